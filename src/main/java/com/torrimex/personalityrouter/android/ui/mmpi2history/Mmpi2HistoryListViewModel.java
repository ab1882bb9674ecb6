/*
 * Drives the Mmpi2 history list screen in two steps: init finds the signed-in user and copies that
 * user's history into a private list sorted newest first, and loadMmpi2HistoryList then pushes
 * that list into the adapter. When no user can be found or the user has no history, init shows a
 * toast and closes the screen without touching the list, so the load step only shows data after a
 * successful init.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history;

import android.content.Context;
import android.content.Intent;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class Mmpi2HistoryListViewModel extends BaseViewModel<Mmpi2HistoryListMvvm.View> implements Mmpi2HistoryListMvvm.ViewModel {

    @Inject
    public Mmpi2HistoryListViewModel(@AppContext Context context
            , Mmpi2HistoryListAdapter adapter
            , Navigator navigator
            , PRPreferences preferences
            , Repository<PRUser> userRepository) {
        this.context = context;
        this.adapter = adapter;
        this.navigator = navigator;
        this.preferences = preferences;
        this.userRepository = userRepository;
    }

    protected final Context context;
    protected final Mmpi2HistoryListAdapter adapter;
    protected final Navigator navigator;
    protected final PRPreferences preferences;
    protected final Repository<PRUser> userRepository;
    private List<PRMmpiHistory> mmpiHistoryList = new ArrayList<>();

    @Override
    public void init(Intent intent) {
        // The user is found by matching the token's username against the stored users' "email"
        // field; with no token the lookup is skipped and user stays null.
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        PRUser user = accessToken2 != null ?
                userRepository.findOne(new BaseRealmSpecification.Builder<>(PRUser.class)
                        .equalTo("email", accessToken2.getUsername())
                        .build()) : null;
        if (user == null) {
            mvvmView.toast(R.string.pr_err_cannot_load_user_info);
            navigator.finishActivity(false);
        } else {
            if (user.getMmpiHistory().size() < 1) {
                mvvmView.toast(R.string.pr_err_empty_mmpi2_history);
                navigator.finishActivity(false);
            } else {
                // Clearing first keeps a repeated init from appending the same entries twice.
                mmpiHistoryList.clear();
                mmpiHistoryList.addAll(user.getMmpiHistory());
                // 최신순 정렬
                Collections.sort(mmpiHistoryList, (o1, o2) -> {
                    // Compares dates in reverse: for dates 5 and 9, o1=5 gets 1 and sorts after 9,
                    // so larger dates come first; equal dates return 0 and keep their relative
                    // order, since Collections.sort is stable.
                    if (o1.getDate() < o2.getDate())
                        return 1;
                    else if (o1.getDate() > o2.getDate())
                        return -1;
                    else
                        return 0;
                });
            }
        }
    }

    @Override
    public void loadMmpi2HistoryList() {
        // Marks loading finished and turns off load-more, since the whole history is already in
        // memory.
        adapter.setStatus(HSRecyclerViewStatus.DONE);
        adapter.setCanLoadMore(false);
        adapter.addData(mmpiHistoryList, true);
        adapter.notifyDataSetChanged();
    }
}
