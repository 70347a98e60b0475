/*
 * Holds only the id of the deleted exercise.
 */
package com.app.fitplus.ui.home.outdoor.model.deleteOutdoor;

public class DeletedExerciseData {
    public String _id;
}
