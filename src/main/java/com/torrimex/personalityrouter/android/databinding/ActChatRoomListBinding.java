/*
 * Gives act_chat_room_list its own binding type, which adds nothing to ActToolbarBinding.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_chat_room_list: the toolbar over the ChatRoomListFragment.
 */
public class ActChatRoomListBinding extends ActToolbarBinding {

    /**
     * The binding component may be null here, unlike in ActMainBinding's constructor, which marks
     * it non-null.
     */
    public ActChatRoomListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActChatRoomListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        checkTag(view, "layout/act_chat_room_list_0");
        return new ActChatRoomListBinding(bindingComponent, view);
    }
}
