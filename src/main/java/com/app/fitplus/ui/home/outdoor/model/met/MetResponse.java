/*
 * Response holder that carries a MetData result and a message text.
 */
package com.app.fitplus.ui.home.outdoor.model.met;

public class MetResponse {
    public MetData result;
    public String message;

}
