/*
 * Shows an avatar loaded from the static IconDetailUrl and offers two actions. Download saves the
 * image to public storage under a timestamp name once write permission is granted, with a progress
 * dialog that the download callback closes. Edit sends the same URL to the crop screen, flagged as
 * an avatar. The isDownload flag alternates: a tap that starts a download clears it, and the next
 * tap restores it and shows a tip instead of downloading.
 */
package flc.ast.activity;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;

import g.a.e.ActivityIconDetailBinding;

import hogh.dowp.haqh.R;

public class IconDetailActivity extends BaseAc<ActivityIconDetailBinding> {

    /**
     * Static, so the caller must set it before starting this screen. initData, the download and
     * the edit action all read it.
     */
    public static String IconDetailUrl;
    /**
     * Cleared when a download is requested. The following tap only resets it and shows a tip, so
     * at most every other tap starts a download.
     */
    public boolean isDownload = true;
    public boolean isCheck = true;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_detail;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.titleBar.tvTitle.setText("查看头像");
        mDataBinding.titleBar.ivConfirm.setVisibility(View.GONE);

        mDataBinding.ivDownLoad.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDownLoad:
                if (isDownload) {
                    //设为不可点击
                    isDownload = false;
                    PermissionUtils request = PermissionUtils.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    request.callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The dialog opened here is closed by mCallback on both completion and
                            // failure. The file name is the current millisecond time plus ".jpg",
                            // so each download gets its own name.
                            showDialog(getString(R.string.downloading));
                            //显示 下载中
                            Downloader.newTask(mContext)
                                    .url(IconDetailUrl)
                                    .saveToPublic(true)//保存到系统目录下
                                    .fileName(System.currentTimeMillis() + ".jpg")
                                    .start(mCallback);
                        }

                        @Override
                        public void onDenied() {
                            // isDownload stays false after a denial, so the next tap takes the tip
                            // branch rather than asking again.
                            ToastUtils.showShort("权限未打开");
                        }
                    });
                    request.request();

                } else {
                    //设为可点击
                    isDownload = true;
                    Toast.makeText(mContext, getString(R.string.download_tips), Toast.LENGTH_SHORT).show();

                }
                break;

            case R.id.ivEdit:
                TailorPictureActivity.selectPictureUrl = IconDetailUrl;
                // isIcon is true and IconAgain is false here, the opposite of
                // ChoosePhotoActivity's re-pick path, which sets isIcon to false and IconAgain to
                // true.
                TailorPictureActivity.isIcon = true;
                TailorPictureActivity.IconAgain = false;
                startActivity(TailorPictureActivity.class);
                break;
        }
    }

    /**
     * Only completion and failure matter here: both close the downloading dialog and show a toast,
     * while start and progress events are ignored.
     */
    public final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalLength) {
        }

        @Override
        public void onProgress(long itemId, long totalProgress, int itemProgress) {

        }

        @Override
        public void onComplete(Uri uri) {
            Toast.makeText(mContext, getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            dismissDialog();
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            Toast.makeText(mContext, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void initData() {

        // Glide loads the image from IconDetailUrl into the preview.
        Glide.with(this).load(IconDetailUrl)
                .into((mDataBinding.ivIcon));

    }

}
