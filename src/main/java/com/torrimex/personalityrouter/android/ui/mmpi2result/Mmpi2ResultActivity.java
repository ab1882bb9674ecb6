/*
 * Hosts the MMPI-2 result screen. Callers build its launch Intent with getIntent, which packs the
 * raw answer string, gender and a save flag as extras. onCreate injects the activity, binds the
 * act_mmpi2_result layout, sets the toolbar up as an up-enabled action bar, and scores the answers
 * once to show the profile elevation as the subtitle.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActMmpi2ResultBinding;
import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.utils.MMPIUtils;

public class Mmpi2ResultActivity extends HSBaseActivity<ActMmpi2ResultBinding, NoOpViewModel> {

  public static final String ARG_ANSWERS = "ARG_ANSWERS";
  public static final String ARG_GENDER = "ARG_GENDER";
  public static final String ARG_NEED_TO_SAVE = "ARG_NEED_TO_SAVE";

  /**
   * The extra keys are the public constants, and Mmpi2ResultFragment reads ARG_ANSWERS and
   * ARG_GENDER back from this activity's intent, so the keys must stay in sync between writer and
   * readers.
   */
  public static Intent getIntent(Context context, String userAnswer, int gender, boolean needToSaveResult) {
    Intent intent = new Intent(context , Mmpi2ResultActivity.class);
    intent.putExtra(ARG_ANSWERS, userAnswer);
    intent.putExtra(ARG_GENDER, gender);
    intent.putExtra(ARG_NEED_TO_SAVE, needToSaveResult);
    return intent;
  }

  //
  // Overrides
  //

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);
    setAndBindContentView(savedInstanceState, R.layout.act_mmpi2_result);
    // Must come after setAndBindContentView, because the toolbar is taken from binding, and before
    // the getSupportActionBar calls that follow.
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setTitle(R.string.pr_mmpi2_test_result);
    getSupportActionBar().setElevation(0);

    // 이곳에서 계산이 수행된다.
    String userAnswer = getIntent().getStringExtra(ARG_ANSWERS);
    // -1 is the fallback when no gender extra is present; it is passed to MMPIUtils unchanged.
    int gender = getIntent().getIntExtra(ARG_GENDER, -1);

    PRMmpiResult result = MMPIUtils.getInstance(this, gender).score(this, userAnswer);
    // The elevation is shown with two decimals, e.g. 58.5 appears as "Profile Elevation : 58.50".
    getSupportActionBar().setSubtitle(String.format("Profile Elevation : %.2f", result.getProfileElevation()));

  }

}
