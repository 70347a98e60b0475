/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class DialPlate implements java.io.Serializable {
    public int dial_id;
}
