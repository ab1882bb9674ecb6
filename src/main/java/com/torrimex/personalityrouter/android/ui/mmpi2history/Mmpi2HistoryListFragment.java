/*
 * Lists Mmpi2 history entries in a RecyclerView. The adapter is injected in onCreate and attached
 * with a vertical LinearLayoutManager in onCreateView. onViewCreated then asks the view model to
 * load, so data only arrive at an adapter that is already attached.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgMmpi2HistoryListBinding;

import javax.inject.Inject;

public class Mmpi2HistoryListFragment extends HSBaseFragment<FrgMmpi2HistoryListBinding, Mmpi2HistoryListViewModel>
        implements Mmpi2HistoryListMvvm.View {

    /**
     * Null until inject(this) runs in onCreate.
     */
    @Inject
    Mmpi2HistoryListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_mmpi2_history_list);
        binding.rvMmpi2HistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMmpi2HistoryList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a view rebuilt from the back stack loads the list again.
        viewModel.loadMmpi2HistoryList();
    }
}
