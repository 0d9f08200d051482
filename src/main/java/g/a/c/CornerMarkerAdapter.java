/*
 * Shows corner marks as images in a list, with the selected one marked.
 */
package g.a.c;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hogh.dowp.haqh.R;

/** Corner marks; the selected one is framed. */
public class CornerMarkerAdapter extends BaseQuickAdapter<g.a.d.b, BaseViewHolder> {

    public CornerMarkerAdapter() {
        super(R.layout.item_swatch);
    }

    @Override
    protected void convert(BaseViewHolder holder, g.a.d.b item) {
        holder.<ImageView>getView(R.id.ivItemImage).setImageResource(item.drawable);
        // selected is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here.
        holder.itemView.setSelected(item.selected);
    }
}
