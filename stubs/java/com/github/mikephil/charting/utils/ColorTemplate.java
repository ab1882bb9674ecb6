// Stand-in for MPAndroidChart 2.x's ColorTemplate (not served): two palettes of this project's own.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(120, 190, 200), Color.rgb(80, 160, 175), Color.rgb(50, 120, 140), Color.rgb(30, 90, 110)};
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(230, 80, 70), Color.rgb(240, 180, 40), Color.rgb(60, 170, 100), Color.rgb(60, 130, 210)};
}
