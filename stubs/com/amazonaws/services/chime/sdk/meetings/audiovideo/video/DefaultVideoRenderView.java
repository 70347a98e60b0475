// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
// A plain view that records the tile bound to it; no frames are drawn here.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DefaultVideoRenderView extends FrameLayout {
    private boolean mirror;
    private Integer boundTileId;

    public DefaultVideoRenderView(Context context) {
        super(context);
    }

    public DefaultVideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }

    public boolean getMirror() { return mirror; }

    public Integer getBoundTileId() { return boundTileId; }

    public void bind(Integer tileId) {
        boundTileId = tileId;
    }

    public void release() {
        boundTileId = null;
    }
}
