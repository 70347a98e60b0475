/*
 * Gson wrapper; result stays null when the reply lacks that key.
 */
package com.app.fitplus.ui.home.healthcoins.models;

import java.util.List;

/**
 * Result of getCoinsWeightage: how many coins each activity earns.
 */
public class CoinsWeightageRes {
    public List<CoinsWeightageResult> result;
}
