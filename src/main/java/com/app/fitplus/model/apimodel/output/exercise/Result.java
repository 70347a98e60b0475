/*
 * Pair of user and exercise ids returned inside DeleteExercise.
 */
package com.app.fitplus.model.apimodel.output.exercise;

public class Result {
    public String userId;
    public String exerciseId;
}
