/*
 * Shows the user's comments as a paged list with pull-to-refresh. The viewModel field has the
 * MyCommentListMvvm.ViewModel interface type, but it is cast to MyCommentListViewModel for each
 * listener slot. The view model is the refresh listener of the swipe layout and of the adapter's
 * failure row, and the load-more target while scrolling. onViewCreated starts the first load, and
 * onRefresh(boolean) only stops the spinner. Activity results are forwarded to the view model.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgMyCommentListBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

public class MyCommentListFragment extends HSBaseFragment<FrgMyCommentListBinding, MyCommentListMvvm.ViewModel> implements MyCommentListMvvm.View {

    @Inject
    MyCommentListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_my_comment_list);

        adapter.setEmptyMessage(getString(R.string.pr_no_comments_desc));
        adapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        // This cast and the two below throw ClassCastException if the injected view model is any
        // other implementation of the interface.
        adapter.setRefreshListener((MyCommentListViewModel) viewModel);
        binding.rvFeedList.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, (MyCommentListViewModel) viewModel, false));
        binding.rvFeedList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFeedList.setAdapter(adapter);

        binding.srlFeedList.setColorSchemeResources(
                R.color.OrangeRed,
                R.color.Coral,
                R.color.Orange);
        // The swipe layout reports a pull straight to the view model.
        binding.srlFeedList.setOnRefreshListener((MyCommentListViewModel) viewModel);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load takes the same refresh path as a swipe, and it runs again each time the
        // view is recreated.
        viewModel.onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh(boolean notifyOnly) {
        // The flag is ignored; the spinner stops in every case.
        binding.srlFeedList.setRefreshing(false);
    }
}
