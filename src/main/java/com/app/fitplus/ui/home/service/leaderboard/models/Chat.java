package com.app.fitplus.ui.home.service.leaderboard.models;

/*Blueprint for chat on Leaderboard*/
public class Chat {
}
