/*
 * Pairs the view and view-model contracts for the comment list screen. The view model takes
 * lifecycle, search, editor-action, paging and refresh calls, and the view adds only a refresh
 * callback.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface MyCommentListMvvm {

    interface View extends MvvmView {
        /**
         * The meaning of notifyOnly is up to the implementing view; the view model in this package
         * always passes false.
         */
        void onRefresh(boolean notifyOnly);
    }

    interface ViewModel extends MvvmViewModel<View> {

        ObservableField<String> getSearchKey();
        void onClickSearch();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        boolean onEditorAction(@NonNull TextView textView, int actionId, @Nullable KeyEvent keyEvent);

        /**
         * The offset is passed straight to the comment API as the start of the page; a refresh
         * uses 0 instead.
         */
        void onLoadMore(int offset);

        void onRefresh();
    }

}
