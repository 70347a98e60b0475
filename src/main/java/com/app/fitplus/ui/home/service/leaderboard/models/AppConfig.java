/*
 * Plain config holder; leaderBoardVisibility here is an int, unlike the boolean in LbMetaData.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

public class AppConfig {
    public boolean emojiChatEnable;
    public long emojiUpdatedTime;
    public int leaderBoardInterval;
    public int leaderBoardVisibility;
}
