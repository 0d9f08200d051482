package g.a.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hogh.dowp.haqh.R;

/** Background swatches from colour or drawable resources; the selected one is framed. */
public class a extends BaseQuickAdapter<g.a.d.a, BaseViewHolder> {

    public a() {
        super(R.layout.item_swatch);
    }

    @Override
    protected void convert(BaseViewHolder holder, g.a.d.a item) {
        holder.getView(R.id.ivItemImage).setBackgroundResource(item.a);
        holder.itemView.setSelected(item.b);
    }
}
