/*
 * Supplies the six tabs of the MMPI-2 result pager, each an Mmpi2ResultDetailFragment showing a
 * fixed group of scale names from one PRMmpiResult. Titles come from string resources at
 * construction, while the result and gender arrive later through the setters and are read when a
 * page is first built. getItem builds each position's fragment once and caches it in a SparseArray
 * that getFragments also reads.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityFragmentManager;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailFragment;

import javax.inject.Inject;

@PerFragment
public class Mmpi2ResultPagerAdapter extends FragmentPagerAdapter {

  /**
   * Its length fixes getCount at 6, and getPageTitle indexes straight into it, so a position
   * outside 0 to 5 throws ArrayIndexOutOfBoundsException.
   */
  private final String[] titles;
  private PRMmpiResult result;
  private int gender;

  /**
   * Cache of built pages keyed by position; an entry is created the first time getItem asks for
   * that position and reused afterwards.
   */
  private SparseArray<Fragment> fragments = new SparseArray<>();

  public void setResult(PRMmpiResult result) {
    this.result = result;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  @Inject
  public Mmpi2ResultPagerAdapter(@ActivityFragmentManager FragmentManager fm,
                                 @AppContext Context context, Resources res) {
    super(fm);
    this.titles = new String[] {
            context.getString(R.string.pr_mmpi2_tab_title_01),
            context.getString(R.string.pr_mmpi2_tab_title_02),
            context.getString(R.string.pr_mmpi2_tab_title_03),
            context.getString(R.string.pr_mmpi2_tab_title_04),
            context.getString(R.string.pr_mmpi2_tab_title_05),
            context.getString(R.string.pr_mmpi2_tab_title_06)
    };
    this.result = result;
    this.gender = gender;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {
    Fragment frg = null;
    // Cached pages keep the result and gender they were built with, so calling setResult or
    // setGender later does not change an existing tab.
    if(fragments.get(position) != null) {
      frg = fragments.get(position);
    } else {
      switch (position) {
        case 0:
          frg = Mmpi2ResultDetailFragment.newInstance(position,
                  result, new String[]{"VRIN","TRIN","F","Fb","Fp","L","K","S"});
          break;
        case 1:
          // Gender 0 selects the male Mf scale and any other value the female one; e.g. gender 1
          // yields "Mf(F)".
          frg = Mmpi2ResultDetailFragment.newInstance(position,
                  result, new String[]{"Hs","D","Hy","Pd",
                          gender == 0 ? "Mf(M)" : "Mf(F)",
                          "Pa","Pt","Sc","Ma","Si"});
          break;
        case 2:
          frg = Mmpi2ResultDetailFragment.newInstance(position,
                  result, new String[]{"RCd","RC1","RC2","RC3","RC4","RC6","RC7","RC8","RC9"});
          break;
        case 3:
          frg = Mmpi2ResultDetailFragment.newInstance(position,
                  result, new String[]{"AGGR","PSYC","DISC","NEGE","INTR"});
          break;
        case 4:
          frg = Mmpi2ResultDetailFragment.newInstance(position,
                  result, new String[]{"A","R","Es","Do","Re","Mt","Pk"});
          break;
        case 5:
          // Same gender rule as the clinical tab: 0 gives "GM", anything else "GF".
          frg = Mmpi2ResultDetailFragment.newInstance(position,
                  result, new String[]{"MDS","Ho","O-H","MAC-R","AAS","APS", gender == 0 ? "GM" : "GF"});
          break;
      }
      // Stored even when no case matched, so a position outside 0 to 5 caches and returns null.
      fragments.put(position, frg);
    }
    return frg;
  }

  /**
   * Returns null for a position whose page getItem has not built yet.
   */
  public Fragment getFragments(int pos) {
    return fragments.get(pos);
  }
}
