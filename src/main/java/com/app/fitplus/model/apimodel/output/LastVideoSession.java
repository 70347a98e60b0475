/*
 * Records the id and order of the last video session, both as strings.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;

public class LastVideoSession implements Serializable {
    public String lastVideoSessionId;
    public String lastVideoSessionOrder;

}
