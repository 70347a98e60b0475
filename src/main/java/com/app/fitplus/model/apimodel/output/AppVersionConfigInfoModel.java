/*
 * Pairs a message with a list of app-version records, null until set.
 */
package com.app.fitplus.model.apimodel.output;

import java.io.Serializable;
import java.util.List;

public class AppVersionConfigInfoModel implements Serializable {
    public String message;

    public List<AppVersion> appVersion = null;

}
