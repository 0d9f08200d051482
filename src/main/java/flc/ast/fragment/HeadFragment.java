/*
 * Shows a three-column grid of icons fetched from one tag resource list. A tap opens
 * IconDetailActivity, with the tapped icon's read URL passed through that activity's static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.activity.IconDetailActivity;

import g.a.c.IconAdapter;
import g.a.e.FragmentHeadBinding;

import hogh.dowp.haqh.R;

import java.util.List;

import n.a.d.a;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * 卡通图标下的头像图标页
 */
public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {

    public IconAdapter mIconAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The list arrives later in a callback, which casts data to a List and sets it as the
        // adapter's list without looking at success or msg.
        StkApi.getTagResourceList("https://api.example/v2/api/tag/getTagResourceList/TKfcjp6QOGg", StkApi.createParamMap(1, 200), new a() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                mIconAdapter.setList((List) data);
            }
        });
        // Three columns per row; the adapter is created and attached here, and this fragment is
        // registered as its click handler.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mIconAdapter = new IconAdapter();
        mDataBinding.recyclerView.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);

        mIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current list, so the item read here is the one drawn in
        // the tapped cell.
        IconDetailActivity.IconDetailUrl = mIconAdapter.getItem(position).getRead_url();
        startActivity(IconDetailActivity.class);
    }
}
