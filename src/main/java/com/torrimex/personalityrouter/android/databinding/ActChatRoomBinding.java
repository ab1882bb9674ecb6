/*
 * Typed binding for act_chat_room that declares no fields or variables of its own, so its views
 * and behaviour all come from ActToolbarBinding.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_chat_room: the toolbar over the ChatListFragment.
 */
public class ActChatRoomBinding extends ActToolbarBinding {

    public ActChatRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActChatRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The string is the tag this layout's root carries, and it is handed to checkTag before
        // the binding object is built.
        checkTag(view, "layout/act_chat_room_0");
        return new ActChatRoomBinding(bindingComponent, view);
    }
}
