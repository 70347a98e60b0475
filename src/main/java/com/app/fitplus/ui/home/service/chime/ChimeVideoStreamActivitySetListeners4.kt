/*
 * Provides one shared click listener whose handler does nothing when clicked.
 */
package com.app.fitplus.ui.home.service.chime

import android.view.View

object ChimeVideoStreamActivitySetListeners4 : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
