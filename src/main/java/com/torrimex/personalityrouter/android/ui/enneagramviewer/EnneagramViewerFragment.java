/*
 * Fragment that holds the enneagram viewer layout and implements showListDialog for its view
 * model. The view model supplies the strings, and the fragment only displays them.
 */
package com.torrimex.personalityrouter.android.ui.enneagramviewer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgEnneagramViewerBinding;

import java.util.List;

public class EnneagramViewerFragment extends HSBaseFragment<FrgEnneagramViewerBinding, EnneagramViewerViewModel>
        implements EnneagramViewerMvvm.View {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection in onCreate comes before onCreateView binds the layout.
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_enneagram_viewer);
    }

    @Override
    public void showListDialog(List<String> list) {
        // Items are shown with no selection callback, so tapping one triggers no action here; the
        // close button dismisses the dialog.
        new MaterialDialog.Builder(getActivity())
                .items(list)
                .positiveText(R.string.pr_close)
                .show();
    }
}
