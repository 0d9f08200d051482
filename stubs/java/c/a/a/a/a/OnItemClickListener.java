/*
 * Stand-in for BRVAH's OnItemClickListener (BaseRecyclerViewAdapterHelper): told which item was tapped.
 */
package c.a.a.a.a;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
