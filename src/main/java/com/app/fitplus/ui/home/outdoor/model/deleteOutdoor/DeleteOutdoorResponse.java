/*
 * Server response for deletion, wrapping a message and its result.
 */
package com.app.fitplus.ui.home.outdoor.model.deleteOutdoor;

public class DeleteOutdoorResponse {
    public String message;
    public DeleteOutdoor result;
}
