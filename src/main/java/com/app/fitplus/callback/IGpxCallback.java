/*
 * Callback that hands a list of RunningData entries to its receiver.
 */
package com.app.fitplus.callback;

import com.app.fitplus.ui.home.outdoor.model.RunningData;

import java.util.List;

public interface IGpxCallback {
    void findGpxFromTrack(List<RunningData> list);
}
