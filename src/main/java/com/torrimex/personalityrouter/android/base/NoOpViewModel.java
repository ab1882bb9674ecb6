package com.torrimex.personalityrouter.android.base;

import com.renrofen.android.common.mvvm.MvvmView;

import javax.inject.Inject;

/**
 * View model of screens whose logic lives in their fragment.
 */
public class NoOpViewModel extends BaseViewModel<MvvmView> {

    @Inject
    public NoOpViewModel() {
    }
}
