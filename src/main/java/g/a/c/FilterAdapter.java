/*
 * Shows filters in a list, each with its name and preview image.
 */
package g.a.c;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hogh.dowp.haqh.R;

/** Filters with their names and previews; the selected one is framed. */
public class FilterAdapter extends BaseQuickAdapter<g.a.d.c_2, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(BaseViewHolder holder, g.a.d.c_2 item) {
        holder.<TextView>getView(R.id.tvItemName).setText(item.name);
        holder.<ImageView>getView(R.id.ivItemImage).setImageResource(item.drawable);
        // The row's selected state mirrors item.selected, so only rows whose flag is set appear
        // selected.
        holder.itemView.setSelected(item.selected);
    }
}
