/*
 * Builds one tab of a result screen from its fragment arguments. newInstance packs the tab
 * position, the result Parcelable and the scale names into a Bundle, and the view model reads them
 * back. onCreate injects, onCreateView binds the layout, and onViewCreated calls start() once the
 * views exist. Because the data travel as arguments, they come back when the system recreates the
 * fragment.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result.result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgMmpi2ResultDetailBinding;
import com.torrimex.personalityrouter.android.model.PRMmpiResult;

/**
 * One result tab: the scales named in the arguments, charted and explained.
 */
public class Mmpi2ResultDetailFragment extends HSBaseFragment<FrgMmpi2ResultDetailBinding, Mmpi2ResultDetailViewModel>
        implements Mmpi2ResultDetailMvvm.View {

    /**
     * The keys are the ones Mmpi2ResultDetailViewModel.init(Bundle) reads.
     */
    public static Mmpi2ResultDetailFragment newInstance(int position, PRMmpiResult result, String[] scales) {
        Mmpi2ResultDetailFragment f = new Mmpi2ResultDetailFragment();
        Bundle b = new Bundle();
        // The keys are plain literals, so renaming one here means renaming the matching read in
        // the view model too.
        b.putInt("position", position);
        // Requires PRMmpiResult to be Parcelable so that it can survive a recreation of the
        // fragment.
        b.putParcelable("mmpi_result", result);
        b.putStringArray("scale", scales);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_mmpi2_result_detail);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.start();
    }
}
