/*
 * Hosts the main tabbed screen: a toolbar with a navigation drawer and a ViewPager whose tabs come
 * from the injected MainPagerAdapter, with the injected MainViewModel listening for page changes.
 * onCreate injects dependencies, binds the layout, sets up in-app billing and the drawer toggle,
 * then wires the pager and picks the starting tab from the "initial_index" extra. onNewIntent
 * applies the same extra to an instance that is already running. Drawer items are handed to the
 * view model, the billing helper or a settings dialog. Activity results go to the billing helper
 * first, and onDestroy releases the billing helper and two managers.
 */
package com.torrimex.personalityrouter.android.ui.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.databinding.ActMainBinding;
import com.torrimex.personalityrouter.android.gcm.HSMessagingService;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.manager.TestManager;
import com.torrimex.personalityrouter.android.utils.AdUtils;
import com.torrimex.personalityrouter.android.utils.BillingUtil;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.torrimex.personalityrouter.android.views.dialog.HSDialogPushSettings;
import com.renrofen.android.common.util.AndroidUtils;
import com.renrofen.android.common.util.UiUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity
    extends HSBaseActivity<ActMainBinding, MainViewModel>
    implements NavigationView.OnNavigationItemSelectedListener, MainMvvm.View {

    /**
     * Builds the intent that opens this screen on a given tab. An index of 0 or less leaves the
     * first tab selected, because onCreate and onNewIntent only switch pages when the extra is
     * greater than zero; for example, 2 opens the third tab.
     */
    public static Intent getIntent(Context context, int initialIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("initial_index", initialIndex);
        return intent;
    }

    @Inject PRApi api;
    @Inject Resources res;
    @Inject Navigator navigator;
    @Inject MainPagerAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!BillingUtil.getInstance(this).handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Timber.d("onActivityResult handled by IABUtil.");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before the lines below, which read the injected adapter and
        // viewModel fields; without it those fields would still be null when the pager is wired.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.act_main);

        setSupportActionBar(binding.toolbar);

        AdUtils.getInstance(); // 미리 로딩!!

        BillingUtil.getInstance(this).setupInAppBilling();

        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state once the toggle is attached as a listener.
        toggle.syncState();

        binding.navView.setNavigationItemSelectedListener(this);

        // Keeps up to five pages alive on each side of the current one, so with the adapter's five
        // or six tabs every tab fragment stays created instead of being destroyed and rebuilt
        // while swiping.
        binding.pager.setOffscreenPageLimit(5);
        binding.pager.setAdapter(adapter);
        // The view model gets the page selection callbacks and uses them to set the floating
        // button's visibility and icon.
        binding.pager.addOnPageChangeListener(viewModel);
        binding.pager.setCurrentItem(0);

        // The tabs take their labels from the adapter's getPageTitle, so the tab order follows the
        // adapter's title list.
        binding.tabLayout.setupWithViewPager(binding.pager);

        // 첫번째 아이템이 아닌 탭으로 선택할 경우
        int pos = getIntent().getIntExtra("initial_index", -1);
        // A missing extra reads as -1 and the pager stays on the first page set just above.
        if (pos > 0) binding.pager.setCurrentItem(pos);

        // start runs after the pager is ready; on a first run it opens the Enneagram summary
        // screen on top of this one.
        viewModel.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 첫번째 아이템이 아닌 탭으로 선택할 경우
        int pos = intent.getIntExtra("initial_index", -1);
        // This delivers a new intent to an instance that is already running; the same
        // greater-than-zero rule applies, so an index of 0 does not move the pager back to the
        // first tab.
        if (pos > 0 && binding.pager != null) binding.pager.setCurrentItem(pos);
    }

    @Override
    protected void onResume() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Each time the screen comes to the foreground, it removes the app notification posted
        // under the id that HSMessagingService defines.
        notificationManager.cancel(HSMessagingService.NOTIFICATION_ID_APP);

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.drawerLayout);
        // Back closes an open drawer first; only when the drawer is closed does the activity
        // handle back in the default way.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The billing helper and the static state of TestManager and PersonalityManager are
        // released together with this activity.
        BillingUtil.getInstance(this).dispose();

        TestManager.dispose();
        PersonalityManager.dispose();

        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The version item only shows the version name in a toast, and the remove-ads item starts
        // the ad-free purchase through the billing helper, whose result comes back through
        // onActivityResult.
        switch (id) {
            case R.id.nav_enneagram:
                viewModel.onClickMenuEnneagramSummary();
                break;
            case R.id.nav_report:
                viewModel.onClickReportError();
                break;
            case R.id.nav_share:
                viewModel.onClickMenuShareApp();
                break;
            case R.id.nav_version:
                UiUtil.toast(this, AndroidUtils.getVersionName(this));
                break;
            case R.id.nav_push:
                HSDialogPushSettings dialog = new HSDialogPushSettings(this, new HSDialogPushSettings.HSPushSettingChangedListener() {
                    @Override
                    public void onChanged() {
                    }
                });
                dialog.show();
                break;

            case R.id.nav_remove_ads:
                BillingUtil.getInstance(this).purchaseAdsFree();
                break;
        }

        // The drawer closes after any item, including ids not listed in the switch, and returning
        // true marks the item as handled.
        DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
