/*
 * Shows server resources as a grid of pictures, loading each from its read URL with Glide.
 * IconAdapter reuses this adapter unchanged.
 */
package g.a.c;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hogh.dowp.haqh.R;

import stark.common.api.StkResBean;

/** A grid of the server's pictures (wallpapers, icons). */
public class DetailAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public DetailAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, StkResBean item) {
        ImageView image = holder.getView(R.id.ivItemImage);
        // Glide is tied to the image view's context and loads into the same view that is recycled
        // from holder to holder.
        Glide.with(image.getContext()).load(item.getRead_url()).into(image);
    }
}
