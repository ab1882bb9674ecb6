/*
 * Supplies the main screen's tab pages. Tab titles are read from string resources once, in the
 * constructor, and the counseling-center tab is included only when the default locale's country is
 * "kr", so there are five or six tabs. getItem turns a position into a fragment by comparing that
 * position's title with the resource strings rather than by index, which keeps the mapping right
 * when the optional tab shifts the later positions.
 */
package com.torrimex.personalityrouter.android.ui.main;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityFragmentManager;
import com.torrimex.personalityrouter.android.di.scopes.PerActivity;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListFragment;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListFragment;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListFragment;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageFragment;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListFragment;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@PerActivity
public class MainPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The order of this list sets both the tab order and the page count.
     */
    private List<String> tabTitles = new ArrayList<>();
    private Resources res;

    @Inject public MainPagerAdapter(@ActivityFragmentManager FragmentManager fm, Resources res) {
        super(fm);

        this.res = res;

        tabTitles.add(res.getString(R.string.pr_my_page));
        tabTitles.add(res.getString(R.string.pr_category_3));
        tabTitles.add(res.getString(R.string.pr_category_4));
        tabTitles.add(res.getString(R.string.pr_my_tips));
        // The locale is checked only once, at construction. The country code is lower-cased, so
        // "KR" matches; in any other country the self-test tab sits at index 4 instead of 5.
        if (Locale.getDefault().getCountry().toLowerCase().equals("kr"))
            tabTitles.add(res.getString(R.string.pr_counseling_center_list));
        tabTitles.add(res.getString(R.string.pr_category_6));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to count minus one throws IndexOutOfBoundsException from the list.
        return tabTitles.get(position);
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // For example, in the "kr" locale position 4 has the counseling title and returns
        // CounselingCenterListFragment, while elsewhere position 4 returns SelfTestListFragment.
        // If two resources have the same text, the first matching branch wins, and a title that
        // matches none returns null. Each call builds a new fragment.
        String title = getPageTitle(position).toString();

        Fragment fragment = null;
        if (title.equals(res.getString(R.string.pr_my_page))) {
            fragment = MyPageFragment.newInstance();
        }
        else if (title.equals(res.getString(R.string.pr_category_3))) {
            fragment = FriendListFragment.newInstance();
        }
        else if (title.equals(res.getString(R.string.pr_category_4))) {
            fragment = FeedListFragment.newInstance();
        }
        else if (title.equals(res.getString(R.string.pr_my_tips))) {
            fragment = MyTipListFragment.newInstance();
        }
        else if (title.equals(res.getString(R.string.pr_counseling_center_list))) {
            fragment = CounselingCenterListFragment.newInstance();
        }
        else if (title.equals(res.getString(R.string.pr_category_6))) {
            fragment = SelfTestListFragment.newInstance();
        }

        return fragment;
    }
}
