/*
 * Backs the MMPI-2 result detail screen: init() reads a result, a scale-name array and a position
 * from the fragment arguments, and start() notifies the bindings so they can read the result and
 * scales back through getMmpiResult() and getScales(). The two static binding adapters do the
 * drawing. bindChart plots each scale's T-score as a bar and its raw score as a line on one chart.
 * bindLayout fills a LinearLayout with either a three-row score table or one interpretation card
 * per scale. Scores are looked up by scale name in the result, where "-1" marks a missing score
 * and a scale absent from the result reads as "0".
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result.result;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.model.mmpi.Interpretation;
import com.torrimex.personalityrouter.android.model.mmpi.InterpretationDetail;
import com.torrimex.personalityrouter.android.model.mmpi.ScaleResult;
import com.torrimex.personalityrouter.android.model.mmpi.Scaled;
import com.torrimex.personalityrouter.android.utils.MMPIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * One instance per fragment scope gets the injected application context, but the static adapters
 * inflate views with the context of the view they bind.
 */
@PerFragment
public class Mmpi2ResultDetailViewModel
        extends BaseViewModel<Mmpi2ResultDetailMvvm.View>
        implements Mmpi2ResultDetailMvvm.ViewModel {
    private int position;
    private PRMmpiResult mMmpiResult;
    /**
     * Scale names in display order; index i is both the chart x position and table column i + 1.
     */
    private String[] scales;

    protected final Context context;

    @Inject
    public Mmpi2ResultDetailViewModel(@AppContext Context context) {
        this.context = context;
    }

    @Override
    public void init(Bundle arguments) {
        // A missing key gives -1 for position and null for the result and scales; both binding
        // adapters read the result and scales, so both must be present.
        position    = arguments.getInt("position", -1);
        mMmpiResult = arguments.getParcelable("mmpi_result");
        scales      = arguments.getStringArray("scale");

        Timber.d("position=" + position + ", mMmpiResult=" + mMmpiResult + ", sacles=" + scales);
    }

    @Override
    public void start() {
        // Fires after init() has filled the fields, so bound views read getMmpiResult() and
        // getScales() with the argument values.
        notifyChange();
    }

    @Override
    public PRMmpiResult getMmpiResult() {
        return mMmpiResult;
    }

    @Override
    public String[] getScales() {
        return scales;
    }

    @BindingAdapter({"mmpiResult", "mmpiScales"})
    public static void bindChart(CombinedChart chart, PRMmpiResult mmpiResult, String[] scales) {
        
        // The x labels are the scale names, so an entry at index i sits under scales[i].
        CombinedData data = new CombinedData(Mmpi2ResultDetailViewModel.getXAxisValues(scales));

        // T-scores keep digits, points and minus signs before parsing; raw scores keep digits only
        ArrayList<BarEntry> tScoreEntries = new ArrayList<>();
        for (int i = 0; i < scales.length; i++) {
            // Every run of characters other than digits, points and minus signs is stripped before
            // parsing, e.g. a T-score of "65T" plots as 65. A scale missing from the result plots
            // as 0. A score of -1 or a text without a number is left out.
            float val;
            try {
                val = Float.valueOf(getTscoreValueOfScale(mmpiResult, scales[i]).replaceAll("[^\\d.-]+",""));
            } catch (NumberFormatException e) {
                continue;
            }
            if (val == -1f) {
                continue;
            }
            // Index i is kept even when earlier scales were skipped, so each bar stays under its
            // own label.
            tScoreEntries.add(new BarEntry(val, i));
        }
        BarDataSet tScoreSet = new BarDataSet(tScoreEntries, "Brand 1");
        tScoreSet.setColors(ColorTemplate.LIBERTY_COLORS);
        // The combined data holds one bar set here and one line set below, each built on its own
        // copy of the labels.
        data.setData(new BarData(getXAxisValues(scales), tScoreSet));


        ArrayList<com.github.mikephil.charting.data.Entry> entries = new ArrayList<>();
        for (int i = 0; i < scales.length; i++) {
            String raw = getRawValueOfScale(mmpiResult, scales[i]);
            // A raw score of -1 is not available and is left off the line.
            if (raw.equals("-1")) {
                continue;
            }
            // Unlike the T-score loop this parse has no catch; the text comes from String.valueOf
            // of the stored raw score, so "23" plots as 23.
            float val = Float.valueOf(raw.replaceAll("\\D+",""));
            entries.add(new com.github.mikephil.charting.data.Entry(val, i));
        }
        LineDataSet rawScoreSet = new LineDataSet(entries, "Brand 2");
        rawScoreSet.setColors(ColorTemplate.MATERIAL_COLORS);
        data.setData(new LineData(getXAxisValues(scales), rawScoreSet));

        chart.setData(data);
        // The right-axis labels, legend and description are switched off, so the "Brand" set
        // labels never show on screen.
        chart.getAxisRight().setDrawLabels(false);
        chart.getLegend().setEnabled(false);
        chart.setDescription("");
    }

    /**
     * Copies scales into a new list; it is called once per data object, so each object gets its
     * own label list.
     */
    private static ArrayList<String> getXAxisValues(String[] scales) {
        ArrayList<String> xAxis = new ArrayList<>();

        for (String scale : scales) {
            xAxis.add(scale);
        }
        return xAxis;
    }


    /**
     * Slot 0 of the header keeps what the layout defines, above the label column, and slots 1..n
     * take the scale names. scales may therefore hold at most ten entries before get(i + 1)
     * throws.
     */
    private static View makeTableHeaderView(Context context, String[] scales) {
        LinearLayout tableHeader
                = (LinearLayout)View.inflate(context, R.layout.view_mmpi2_test_result_table_row_header, null);

        List<TextView> tv_headers = new ArrayList<>();
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value0));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value1));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value2));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value3));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value4));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value5));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value6));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value7));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value8));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value9));
        tv_headers.add((TextView) tableHeader.findViewById(R.id.tv_value10));

        for (int i = 0; i < scales.length; i++) {
            tv_headers.get(i + 1).setText(scales[i]);
            tv_headers.get(i + 1).setVisibility(View.VISIBLE);
        }

        return tableHeader;
    }

    /**
     * isRawValueRow picks both the label resource in slot 0 and which lookup fills slots 1..n. For
     * example, a raw score of -1 shows as "N/A", while a scale absent from the result shows "0".
     */
    private static View makeTableValueView(Context context, PRMmpiResult mmpiResult, String[] scales, boolean isRawValueRow) {
        LinearLayout tableRow
                = (LinearLayout)View.inflate(context, R.layout.view_mmpi2_test_result_table_row_value, null);

        List<TextView> tv_values = new ArrayList<>();
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value0));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value1));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value2));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value3));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value4));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value5));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value6));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value7));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value8));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value9));
        tv_values.add((TextView) tableRow.findViewById(R.id.tv_value10));

        tv_values.get(0).setText(isRawValueRow ? R.string.pr_rawscore : R.string.pr_tscore);

        for (int i = 0; i < scales.length; i++) {
            String value = isRawValueRow ? getRawValueOfScale(mmpiResult, scales[i])
                                            : getTscoreValueOfScale(mmpiResult, scales[i]);

            if (value.equals("-1")) {
                value = "N/A";
            }

            tv_values.get(i + 1).setText(value);
            tv_values.get(i + 1).setVisibility(View.VISIBLE);
        }
        return tableRow;
    }

    /**
     * Linear scan of the result's scale list: the first entry whose name equals scaleName wins,
     * and a scale that is not found reads as "0", not "-1".
     */
    private static String getRawValueOfScale(PRMmpiResult mmpiResult, String scaleName) {
        for (ScaleResult result : mmpiResult.getResults()) {
            if (result.getScale().equals(scaleName)) {
                return String.valueOf(result.getRawScore());
            }
        }
        return "0";
    }

    /**
     * Same scan as getRawValueOfScale, but it returns the stored T-score text unchanged, including
     * any characters the chart later strips.
     */
    private static String getTscoreValueOfScale(PRMmpiResult mmpiResult, String scaleName) {
        for (ScaleResult result : mmpiResult.getResults()) {
            if (result.getScale().equals(scaleName)) {
                return result.getTScore();
            }
        }
        return "0";
    }

    /**
     * Shares its attribute names with bindChart; data binding applies this adapter to LinearLayout
     * targets. The view id picks the mode: llTable gets a header, a raw-score row and a T-score
     * row, and any other layout gets interpretation cards.
     */
    @BindingAdapter({"mmpiResult", "mmpiScales"})
    public static void bindLayout(LinearLayout parent, PRMmpiResult mmpiResult, String[] scales) {

        if (parent.getId() == R.id.llTable) {
            // Clearing first means a repeated bind, such as one after notifyChange(), replaces the
            // rows instead of appending to them.
            parent.removeAllViews();
            parent.addView(makeTableHeaderView(parent.getContext(), scales));
            parent.addView(makeTableValueView(parent.getContext(), mmpiResult, scales, true));
            parent.addView(makeTableValueView(parent.getContext(), mmpiResult, scales, false));
            return;
        }


        parent.removeAllViews();


        // Cards follow the order of the list MMPIUtils returns for the requested scales.
        List<Interpretation> interpretationList
            = MMPIUtils.getInstance(parent.getContext(), 1).getInterpretations(scales);


        for (Interpretation i : interpretationList) {

            // VRIN and TRIN take their names from fixed string resources; every other scale gets
            // its description from the scaled list.
            if (i.getScaleName().equals("VRIN")) {
                String name = parent.getContext().getString(R.string.hs_vtrin_desc);
                View view = makeInterpretationView(parent.getContext(), name, i);
                parent.addView(view);
            } else if (i.getScaleName().equals("TRIN")) {
                String name = parent.getContext().getString(R.string.hs_trin_desc);
                View view = makeInterpretationView(parent.getContext(), name, i);
                parent.addView(view);
            } else {
                Scaled scaled = getScaledByScaleName(parent.getContext(), i.getScaleName());
                View view = makeInterpretationView(parent.getContext(), scaled.getScaleDescription(), i);
                parent.addView(view);
            }
        }
    }

    /**
     * Linear scan of the MMPIUtils scaled list by exact name; when no entry matches, it logs an
     * error and returns null.
     */
    private static Scaled getScaledByScaleName(Context parentContext, String scaleName) {
        for (Scaled scaled : MMPIUtils.getInstance(parentContext, 1).getScaledList()) {
            if (scaled.getScaleName().equals(scaleName)) {
                return scaled;
            }
        }
        Timber.e("getScaledByScaleName() -  failed : scalename=" + scaleName);
        return null;
    }

    /**
     * Builds one card from a freshly inflated layout: the scale code and description name at the
     * top, then description lines and detail blocks. Each of those two sections is set to GONE
     * when its array is null or empty.
     */
    private static View makeInterpretationView(Context context, String scaleDescriptionName, Interpretation interpretation) {

        View interpretationView = View.inflate(context, R.layout.view_mmpi2_test_interpretation_item, null);

        TextView  tvScaleName = (TextView)interpretationView.findViewById(R.id.tvScaleName);
        TextView  tvName = (TextView)interpretationView.findViewById(R.id.tvName);

        LinearLayout ll_descriptions = (LinearLayout)interpretationView.findViewById(R.id.ll_descriptions);
        LinearLayout ll_detail       = (LinearLayout)interpretationView.findViewById(R.id.ll_detail);


        tvScaleName.setText(interpretation.getScaleName());
        tvName.setText(scaleDescriptionName);

        if (interpretation.getDescriptions() != null && interpretation.getDescriptions().length > 0) {
            ll_descriptions.setVisibility(View.VISIBLE);
            for (String desc : interpretation.getDescriptions()) {
                ll_descriptions.addView(makeInterpretationDescView(context, desc));
            }
        } else {
            ll_descriptions.setVisibility(View.GONE);
        }

        if (interpretation.getInterpretationDetails() != null && interpretation.getInterpretationDetails().length > 0) {
            ll_detail.setVisibility(View.VISIBLE);
            // ll_detail is emptied before its details are added; ll_descriptions is filled
            // straight after inflation.
            ll_detail.removeAllViews();
            for (InterpretationDetail detail : interpretation.getInterpretationDetails()) {
                ll_detail.addView(makeInterpretationDetailView(context, detail));
            }
        } else {
            ll_detail.setVisibility(View.GONE);
        }

        return interpretationView;
    }

    /**
     * Inflates one row holding a single description string.
     */
    private static View makeInterpretationDescView(Context context, String desc) {

        View interpretationDescView = View.inflate(context, R.layout.view_mmpi2_test_interpretation_desc_item, null);

        TextView tvDesc = (TextView)interpretationDescView.findViewById(R.id.tvDesc);

        tvDesc.setText(desc);

        return interpretationDescView;
    }

    /**
     * Shows the base point beside the detail lines joined with newlines, so {"a","b"} gives
     * "a\nb". The delimiter is set only after the first append, so the text has no leading or
     * trailing break, and an empty array gives "".
     */
    private static View makeInterpretationDetailView(Context context, InterpretationDetail detail) {

        View interpretationDetailView = View.inflate(context, R.layout.view_mmpi2_test_interpretation_detail_item, null);

        TextView tvScore = (TextView)interpretationDetailView.findViewById(R.id.tvScore);
        TextView tvDesc  = (TextView)interpretationDetailView.findViewById(R.id.tvDesc);

        tvScore.setText(detail.getBasePoint());

        StringBuilder descStr = new StringBuilder();
        String del = "";
        for (String desc : detail.getDetail()){
            descStr.append(del).append(desc);
            del = "\n";
        }

        tvDesc.setText(descStr.toString());

        return interpretationDetailView;

    }

}
