/*
 * Shows one feed and its comments in a pull-to-refresh list and forwards every user action to the
 * injected FeedDetailViewModel. onCreate injects the adapter and the view model. onCreateView then
 * wires the adapter's messages, the refresh callback, the scroll-to-load-more listener and the
 * back-button listener to that view model, and onViewCreated starts the first load. The view model
 * calls back through onRefresh to stop the spinner and through updateOptionsMenu to make the edit
 * and delete items check their visibility again.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgFeedDetailBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

public class FeedDetailFragment extends HSBaseFragment<FrgFeedDetailBinding, FeedDetailViewModel>
        implements FeedDetailMvvm.View {

    @Inject
    FeedCommentAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, which uses both adapter and viewModel.
        fragmentComponent().inject(this);
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_feed_detail);

        adapter.setEmptyMessage(getString(R.string.pr_no_comments_desc));
        adapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        // The view model is the adapter's refresh listener, the load-more target of the scroll
        // listener and the swipe layout's refresh handler, so all three entry points lead to it.
        adapter.setRefreshListener(viewModel);

        binding.rvCommentList.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, viewModel, false));
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCommentList.setAdapter(adapter);
        binding.srlCommentList.setColorSchemeResources(R.color.OrangeRed, R.color.Coral, R.color.Orange);
        binding.srlCommentList.setOnRefreshListener(viewModel);

        // back ボタンのリスナーを登録
        ((HSBaseActivity)getActivity()).setOnBackPressedListener(viewModel);
        return view;
    }

    /**
     * Viewの初期化、BindViewの後に実行される
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts only after the view exists, so its callback to onRefresh finds the
        // binding already set up.
        viewModel.onRefresh();
    }

    // ----------------------*
    // Options Menu
    // ----------------------*

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_act_feed_comment_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menu_edit   = menu.findItem(R.id.menu_edit);
        MenuItem menu_delete = menu.findItem(R.id.menu_delete);

        // Visibility is computed again each time the menu is prepared; updateOptionsMenu triggers
        // this by invalidating the activity's options menu.
        menu_edit.setVisible(viewModel.showOptionsMenuEdit());
        menu_delete.setVisible(viewModel.showOptionsMenuDelete());
    }

    @Override
    public void updateOptionsMenu() {
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;

            case R.id.menu_edit:
                viewModel.onClickEdit();
                break;

            case R.id.menu_delete:
                viewModel.onClickDelete();
                break;
        }

        // Every branch goes on to return the superclass result rather than returning true itself.
        return super.onOptionsItemSelected(item);
    }

    // ----------------------*
    // MvvmViewCallbacks
    // ----------------------*

    @Override
    public void onRefresh(boolean success) {
        binding.srlCommentList.setRefreshing(false);
    }
}
