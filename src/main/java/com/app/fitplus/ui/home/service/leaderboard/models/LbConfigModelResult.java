/*
 * Config result with timestamps held as Date objects and metaData kept as a raw string.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import java.util.Date;

public class LbConfigModelResult {
    public String _id;
    public String metaData;
    public Date updated;
    public Date created;
    public String version;
    public int __v;
    public long emojiUpdatedTime;
}
