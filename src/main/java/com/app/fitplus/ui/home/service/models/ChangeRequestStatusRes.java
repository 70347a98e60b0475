/*
 * Reply that carries only a message string.
 */
package com.app.fitplus.ui.home.service.models;

public class ChangeRequestStatusRes {
    public String message;
}
