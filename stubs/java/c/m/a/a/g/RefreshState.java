/*
 * Stand-in for SmartRefreshLayout's RefreshState.
 */
package c.m.a.a.g;

public enum RefreshState {
    None, Refreshing, Loading
}
