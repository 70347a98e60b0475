/*
 * Handles a click by logging a session-disconnect analytics event tagged with the activity's class
 * name, then, only if a session has started, asking the user to confirm leaving.
 */
package com.app.fitplus.ui.home.service.chime

import android.os.Bundle
import android.view.View

import com.app.fitplus.R
import com.app.fitplus.utils.DialogUtils

class ChimeVideoStreamActivitySetListeners2(val activity: ChimeVideoStreamActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val params = Bundle().apply {
            putString(activity.getString(R.string.analytics_class_name), ChimeVideoStreamActivity::class.java.simpleName)
        }
        // The !! throws if firebaseAnalytics is still null, so it must be set before this listener
        // can fire.
        activity.firebaseAnalytics!!.logEvent(activity.getString(R.string.analytics_video_session_disconnect), params)

        // The event above is logged on every click, even when no session has started and no dialog
        // appears.
        if (activity.isSessionStarted) {
            DialogUtils.showAlert(activity,
                activity.getString(R.string.app_name),
                activity.getString(R.string.text_exit_fom_meeting),
                activity.getString(R.string.yes),
                activity.getString(R.string.no),
                ChimeVideoStreamActivitySetListeners21(this))
        }
    }
}
