/*
 * Stand-in for SmartRefreshLayout's auto-refresh runnable: starts a refresh (no animation here).
 */
package c.m.a.a;

import c.m.a.a.g.RefreshState;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AutoRefreshRunnable implements Runnable {

    private final SmartRefreshLayout layout;

    /** dragRate, duration and animationOnly only shape the animation, which the stand-in skips. */
    public AutoRefreshRunnable(SmartRefreshLayout layout, float dragRate, int duration, boolean animationOnly) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (layout.z0 != RefreshState.None) {
            return;
        }
        layout.z0 = RefreshState.Refreshing;
        layout.setViceState(RefreshState.Refreshing);
        layout.B0 = System.currentTimeMillis();
        if (layout.b0 != null) {
            layout.b0.c(layout);
        }
    }
}
