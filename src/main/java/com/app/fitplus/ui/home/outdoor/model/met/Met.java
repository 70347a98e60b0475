/*
 * Plain data holder pairing a feet text with a float value.
 */
package com.app.fitplus.ui.home.outdoor.model.met;

public class Met {
    public String feet;
    public float value;

}
