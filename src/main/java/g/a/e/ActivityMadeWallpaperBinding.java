/*
 * Holds every view of the wallpaper-making screen, each found once by id from the given root. This
 * covers the image and its container, the background, filter, sticker and text-colour lists, the
 * text input and its confirm button, a margin seek bar, and both sticker views. The included title
 * bar gets its own binding. Several iv-prefixed fields are TextViews.
 */
package g.a.e;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_made_wallpaper.xml, as the data-binding compiler generates it.
public final class ActivityMadeWallpaperBinding {

    public final EditText etText;
    public final IncludeTitleBarBinding includeTitle;
    public final TextView ivBackground;
    public final TextView ivFilter;
    public final TextView ivFont;
    public final ImageView ivImage;
    public final TextView ivSticker;
    public final TextView ivTextConfirm;
    public final LinearLayout llBackground;
    public final RelativeLayout rlContainer;
    public final RelativeLayout rlEvent;
    public final RelativeLayout rlFont;
    public final RecyclerView rvBackground;
    public final RecyclerView rvFilter;
    public final RecyclerView rvSticker;
    public final RecyclerView rvTextColor;
    public final SeekBar sbMargin;
    /**
     * Two separate overlays: stickerView for image stickers and textStickerView for text, both
     * from the image-edit library.
     */
    public final StickerView stickerView;
    public final TextStickerView textStickerView;

    /**
     * A view id that is absent from the layout leaves its field null, because findViewById returns
     * null.
     */
    private ActivityMadeWallpaperBinding(View root) {
        etText = root.findViewById(R.id.etText);
        // The include's id is wrapped in IncludeTitleBarBinding rather than kept as a plain view.
        includeTitle = IncludeTitleBarBinding.bind(root.findViewById(R.id.includeTitle));
        ivBackground = root.findViewById(R.id.ivBackground);
        ivFilter = root.findViewById(R.id.ivFilter);
        ivFont = root.findViewById(R.id.ivFont);
        ivImage = root.findViewById(R.id.ivImage);
        ivSticker = root.findViewById(R.id.ivSticker);
        ivTextConfirm = root.findViewById(R.id.ivTextConfirm);
        llBackground = root.findViewById(R.id.llBackground);
        rlContainer = root.findViewById(R.id.rlContainer);
        rlEvent = root.findViewById(R.id.rlEvent);
        rlFont = root.findViewById(R.id.rlFont);
        rvBackground = root.findViewById(R.id.rvBackground);
        rvFilter = root.findViewById(R.id.rvFilter);
        rvSticker = root.findViewById(R.id.rvSticker);
        rvTextColor = root.findViewById(R.id.rvTextColor);
        sbMargin = root.findViewById(R.id.sbMargin);
        stickerView = root.findViewById(R.id.stickerView);
        textStickerView = root.findViewById(R.id.textStickerView);
    }

    /**
     * BaseAc finds this method by reflection.
     */
    public static ActivityMadeWallpaperBinding bind(View root) {
        return new ActivityMadeWallpaperBinding(root);
    }
}
