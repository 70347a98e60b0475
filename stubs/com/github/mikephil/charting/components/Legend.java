// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: the list of data set labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside = false;
    private boolean wordWrap = false;
    private float formSize = 8f;
    private float formToTextSpace = 3f;

    public void setForm(LegendForm form) { this.form = form; }
    public LegendForm getForm() { return form; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { this.horizontalAlignment = a; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { this.verticalAlignment = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setOrientation(LegendOrientation o) { this.orientation = o; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setDrawInside(boolean b) { this.drawInside = b; }
    public boolean isDrawInsideEnabled() { return drawInside; }
    public void setWordWrapEnabled(boolean b) { this.wordWrap = b; }
    public void setFormSize(float size) { this.formSize = size; }
    public float getFormSize() { return formSize; }
    public void setFormToTextSpace(float space) { this.formToTextSpace = space; }
    public float getFormToTextSpace() { return formToTextSpace; }
}
