/*
 * Serializable slot string with a UI selection flag.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;

public class TrainerTimeSlot implements Serializable {
    public String value;
    public boolean isSelected;
}
