/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (the layout as its listeners see it).
 */
package c.m.a.a.f;

public interface RefreshLayout {
}
