/*
 * Backs one personality row. update stores the PRPersonality and notifies bound views. The title
 * comes from its name and the description from its title, and both are empty strings before any
 * update. A click dismisses the optional dialog and starts EnneagramViewerActivity for that
 * personality through the navigator's context.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import javax.inject.Inject;

@PerViewHolder
public class PersonalityViewModel extends BaseViewModel<PersonalityMvvm.View> implements PersonalityMvvm.ViewModel {

    protected final Context context;
    protected final Navigator navigator;

    /**
     * Null until update runs, and onClickPersonality dereferences it, so a row must be bound
     * before it can be clicked.
     */
    private PRPersonality personality;
    private MaterialDialog materialDialog;

    @Inject
    public PersonalityViewModel(@AppContext Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void update(PRPersonality personality) {
        this.personality = personality;

        notifyChange();
    }

    @Override
    public void onClickPersonality() {
        // The dialog is null when the adapter was never given one. When present, it is dismissed
        // before the activity starts.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        Intent intent = EnneagramViewerActivity.getIntent(navigator.getContext(), personality.getPersonality(), "", "");
        navigator.getContext().startActivity(intent);
    }

    @Override
    public String getTitle() {
        return (personality != null) ? personality.getName() : "";
    }

    @Override
    public String getDescription() {
        return (personality != null) ? personality.getTitle() : "";
    }

    @Override
    public void setMaterialDialog(MaterialDialog dialog) {
        materialDialog = dialog;
    }
}
