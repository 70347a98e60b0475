// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: easing choice for animateY.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        /**
         * Only Linear exists here, where the library's enum offers many easing curves.
         */
        Linear;

        /** Fraction of the animation shown at time fraction t (0..1). */
        public float apply(float t) {
            return t;
        }
    }
}
