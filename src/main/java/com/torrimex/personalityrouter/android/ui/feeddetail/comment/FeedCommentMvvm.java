/*
 * Defines the contract between the feed comment rows and their view model. The view adds nothing
 * to MvvmView. The view model takes either a feed or a comment through the overloaded update,
 * exposes read-only display properties for each model, and handles the chat and delete clicks.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail.comment;

import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.model.realm.RealmString;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

import io.realm.RealmList;

public interface FeedCommentMvvm {

	interface View extends MvvmView {}

	interface ViewModel extends MvvmViewModel<View> {
		// Model
		void update(PRFeed feed);
		void update(PRFeedComment feedComment);
		// View property - Feed
		String getFeedTitle();
		String getFeedText();
		String getFeedDate();
		boolean isChatPossible();
		String getFeedCommentCount();
		RealmList<RealmString> getImageIds();
		// View property - FeedComment
		String getFeedCommentDate();
		String getFeedCommentText();
		boolean isDeleted();
		boolean isMine();
		boolean isShowDeleteButton();
		// View action
		void onClickChat();
		void onClickDelete();
	}

}
