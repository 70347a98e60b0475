/*
 * Sport activity option holding a display name, an int image and a type code.
 */
package com.app.fitplus.ui.device.band.models;

public class BandSportActivity {

    public String name;
    public int image;
    public int type;
}
