/*
 * Defines the contract between the feed detail screen and its view model. The view side receives
 * the end of a refresh and a request to rebuild its options menu. The view model side exposes the
 * comment being typed and display flags for ads and for the edit and delete menu items. It also
 * provides handlers for edit, delete, posting a comment, loading more and refreshing.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import android.databinding.ObservableField;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface FeedDetailMvvm {

    interface View extends MvvmView {

        /**
         * ListViewのリフレッシュが完了した際に通知される
         *
         * @param success リフレッシュが成功したかどうか
         */
        void onRefresh(boolean success);

        /**
         * Optionsメニューの表示状態更新リクエスト
         */
        void updateOptionsMenu();
    }

    interface ViewModel extends MvvmViewModel<View> {

        /** 入力中のコメント */
        ObservableField<String> getComment();

        /** 広告表示判定 */
        boolean getShowAd();

        /** OptionsMenu Edit の表示判定 */
        boolean showOptionsMenuEdit();

        /** OptionsMenu Delete の表示判定 */
        boolean showOptionsMenuDelete();

        /** Feed編集をタップ時に実行する */
        void onClickEdit();

        /** Feed削除をタップ時に実行する */
        void onClickDelete();

        /** Commentを投稿時に実行する */
        void onClickAddComment();

        /** 追加読み込み時に実行する */
        void onLoadMore(int contentPos);

        /** リストのリフレッシュ時に実行する */
        void onRefresh();
    }
}
