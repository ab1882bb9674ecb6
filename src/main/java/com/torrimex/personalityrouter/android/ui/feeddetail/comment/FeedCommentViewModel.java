/*
 * Backs the feed header and the comment rows. update stores a feed or a comment and asks data
 * binding to refresh, and the getters turn whichever model is held into strings and flags, giving
 * null or false when it is absent. The two click handlers prompt through the attached view, call
 * the API with the stored access token, write the response into the Realm repositories and log an
 * analytics event. All requests share one CompositeDisposable that detachView clears, and a static
 * binding adapter fills a layout with one image view per image id.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail.comment;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.model.realm.RealmString;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.HSDateFormatProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmList;

import javax.inject.Inject;

import timber.log.Timber;

@PerViewHolder
public class FeedCommentViewModel
	extends BaseViewModel<FeedCommentMvvm.View>
	implements FeedCommentMvvm.ViewModel {

	/**
	 * Holds every pending chat and delete request so detachView can dispose them together; clear
	 * keeps the container reusable if a view attaches again.
	 */
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();

	protected final PRApi api;
	protected final Context context;
	protected final Navigator navigator;
	protected final PRPreferences preferences;
	protected final Repository<PRChat> chatRepository;
	protected final Repository<PRChatRoom> chatRoomRepository;
	protected final Repository<PRFeedComment> feedCommentRepository;
	protected final FirebaseAnalytics firebaseAnalytics;
	// Model
	private PRFeed feed;
	/**
	 * Either model may be null at any time, so each getter for it checks first and returns null or
	 * false.
	 */
	private PRFeedComment feedComment;


	@Inject
    public FeedCommentViewModel(@AppContext Context context,
								PRApi api,
								Navigator navigator,
								PRPreferences preferences,
								Repository<PRChat> chatRepository,
								Repository<PRChatRoom> chatRoomRepository,
								Repository<PRFeedComment> feedCommentRepository,
								FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
		this.api = api;
		this.navigator = navigator;
		this.preferences = preferences;
		this.chatRepository = chatRepository;
		this.chatRoomRepository = chatRoomRepository;
		this.feedCommentRepository = feedCommentRepository;
		this.firebaseAnalytics = firebaseAnalytics;
	}

	@Override
	public void attachView(FeedCommentMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
		super.attachView(mvvmView, savedInstanceState);
	}

	@Override
	public void detachView() {
		// Pending requests are disposed before the base detach, so no success or error callback
		// runs against the view after detachment.
		compositeDisposable.clear();
		super.detachView();
	}

	@Override
	public void update(PRFeed feed) {
		this.feed = feed;
		// A non-null feed with no author is still stored but only raises a toast and skips
		// notifyChange, so bound views are not refreshed. A null feed does notify, and the feed
		// getters then return null.
		if(null != feed && null == feed.getAuthor()) {
			mvvmView.toast(R.string.pr_err_empty_author);
		} else {
			notifyChange();
		}
	}

	@Override
	public void update(PRFeedComment feedComment) {
		this.feedComment = feedComment;
		// Unlike the feed overload, a comment is stored and notified even when it is null or has
		// no author.
		notifyChange();
	}

	@Override
	public void onClickChat() {
		// The token is read once and captured by the dialog callback, so the send uses the token
		// that existed when the dialog opened.
		final PRAccessToken2 accessToken = preferences.getAccessToken2();
		if(accessToken != null) {
			// 대화내용 prompt
			mvvmView.showInputTextDialog(null, context.getString(R.string.hs_new_chat_desc),
					InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE, false,
					context.getString(R.string.hs_send_message_hint), "",
					context.getString(R.string.pr_send),
					context.getString(R.string.pr_cancel),
					(dialog, input) -> {
						// Empty input keeps the dialog open and only toasts, so the user can try
						// again.
						if(TextUtils.isEmpty(input)) {
							mvvmView.toast(R.string.pr_err_empty_comment);
						} else {
							dialog.dismiss();
							// 메시지 보내기
							actionSendChat(accessToken, this.feed, input.toString());
						}
					},
					(dialog, which) -> {
						dialog.dismiss();
					}, true);
		} else {
			// Without a token no dialog is shown, and the click is only logged.
			Timber.e("accessToken is null");
		}
	}

	private void actionSendChat(PRAccessToken2 accessToken, PRFeed currentFeed, String message) {
		// Returns before showing a progress bar or making any request when no feed is stored or
		// the message is empty.
		if (currentFeed == null || TextUtils.isEmpty(message)) {
			return;
		}
		mvvmView.showProgressBar(R.string.pr_wait_uploading);
		// The chat is addressed to the feed author's id with an empty third argument. The result
		// is observed on the main thread because both callbacks touch the view.
		compositeDisposable.add(api.postChat(accessToken.toString(), currentFeed.getAuthor().getId(), "", message)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(prChatListResponse -> {
				mvvmView.hideProgressBar();
				mvvmView.toast(R.string.pr_write_complete);
				// Response 데이터 Realm DB 반영
				chatRoomRepository.update(prChatListResponse.getChatRoom());
				chatRepository.update(prChatListResponse.getChatList());

				// Firebase Event
				Bundle params = new Bundle();
				// The analytics event is keyed by the new chat room's id and fires only after a
				// successful send.
				params.putString("item_id", prChatListResponse.getChatRoom().getId());
				params.putString("content_type", "chat");
				firebaseAnalytics.logEvent("start_chatting", params);
			}, throwable -> {
				Timber.e(throwable);
				mvvmView.hideProgressBar();
				// The progress bar is hidden on both paths, so a failure does not leave it
				// showing.
				mvvmView.onApiFailed(throwable, false);
			}));
	}

	@Override
	public void onClickDelete() {
		PRAccessToken2 accessToken2 = preferences.getAccessToken2();
		// Returns before any confirmation dialog appears when no token is stored.
		if(accessToken2 == null) {
			Timber.e("accessToken is null");
			return;
		}
		// Only the positive button gets a callback; the negative action is passed as null.
		mvvmView.showConfirmDialog(null, context.getString(R.string.pr_delete_comment_confirm),
				context.getString(R.string.pr_ok),
				context.getString(R.string.pr_cancel),
				(materialDialog, dialogAction) -> {
					mvvmView.showProgressBar(R.string.pr_wait_deleting);
					// The comment's feed id and id are read when OK is pressed, so the request
					// targets whichever comment is stored at that moment.
					compositeDisposable.add(api.deleteFeedComment(feedComment.getFeedId(), feedComment.getId(), accessToken2.toString())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(prFeedComment -> {
								// The comment returned by the server is written back through the
								// repository rather than removed locally.
								feedCommentRepository.update(prFeedComment);
								mvvmView.hideProgressBar();
								mvvmView.toast(R.string.pr_delete_complete);

                                // Firebase Event
                                Bundle params = new Bundle();
                                params.putString("item_id", prFeedComment.getId());
                                params.putString("content_type", "feed_comment");
                                firebaseAnalytics.logEvent("remove_add_comment", params);
							}, throwable -> {
								Timber.e(throwable);
								mvvmView.hideProgressBar();
								mvvmView.onApiFailed(throwable, false);
							}));
				}, null, true);
	}

	// MVVM View DataBinding
	@BindingAdapter("imageIds")
	public static void setImageIds(LinearLayout parent, RealmList<RealmString> imageIds) {
		// A null or empty list returns before removeAllViews, so the layout keeps the children it
		// already had.
		if(imageIds == null) return;
		if(imageIds.size() < 1) return;

		// Old children are cleared first so a rebound row does not pile up images; for example,
		// three ids leave exactly three children.
		parent.removeAllViews();
		for (RealmString i : imageIds) {
			parent.addView(makeImageView(parent.getContext(), i.getValue()));
		}
	}
	private static View makeImageView(Context context, String imageId) {
		// Each image gets its own container, inflated with no parent; setImageIds attaches it with
		// addView.
		RelativeLayout mHeaderViewContainer = (RelativeLayout) View.inflate(context, R.layout.view_feed_composer_image_item, null);
		ImageView ivImage = (ImageView) mHeaderViewContainer.findViewById(R.id.ivImage);

		Timber.d("makeImageView() - imageId=" + imageId + ", url=" + PRApp.makeImageUrl(imageId));
		// Glide loads into the ImageView asynchronously and scales the image with fitCenter.
		Glide.with(context).load(PRApp.makeImageUrl(imageId)).fitCenter().into(ivImage);

		return mHeaderViewContainer;
	}

	/**
	 * Feed 관련 property
	 */
	@Override
	public String getFeedTitle() {
		return null != feed ? feed.getTitle() : null;
	}
	@Override
	public String getFeedText() {
		return null != feed ? feed.getText() : null;
	}
	@Override
	public String getFeedDate() {
		return (null != feed) ? HSDateFormatProvider.DF_TIME_MEDIUM_01.format(feed.getDate()) : null;
	}
	@Override
	public boolean isChatPossible() {
		// True only when a feed with an author allows chat and the viewer is either signed out or
		// is not the author, compared by author email against the token username. For example,
		// author a@x with token user a@x gives false, and any signed-out viewer gives true.
		return (null != feed && null != feed.getAuthor() && feed.isAllowChat())
				&& ( preferences.getAccessToken2() == null ||
				!feed.getAuthor().getEmail().equals(preferences.getAccessToken2().getUsername()) );
	}
	@Override
	public String getFeedCommentCount() {
		if(feed != null) {
			Timber.d("getFeedCommentCount() - feed comment count=" + feed.getCommentCount());
		} else {
			Timber.d("getFeedCommentCount() - feed comment count=" + 0);
		}
		// Both branches use the same string resource, so a missing feed shows a count of 0.
		return (null != feed) ?
				String.format(context.getString(R.string.pr_comment_with_value), feed.getCommentCount()) :
				String.format(context.getString(R.string.pr_comment_with_value), 0);

	}
	@Override
	public RealmList<RealmString> getImageIds() {
		return ( null != feed ) ? feed.getImageIds() : null;
	}

	/**
	 * FeedComment 관련 property
	 */
	@Override
	public String getFeedCommentDate() {
		return ( null != feedComment ) ? HSDateFormatProvider.DF_TIME_MEDIUM_01.format(feedComment.getDate()) : null;
	}
	@Override
	public String getFeedCommentText() {
		// A deleted comment shows a fixed placeholder instead of its text, and a missing comment
		// yields null.
		return ( null != feedComment ) ?
				feedComment.isDeleted() ? context.getString(R.string.pr_deleted_comment) : feedComment.getText() : null;
	}

	@Override
	public boolean isMine() {
		PRAccessToken2 accessToken2 = preferences.getAccessToken2();
		// Compares the comment author's email with the signed-in username; a missing comment,
		// token or author gives false.
		return (null != feedComment
		  	&& null != accessToken2
			&& null != feedComment.getAuthor()
			&& feedComment.getAuthor().getEmail().equals(preferences.getAccessToken2().getUsername()));
	}

	@Override
	public boolean isDeleted() {
		return (null != feedComment) ? feedComment.isDeleted() : false;
	}

	@Override
	public boolean isShowDeleteButton() {
		// The delete button shows only for the viewer's own comment when that comment is not
		// already deleted.
		return (null != feedComment && isMine() && !feedComment.isDeleted());
	}

}
