/*
 * Runs an icon-editing screen that shows the static sBitmap in ivIcon and lets the user round its
 * corners, shrink it with margins, pick a background for the flIcon container, add stickers and
 * place a corner-marker overlay in one of four corners. The overlay can be a preset drawable or a
 * gallery picture, and the main image can be swapped through ChoosePhotoActivity. Results from
 * both come back through onActivityResult and are told apart by request codes 100 and 200.
 * initData fills lists and the sticker and background adapters that initView creates, so initView
 * must run first. Saving captures flIcon as a bitmap and writes it to the album once storage
 * permission is granted.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import g.a.c.BackgroundAdapter;
import g.a.c.CornerMarkerAdapter;
import g.a.c.StickerAdapter;
import g.a.d.e_2;
import g.a.e.ActivityMadeIconBinding;

import hogh.dowp.haqh.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.StkTextView;

public class MadeIconActivity extends BaseAc<ActivityMadeIconBinding> {

    /**
     * Source image shown in ivIcon; this class only reads it, in initView and initData, and never
     * assigns it.
     */
    public static Bitmap sBitmap;

    public List<g.a.d.a> backgroundBeans;
    public List<e_2> stickerBeans;

    /**
     * Index of the last selected item in the background and corner-marker adapters, kept so a
     * click can clear the old selection flag before setting the new one; both start at 0 in
     * initView.
     */
    public int BackgroundPos;
    public int CornerPos;

    public CornerMarkerAdapter mCornerMarkerAdapter;

    public List<g.a.d.b> cornerMarkerBeans;

    public BackgroundAdapter backgroundAdapter;

    public StickerAdapter stickerAdapter;

    /**
     * Path of the last gallery picture picked for the corner marker, reused when rlPicture is
     * tapped; stays null until a pick succeeds.
     */
    public String selectedPicturePath;
    /**
     * Request code for ChoosePhotoActivity; it differs from PICTURE_REQUEST_CODE so
     * onActivityResult can tell the two results apart.
     */
    public final int ENTER_CHOOSE_PHOTO_CODE = 200;
    /**
     * Recreated on each showChargePhoto call and dismissed from onClick or after the photo result
     * returns.
     */
    public Dialog mDialogCharge;

    public static final int PICTURE_REQUEST_CODE = 100;

    @Override
    public int onCreate() {
        return R.layout.activity_made_icon;
    }

    /**
     * Cancelled or failed results are dropped before the request code is checked, so neither
     * branch runs unless resultCode is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICTURE_REQUEST_CODE) {
            mDataBinding.ivCornerMarkerImage.setVisibility(View.VISIBLE);
            // getImagePath yields "" rather than null when the picker returns nothing usable, and
            // Glide is still asked to load that value below.
            selectedPicturePath = getImagePath(data);
            // The same picture goes to two views: ivCornerMarkerPicture is the thumbnail in the
            // picker row, and ivCornerMarkerImage is the overlay on the icon.
            mDataBinding.rlPicture.setVisibility(View.VISIBLE);
            mDataBinding.ivPictureSelect.setVisibility(View.VISIBLE);
            Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivCornerMarkerPicture);
            Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivCornerMarkerImage);
            // A gallery picture replaces any preset marker, so every preset is unflagged and the
            // list is pushed back to the adapter to redraw without a highlight.
            for (g.a.d.b bean : cornerMarkerBeans) {
                if (bean.selected) {
                    bean.selected = Boolean.FALSE;
                }
            }
            mCornerMarkerAdapter.setList(cornerMarkerBeans);
        } else if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
            // Result from ChoosePhotoActivity. The "path" extra replaces the main image, and FileUtils.notifySystemToScan
            // is called only when a path came back.
            String path = data.getStringExtra("path");
            Bitmap newBitmap = ImageUtils.getBitmap(path);
            mDataBinding.ivIcon.setImageBitmap(newBitmap);
            if (path != null) {
                FileUtils.notifySystemToScan(path);
            }
            mDialogCharge.dismiss();
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and calls save only when every requested permission is
     * granted; otherwise it only shows a toast and nothing is written.
     */
    private void checkPermissions() {
        PermissionUtils permissionRequest = PermissionUtils.permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        permissionRequest.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                if (isAllGranted) {
                    save();
                } else {
                    ToastUtils.showShort("没有该权限将无法保存图片");
                }
            }
        });
        permissionRequest.request();
    }

    @Override
    public void onClickCallback(View view) {
        // Each tool tab first calls initSelector, which deselects all four tabs and hides all four
        // panels, so at most one panel is visible after a tab click.
        switch (view.getId()) {
            case R.id.ivConfirm:
                checkPermissions();
                break;
            case R.id.ivAngle:
                initSelector();
                mDataBinding.ivAngle.setSelected(true);
                mDataBinding.svAngle.setVisibility(View.VISIBLE);
                break;
            case R.id.ivBackground:
                initSelector();
                mDataBinding.ivBackground.setSelected(true);
                mDataBinding.rvBackground.setVisibility(View.VISIBLE);
                break;
            case R.id.ivShrink:
                initSelector();
                mDataBinding.ivShrink.setSelected(true);
                mDataBinding.llShrink.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSticker:
                initSelector();
                mDataBinding.ivSticker.setSelected(true);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            // Opens the image picker; its result arrives in onActivityResult under
            // PICTURE_REQUEST_CODE.
            case R.id.rlCornerMarkerSelect:
                IntentUtil.pickImage(this, PICTURE_REQUEST_CODE);
                break;
            // initCornerMarker hides all four corner indicators so only the chosen one shows. A
            // FrameLayout child with no horizontal gravity sits at the left and with no vertical
            // gravity at the top, so BOTTOM alone means bottom-left, RIGHT alone means top-right
            // and LEFT alone means top-left.
            case R.id.ivCornerMarkerBottomLeft:
                initCornerMarker();
                mDataBinding.ivBottomLeft.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams()).gravity = Gravity.BOTTOM;
                // Changing the gravity field alone does not relayout the view; passing the same
                // params back through setLayoutParams requests a layout so the overlay moves.
                mDataBinding.ivCornerMarkerImage.setLayoutParams((FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams());
                break;
            case R.id.ivCornerMarkerBottomRight:
                initCornerMarker();
                mDataBinding.ivBottomRight.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.RIGHT;
                mDataBinding.ivCornerMarkerImage.setLayoutParams((FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams());
                break;
            case R.id.ivCornerMarkerTopRight:
                initCornerMarker();
                mDataBinding.ivTopRight.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams()).gravity = Gravity.RIGHT;
                mDataBinding.ivCornerMarkerImage.setLayoutParams((FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams());
                break;
            case R.id.ivCornerMarkerTopLeft:
                initCornerMarker();
                mDataBinding.ivTopLeft.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams()).gravity = Gravity.LEFT;
                mDataBinding.ivCornerMarkerImage.setLayoutParams((FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams());
                break;
            // Opens the bottom dialog whose confirm button leads to ChoosePhotoActivity.
            case R.id.rlMakeHead:
                showChargePhoto();
                break;
            // Shows the previously picked gallery picture again as the overlay and clears every
            // preset flag, the same steps the picker result takes.
            case R.id.rlPicture:
                mDataBinding.ivCornerMarkerImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivCornerMarkerImage);
                mDataBinding.ivPictureSelect.setVisibility(View.VISIBLE);
                for (g.a.d.b bean : cornerMarkerBeans) {
                    if (bean.selected) {
                        bean.selected = Boolean.FALSE;
                    }
                }
                mCornerMarkerAdapter.setList(cornerMarkerBeans);
                break;
        }
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clicks are routed by adapter type. A sticker adds its decoded drawable to stickerView.
        if (adapter instanceof StickerAdapter) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).drawable.intValue());
            mDataBinding.stickerView.a(bitmap);
        } else if (adapter instanceof BackgroundAdapter) {
            // Moves the highlight from the old index to the new one and applies that item's value
            // as a color or drawable resource. For example, with BackgroundPos 0, tapping item 3
            // unflags item 0, flags item 3 and gives flIcon the R.color.bg_e background.
            backgroundAdapter.getItem(BackgroundPos).selected = false;
            backgroundAdapter.getItem(position).selected = true;
            BackgroundPos = position;
            backgroundAdapter.notifyDataSetChanged();
            mDataBinding.flIcon.setBackgroundResource(backgroundAdapter.getItem(BackgroundPos).value);
        } else if (adapter instanceof CornerMarkerAdapter) {
            CornerMarkerAdapter cornerMarkerAdapter = (CornerMarkerAdapter) adapter;
            // Item 0 only hides the overlay and leaves the selection flags and CornerPos
            // unchanged.
            if (position == 0) {
                mDataBinding.ivCornerMarkerImage.setVisibility(View.GONE);
            } else {
                mDataBinding.ivCornerMarkerImage.setVisibility(View.VISIBLE);
                // For any other item the highlight moves from CornerPos to the tapped item and the
                // gallery-picture check mark is hidden. For example, with CornerPos 0, tapping 4
                // unflags item 0, flags item 4 and shows R.drawable.aazhengz as the overlay.
                cornerMarkerAdapter.getItem(CornerPos).selected = Boolean.FALSE;
                cornerMarkerAdapter.getItem(position).selected = Boolean.TRUE;
                CornerPos = position;
                cornerMarkerAdapter.notifyDataSetChanged();
                mDataBinding.ivPictureSelect.setVisibility(View.GONE);
                mDataBinding.ivCornerMarkerImage.setImageResource(cornerMarkerAdapter.getData().get(position).drawable);
            }
        }
    }

    /**
     * Rebuilds the fifteen preset markers after clearing, so calling it again does not duplicate
     * them. Only the first entry starts flagged, and tapping position 0 hides the overlay.
     */
    private void addCornerMarkerData() {
        cornerMarkerBeans.clear();
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aawu, Boolean.TRUE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aaya, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aahua, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aamogu, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aazhengz, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aaniao, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aahudie, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aaqingw, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aaxiong, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aataiyang, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aatuzi, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aaji, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aasongshu, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aahuoll, Boolean.FALSE));
        cornerMarkerBeans.add(new g.a.d.b(R.drawable.aamaoty, Boolean.FALSE));
    }

    /**
     * Fills twenty entries, five colors and then fifteen drawables, all unflagged, and hands the
     * list to backgroundAdapter, which must already exist.
     */
    private void getBackgroundData() {
        backgroundBeans.clear();
        backgroundBeans.add(new g.a.d.a(R.color.white, false));
        backgroundBeans.add(new g.a.d.a(R.color.bg_q, false));
        backgroundBeans.add(new g.a.d.a(R.color.bg_w, false));
        backgroundBeans.add(new g.a.d.a(R.color.bg_e, false));
        backgroundBeans.add(new g.a.d.a(R.color.bg_r, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background1, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background2, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background3, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background4, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background5, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background6, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background7, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background8, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background9, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.background10, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.bj1, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.bj2, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.bj3, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.bj4, false));
        backgroundBeans.add(new g.a.d.a(R.drawable.bj5, false));
        backgroundAdapter.setList(backgroundBeans);
    }

    /**
     * Returns "" when there is no result intent, no first row or no DATA column. Otherwise it reads
     * the MediaStore DATA column of the first row.
     */
    private String getImagePath(Intent data) {
        String imagePath = "";
        if (data != null) {
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            // A null cursor also leaves the result as "", and the cursor is closed only after it
            // was opened and read.
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    imagePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        }
        return imagePath;
    }

    /**
     * Fills fourteen sticker drawables and hands them to stickerAdapter, which must already exist.
     * A tap decodes the chosen drawable into a bitmap.
     */
    private void getStickerData() {
        stickerBeans.clear();
        stickerBeans.add(new e_2(R.drawable.sticker1));
        stickerBeans.add(new e_2(R.drawable.sticker2));
        stickerBeans.add(new e_2(R.drawable.sticker3));
        stickerBeans.add(new e_2(R.drawable.sticker4));
        stickerBeans.add(new e_2(R.drawable.sticker5));
        stickerBeans.add(new e_2(R.drawable.sticker6));
        stickerBeans.add(new e_2(R.drawable.sticker7));
        stickerBeans.add(new e_2(R.drawable.sticker8));
        stickerBeans.add(new e_2(R.drawable.sticker9));
        stickerBeans.add(new e_2(R.drawable.sticker10));
        stickerBeans.add(new e_2(R.drawable.tz1));
        stickerBeans.add(new e_2(R.drawable.tz2));
        stickerBeans.add(new e_2(R.drawable.tz3));
        stickerBeans.add(new e_2(R.drawable.tz4));
        stickerAdapter.setList(stickerBeans);
    }

    /**
     * Hides the four corner indicators so the caller can show exactly one.
     */
    private void initCornerMarker() {
        mDataBinding.ivTopLeft.setVisibility(View.GONE);
        mDataBinding.ivTopRight.setVisibility(View.GONE);
        mDataBinding.ivBottomLeft.setVisibility(View.GONE);
        mDataBinding.ivBottomRight.setVisibility(View.GONE);
    }

    /**
     * Clears every tab highlight and hides every tool panel; callers then select one tab and show
     * its panel.
     */
    private void initSelector() {
        mDataBinding.ivShrink.setSelected(false);
        mDataBinding.ivSticker.setSelected(false);
        mDataBinding.ivBackground.setSelected(false);
        mDataBinding.ivAngle.setSelected(false);
        mDataBinding.llShrink.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.rvBackground.setVisibility(View.GONE);
        mDataBinding.svAngle.setVisibility(View.GONE);
    }

    /**
     * Helper tools on stickerView are turned off before capture so they are not drawn into the saved image,
     * and turned back on once it is done.
     * The dialog is hidden on both the success and failure paths.
     */
    private void save() {
        showDialog("保存中...");
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Captures flIcon as it is drawn, the container whose background the picker sets,
                // rather than ivIcon alone.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flIcon);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                hideDialog();
                // Helper tools are turned back on before the null check, so they return even when
                // the capture produced nothing.
                mDataBinding.stickerView.setShowHelpToolFlag(true);
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong("图片保存失败");
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // Stored as JPEG, so the saved picture has no transparency, and the confirmation toast is
        // shown without checking the save result.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort("图片已保存本地相册");
    }

    /**
     * The seek bar progress is passed to ivIcon unchanged as the corner radius.
     */
    private void setIconRadius() {
        mDataBinding.sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Called on every progress change, including changes made in code, since the
                // fromUser flag is ignored.
                mDataBinding.ivIcon.setRadius(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Progress becomes the same margin, in pixels, on all four sides of ivIcon. For example, 20 gives
     * 20px on each side, so the image area is 40px narrower and 40px shorter.
     */
    private void setImageZoom() {
        mDataBinding.sbZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The params are read, changed and set back each time, so the latest progress
                // replaces the previous margins instead of adding to them.
                FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) mDataBinding.ivIcon.getLayoutParams();
                lp1.setMargins(i, i, i, i);
                mDataBinding.ivIcon.setLayoutParams(lp1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Both buttons route to this activity's onClick. The window sits at the bottom and is 90% of
     * the screen width; for example, a screen 1080 px wide gives a dialog 972 px wide.
     */
    private void showChargePhoto() {
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        StkTextView tvCharge = inflate.findViewById(R.id.tvCharge);
        StkTextView tvCancel = inflate.findViewById(R.id.tvCancel);
        tvCharge.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogCharge.setContentView(inflate);
        Window dialogWindow = mDialogCharge.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p);
        mDialogCharge.show();
    }

    @Override
    public void initView() {
        // initView creates the three lists and the sticker and background adapters that initData
        // later fills; the corner-marker adapter is created in initData.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent);
        BackgroundPos = 0;
        CornerPos = 0;
        backgroundBeans = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        cornerMarkerBeans = new ArrayList<>();
        mDataBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.includeTitle.tvTitle.setText("编辑头像");
        mDataBinding.includeTitle.ivConfirm.setOnClickListener(this);
        mDataBinding.ivShrink.setSelected(true);
        mDataBinding.llShrink.setVisibility(View.VISIBLE);
        mDataBinding.rlMakeHead.setOnClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(this, 4));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        mDataBinding.rvBackground.setLayoutManager(new GridLayoutManager(this, 5));
        backgroundAdapter = new BackgroundAdapter();
        mDataBinding.rvBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(this);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide receives half the screen size as the target size. For example, a 1080 x
                // 2340 screen asks for 540 x 1170.
                final int width = DensityUtil.getWith(MadeIconActivity.this) / 2;
                final int height = DensityUtil.getHeight(MadeIconActivity.this) / 2;
                try {
                    // Load the source bitmap as the model, uncached, sized to half the screen
                    RequestBuilder<Bitmap> builder = Glide.with(MadeIconActivity.this).asBitmap().load(sBitmap);
                    FutureTarget<Bitmap> target = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).submit(width, height);
                    // target.get blocks this callback until Glide finishes decoding. On either
                    // exception nothing is emitted, so ivIcon keeps the image it already shows.
                    emitter.onNext(target.get());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                // Only a decoded bitmap replaces the image; its display type is set together with
                // it.
                if (bitmap != null) {
                    mDataBinding.ivIcon.setImageBitmap(bitmap);
                    mDataBinding.ivIcon.setDisplayType(c.n.c.n.e.a.c_2.FIT_TO_SCREEN);
                }
            }
        });
        mDataBinding.includeTitle.ivConfirm.setOnClickListener(this);
        mDataBinding.ivShrink.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.ivBackground.setOnClickListener(this);
        mDataBinding.ivAngle.setOnClickListener(this);
        mDataBinding.ivCornerMarkerTopLeft.setOnClickListener(this);
        mDataBinding.ivCornerMarkerTopRight.setOnClickListener(this);
        mDataBinding.ivCornerMarkerBottomLeft.setOnClickListener(this);
        mDataBinding.ivCornerMarkerBottomRight.setOnClickListener(this);
        mDataBinding.rlCornerMarkerSelect.setOnClickListener(this);
        mDataBinding.rlPicture.setOnClickListener(this);
    }

    /**
     * Shows sBitmap at once, before the resized copy loaded in initView can arrive, then fills the
     * three lists and wires the two seek bars.
     */
    @Override
    public void initData() {
        mDataBinding.ivIcon.setImageBitmap(sBitmap);
        getStickerData();
        getBackgroundData();
        addCornerMarkerData();
        setIconRadius();
        // Margins are reset to zero so the zoom seek bar starts from the full-size image.
        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) mDataBinding.ivIcon.getLayoutParams();
        lp1.setMargins(0, 0, 0, 0);
        mDataBinding.ivIcon.setLayoutParams(lp1);
        setImageZoom();
        // The top-left indicator is shown first, matching the default overlay position with no
        // gravity set.
        mDataBinding.ivTopLeft.setVisibility(View.VISIBLE);
        // The corner-marker grid and adapter are created only when the list has entries, which is
        // always the case right after addCornerMarkerData.
        if (cornerMarkerBeans.size() != 0) {
            mDataBinding.rvCornerMarker.setLayoutManager(new GridLayoutManager(mContext, 5));
            mCornerMarkerAdapter = new CornerMarkerAdapter();
            mDataBinding.rvCornerMarker.setAdapter(mCornerMarkerAdapter);
            mCornerMarkerAdapter.setList(cornerMarkerBeans);
            mCornerMarkerAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * Handles the two dialog buttons; any other id goes to the base class's onClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                // The static flags on ChoosePhotoActivity are set before it starts, and its result
                // comes back to onActivityResult under ENTER_CHOOSE_PHOTO_CODE.
                ChoosePhotoActivity.hasPermission = true;
                ChoosePhotoActivity.isIcon = true;
                ChoosePhotoActivity.IconAgain = true;
                ChoosePhotoActivity.wallpaperAgain = false;
                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                break;
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

}
