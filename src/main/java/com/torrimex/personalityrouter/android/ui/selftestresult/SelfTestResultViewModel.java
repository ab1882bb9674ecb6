/*
 * Turns the self-test result extras into display data. init copies the test type, score and result
 * strings from the launch intent and calls notifyChange so bound views read the getters again. For
 * the "disc" type, the score picks one of four fixed sets of string resources and a type name. Any
 * other type shows the supplied result strings as they are, along with the numeric score. The
 * static binding adapter then inflates one row per description into a LinearLayout.
 */
package com.torrimex.personalityrouter.android.ui.selftestresult;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class SelfTestResultViewModel extends BaseViewModel<SelfTestResultMvvm.View> implements SelfTestResultMvvm.ViewModel {
    private final Context context;

    //Intent Arguments
    private String testType;
    private int score;
    private String[] results;

    @Inject
    public SelfTestResultViewModel(@AppContext Context context) {
        this.context = context;
    }

    @Override
    public void init(Intent intent) {
        testType = intent.getStringExtra(SelfTestResultActivity.ARG_TEST_TYPE);
        // A missing score extra becomes 0, which matches no disc case.
        score = intent.getIntExtra(SelfTestResultActivity.ARG_SCORE, 0);
        results = intent.getStringArrayExtra(SelfTestResultActivity.ARG_RESULTS);

        // Lets data-bound views read getPredescriptions and getScoreText again, now that the
        // fields are filled.
        notifyChange();
    }

    /**
     * Used by data binding for the "predescriptions" attribute. A null list leaves the existing
     * children in place; otherwise the old rows are removed first, so rebinding does not duplicate
     * them.
     */
    @BindingAdapter({"predescriptions"})
    public static void setAdvices(LinearLayout parent, List<String> preDescriptions) {
        if (null == preDescriptions)
            return;

        parent.removeAllViews();
        for (String preDescription : preDescriptions) {
            parent.addView(makePreDescriptionView(parent.getContext(), preDescription));
        }
    }

    @Override
    public List<String> getPredescriptions() {
        List<String> preDescriptions = new ArrayList<>();
        // For disc, scores 1 to 4 each add four resource strings in order; for example, score 3
        // adds the four s strings. Any other score returns an empty list.
        if (testType.equals("disc")) {
            switch (score) {
                case 1:
                    preDescriptions.add(context.getString(R.string.hs_result_disc_d_01));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_d_02));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_d_03));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_d_04));
                    break;
                case 2:
                    preDescriptions.add(context.getString(R.string.hs_result_disc_i_01));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_i_02));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_i_03));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_i_04));
                    break;
                case 3:
                    preDescriptions.add(context.getString(R.string.hs_result_disc_s_01));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_s_02));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_s_03));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_s_04));
                    break;
                case 4:
                    preDescriptions.add(context.getString(R.string.hs_result_disc_c_01));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_c_02));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_c_03));
                    preDescriptions.add(context.getString(R.string.hs_result_disc_c_04));
                    break;
            }
        } else {
            // Non-disc types show the result strings from the intent, in their original order.
            for (String preDescription : results) {
                preDescriptions.add(preDescription);
            }
        }
        return preDescriptions;
    }

    /**
     * Inflating with a null root ignores the item layout's own root layout parameters, so addView
     * gives the row the container's default parameters.
     */
    private static View makePreDescriptionView(Context context, String preDescription) {
        LinearLayout mHeaderViewContainer = (LinearLayout) View.inflate(
                context,
                R.layout.view_act_enneagram_test_pre_description_item,
                null);

        TextView tv_text = (TextView) mHeaderViewContainer.findViewById(R.id.tv_text);
        tv_text.setText(preDescription);
        return mHeaderViewContainer;
    }

    @Override
    public String getScoreText() {
        // Stays null when a disc score falls outside 1 to 4.
        String scoreText = null;
        if (testType.equals("disc")) {
            switch (score) {
                case 1:
                    // The result format receives the type's display name; for example, score 1
                    // inserts the d name.
                    scoreText = String.format(context.getString(R.string.hs_result_with_type), context.getString(R.string.hs_name_disc_d));
                    break;
                case 2:
                    scoreText = String.format(context.getString(R.string.hs_result_with_type), context.getString(R.string.hs_name_disc_i));
                    break;
                case 3:
                    scoreText = String.format(context.getString(R.string.hs_result_with_type), context.getString(R.string.hs_name_disc_s));
                    break;
                case 4:
                    scoreText = String.format(context.getString(R.string.hs_result_with_type), context.getString(R.string.hs_name_disc_c));
                    break;
            }
        } else {
            // For other types, the integer score is inserted into the score format.
            scoreText = String.format(context.getString(R.string.pr_test_score_with_value), score);
        }
        return scoreText;
    }
}
