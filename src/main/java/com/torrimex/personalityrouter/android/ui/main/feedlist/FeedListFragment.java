/*
 * Feed tab. It configures the injected adapter with empty and failure messages, attaches load-more
 * paging and swipe refresh that both report to the view model, and starts the first load in
 * onViewCreated. Activity results are passed to the view model, and the view's onRefresh callback
 * only stops the spinner.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgFeedListBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

public class FeedListFragment extends HSBaseFragment<FrgFeedListBinding, FeedListViewModel> implements FeedListMvvm.View {

    public static FeedListFragment newInstance() {
        // No arguments bundle is attached, so getArguments() returns null for this fragment.
        return new FeedListFragment();
    }

    @Inject
    FeedListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView reads adapter.
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_feed_list);

        adapter.setEmptyMessage(getString(R.string.ts_empty_feed));
        adapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        // The view model also serves as the retry target for the adapter's failure message.
        adapter.setRefreshListener(viewModel);
        binding.rvFeedList.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, viewModel, false));
        binding.rvFeedList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFeedList.setAdapter(adapter);

        binding.srlFeedList.setColorSchemeResources(
                R.color.OrangeRed,
                R.color.Coral,
                R.color.Orange);
        binding.srlFeedList.setOnRefreshListener(viewModel);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is fully wired, so the initial load finds the adapter and listeners
        // in place.
        viewModel.onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; every result then goes to the view model, which must check the request
        // code itself.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh(boolean isLoading) {
        // The flag is ignored; the spinner is always stopped.
        binding.srlFeedList.setRefreshing(false);
    }
}
