// Stand-in for MPAndroidChart 2.x's CombinedData (not served): bars and a line over the same x labels.
package com.github.mikephil.charting.data;

import java.util.List;

public class CombinedData {
    private final List<String> xVals;
    private BarData barData;
    private LineData lineData;

    public CombinedData(List<String> xVals) {
        this.xVals = xVals;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }
}
