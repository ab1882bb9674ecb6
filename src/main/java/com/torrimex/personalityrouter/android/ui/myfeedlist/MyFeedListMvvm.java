/*
 * Contract for the feed list screen: the view model refreshes and loads more by offset, and the
 * view is told whether a refresh succeeded.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface MyFeedListMvvm {

    interface View extends MvvmView {
        void onRefresh(boolean success);
    }

    interface ViewModel extends MvvmViewModel<View> {
        void onLoadMore(int offset);
        void onRefresh();
    }
}
