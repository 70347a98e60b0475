/*
 * Serializable sport entry holding an id, a resource id, a name, three image ids (small, selected,
 * unselected) and a checked flag. The copy constructor duplicates every data field but takes the
 * checked state from its argument, so a caller can derive a checked or unchecked variant from a
 * shared template without altering it. Implementing Serializable lets the whole object be passed
 * through a Bundle or Intent.
 */
package com.app.fitplus.ui.device.band.models;

import java.io.Serializable;

public class SportModelData implements Serializable {


    private String name;

    private int smallImageId;

    private int selImageId;

    private int unselImageId;

    private boolean isChecked;

    private int resId;

    private int id;

    /**
     * Leaves ints at 0, name null and isChecked false until the setters run.
     */
    public SportModelData() {
    }

    /**
     * Copies the six data fields from data and ignores data's own checked state in favour of the
     * argument; data must not be null.
     */
    public SportModelData(SportModelData data, boolean isChecked) {
        this.id = data.id;
        this.resId = data.resId;
        this.name = data.name;
        this.smallImageId = data.smallImageId;
        this.selImageId = data.selImageId;
        this.unselImageId = data.unselImageId;
        this.isChecked = isChecked;
    }

    /**
     * Argument order is id, resId, name, the small, selected and unselected image ids, then the
     * checked flag.
     */
    public SportModelData(int id, int resId, String name, int smallImageId, int selImageId, int unselImageId, boolean isChecked) {
        this.id = id;
        this.resId = resId;
        this.name = name;
        this.smallImageId = smallImageId;
        this.selImageId = selImageId;
        this.unselImageId = unselImageId;
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSmallImageId() {
        return smallImageId;
    }

    public void setSmallImageId(int smallImageId) {
        this.smallImageId = smallImageId;
    }

    public int getSelImageId() {
        return selImageId;
    }

    public void setSelImageId(int selImageId) {
        this.selImageId = selImageId;
    }

    public int getUnselImageId() {
        return unselImageId;
    }

    public void setUnselImageId(int unselImageId) {
        this.unselImageId = unselImageId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Lists every field, with name in single quotes, for logging.
     */
    @Override
    public String toString() {
        return "SportModelData{" +
                "id=" + id +
                ", resId=" + resId +
                ", name='" + name + '\'' +
                ", smallImageId=" + smallImageId +
                ", selImageId=" + selImageId +
                ", unselImageId=" + unselImageId +
                ", isChecked=" + isChecked +
                '}';
    }
}
