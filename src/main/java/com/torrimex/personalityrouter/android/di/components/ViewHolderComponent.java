/*
 * Declares the Dagger component that injects dependencies into the app's list view holders. It is
 * scoped with @PerViewHolder and built on top of ActivityComponent, so each holder can receive
 * whatever that component exposes plus the bindings from ViewHolderModule and ViewModelModule. A
 * holder gets its dependencies only by calling the inject overload for its own class.
 */
package com.torrimex.personalityrouter.android.di.components;

import com.torrimex.personalityrouter.android.base.viewholder.EmptyViewHolder;
import com.torrimex.personalityrouter.android.base.viewholder.FailedViewHolder;
import com.torrimex.personalityrouter.android.base.viewholder.LoadingViewHolder;
import com.torrimex.personalityrouter.android.di.modules.ViewHolderModule;
import com.torrimex.personalityrouter.android.di.modules.ViewModelModule;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemAnotherViewHolder;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemMineViewHolder;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomViewHolder;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewViewHolder;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityViewHolder;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentHeaderViewHolder;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentItemViewHolder;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderViewHolder;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageViewHolder;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterViewHolder;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedViewHolder;
import com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewHolder;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipViewHolder;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestViewHolder;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageViewHolder;
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryViewHolder;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentViewHolder;
import com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory.TestHistoryViewHolder;

import dagger.Component;

/**
 * Dagger needs a ViewHolderComponent built from an ActivityComponent instance, so holders created
 * outside an activity cannot use this component.
 */
@PerViewHolder
@Component(dependencies = ActivityComponent.class,
        modules = {ViewHolderModule.class, ViewModelModule.class})
public interface ViewHolderComponent {
    // Dagger injects only the members visible to the declared parameter type, so a subclass passed
    // here gets only the fields that EmptyViewHolder itself declares.
    void inject(EmptyViewHolder vh);

    void inject(FailedViewHolder vh);

    void inject(LoadingViewHolder vh);

    // Each view holder class needs its own overload, because Dagger picks the members to inject
    // from the static type. A new holder type must be added here before it calls inject.
    void inject(ChatItemAnotherViewHolder vh);

    void inject(ChatItemMineViewHolder vh);

    void inject(ChatRoomViewHolder vh);

    void inject(CounselingCenterReviewViewHolder vh);

    void inject(PersonalityViewHolder vh);

    void inject(FeedCommentHeaderViewHolder vh);

    void inject(FeedCommentItemViewHolder vh);

    void inject(ImageFolderViewHolder vh);

    void inject(ImageViewHolder vh);

    void inject(CounselingCenterViewHolder vh);

    void inject(FeedViewHolder vh);

    void inject(FriendViewHolder vh);

    void inject(MyTipViewHolder vh);

    void inject(SelfTestViewHolder vh);

    void inject(MessageViewHolder vh);

    void inject(Mmpi2HistoryViewHolder vh);

    void inject(MyCommentViewHolder vh);

    // Holders of the same list resolve their own bindings, but a @PerViewHolder object is shared
    // only within one component instance.
    void inject(TestHistoryViewHolder vh);
}
