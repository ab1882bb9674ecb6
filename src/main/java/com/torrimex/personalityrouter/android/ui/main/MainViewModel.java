/*
 * Drives the main screen's floating action button and drawer actions. On each page selection it
 * records the position and sets the observable visibility and icon that the layout binds to; for
 * the friend tab it also looks up the current user by the stored token's username. While a view is
 * attached, every repository update re-runs onPageSelected for the current page, so the button
 * keeps up with changes to the user. Button clicks post an OnClickMainFab event on EventBus,
 * tagged with the current page fragment's simple class name, and menu actions launch screens
 * through the Navigator.
 */
package com.torrimex.personalityrouter.android.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityContext;
import com.torrimex.personalityrouter.android.di.scopes.PerActivity;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryActivity;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListFragment;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListFragment;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageFragment;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListFragment;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.AndroidUtils;
import com.renrofen.android.common.util.IntentUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@PerActivity
public class MainViewModel
    extends BaseViewModel<MainMvvm.View>
    implements MainMvvm.ViewModel, ViewPager.OnPageChangeListener {

    /**
     * These constants are compared with the pager positions passed to onPageSelected and stored in
     * currentFragmentPos.
     */
    public static final int POS_MY_PAGE = 0;
    public static final int POS_FRIEND_LIST = 1;
    public static final int POS_FEED_LIST = 2;
    public static final int POS_MY_TIP_LIST = 3;
    public static final int POS_COUNSELING_CENTER_LIST = 5;
    public static final int POS_SELF_TEST_LIST = 4;

    /**
     * Both contact permissions must be granted before the friend tab shows its button.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[] {
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    };

    protected final Context context;
    protected final PRApi api;
    protected final PRPreferences preferences;
    protected final Repository<PRUser> userRepository;
    protected final Navigator navigator;
    protected final FirebaseAnalytics firebaseAnalytics;

    /**
     * Holds the repository subscription made in attachView; it is cleared in detachView.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The last selected page. It starts at 0, matching the pager's first item, and is read by
     * onClickFab and by the repository update handler.
     */
    private int currentFragmentPos = 0;

    private ObservableBoolean showFab = new ObservableBoolean(false);
    /**
     * The icon starts as the share icon, but the button stays hidden until a page selection shows
     * it.
     */
    private ObservableInt fabSrcId = new ObservableInt(R.drawable.ic_share_white);

    @Inject public MainViewModel(@ActivityContext Context context, PRApi api, PRPreferences preferences,
                                 Repository<PRUser> userRepository,
                                 Navigator navigator, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.api = api;
        this.preferences = preferences;
        this.userRepository = userRepository;
        this.navigator = navigator;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void attachView(MainMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);

        // Each repository update re-evaluates the current page; for example, turning on contact
        // sync while the friend tab is showing brings up the settings button. An error is logged
        // through Timber and, as in RxJava, ends the subscription.
        compositeDisposable.add(
            userRepository.getUpdateSubject()
                .subscribe(
                    s -> {
                        onPageSelected(currentFragmentPos);
                    },
                    Timber::e
                )
        );
    }

    @Override
    public void detachView() {
        // clear disposes the current subscription but leaves the container usable, so the next
        // attachView can add a new one.
        compositeDisposable.clear();

        super.detachView();
    }

    @Override
    public void start() {
        // On a first run it opens the summary screen; the first-run flag is not changed here.
        if (preferences.isFirstRun()) {
            Intent intent = EnneagramSummaryActivity.getIntent(navigator.getContext());
            navigator.startActivity(intent);
        }
    }

    @Override
    public void onClickMenuEnneagramSummary() {
        navigator.startActivity(EnneagramSummaryActivity.class);
    }

    @Override
    public void onClickMenuShareApp() {
        // Shares a plain-text recommendation plus a store link through ACTION_SEND, then logs a
        // "recommend_app" event with an empty bundle.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
            context.getString(R.string.pr_recommend_app_desc) + "\n\n" +
                "https://play.google.com/store/apps/details?id=com.torrimex.personalityrouter.android");
        sendIntent.setType("text/plain");
        navigator.startActivity(sendIntent);

        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("recommend_app", bundle);
    }

    @Override
    public void onClickReportError() {
        // The cast needs the navigator's context to be an Activity; any other context throws
        // ClassCastException. The subject is the app name in brackets followed by the report
        // title.
        IntentUtils.sendEmail((Activity) navigator.getContext(), R.string.pr_report_error,
            "",
            "support@mail.example",
            "[" + context.getString(R.string.app_name) + "] " + context.getString(R.string.pr_report_error));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentFragmentPos = position;

        // The user is looked up on every selection, whatever the page; with no stored token, me
        // stays null.
        PRAccessToken2 token2 = preferences.getAccessToken2();
        PRUser me = null;
        if (token2 != null) {
            me = userRepository.findOne(
                (new BaseRealmSpecification.Builder<>(PRUser.class))
                    .equalTo("email", token2.getUsername())
                    .build());
        }

        switch (position) {
            case POS_MY_PAGE: // 탭 0의 이미지 표시 안함.

                showFab.set(false);
                break;

            case POS_FRIEND_LIST:
                // 연락처 권한이 있고, 내가 연락처 연동을 활성화 기능을 사용할 경우에만 플로팅버튼 표시해줌
                if (!AndroidUtils.hasPermissions(context, REQUIRED_PERMISSIONS) ||
                    me == null ||
                    !me.isEnabledContactSync()) {
                    showFab.set(false);
                }
                else {
                    showFab.set(true);
                    fabSrcId.set(R.drawable.ic_settings_white);
                }
                break;

            case POS_FEED_LIST:
                showFab.set(true);
                fabSrcId.set(R.drawable.ic_edit_white);
                break;

            case POS_MY_TIP_LIST:
                showFab.set(true);
                fabSrcId.set(R.drawable.ic_edit_white);

                // The guide dialog comes back every time this tab is selected until the user
                // presses OK, which saves the flag; closing the dialog any other way leaves the
                // flag unset.
                if (!preferences.isReadMyTipsGuide()) {
                    mvvmView.showConfirmDialog(null,
                        context.getString(R.string.pr_my_tips_description),
                        context.getString(R.string.pr_ok),
                        null,
                        (materialDialog, dialogAction) -> preferences.setReadMyTipsGuide(true),
                        null,
                        true);
                }
                break;

            case POS_COUNSELING_CENTER_LIST:
                showFab.set(false);
                break;

            case POS_SELF_TEST_LIST:
                showFab.set(false);
                break;

            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only the first four positions post an event; any other page posts nothing.
     */
    @Override
    public void onClickFab() {
        // 각 액티비티에서 클릭 결과 받아서 처리해야 함.
        switch (currentFragmentPos) {
            case POS_MY_PAGE:
                EventBus.getDefault().post(new OnClickMainFab(MyPageFragment.class.getSimpleName()));
                break;

            case POS_FRIEND_LIST:
                EventBus.getDefault().post(new OnClickMainFab(FriendListFragment.class.getSimpleName()));
                break;

            case POS_FEED_LIST:
                EventBus.getDefault().post(new OnClickMainFab(FeedListFragment.class.getSimpleName()));
                break;

            case POS_MY_TIP_LIST:
                EventBus.getDefault().post(new OnClickMainFab(MyTipListFragment.class.getSimpleName()));
                break;

            default:
                break;
        }
    }

    @Override
    public ObservableBoolean getShowFab() {
        return showFab;
    }

    @Override
    public ObservableInt getFabImageResId() {
        return fabSrcId;
    }

    /**
     * Binding adapter for the "icon" attribute that sets the button image from a resource id, such
     * as the current value of fabSrcId.
     */
    @BindingAdapter("icon")
    public static void setFabIcon(FloatingActionButton parent, int resId) {
        parent.setImageResource(resId);
    }
}
