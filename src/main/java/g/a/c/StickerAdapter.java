/*
 * Shows stickers as images in a list, with no selected state.
 */
package g.a.c;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hogh.dowp.haqh.R;

/** Stickers. */
public class StickerAdapter extends BaseQuickAdapter<g.a.d.e_2, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_swatch);
    }

    @Override
    protected void convert(BaseViewHolder holder, g.a.d.e_2 item) {
        // drawable is a boxed Integer and is unboxed here, so a null value throws
        // NullPointerException.
        holder.<ImageView>getView(R.id.ivItemImage).setImageResource(item.drawable);
    }
}
