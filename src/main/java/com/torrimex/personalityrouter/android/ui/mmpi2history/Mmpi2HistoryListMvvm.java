/*
 * Contract for the Mmpi2 history list screen: a marker view and a view model that fills the list.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface Mmpi2HistoryListMvvm {

    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<View> {

        void loadMmpi2HistoryList();

    }

}
