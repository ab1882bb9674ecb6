/*
 * Contract for one feed list row: the view adds nothing to MvvmView, and the view model receives a
 * PRFeed through update, handles the row click and supplies the display strings.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip;

import com.torrimex.personalityrouter.android.model.PRFeed;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface MyTipMvvm {
    interface View extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<View> {
        void update(PRFeed feed);
        void onClickFeed(android.view.View view);
        String getType();
        String getTitle();
        String getText();
        String getDate();
        String getCommentCount();
    }
}
