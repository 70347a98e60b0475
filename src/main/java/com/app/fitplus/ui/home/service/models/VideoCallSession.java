/*
 * Serializable token and session id pair.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;

public class VideoCallSession implements Serializable {
    public String token;
    public String sessionId;

}
