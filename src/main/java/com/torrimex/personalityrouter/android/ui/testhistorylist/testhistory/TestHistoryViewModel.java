/*
 * Row view model that holds one chat room and derives the strings a list item binds to. After
 * update stores a room and calls notifyChange, each getter reads that room, returning null or
 * false until one is set. Name and avatar depend on the signed-in user: the access token's
 * username is matched against settings emails to find this user's room name, and against attendee
 * emails to find the other person's profile image. A click opens the chat list for the room
 * through the navigator, and a static binding adapter loads the avatar as a circular thumbnail.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRChatRoomSettings;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.HSDateFormatProvider;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import timber.log.Timber;

@PerViewHolder
public class TestHistoryViewModel extends BaseViewModel<TestHistoryMvvm.View>
        implements TestHistoryMvvm.ViewModel {

    /**
     * Null until update is called; every get and is method checks it first.
     */
    private PRChatRoom chatRoom;

    private final Context context;
    private final Navigator navigator;
    private final PRPreferences preferences;

    @Inject
    public TestHistoryViewModel(@AppContext Context context, Navigator navigator,
                                PRPreferences preferences) {
        this.context = context;
        this.navigator = navigator;
        this.preferences = preferences;

    }

    /**
     * Nothing is read from the intent; the room arrives only through update.
     */
    @Override public void init(Intent extras) {
    }

    @Override
    public void update(PRChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        // notifyChange is what makes bound views re-read the getters for the new room.
        notifyChange();
    }

    /**
     * Returns the first settings entry whose email equals the token's username, or null when no
     * token exists or nothing matches; e.g. with entries for a@x and b@x and username b@x, the
     * second entry is returned.
     */
    private PRChatRoomSettings getMySettings(List<PRChatRoomSettings> settings) {
        PRChatRoomSettings finalSettings = null;
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            for (PRChatRoomSettings setting : settings) {
                Timber.d("setting-email=" + setting.getUserEmail() + ", user email=" + accessToken.getUsername());
                Timber.d("equals = " + setting.getUserEmail().equals(accessToken.getUsername()));
                if (setting.getUserEmail().equals(accessToken.getUsername())) {
                    Timber.d("equals = return");
                    finalSettings = setting;
                    break;
                } else {
                    Timber.d("equals = wtf");
                }
            }
        } else {
            Timber.e("accessToken is null");
        }
        Timber.e("return room +" + finalSettings);
        return finalSettings;
    }

    /**
     * Returns the first attendee whose email differs from the token's username, so in a two-person
     * room it is the other participant; null when there is no token or every attendee matches.
     */
    private PRUser getNotMe(List<PRUser> attendees) {
        PRUser finalAttendee = null;
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            for (PRUser attendee : attendees) {
                if (!attendee.getEmail().equals(accessToken.getUsername())) {
                    finalAttendee = attendee;
                    break;
                }
            }
        }
        return finalAttendee;
    }



    @Override
    public void onClickChatRoom() {
        // Precondition: update must have run, since chatRoom is dereferenced here without a check.
        Intent intent = ChatListActivity.getIntent(navigator.getContext(), chatRoom.getId());
        navigator.startActivity(intent);

    }

    /**
     * Data-binding adapter used when a view sets both profileImageId and error; the id becomes a
     * thumbnail URL, the image is center-cropped and clipped to a circle, and error is shown if
     * loading fails.
     */
    @BindingAdapter({"profileImageId", "error"})
    public static void loadProfileImage(ImageView imageView, String profileImageId, Drawable error) {

        Glide.with(imageView.getContext())
                .load(PRApp.makeThumbnailUrl(profileImageId))
                .error(error)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(imageView.getContext()))
                .into(imageView);
    }


    @Override
    public String getProfileImageId() {
        String profileImageId = null;
        if (chatRoom != null) {
            PRUser attendee = getNotMe(chatRoom.getAttendees());
            if (attendee != null) {
                // An empty id is treated like a missing one and yields null.
                if (!TextUtils.isEmpty(attendee.getProfileImageId())) {
                    profileImageId = attendee.getProfileImageId();
                }
            }
        }
        return profileImageId;
    }

    @Override
    public String getRoomName() {
        String roomName = null;
        if (chatRoom != null) {
            PRChatRoomSettings settings = getMySettings(chatRoom.getSettings());
            if (settings != null) {
                roomName = settings.getRoomName();
            }
        }
        return roomName;
    }

    @Override
    public String getDate() {
        String date = null;
        if (chatRoom != null) {
            // The room's last-message date is formatted with the shared medium date style.
            date = HSDateFormatProvider.DF_DATE_MEDIUM.format(chatRoom.getLastMessageDate());
        }
        return date;
    }

    @Override
    public String getLastMessage() {
        String lastMessage = null;
        if (chatRoom != null) {
            lastMessage = chatRoom.getLastMessage();
        }
        return lastMessage;
    }

    @Override
    public String getUnreadCount() {
        String unreadCount = null;
        if (chatRoom != null) {
            // The count is turned into text even when zero, e.g. "0"; isVisibleUnreadCount decides
            // whether it shows.
            unreadCount = String.valueOf(chatRoom.getUnreadCount());
        }
        return unreadCount;
    }

    @Override
    public boolean isVisibleUnreadCount() {
        boolean isVisible = false;
        if (chatRoom != null) {
            // True only for a positive count, so a count of 0 gives false.
            isVisible = (chatRoom.getUnreadCount() > 0) ? true : false;
        }
        return isVisible;
    }
}
