/*
 * Serializable counts of remaining free sessions for three expert kinds, plus an id.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;

public class FreeSessionLeftObject implements Serializable {

    public String _id;
    public int freeTrainerSessions;
    public int freeDoctorSessions;
    public int freeDieticianSessions;

}
