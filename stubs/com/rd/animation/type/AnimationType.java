// Stand-in for com.romandanylyk:pageindicatorview (not served): AnimationType, called members only.
package com.rd.animation.type;

public enum AnimationType {
    /**
     * The library's enum also has NONE, COLOR, SCALE, WORM and others; only these two are here.
     */
    SLIDE, THIN_WORM
}
