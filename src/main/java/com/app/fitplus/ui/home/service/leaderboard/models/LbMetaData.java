/*
 * Config flags and limits in parsed form; unlike AppConfig, leaderBoardVisibility is a boolean
 * here, and intervalToMoveToSelfRank is a long while leaderBoardInterval is an int.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import com.app.fitplus.ui.home.service.fragments.LiveConfigData;

import java.util.List;

public class LbMetaData {
    public List<LiveConfigData> STREAMING_TYPES;
    public int limitOfUserOnLB;
    public int leaderBoardInterval;
    public boolean leaderBoardVisibility;
    public boolean emojiChatEnable;
    public boolean leaderBoardVisibilityConnectedUser;
    public long intervalToMoveToSelfRank;
    public int limitToShowScrollableAnimation;
    public int thresholdLimitPercentage;
    public boolean policyCheck;
}
