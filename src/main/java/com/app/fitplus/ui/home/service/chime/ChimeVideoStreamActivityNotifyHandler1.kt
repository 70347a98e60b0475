/*
 * Wraps a fixed message so that calling the object shows it as a toast.
 */
package com.app.fitplus.ui.home.service.chime

import com.app.fitplus.utils.AppUtil

class ChimeVideoStreamActivityNotifyHandler1(val toastMessage : String) {
    operator fun invoke() {
        AppUtil.showToast(toastMessage)
    }
}
