/*
 * Stand-in for SmartRefreshLayout (scwang): holds one list; a pull down at its top refreshes, reaching
 * its end loads more. Header and footer show only while refreshing or loading.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.m.a.a.AutoRefreshRunnable;
import c.m.a.a.f.RefreshLayout;
import c.m.a.a.g.RefreshState;
import c.m.a.a.l.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Refresh listener (its c) and load-more listener (its b). */
    public OnRefreshLoadMoreListener b0, c0;
    /** Load more enabled; manual load more; refresh enabled. */
    public boolean B, V, A = true;
    /** Auto refresh without delay. */
    public boolean G0;
    /** Rebound duration (ms). */
    public int f = 300;
    /** Header height (px). */
    public int j0;
    /** Drag rate. */
    public float p0 = 0.5f;
    public RefreshState z0 = RefreshState.None;
    public Handler x0 = new Handler(Looper.getMainLooper());
    /** When the last refresh started. */
    public long B0;
    private View header, footer;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        j0 = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** Header, on top. */
    public void t(View view) {
        header = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, j0, Gravity.TOP));
        setViceState(z0);
    }

    /** Footer, at the bottom. */
    public void s(View view) {
        footer = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, j0, Gravity.BOTTOM));
        setViceState(z0);
    }

    /** Whether a refresh may start. */
    public boolean m(boolean enable) {
        return enable;
    }

    /** Ends the refresh after the delay in the upper 16 bits (ms); noMoreData sets or clears the flag. */
    public void k(int packedDelay, boolean success, Boolean noMore) {
        x0.postDelayed(() -> {
            if (z0 == RefreshState.Refreshing) {
                state(RefreshState.None);
            }
            if (noMore != null) {
                noMoreData = noMore;
            }
        }, packedDelay >> 16);
    }

    /** Ends the load more; there is no more data. */
    public void j() {
        noMoreData = true;
        state(RefreshState.None);
    }

    /** Ends the load more. */
    public void i(boolean success) {
        state(RefreshState.None);
    }

    /** The state the header and footer show. */
    public void setViceState(RefreshState state) {
        if (header != null) {
            header.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        }
    }

    private void state(RefreshState state) {
        z0 = state;
        setViceState(state);
    }

    private void loadMore() {
        if (B && !noMoreData && z0 == RefreshState.None) {
            state(RefreshState.Loading);
            if (c0 != null) {
                c0.b(this);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // also called after a layout; an empty list does not load more
                    RecyclerView.Adapter<?> ad = rv.getAdapter();
                    if (ad != null && ad.getItemCount() > 0 && !rv.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && A && (e.getY() - downY) * p0 >= j0 && !content.canScrollVertically(-1)) {
            new AutoRefreshRunnable(this, p0, f, false).run();
        }
        super.dispatchTouchEvent(e);
        // keep receiving the gesture even if no child takes it
        return true;
    }
}
