/*
 * Gson wrapper; result is null when the reply omits it.
 */
package com.app.fitplus.ui.home.healthcoins.models;

import java.util.List;

/**
 * Result of getUserCoins: the statement, one entry a month.
 */
public class UserCoins {
    public List<UserCoinsResult> result;
}
