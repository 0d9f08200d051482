/*
 * Shows a two-column grid of resources for one tag, fetched page by page, ten items per page,
 * inside a pull-to-refresh layout. initData gives one listener both pull-down and load-more, then
 * starts a refresh on entry. Both paths set page and call getMovieListData, whose callback fills
 * or extends the adapter and then finishes the refresh or load-more on the layout. The tag id and
 * title come from two static fields, and a tap on a cell opens that item's read URL in a web view.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import c.m.a.a.AutoRefreshRunnable;
import c.m.a.a.f.RefreshLayout;
import c.m.a.a.g.RefreshState;
import c.m.a.a.h.ClassicsFooter;
import c.m.a.a.i.ClassicsHeader;
import c.m.a.a.l.OnRefreshLoadMoreListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.BaseAc;

import g.a.c.MoreListAdapter;
import g.a.e.ActivityMoreListBinding;

import hogh.dowp.haqh.R;

import java.util.List;

import n.a.d.ResultCallback;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MoreListActivity extends BaseAc<ActivityMoreListBinding> {
    /**
     * Page numbers start at 1. Pull-to-refresh resets this to 1, and each load-more increments it
     * before the request; a failed load-more takes it back.
     */
    public int page = 1;
    public MoreListAdapter moreListAdapter;

    /**
     * Static, so the launching code must assign it before this activity starts; initView puts it
     * in the toolbar title.
     */
    public static String CartoonListTitle;
    /**
     * Appended as-is to the request path; if it is still null, the URL ends in the text "null".
     */
    public static String CartoonListHashId;

    @Override
    public void initData() {
        ((ActivityMoreListBinding) mDataBinding).a.t(new ClassicsHeader(mContext));
        ((ActivityMoreListBinding) mDataBinding).a.s(new ClassicsFooter(mContext));
        SmartRefreshLayout refreshLayout = ((ActivityMoreListBinding) mDataBinding).a;
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void b(RefreshLayout layout) {
                page++;
                getMovieListData(false);
            }

            // 下拉刷新
            @Override
            public void c(RefreshLayout layout) {
                page = 1;
                getMovieListData(true);
            }
        };
        // The same listener object is stored in two fields of the layout, so both gestures reach
        // the one anonymous class above.
        refreshLayout.b0 = listener;
        refreshLayout.c0 = listener;
        refreshLayout.B = refreshLayout.B || !refreshLayout.V;

        // 进入页面时自动触发一次刷新
        int delay = refreshLayout.G0 ? 0 : 400;
        int duration = refreshLayout.f;
        int headerHeight = refreshLayout.j0;
        // When headerHeight is non-zero it cancels out and dragRate is p0 / 2 + 0.5 (p0 = 1 gives
        // 1.0). When it is 0 the divisor becomes 1 and dragRate is 0, not the NaN of 0 / 0.
        float dragRate = (refreshLayout.p0 / 2.0F + 0.5F) * headerHeight * 1.0F / (headerHeight != 0 ? headerHeight : 1);
        // The automatic refresh is set up only when the layout is in RefreshState.None and the m
        // check passes. The vice state is switched to Refreshing before the runnable runs or is
        // posted.
        if (refreshLayout.z0 == RefreshState.None && refreshLayout.m(refreshLayout.A)) {
            AutoRefreshRunnable runnable = new AutoRefreshRunnable(refreshLayout, dragRate, duration, false);
            refreshLayout.setViceState(RefreshState.Refreshing);
            // With a delay of 400 the runnable is posted to run later; with 0 it runs at once on
            // this thread.
            if (delay > 0) {
                refreshLayout.x0.postDelayed(runnable, delay);
            } else {
                runnable.run();
            }
        }
    }

    /**
     * isRefresh only chooses how the layout is finished, while page alone decides replace versus
     * append, so a refresh must set page to 1 first, as the listener does. The callback uses
     * moreListAdapter, which initView creates.
     */
    public final void getMovieListData(boolean isRefresh) {
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/" + CartoonListHashId,
            StkApi.createParamMap(page, 10), new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, Object data) {
                    List list = (List) data;
                    if (success) {
                        // Page 1 replaces the adapter contents; later pages are appended, so each
                        // load-more keeps the earlier rows.
                        if (page == 1) {
                            moreListAdapter.setList(list);
                        } else {
                            moreListAdapter.addData(list);
                        }
                    } else {
                        ((ActivityMoreListBinding) mDataBinding).c.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                    if (isRefresh) {
                        SmartRefreshLayout refreshLayout = ((ActivityMoreListBinding) mDataBinding).a;
                        // After a successful refresh, the time since B0 is subtracted from 300 ms
                        // and clamped to 0..300 before the shift. For example, 120 ms elapsed
                        // gives 180 << 16 = 11796480, and 500 ms elapsed gives 0.
                        if (success) {
                            // 刷新至少持续300毫秒，剩余延迟存放在高16位
                            refreshLayout.k(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.B0)), 300) << 16,
                                    true, Boolean.FALSE);
                        } else {
                            refreshLayout.k(0, false, null);
                        }
                    } else {
                        if (success) {
                            // A page with fewer than ten items, e.g. 7, is treated as the last
                            // one: j() is called and the return skips i(true). A null list on
                            // success falls through to i(true).
                            if (list != null && list.size() < 10) {
                                ((ActivityMoreListBinding) mDataBinding).a.j();
                                return;
                            }
                            ((ActivityMoreListBinding) mDataBinding).a.i(true);
                        } else {
                            // Undo the increment made before the request, so the next load-more
                            // asks for the same page again.
                            page--;
                            ((ActivityMoreListBinding) mDataBinding).a.i(false);
                        }
                    }
                }
            });

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityMoreListBinding) mDataBinding).d);
        EventStatProxy.getInstance().statEvent5(this, ((ActivityMoreListBinding) mDataBinding).e);
        ((ActivityMoreListBinding) mDataBinding).b.ivBack.setOnClickListener(view -> onBackPressed());
        ((ActivityMoreListBinding) mDataBinding).b.ivConfirm.setVisibility(View.GONE);
        ((ActivityMoreListBinding) mDataBinding).b.tvTitle.setText(CartoonListTitle);

        ((ActivityMoreListBinding) mDataBinding).f.setLayoutManager(new GridLayoutManager(this, 2));
        moreListAdapter = new MoreListAdapter();
        ((ActivityMoreListBinding) mDataBinding).f.setAdapter(moreListAdapter);

        moreListAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more_list;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item at the tapped position supplies both the URL and the web view title.
        BaseWebviewActivity.open(this, moreListAdapter.getItem(position).getRead_url(), moreListAdapter.getItem(position).getName());
    }
}
