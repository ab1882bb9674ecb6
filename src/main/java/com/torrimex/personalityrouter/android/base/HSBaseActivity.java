/*
 * Supplies the shared plumbing for screen activities: a lazily built and cached Dagger
 * ActivityComponent, a data-bound layout whose "vm" variable is the injected view model, and the
 * MvvmView services that view models call back into. A subclass injects its fields and then calls
 * setAndBindContentView, which binds, attaches and initialises the view model in that order.
 * Results of started activities and of permission requests are passed on, and a listener can take
 * over the back key. onDestroy dismisses the progress dialog, detaches the view model and closes
 * the injected Realm.
 */
package com.torrimex.personalityrouter.android.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrofen.android.common.BR;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;
import com.renrofen.android.common.ui.HSOnBackPressedListener;
import com.renrofen.android.common.util.AndroidUtils;
import com.renrofen.android.common.util.UiUtil;
import com.squareup.leakcanary.RefWatcher;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.di.components.ActivityComponent;
import com.torrimex.personalityrouter.android.di.components.DaggerActivityComponent;
import com.torrimex.personalityrouter.android.di.modules.ActivityModule;
import com.torrimex.personalityrouter.android.utils.AppUtils;

import io.realm.Realm;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Activity base: one ActivityComponent per activity, the view model bound as "vm", and the
 * MvvmView calls (toasts, progress, dialogs, permissions) that view models make.
 */
public abstract class HSBaseActivity<B extends ViewDataBinding, V extends MvvmViewModel> extends AppCompatActivity implements MvvmView {

    /**
     * Set from the inflated layout in setAndBindContentView and null before that call.
     */
    protected B binding;
    /**
     * Injected, and it must be set before setAndBindContentView runs, because that method binds
     * and attaches it without a null check.
     */
    protected V viewModel;
    protected RefWatcher refWatcher;
    /**
     * Realm instance owned by this activity: onDestroy closes it, so it must not be used after
     * destruction.
     */
    protected Realm realm;

    /**
     * Built on the first call to activityComponent and kept for the activity's lifetime, so
     * fragments and rows that ask the host all build on this one graph.
     */
    private ActivityComponent mActivityComponent;
    /**
     * While this is set, it takes over the back key entirely, and the default back behaviour runs
     * only while it is null.
     */
    private HSOnBackPressedListener mOnBackPressedListener;
    /**
     * Holds at most one progress dialog, because showProgressBar dismisses any earlier one before
     * it stores the new one.
     */
    private MaterialDialog mProgressDialog;

    public ActivityComponent activityComponent() {
        if (mActivityComponent == null) {
            // The module receives this activity, and the app-wide component supplies the parent
            // bindings.
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(PRApp.getAppComponent())
                    .build();
        }
        return mActivityComponent;
    }

    @SuppressWarnings("unchecked")
    protected void setAndBindContentView(@Nullable Bundle savedInstanceState, @LayoutRes int layoutResId) {
        binding = DataBindingUtil.setContentView(this, layoutResId);
        // The view model is bound before attachView and init run. After this call, anything init
        // writes reaches the views only through the view model's observable change notifications.
        binding.setVariable(BR.vm, viewModel);
        viewModel.attachView(this, savedInstanceState);
        // Called with the intent that launched this activity, while the saved state goes only to
        // attachView.
        viewModel.init(getIntent());
    }

    public void setOnBackPressedListener(HSOnBackPressedListener onBackPressedListener) {
        mOnBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onBackPressed() {
        // A listener replaces the default behaviour completely, so it must finish or navigate
        // itself if either is wanted.
        if (mOnBackPressedListener != null) {
            mOnBackPressedListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The toolbar's Up arrow acts as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the toolbar's Up arrow reports, and returning true marks the
        // item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tells screens of the same class apart, e.g. the chat room shown. Never null.
     */
    public String getTag() {
        return "";
    }

    /**
     * Results of activities that view models start through the navigator come back here; the
     * fragments the user sees (in a pager, only the tab shown, which asked) hand them on to their
     * view models.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FragmentActivity puts a fragment's index in the upper 16 bits of codes started from
        // fragments and routes those results itself, so only codes with those bits clear are
        // fanned out here. For example, 5 >> 16 = 0, so code 5 is forwarded, while 0x10005 >> 16 =
        // 1, so that code is skipped.
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Each fragment whose hint is set gets the same result. Fragments outside a pager
                // keep the default hint of true.
                if (fragment.getUserVisibleHint()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Applies the same upper-bits test as onActivityResult, so requests made by fragments are
        // left to them. A null view model, not yet injected or already gone, is skipped.
        if ((requestCode >> 16) == 0 && viewModel != null) {
            viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is not left on a window that is being
        // torn down.
        hideProgressBar();
        if (viewModel != null) {
            // Detaching clears the view model's reference to this activity.
            viewModel.detachView();
        }
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void toast(int resId) {
        UiUtil.toast(this, resId);
    }

    @Override
    public void toast(String msg) {
        UiUtil.toast(this, msg);
    }

    @Override
    public void showProgressBar(int resId) {
        // Replaces rather than stacks: a second call while a dialog is showing dismisses the first
        // one.
        hideProgressBar();
        // progress(true, 0) makes the dialog indeterminate, and cancelable(false) stops back
        // presses and outside taps from closing it. Only hideProgressBar closes it, and
        // showProgressBar, onApiFailed and onDestroy all call that method.
        mProgressDialog = new MaterialDialog.Builder(this)
                .content(resId)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressBar() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onApiFailed(Throwable throwable, boolean finish) {
        // The error is always logged first, then the dialog is dismissed, so a failed call does
        // not leave it spinning.
        Timber.e(throwable);
        hideProgressBar();
        // An HttpException means the server answered, so its response is passed on, and any other
        // throwable is treated as a network failure. The finish flag goes unchanged to whichever
        // handler runs.
        if (throwable instanceof HttpException) {
            AppUtils.handleServerError(this, ((HttpException) throwable).response(), finish);
        } else {
            AppUtils.handleNetworkFailException(this, finish);
        }
    }

    @Override
    public void showConfirmDialog(String title, String content, String positiveText, String negativeText,
                                  MaterialDialog.SingleButtonCallback onPositive,
                                  MaterialDialog.SingleButtonCallback onNegative, boolean cancelable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(content)
                .positiveText(positiveText)
                .cancelable(cancelable);
        // Title, negative button and both callbacks are optional, and a null leaves that part off
        // the builder. Content and positive text are always set.
        if (title != null) {
            builder.title(title);
        }
        if (negativeText != null) {
            builder.negativeText(negativeText);
        }
        if (onPositive != null) {
            builder.onPositive(onPositive);
        }
        if (onNegative != null) {
            builder.onNegative(onNegative);
        }
        builder.show();
    }

    @Override
    public void showInputTextDialog(String title, String content, int inputType, boolean autoDismiss, String hint,
                                    String prefill, String positiveText, String negativeText,
                                    MaterialDialog.InputCallback onInput,
                                    MaterialDialog.SingleButtonCallback onNegative, boolean cancelable) {
        // The third argument to input lets an empty entry be submitted. Unlike showConfirmDialog,
        // negativeText is passed even when it is null.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(content)
                .inputType(inputType)
                .autoDismiss(autoDismiss)
                .input(hint, prefill, true, onInput)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .cancelable(cancelable);
        if (title != null) {
            builder.title(title);
        }
        if (onNegative != null) {
            builder.onNegative(onNegative);
        }
        builder.show();
    }

    @Override
    public void hideKeyboard() {
        // The keyboard is hidden through the focused view's window token, so the call does nothing
        // when no view has focus.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean checkAndRequestPermissions(int requestCode, String[] permissions) {
        // Returns true without asking when hasPermissions accepts the whole array. Otherwise it
        // starts the request and returns false, and the answer later arrives in
        // onRequestPermissionsResult under the same requestCode.
        if (AndroidUtils.hasPermissions(this, permissions)) {
            return true;
        }
        ActivityCompat.requestPermissions(this, permissions, requestCode);
        return false;
    }
}
