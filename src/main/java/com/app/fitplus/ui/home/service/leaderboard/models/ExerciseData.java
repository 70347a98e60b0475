/*
 * Per-user numeric workout stats, with a leaderboardRank kept apart from LbUserModel.rank.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

public class ExerciseData {
    public double calories;
    public double distanceCovered;
    public int leaderboardRank;
    public double speed;
    public double timeElapsed;
}
