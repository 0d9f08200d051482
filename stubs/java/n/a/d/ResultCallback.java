/*
 * Stand-in for the maker's library result callback (written from its callers): the answer of an
 * asynchronous request such as StkApi.getTagResourceList.
 */
package n.a.d;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
