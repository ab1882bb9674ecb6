/*
 * Hosts a message form that is bound to its view model, and hands the form's two actions to that
 * view model: the save menu item calls onClickSave and the back key calls onBackPressed. onCreate
 * injects the view model, turns on the options menu and registers this fragment as the host
 * activity's back listener.
 */
package com.torrimex.personalityrouter.android.ui.messagecomposer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgMessageComposerBinding;
import com.renrofen.android.common.ui.HSOnBackPressedListener;

/**
 * Message form; the send item saves, and back or Up asks before the draft is dropped.
 */
public class MessageComposerFragment extends HSBaseFragment<FrgMessageComposerBinding, MessageComposerViewModel>
        implements MessageComposerMvvm.View, HSOnBackPressedListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
        // Without this call onCreateOptionsMenu never runs and the save item never appears; the
        // next line casts the host, which throws ClassCastException unless it is an
        // HSBaseActivity.
        setHasOptionsMenu(true);
        ((HSBaseActivity) getActivity()).setOnBackPressedListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_message_composer);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_frg_message_composer, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                viewModel.onClickSave();
                return true;
        }
        // Items other than save get the default handling and its return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The fragment adds nothing of its own here; whether to leave or to ask first is up to the
        // view model.
        viewModel.onBackPressed();
    }
}
