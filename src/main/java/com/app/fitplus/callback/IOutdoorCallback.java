/*
 * Callback that passes a View together with a String value.
 */
package com.app.fitplus.callback;

import android.view.View;

public interface IOutdoorCallback {
    void onOutdoorItem(View view, String value);
}
