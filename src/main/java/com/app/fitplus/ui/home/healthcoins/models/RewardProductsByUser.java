/*
 * Gson wrapper; result stays null when the reply omits that key.
 */
package com.app.fitplus.ui.home.healthcoins.models;

import java.util.List;

/**
 * Result of getRewardProducts: the reward products offered to the user.
 */
public class RewardProductsByUser {
    public List<RewardProductsByUserResult> result;
}
