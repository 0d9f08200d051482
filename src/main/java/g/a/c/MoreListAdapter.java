/*
 * Lists server resources, each with a picture loaded from its read URL and its name.
 */
package g.a.c;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hogh.dowp.haqh.R;

import stark.common.api.StkResBean;

/** The server's resources with their pictures and names. */
public class MoreListAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public MoreListAdapter() {
        super(R.layout.item_more_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, StkResBean item) {
        ImageView image = holder.getView(R.id.ivItemImage);
        // The picture is loaded asynchronously by Glide. The name is set at once, so a row can
        // show its name before its picture appears.
        Glide.with(image.getContext()).load(item.getRead_url()).into(image);
        holder.<TextView>getView(R.id.tvItemName).setText(item.getName());
    }
}
