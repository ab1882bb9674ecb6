/*
 * Backs one friend list row. update stores the friend, resolves their personality number to a
 * PRPersonality and signals bound views to refresh; the getters then derive display text and
 * button visibility from those two fields, with fallbacks when either is null. Taps start
 * activities through the Navigator, or ask the row view for dialogs whose selection callbacks run
 * back here. A static binding adapter loads the round profile thumbnail.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist.friend;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.PhoneUtil;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import timber.log.Timber;

/**
 * Scoped with PerViewHolder; the friend and personality fields are replaced on each update call.
 */
@PerViewHolder
public class FriendViewModel extends BaseViewModel<FriendMvvm.View> implements FriendMvvm.ViewModel {

    protected final Navigator navigator;
    protected final Context context;

    private PRUser friend;
    private PRPersonality personality;

    @Inject
    public FriendViewModel(@AppContext Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void update(PRUser friend) {
        this.friend = friend;
        // The personality is looked up again on every update, so the cached PRPersonality matches
        // the current friend; notifyChange afterwards tells bound views to re-read the getters.
        this.personality = PersonalityManager.getPersonalityByNumber(context, friend.getPersonality());
        notifyChange();
    }

    @Override
    public void onClickFriend() {
        // Only a positive personality number opens the enneagram viewer; with zero or a negative
        // number the tap has no effect.
        if(friend.getPersonality() > 0) {
            Intent intent = EnneagramViewerActivity.getIntent(navigator.getContext(), friend.getPersonality(), friend.getUserName(), friend.getProfileImageId());
            navigator.startActivity(intent);
        }
    }

    @Override
    public void onClickHowToTreat() {
        if(personality != null) {
            mvvmView.showHowToTreatDialog(
                    (dialog, view, which, text) -> {
                        List<String> values = null;
                        // The chosen index picks the list: 0 gives the boss list, 1 the company
                        // list and 2 the lover list.
                        switch(which) {
                            case 0:
                                values = personality.getIfBoss();
                                break;
                            case 1:
                                values = personality.getIfCompany();
                                break;
                            case 2:
                                values = personality.getIfLover();
                                break;
                        }

                        mvvmView.showListDialog(values);
                    },
                    personality
            );
        }
    }

    @Override
    public void onClickSendMessage() {

        mvvmView.showMessageTypeDialog((dialog, view, which, text) -> {
            Timber.d("which : " + text + ", ID = " + view.getId());
            // Index 0 in the message type list sends the type thanks and any other index sends
            // advice, so the dialog entries must keep thank you first.
            Intent intent = MessageComposerActivity.getIntent(navigator.getContext(), which == 0 ? "thanks" : "advice", friend.getId(), friend.getUserName());
            navigator.startActivity(intent);
        });
    }

    @BindingAdapter({"profileImageId", "error"})
    public static void loadProfileImage(ImageView view, String profileImageId, Drawable error) {

        // Glide builds the thumbnail URL from the id, crops to the centre, then clips to a circle;
        // the drawable bound through the error attribute shows when loading fails.
        Glide.with(view.getContext())
                .load(PRApp.makeThumbnailUrl(profileImageId))
                .centerCrop()
                .error(error)
                .bitmapTransform(new CropCircleTransformation(view.getContext()))
                .into(view);
    }

    @Override
    public String getPersonality() {
        // The name's ". " separators become line breaks, so a name such as "A. B" shows as A and B
        // on two lines; with no personality a not-decided string is shown instead.
        return personality != null ? personality.getName().replace(". ", "\n") : context.getString(R.string.pr_not_decided);
    }

    @Override
    public String getProfileImageId() {
        return friend != null ? friend.getProfileImageId() : null;
    }

    @Override
    public String getUserName() {
        return friend != null ? friend.getUserName() : null;
    }

    @Override
    public String getMobile() {
        // Formats the friend's phone for the device's default country; before any friend is set it
        // returns an empty string rather than null.
        return friend != null ? PhoneUtil.formatLocalPhoneNumber(Locale.getDefault().getCountry(), friend.getPhone()) : "";
    }

    @Override
    public String getPersonalityTitle() {
        return personality != null ? personality.getTitle() : context.getString(R.string.pr_not_decided_desc);
    }

    @Override
    public boolean isShowSendMessageButton() {
        return friend != null ? friend.isEnabledMessaging() : false;
    }

    @Override
    public boolean isShowHowToTreatButton() {
        return personality != null;
    }
}
