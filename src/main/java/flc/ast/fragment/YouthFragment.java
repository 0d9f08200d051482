/*
 * Shows a three-column grid of images from one tag resource list. initView sets up the grid and
 * its DetailAdapter, and initData requests the list and loads it in. A tap copies the item's read
 * URL into WallpaperDetailActivity's static field and then starts that activity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.activity.WallpaperDetailActivity;

import g.a.c.DetailAdapter;
import g.a.e.FragmentYouthBinding;

import hogh.dowp.haqh.R;

import java.util.List;

import n.a.d.a;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * 卡通图标下的青春图标页
 */
public class YouthFragment extends BaseNoModelFragment<FragmentYouthBinding> {

    public DetailAdapter mDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_youth;
    }

    @Override
    public void initView() {
        // Creating the adapter here means the callback in initData has an adapter to write the
        // fetched list into.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDetailAdapter = new DetailAdapter();
        mDataBinding.recyclerView.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The callback skips success and msg and gives data, cast to a List, to setNewInstance,
        // which swaps out the grid's current contents.
        StkApi.getTagResourceList("https://api.example/v2/api/tag/getTagResourceList/udwhHMIcbDX", StkApi.createParamMap(1, 200), new a() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                mDetailAdapter.setNewInstance((List) data);
            }
        });
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The static path must hold the tapped item's URL before startActivity runs, since it is
        // the only value handed to the detail screen.
        WallpaperDetailActivity.mPhotoPath = mDetailAdapter.getItem(position).getRead_url();
        startActivity(WallpaperDetailActivity.class);
    }
}
