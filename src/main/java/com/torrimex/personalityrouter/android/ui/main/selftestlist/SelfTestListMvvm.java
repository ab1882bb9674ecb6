/*
 * Contract for the self test list screen: the view adds nothing to MvvmView, and the view model
 * receives forwarded activity results and fills the list on request.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist;

import android.content.Intent;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface SelfTestListMvvm {
    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<View> {
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void loadSelfTestList();
    }
}
