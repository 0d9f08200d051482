/*
 * Home page with three entry points. The head and wallpaper images both request storage-write
 * permission and then open ChoosePhotoActivity, while the shoot image opens ShootIconActivity
 * directly. ChoosePhotoActivity is configured through static flags set just before it starts:
 * isIcon is true for the head button and false for the wallpaper button, and hasPermission records
 * the permission result. Any other click goes to the base class.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.ShootIconActivity;

import g.a.e.FragmentWallpaperBinding;

import hogh.dowp.haqh.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 壁纸页(首页)
 */
public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {


    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.titleBar);
        mDataBinding.ivHead.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivWallpaper.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Both callbacks open the chooser whether or not the permission is granted; hasPermission
        // is the only value that differs between them.
        if (v.getId() == R.id.ivHead) {
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionUtils.SimpleCallback listener = new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {

                    // Every flag is written before each launch, because static fields keep
                    // whatever values earlier visits to the chooser left behind.
                    ChoosePhotoActivity.isIcon = true;
                    ChoosePhotoActivity.hasPermission = true;
                    ChoosePhotoActivity.wallpaperAgain = false;
                    ChoosePhotoActivity.IconAgain = false;
                    startActivity(ChoosePhotoActivity.class);
                }

                @Override
                public void onDenied() {
                    ChoosePhotoActivity.isIcon = true;
                    ChoosePhotoActivity.hasPermission = false;
                    ChoosePhotoActivity.wallpaperAgain = false;
                    ChoosePhotoActivity.IconAgain = false;
                    startActivity(ChoosePhotoActivity.class);
                }
            };
            PermissionUtils permissionRequest = PermissionUtils.permission(permission);
            permissionRequest.callback(listener);
            // request shows the prompt only when needed, and the outcome arrives later in one of
            // the two callbacks above.
            permissionRequest.request();
        } else if (v.getId() == R.id.ivShoot) {
            startActivity(ShootIconActivity.class);
        } else if (v.getId() == R.id.ivWallpaper) {
            // Same flow as the head button but with isIcon false; IconAgain is not written on this
            // path, so it keeps its last value.
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionUtils.SimpleCallback listener = new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    ChoosePhotoActivity.isIcon = false;
                    ChoosePhotoActivity.hasPermission = true;
                    ChoosePhotoActivity.wallpaperAgain = false;
                    startActivity(ChoosePhotoActivity.class);
                }

                @Override
                public void onDenied() {
                    ChoosePhotoActivity.isIcon = false;
                    ChoosePhotoActivity.hasPermission = false;
                    ChoosePhotoActivity.wallpaperAgain = false;
                    startActivity(ChoosePhotoActivity.class);
                }
            };
            PermissionUtils permissionRequest = PermissionUtils.permission(permission);
            permissionRequest.callback(listener);
            permissionRequest.request();
        } else {
            super.onClick(v);
        }
    }
}
