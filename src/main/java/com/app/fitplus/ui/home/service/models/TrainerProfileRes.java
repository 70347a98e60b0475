/*
 * Message plus one ExpertDetails profile.
 */
package com.app.fitplus.ui.home.service.models;

public class TrainerProfileRes {
    public String message;
    public ExpertDetails result;
}
