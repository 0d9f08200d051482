/*
 * Shows one image full screen: the launching screen stores the image's address in the static
 * PhotoUrl, and initData has Glide load that address into ivPhoto.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import g.a.e.ActivityWallpaperPreviewBinding;

import hogh.dowp.haqh.R;

/**
 * 壁纸预览页
 */
public class WallpaperPreviewActivity extends BaseAc<ActivityWallpaperPreviewBinding> {

    /**
     * Static hand-off from the caller; it must be set before this screen starts, since initData
     * reads it once.
     */
    public static String PhotoUrl;
    
    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(PhotoUrl).into(mDataBinding.ivPhoto);
    }
}
