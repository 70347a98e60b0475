/*
 * Adds two values to SportModelData that are set after construction.
 */
package com.app.fitplus.ui.device.band.models;

/**
 * A sport of the band's list together with its band sport type and its 1-based place in the band's sort order.
 */
public class SportModelDataSupportSort extends SportModelData {

    /**
     * The constructor sets neither value, so both read 0 until setType and setIndex are called; 0
     * lies outside the 1-based index range.
     */
    private int type;
    private int index;

    public SportModelDataSupportSort(int id, int resId, String name, int smallImageId, int selImageId, int unselImageId, boolean isChecked) {
        super(id, resId, name, smallImageId, selImageId, unselImageId, isChecked);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
