/*
 * Message plus a ServiceBanner list that stays null if absent.
 */
package com.app.fitplus.ui.home.service.models;

import java.util.List;

public class ServiceBannerRes {
    public String message;
    public List<ServiceBanner> result = null;
}
