/*
 * Declares the contract between the tip list screen and its view model: the view is told when its
 * loading state changes, and the view model handles refresh, paging, search text, search clicks,
 * keyboard actions and activity results.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface MyTipListMvvm {

    interface View extends MvvmView {
        void onRefresh(boolean isLoading);
    }

    interface ViewModel extends MvvmViewModel<View> {
        void onRefresh();
        void onLoadMore(int total);

        void onActivityResult(int requestCode, int result, Intent data);

        ObservableField<String> getSearchKey();

        void onClickSearch();

        boolean onEditorAction(@NonNull TextView tv, int actionId, @Nullable KeyEvent event);
    }
}
