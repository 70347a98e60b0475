/*
 * Gson model; monthWiseCoin is a float and totalCoins a double, so arithmetic mixing them widens
 * to double.
 */
package com.app.fitplus.ui.home.healthcoins.models;

/**
 * The user's coin account: number, coins earned this month (decides the level) and balance.
 */
public class TotalCoinsResult {
    public String accountNumber;
    public float monthWiseCoin;
    public double totalCoins;
}
