/*
 * Hosts the chat room screen. The static getIntent builder puts the room id into the launch
 * intent, and that extra is read back on every resume and by getTag. onCreate injects
 * dependencies, binds the act_chat_room layout and sets up the toolbar with an up button and a
 * fixed title. onResume clears any notification posted under the hash of the room id.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActChatRoomBinding;

public class ChatListActivity
        extends HSBaseActivity<ActChatRoomBinding, NoOpViewModel> {

    /**
     * Intent extra key for the room id. ChatListFragment also reads it from its host activity's
     * intent to look up the room settings.
     */
    public static final String ARG_CHAT_ROOM_ID = "ARG_CHAT_ROOM_ID";

    public static Intent getIntent(Context context, String chatRoomId) {
        Intent intent = new Intent(context, ChatListActivity.class);
        intent.putExtra(ARG_CHAT_ROOM_ID, chatRoomId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before the layout is bound, so the injected fields are in place when
        // setAndBindContentView runs.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.act_chat_room);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.hs_chatting);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a notification for this room that arrived while the screen was
        // away is cleared on return. The id passed to cancel is the String hash of the room id;
        // for example, "abc" gives 96354. It only matches a notification posted under that same
        // id. A null or empty room id skips the cancel.
        String chatRoomId = getIntent().getStringExtra(ARG_CHAT_ROOM_ID);
        if (!TextUtils.isEmpty(chatRoomId)) {
            NotificationManager nMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nMgr.cancel(chatRoomId.hashCode());
        }
    }

    @Override
    public String getTag() {
        // Falls back to an empty string so the tag is never null, even when the activity was
        // started without the extra.
        String chatRoomId = getIntent().getStringExtra(ARG_CHAT_ROOM_ID);
        if (chatRoomId == null) {
            chatRoomId = "";
        }
        return chatRoomId;
    }
}
