package com.torrimex.personalityrouter.android.base;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

/**
 * View model base. The view is set between attachView and detachView; init runs right after
 * attachView with the screen's intent or arguments.
 */
public abstract class BaseViewModel<V extends MvvmView> extends BaseObservable implements MvvmViewModel<V> {

    protected V mvvmView;

    @Override
    public void attachView(V mvvmView, @Nullable Bundle savedInstanceState) {
        this.mvvmView = mvvmView;
    }

    @Override
    public void detachView() {
        mvvmView = null;
    }

    @Override
    public void init(Intent intent) {
    }

    @Override
    public void init(Bundle arguments) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
