/*
 * Builds a four-tab pager of image grids. initView creates the four child fragments and their
 * titles. setTabData then pairs them by index, attaches a FragmentPagerAdapter to the ViewPager
 * and links the TabLayout to it. It gives each tab a custom label view and adds a listener that
 * keeps the pager and the label colors in step. mTitleList and mFragments must keep the same
 * length and order, because the adapter reads both by the same position.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import g.a.e.FragmentCartoonBinding;

import hogh.dowp.haqh.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 卡通图标页
 */
public class CartoonFragment extends BaseNoModelFragment<FragmentCartoonBinding> {

    /**
     * Tab titles, held in the same order as mFragments; getPageTitle and getTabView both read it
     * by position.
     */
    public List<String> mTitleList;
    public List<Fragment> mFragments;

    public WarmFragment mWarmFragment;
    public LoveFragment mLoveFragment;
    public YouthFragment mYouthFragment;
    public HeadFragment mHeadFragment;

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon;
    }

    @Override
    public void initView() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();

        mWarmFragment = new WarmFragment();
        mLoveFragment = new LoveFragment();
        mYouthFragment = new YouthFragment();
        mHeadFragment = new HeadFragment();

        // The order of these adds fixes the tab order (warm, youth, love, head), which setTabData
        // mirrors when it fills mFragments.
        mTitleList.add(getString(R.string.warm));
        mTitleList.add(getString(R.string.youth));
        mTitleList.add(getString(R.string.love));
        mTitleList.add(getString(R.string.head));
        setTabData();

    }

    @Override
    public void initData() {

    }

    private void setTabData() {
        // Puts the fragment matching each title index in place: for example, i = 1 puts
        // mYouthFragment at index 1 to sit under the youth title. An index above 3 adds nothing.
        for (int i = 0; i < mTitleList.size(); i++) {
            if (i == 0) {
                mFragments.add(0, mWarmFragment);
            } else if (i == 1) {
                mFragments.add(1, mYouthFragment);
            } else if (i == 2) {
                mFragments.add(2, mLoveFragment);
            } else if (i == 3) {
                mFragments.add(3, mHeadFragment);
            }
        }
        //添加tab选项卡
        for (int i = 0; i < mTitleList.size(); i++) {
            TabLayout.g_2 tab = mDataBinding.tabLayout.h();
            tab.a(mTitleList.get(i));
            mDataBinding.tabLayout.a(tab, mDataBinding.tabLayout.a_4.isEmpty());
        }
        // 固定模式
        mDataBinding.tabLayout.setTabMode(1);

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        // With the limit equal to the page count, four here, every page's fragment stays alive, so
        // swiping between tabs does not rebuild them.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);


        // Runs after setupWithViewPager, because linking to the pager rebuilds the tabs from the
        // adapter's page titles and would drop custom views set before it.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.g_2 tab = mDataBinding.tabLayout.g(i);
            if (tab != null) {
                tab.e = getTabView(i);
                tab.b();
            }
        }
        //第一个tab的TextView设为选中颜色
        TextView tv = mDataBinding.tabLayout.g(0).e.findViewById(R.id.tabItemTextView);
        tv.setTextColor(Color.parseColor("#000000"));
        // Of the three callbacks, b passes the tab's d value to the pager and turns its label
        // black, c turns the label back to gray, and a does nothing.
        TabLayout.d_2 listener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void b(TabLayout.g_2 tab) {
                mDataBinding.viewPager.setCurrentItem(tab.d);
                TextView tvSelect = tab.e.findViewById(R.id.tabItemTextView);
                tvSelect.setTextColor(Color.parseColor("#000000"));
            }

            @Override
            public void c(TabLayout.g_2 tab) {
                TextView tvSelect = tab.e.findViewById(R.id.tabItemTextView);
                tvSelect.setTextColor(Color.parseColor("#666666"));
            }
        };
        if (!mDataBinding.tabLayout.E.contains(listener)) {
            mDataBinding.tabLayout.E.add(listener);
        }
    }

    /**
     * Inflates one tab label with no parent, fills in the title for that position and starts it in
     * the unselected gray; the caller attaches the view to a tab.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tv = view.findViewById(R.id.tabItemTextView);
        tv.setText(mTitleList.get(position));
        tv.setTextColor(Color.parseColor("#666666"));
        return view;
    }

    /**
     * Serves pages straight from the fragment's two lists, so both must be filled before this
     * adapter is set on the pager.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
