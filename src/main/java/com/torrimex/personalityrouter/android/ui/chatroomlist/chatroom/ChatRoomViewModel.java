/*
 * Supplies the text, image id and click action for one chat room row. Values that depend on the
 * user come from matching the room's settings and attendees against the username in the stored
 * access token. The room name is the caller's own settings entry, and the picture belongs to the
 * first other attendee. Before update() is first called, each string getter returns null and
 * isVisibleUnreadCount returns false. A static binding adapter loads the picture as a
 * circle-cropped thumbnail.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom;

import android.content.Context;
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

/**
 * One chat room row; update() points it at a room, and every getter reads from that room.
 */
@PerViewHolder
public class ChatRoomViewModel extends BaseViewModel<ChatRoomMvvm.View> implements ChatRoomMvvm.ViewModel {

    /**
     * Null until update() is called; each getter checks it and falls back to null or false.
     */
    private PRChatRoom chatRoom;

    private final Navigator navigator;
    private final PRPreferences preferences;

    @Inject
    public ChatRoomViewModel(@AppContext Context context, Navigator navigator, PRPreferences preferences) {
        this.navigator = navigator;
        this.preferences = preferences;
    }

    @Override
    public void update(PRChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        // notifyChange asks the bound views to read the getters again, so a row reused for another
        // room shows that room's values.
        notifyChange();
    }

    /**
     * The settings entry of the signed-in user, or null.
     */
    private PRChatRoomSettings getMySettings(List<PRChatRoomSettings> settings) {
        // The token is read on every call rather than cached, so the current login is used each
        // time the row binds.
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken == null) {
            // With no token there is no one to match, so getRoomName ends up null.
            Timber.e("accessToken is null");
            return null;
        }
        for (PRChatRoomSettings setting : settings) {
            // Compares the entry's email with the token's username. The first match wins, so a
            // later duplicate entry for the same user is ignored. For example, with entries for
            // users A and B and the username B, the second entry is returned.
            if (setting.getUserEmail().equals(accessToken.getUsername())) {
                return setting;
            }
        }
        return null;
    }

    /**
     * The first attendee who is not the signed-in user, or null.
     */
    private PRUser getNotMe(List<PRUser> attendees) {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            for (PRUser attendee : attendees) {
                // If the list is empty, or every attendee matches the username, the loop ends and
                // null is returned.
                if (!attendee.getEmail().equals(accessToken.getUsername())) {
                    return attendee;
                }
            }
        }
        return null;
    }

    @Override
    public void onClickChatRoom() {
        // Passes only the room id to the chat screen; that screen loads the rest itself from the
        // id.
        navigator.startActivity(ChatListActivity.getIntent(navigator.getContext(), chatRoom.getId()));
    }

    /**
     * Data binding calls this only when both profileImageId and error are set on the ImageView.
     * The id becomes a thumbnail URL through PRApp, and the error drawable is shown if loading
     * fails.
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
        if (chatRoom != null) {
            PRUser attendee = getNotMe(chatRoom.getAttendees());
            // An empty id counts as missing, so binding gets null rather than an empty string.
            if (attendee != null && !TextUtils.isEmpty(attendee.getProfileImageId())) {
                return attendee.getProfileImageId();
            }
        }
        return null;
    }

    @Override
    public String getRoomName() {
        // Null when no room is set, when there is no access token, or when the signed-in user has
        // no settings entry.
        PRChatRoomSettings settings = chatRoom != null ? getMySettings(chatRoom.getSettings()) : null;
        return settings != null ? settings.getRoomName() : null;
    }

    @Override
    public String getDate() {
        // Uses the shared medium date format from HSDateFormatProvider, so every row formats dates
        // the same way.
        return chatRoom != null ? HSDateFormatProvider.DF_DATE_MEDIUM.format(chatRoom.getLastMessageDate()) : null;
    }

    @Override
    public String getLastMessage() {
        return chatRoom != null ? chatRoom.getLastMessage() : null;
    }

    @Override
    public String getUnreadCount() {
        // A count of 0 still becomes the text "0"; isVisibleUnreadCount decides whether it is
        // shown.
        return chatRoom != null ? String.valueOf(chatRoom.getUnreadCount()) : null;
    }

    @Override
    public boolean isVisibleUnreadCount() {
        // True only for a positive count. For example, a count of 3 gives true, while 0, a
        // negative count or no room gives false.
        return chatRoom != null && chatRoom.getUnreadCount() > 0;
    }
}
