/*
 * Shows the chat rooms screen. onCreate injects the activity, binds act_chat_room_list, then makes
 * the layout's toolbar the action bar, with an up button and the chat rooms title.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActChatRoomListBinding;

/**
 * My chat rooms; the list is ChatRoomListFragment in the layout.
 */
public class ChatRoomListActivity extends HSBaseActivity<ActChatRoomListBinding, NoOpViewModel> {

    /**
     * Returns an explicit Intent with no extras, because starting the screen needs no arguments.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ChatRoomListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_chat_room_list);

        // This must follow setAndBindContentView, because the toolbar comes from binding. The
        // getSupportActionBar() calls below rely on this call having installed the toolbar.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.pr_chat_rooms);
    }
}
