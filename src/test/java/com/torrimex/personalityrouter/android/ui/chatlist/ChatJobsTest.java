/*
 * UI tests for chat cover the room list, opening a room, sending, turning notifications off and
 * on, and leaving a room. They also cover starting a chat from a feed's detail and closing screens
 * when the user is not signed in or the room is not stored. Each test signs in through AppTest,
 * creates other users and chats through the API, then drives the activities. It checks the screen,
 * the server's answers and the local repositories. The helpers open rooms the way the room list
 * does, read the texts in list rows and select options-menu items.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.databinding.FrgChatRoomBinding;
import com.torrimex.personalityrouter.android.databinding.ViewFeedDetailHeaderBinding;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRChatRoomSettings;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemAnotherViewHolder;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemMineViewHolder;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListActivity;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatJobsTest extends AppTest {

    private static PRApi api() {
        return app().prApi();
    }

    /** Posts a chat to a user (roomId "") or into a room, a moment after the last one. */
    private static String say(String token, String toUserId, String roomId, String text) throws Exception {
        // The pause gives each chat a later time than the one before. The ordering checks, such as
        // the newest room or chat at position 0, rely on it.
        Thread.sleep(2);
        // Returns the id of the chat's room; passing it back with an empty toUserId posts into
        // that same room.
        return api().postChat(token, toUserId, roomId, text).blockingFirst().getChatRoom().getId();
    }

    private static RecyclerView rooms() {
        ChatRoomListActivity a = launch(ChatRoomListActivity.class, ChatRoomListActivity.getIntent(RuntimeEnvironment.getApplication()));
        // Waits until the room list has loaded before handing it back.
        return loaded(a.findViewById(R.id.rvChatRoomList));
    }

    /** Opens a room as the room list does, with the rooms stored first. */
    private static ChatListActivity openRoom(String roomId) {
        // The room list is stored locally before launch because the chat screen looks its room up
        // in the local store; an id that is not stored closes the screen.
        app().chatRoomRepository().update(api().getChatRoomList(token(), 0).blockingFirst());
        ChatListActivity a = launch(ChatListActivity.class, ChatListActivity.getIntent(RuntimeEnvironment.getApplication(), roomId));
        loaded(chats(a));
        return a;
    }

    private static RecyclerView chats(Activity a) {
        return a.findViewById(R.id.rvChatList);
    }

    private static List<String> row(RecyclerView rv, int position) {
        return texts(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void menu(Activity a, int id) {
        // Sends the item through the options-panel selection path that a tap on the menu takes.
        a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(a).getOptionsMenu().findItem(id));
    }

    /**
     * Finds the signed-in user's settings in the given room, matching userEmail against the access
     * token's username. Gives null when that room is not on the first page or the user has no
     * entry in it.
     */
    private static PRChatRoomSettings mySettings(String roomId) {
        for (PRChatRoom room : api().getChatRoomList(token(), 0).blockingFirst()) {
            // Other rooms yield an empty list, so only the matching room's settings are scanned.
            for (PRChatRoomSettings s : room.getId().equals(roomId) ? room.getSettings() : List.<PRChatRoomSettings>of()) {
                if (s.getUserEmail().equals(app().preferences().getAccessToken2().getUsername())) return s;
            }
        }
        return null;
    }

    private static PRFeed feed() {
        PRFeed feed = new PRFeed();
        feed.setTitle("My day");
        feed.setAllowChat(true);
        return feed;
    }

    /** The feed detail's header, once the feed is shown. */
    private static ViewFeedDetailHeaderBinding header(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.rvCommentList);
        // The header sits at position 0 of the comment list and is used only once it is bound and
        // shows the feed's title.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && row(list, 0).contains("My day"));
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    }

    private static String unreadChats() {
        // The raw response body of the unread count, compared as text such as "3".
        return api().getChatUnreadCount(token()).map(ResponseBody::string).blockingFirst();
    }

    @Test
    public void roomListShowsLastMessageAndUnreadCountPagesAndRefreshes() throws Exception {
        PRUser me = signIn("rooms@x", "Me");
        String first = otherUser("r0");
        say(first, me.getId(), "", "hello 0");
        // Together with r0 this makes 21 senders, and so 21 rooms.
        for (int i = 1; i <= 20; i++) say(otherUser("r" + i), me.getId(), "", "hello " + i);

        RecyclerView rv = rooms();
        // The newest room, r20's, comes first with its last message and unread count 1, and the
        // first page holds 20 rooms.
        assertTrue(row(rv, 0).containsAll(List.of("r20", "hello 20", "1")));
        assertEquals(20, rv.getAdapter().getItemCount());
        // Scrolling to the last row of the first page loads the next page, bringing the count to
        // 21.
        rv.scrollToPosition(19);
        waitFor(() -> rv.getAdapter().getItemCount() == 21);

        // A new message from r0, after a pull-to-refresh, moves r0's room to the top with unread
        // count 2.
        say(first, me.getId(), "", "again");
        pull(((Activity) rv.getContext()).findViewById(R.id.srlChatRoomList));
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null && row(rv, 0).contains("again"));
        assertTrue(row(rv, 0).containsAll(List.of("r0", "2")));
    }

    @Test
    public void roomOpensFromTheListWithMineApartOlderChatsOnScrollAndReadStatusSent() throws Exception {
        PRUser me = signIn("reader@x", "Me");
        String talker = otherUser("talker");
        String room = say(talker, me.getId(), "", "c0");
        // Chats c0 to c21 from the other user plus one of the user's own make 23 chats in the
        // room.
        for (int i = 1; i <= 21; i++) say(talker, "", room, "c" + i);
        say(token(), "", room, "mine");

        rooms().findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatListActivity a = launchNext();
        RecyclerView rv = chats(a);
        // The server's unread count reads "3" once the room has opened and its first page is
        // shown.
        waitFor(() -> "3".equals(unreadChats()));
        assertEquals("talker", a.getSupportActionBar().getTitle());
        assertTrue(rv.findViewHolderForAdapterPosition(0) instanceof ChatItemMineViewHolder);
        // The newest chat, the user's own, sits at position 0; its row shows the text and then
        // "1".
        assertEquals(List.of("mine", "1"), row(rv, 0).subList(0, 2));
        assertTrue(rv.findViewHolderForAdapterPosition(1) instanceof ChatItemAnotherViewHolder);
        assertEquals("c21", row(rv, 1).get(0));

        rv.scrollToPosition(19);
        // Loading the older page brings the list to all 23 chats and the server's unread count to
        // "0".
        waitFor(() -> rv.getAdapter().getItemCount() == 23 && "0".equals(unreadChats()));
        rv.scrollToPosition(22);
        waitFor(() -> rv.findViewHolderForAdapterPosition(22) != null);
        // The oldest chat, c0, sits at the last position, and its row shows the sender's name
        // before the text.
        assertEquals(List.of("talker", "c0"), row(rv, 22).subList(0, 2));
    }

    @Test
    public void sendsAChatAndKeepsTheTextWhenSendingFails() throws Exception {
        PRUser me = signIn("sender@x", "Me");
        String room = say(otherUser("listener"), me.getId(), "", "hi");
        ChatListActivity a = openRoom(room);
        FrgChatRoomBinding b = fragmentBinding(a);

        // With an empty field, the send button only shows the hint toast.
        b.btnSend.performClick();
        assertEquals(string(R.string.hs_send_message_hint), latestToast());
        b.etChat.setText("how are you");
        b.btnSend.performClick();
        waitFor(() -> row(b.rvChatList, 0).contains("how are you"));
        // After a successful send the field is cleared, and the server lists the new chat first.
        assertEquals("", b.etChat.getText().toString());
        assertEquals("how are you", api().getChatList(token(), room, 0).blockingFirst().getChatList().get(0).getText());

        // Leaving the room on the server first makes the next send fail with the not-attendee
        // error dialog, and the typed text stays in the field.
        api().exitChat(token(), room).blockingFirst();
        b.etChat.setText("lost");
        b.btnSend.performClick();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        assertEquals(string(R.string.hs_err_not_chat_room_attendee), latestDialog().getContentView().getText().toString());
        assertEquals("lost", b.etChat.getText().toString());
    }

    @Test
    public void openingARoomKeepsTheChatsStoredForOtherRooms() throws Exception {
        PRUser me = signIn("keeper@x", "Me");
        String room = say(otherUser("near"), me.getId(), "", "hi");
        String other = say(otherUser("far"), me.getId(), "", "aside");
        // Chats of the other room are stored locally first, and opening a different room must
        // leave them in place.
        app().chatRepository().update(api().getChatList(token(), other, 0).blockingFirst().getChatList());
        openRoom(room);
        assertEquals(1, app().chatRepository().findAll(new BaseRealmSpecification.Builder<>(PRChat.class).equalTo("roomId", other).build()).size());
    }

    @Test
    public void turnsARoomsNotificationsOffAndOn() throws Exception {
        PRUser me = signIn("bell@x", "Me");
        String room = say(otherUser("ringer"), me.getId(), "", "hi");
        ChatListActivity a = openRoom(room);

        // The first tap turns the room's alarm off on the server and swaps the menu icon; the
        // second tap turns it back on.
        menu(a, R.id.action_notification);
        waitFor(() -> string(R.string.hs_push_off).equals(latestToast()));
        assertFalse(mySettings(room).isAlarm());
        assertEquals(R.drawable.ic_notifications_off_white, shadowOf(shadowOf(a).getOptionsMenu().findItem(R.id.action_notification).getIcon()).getCreatedFromResId());
        menu(a, R.id.action_notification);
        waitFor(() -> string(R.string.hs_push_on).equals(latestToast()));
        assertTrue(mySettings(room).isAlarm());
    }

    @Test
    public void leavesARoomAfterConfirming() throws Exception {
        PRUser me = signIn("leaver@x", "Me");
        String room = say(otherUser("stayer"), me.getId(), "", "hi");
        ChatListActivity a = openRoom(room);
        // The room first sends its read status; the answer writes the room back locally.
        waitFor(() -> app().chatRepository().findAll(new BaseRealmSpecification.Builder<>(PRChat.class).build())
                .stream().allMatch(chat -> chat.getUnreadUserEmails().isEmpty()));

        // Leaving needs the confirm dialog's positive button. The screen then finishes with
        // RESULT_OK, the user's settings are gone on the server, and the local room store is
        // empty.
        menu(a, R.id.action_exit);
        MaterialDialog confirm = latestDialog();
        assertEquals(string(R.string.hs_exit_chat_room_confirm), confirm.getContentView().getText().toString());
        click(confirm, DialogAction.POSITIVE);
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(string(R.string.pr_completed), latestToast());
        assertNull(mySettings(room));
        assertTrue(app().chatRoomRepository().findAll(new BaseRealmSpecification.Builder<>(PRChatRoom.class).build()).isEmpty());
    }

    @Test
    public void startsAChatWithAFeedsAuthorAndTheRoomOpens() {
        signIn("fan@x", "Me");
        String feedId = api().postFeed(otherUser("writer"), feed()).blockingFirst().getId();
        FeedDetailActivity detail = launch(FeedDetailActivity.class, FeedDetailActivity.getIntent(RuntimeEnvironment.getApplication(), feedId));

        // The header's chat button opens an input dialog, and confirming it sends the text as a
        // first chat to the feed's author.
        header(detail).btnChat.performClick();
        MaterialDialog input = latestDialog();
        input.getInputEditText().setText("nice post");
        click(input, DialogAction.POSITIVE);
        waitFor(() -> string(R.string.pr_write_complete).equals(latestToast()));

        // The chat sent from the feed detail leaves its room in the local room store, and get(0)
        // takes it.
        PRChatRoom room = app().chatRoomRepository().findAll(new BaseRealmSpecification.Builder<>(PRChatRoom.class).build()).get(0);
        ChatListActivity a = launch(ChatListActivity.class, ChatListActivity.getIntent(detail, room.getId()));
        waitFor(() -> chats(a).findViewHolderForAdapterPosition(0) instanceof ChatItemMineViewHolder);
        assertEquals("writer", a.getSupportActionBar().getTitle());
        assertEquals("nice post", row(chats(a), 0).get(0));
    }

    @Test
    public void withoutSignInTheRoomListCloses() {
        // Without a sign-in, the room list shows the unauthorized toast and finishes itself.
        Activity list = launch(ChatRoomListActivity.class, ChatRoomListActivity.getIntent(RuntimeEnvironment.getApplication()));
        assertEquals(string(R.string.pr_err_unauthorized), latestToast());
        assertTrue(list.isFinishing());
    }

    @Test
    public void aRoomThatIsNotStoredCloses() {
        signIn("lost@x", "Me");
        // "gone" is not in the local room store, so the screen shows the not-found toast and
        // finishes.
        Activity room = launch(ChatListActivity.class, ChatListActivity.getIntent(RuntimeEnvironment.getApplication(), "gone"));
        assertEquals(string(R.string.hs_chat_room_not_found), latestToast());
        assertTrue(room.isFinishing());
    }
}
