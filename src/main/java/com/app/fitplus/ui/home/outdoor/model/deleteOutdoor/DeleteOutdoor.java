/*
 * Result body naming the exercise that was deleted.
 */
package com.app.fitplus.ui.home.outdoor.model.deleteOutdoor;

public class DeleteOutdoor {
    public DeletedExerciseData deletedExerciseData;
}
