/*
 * Receives Firebase data messages, refreshes local data for the event each one names, and may post
 * a tap-to-open notification. onMessageReceived logs the payload, drops the message when no access
 * token is stored, and picks a handler by the "action" entry. Most handlers fetch page 0 of a list
 * from PRApi on an IO thread and write the result into the injected repositories on the main
 * thread; handleReadChat instead edits stored chats locally. Several handlers then call
 * sendNotification, skipping it when the foreground activity already shows the same chat, feed or
 * message list. onCreate must inject every field before any handler runs.
 */
package com.torrimex.personalityrouter.android.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.reflect.TypeToken;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.di.components.DaggerServiceComponent;
import com.torrimex.personalityrouter.android.di.components.ServiceComponent;
import com.torrimex.personalityrouter.android.di.modules.ServiceModule;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.realm.RealmString;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListActivity;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListActivity;
import com.renrofen.android.common.util.GsonUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class HSMessagingService extends FirebaseMessagingService {

    @Inject PRApi api;
    @Inject PRPreferences preferences;
    /**
     * Each repository is typed by the model it stores; handlers call update with a single item or
     * a list, and findAll with a specification.
     */
    @Inject Repository<PRMessage> messageRepository;
    @Inject Repository<PRUser> userRepository;
    @Inject Repository<PRFeed> feedRepository;
    @Inject Repository<PRFeedComment> feedCommentRepository;
    @Inject Repository<PRChatRoom> chatRoomRepository;
    @Inject Repository<PRChat> chatRepository;

    private ServiceComponent serviceComponent;

    /**
     * With fixed ids every friend-test notification replaces the previous one, and likewise every
     * new-message notification, whereas chat and comment notifications use the room or feed id's
     * hashCode so each room or feed keeps its own.
     */
    public final static int NOTIFICATION_ID_APP = 100;
    public final static int NOTIFICATION_ID_MESSAGE = 200;

    @Override
    public void onCreate() {
        super.onCreate();
        serviceComponent().inject(this);
        Timber.d("onCreate() - " + Thread.currentThread().getName());
    }

    /**
     * Built once on the first call and reused; it joins a ServiceModule for this service to the
     * application component, and onCreate uses it to fill the injected fields.
     */
    protected final ServiceComponent serviceComponent() {
        if (serviceComponent == null) {
            serviceComponent = DaggerServiceComponent.builder()
                    .serviceModule(new ServiceModule(this))
                    .appComponent(PRApp.getAppComponent())
                    .build();
        }
        return serviceComponent;
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from GCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // If serializing the data map for the log throws, the message is dropped before any
        // handler runs.
        try {
            Timber.i("Got body: "+ GsonUtil.getInstance().getGson().toJson(remoteMessage.getData()));
        } catch (Exception ex) {
            Timber.e(ex);
            return;
        }
        // The access token is read for each message; handlers that call the API pass its string
        // form.
        PRAccessToken2 accessToken = PRPreferences.getInstance(this).getAccessToken2();
        if(accessToken == null) {
            Timber.w("onMessageReceived() - got FCM but there is no accessToken.");
            return;
        }

        Map extras = remoteMessage.getData();
        String action = (String) extras.get("action");
        // A missing action is switched as the empty string, which reaches the default branch
        // instead of throwing on a null switch value.
        switch (action == null ? "" : action) {
            // Both new-chat actions share one handler and differ only in name.
            case "push_type_first_new_chat":
            case "push_type_new_chat":
                handleNewChat(accessToken, extras);
                break;
            case "push_type_chat_read":
                handleReadChat(extras);
                break;
            case "com.torrimex.personalityrouter.action.message.added":
                handleNewMessage(extras);
                break;
            case "com.torrimex.personalityrouter.action.feed.comment_added":
                handleNewComment(extras);
                break;
            case "com.torrimex.personalityrouter.action.friend_joined":
                handleFriendFinishedInitPersonalityTest(accessToken, extras);
                break;
            case "com.torrimex.personalityrouter.action.friend.registered":
                handleFriendAdded(accessToken);
                break;
            default:
                Timber.d("onMessageReceived() - undefined action="+action);
                break;
        }
    }

    private void handleFriendAdded(PRAccessToken2 accessToken) {
        // Page 0 of the friend list and my user, whose friend ids the friend tab reads, go into the
        // user repository. No notification is posted for this action.
        api.getFriendList(accessToken.toString(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prFriendListResponse -> {
                    List<PRUser> friendList = prFriendListResponse.getFriendList();
                    userRepository.update(friendList);
                    userRepository.update(prFriendListResponse.getUser());
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

    /**
     * Stores page 0 of the friend list, then notifies without checking the foreground activity;
     * personality must parse as an integer, so a value such as "4" becomes 4 for the viewer
     * intent.
     */
    private void handleFriendFinishedInitPersonalityTest(PRAccessToken2 accessToken, Map extras) {
        api.getFriendList(accessToken.toString(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prFriendListResponse -> {
                    // Unlike handleFriendAdded, only the friend list is stored, not the response's
                    // user.
                    List<PRUser> friendList = prFriendListResponse.getFriendList();
                    userRepository.update(friendList);
                    String userName = (String) extras.get("user_name");
                    String profileImageId = (String) extras.get("user_profile_image_id");
                    String personality = (String) extras.get("personality");
                    Intent intent = EnneagramViewerActivity.getIntent(this,
                            Integer.valueOf(personality), userName, profileImageId);
                    sendNotification(NOTIFICATION_ID_APP, intent, getString(R.string.app_name),
                            String.format(getString(R.string.pr_noti_friend_test_done_with_value), userName));
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

    private void handleNewComment(Map extras) {
        // feed_id both selects the comments to fetch and keys the notification: feed id "f1" gives
        // notification id "f1".hashCode(), so a later comment on f1 replaces that notification
        // while other feeds keep theirs.
        String feedId = (String) extras.get("feed_id");
        api.getFeedCommentList(feedId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prFeedCommentListResponse -> {
                    feedRepository.update(prFeedCommentListResponse.getFeed());
                    feedCommentRepository.update(prFeedCommentListResponse.getFeedCommentList());

                    HSBaseActivity activity = (HSBaseActivity) PRApp.getForegroundActivity();
                    // The foreground activity's tag is compared with the feed id to tell whether
                    // that feed is already on screen; if so the data is still stored but no
                    // notification is posted.
                    if(activity != null && activity.getTag().equals(feedId)) {
                        Timber.i("ActFeedDetail is running - ignore push");
                    } else {
                        Intent intent = FeedDetailActivity.getIntent(this, feedId);
                        sendNotification(feedId.hashCode(), intent, getString(R.string.app_name),
                                getString(R.string.pr_noti_new_feed_comment));
                    }
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

    private void handleNewChat(PRAccessToken2 accessToken, Map extras) {
        String chatRoomId = (String) extras.get("chat_room_id");
        String alarmStr = (String) extras.get("alarm");
        String message = (String) extras.get("text");
        // Boolean.valueOf yields true only for "true" in any letter case; a missing or other alarm
        // value gives false, so the chat data is stored but never notified.
        boolean alarm = Boolean.valueOf(alarmStr);
        api.getChatList(accessToken.toString(), chatRoomId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prChatListResponse -> {
                    Timber.d("handleNewChat() - " + Thread.currentThread().getName());
                    chatRoomRepository.update(prChatListResponse.getChatRoom());
                    chatRepository.update(prChatListResponse.getChatList());

                    HSBaseActivity activity = (HSBaseActivity) PRApp.getForegroundActivity();
                    // Notifies only for an alarmed chat whose room isn't the foreground activity's
                    // tag; equals is called on the room id, so a null tag counts as a different
                    // room.
                    if (alarm && (activity == null || !chatRoomId.equals(activity.getTag()))) {
                        Intent intent = ChatListActivity.getIntent(this, chatRoomId);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sendNotification(chatRoomId.hashCode(), intent, getString(R.string.hs_push_title_first_message), message);
                    }
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

    private void handleNewMessage(Map extras) {
        // Reads the token again itself and does nothing when it is absent; otherwise page 0 of the
        // message list is written through messageRepository.update.
        PRAccessToken2 accessToken = PRPreferences.getInstance(this).getAccessToken2();
        if(accessToken != null) {
            api.getMessageList(accessToken.toString(), 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prMessages -> {
                        messageRepository.update(prMessages);

                        HSBaseActivity activity = (HSBaseActivity) PRApp.getForegroundActivity();
                        // Any foreground activity other than MessageListActivity still gets a
                        // notification, as does having no foreground activity.
                        if (activity == null || !(activity instanceof MessageListActivity)) {
                            // hs_anonymous counts only when it is exactly "true", so "True" or "1"
                            // is treated as named and hs_from is formatted into the text.
                            boolean anonymous = ((String) extras.get("hs_anonymous")).equals(String.valueOf(true));
                            String from = (String) extras.get("hs_from");
                            String message;
                            if (anonymous) {
                                message = getString(R.string.hs_new_message_desc_anonymous);
                            } else {
                                message = String.format(
                                        getString(R.string.hs_new_message_desc_normal), from);
                            }
                            Intent intent = MessageListActivity.getIntent(this);
                            sendNotification(NOTIFICATION_ID_MESSAGE, intent, getString(R.string.hs_push_title_first_message), message);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        Timber.e(throwable);
                    });
        }
    }
    private void handleReadChat(Map extras) {
        // The callable runs on the main thread because subscribeOn targets it, so the repository
        // reads and writes happen there, and only the log callbacks move to an IO thread.
        Single.fromCallable(() -> {
            String userEmail = (String) extras.get("user_email");
            String strChatIds = (String) extras.get("chat_ids");

            // chat_ids holds a JSON array of strings, e.g. ["c1","c2"], parsed into the ids whose
            // chats are looked up.
            List<String> readChatIds = GsonUtil.getInstance().getGson().fromJson(strChatIds,
                    new TypeToken<ArrayList<String>>() {}.getType());
            BaseRealmSpecification spec = new BaseRealmSpecification
                    .Builder<PRChat>(PRChat.class)
                    .in("id", readChatIds)
                    .build();
            List<PRChat> updatedChatList = chatRepository.findAll(spec);
            // With no matching list nothing is written; otherwise the reader's email is removed
            // from each chat's unread list, matched through RealmString.equals, and all those
            // chats are written back in one update.
            if(updatedChatList != null) {
                for (PRChat chat : updatedChatList) {
                    chat.getUnreadUserEmails().remove(new RealmString(userEmail));
                }
                chatRepository.update(updatedChatList);
            }
            // A non-null value is returned because RxJava 2 treats a null from fromCallable as an
            // error; the string itself is unused.
            return "";
        }).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(Schedulers.io())
        .subscribe(str -> {
            Timber.d("handleReadChat() - onSuccess");
        }, throwable -> {
            Timber.e(throwable);
            Timber.d("handleReadChat() - onError");
        });
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param text GCM message received.
     */
    private void sendNotification(int notifyId, Intent intent, String title, String text) {
        // With pushes disabled nothing is posted, though the caller has already stored the fetched
        // data.
        if(!PRPreferences.getInstance(this).getPushEnable()) {
            Timber.w("push disabled");
            return;
        }
        // The notification id is the request code, so each notification keeps its own
        // PendingIntent; FLAG_UPDATE_CURRENT replaces only a same-id notification's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Auto-cancel removes the notification once it is tapped and its PendingIntent fires.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_logo_large)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        // if the sound is enabled , then setting the default sounds
        if(PRPreferences.getInstance(getApplicationContext()).getSoundEnable()) {
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        // if the vibrate is enabled add vibrations
        if(PRPreferences.getInstance(getApplicationContext()).getVibrateEnable()) {
            // The pattern waits 1000 ms, then vibrates for 1000 ms.
            notificationBuilder.setVibrate(new long[]{1000, 1000});
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already shown replaces that notification rather than adding
        // another.
        notificationManager.notify(notifyId, notificationBuilder.build());
    }
}
