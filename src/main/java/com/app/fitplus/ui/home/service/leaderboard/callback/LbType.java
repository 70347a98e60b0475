/*
 * Names which of five lists raised a LbCallback row event.
 */
package com.app.fitplus.ui.home.service.leaderboard.callback;

public enum LbType {
    LB_USER_LIST,
    LB_USER_E_COUNT_LIST,
    LB_ADP_E_COUNT_LIST,
    LB_EMOJIS_LIST,
    LB_PB_CHAT_LIST
}
