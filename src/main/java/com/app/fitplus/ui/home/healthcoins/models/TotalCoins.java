/*
 * Gson wrapper; result is null when the reply omits it.
 */
package com.app.fitplus.ui.home.healthcoins.models;

/**
 * Result of getTotalCoins.
 */
public class TotalCoins {
    public TotalCoinsResult result;
}
