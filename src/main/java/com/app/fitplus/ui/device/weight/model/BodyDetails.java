/*
 * Plain mutable data holder: four text fields, a status, a double value, five double ranges and an
 * int image.
 */
package com.app.fitplus.ui.device.weight.model;

public class BodyDetails {
    public String title;
    public String desc;
    public String header;
    public String subTitle;
    public String status;
    public double value;
    public double range1;
    public double range2;
    public double range3;
    public double range4;
    public double range5;
    public int image;
}
