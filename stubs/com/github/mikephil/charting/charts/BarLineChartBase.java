// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: a chart with x and y axes that draws
// its data sets plainly on its Canvas (grid, axes, labels, limit lines, bars, lines, candles, points, legend) and
// shows a window of the x range that a drag moves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true;
    protected boolean mPinchZoom = false, mDoubleTapToZoom = true;
    protected boolean mDrawGridBackground = false;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mDrawValueAboveBar = true, mDrawBarShadow = false;
    /** Zoom on x: the whole x range divided by this is shown. */
    protected float mScaleX = 1f;
    protected float mVisibleMax = Float.MAX_VALUE, mVisibleMin = 0f;
    /** x value at the left edge; NaN means "the axis minimum". */
    protected float mViewLeft = Float.NaN;

    protected final RectF mContent = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastTouchX;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDragEnabled(boolean b) { mDragEnabled = b; }
    public boolean isDragEnabled() { return mDragEnabled; }
    /**
     * The scale, pinch and double-tap flags set here are not read by this class, because
     * onTouchEvent only drags, so turning them on never zooms as it does in the library.
     */
    public void setScaleEnabled(boolean b) { mScaleXEnabled = b; mScaleYEnabled = b; }
    public void setScaleXEnabled(boolean b) { mScaleXEnabled = b; }
    public void setScaleYEnabled(boolean b) { mScaleYEnabled = b; }
    public void setPinchZoom(boolean b) { mPinchZoom = b; }
    public void setDoubleTapToZoomEnabled(boolean b) { mDoubleTapToZoom = b; }
    public void setDrawGridBackground(boolean b) { mDrawGridBackground = b; }
    public void setGridBackgroundColor(int color) { mGridBackgroundColor = color; }

    /** Back to the whole x range. */
    public void fitScreen() {
        mScaleX = 1f;
        mViewLeft = Float.NaN;
        invalidate();
    }

    /** Zooms x in so that at most 1/scaleX of the range is shown. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, scaleX);
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) { mVisibleMax = range > 0 ? range : Float.MAX_VALUE; invalidate(); }
    public void setVisibleXRangeMinimum(float range) { mVisibleMin = Math.max(0f, range); invalidate(); }

    /** Puts x at the left edge of the window. */
    public void moveViewToX(float x) {
        mViewLeft = x;
        invalidate();
    }

    public float getLowestVisibleX() { computeRanges(); return visibleLeft(); }
    public float getHighestVisibleX() { computeRanges(); return visibleLeft() + visibleRange(); }

    // ---- ranges ----

    protected List<DataSet<?>> sets() {
        return mData == null ? new ArrayList<DataSet<?>>() : mData.getAllSets();
    }

    protected BarData barData() {
        if (mData instanceof BarData) return (BarData) mData;
        if (mData instanceof CombinedData) return ((CombinedData) mData).getBarData();
        return null;
    }

    protected void computeRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE}, right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<?> s : sets()) {
            if (s.getEntryCount() == 0) continue;
            float half = s instanceof BarDataSet && barData() != null ? barData().getBarWidth() / 2f
                    : s instanceof CandleDataSet ? 0.5f : 0f;
            xMin = Math.min(xMin, s.getXMin() - half);
            xMax = Math.max(xMax, s.getXMax() + half);
            float[] r = s.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            r[0] = Math.min(r[0], s.getYMin());
            r[1] = Math.max(r[1], s.getYMax());
        }
        if (xMin > xMax) { xMin = 0f; xMax = 1f; }
        if (left[0] > left[1]) { left = right[0] > right[1] ? new float[]{0f, 1f} : right; }
        if (right[0] > right[1]) right = left;
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
    }

    protected float totalRange() {
        return Math.max(1e-6f, mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
    }

    protected float visibleRange() {
        float total = totalRange();
        float vis = total / mScaleX;
        vis = Math.min(vis, mVisibleMax);
        vis = Math.max(vis, Math.min(mVisibleMin, total));
        return Math.min(Math.max(vis, 1e-6f), total);
    }

    protected float visibleLeft() {
        float min = mXAxis.getAxisMinimum();
        if (Float.isNaN(mViewLeft)) return min;
        return Math.max(min, Math.min(mViewLeft, mXAxis.getAxisMaximum() - visibleRange()));
    }

    protected float px(float x) {
        return mContent.left + (x - visibleLeft()) / visibleRange() * mContent.width();
    }

    protected float py(float y, YAxis axis) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        float base = Math.max(min, Math.min(0f, max));
        float shown = base + (y - base) * mPhaseY;
        return mContent.bottom - (shown - min) / (max - min) * mContent.height();
    }

    protected YAxis axisOf(DataSet<?> s) {
        return s.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    /** Tick values from min to max, about labelCount of them, steps a multiple of the granularity where asked. */
    protected static List<Float> ticks(AxisBase axis, float min, float max) {
        List<Float> out = new ArrayList<>();
        float range = max - min;
        if (range <= 0 || Float.isInfinite(range) || Float.isNaN(range)) return out;
        int count = Math.max(2, axis.getLabelCount());
        double raw = range / (count - 1);
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / mag > 5 ? 10 * mag : raw / mag > 2 ? 5 * mag : raw / mag > 1 ? 2 * mag : mag;
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0) {
            double g = axis.getGranularity();
            step = Math.max(g, Math.ceil(raw / g) * g);
        }
        double first = Math.ceil(min / step - 1e-6) * step;
        for (double v = first; v <= max + step * 1e-4 && out.size() < 200; v += step) out.add((float) v);
        return out;
    }

    protected float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        for (float v : ticks(axis, axis.getAxisMinimum(), axis.getAxisMaximum())) {
            w = Math.max(w, mTextPaint.measureText(String.valueOf(axis.getFormattedLabel(v))));
        }
        return w + dp(6f);
    }

    // ---- drawing ----

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        float pad = dp(6f);
        float xText = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset()) : 0f;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float legendH = mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() ? dp(mLegend.getTextSize()) + dp(10f) : 0f;
        mContent.set(getPaddingLeft() + pad + labelWidth(mAxisLeft),
                getPaddingTop() + pad + (xTop ? xText : 0f),
                getWidth() - getPaddingRight() - pad - labelWidth(mAxisRight),
                getHeight() - getPaddingBottom() - pad - (xBottom ? xText : 0f) - legendH);
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas);
        drawLimitLines(canvas, true);

        canvas.save();
        canvas.clipRect(mContent);
        List<DataSet<?>> all = sets();
        for (int pass = 0; pass < 4; pass++) {
            for (DataSet<?> s : all) {
                if (!s.isVisible() || s.getEntryCount() == 0) continue;
                if (pass == 0 && s instanceof BarDataSet) drawBars(canvas, (BarDataSet) s);
                if (pass == 1 && s instanceof CandleDataSet) drawCandles(canvas, (CandleDataSet) s);
                if (pass == 2 && s instanceof LineDataSet) drawLine(canvas, (LineDataSet) s);
                if (pass == 3 && s instanceof ScatterDataSet) drawScatter(canvas, (ScatterDataSet) s);
            }
        }
        canvas.restore();

        drawAxes(canvas, xTop, xBottom);
        drawLimitLines(canvas, false);
        drawLegend(canvas, legendH);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), mTextPaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        // Grid lines always take a fixed light grey at 0.5 dp here, not the axis's own grid colour
        // and width as in the library.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(Color.LTGRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float v : ticks(mXAxis, visibleLeft(), visibleLeft() + visibleRange())) {
                float x = px(v);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            for (float v : ticks(axis, axis.getAxisMinimum(), axis.getAxisMaximum())) {
                float y = py(v, axis) ;
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
    }

    private void drawAxes(Canvas canvas, boolean xTop, boolean xBottom) {
        // Axis lines always take a fixed grey at 1 dp here, not the axis line colour and width
        // that the library lets each axis set.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                if (xBottom) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
                if (xTop) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
                mTextPaint.setColor(mXAxis.getTextColor());
                mTextPaint.setTypeface(mXAxis.getTypeface());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float left = visibleLeft(), right = left + visibleRange();
                List<Float> ticks = ticks(mXAxis, left, right);
                float step = ticks.size() > 1 ? ticks.get(1) - ticks.get(0) : 1f;
                for (float v : ticks) {
                    float at = mXAxis.isCenterAxisLabelsEnabled() ? v + step / 2f : v;
                    if (at < left - 1e-4f || at > right + 1e-4f) continue;
                    String label = mXAxis.getFormattedLabel(v);
                    if (label == null || label.length() == 0) continue;
                    float x = px(at);
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        float half = mTextPaint.measureText(label) / 2f;
                        x = Math.max(half, Math.min(getWidth() - half, x));
                    }
                    if (xBottom) canvas.drawText(label, x, mContent.bottom + dp(mXAxis.getYOffset()) + dp(mXAxis.getTextSize()), mTextPaint);
                    if (xTop) canvas.drawText(label, x, mContent.top - dp(mXAxis.getYOffset()), mTextPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean isLeft = axis == mAxisLeft;
            float x = isLeft ? mContent.left : mContent.right;
            if (axis.isDrawAxisLineEnabled()) canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
                float y0 = py(0f, axis);
                canvas.drawLine(mContent.left, y0, mContent.right, y0, mPaint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            mTextPaint.setTextSize(dp(axis.getTextSize()));
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTypeface(axis.getTypeface());
            mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : ticks(axis, axis.getAxisMinimum(), axis.getAxisMaximum())) {
                String label = axis.getFormattedLabel(v);
                if (label == null) continue;
                float y = mContent.bottom - (v - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * mContent.height();
                canvas.drawText(label, isLeft ? x - dp(3f) : x + dp(3f), y + dp(axis.getTextSize()) / 3f, mTextPaint);
            }
        }
    }

    /**
     * Only the y axes' limit lines are drawn, each label always at the right end above the line;
     * the library also draws the x axis's limit lines and honours a label position.
     */
    private void drawLimitLines(Canvas canvas, boolean behind) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behind) continue;
            for (LimitLine l : axis.getLimitLines()) {
                if (!l.isEnabled()) continue;
                float y = mContent.bottom - (l.getLimit() - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * mContent.height();
                if (y < mContent.top || y > mContent.bottom) continue;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(l.getLineColor());
                mPaint.setStrokeWidth(dp(l.getLineWidth()));
                mPaint.setPathEffect(l.getDash() == null ? null : new DashPathEffect(l.getDash(), 0f));
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                mPaint.setPathEffect(null);
                if (l.getLabel() != null && l.getLabel().length() > 0) {
                    mTextPaint.setTextSize(dp(l.getTextSize()));
                    mTextPaint.setColor(l.getTextColor());
                    mTextPaint.setStyle(l.getTextStyle());
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(l.getLabel(), mContent.right - dp(4f), y - dp(3f), mTextPaint);
                    mTextPaint.setStyle(Paint.Style.FILL);
                }
            }
        }
    }

    private void drawValue(Canvas canvas, DataSet<?> s, Entry e, float x, float y) {
        if (!s.isDrawValuesEnabled()) return;
        mTextPaint.setTextSize(dp(s.getValueTextSize()));
        mTextPaint.setColor(s.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        String text = s.getValueFormatter() != null ? s.getValueFormatter().getFormattedValue(e.getY(), null)
                : String.valueOf(e.getY());
        canvas.drawText(text, x, y - dp(4f), mTextPaint);
    }

    private void drawBars(Canvas canvas, BarDataSet s) {
        YAxis axis = axisOf(s);
        BarData bars = barData();
        float half = (bars == null ? 0.85f : bars.getBarWidth()) / 2f;
        float base = py(0f, axis);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < s.getEntryCount(); i++) {
            Entry e = s.getEntryForIndex(i);
            float l = px(e.getX() - half), r = px(e.getX() + half);
            if (r < mContent.left || l > mContent.right) continue;
            if (mDrawBarShadow) {
                mPaint.setColor(Color.argb(40, 0, 0, 0));
                canvas.drawRect(l, mContent.top, r, mContent.bottom, mPaint);
            }
            float top = py(e.getY(), axis);
            mPaint.setColor(s.getColor(i));
            canvas.drawRect(l, Math.min(top, base), r, Math.max(top, base), mPaint);
            drawValue(canvas, s, e, (l + r) / 2f, mDrawValueAboveBar ? Math.min(top, base) : Math.min(top, base) + dp(12f));
        }
    }

    private void drawCandles(Canvas canvas, CandleDataSet s) {
        YAxis axis = axisOf(s);
        float half = 0.5f - s.getBarSpace();
        for (int i = 0; i < s.getEntryCount(); i++) {
            CandleEntry e = s.getEntryForIndex(i);
            float x = px(e.getX());
            boolean decreasing = e.getClose() < e.getOpen();
            int color = decreasing ? pick(s.getDecreasingColor(), s.getColor(i))
                    : e.getClose() > e.getOpen() ? pick(s.getIncreasingColor(), s.getColor(i)) : pick(s.getNeutralColor(), s.getColor(i));
            mPaint.setColor(pick(s.getShadowColor(), color));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(s.getShadowWidth()) / 3f);
            canvas.drawLine(x, py(e.getHigh(), axis), x, py(e.getLow(), axis), mPaint);
            if (s.getShowCandleBar()) {
                mPaint.setColor(color);
                mPaint.setStyle(decreasing ? s.getDecreasingPaintStyle() : s.getIncreasingPaintStyle());
                float top = py(Math.max(e.getOpen(), e.getClose()), axis), bottom = py(Math.min(e.getOpen(), e.getClose()), axis);
                canvas.drawRect(px(e.getX() - half), top, px(e.getX() + half), Math.max(bottom, top + 1f), mPaint);
            }
            drawValue(canvas, s, e, x, py(e.getHigh(), axis));
        }
    }

    private static int pick(int color, int fallback) {
        return color == -1 ? fallback : color;
    }

    private void drawLine(Canvas canvas, LineDataSet s) {
        YAxis axis = axisOf(s);
        List<Entry> entries = new ArrayList<>(s.getValues());
        Collections.sort(entries, (a, b) -> Float.compare(a.getX(), b.getX()));
        Path path = new Path();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX()), y = py(entries.get(i).getY(), axis);
            // Every mode other than STEPPED and LINEAR takes the same curve with control points at
            // the horizontal midpoint, so a set's cubic intensity has no effect here, unlike the
            // library.
            if (i == 0) path.moveTo(x, y);
            else if (s.getMode() == LineDataSet.Mode.STEPPED) { path.lineTo(x, prevY); path.lineTo(x, y); }
            else if (s.getMode() == LineDataSet.Mode.LINEAR) path.lineTo(x, y);
            else { float mid = (prevX + x) / 2f; path.cubicTo(mid, prevY, mid, y, x, y); }
            prevX = x;
            prevY = y;
        }
        if (s.isDrawFilledEnabled() && !entries.isEmpty()) {
            Path fill = new Path(path);
            float base = py(Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum())), axis);
            fill.lineTo(prevX, base);
            fill.lineTo(px(entries.get(0).getX()), base);
            fill.close();
            Drawable d = s.getFillDrawable();
            if (d != null) {
                canvas.save();
                canvas.clipPath(fill);
                d.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                d.draw(canvas);
                canvas.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(s.getFillColor());
                mPaint.setAlpha(s.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(s.getColor());
        mPaint.setStrokeWidth(dp(s.getLineWidth()));
        canvas.drawPath(path, mPaint);
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = px(e.getX()), y = py(e.getY(), axis);
            if (s.isDrawCirclesEnabled() && s.getCircleRadius() > 0f) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(s.getCircleColor(i));
                canvas.drawCircle(x, y, dp(s.getCircleRadius()), mPaint);
                if (s.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(s.getCircleHoleColor());
                    canvas.drawCircle(x, y, Math.min(dp(s.getCircleRadius()), dp(s.getCircleHoleRadius())), mPaint);
                }
            }
            drawValue(canvas, s, e, x, y);
        }
    }

    private void drawScatter(Canvas canvas, ScatterDataSet s) {
        YAxis axis = axisOf(s);
        float size = dp(s.getScatterShapeSize()) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < s.getEntryCount(); i++) {
            Entry e = s.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY(), axis);
            mPaint.setColor(s.getColor(i));
            // Only CIRCLE is drawn as a circle; every other shape, such as the library's triangle,
            // cross or X, comes out here as a filled square.
            if (s.getScatterShape() == ScatterChart.ScatterShape.CIRCLE) canvas.drawCircle(x, y, size, mPaint);
            else canvas.drawRect(x - size, y - size, x + size, y + size, mPaint);
            if (s.getScatterShapeHoleRadius() > 0f && s.getScatterShapeHoleColor() != -1) {
                mPaint.setColor(s.getScatterShapeHoleColor());
                canvas.drawCircle(x, y, Math.min(size, dp(s.getScatterShapeHoleRadius()) / 2f), mPaint);
            }
            drawValue(canvas, s, e, x, y - size);
        }
    }

    private void drawLegend(Canvas canvas, float legendH) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(mLegend.getFormSize()), gap = dp(mLegend.getFormToTextSpace()), between = dp(10f);
        List<DataSet<?>> shown = new ArrayList<>();
        float width = 0f;
        for (DataSet<?> s : sets()) {
            if (s.getLabel() == null || s.getLabel().length() == 0) continue;
            shown.add(s);
            width += form + gap + mTextPaint.measureText(s.getLabel()) + between;
        }
        if (shown.isEmpty()) return;
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? mContent.left
                : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? mContent.right - width
                : (getWidth() - width) / 2f + dp(mLegend.getXOffset());
        float y = mLegend.isDrawInsideEnabled() ? mContent.top + dp(mLegend.getTextSize())
                : getHeight() - getPaddingBottom() - legendH / 2f + dp(mLegend.getTextSize()) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (DataSet<?> s : shown) {
            mPaint.setColor(s.getColor());
            // Every form other than CIRCLE and EMPTY is drawn as a filled square, where the
            // library draws a LINE form as a short line; the legend's vertical alignment is not
            // read here either.
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2f, y - form / 2f, form / 2f, mPaint);
            else if (mLegend.getForm() != Legend.LegendForm.EMPTY) canvas.drawRect(x, y - form, x + form, y, mPaint);
            x += form + gap;
            canvas.drawText(s.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(s.getLabel()) + between;
        }
    }

    // ---- drag ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger horizontal drag moves the window here: there is no fling, pinch,
        // double-tap zoom or tap highlighting as the library offers.
        if (!mTouchEnabled || !mDragEnabled || isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                computeRanges();
                if (mContent.width() > 0) {
                    float dx = event.getX() - mLastTouchX;
                    mViewLeft = visibleLeft() - dx / mContent.width() * visibleRange();
                    mLastTouchX = event.getX();
                    invalidate();
                }
                return true;
            default:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
    }
}
