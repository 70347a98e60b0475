/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class SportModeSort implements java.io.Serializable {

    public SportModeSortItem[] items;
    public static class SportModeSortItem {
        public int index, type;
    }
}
