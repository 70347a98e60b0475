package com.app.fitplus.ui.device.band.customeviews;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();
    
    /**
     * Gets a wheel item by index.
     * 
     * @param index the item index
     * @return the wheel item text
     */
    public String getItem(int index);
    
    /**
     * Gets maximum length of text item.
     * Used to define a width of wheel items container.
     * @return the maximum length of text item
     */
    public int getMaximumLength();
}
