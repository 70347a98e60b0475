/*
 * Gson model; expiryDate stays an unparsed string, and totalCoins is a float, unlike the double
 * coins of each entry.
 */
package com.app.fitplus.ui.home.healthcoins.models;

import java.util.List;

/**
 * One month of the statement. month is 1 to 12; expiryDate is when that month's coins expire.
 */
public class UserCoinsResult {
    public int month;
    public float totalCoins;
    public String expiryDate;
    public List<CoinsHistory> coinsHistory;
}
