/*
 * Stand-in for BRVAH's BaseViewHolder (BaseRecyclerViewAdapterHelper): the holder of one item view.
 */
package c.a.a.a.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /** The view with that id inside the item. */
    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }
}
