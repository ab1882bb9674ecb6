/*
 * Drives HSMessagingService with push extras and checks what follows: rows stored through the
 * app's repositories, notifications posted through NotificationManager, and screens that refresh
 * instead of notifying when they are in front. Accounts and data are made through PRApi against
 * the shared test server, and signIn sets up the app's own user. A single service instance handles
 * every push of a test. Notifications are found by id: a chat room's or feed's id hash, or
 * HSMessagingService's fixed message and app ids. The last test covers HSInstanceIdService sending
 * the push token to the server.
 */
package com.torrimex.personalityrouter.android.gcm;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Base64;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.databinding.FrgSignUpBinding;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFriendPhoneList;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListActivity;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.utils.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PushJobsTest extends AppTest {

    private final PRApi api = app().prApi();

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private HSMessagingService service;

    /** Delivers a push to the one messaging service that stays up, as on a device. */
    private void push(String... data) {
        // Arguments alternate key and value; an odd count would read past the end and throw.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HSMessagingService.class);
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // The service is created once and kept, so later pushes reach the same instance, as with a
        // running service on a device.
        if (service == null) {
            service = Robolectric.setupService(HSMessagingService.class);
        }
        // Flags 0 and start id 1; the intent's extras carry the push data.
        service.onStartCommand(intent, 0, 1);
    }

    private static Notification posted(int id) {
        // The notification may appear only after work done off the main thread, so this polls
        // until the id shows up.
        waitFor(() -> notifications().getNotification(id) != null);
        return notifications().getNotification(id);
    }

    /** Taps the notification: starts the activity its intent names. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Notification notification) throws ClassNotFoundException {
        // The notification's pending intent keeps the intent it was built from, and launching that
        // intent's class does what the system does on a tap.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Counts every stored row of the type, using a specification built from the type alone.
     */
    private static <T extends RealmObject> int stored(Repository<T> repository, Class<T> type) {
        return repository.findAll(new BaseRealmSpecification.Builder<>(type).build()).size();
    }

    private static int seq;

    private static String mail(String name) {
        return name + ++seq + "@example.com";
    }

    /**
     * Returns the new account's token, not the app's signed-in one.
     */
    private String user(String email, String name) {
        api.signUp(email, name, "pw").blockingFirst();
        return api.signIn(email, "pw").blockingFirst().toString();
    }

    /**
     * Takes key and value pairs as push does, and returns the user as the server now has it.
     */
    private PRUser update(String token, String... data) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < data.length; i += 2) {
            map.put(data[i], data[i + 1]);
        }
        return api.updateUser(token, map).blockingFirst();
    }

    @Test
    public void chatPushNotifiesEachRoomAndOpensItsOwnRoomWhichRefreshesWhenInFront() throws Exception {
        String me = signIn(mail("ann"), "Ann").getId();
        String bob = user(mail("bob"), "Bob");
        String room = api.postChat(bob, me, "", "hello").blockingFirst().getChatRoom().getId();
        String other = api.postChat(user(mail("cat"), "Cat"), me, "", "meow").blockingFirst().getChatRoom().getId();

        // A push with no action and a chat push with alarm false must post nothing. The chat push
        // still stores its room, which the wait checks before asserting there is no notification.
        push("text", "hello");
        push("action", "push_type_new_chat", "chat_room_id", room, "alarm", "false", "text", "hello");
        waitFor(() -> stored(app().chatRoomRepository(), PRChatRoom.class) == 1);
        assertEquals(0, notifications().size());

        push("action", "push_type_new_chat", "chat_room_id", room, "alarm", "true", "text", "hello");
        push("action", "push_type_new_chat", "chat_room_id", other, "alarm", "true", "text", "meow");
        // Each room gets its own notification keyed by its id's hashCode, so the two pushes leave
        // two notifications.
        Notification n = posted(room.hashCode());
        assertEquals(string(R.string.hs_push_title_first_message), shadowOf(n).getContentTitle());
        assertEquals("hello", shadowOf(n).getContentText());
        assertNotNull(n.sound);
        assertArrayEquals(new long[]{1000, 1000}, n.vibrate);
        posted(other.hashCode());

        ChatListActivity screen = open(n);
        assertEquals(room, screen.getIntent().getStringExtra(ChatListActivity.ARG_CHAT_ROOM_ID));
        waitFor(() -> shown(screen).contains("hello"));
        // Opening the room clears its own notification while the other room's remains, hence one.
        assertEquals(1, notifications().size());
        // With the room in front, the next chat push refreshes its list and adds no notification,
        // so the count stays at one.
        api.postChat(bob, "", room, "second").blockingFirst();
        push("action", "push_type_new_chat", "chat_room_id", room, "alarm", "true", "text", "second");
        waitFor(() -> shown(screen).contains("second"));
        assertEquals(1, notifications().size());
    }

    @Test
    public void readReceiptPushClearsTheUnreadCountOnScreen() {
        signIn(mail("ann"), "Ann");
        String bobMail = mail("bob"), bob = user(bobMail, "Bob");
        String room = api.postChat(token(), api.getUser(bob).blockingFirst().getId(), "", "hello").blockingFirst().getChatRoom().getId();
        ChatListActivity screen = launch(ChatListActivity.class, ChatListActivity.getIntent(RuntimeEnvironment.getApplication(), room));
        waitFor(() -> shown(screen).contains("hello"));
        // "1" is the unread count of Ann's message, shown until Bob reads it.
        assertTrue(shown(screen).contains("1"));

        String chat = api.getChatList(bob, room, 0).blockingFirst().getChatList().get(0).getId();
        api.updateChatReadStatus(bob, Collections.singletonList(chat)).blockingFirst();
        // The push names the reader by email, and chat_ids is a JSON array inside a string.
        push("action", "push_type_chat_read", "user_email", bobMail, "chat_ids", "[\"" + chat + "\"]");
        waitFor(() -> !shown(screen).contains("1"));
        assertEquals(0, notifications().size());
    }

    @Test
    public void messagePushFollowsTheSettingsAndOpensTheInboxWhichRefreshesWhenInFront() throws Exception {
        String me = signIn(mail("ann"), "Ann").getId();
        String bob = user(mail("bob"), "Bob");
        api.postMessage(bob, "thanks", false, me, "thank you").blockingFirst();
        // With pushes turned off, the message is still stored but nothing is posted.
        app().preferences().setPushEnable(false);
        push("action", "com.torrimex.personalityrouter.action.message.added", "hs_anonymous", "false", "hs_from", "Bob");
        waitFor(() -> stored(app().messageRepository(), PRMessage.class) == 1);
        assertEquals(0, notifications().size());

        app().preferences().setPushEnable(true);
        app().preferences().setSoundEnable(false);
        app().preferences().setVibrateEnable(false);
        push("action", "com.torrimex.personalityrouter.action.message.added", "hs_anonymous", "false", "hs_from", "Bob");
        // Message notifications share one fixed id instead of one per sender.
        Notification n = posted(HSMessagingService.NOTIFICATION_ID_MESSAGE);
        assertEquals(string(R.string.hs_new_message_desc_normal, "Bob"), shadowOf(n).getContentText());
        // Sound and vibration follow their own settings, so both are null here.
        assertNull(n.sound);
        assertNull(n.vibrate);

        MessageListActivity screen = open(n);
        // Opening the inbox cancels the message notification.
        assertEquals(0, notifications().size());
        api.postMessage(bob, "advice", true, me, "be calm").blockingFirst();
        // An anonymous push carries an empty sender; with the inbox in front, it refreshes the
        // list and posts nothing.
        push("action", "com.torrimex.personalityrouter.action.message.added", "hs_anonymous", "true", "hs_from", "");
        waitFor(() -> shown(screen).contains("be calm"));
        assertEquals(0, notifications().size());
    }

    @Test
    public void commentPushOpensTheFeedWhichRefreshesWhenInFront() throws Exception {
        signIn(mail("ann"), "Ann");
        String bob = user(mail("bob"), "Bob");
        PRFeed feed = new PRFeed();
        feed.setTitle("My day");
        feed.setText("Fine");
        feed.setBoardType("free");
        String id = api.postFeed(token(), feed).blockingFirst().getId();
        api.postFeedComment(bob, id, "nice", "").blockingFirst();

        push("action", "com.torrimex.personalityrouter.action.feed.comment_added", "feed_id", id);
        // Comment notifications are keyed by the feed id's hash, one per feed.
        Notification n = posted(id.hashCode());
        assertEquals(string(R.string.pr_noti_new_feed_comment), shadowOf(n).getContentText());

        FeedDetailActivity screen = open(n);
        waitFor(() -> shown(screen).contains("nice"));
        assertEquals(0, notifications().size());
        api.postFeedComment(bob, id, "agreed", "").blockingFirst();
        push("action", "com.torrimex.personalityrouter.action.feed.comment_added", "feed_id", id);
        waitFor(() -> shown(screen).contains("agreed"));
        assertEquals(0, notifications().size());
    }

    @Test
    public void friendPushesRedrawTheFriendTabAndATestDoneOneOpensTheFriendsType() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        signIn(mail("ann"), "Ann");
        String bob = user(mail("bob"), "Bob");
        update(bob, "phone", "01022220000");
        // Bob's phone is in Ann's friend phone list. The returned user is stored locally so that
        // the main screen's friend tab shows Bob.
        update(token(), "phone", "01011110000", "enabled_contact_sync", "true");
        PRFriendPhoneList phones = new PRFriendPhoneList();
        phones.getPhones().add("01022220000");
        app().userRepository().update(api.updateUserFriendList(token(), phones).blockingFirst());
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor(() -> shown(main).contains("Bob"));

        update(user(mail("cat"), "Cat"), "phone", "01033330000");
        phones.getPhones().add("01033330000");
        // Cat is added on the server only, so the friend.registered push alone makes the tab
        // reload and show Cat.
        api.updateUserFriendList(token(), phones).blockingFirst();
        push("action", "com.torrimex.personalityrouter.action.friend.registered");
        waitFor(() -> shown(main).contains("Cat"));

        update(bob, "personality", "4");
        push("action", "com.torrimex.personalityrouter.action.friend_joined", "user_name", "Bob",
                "user_profile_image_id", "img1", "personality", "4");
        // friend_joined uses the fixed app notification id, and its text names the friend.
        Notification n = posted(HSMessagingService.NOTIFICATION_ID_APP);
        assertEquals(string(R.string.pr_noti_friend_test_done_with_value, "Bob"), shadowOf(n).getContentText());
        // The title of personality 4, which both the friend tab and the viewer are expected to
        // show.
        String type = PersonalityManager.getPersonalityByNumber(main, 4).getTitle();
        waitFor(() -> shown(main).contains(type));
        EnneagramViewerActivity viewer = open(n);
        // The viewer gets the profile image id from the push as its profile URL extra.
        assertEquals("img1", viewer.getIntent().getStringExtra(EnneagramViewerActivity.ARG_USER_PROFILE_URL));
        assertTrue(shown(viewer).contains("Bob") && shown(viewer).toString().contains(type));
    }

    /**
     * Reads gcmId straight from users/me with a plain OkHttp call, outside the app's API. The base
     * URL is joined directly to the path, so it must end with a slash.
     */
    private static String gcmOnServer() throws Exception {
        Request me = new Request.Builder().url(System.getProperty("pr.api.url") + "users/me").header(PRApi.AUTH, token()).build();
        return new Gson().fromJson(new OkHttpClient().newCall(me).execute().body().string(), JsonObject.class).get("gcmId").getAsString();
    }

    @Test
    public void theTokenIssuedSignedOutReachesTheServerOnSignInAndARefreshedOneOnceSignedIn() throws Exception {
        // The push token is issued before anyone signs in. Refreshing it while signed out leaves
        // lastUpdatedGcm empty, so nothing was sent.
        String gcm = FirebaseInstanceId.getInstance().getToken();
        Robolectric.buildService(HSInstanceIdService.class).create().startCommand(0, 1);
        assertEquals("", app().preferences().getLastUpdatedGcm());

        // Signs up with the hashed, URL-safe Base64 form of secret1, trimmed of the line break
        // that the default flags add. This way, typing secret1 on the screen matches the account.
        String password = Base64.encodeToString(AppUtils.getHash("secret1"), Base64.URL_SAFE).trim();
        api.signUp("ann@example.com", "Ann", password).blockingFirst();
        SignUpActivity screen = launch(SignUpActivity.class, SignUpActivity.getIntent(RuntimeEnvironment.getApplication()));
        FrgSignUpBinding b = DataBindingUtil.getBinding(screen.getSupportFragmentManager().getFragments().get(0).getView());
        b.etEmail.setText("ann@example.com");
        b.etPassword.setText("secret1");
        b.btnSignUpOrSignIn.performClick();
        // Signing in on the screen sends the push token, which is then remembered as sent, and the
        // screen finishes.
        waitFor(() -> gcm.equals(app().preferences().getLastUpdatedGcm()));
        assertTrue(screen.isFinishing());
        assertEquals(gcm, gcmOnServer());

        // The server now holds another value and the app forgets the last sent one, so a token
        // refresh must send it again.
        update(token(), "gcm", "old");
        app().preferences().setLastUpdatedGcm("");
        Robolectric.buildService(HSInstanceIdService.class).create().startCommand(0, 1).destroy();
        waitFor(() -> gcm.equals(app().preferences().getLastUpdatedGcm()));
        assertEquals(gcm, gcmOnServer());

        // With a token the server refuses, the update fails and the remembered value is reset to
        // empty rather than kept as old.
        app().preferences().setAccessToken2(new Gson().fromJson("{\"access_token\":\"stale\"}", PRAccessToken2.class));
        app().preferences().setLastUpdatedGcm("old");
        Robolectric.buildService(HSInstanceIdService.class).create().startCommand(0, 1);
        waitFor(() -> app().preferences().getLastUpdatedGcm().isEmpty());
    }
}
