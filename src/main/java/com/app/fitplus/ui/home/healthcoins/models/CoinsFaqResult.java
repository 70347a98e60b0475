/*
 * One FAQ entry, filled by Gson from JSON keys of the same names.
 */
package com.app.fitplus.ui.home.healthcoins.models;

public class CoinsFaqResult {
    public String question;
    public String answer;
}
