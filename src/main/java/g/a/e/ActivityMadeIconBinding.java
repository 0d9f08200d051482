/*
 * Holds every view of the icon-making screen, each found once by id from the root that bind(View)
 * receives. This includes the icon frame, background, corner-mark and sticker lists, two seek
 * bars, a sticker view and the picture-selection area. The included title bar gets its own
 * binding. Several fields named with an iv prefix are TextViews, not ImageViews, so their declared
 * types matter when they are used.
 */
package g.a.e;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_made_icon.xml, as the data-binding compiler generates it.
public final class ActivityMadeIconBinding {

    /**
     * The frame that holds the icon being made.
     */
    public final FrameLayout flIcon;
    public final IncludeTitleBarBinding includeTitle;
    public final TextView ivAngle;
    public final TextView ivBackground;
    public final ImageView ivBottomLeft;
    public final ImageView ivBottomRight;
    public final TextView ivCornerMarkerBottomLeft;
    public final TextView ivCornerMarkerBottomRight;
    public final ImageView ivCornerMarkerImage;
    public final ImageView ivCornerMarkerPicture;
    public final TextView ivCornerMarkerTopLeft;
    public final TextView ivCornerMarkerTopRight;
    public final c.n.c.n.e.a ivIcon;
    public final ImageView ivPictureSelect;
    public final TextView ivShrink;
    public final TextView ivSticker;
    public final ImageView ivTopLeft;
    public final ImageView ivTopRight;
    public final LinearLayout llShrink;
    public final RelativeLayout rlCornerMarkerSelect;
    public final RelativeLayout rlEvent;
    public final RelativeLayout rlMakeHead;
    public final RelativeLayout rlPicture;
    /**
     * Three lists: backgrounds, corner marks and stickers.
     */
    public final RecyclerView rvBackground;
    public final RecyclerView rvCornerMarker;
    public final RecyclerView rvSticker;
    /**
     * Two seek bars, for radius and zoom.
     */
    public final SeekBar sbRadius;
    public final SeekBar sbZoom;
    /**
     * The sticker view comes from the image-edit library.
     */
    public final StickerView stickerView;
    public final ScrollView svAngle;

    /**
     * Each lookup runs only once, when the binding is created, so a view replaced later is not
     * reflected here. A view id that is absent from the layout leaves its field null, because
     * findViewById returns null.
     */
    private ActivityMadeIconBinding(View root) {
        flIcon = root.findViewById(R.id.flIcon);
        // The include's id leads to the included title bar's root, which is wrapped in
        // IncludeTitleBarBinding instead of being stored as a plain view.
        includeTitle = IncludeTitleBarBinding.bind(root.findViewById(R.id.includeTitle));
        ivAngle = root.findViewById(R.id.ivAngle);
        ivBackground = root.findViewById(R.id.ivBackground);
        ivBottomLeft = root.findViewById(R.id.ivBottomLeft);
        ivBottomRight = root.findViewById(R.id.ivBottomRight);
        ivCornerMarkerBottomLeft = root.findViewById(R.id.ivCornerMarkerBottomLeft);
        ivCornerMarkerBottomRight = root.findViewById(R.id.ivCornerMarkerBottomRight);
        ivCornerMarkerImage = root.findViewById(R.id.ivCornerMarkerImage);
        ivCornerMarkerPicture = root.findViewById(R.id.ivCornerMarkerPicture);
        ivCornerMarkerTopLeft = root.findViewById(R.id.ivCornerMarkerTopLeft);
        ivCornerMarkerTopRight = root.findViewById(R.id.ivCornerMarkerTopRight);
        ivIcon = root.findViewById(R.id.ivIcon);
        ivPictureSelect = root.findViewById(R.id.ivPictureSelect);
        ivShrink = root.findViewById(R.id.ivShrink);
        ivSticker = root.findViewById(R.id.ivSticker);
        ivTopLeft = root.findViewById(R.id.ivTopLeft);
        ivTopRight = root.findViewById(R.id.ivTopRight);
        llShrink = root.findViewById(R.id.llShrink);
        rlCornerMarkerSelect = root.findViewById(R.id.rlCornerMarkerSelect);
        rlEvent = root.findViewById(R.id.rlEvent);
        rlMakeHead = root.findViewById(R.id.rlMakeHead);
        rlPicture = root.findViewById(R.id.rlPicture);
        rvBackground = root.findViewById(R.id.rvBackground);
        rvCornerMarker = root.findViewById(R.id.rvCornerMarker);
        rvSticker = root.findViewById(R.id.rvSticker);
        sbRadius = root.findViewById(R.id.sbRadius);
        sbZoom = root.findViewById(R.id.sbZoom);
        stickerView = root.findViewById(R.id.stickerView);
        svAngle = root.findViewById(R.id.svAngle);
    }

    /**
     * BaseAc calls this reflectively with the inflated root, so its name and View parameter must
     * stay.
     */
    public static ActivityMadeIconBinding bind(View root) {
        return new ActivityMadeIconBinding(root);
    }
}
