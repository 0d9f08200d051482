/*
 * Shows the album's media entries as pictures, loading each from its path with Glide.
 */
package g.a.c;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.stark.picselect.entity.SelectMediaEntity;

import hogh.dowp.haqh.R;

/** The album's photos; the checked one is framed. */
public class PhotoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    public PhotoAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
        ImageView image = holder.getView(R.id.ivItemImage);
        Glide.with(image.getContext()).load(item.getPath()).into(image);
        // The row's selected state follows the entry's isChecked(), so a checked photo is drawn as
        // selected.
        holder.itemView.setSelected(item.isChecked());
    }
}
