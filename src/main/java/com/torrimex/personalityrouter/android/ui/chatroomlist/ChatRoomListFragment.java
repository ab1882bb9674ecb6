/*
 * Shows the chat room list screen. onCreate injects the fragment. onCreateView binds the layout
 * and wires the swipe-refresh control, the scroll load-more listener and the injected adapter to
 * the view model. onViewCreated then starts the first load. The view model reports back through
 * onRefresh(boolean), which only stops the refresh spinner.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgChatRoomListBinding;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

public class ChatRoomListFragment extends
    HSBaseFragment<FrgChatRoomListBinding, ChatRoomListViewModel>
    implements ChatRoomListMvvm.View {
  @Inject
  ChatRoomListAdapter mAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs in onCreate so mAdapter and the view model are set before onCreateView uses
    // them.
    fragmentComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = setAndBindContentView(inflater, container,
        savedInstanceState, R.layout.frg_chat_room_list);

    // These texts are what the adapter shows for an empty list and for a FAILED status.
    mAdapter.setEmptyMessage(getString(R.string.hs_empty_chat_room));
    mAdapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
    binding.srlChatRoomList.setColorSchemeResources(
        R.color.OrangeRed, R.color.Coral, R.color.Orange);
    // The view model is itself the refresh listener, so a pull-down calls its onRefresh directly.
    binding.srlChatRoomList.setOnRefreshListener(viewModel);
    binding.rvChatRoomList.addOnScrollListener(
        new HSOnScrollLoadMoreListener(mAdapter, viewModel, false));
    binding.rvChatRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.rvChatRoomList.setAdapter(mAdapter);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The first load starts only after the view exists, because the view model touches the view
    // and adapter while loading.
    viewModel.onRefresh();
  }

  @Override
  public void onRefresh(boolean succeed) {
    // The success flag is ignored; the spinner is hidden either way.
    binding.srlChatRoomList.setRefreshing(false);
  }
}
