/*
 * Gson model of the FAQ reply; result is null when the reply omits it.
 */
package com.app.fitplus.ui.home.healthcoins.models;

import java.util.List;

/**
 * Result of getCoinsFaq.
 */
public class CoinsFaq {
    public List<CoinsFaqResult> result;
}
