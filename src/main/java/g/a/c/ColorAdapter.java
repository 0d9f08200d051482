/*
 * Shows colour swatches in a list, with the selected one marked.
 */
package g.a.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hogh.dowp.haqh.R;

/** Colour swatches from colour values; the selected one is framed. */
public class ColorAdapter extends BaseQuickAdapter<g.a.d.a, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_swatch);
    }

    @Override
    protected void convert(BaseViewHolder holder, g.a.d.a item) {
        // value is used as a colour itself, not as a resource id.
        holder.getView(R.id.ivItemImage).setBackgroundColor(item.value);
        holder.itemView.setSelected(item.selected);
    }
}
