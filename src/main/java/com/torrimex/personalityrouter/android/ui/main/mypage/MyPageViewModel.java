package com.torrimex.personalityrouter.android.ui.main.mypage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.repository.Specification;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListActivity;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerActivity;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListActivity;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListActivity;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListActivity;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.ui.test.TestActivity;
import com.torrimex.personalityrouter.android.utils.AdUtils;
import com.torrimex.personalityrouter.android.utils.AppUtils;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.util.IntentUtils;
import com.renrofen.android.common.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

@PerFragment
public class MyPageViewModel
        extends BaseViewModel<MyPageMvvm.View>
        implements MyPageMvvm.ViewModel {

    /**
     * The profile takes a single image, and uploadImage uses only the first URI anyway.
     */
    private static final int MAX_IMAGE_COUNT = 1;

    /**
     * All request codes share the switches in onActivityResult and onRequestPermissionsResult, so
     * each must be distinct.
     */
    private static final int REQ_CHAT_ROOM_LIST = 1000;
    private static final int REQ_MESSAGE_LIST = 1100;
    private static final int REQ_LOGIN_FOR_SHARE = 5100;
    private static final int REQ_LOGIN_FOR_TEST = 5200;
    private static final int REQ_LOGIN_FOR_PROFILE_IMAGE = 5300;
    private static final int REQ_TAKE_PHOTO = 7100;
    private static final int REQ_PIC_IMAGE = 7200;
    private static final int REQ_PERMISSION = 7300;

    private String currentPhotoPath;
    private static final String[] REQUIRED_PERMISSIONS = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    protected final Context context;
    protected final Navigator navigator;
    protected final PRApi api;
    protected final PRPreferences preferences;
    protected final Repository<PRMessage> messageRepository;
    protected final Repository<PRChat> chatRepository;
    protected final Repository<PRUser> userRepository;
    protected final FirebaseAnalytics firebaseAnalytics;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Starts at 0 so the badges show zero until the first count arrives.
     */
    private ObservableField<Integer> unreadChatCount = new ObservableField<>(0);
    private ObservableField<Integer> unreadMessageCount = new ObservableField<>(0);

    /**
     * Starts as LOADING. It becomes DONE through the user update subscription or when there is no
     * token, and FAILED when loading the user fails.
     */
    private HSRecyclerViewStatus status = HSRecyclerViewStatus.LOADING;
    private PRUser currentUser;

    private InterstitialAd interstitialAdMob;

    @Inject
    public MyPageViewModel(@AppContext Context context,
                           Navigator navigator,
                           PRApi api,
                           PRPreferences preferences,
                           Repository<PRMessage> messageRepository,
                           Repository<PRChat> chatRepository,
                           Repository<PRUser> userRepository,
                           FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.navigator = navigator;
        this.api = api;
        this.preferences = preferences;
        this.messageRepository = messageRepository;
        this.chatRepository = chatRepository;
        this.userRepository = userRepository;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult() - requestCode=" + requestCode + ", resultCode=" + resultCode);

        switch (requestCode) {
            case REQ_CHAT_ROOM_LIST:
                if (resultCode == Activity.RESULT_OK) {
                    // Opened only when sign-up finished with RESULT_OK; a cancelled sign-up leaves
                    // the user on this page.
                    Intent intent = ChatRoomListActivity.getIntent(navigator.getContext());
                    navigator.startActivity(intent);
                }
                break;
            case REQ_MESSAGE_LIST:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = MessageListActivity.getIntent(navigator.getContext());
                    navigator.startActivity(intent);
                }
                break;
            // The three login cases ignore resultCode and re-run the click handler. If sign-in was
            // cancelled there is still no token, so the handler takes its not-signed-in branch
            // again.
            case REQ_LOGIN_FOR_SHARE:
                onClickShare();
                break;
            case REQ_LOGIN_FOR_TEST:
                onClickPersonality();
                break;
            case REQ_LOGIN_FOR_PROFILE_IMAGE:
                onClickProfile();
                break;
            case REQ_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    List<Uri> uris = new ArrayList<>();
                    // currentPhotoPath is set only when the camera entry is picked in
                    // onClickProfile, and it is held in memory. This result is usable only while
                    // that same instance is alive; otherwise it is ignored.
                    if (currentPhotoPath == null) {
                        break;
                    }
                    final File f = new File(currentPhotoPath);
                    Uri contentUri = Uri.fromFile(f);

                    uris.add(contentUri);
                    uploadImage(uris);
                }
                break;
            case REQ_PIC_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // The selection is read under this extra key, which has to match the key the
                    // picker writes. On RESULT_OK, a null data intent or a missing extra fails at
                    // the loop.
                    ArrayList<Uri> uris = data.getParcelableArrayListExtra("extra_image_uris");

                    for (Uri u : uris) {
                        Timber.d("attached uri=" + u.getPath());
                    }
                    uploadImage(uris);
                }
                break;
        }
    }

    @Override
    public void attachView(MyPageMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);

        // On every user repository update, the signed-in user is looked up by matching the stored
        // email against the token's username. status becomes DONE even when no user is found.
        compositeDisposable.add(
                userRepository.getUpdateSubject().subscribe(s -> {
                    PRAccessToken2 accessToken2 = preferences.getAccessToken2();
                    currentUser = accessToken2 != null ? userRepository.findOne(new BaseRealmSpecification.Builder<>(PRUser.class).equalTo("email", accessToken2.getUsername()).build()) : null;

                    status = HSRecyclerViewStatus.DONE;
                    notifyChange();
                }, Timber::e));

        compositeDisposable.add(
                messageRepository.getUpdateSubject().subscribe(s -> updateMessageUnreadCount(), Timber::e));

        compositeDisposable.add(
                chatRepository.getUpdateSubject().subscribe(s -> updateChatUnreadCount(), Timber::e));
    }

    @Override
    public void detachView() {
        // clear() rather than dispose() keeps the composite usable, so a later attachView can add
        // subscriptions again. Clearing also cancels any API call still in flight.
        compositeDisposable.clear();

        super.detachView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION:
                boolean allGranted = true;
                // An empty grantResults, as from an interrupted request, leaves allGranted true.
                // onClickProfile then checks the permissions again itself, so nothing is assumed
                // granted.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }

                if (allGranted) {
                    onClickProfile();
                } else {
                    // Shown when either the camera or the storage permission was refused.
                    mvvmView.toast(R.string.hs_permission_desc_external_storage);
                }
                break;
        }
    }

    @Override
    public void loadUser() {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken == null) {
            status = HSRecyclerViewStatus.DONE;
            notifyChange();
            return;
        } else {
            status = HSRecyclerViewStatus.LOADING;
            notifyChange();

            compositeDisposable.add(api.getUser(accessToken.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prUser ->
                    {
                        // currentUser is not assigned here. In this class it is refreshed only by
                        // the user update subscription in attachView, and status stays LOADING
                        // until that subscription runs.
                        userRepository.update(prUser);
                    }, throwable -> {
                        Timber.e(throwable);

                        // On failure status becomes FAILED, while the unread counts below are
                        // still requested.
                        status = HSRecyclerViewStatus.FAILED;
                        notifyChange();

                    }));

            // The counts are fetched whether or not the user call succeeds.
            updateChatUnreadCount();
            updateMessageUnreadCount();
        }
    }

    /**
     * Does nothing without a token, so after sign-out the badge keeps its last value.
     */
    private void updateMessageUnreadCount() {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            compositeDisposable.add(api.getMessageUnreadCount(accessToken.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        Timber.d("getMessageUnreadCount() - mUnreadCountMessage=" + aLong.intValue());

                        // intValue keeps only the low 32 bits of the count.
                        unreadMessageCount.set(aLong.intValue());
                    }, throwable -> Timber.e(throwable)));
        }
    }

    private void updateChatUnreadCount() {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            compositeDisposable.add(api.getChatUnreadCount(accessToken.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBody -> {
                        // The chat count arrives as a plain-text body and is parsed here, and the
                        // body can be read only once. A non-numeric body throws inside this
                        // consumer, and RxJava routes that to the error consumer below, so the
                        // badge keeps its last value. intValue keeps only the low 32 bits of a
                        // larger count.
                        Long mUnreadCountChat = Long.valueOf(responseBody.string());
                        Timber.d("getChatUnreadCount() - mUnreadCountChat=" + mUnreadCountChat.intValue());

                        unreadChatCount.set(mUnreadCountChat.intValue());
                    }, throwable -> Timber.e(throwable)));
        }
    }

    @Override
    public void onClickShare() {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        PRUser user = accessToken2 != null ? userRepository.findOne(new BaseRealmSpecification.Builder<>(PRUser.class).equalTo("email", accessToken2.getUsername()).build()) : null;

        if (user != null) {
            // A personality of 0 or below means no test result yet. onClickPersonality uses the
            // same threshold written as >= 1.
            if (user.getPersonality() > 0) {
                String chooserTitle = context.getString(R.string.pr_share_personality);
                String urlToShare = "http://share-host.example:8081/personalityrouter/api/web/user/" + user.getId();
                String shareMessage = context.getString(R.string.app_name) + " : " + context.getString(R.string.pr_share_title) + "\n\n" + urlToShare;
                IntentUtils.sendShareIntent(navigator.getContext(), chooserTitle, shareMessage);

                Bundle bundle = new Bundle();
                // Logged when the share chooser opens, whatever the user then picks.
                firebaseAnalytics.logEvent("share_personality", bundle);
            } else {
                mvvmView.toast(R.string.pr_not_decided_desc);
            }
        } else {
            mvvmView.showConfirmDialog(null,
                    context.getString(R.string.pr_need_sign_in_desc),
                    context.getString(R.string.pr_yes),
                    context.getString(R.string.pr_cancel),
                    (dialog, which) -> {
                        Intent intent = SignUpActivity.getIntent(navigator.getContext());
                        ((AppCompatActivity) navigator.getContext()).startActivityForResult(intent, REQ_LOGIN_FOR_SHARE);
                    },
                    null,
                    true);

        }
    }

    @Override
    public void onClickPersonality() {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        currentUser = accessToken2 != null ? userRepository.findOne(new BaseRealmSpecification.Builder<>(PRUser.class).equalTo("email", accessToken2.getUsername()).build()) : null;

        // Users with a result choose between viewing it and retaking the test. Everyone else goes
        // straight to the test flow.
        if (currentUser != null && currentUser.getPersonality() >= 1) {
            mvvmView.showListDialog((materialDialog, view, i, charSequence) -> {
                // Index 0 is the viewer entry of the list below; any other index retakes the test.
                if (i == 0) {
                    Intent intent = EnneagramViewerActivity.getIntent(navigator.getContext(), currentUser.getPersonality(), currentUser.getUserName(), currentUser.getProfileImageId());
                    navigator.startActivity(intent);
                } else {
                    processTest();
                }
            }, new String[]{
                    context.getString(R.string.pr_view_enneagram),
                    context.getString(R.string.pr_retry_enneagram_test)
            });
        } else {
            processTest();
        }
    }

    /**
     * Both branches share one ad flow: ads-free purchasers start the test at once, and others wait
     * for an interstitial. The test starts after the ad closes or when it fails to load, so a
     * missing ad never blocks it.
     */
    private void processTest() {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 != null) {
            mvvmView.showConfirmDialog(null,
                    context.getString(R.string.pr_start_enneagram_test_confirm),
                    context.getString(R.string.pr_yes),
                    context.getString(R.string.pr_cancel),
                    (dialog, which) -> {
                        if (preferences.isPurchasedAdsFree()) {
                            Intent intent = TestActivity.getIntent(navigator.getContext(), context.getString(R.string.hs_enneagram), "enneagram");
                            navigator.startActivity(intent);
                        } else {
                            mvvmView.showProgressBar(R.string.hs_loading_ad);
                            // onAdLoaded reads this field, so it relies on the returned ad being
                            // stored before the load callback runs.
                            interstitialAdMob = AdUtils.getInstance().requestNewInterstitial(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    mvvmView.hideProgressBar();

                                    interstitialAdMob.show();
                                }

                                @Override
                                public void onAdClosed() {
                                    mvvmView.hideProgressBar();

                                    Intent intent = TestActivity.getIntent(navigator.getContext(), context.getString(R.string.hs_enneagram), "enneagram");
                                    navigator.startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    mvvmView.hideProgressBar();

                                    Intent intent = TestActivity.getIntent(navigator.getContext(), context.getString(R.string.hs_enneagram), "enneagram");
                                    navigator.startActivity(intent);

                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ads");
                                    firebaseAnalytics.logEvent("ad_load_failed", bundle);
                                }
                            });
                        }
                    },
                    null,
                    true);
        } else {
            // In this dialog the positive button continues without signing in and the negative
            // button opens sign-up.
            mvvmView.showConfirmDialog(null,
                    context.getString(R.string.pr_start_enneagram_test_without_login),
                    context.getString(R.string.pr_go_without_login_enneagram_test),
                    context.getString(R.string.pr_register),
                    (dialog, which) -> {
                        if (preferences.isPurchasedAdsFree()) {
                            Intent intent = TestActivity.getIntent(navigator.getContext(), context.getString(R.string.hs_enneagram), "enneagram");
                            navigator.startActivity(intent);
                        } else {
                            mvvmView.showProgressBar(R.string.hs_loading_ad);
                            interstitialAdMob = AdUtils.getInstance().requestNewInterstitial(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    mvvmView.hideProgressBar();

                                    interstitialAdMob.show();
                                }

                                @Override
                                public void onAdClosed() {
                                    mvvmView.hideProgressBar();

                                    Intent intent = TestActivity.getIntent(navigator.getContext(), context.getString(R.string.hs_enneagram), "enneagram");
                                    navigator.startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    mvvmView.hideProgressBar();

                                    Intent intent = TestActivity.getIntent(navigator.getContext(), context.getString(R.string.hs_enneagram), "enneagram");
                                    navigator.startActivity(intent);

                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ads");
                                    firebaseAnalytics.logEvent("ad_load_failed", bundle);
                                }
                            });
                        }
                    },
                    (dialog, which) -> {
                        Intent intent = SignUpActivity.getIntent(navigator.getContext());
                        navigator.startActivityForResult(intent, REQ_LOGIN_FOR_TEST);
                    },
                    true);
        }
    }

    @Override
    public void onClickUserName() {
        // currentUser must be non-null here, and its name pre-fills the field. Empty input only
        // shows a toast and leaves the dialog open, since dismissal happens only for a non-empty
        // name.
        mvvmView.showInputTextDialog(context.getString(R.string.pr_user_name), context.getString(R.string.pr_change_user_name_desc), InputType.TYPE_TEXT_VARIATION_PERSON_NAME, false, context.getString(R.string.pr_user_name), currentUser.getUserName(), context.getString(R.string.pr_ok), context.getString(R.string.pr_cancel),
                (dialog, input) -> {
                    if (TextUtils.isEmpty(input)) {
                        mvvmView.toast(R.string.pr_err_user_name_empty);
                    } else {
                        dialog.dismiss();

                        Map<String, String> data = new HashMap<>();
                        data.put("user_name", input.toString());
                        actionSave(data);
                    }
                }, (dialog, which) -> {
                    dialog.dismiss();
                },
                false);
    }

    @Override
    public void onClickMobile() {
        // currentUser must be non-null here. The emptiness check runs on the raw input, before
        // extractOnlyDigit is applied for saving.
        mvvmView.showInputTextDialog(context.getString(R.string.hs_phone),
                context.getString(R.string.pr_change_phone_desc),
                InputType.TYPE_CLASS_PHONE,
                false,
                context.getString(R.string.hs_phone),
                currentUser.getPhone(),
                context.getString(R.string.pr_ok),
                context.getString(R.string.pr_cancel),
                (dialog, input) -> {
                    if (TextUtils.isEmpty(input)) {
                        mvvmView.toast(R.string.pr_change_phone_desc);
                    } else {
                        dialog.dismiss();

                        Map<String, String> data = new HashMap<>();
                        data.put("phone", StringUtils.extractOnlyDigit(input.toString()));
                        actionSave(data);
                    }
                },
                (dialog, which) -> {
                    dialog.dismiss();
                },
                false);
    }

    @Override
    public void onClickChangePassword() {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            // Only a signed-in user gets the password dialog; otherwise the tap does nothing.
            mvvmView.showChangePasswordDialog();
        }
    }

    @Override
    public void onClickMessagingEnable() {
        Map<String, String> data = new HashMap<>();
        // Sends the opposite of the stored flag as the text "true" or "false". currentUser must be
        // non-null.
        data.put("enabled_messaging", String.valueOf(!currentUser.isEnabledMessaging()));
        actionSave(data);
    }

    @Override
    public void onClickMmpi2History() {
        Intent intent = Mmpi2HistoryListActivity.getIntent(navigator.getContext());
        navigator.startActivity(intent);
    }

    @Override
    public void onClickSignOut() {
        mvvmView.showConfirmDialog(null, context.getString(R.string.pr_sign_out_confirm), context.getString(R.string.pr_yes), context.getString(R.string.pr_no),
                (dialog, which) -> {
                    processLogOut();
                }, null, true);

    }

    @Override
    public void onClickSignOff() {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            mvvmView.showInputTextDialog(context.getString(R.string.pr_sign_off),
                    context.getString(R.string.pr_withdraw_confirm),
                    InputType.TYPE_TEXT_VARIATION_PASSWORD,
                    false,
                    context.getString(R.string.pr_password),
                    "",
                    context.getString(R.string.pr_ok),
                    context.getString(R.string.pr_cancel),
                    (dialog, input) -> {
                        if (TextUtils.isEmpty(input)) {
                            mvvmView.toast(R.string.pr_err_empty_password);
                        } else {
                            dialog.dismiss();

                            // The password is hashed and sent as URL-safe Base64. Without NO_WRAP,
                            // Base64 ends its output with a newline, which trim removes.
                            String encodedPassword = Base64.encodeToString(AppUtils.getHash(input.toString()), Base64.URL_SAFE).trim();

                            mvvmView.showProgressBar(R.string.pr_wait_deleting);
                            compositeDisposable.add(api.deleteUser(accessToken.toString(), encodedPassword)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(prUser -> {
                                        mvvmView.hideProgressBar();
                                        // Local sign-out happens only after the server confirms
                                        // the deletion. On failure the user stays signed in.
                                        processLogOut();
                                    }, throwable -> {
                                        Timber.e(throwable);
                                        mvvmView.hideProgressBar();
                                        mvvmView.onApiFailed(throwable, false);

                                    }));

                            // The withdraw event is logged when the request is sent, before its
                            // outcome is known.
                            Bundle bundle = new Bundle();
                            firebaseAnalytics.logEvent("withdraw", bundle);
                        }
                    },
                    (dialog, which) -> {
                        dialog.dismiss();
                    },
                    false);
        }
    }

    @Override
    public void onClickProfile() {
        final PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 != null) {
            // While the permissions are missing, this call only asks for them. The flow resumes
            // from onRequestPermissionsResult with REQ_PERMISSION.
            if (mvvmView.checkAndRequestPermissions(REQ_PERMISSION, REQUIRED_PERMISSIONS)) {
                String[] choiceList = context.getResources().getStringArray(R.array.input_image);

                mvvmView.showListDialog((dialog, itemView, position, text) -> {
                    switch (position) {
                        case 0:
                            // Position 0 opens the picker limited to MAX_IMAGE_COUNT images and
                            // position 1 takes a photo, following the order of the input_image
                            // string array.
                            Intent intent = ImagePickerActivity.getIntent(navigator.getContext(), 1, MAX_IMAGE_COUNT);
                            navigator.startActivityForResult(intent, REQ_PIC_IMAGE);
                            break;
                        case 1:
                            // mvvmView has to be a Fragment here. The returned path is kept so the
                            // REQ_TAKE_PHOTO result can build the file URI.
                            currentPhotoPath = IntentUtils.takePhoto((Fragment) mvvmView, "com.torrimex.personalityrouter.android.fileprovider", REQ_TAKE_PHOTO);

                            break;
                    }
                }, choiceList);
            }
        } else {
            mvvmView.showConfirmDialog(null,
                    context.getString(R.string.pr_need_sign_in_desc),
                    context.getString(R.string.pr_yes),
                    context.getString(R.string.pr_cancel),
                    (dialog, which) -> {
                        navigator.startActivityForResult(SignUpActivity.class, REQ_LOGIN_FOR_PROFILE_IMAGE);
                    },
                    null,
                    false);
        }
    }

    /**
     * Without a token nothing is sent and no progress bar is shown. On success both the repository
     * and currentUser take the server's copy of the user.
     */
    public void actionSave(Map<String, String> data) {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            mvvmView.showProgressBar(R.string.pr_wait_uploading);
            compositeDisposable.add(api.updateUser(accessToken.toString(), data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prUser -> {
                        mvvmView.hideProgressBar();
                        mvvmView.toast(R.string.pr_update_complete);

                        userRepository.update(prUser);

                        currentUser = prUser;
                        notifyChange();

                    }, throwable -> {
                        Timber.e(throwable);
                        mvvmView.hideProgressBar();
                        mvvmView.onApiFailed(throwable, false);

                    }));
        }
    }

    private void uploadImage(List<Uri> imageUris) {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        // Only the first URI is uploaded. A null or empty list, or a missing token, does nothing.
        if (accessToken != null && imageUris != null && imageUris.size() >= 1) {
            Uri selectedUri = imageUris.get(0);

            File file = new File(selectedUri.getPath());

            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            RequestBody param_make_thumb_nail = RequestBody.create(MediaType.parse("text/plain"), "true");
            requestBodyMap.put("make_thumbnail", param_make_thumb_nail);

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The map key carries its own quote marks. For a file named a.jpg the key is file";
            // filename="a.jpg, so when wrapped as name="…" in a multipart header it reads
            // name="file"; filename="a.jpg". The part then has a file name as well as a field
            // name.
            String fileName = "file\"; filename=\"" + file.getName();
            requestBodyMap.put(fileName, requestBody);

            mvvmView.showProgressBar(R.string.pr_upload_image_progress);
            compositeDisposable.add(api.uploadImage(accessToken.toString(), requestBodyMap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseBody -> {
                        mvvmView.hideProgressBar();

                        try {
                            Map<String, String> data = new HashMap<>();
                            // The upload response text becomes the new profile_image_id and is
                            // saved through actionSave, which shows its own progress bar. If the
                            // body cannot be read, the error is only logged and nothing is saved.
                            data.put("profile_image_id", responseBody.string());
                            actionSave(data);
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }, throwable -> {
                        Timber.e(throwable);
                        mvvmView.hideProgressBar();
                        mvvmView.onApiFailed(throwable, false);

                    }));
        }
    }

    private void processLogOut() {
        // Clearing preferences drops the access token, so isLogin turns false. The unfiltered
        // specification then removes every stored user, not just the signed-in one.
        preferences.clear();

        Specification specification = new BaseRealmSpecification.Builder<>(PRUser.class).build();
        userRepository.remove(specification);
    }

    @Override
    public HSRecyclerViewStatus getStatus() {
        return status;
    }

    /**
     * Both attributes must be set for data binding to apply this adapter, and it has to be static
     * for data binding to call it.
     */
    @BindingAdapter({"profileImageId", "error"})
    public static void loadProfileImage(ImageView view, String profileImageId, Drawable error) {
        Glide.with(view.getContext())
                .load(PRApp.makeThumbnailUrl(profileImageId))
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(view.getContext()))
                .error(error)
                .into(view);
    }

    @Override
    public void onClickMyFeedCount() {
        navigator.startActivity(MyFeedListActivity.getIntent(navigator.getContext()));
    }

    @Override
    public void onClickMyCommentCount() {
        navigator.startActivity(MyCommentListActivity.getIntent(navigator.getContext()));
    }

    @Override
    public void onClickChatRoomList() {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            mvvmView.showConfirmDialog(null,
                    context.getString(R.string.pr_need_sign_in_desc),
                    context.getString(R.string.pr_yes),
                    context.getString(R.string.pr_cancel),
                    (dialog, which) -> {
                        navigator.startActivityForResult(SignUpActivity.class, REQ_CHAT_ROOM_LIST);
                    },
                    null,
                    false);
        } else {
            Intent intent = ChatRoomListActivity.getIntent(navigator.getContext());
            navigator.startActivity(intent);
        }
    }

    @Override
    public ObservableField<Integer> getUnreadChatCount() {
        return unreadChatCount;
    }

    @Override
    public void onClickMessageList() {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            mvvmView.showConfirmDialog(null,
                    context.getString(R.string.pr_need_sign_in_desc),
                    context.getString(R.string.pr_yes),
                    context.getString(R.string.pr_cancel),
                    (dialog, which) -> {
                        navigator.startActivityForResult(SignUpActivity.class, REQ_MESSAGE_LIST);
                    },
                    null,
                    false);
        } else {
            Intent intent = MessageListActivity.getIntent(navigator.getContext());
            navigator.startActivity(intent);
        }
    }

    @Override
    public ObservableField<Integer> getUnreadMessageCount() {
        return unreadMessageCount;
    }

    @Override
    public String getProfileImageId() {
        // Without a user, these getters return "" or false so the bindings have a value before
        // sign-in or loading.
        return currentUser != null ? currentUser.getProfileImageId() : "";
    }

    @Override
    public String getUserName() {
        return currentUser != null ? currentUser.getUserName() : "";
    }

    @Override
    public String getEmail() {
        return currentUser != null ? currentUser.getEmail() : "";
    }

    @Override
    public String getMobile() {
        return currentUser != null ? currentUser.getPhone() : "";
    }

    @Override
    public boolean isMessagingEnabled() {
        return currentUser != null ? currentUser.isEnabledMessaging() : false;
    }

    @Override
    public boolean isLogin() {
        // Sign-in state follows the stored token only, not whether currentUser has been loaded.
        return preferences.getAccessToken2() != null ? true : false;
    }

    @Override
    public String getPersonalityName() {
        String name;

        if (currentUser != null) {
            // A number with no matching personality falls back to the not-decided text.
            PRPersonality personality = PersonalityManager.getPersonalityByNumber(context, currentUser.getPersonality());
            name = (personality != null) ? personality.getName() : context.getString(R.string.pr_not_decided_desc);
        } else {
            name = context.getString(R.string.pr_not_decided_desc);
        }

        return name;
    }

    @Override
    public String getPersonalityDesc() {
        String desc;

        if (currentUser != null) {
            PRPersonality personality = PersonalityManager.getPersonalityByNumber(context, currentUser.getPersonality());
            desc = (personality != null) ? personality.getDescription() : context.getString(R.string.pr_start_enneagram_test);
        } else {
            desc = context.getString(R.string.pr_start_enneagram_test);
        }

        return desc;
    }
}
