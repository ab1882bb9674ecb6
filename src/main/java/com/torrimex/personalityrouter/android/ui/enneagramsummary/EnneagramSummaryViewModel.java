/*
 * Drives the enneagram summary screen. On construction it loads the personality list into the list
 * adapter and marks the list done. A back press records that the first run is over and then closes
 * the activity. A click on the personality list asks the view to show its dialog.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityListAdapter;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class EnneagramSummaryViewModel extends BaseViewModel<EnneagramSummaryMvvm.View> implements EnneagramSummaryMvvm.ViewModel {

    private final Context context;
    private final Navigator navigator;
    private final PRPreferences preferences;
    private final PersonalityListAdapter adapter;

    @Inject
    public EnneagramSummaryViewModel(@AppContext Context context, Navigator navigator, PRPreferences preferences, PersonalityListAdapter adapter) {
        this.context = context;
        this.navigator = navigator;
        this.preferences = preferences;
        this.adapter = adapter;

        // The adapter is filled and marked DONE in the constructor, so the list is ready before
        // any view attaches and is loaded once per view model.
        this.adapter.addData(PersonalityManager.getPersonalityList(this.context), true);
        this.adapter.setStatus(HSRecyclerViewStatus.DONE);
    }

    @Override
    public void onBackPressed() {
        // The first-run flag is saved before the activity finishes, so the next launch already
        // sees the first run as done.
        preferences.setFirstRun(false);
        navigator.finishActivity(false);

        Timber.d("onBackPressed");
    }

    @Override
    public void onClickPersonalityList() {
        // Requires an attached view; if mvvmView has not been set, this throws
        // NullPointerException.
        mvvmView.showPersonalityListDialog();
    }
}
