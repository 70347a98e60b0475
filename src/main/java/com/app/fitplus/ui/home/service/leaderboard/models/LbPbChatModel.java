/*
 * Serializable name paired with a long time value.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import java.io.Serializable;

public class LbPbChatModel implements Serializable {
    public String name;
    public long time;
}
