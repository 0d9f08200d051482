/*
 * Shows the camera's icon frames in a list, using each bean's list icon a.
 */
package g.a.c;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.d.ShootIconBean;

import hogh.dowp.haqh.R;

/** The camera's icon frames; the selected one is framed. */
public class ShootIconAdapter extends BaseQuickAdapter<ShootIconBean, BaseViewHolder> {

    public ShootIconAdapter() {
        super(R.layout.item_swatch);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShootIconBean item) {
        holder.<ImageView>getView(R.id.ivItemImage).setImageResource(item.a);
        // Only a and c are used here; the overlay drawable b is not shown in this list.
        holder.itemView.setSelected(item.c);
    }
}
