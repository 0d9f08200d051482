/*
 * Displays the two bitmaps left in static fields by ShootIconActivity and lets the user save the
 * result. The save button requests WRITE_EXTERNAL_STORAGE. On grant, binding view f is rendered to
 * a bitmap in RxUtil's doBackground step; in accept the dialog is hidden and the bitmap is written
 * to the album as JPEG. On refusal only a toast is shown.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import g.a.e.ActivityShootPreviewBinding;

import hogh.dowp.haqh.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ShootPreviewActivity extends BaseAc<ActivityShootPreviewBinding> {
    public static Bitmap sPhoto;
    public static Bitmap sBitmap;

    /**
     * The statics are read once here, so values assigned to them after this point do not reach the
     * views.
     */
    @Override
    public void initData() {
        ((ActivityShootPreviewBinding) mDataBinding).b.setImageBitmap(sBitmap);
        ((ActivityShootPreviewBinding) mDataBinding).c.setImageBitmap(sPhoto);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityShootPreviewBinding) mDataBinding).e);
        ((ActivityShootPreviewBinding) mDataBinding).a.ivBack.setOnClickListener(v -> onBackPressed());
        ((ActivityShootPreviewBinding) mDataBinding).a.tvTitle.setText("拍头像");
        ((ActivityShootPreviewBinding) mDataBinding).a.ivConfirm.setVisibility(View.GONE);
        ((ActivityShootPreviewBinding) mDataBinding).d.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            checkPermissions();
        }
    }

    private void checkPermissions() {
        PermissionUtils helper = PermissionUtils.permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        helper.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isSuccess, List<String> aAllow, List<String> aRefuse, List<String> aDisable) {
                if (isSuccess) {
                    save();
                } else {
                    ToastUtils.showShort("没有该权限将无法保存图片");
                }
            }
        });
        helper.request();
    }

    private void save() {
        // The dialog opened here is closed in accept before saveImage runs, so it covers only the
        // rendering step.
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(((ActivityShootPreviewBinding) mDataBinding).f);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                hideDialog();
                saveImage(bitmap);
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // A null bitmap is reported with a long toast, and nothing is written.
        if (bitmap != null) {
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            ToastUtils.showShort("图片已保存本地相册");
        } else {
            ToastUtils.showLong("图片保存失败");
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_preview;
    }
}
