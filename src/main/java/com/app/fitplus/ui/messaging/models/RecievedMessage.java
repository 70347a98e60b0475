/*
 * Declares only the wrapper field, so every payload value is reached through nameValuePairs.
 */
package com.app.fitplus.ui.messaging.models;

import com.app.fitplus.ui.messaging.NameValuePairs;

/**
 * A socket payload (an org.json JSONObject) turned to JSON by Gson: its fields sit under the
 * object's nameValuePairs map.
 */
public class RecievedMessage {
    public NameValuePairs nameValuePairs;
}
