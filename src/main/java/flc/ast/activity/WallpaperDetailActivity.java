/*
 * Shows a wallpaper from the static mPhotoPath and offers preview, download and edit. Preview
 * passes the path to WallpaperPreviewActivity through its static field. Download and edit both
 * request WRITE_EXTERNAL_STORAGE, then fetch the same URL into a public file named by the current
 * time in milliseconds. Download uses mCallback, which only reports the outcome. Edit uses
 * mEditCallback, which converts the saved Uri to a file and opens MadeWallpaperActivity on that
 * path.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import com.blankj.utilcode.util.UriUtils;

import flc.ast.BaseAc;

import g.a.e.ActivityWallpaperDetailBinding;

import hogh.dowp.haqh.R;

import java.io.File;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    public static String mPhotoPath;
    /**
     * Alternates on each download tap: true starts a download and sets false, while false only
     * shows the tip toast and sets true again. So taps 1, 3, 5 download, and taps 2, 4 only show
     * the toast.
     */
    public boolean isDownload = true;

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPreview:
                WallpaperPreviewActivity.PhotoUrl = mPhotoPath;
                startActivity(WallpaperPreviewActivity.class);
                break;
            case R.id.ivDownLoad:
                if (isDownload) {
                    // The flag is cleared before the permission result arrives, so a denied
                    // request still makes the next tap the toast-only one.
                    isDownload = false;
                    PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showDialog(getString(R.string.downloading));
                            // The millisecond timestamp gives each download its own file name,
                            // unless two downloads start in the same millisecond.
                            Downloader.newTask(mContext)
                                    .url(mPhotoPath).saveToPublic(true)
                                    .fileName(System.currentTimeMillis() + ".jpg")
                                    .start(mCallback);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort("权限未打开");
                        }
                    };
                    PermissionUtils helper = PermissionUtils.permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    helper.callback(callback);
                    helper.request();
                } else {
                    isDownload = true;
                    Toast.makeText(mContext, getString(R.string.download_tips), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ivEdit:
                PermissionUtils.SimpleCallback editCallback = new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Downloader.newTask(mContext)
                                .url(mPhotoPath).saveToPublic(true)
                                .fileName(System.currentTimeMillis() + ".jpg")
                                .start(mEditCallback);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.not_have_permiss);
                    }
                };
                PermissionUtils editHelper = PermissionUtils.permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                editHelper.callback(editCallback);
                editHelper.request();
                break;
        }
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(((ActivityWallpaperDetailBinding) mDataBinding).d);
    }

    @Override
    public void initView() {
        ((ActivityWallpaperDetailBinding) mDataBinding).e.setOnClickListener(this);
        ((ActivityWallpaperDetailBinding) mDataBinding).b.setOnClickListener(this);
        ((ActivityWallpaperDetailBinding) mDataBinding).c.setOnClickListener(this);
        ((ActivityWallpaperDetailBinding) mDataBinding).a.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    /**
     * As instance fields, both callbacks are built with the activity, before any click can pass
     * them to start.
     */
    public final Downloader.ICallback mEditCallback = new Downloader.ICallback() {

        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onProgress(long progress, long max, int percent) {

        }

        @Override
        public void onComplete(Uri fileUri) {
            dismissDialog();
            // The downloaded Uri is turned into a File so that MadeWallpaperActivity receives a
            // plain path, with isSelect set alongside it.
            File file = UriUtils.uri2File(fileUri);
            MadeWallpaperActivity.isSelect = true;
            MadeWallpaperActivity.photoPath = file.getPath();
            startActivity(MadeWallpaperActivity.class);
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort("跳转制作失败，请检查网络连接状况");
        }
    };

    public final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onProgress(long progress, long max, int percent) {

        }

        @Override
        public void onComplete(Uri fileUri) {
            Toast.makeText(mContext, getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            dismissDialog();
        }

        @Override
        public void onFail(FailCause cause) {
            // Failure dismisses the dialog opened in onGranted and shows a toast.
            dismissDialog();
            Toast.makeText(mContext, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        }
    };
}
