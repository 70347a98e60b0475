/*
 * Message plus a ServicesSectionModel list, null if absent.
 */
package com.app.fitplus.ui.home.service.models;

import java.util.List;

public class ServiceTypeResponseData {
    public String message;
    public List<ServicesSectionModel> result = null;
}
