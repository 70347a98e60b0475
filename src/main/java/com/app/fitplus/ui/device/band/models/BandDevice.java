/*
 * Band device entry with name, MAC, numeric ids and a selected flag starting false.
 */
package com.app.fitplus.ui.device.band.models;

public class BandDevice {

    public int id;
    public String name;
    public int len;
    public int is;
    public String mac;
    public int deviceId;
    public boolean selected = false;
}
