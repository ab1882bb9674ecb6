// Stand-in for MPAndroidChart 2.x's YAxis (not served).
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean drawLabels = true;

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
