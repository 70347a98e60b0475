/*
 * Row model joining profile, exercise and chat data with rank, emoji index, state and a selection
 * flag.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import java.io.Serializable;

public class LbUserModel implements Serializable {
    public String state;
    public boolean isSelected;

    public DemographicData demographicData;
    public ExerciseData exerciseData;
    public ChatData chatData;
    public int emojiIndex;
    public int rank;
    public String userId;
}
