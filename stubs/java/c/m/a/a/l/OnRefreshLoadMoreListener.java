/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener.
 */
package c.m.a.a.l;

import c.m.a.a.f.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    /** Load more. */
    void b(RefreshLayout layout);

    /** Refresh. */
    void c(RefreshLayout layout);
}
