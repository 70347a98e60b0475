package com.app.fitplus.utils;

/**
 * Graph helpers of the home treadmill screen: the treadmill rows are bucketed and drawn exactly as
 * the spin bike's, so every static of SpinBikeGraphUtils is used under this name.
 */
public class HomeTreadmillGraphUtils extends SpinBikeGraphUtils {
}
