/*
 * Fragment that shows a test through the frg_test layout, bound to an injected TestViewModel, and
 * acts as that model's view. It registers itself with the hosting activity as the back-press
 * listener, so Back asks for confirmation before the activity finishes. It also shows the titles
 * the view model pushes through updateActionBar.
 */
package com.torrimex.personalityrouter.android.ui.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgTestBinding;
import com.renrofen.android.common.ui.HSOnBackPressedListener;

public class TestFragment extends HSBaseFragment<FrgTestBinding, TestViewModel> implements TestMvvm.View, HSOnBackPressedListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so the fields are set before onCreateView,
        // which comes later in the fragment lifecycle. The cast on the next line assumes the host
        // is an HSBaseActivity; any other host throws ClassCastException.
        fragmentComponent().inject(this);
        ((HSBaseActivity)getActivity()).setOnBackPressedListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return this.setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_test);
    }

    @Override
    public void onBackPressed() {
        // Back only opens a dialog. The activity finishes only when the positive button is
        // pressed; cancel or a tap outside leaves the test running.
        new MaterialDialog.Builder(getActivity())
                .content(R.string.pr_terminate_test_confirm)
                .cancelable(true)
                .positiveText(R.string.pr_ok)
                .onPositive((dialog, which) -> getActivity().finish())
                .negativeText(R.string.pr_cancel)
                .show();
    }

    @Override
    public void updateActionBar(String actionBarTitle) {
        // If the fragment is detached or the activity has no support action bar, the title is
        // dropped.
        if(getActivity() != null && ((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(actionBarTitle);
        }
    }
}
