/*
 * Contract for one comment row: the view side is passive, while the view model takes a comment
 * through update, reacts to a click, and supplies date and text strings for binding.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist.comment;

import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface MyCommentMvvm {

    interface View extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<View> {

        void update(PRFeedComment feedComment);

        void onClickMyComment();

        String getFeedCommentDate();

        String getFeedCommentText();
    }
}
