/*
 * Shows a chat room's messages in a bottom-anchored list, along with the room's options menu.
 * onCreate injects dependencies and gives the adapter the logged-in username and the view model.
 * onCreateView binds the layout and connects the adapter, the empty and failure messages, and the
 * refresh and load-more listeners. onViewCreated starts the first load. The view model drives the
 * screen back through updateOptionsMenu and scrollToBottom, and menu clicks go to its handlers.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgChatRoomBinding;
import com.torrimex.personalityrouter.android.model.PRChatRoomSettings;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;

import javax.inject.Inject;

import timber.log.Timber;

public class ChatListFragment
        extends HSBaseFragment<FrgChatRoomBinding, ChatListViewModel>
        implements ChatListMvvm.View {

    @Inject
    ChatListAdapter adapter;

    @Inject
    PRPreferences preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, the fragment's menu callbacks below are never invoked.
        setHasOptionsMenu(true);

        // Must come before the next two lines: adapter, preferences and viewModel stay null until
        // injection has run.
        fragmentComponent().inject(this);

        // The username becomes the adapter's userEmail. The adapter compares it with each message
        // author's email and with each chat's unread list.
        adapter.setUserEmail(preferences.getAccessToken2().getUsername());
        adapter.setViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_chat_room);

        adapter.setEmptyMessage(getString(R.string.hs_empty_chat_list));
        adapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        // The view model also serves as the adapter's refresh listener, so a retry from the
        // failure row reaches onRefresh.
        adapter.setRefreshListener(viewModel);

        binding.rvChatList.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, viewModel, false));
        // The last argument, reverseLayout true, anchors position 0 at the bottom. This is why
        // scrollToBottom targets position 0.
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));
        binding.rvChatList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load runs only once the view exists, so its results reach an adapter that is
        // already attached to the list.
        viewModel.onRefresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_act_chat_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu()");

        MenuItem miNotification = menu.findItem(R.id.action_notification);

        // Settings are looked up by the room id in the host activity's intent. When none are
        // found, the title keeps the value the activity set and the icon stays as inflated.
        PRChatRoomSettings mySetting = viewModel.findMySettings(getActivity().getIntent().getStringExtra(ChatListActivity.ARG_CHAT_ROOM_ID));
        if (mySetting != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mySetting.getRoomName());
            if (mySetting.isAlarm()) {
                miNotification.setIcon(R.drawable.ic_notifications_white);
            } else {
                miNotification.setIcon(R.drawable.ic_notifications_off_white);
            }
        }
    }

    @Override
    public void updateOptionsMenu() {
        // Invalidating makes the framework call onPrepareOptionsMenu again, which refreshes the
        // title and alarm icon from the current settings.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void scrollToBottom() {
        // Because the layout is reversed, position 0 is the bottom row.
        binding.rvChatList.smoothScrollToPosition(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                getActivity().onBackPressed();
                break;
            }
            case R.id.action_exit: {
                viewModel.onClickExitRoom();
                break;
            }
            case R.id.action_notification: {
                viewModel.onClickToggleAlarm();
                break;
            }
        }
        // Every case, including unmatched ids, still falls through to the base implementation, and
        // its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
