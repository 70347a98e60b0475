// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping = false;

    public XAxis() {
        // Kept as 4, whereas the library converts this offset from dp to pixels.
        yOffset = 4f;
    }

    public void setPosition(XAxisPosition pos) { this.position = pos; }
    public XAxisPosition getPosition() { return position; }
    public void setAvoidFirstLastClipping(boolean b) { this.avoidFirstLastClipping = b; }
    public boolean isAvoidFirstLastClippingEnabled() { return avoidFirstLastClipping; }
}
