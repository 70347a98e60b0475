/*
 * Message plus a TrainersModel list, null if absent.
 */
package com.app.fitplus.ui.home.service.models;

import java.util.List;

public class TrainersResData {

    public String message;
    public List<TrainersModel> result = null;
}
