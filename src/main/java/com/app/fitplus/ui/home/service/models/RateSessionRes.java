/*
 * Empty reply type; any body content is dropped on parse.
 */
package com.app.fitplus.ui.home.service.models;

public class RateSessionRes {
}
