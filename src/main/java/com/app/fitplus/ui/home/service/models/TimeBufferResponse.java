/*
 * Holds one long timeBuffer value read from the reply.
 */
package com.app.fitplus.ui.home.service.models;

public class TimeBufferResponse {

    public long timeBuffer;
}
