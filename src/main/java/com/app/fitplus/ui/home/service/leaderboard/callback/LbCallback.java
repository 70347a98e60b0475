/*
 * Single row-click callback; LbType tells the receiver how to cast the untyped data.
 */
package com.app.fitplus.ui.home.service.leaderboard.callback;

import android.view.View;

public interface LbCallback {
    void rowViewClick(LbType type, Object data, View v, boolean isLongPress, int pos);
}
