/*
 * Shows the enneagram summary layout and, when its view model requests it, a dialog listing
 * personalities from the injected adapter. In onCreate it casts the host to HSBaseActivity and
 * registers itself as the back listener. This means the fragment can only be hosted by an
 * HSBaseActivity; any other host throws a ClassCastException. Back presses are then passed
 * straight to the view model.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrofen.android.common.ui.HSOnBackPressedListener;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgEnneagramSummaryBinding;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityListAdapter;

import javax.inject.Inject;

/**
 * The enneagram introduction. Back goes to the view model, which marks the first run as done.
 */
public class EnneagramSummaryFragment extends HSBaseFragment<FrgEnneagramSummaryBinding, EnneagramSummaryViewModel>
        implements EnneagramSummaryMvvm.View, HSOnBackPressedListener {

    @Inject
    PersonalityListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the listener is registered, so viewModel is already set by the
        // time a Back press can arrive.
        fragmentComponent().inject(this);
        ((HSBaseActivity) getActivity()).setOnBackPressedListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_enneagram_summary);
    }

    @Override
    public void onBackPressed() {
        viewModel.onBackPressed();
    }

    @Override
    public void showPersonalityListDialog() {
        // The rows dismiss the dialog themselves, so the adapter gets it before its rows are made.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .adapter(mAdapter, new LinearLayoutManager(getActivity()))
                .build();
        // The same adapter is reused on every call, so each new dialog replaces the one the
        // adapter held before.
        mAdapter.setMaterialDialog(dialog);
        dialog.show();
    }
}
