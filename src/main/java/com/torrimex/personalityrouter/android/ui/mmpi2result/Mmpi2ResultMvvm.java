/*
 * Declares the empty view and view-model contract for the MMPI-2 result fragment; neither side
 * adds methods.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface Mmpi2ResultMvvm {

  public static interface View extends MvvmView {}

  public static interface ViewModel extends MvvmViewModel<View> {
  }
}
