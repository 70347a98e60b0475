/*
 * Keeps one shared AlexaManager that is created on first request. initAlexa stores the activity it
 * is given.
 */
package com.app.fitplus.ui.device.alexa;

import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.app.fitplus.ui.BaseActivity;

public class AlexaManager {

    private static AlexaManager _INSTANCE = null;


    private RequestContext requestContext;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static AlexaManager getInstance() {
        if (null == _INSTANCE) {
            _INSTANCE = new AlexaManager();
        }
        return _INSTANCE;
    }

    private BaseActivity activity;

    /**
     * Replaces any activity stored by an earlier call.
     */
    public void initAlexa(BaseActivity activity){
        this.activity = activity;

    }
}
