/*
 * Contract between the counseling-center list screen and its view model. The view model exposes a
 * bindable search key and search, editor-action, refresh and paging callbacks, and the view adds a
 * refresh callback that takes a flag.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface CounselingCenterListMvvm {
    interface ViewModel extends MvvmViewModel<View> {
        ObservableField<String> getSearchKey();

        void onClickSearch();

        boolean onEditorAction(@NonNull TextView textView, int actionId, @Nullable KeyEvent key);

        void onLoadMore(int skip);

        void onRefresh();
    }

    interface View extends MvvmView {
        void onRefresh(boolean isRefresh);
    }
}
