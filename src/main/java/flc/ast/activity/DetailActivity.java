/*
 * Shows remote resources in a two-column grid and opens the tapped item's read URL in a web view.
 * The "type" extra from the intent only picks the title. Every type loads the same fixed tag URL
 * through StkApi, and the result replaces the adapter's list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import g.a.c.DetailAdapter;
import g.a.e.ActivityDetailBinding;

import hogh.dowp.haqh.R;

import java.util.List;

import n.a.d.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class DetailActivity extends BaseAc<ActivityDetailBinding> {

    public DetailAdapter mDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDetailAdapter = new DetailAdapter();
        mDataBinding.rvDetail.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        // The caller must put a "type" extra in the intent. Any value outside the four below
        // leaves the layout's default title.
        String type = getIntent().getStringExtra("type");
        if (type.equals("favoriteMost")) {
            mDataBinding.tvTitle.setText(R.string.favorite_most);
        } else if (type.equals("today_hot")) {
            mDataBinding.tvTitle.setText(R.string.today_hot);
        } else if (type.equals("static_wallpaper")) {
            mDataBinding.tvTitle.setText(R.string.static_wallpaper);
        } else if (type.equals("wallpaper_more")) {
            mDataBinding.tvTitle.setText(R.string.wallpaper_more);
        }
        netGetData("https://res.example/resource/getTagResourceList/JYSoOle2JQc");
    }

    private void netGetData(String urlTag) {

        // StkApi.createParamMap receives 1 and 200. The callback casts the returned data to a raw
        // List and hands it to setList, which replaces any items already shown.
        StkApi.getTagResourceList(urlTag, StkApi.createParamMap(1, 200), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                List list = (List) data;
                mDetailAdapter.setList(list);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only taps from DetailAdapter open a page. The item's read URL becomes the page to load
        // and its name becomes the page title.
        if (adapter instanceof DetailAdapter) {
            BaseWebviewActivity.open(mContext, mDetailAdapter.getItem(position).getRead_url(), mDetailAdapter.getItem(position).getName());
        }
    }
}
