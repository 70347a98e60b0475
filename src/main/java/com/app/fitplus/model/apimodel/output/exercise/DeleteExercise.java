/*
 * Deletion response: a Result holding user and exercise ids, plus a message.
 */
package com.app.fitplus.model.apimodel.output.exercise;

public class DeleteExercise {
    public Result result;
    public String message;
}
