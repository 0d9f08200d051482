package g.a.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hogh.dowp.haqh.R;

/** Background swatches from colour or drawable resources; the selected one is framed. */
public class BackgroundAdapter extends BaseQuickAdapter<g.a.d.a, BaseViewHolder> {

    public BackgroundAdapter() {
        super(R.layout.item_swatch);
    }

    @Override
    protected void convert(BaseViewHolder holder, g.a.d.a item) {
        holder.getView(R.id.ivItemImage).setBackgroundResource(item.value);
        holder.itemView.setSelected(item.selected);
    }
}
