/*
 * Language option by name, with a selection flag that starts false.
 */
package com.app.fitplus.ui.device.band.models;

public class Language {
    public String name;
    public boolean selected = false;
}
