/*
 * Hosts the message list. It injects its adapter, wires the RecyclerView and the swipe-to-refresh
 * layout to the adapter and view model, and asks the view model for the first page once the view
 * exists. Injection in onCreate must come before the adapter's setViewModel call, and both happen
 * before onCreateView uses them.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgMessageListBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

public class MessageListFragment extends
        HSBaseFragment<FrgMessageListBinding, MessageListViewModel> implements MessageListMvvm.View {

    @Inject
    MessageListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the adapter field and the view model the base class holds; without this, the next
        // line would call a method on null.
        fragmentComponent().inject(this);
        adapter.setViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_message_list);

        adapter.setEmptyMessage(getString(R.string.hs_empty_message_box));
        adapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        // The adapter and the swipe layout both get the view model as their refresh listener.
        adapter.setRefreshListener(viewModel);

        binding.srlMessageList.setColorSchemeResources(R.color.OrangeRed, R.color.Coral, R.color.Orange);
        binding.srlMessageList.setOnRefreshListener(viewModel);
        binding.rvMessageList.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, viewModel, false));
        binding.rvMessageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMessageList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each newly created view starts a refresh from offset 0, so coming back to the fragment
        // reloads the first page.
        viewModel.onRefresh();
    }

    @Override
    public void onRefresh(boolean isRefreshing) {
        // The argument is not read; every call stops the swipe spinner.
        binding.srlMessageList.setRefreshing(false);
    }

}
