/*
 * Screen logic for the self test list. init copies the test list from TestManager minus the first
 * enneagram entry, and loadSelfTestList pushes that list into the injected adapter. attachView and
 * detachView bracket an EventBus registration so that purchase updates redraw the rows. When a
 * REQ_MMPI result comes back OK, it offers the MMPI-2 test: it starts the test if it was
 * purchased, and otherwise starts the purchase flow.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.event.HSEventPurchaseUpdated;
import com.torrimex.personalityrouter.android.manager.TestManager;
import com.torrimex.personalityrouter.android.model.PRTest;
import com.torrimex.personalityrouter.android.ui.test.TestActivity;
import com.torrimex.personalityrouter.android.utils.BillingUtil;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PerFragment
public class SelfTestListViewModel extends BaseViewModel<SelfTestListMvvm.View> implements SelfTestListMvvm.ViewModel {

    /**
     * Request code whose result onActivityResult handles; any other code is ignored.
     */
    public static final int REQ_MMPI = 6100;

    private final Context context;
    private final Navigator navigator;
    private final SelfTestListAdapter adapter;
    private final PRPreferences preferences;

    /**
     * Filled by init and reused by every loadSelfTestList call, so init must run first or the
     * adapter receives an empty list.
     */
    private List<PRTest> testList = new ArrayList<>();

    @Inject
    public SelfTestListViewModel(@ActivityContext Context context,
                                 Navigator navigator,
                                 SelfTestListAdapter adapter,
                                 PRPreferences preferences) {
        super();
        this.context = context;
        this.navigator = navigator;
        this.adapter = adapter;
        this.preferences = preferences;
    }

    @Override
    public void attachView(SelfTestListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
        // Registration follows the attached view, so purchase events arrive only while the screen
        // is attached; detachView unregisters before the base teardown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_MMPI:
                 {
                    // Any other result code, such as a cancel, does nothing.
                    if (resultCode == Activity.RESULT_OK) {

                        // The purchase flag chooses the message, button label and button action
                        // together: purchased shows yes, otherwise buy.
                        String message = preferences.isPurchasedMmpi2() ? context.getString(R.string.pr_mmpi2_test_desc_long_purchased) : context.getString(R.string.pr_mmpi2_test_desc_long_not_purchased);
                        String positiveText = preferences.isPurchasedMmpi2() ? context.getString(R.string.pr_yes) : context.getString(R.string.pr_buy);

                        // Purchased: the button launches TestActivity with the MMPI-2 title and
                        // the type code mmpi2. Not purchased: it starts the MMPI-2 purchase
                        // through BillingUtil, which needs context to be an Activity for the cast.
                        MaterialDialog.SingleButtonCallback positiveCallback = preferences.isPurchasedMmpi2() ? (dialog, which) -> {
                            Intent intent = TestActivity.getIntent(navigator.getContext(), context.getString(R.string.pr_mmpi2_test_title),"mmpi2");
                            navigator.startActivity(intent);
                        } :
                                (dialog, which) -> BillingUtil.getInstance((Activity) context).purchaseMmpi2Item();

                        mvvmView.showConfirmDialog(context.getString(R.string.pr_mmpi2_test_title),
                                message, positiveText, context.getString(R.string.pr_cancel), positiveCallback, null, true);
                    }
                }
                 break;
            default:
                break;
        }
    }

    @Override
    public void init(Intent intent) {
        // Clearing first lets init run again without duplicating tests.
        testList.clear();
        testList.addAll(TestManager.getTestList(context));
        // Removes only the first enneagram entry; the break also keeps the loop from continuing
        // over indexes that remove has shifted. With [a, enneagram, b] the result is [a, b].
        for (int i = 0; i < testList.size(); i++) {
            if (testList.get(i).getType().equals("enneagram")){
                 testList.remove(i);
                 break;
            }
        }
    }

    @Override
    public void loadSelfTestList() {
        // Marks loading as done and turns off paging, because the whole list is delivered in this
        // one call.
        adapter.setStatus(HSRecyclerViewStatus.DONE);
        adapter.setCanLoadMore(false);
        adapter.addData(testList, true);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HSEventPurchaseUpdated event) {
        adapter.notifyDataSetChanged();
    }
}
