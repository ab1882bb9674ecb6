// Stand-in for MPAndroidChart 2.x's CombinedChart (not served): draws the bars and the line of its
// data over the x labels, with the value axis from 0 to the largest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private CombinedData data;
    /**
     * An unset description draws as nothing in this stub, whereas MPAndroidChart 2.x charts
     * default to the text "Description".
     */
    private String description = "";

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With null data this stub draws nothing, while MPAndroidChart draws its no-data text on
        // an empty chart.
        if (data == null || data.getXVals() == null || data.getXVals().isEmpty()) {
            return;
        }
        List<DataSet<?>> sets = new ArrayList<>();
        if (data.getBarData() != null) {
            sets.add(data.getBarData().getDataSet());
        }
        if (data.getLineData() != null) {
            sets.add(data.getLineData().getDataSet());
        }
        // The stub's value axis always runs from 0 and labels only 0 and the rounded maximum, with
        // no grid lines; MPAndroidChart draws several labelled steps from its YAxis settings.
        float max = 1;
        for (DataSet<?> set : sets) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getVal());
            }
        }
        float text = paint.getTextSize();
        String maxLabel = String.valueOf(Math.round(max));
        float margin = paint.measureText(maxLabel) + text / 2;
        float left = margin, right = getWidth() - (axisRight.isDrawLabelsEnabled() ? margin : text / 2);
        float top = text, bottom = getHeight() - text * (legend.isEnabled() ? 3.5f : 2);
        float slot = (right - left) / data.getXVals().size();

        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(maxLabel, left - text / 4, top + text / 2, paint);
        canvas.drawText("0", left - text / 4, bottom, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        if (axisRight.isDrawLabelsEnabled()) {
            canvas.drawText(maxLabel, right + text / 4, top + text / 2, paint);
            canvas.drawText("0", right + text / 4, bottom, paint);
        }
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth() - text / 2, getHeight() - text / 2, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.getXVals().size(); i++) {
            canvas.drawText(data.getXVals().get(i), left + (i + 0.5f) * slot, bottom + text * 1.2f, paint);
        }

        if (data.getBarData() != null) {
            List<? extends Entry> bars = data.getBarData().getDataSet().getEntries();
            for (int i = 0; i < bars.size(); i++) {
                Entry e = bars.get(i);
                float x = left + (e.getXIndex() + 0.5f) * slot;
                paint.setColor(data.getBarData().getDataSet().getColor(i));
                canvas.drawRect(x - slot * 0.3f, bottom - (bottom - top) * e.getVal() / max, x + slot * 0.3f, bottom, paint);
            }
        }
        if (data.getLineData() != null) {
            DataSet<?> set = data.getLineData().getDataSet();
            Path path = new Path();
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = left + (e.getXIndex() + 0.5f) * slot, y = bottom - (bottom - top) * e.getVal() / max;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawCircle(x, y, text / 3, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(text / 6);
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(0);
        }

        if (legend.isEnabled()) {
            float x = left;
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            for (DataSet<?> set : sets) {
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, bottom + text * 2, x + text, bottom + text * 3, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(set.getLabel(), x + text * 1.5f, bottom + text * 3, paint);
                x += text * 3 + paint.measureText(set.getLabel());
            }
        }
    }
}
