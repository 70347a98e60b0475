/*
 * Plain record of id, exercise, user, date and audit strings, a deletion flag and an integer v.
 */
package com.app.fitplus.ui.home.fitness.models;

public class AddUserExercisesResult {

    public Boolean isDeleted;
    public String _id;
    public String fitnessExerciseId;
    public String exerciseOfUserId;
    public String date;
    public String created;
    public String updated;
    public Integer v;

}
