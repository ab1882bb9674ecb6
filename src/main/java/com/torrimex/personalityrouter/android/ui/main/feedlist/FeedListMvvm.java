/*
 * Contract between the feed list screen and its view model. The view only reports refresh state.
 * The view model takes activity results, pull-to-refresh, paging, search clicks and keyboard
 * actions, and exposes the search text as an observable field.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface FeedListMvvm {
    interface View extends MvvmView {
        void onRefresh(boolean isLoading);
    }

    interface ViewModel extends MvvmViewModel<View> {
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void onRefresh();
        /**
         * FeedListViewModel uses this count as the offset of the next page it requests.
         */
        void onLoadMore(int totalItemsCount);
        void onClickSearch();
        boolean onEditorAction(@NonNull TextView textView, int actionId, @Nullable KeyEvent event);
        ObservableField<String> getSearchKey();
    }
}
