/*
 * Start screen that keeps two pages in one container and switches them by hiding one and showing
 * the other, so neither page is rebuilt on each switch. initView either finds the pages left from
 * a recreation or adds new ones, then sets the tab highlights from which page is hidden. Tab
 * clicks reach onClickCallback through BaseAc's onClick.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.WallpaperFragment;

import g.a.e.ActivityHomeBinding;

import hogh.dowp.haqh.R;

/**
 * The start screen: the wallpaper page and the cartoon page, switched by the two bottom tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    public WallpaperFragment mWallpaperFragment;
    public CartoonFragment mCartoonFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // After a recreation the manager brings back both pages, shown or hidden as they were.
        mWallpaperFragment = (WallpaperFragment) getSupportFragmentManager().findFragmentByTag("wallpaper");
        mCartoonFragment = (CartoonFragment) getSupportFragmentManager().findFragmentByTag("cartoon");
        // A missing wallpaper page is taken to mean a fresh start, so both pages are created here.
        if (mWallpaperFragment == null) {
            mWallpaperFragment = new WallpaperFragment();
            mCartoonFragment = new CartoonFragment();
            // commitNow is used instead of commit so that the isHidden() checks below already see
            // this transaction.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mWallpaperFragment, "wallpaper")
                    .add(R.id.container, mCartoonFragment, "cartoon")
                    .hide(mCartoonFragment)
                    .commitNow();
        }
        // Both tab highlights follow the wallpaper page alone: when it is hidden, the cartoon tab
        // is the selected one.
        mDataBinding.tvWallpaper.setSelected(!mWallpaperFragment.isHidden());
        mDataBinding.tvCartoon.setSelected(mWallpaperFragment.isHidden());
        mDataBinding.tvWallpaper.setOnClickListener(this);
        mDataBinding.tvCartoon.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Any clicked view whose id is not tvCartoon is treated as the wallpaper tab; only those
        // two views are given this listener.
        boolean cartoon = view.getId() == R.id.tvCartoon;
        Fragment shown = cartoon ? mCartoonFragment : mWallpaperFragment;
        Fragment hidden = cartoon ? mWallpaperFragment : mCartoonFragment;
        mDataBinding.tvWallpaper.setSelected(!cartoon);
        mDataBinding.tvCartoon.setSelected(cartoon);
        // Both pages stay added, and only their visibility swaps.
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }
}
