/*
 * Lists self tests in a RecyclerView through an injected adapter and leaves the loading to the
 * view model. Injection runs in onCreate, the list is wired in onCreateView, and onViewCreated
 * asks the view model to load. So the adapter is attached before any data can arrive. Activity
 * results are forwarded unchanged to the view model.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgSelfTestBinding;

import javax.inject.Inject;

public class SelfTestListFragment extends HSBaseFragment<FrgSelfTestBinding, SelfTestListViewModel>
        implements SelfTestListMvvm.View {

    /**
     * Set by inject(this) in onCreate and first used in onCreateView.
     */
    @Inject
    SelfTestListAdapter adapter;

    public static SelfTestListFragment newInstance() {
        SelfTestListFragment f = new SelfTestListFragment();
        // An empty Bundle, so getArguments() is non-null for any code that reads it.
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_self_test);
        binding.rvSelfTestList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvSelfTestList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.loadSelfTestList();
    }
}
