/*
 * Gives fragments the same view-model wiring as HSBaseActivity: a cached FragmentComponent built
 * on the host's ActivityComponent, and a data-bound layout whose view model is attached and then
 * initialised. MvvmView calls fall through to the HostedMvvmView defaults and reach the host
 * activity. Permission requests and their results stay with the fragment.
 */
package com.torrimex.personalityrouter.android.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrofen.android.common.BR;
import com.renrofen.android.common.mvvm.MvvmViewModel;
import com.renrofen.android.common.util.AndroidUtils;
import com.squareup.leakcanary.RefWatcher;
import com.torrimex.personalityrouter.android.di.components.DaggerFragmentComponent;
import com.torrimex.personalityrouter.android.di.components.FragmentComponent;

/**
 * Fragment base: one FragmentComponent per fragment, the view model bound as "vm" and started
 * with the activity's intent (and the fragment's arguments). Dialogs and toasts go through the
 * host activity; permissions are asked by the fragment, whose view model gets the result.
 */
public abstract class HSBaseFragment<B extends ViewDataBinding, V extends MvvmViewModel> extends Fragment implements HostedMvvmView {

    protected B binding;
    protected V viewModel;
    protected RefWatcher refWatcher;

    private FragmentComponent mFragmentComponent;

    /**
     * Requires the fragment to be attached: host() casts getActivity(), so a detached fragment, or
     * a host that is not an HSBaseActivity, fails here.
     */
    protected FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .activityComponent(host().activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @SuppressWarnings("unchecked")
    protected View setAndBindContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                         @Nullable Bundle savedInstanceState, @LayoutRes int layoutResId) {
        // attachToParent is false, because the returned root is handed back from onCreateView and
        // the fragment manager adds it to the container.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false);
        binding.setVariable(BR.vm, viewModel);
        viewModel.attachView(this, savedInstanceState);
        // When arguments exist, init runs twice: first with the activity's intent, then with the
        // fragment's arguments, so values taken from the arguments are written last.
        viewModel.init(getActivity().getIntent());
        if (getArguments() != null) {
            viewModel.init(getArguments());
        }
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Unlike the activity, this passes each result on with no null check, so the view model
        // must already be injected.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.detachView();
        }
        if (refWatcher != null) {
            // Registered after the view model is detached, so LeakCanary reports the fragment if
            // it is still reachable after destruction.
            refWatcher.watch(this);
        }
    }

    @Override
    public HSBaseActivity host() {
        return (HSBaseActivity) getActivity();
    }

    @Override
    public boolean checkAndRequestPermissions(int requestCode, String[] permissions) {
        if (AndroidUtils.hasPermissions(getActivity(), permissions)) {
            return true;
        }
        // Uses the fragment's own requestPermissions, so the answer returns to this fragment's
        // onRequestPermissionsResult rather than to the activity's view model.
        requestPermissions(permissions, requestCode);
        return false;
    }
}
