/*
 * Contract for one feed list item: the view model receives a PRFeed through update, exposes
 * display strings for data binding and handles the item click, while the view adds nothing to
 * MvvmView.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist.feed;

import com.torrimex.personalityrouter.android.model.PRFeed;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface FeedMvvm {
    interface ViewModel extends MvvmViewModel<View> {
        void update(PRFeed feed);
        void onClickFeed(android.view.View view);

        String getType();
        String getTitle();
        String getText();
        String getDate();
        String getCommentCount();
    }

    interface View extends MvvmView {

    }
}
