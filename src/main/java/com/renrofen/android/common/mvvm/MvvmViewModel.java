package com.renrofen.android.common.mvvm;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;

public interface MvvmViewModel<V extends MvvmView> extends Observable {
    void attachView(V mvvmView, @Nullable Bundle savedInstanceState);

    void detachView();

    void init(Intent intent);

    void init(Bundle arguments);
}
