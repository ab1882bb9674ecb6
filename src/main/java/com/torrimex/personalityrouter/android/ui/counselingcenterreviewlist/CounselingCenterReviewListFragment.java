/*
 * Shows the reviews of one counseling center in a swipe-to-refresh RecyclerView. onCreate injects
 * the adapter, and onCreateView wires the adapter, swipe layout and scroll listener to the view
 * model. onViewCreated then starts the first load through viewModel.onRefresh. From there the view
 * model drives the screen and calls back into this view's onRefresh(boolean).
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgCounselingCenterReviewListBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

public class CounselingCenterReviewListFragment extends HSBaseFragment<FrgCounselingCenterReviewListBinding, CounselingCenterReviewListViewModel> implements CounselingCenterReviewListMvvm.View {
    /**
     * Set by fragmentComponent().inject in onCreate and used in onCreateView, so injection has to
     * stay ahead of view creation.
     */
    @Inject
    CounselingCenterReviewListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_counseling_center_review_list);

        mAdapter.setEmptyMessage(getString(R.string.pr_no_counseling_center_review));
        mAdapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));

        binding.srlCounselingCenterList.setColorSchemeResources(R.color.OrangeRed, R.color.Coral, R.color.Orange);
        // The view model itself handles pull-to-refresh, since it implements HSRefreshListener.
        binding.srlCounselingCenterList.setOnRefreshListener(viewModel);

        binding.rvlCounselingCenterList.addOnScrollListener(new HSOnScrollLoadMoreListener(mAdapter, viewModel, false));
        binding.rvlCounselingCenterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvlCounselingCenterList.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.onRefresh();
    }

    /**
     * The view model calls this at the start of each refresh, so the swipe spinner hides at once
     * and the adapter's loading status shows progress instead; the argument is not read.
     */
    @Override
    public void onRefresh(boolean succeed) {
        binding.srlCounselingCenterList.setRefreshing(false);
    }
}
