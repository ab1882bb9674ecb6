/*
 * Defines the contract for the personality detail screen. The view model exposes the personality,
 * user name and profile image id for binding. It also handles three list buttons and a test
 * button, and it asks the View to show a dialog listing strings.
 */
package com.torrimex.personalityrouter.android.ui.enneagramviewer;

import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

import java.util.List;

public interface EnneagramViewerMvvm {

    public interface ViewModel extends MvvmViewModel<View> {
        void onClickIfBoss();

        void onClickIfCompany();

        void onClickIfLover();

        void onClickTest();

        String getProfileImageId();

        String getUserName();

        boolean isTestButtonVisible();

        PRPersonality getPersonality();
    }

    public interface View extends MvvmView {
        void showListDialog(List<String> list);
    }
}
