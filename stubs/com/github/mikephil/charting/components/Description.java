// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: a text in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        textSize = 8f;
    }

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
