/*
 * Backs one row of the test history list. update takes a stored PRMmpiHistory, scores its raw
 * answers for the recorded gender through MMPIUtils, and keeps both the history and the score. The
 * getters turn these into display strings for the row and return empty text until update has run.
 * onClickItem opens the full result screen from the same answers and gender.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultActivity;
import com.torrimex.personalityrouter.android.utils.MMPIUtils;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.StringUtils;

import javax.inject.Inject;

import timber.log.Timber;

@PerViewHolder
public class Mmpi2HistoryViewModel extends BaseViewModel<Mmpi2HistoryMvvm.View>
    implements Mmpi2HistoryMvvm.ViewModel {
  protected final Context context;
  protected final Navigator navigator;

  /**
   * Both are assigned together in update, so a non-null mmpiHistory implies a scored mmpiResult
   * for getPe to read.
   */
  PRMmpiHistory mmpiHistory;
  PRMmpiResult mmpiResult;

  @Inject
  public Mmpi2HistoryViewModel(@AppContext Context context, Navigator navigator) {
    this.context = context;
    this.navigator = navigator;
  }


  @Override
  public void update(PRMmpiHistory history) {
    Timber.d("update() - history=" + history.getDate());

    this.mmpiHistory = history;
    // Scoring happens once per update rather than per getter call, so rebinding the row does not
    // rescore the answers.
    this.mmpiResult = MMPIUtils.getInstance(context, mmpiHistory.getGender())
                               .score(context, mmpiHistory.getAnswer());
    // Called only after both fields are assigned, so anything reacting to the change reads a
    // matching history and result.
    notifyChange();
  }

  @Override
  public void onClickItem(View item) {
    // Passes false for needToSaveResult; the result screen rescores from the answer string and
    // gender rather than receiving mmpiResult.
    Intent intent = Mmpi2ResultActivity.getIntent(navigator.getContext(),
                                                  mmpiHistory.getAnswer(),
                                                  mmpiHistory.getGender(), false);
    navigator.startActivity(intent);
  }

  @Override
  public String getDate() {
    return mmpiHistory == null ? "" : StringUtils.makeDateString(context, mmpiHistory.getDate());
  }

  @Override
  public String getGender() {
    // Gender 0 maps to the male label; every other value, including 1 or -1, maps to the female
    // label.
    return mmpiHistory == null ? ""
        : mmpiHistory.getGender() == 0 ? context.getString(R.string.pr_male)
        : context.getString(R.string.pr_female);
  }

  @Override
  public String getPe() {
    // Profile elevation is rounded to two decimals first, e.g. 62.456 becomes "62.46", and that
    // text is then placed into the pr_test_result_with_value format string.
    return mmpiHistory == null ? "" : String.format(context.getString(R.string
                                                                          .pr_test_result_with_value),
                                                    String.format("%.2f",
                                                                  mmpiResult.getProfileElevation()));
  }
}
