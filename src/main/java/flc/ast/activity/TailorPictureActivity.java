/*
 * Shows a picture in a ClipImageView and, on confirm, crops the bitmap to the view's frame and
 * passes the result on. The source is selectPictureUrl: loaded with Glide when isIcon is set,
 * decoded as a file path otherwise. The crop runs in RxUtil's doBackground step, where it maps the
 * frame into bitmap pixels using values read from the view's l field. It then clamps the frame to
 * the bitmap and scales it down when it is wider than the view's t. accept either saves the result
 * and returns its path to the caller (IconAgain), or hands the bitmap to MadeIconActivity through
 * a static field.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.view.ClipImageView;

import g.a.e.ActivityTailorPictureBinding;

import hogh.dowp.haqh.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class TailorPictureActivity extends BaseAc<ActivityTailorPictureBinding> {
    public static boolean isIcon = false;
    public static boolean IconAgain = false;
    public static String selectPictureUrl;

    @Override
    public void initData() {
        ((ActivityTailorPictureBinding) mDataBinding).b.setOnClickListener(this);
        ((ActivityTailorPictureBinding) mDataBinding).c.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#91000000")).init();
        if (isIcon) {
            Glide.with(this).load(selectPictureUrl).into(((ActivityTailorPictureBinding) mDataBinding).a);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(selectPictureUrl);
            ((ActivityTailorPictureBinding) mDataBinding).a.setImageBitmap(bitmap);
        }

    }

    @Override
    public int onCreate() {
        return R.layout.activity_tailor_picture;
    }

    @Override
    public void onClick(View view) {
        // Cancel finishes without setting a result; any other id goes on to BaseAc's onClick.
        switch (view.getId()) {
            case R.id.tvTailorPictureCancel:
                finish();
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvTailorPictureConfirm) {
            showDialog(getString(R.string.loading));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    ClipImageView clipView = ((ActivityTailorPictureBinding) mDataBinding).a;
                    Drawable drawable = clipView.getDrawable();
                    // The cast requires the view's drawable to be a BitmapDrawable; any other
                    // drawable type throws here.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // 将裁剪框从视图坐标换算到原图坐标
                    float[] values = new float[9];
                    clipView.l.getValues(values);
                    // values[0] is multiplied by the drawable-to-bitmap width ratio so the frame
                    // maps to bitmap pixels. For example, values[0] = 0.5 with intrinsic width
                    // 2000 and bitmap width 1000 gives scale 1.0.
                    float scale = values[0] * drawable.getIntrinsicWidth() / bitmap.getWidth();
                    float transX = values[2];
                    float transY = values[5];
                    // With transX = -200, a frame left of 100 and scale 0.5, left = (200 + 100) /
                    // 0.5 = 600. A frame that starts left of the image gives a negative value,
                    // which is clamped to 0.
                    float left = Math.max(0.0F, (-transX + clipView.s.left) / scale);
                    float top = Math.max(0.0F, (-transY + clipView.s.top) / scale);
                    // createBitmap requires left + width and top + height to lie within the
                    // bitmap, so a frame past the right or bottom edge is cut there.
                    float width = Math.min(clipView.s.width() / scale, bitmap.getWidth() - left);
                    float height = Math.min(clipView.s.height() / scale, bitmap.getHeight() - top);
                    // 超过最大输出宽度时按比例缩小
                    int maxWidth = clipView.t;
                    Matrix matrix = null;
                    // A t of zero or less turns the limit off. With t = 500 and width 800, ratio =
                    // 0.625 is applied to both axes, so the aspect ratio is kept.
                    if (maxWidth > 0 && width > maxWidth) {
                        float ratio = maxWidth / width;
                        matrix = new Matrix();
                        matrix.setScale(ratio, ratio);
                    }
                    // The float bounds are truncated to int here, so fractional pixels are
                    // dropped.
                    emitter.onNext(Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) width, (int) height, matrix, false));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    // A null result only dismisses the dialog.
                    if (bitmap != null) {
                        // Saved at quality 100 into the /LZJAlbum folder; the file path is
                        // returned in the "path" extra with RESULT_OK before this activity closes.
                        if (IconAgain) {
                            Intent intent = new Intent();
                            intent.putExtra("path",
                                    ImageUtils.save2Album(bitmap, "/LZJAlbum", Bitmap.CompressFormat.JPEG, 100, false).getPath());
                            setResult(RESULT_OK, intent);
                            onBackPressed();
                        } else {
                            Intent intent = new Intent(mContext, MadeIconActivity.class);
                            // The static is assigned before startActivity, so it already holds
                            // this bitmap when MadeIconActivity is launched.
                            MadeIconActivity.sBitmap = bitmap;
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
