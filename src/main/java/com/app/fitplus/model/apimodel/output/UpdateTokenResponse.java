/*
 * Holds a single time value as a java.util.Date.
 */
package com.app.fitplus.model.apimodel.output;

import java.util.Date;

public class UpdateTokenResponse {
    public Date time;
}
