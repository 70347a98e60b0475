/*
 * Wraps one list of Emojis database entities as a single page.
 */
package com.app.fitplus.ui.home.service.leaderboard.models;

import com.app.fitplus.db.entity.Emojis;

import java.util.List;

public class EmojiPage {
    public List<Emojis> list;
}
