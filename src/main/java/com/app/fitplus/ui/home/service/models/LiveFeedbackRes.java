/*
 * Empty reply type; Gson skips every body field on parse.
 */
package com.app.fitplus.ui.home.service.models;

public class LiveFeedbackRes {
}
