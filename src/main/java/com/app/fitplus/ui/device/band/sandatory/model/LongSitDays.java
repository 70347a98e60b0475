/*
 * Holds one day's label, a position number and whether it is selected.
 */
package com.app.fitplus.ui.device.band.sandatory.model;

public class LongSitDays {
  public String dayName;
  public int position;
  public boolean selected;
}
