/*
 * Mirrors the JSON nesting: the list sits under result, and either level is null when absent from
 * the JSON.
 */
package com.app.fitplus.ui.messaging.models;

import com.app.fitplus.db.entity.Dietitian;

import java.util.List;

/**
 * getPreviousDieticians answer: the dietitians the user has had, the current one flagged.
 */
public class DieticiansResp {
    public Result result;

    public static class Result {
        public List<Dietitian> dieticiansList;
    }
}
