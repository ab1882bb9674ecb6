/*
 * Shows the stored chat rooms in a RecyclerView with swipe-to-refresh. onCreate injects the
 * fragment's dependencies. onCreateView binds the layout and connects the swipe layout and a
 * paging scroll listener to the view model, then attaches the adapter. onViewCreated starts the
 * first load through the view model's onRefresh(). The view model reports back through
 * onRefresh(boolean), which only stops the swipe spinner.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgTestHistoryListBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

public class TestHistoryListFragment extends HSBaseFragment<FrgTestHistoryListBinding, TestHistoryListViewModel>
        implements TestHistoryListMvvm.View {

    @Inject
    TestHistoryListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, after super.onCreate and before onCreateView. onCreateView
        // dereferences mAdapter and viewModel, which would still be null without this call.
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_test_history_list);

        // The adapter shows these messages when it has no rows or when its status is FAILED. The
        // view model sets FAILED after a failed request.
        mAdapter.setEmptyMessage(getString(R.string.hs_empty_chat_room));
        mAdapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));

        binding.srlTestHistoryList.setColorSchemeResources(R.color.OrangeRed,
                R.color.Coral,
                R.color.Orange);
        // The view model implements HSRefreshListener, so a swipe calls its onRefresh().
        binding.srlTestHistoryList.setOnRefreshListener(viewModel);
        // The listener gets the adapter and the view model. The view model supplies
        // onLoadMore(offset), which fetches the next page.
        binding.rvTestHistoryList.addOnScrollListener(new HSOnScrollLoadMoreListener(mAdapter, viewModel, false));
        binding.rvTestHistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTestHistoryList.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after the view exists. The view model's immediate callback to
        // onRefresh(boolean) can therefore touch binding safely.
        viewModel.onRefresh();
    }

    @Override
    public void onRefresh(boolean succeed) {
        // The flag is ignored, so every callback hides the spinner. The view model sends this
        // callback before its request starts, so request progress appears through the adapter's
        // LOADING status and not the spinner.
        binding.srlTestHistoryList.setRefreshing(false);
    }
}
