/*
 * Backs the friend-list screen. It decides whether the screen is in the contact-sync prompt state
 * or the friend-list state, and it drives turning contact sync on and off on the server.
 * attachView subscribes to the user repository, and every emission recomputes status, the cached
 * user and the adapter contents from permissions, the stored access token and stored user records.
 * Refresh, paging, profile updates and contact upload write the users they fetch into that
 * repository instead of handing them to the adapter. Enabling sync can detour through sign-up, a
 * permission request or a phone-number prompt, and each detour re-enters
 * onCheckedChangedContactSync or updateUserContactSync when it completes.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.HSError;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.modules.ApiModule;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRFriendPhoneList;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.main.OnClickMainFab;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;
import com.renrofen.android.common.util.AndroidUtils;
import com.renrofen.android.common.util.PhoneUtil;
import com.renrofen.android.common.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import timber.log.Timber;

@PerFragment
public class FriendListViewModel extends BaseViewModel<FriendListMvvm.View> implements FriendListMvvm.ViewModel, HSRefreshListener {

    protected final Context context;
    protected final FriendListAdapter adapter;
    protected final Navigator navigator;
    protected final PRApi api;
    protected final PRPreferences preferences;
    protected final Repository<PRUser> userRepository;
    protected final FirebaseAnalytics firebaseAnalytics;

    /**
     * Values returned by getStatus. 0 is the contact-sync prompt state and 1 is the friend-list
     * state; attachView and onRequestPermissionsResult switch between them.
     */
    public static final int STATUS_ENABLE_CONTACT_SYNC = 0;
    public static final int STATUS_FRIEND_LIST = 1;

    /**
     * Starts in the prompt state and stays there until the first repository emission reaches the
     * attachView subscriber.
     */
    private int status = STATUS_ENABLE_CONTACT_SYNC;

    /**
     * Holds every server and repository subscription; detachView clears it so their callbacks stop
     * once the view is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Request codes matched in onRequestPermissionsResult and onActivityResult to recognize this
     * model's own permission request and sign-up screen.
     */
    private static final int REQ_PERMISSION = 9999;
    private static final int REQ_SIGN_UP_TO_ENABLE_CONTACT_SYNC = 4100;

    /**
     * Both contact permissions are required. attachView falls back to the prompt state if either
     * is missing, and the same array is requested before sync is enabled.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[] {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };

    /**
     * Refreshed only when the attachView subscriber runs with both permissions granted. It is null
     * until then, or when no stored user matches the token's username; the FAB menu and
     * getContactSyncEnabled depend on it.
     */
    private PRUser user = null;

    @Inject
    public FriendListViewModel(@AppContext Context context, FriendListAdapter adapter, Navigator navigator,
                               PRApi api, PRPreferences preferences, Repository<PRUser> userRepository,
                               FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.adapter = adapter;
        this.navigator = navigator;
        this.api = api;
        this.preferences = preferences;
        this.userRepository = userRepository;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the sign-up opened from the contact-sync dialog is handled. A successful result
        // retries enabling with a null switch, which skips the isPressed filter and re-checks the
        // token; any other result only calls notifyChange and leaves the stored state untouched.
        switch (requestCode) {
            case REQ_SIGN_UP_TO_ENABLE_CONTACT_SYNC:
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("onActivityResult() set isCheckedByUser=false");
                    onCheckedChangedContactSync(null, true);
                } else {
                    notifyChange();
                }
                break;
        }
    }

    @Override
    public void attachView(FriendListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);

        // Registering is what lets onEventMainThread receive FAB clicks; detachView unregisters,
        // so attach and detach must come in pairs.
        EventBus.getDefault().register(this);

        // Every repository update recomputes status from scratch, so the screen follows whatever
        // the server calls last stored.
        compositeDisposable.add(userRepository.getUpdateSubject().subscribe(s -> {
            // Without both contact permissions, the cached user is left as it was and only the
            // status drops back to the prompt.
            if (!AndroidUtils.hasPermissions(context, REQUIRED_PERMISSIONS)) {
                status = STATUS_ENABLE_CONTACT_SYNC;
            } else {
                Timber.d("aaa");

                PRAccessToken2 accessToken2 = preferences.getAccessToken2();
                // The user is found by matching the token's username against the stored email
                // field; no token gives a null user.
                user = accessToken2 != null ? userRepository.findOne(new BaseRealmSpecification.Builder<>(PRUser.class)
                        .equalTo("email", accessToken2.getUsername())
                        .build()) : null;
                // The friend list is used only when the user has a phone number and server-side
                // sync is on; if either is missing, the prompt stays.
                if (user != null && !TextUtils.isEmpty(user.getPhone()) && user.isEnabledContactSync()) {
                    Timber.d("bbb");
                    // Friends are read locally by the user's friend ids, sorted by userName in
                    // descending order.
                    List<PRUser> friendList = userRepository.findAll(new BaseRealmSpecification.Builder<>(PRUser.class)
                            .in("id", user.getFriendIds())
                            .sort("userName", Sort.DESCENDING)
                            .build());

                    adapter.addData(friendList, true);
                    adapter.notifyDataSetChanged();

                    status = STATUS_FRIEND_LIST;
                } else {
                    Timber.d("ccc");
                    status = STATUS_ENABLE_CONTACT_SYNC;
                }
            }
            // Runs whichever branch was taken, so bound views re-read status and
            // getContactSyncEnabled after every emission.
            notifyChange();
        }, Timber::e));
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        // clear() disposes the current subscriptions but keeps the container usable, so a later
        // attachView can add new ones.
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void onRefresh() {
        // Reloads the first page (offset 0). Without a token it returns before touching the view
        // or the adapter.
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken == null) {
            Timber.w("onRefresh() - accessToken is null");
            return;
        }

        mvvmView.onRefresh(false);
        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();

        compositeDisposable.add(api.getFriendList(accessToken.toString(), 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prFriendListResponse -> {
                    // The fetched users go only into the repository; the adapter's rows are
                    // replaced later by the attachView subscriber.
                    List<PRUser> friendList = prFriendListResponse.getFriendList();
                    // More pages are allowed only when the response holds 20 or more entries: 20
                    // gives true, 19 gives false.
                    adapter.setCanLoadMore(friendList.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);
                    userRepository.update(friendList);
                }, throwable -> {
                    Timber.e(throwable);
                    // A failure only changes the adapter status; no retry is scheduled.
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    public void onLoadMore(int offset) {
        // Fetches the page at the offset the adapter asks for and handles it like onRefresh. The
        // difference is that no loading status is set first and a missing token returns without
        // logging.
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken == null) {
            return;
        }
        compositeDisposable.add(api.getFriendList(accessToken.toString(), offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prFriendListResponse -> {
                    List<PRUser> friendList = prFriendListResponse.getFriendList();
                    adapter.setCanLoadMore(friendList.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);
                    userRepository.update(friendList);
                }, throwable -> {
                    Timber.e(throwable);
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    public void onCheckedChangedContactSync(CompoundButton switchCompat, boolean checked) {
        // Entry point for both the switch and internal calls, which pass a null switch. A non-null
        // switch that is not pressed did not change by a tap, so it is ignored instead of sending
        // the current value again.
        if (switchCompat != null && !switchCompat.isPressed()) {
            Timber.d("onCheckedChangedContactSync() - ignore it by calling data binding");
        } else {
            Timber.d("onCheckedChangedContactSync() - process it by user or logic");
            PRAccessToken2 accessToken2 = preferences.getAccessToken2();
            if (checked) {
                // Enabling without a token asks the user to sign in. Yes opens sign-up for a
                // result that onActivityResult handles, and Cancel only calls notifyChange.
                if (accessToken2 == null) {
                    mvvmView.showConfirmDialog(null, context.getString(R.string.pr_need_sign_in_desc), context.getString(R.string.pr_yes), context.getString(R.string.pr_cancel), (dialog, which) -> {
                        navigator.startActivityForResult(SignUpActivity.class, REQ_SIGN_UP_TO_ENABLE_CONTACT_SYNC);
                    }, (dialog, which) -> {
                        notifyChange();
                    }, false);
                } else {
                    // When this returns false nothing more happens here; a result for
                    // REQ_PERMISSION re-enters through onRequestPermissionsResult.
                    if (mvvmView.checkAndRequestPermissions(REQ_PERMISSION, REQUIRED_PERMISSIONS)) {
                        mvvmView.showProgressBar(R.string.pr_wait_uploading);
                        updateUserContactSync(true);
                    }
                }
            } else {
                // Disabling needs no permission or dialog; without a token it only logs.
                if (accessToken2 == null) {
                    Timber.e("accessToken is null");
                } else {
                    updateUserContactSync(false);
                }
            }
        }
    }

    /**
     * Saves a phone number on the server and then retries enabling sync. It is reached from the
     * phone prompt that appears when the server rejects enabling with USER_DOES_NOT_HAVE_PHONE.
     */
    public void updateUserMobile(String mobile) {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            Timber.e("accessToken is null");
        } else {
            // A number with a leading plus sign is converted to local format using the device
            // country code before non-digits are stripped. updateUserFriendList applies the same
            // steps to contact numbers, so the saved number and the uploaded numbers share one
            // form.
            if (mobile.startsWith("+")) {
                String countryCode = AndroidUtils.getCountryCode(context);
                mobile = PhoneUtil.convertToLocalFormat(countryCode, mobile);
            }
            mobile = StringUtils.extractOnlyDigit(mobile);

            Map<String, String> data = new HashMap<>();
            data.put("phone", mobile);

            mvvmView.showProgressBar(R.string.pr_wait_uploading);
            compositeDisposable.add(api.updateUser(accessToken2.toString(), data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prUser -> {
                        mvvmView.hideProgressBar();
                        userRepository.update(prUser);

                        // Success chains straight into enabling sync.
                        updateUserContactSync(true);
                    }, throwable -> {
                        Timber.e(throwable);
                        mvvmView.hideProgressBar();
                        // On failure the error is reported and notifyChange lets the switch
                        // re-read the unchanged state.
                        mvvmView.onApiFailed(throwable, false);
                        notifyChange();
                    }));
        }
    }

    /**
     * Sends the sync flag as the string "true" or "false" and stores the returned user. When
     * enabling, contacts are uploaded only if the server's copy confirms sync is on and has a
     * phone. A contact_sync_on or contact_sync_off analytics event carrying the user id is logged
     * after either change.
     */
    public void updateUserContactSync(boolean enable) {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            Timber.d("updateUserContactSync() - accessToken is null");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("enabled_contact_sync", String.valueOf(enable));

            mvvmView.showProgressBar(R.string.pr_wait_uploading);
            compositeDisposable.add(api.updateUser(accessToken2.toString(), data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prUser -> {
                        mvvmView.hideProgressBar();
                        userRepository.update(prUser);

                        if (enable) {
                            if (prUser.isEnabledContactSync() && !TextUtils.isEmpty(prUser.getPhone())) {
                                updateUserFriendList();
                            }
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, prUser.getId());
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "user");
                        firebaseAnalytics.logEvent(enable ? "contact_sync_on" : "contact_sync_off", bundle);
                    }, throwable -> {
                        Timber.e(throwable);
                        mvvmView.hideProgressBar();
                        // Only an HTTP error whose parsed message is USER_DOES_NOT_HAVE_PHONE
                        // opens the phone prompt. Every other failure is reported and followed by
                        // notifyChange.
                        if (throwable instanceof HttpException) {
                            HSError error = ApiModule.parseError(((HttpException)throwable).response());
                            if (error.message.equals("USER_DOES_NOT_HAVE_PHONE")) {
                                mvvmView.showInputTextDialog(context.getString(R.string.pr_share_personality), context.getString(R.string.pr_enter_phone_to_enable_contact_sync),
                                        InputType.TYPE_CLASS_PHONE, false, context.getString(R.string.pr_phone_without_dash_hint), "",
                                        context.getString(R.string.pr_ok), context.getString(R.string.pr_cancel), (dialog, input) -> {
                                    final String phoneNumber = input.toString();
                                    // An empty entry shows the hint as a toast and leaves the
                                    // dialog open, since only the non-empty branch dismisses it.
                                    if (TextUtils.isEmpty(phoneNumber)) {
                                        mvvmView.toast(R.string.pr_phone_without_dash_hint);
                                    } else {
                                        dialog.dismiss();
                                        updateUserMobile(phoneNumber);
                                    }
                                }, (dialog, which) -> {
                                    dialog.dismiss();
                                    notifyChange();
                                }, true);
                            } else {
                                mvvmView.onApiFailed(throwable, false);
                                notifyChange();
                            }
                        } else {
                            mvvmView.onApiFailed(throwable, false);
                            notifyChange();
                        }
                    }));
        }
    }

    public void updateUserFriendList() {
        // Reads every phone number in the device contacts, normalizes each one as updateUserMobile
        // does, drops those left empty and uploads the rest; the contacts query needs
        // READ_CONTACTS. With a token, both paths end in onRefresh: after a successful upload, or
        // at once when no numbers remain.
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken != null) {
            PRFriendPhoneList phoneList = new PRFriendPhoneList();

            String name, phoneNumber;

            Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String DISPLAY_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
            String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

            String[] projection = new String[]{
                    DISPLAY_NAME, NUMBER
            };

            // Only the display-name and number columns are requested, for all phone rows, with no
            // selection or sort order.
            Cursor people = context.getContentResolver().query(CONTENT_URI, projection, null, null, null);

            int indexName = people.getColumnIndex(DISPLAY_NAME);
            int indexNumber = people.getColumnIndex(NUMBER);

            while (people.moveToNext()) {
                name = people.getString(indexName);
                phoneNumber = people.getString(indexNumber);

                if (phoneNumber.startsWith("+")) {
                    String countryCode = AndroidUtils.getCountryCode(context);
                    phoneNumber = PhoneUtil.convertToLocalFormat(countryCode, phoneNumber);
                }
                phoneNumber = StringUtils.extractOnlyDigit(phoneNumber);

                if (!TextUtils.isEmpty(phoneNumber)) {
                    phoneList.getPhones().add(phoneNumber);
                }
            }
            // The cursor is closed before the network call, once every row has been copied into
            // phoneList.
            people.close();

            if (phoneList.getPhones().size() > 0) {
                mvvmView.showProgressBar(R.string.pr_wait_uploading);
                compositeDisposable.add(api.updateUserFriendList(accessToken.toString(), phoneList)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(prUser -> {
                            // The first-sync flag is set only after a successful upload; a failure
                            // leaves it unchanged and skips the refresh.
                            preferences.setFirstContactSyncDone(true);
                            mvvmView.hideProgressBar();
                            Timber.d("updateUserFriendList succeed");
                            userRepository.update(prUser);
                            onRefresh();
                        }, throwable -> {
                            Timber.e(throwable);
                            mvvmView.hideProgressBar();
                            mvvmView.onApiFailed(throwable, false);
                        }));
            } else {
                Timber.i("There is no contacts");
                onRefresh();
            }
        } else {
            Timber.e("accessToken is empty");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION:
                // Any denied entry counts as a refusal. The user is told why, status returns to
                // the prompt and notifyChange is called; if every entry is granted, enabling
                // restarts with a null switch so the token and permission checks run again.
                boolean allGranted = true;
                for (int i=0; i<grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    Timber.d("all grant permitted");
                    onCheckedChangedContactSync(null, true);
                } else {
                    mvvmView.toast(R.string.hs_permission_desc_phone);
                    status = STATUS_ENABLE_CONTACT_SYNC;
                    notifyChange();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnClickMainFab event) {
        // Reacts to the main FAB only while this fragment is current, matched by simple class
        // name. It needs the cached user, which stays null until attachView finds a matching
        // stored user with both permissions granted. Menu item 0 re-uploads contacts and item 1
        // turns sync off; other indices do nothing.
        if (!event.currentFragmentName.equals(FriendListFragment.class.getSimpleName())) {
            return;
        }

        if (user == null) {
            Timber.e("current user is null");
            return;
        }

        mvvmView.showMoreListDialog(user, (dialog, itemView, which, text) -> {
            switch (which) {
                case 0:
                    updateUserFriendList();
                    break;
                case 1:
                    onCheckedChangedContactSync(null, false);
                    break;
            }
        });
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean getContactSyncEnabled() {
        // Returns false while no user is cached.
        return user != null ? user.isEnabledContactSync() : false;
    }
}
