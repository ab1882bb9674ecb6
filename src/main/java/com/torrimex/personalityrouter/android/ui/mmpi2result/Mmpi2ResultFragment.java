/*
 * Shows the scored MMPI-2 result as tabbed pages. On creation it injects its pager adapter;
 * onCreateView reads the answers and gender from the hosting activity's intent, scores them, gives
 * the gender and result to the adapter, and attaches the adapter to the view pager and tab layout.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgMmpi2ResultBinding;
import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.utils.MMPIUtils;

import javax.inject.Inject;

public class Mmpi2ResultFragment
    extends HSBaseFragment<FrgMmpi2ResultBinding, Mmpi2ResultViewModel>
    implements Mmpi2ResultMvvm.View {

  @Inject Mmpi2ResultPagerAdapter adapter;

  //
  // Overrides
  //

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens in onCreate so that adapter is set before onCreateView uses it.
    fragmentComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_mmpi2_result);
    String userAnswer = getActivity().getIntent().getStringExtra(Mmpi2ResultActivity.ARG_ANSWERS);
    // -1 when the activity's intent has no gender extra, the same fallback the activity uses.
    int gender = getActivity().getIntent().getIntExtra(Mmpi2ResultActivity.ARG_GENDER, -1);

    PRMmpiResult result = MMPIUtils.getInstance(getActivity(), gender).score(getActivity(), userAnswer);
    // Gender and result reach the adapter before setAdapter so the first pages it builds already
    // see them.
    adapter.setGender(gender);
    adapter.setResult(result);

    // The adapter has six pages, so a limit of 6 keeps every tab alive: from any page at most five
    // others exist.
    binding.pager.setOffscreenPageLimit(6);
    binding.pager.setAdapter(adapter);
    binding.tabLayout.setupWithViewPager(binding.pager);

    return root;
  }
}
