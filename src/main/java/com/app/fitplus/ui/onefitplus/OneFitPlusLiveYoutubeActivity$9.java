package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.callback.IDialogCallback;

/**
 * Dialog result handler: declining leaves the screen.
 */
class OneFitPlusLiveYoutubeActivity$9
        implements IDialogCallback {
    final OneFitPlusLiveYoutubeActivity this$0;

    OneFitPlusLiveYoutubeActivity$9(OneFitPlusLiveYoutubeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(boolean accepted) {
        // Accepting does nothing here and keeps the user on this screen.
        if (!accepted) {
            this.this$0.onBackPressed();
        }
    }
}
