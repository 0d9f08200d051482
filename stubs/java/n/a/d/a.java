/*
 * Stand-in for the maker's library result callback under its second name (written from its
 * callers): the same as ResultCallback.
 */
package n.a.d;

public interface a extends ResultCallback {
}
