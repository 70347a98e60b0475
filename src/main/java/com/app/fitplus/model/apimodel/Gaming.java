/*
 * Holds the gaming entitlement inside a user policy: quantum, months used, duration, access and
 * expiry flags.
 */
package com.app.fitplus.model.apimodel;

import java.io.Serializable;

public class Gaming implements Serializable {

    public long quantum;
    public long monthsUsed;
    public long duration;
    public boolean access;
    public long eligbilityFromStartDate;
    public boolean isExpired;

}
