/*
 * Response wrapper listing DeviceInfo entities; the list stays null until set.
 */
package com.app.fitplus.model.apimodel.output;

import com.app.fitplus.db.entity.DeviceInfo;

import java.util.List;

public class GetDeviceResponse {

    public List<DeviceInfo> device = null;

}
