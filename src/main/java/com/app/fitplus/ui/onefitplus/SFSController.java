/*
 * Holds one process-wide SmartFox client. getSFSClient creates it on the first call under the
 * class lock and then returns that same instance. setSfsClientInstance replaces it outright.
 */
package com.app.fitplus.ui.onefitplus;

import sfs2x.client.SmartFox;

public class SFSController {
    private static SmartFox sfsClientInstance;

    public static synchronized SmartFox getSFSClient() {
        SmartFox sfsclient;
        synchronized (SFSController.class) {
            if (sfsClientInstance == null) {
                sfsClientInstance = new SmartFox();
            }
            sfsclient = sfsClientInstance;
        }
        return sfsclient;
    }

    /**
     * Passing null here makes the next getSFSClient call build a new client.
     */
    public static void setSfsClientInstance(SmartFox sfsclient) {
        sfsClientInstance = sfsclient;
    }
}
