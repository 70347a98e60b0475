/*
 * Gson model; message holds the server's text for the call.
 */
package com.app.fitplus.ui.home.healthcoins.models;

/**
 * Result of addTransaction (and of scheduling a video session). The app only checks its type.
 */
public class CoinsTransactionRes {
    public String message;
}
