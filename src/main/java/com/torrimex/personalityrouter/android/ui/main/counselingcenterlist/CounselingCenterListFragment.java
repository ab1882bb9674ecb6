/*
 * Wires up the counseling center list. The injected adapter gets its empty and failure messages.
 * The view model is the refresh listener for the adapter, the swipe layout and the load-more
 * scroll listener. The first load starts in onViewCreated through onRefresh, and the view's own
 * onRefresh callback only stops the swipe spinner.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgCounselingCenterListBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

/**
 * Counseling center tab: search box and the list of centers, best rated first.
 */
public class CounselingCenterListFragment extends HSBaseFragment<FrgCounselingCenterListBinding, CounselingCenterListViewModel>
        implements CounselingCenterListMvvm.View {

    @Inject
    CounselingCenterListAdapter adapter;

    public static CounselingCenterListFragment newInstance() {
        CounselingCenterListFragment f = new CounselingCenterListFragment();
        // An empty arguments bundle is attached, so getArguments() is non-null from the start.
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection in onCreate makes adapter available before onCreateView configures it.
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_counseling_center_list);

        adapter.setEmptyMessage(getString(R.string.pr_no_counseling_center));
        adapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        // The view model takes three roles on this screen: retry from the adapter,
        // pull-to-refresh, and paging through HSOnScrollLoadMoreListener.
        adapter.setRefreshListener(viewModel);

        binding.srlCounselingCenterList.setColorSchemeResources(R.color.OrangeRed, R.color.Coral, R.color.Orange);
        binding.srlCounselingCenterList.setOnRefreshListener(viewModel);
        binding.rvlCounselingCenterList.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, viewModel, false));
        binding.rvlCounselingCenterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The layout manager is set before the adapter, so the list has a way to lay out rows as
        // soon as it has data.
        binding.rvlCounselingCenterList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter and all listeners are attached before the first
        // load begins.
        viewModel.onRefresh();
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        // Ignores the flag and always stops the swipe spinner.
        binding.srlCounselingCenterList.setRefreshing(false);
    }
}
