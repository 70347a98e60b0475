/*
 * Server response for creation, wrapping a message and the created exercise.
 */
package com.app.fitplus.ui.home.outdoor.model.deleteOutdoor;

public class CreateOutdoorResponse {
    public String message;
    public CreateOutdoor result;
}
