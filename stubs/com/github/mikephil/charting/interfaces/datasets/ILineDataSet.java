// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: the type a LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
