/*
 * Contract between the test screen's fragment and its view model. The view receives action-bar
 * titles. The view model exposes the loaded test, a 1-based question position, values for the
 * bound views, and the start, next and previous click handlers.
 */
package com.torrimex.personalityrouter.android.ui.test;

import android.databinding.ObservableField;

import com.torrimex.personalityrouter.android.model.PRTest;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

import java.util.List;

public interface TestMvvm {
    interface View extends MvvmView {
        void updateActionBar(String actionBarTitle);
    }

    interface ViewModel extends MvvmViewModel<View> {
        PRTest getTest();
        int getCurrentPos();

        List<String> getPredescriptions();

        boolean showPreQuestion();

        ObservableField<Integer> getSelectedGenderButtonId();

        int getSelectedAnswerButtonId();

        String getQuestion();
        List<String> getOptions();

        String getNextButtonText();

        void onClickStart();

        void onClickNext();

        void onClickPrev();
    }
}
