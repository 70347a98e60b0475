/*
 * Three int counts and three boxed taken flags; a missing flag reads null, while a missing count
 * reads 0.
 */
package com.app.fitplus.ui.home.service.models;

import java.io.Serializable;

public class FreeSessionLeftResult implements Serializable {

    public Boolean isTrainerSessionTaken;
    public Boolean isDoctorSessionTaken;
    public int freeTrainerSessions;
    public int freeDoctorSessions;
    public int freeDieticianSessions;
    public Boolean isDieticianSessionTaken;

}
