/*
 * Declares the view and view-model contract for one history list row: the view model is fed a
 * PRMmpiHistory through update and exposes date, gender and profile-elevation text plus a click
 * handler.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history.history;

import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface Mmpi2HistoryMvvm {

  public static interface View extends MvvmView {}

  public static interface ViewModel extends MvvmViewModel<View> {

    void update(PRMmpiHistory history);

    void onClickItem(android.view.View item);

    String getDate();

    String getGender();

    String getPe();
  }
}
