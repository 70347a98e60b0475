/*
 * Acts on the leave-meeting dialog's answer: yes makes the activity leave the meeting, then shows
 * a disconnected-by-user toast; no does nothing.
 */
package com.app.fitplus.ui.home.service.chime

import com.app.fitplus.R
import com.app.fitplus.callback.IDialogCallback
import com.app.fitplus.utils.AppUtil

class ChimeVideoStreamActivitySetListeners21(val listener: ChimeVideoStreamActivitySetListeners2): IDialogCallback {
    override fun onClick(isPositiveClick: Boolean) {
        if (isPositiveClick) {
            listener.activity.onLeaveMeeting()
            AppUtil.showToast(listener.activity.getString(R.string.text_msg_dis_by_user))
        }
    }
}
