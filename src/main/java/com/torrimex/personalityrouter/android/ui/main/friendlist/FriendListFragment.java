/*
 * Hosts the friend list. It binds the layout and configures the list, which is reached through the
 * nested viewContent binding. The adapter's messages, swipe refresh and load-more paging all
 * report to the view model, and onViewCreated starts the first load. Activity results go straight
 * to the view model. showMoreListDialog offers two contact sync actions and hands the chosen one
 * to the view model's callback.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgFriendListBinding;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

/**
 * Friend tab: the contact sync switch until sync is on, then the friend list. Its simple name
 * is the key of the main FAB's click event.
 */
public class FriendListFragment extends HSBaseFragment<FrgFriendListBinding, FriendListViewModel> implements FriendListMvvm.View {

    @Inject
    FriendListAdapter adapter;

    public static FriendListFragment newInstance() {
        FriendListFragment f = new FriendListFragment();
        // An empty arguments bundle is attached, so getArguments() is non-null from the start.
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; the view model receives every result and must check the request code
        // itself.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, so adapter is ready before onCreateView configures it.
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_friend_list);

        adapter.setEmptyMessage(getString(R.string.pr_no_friends));
        adapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        adapter.setRefreshListener(viewModel);

        // The swipe layout and list live under viewContent, so they are reached through that
        // nested binding rather than directly.
        binding.viewContent.srlFriendList.setColorSchemeResources(R.color.OrangeRed, R.color.Coral, R.color.Orange);
        binding.viewContent.srlFriendList.setOnRefreshListener(viewModel);
        binding.viewContent.rvFriendList.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, viewModel, false));
        binding.viewContent.rvFriendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.viewContent.rvFriendList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the list is wired, so the initial load finds the adapter and listeners
        // attached.
        viewModel.onRefresh();
    }

    @Override
    public void onRefresh(boolean status) {
        // The status argument is ignored; the swipe spinner is always stopped.
        binding.viewContent.srlFriendList.setRefreshing(false);
    }

    /**
     * The callback sees only the tapped position and text, so the order of the two items must stay
     * in step with how the view model reads positions.
     */
    @Override
    public void showMoreListDialog(PRUser user, MaterialDialog.ListCallback listCallback) {
        // Item 0 uploads the contacts again, item 1 turns contact sync off.
        new MaterialDialog.Builder(getActivity())
                .items(getString(R.string.pr_sync_contacts_again), getString(R.string.pr_disable_contact_sync))
                .itemsCallback(listCallback)
                .show();
    }
}
