/*
 * Fragment showing a feed list in a swipe-to-refresh recycler. Injection in onCreate sets the
 * adapter and view model before onCreateView wires them. There the view model, cast to
 * MyFeedListViewModel, becomes the adapter's refresh listener, the load-more scroll target and the
 * swipe refresh listener. The first load starts in onViewCreated, and onRefresh(boolean) ends the
 * spinner.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgMyFeedListBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

public class MyFeedListFragment extends HSBaseFragment<FrgMyFeedListBinding, MyFeedListMvvm.ViewModel> implements MyFeedListMvvm.View {

    public static MyFeedListFragment newInstance() {
        return new MyFeedListFragment();
    }

    @Inject
    MyFeedListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which dereferences both adapter and viewModel.
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_my_feed_list);

        adapter.setEmptyMessage(getString(R.string.ts_empty_feed));
        adapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        // These casts require the injected view model to be a MyFeedListViewModel; any other
        // implementation throws ClassCastException here.
        adapter.setRefreshListener((MyFeedListViewModel) viewModel);
        binding.rvFeedList.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, (MyFeedListViewModel) viewModel, false));
        binding.rvFeedList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFeedList.setAdapter(adapter);

        binding.srlFeedList.setColorSchemeResources(
                R.color.OrangeRed,
                R.color.Coral,
                R.color.Orange);
        binding.srlFeedList.setOnRefreshListener((MyFeedListViewModel) viewModel);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load only once the view and its bindings exist.
        viewModel.onRefresh();
    }

    @Override
    public void onRefresh(boolean success) {
        // The spinner stops on failure too, because success is not inspected.
        binding.srlFeedList.setRefreshing(false);
    }
}
