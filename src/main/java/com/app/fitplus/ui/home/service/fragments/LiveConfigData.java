/*
 * Holds one selectable row's icon source, label, category and selection flags.
 */
package com.app.fitplus.ui.home.service.fragments;

public class LiveConfigData {
    public int all;
    public String label;
    public String iconUrl;
    public int categoryId;
    public boolean isSelected;
    public boolean connectedSession;
}
