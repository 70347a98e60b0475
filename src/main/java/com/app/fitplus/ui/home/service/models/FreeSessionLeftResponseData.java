/*
 * Message plus a FreeSessionLeftResult, null when the reply omits it.
 */
package com.app.fitplus.ui.home.service.models;

public class FreeSessionLeftResponseData {

    public String message;
    public FreeSessionLeftResult result = null;
}
