/*
 * Builds a wallpaper from one photo. It loads the photo from the static photoPath, shows a
 * downscaled copy, and lets the user pick a filter, stickers, a background colour, a text colour
 * with typed text, and a photo margin; each option lives in a bottom panel opened by a tab icon.
 * The filter, sticker and two colour adapters all report taps to onItemClickCallback, which keeps
 * each list's one selected flag in step with a stored position. Tapping the photo opens a dialog
 * that starts ChoosePhotoActivity, and the returned path replaces the photo. Confirm asks for
 * storage permission, then captures rlContainer after a short delay and saves it to the album as a
 * JPEG.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import g.a.c.ColorAdapter;
import g.a.c.FilterAdapter;
import g.a.c.StickerAdapter;
import g.a.d.c_2;
import g.a.e.ActivityMadeWallpaperBinding;

import hogh.dowp.haqh.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Wallpaper editor screen. It shows a photo and lets the user apply a filter, add stickers, set
 * the background and text colours, change the photo margin, then save what rlContainer shows.
 */
public class MadeWallpaperActivity extends BaseAc<ActivityMadeWallpaperBinding> {

    /**
     * Full-size decode of the photo. Every filter starts from a copy of it, so filters never
     * stack; choosing filter 0 or a new photo replaces it.
     */
    public Bitmap mCurrentBitmap;
    /**
     * Result of the last non-zero filter; set back to null when filter 0 is chosen.
     */
    public Bitmap mFilterBitmap;
    /**
     * Index of the selected filter. It is used to clear the old item's selected flag before the
     * new one is set, so it must start at the index that addFilterData creates with true (0).
     */
    public int mFilterPosition;
    public StickerAdapter stickerAdapter;
    /**
     * Index of the selected text colour; starts at 1 to match the item getTextColor creates with
     * true and the colour it applies first.
     */
    public int mFontPos;
    public List<g.a.d.e_2> stickerBeans;
    public List<g.a.d.a> textColorBeans;
    /**
     * Index of the selected background colour; starts at 0 to match the first item
     * getBackgroundColor marks selected.
     */
    public int mBackgroundPos;
    public List<g.a.d.a> backgroundColorBeans;
    public ColorAdapter bgColorAdapter;
    public ColorAdapter textColorAdapter;
    /**
     * Static, so it is read in initView and rewritten by onActivityResult; choosing filter 0
     * re-decodes the photo from this path.
     */
    public static String photoPath;
    /**
     * When true and photoPath is set, initView asks the media scanner to index that file.
     */
    public static boolean isSelect = false;
    /**
     * Created anew on each tap of the photo; its two buttons are handled in onClick.
     */
    public Dialog mDialogCharge;

    /**
     * Trimmed content of etText, updated after every edit and null until the first one; it reaches
     * textStickerView only when ivTextConfirm is tapped.
     */
    public String text;
    /**
     * Request code passed when starting ChoosePhotoActivity. onActivityResult checks only the
     * result code, so any OK result is taken as a new photo.
     */
    public final int ENTER_CHOOSE_PHOTO_CODE = 200;

    /**
     * Shows a bottom-anchored dialog at 90% of screen width, for example 972 px on a 1080 px wide
     * screen. Both buttons use this activity as their listener, so their taps arrive in onClick.
     */
    private void showChargePhoto() {
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        TextView tvCharge = inflate.findViewById(R.id.tvCharge);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        tvCharge.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogCharge.setContentView(inflate);
        Window window = mDialogCharge.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogCharge.show();
    }

    public List<c_2> mFilterBeanList;
    public FilterAdapter filterAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_made_wallpaper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            photoPath = data.getStringExtra("path");
            mCurrentBitmap = ImageUtils.getBitmap(data.getStringExtra("path"));
            mDataBinding.ivImage.setImageBitmap(mCurrentBitmap);
        }
    }

    @Override
    public void initData() {
        /**
         * 滤镜
         */
        addFilterData();
        /**
         * 贴纸
         */
        getStickerData();
        /**
         * 背景颜色
         */
        getBackgroundColor();
        /**
         * 文字颜色
         */
        getTextColor();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent);

        // These starting indexes must match the items the data methods create with selected set to
        // true, or the first tap will clear the wrong item.
        mFilterPosition = 0;
        mBackgroundPos = 0;
        mFontPos = 1;

        mFilterBeanList = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        backgroundColorBeans = new ArrayList<>();
        textColorBeans = new ArrayList<>();

        mDataBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MadeWallpaperActivity.this.onBackPressed();
            }
        });

        // Decodes the full image on the calling thread; this bitmap is the source for filters,
        // while the background task below only produces a smaller copy for display.
        mCurrentBitmap = ImageUtils.getBitmap(photoPath);
        if (isSelect && null != photoPath) {
            FileUtils.notifySystemToScan(photoPath);
        }
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                /** 压缩图片*/
                int width = DensityUtil.getWith(mContext) / 2;
                // Target size is half the screen in each dimension, for example 540 by 1170 on a
                // 1080 by 2340 screen. The disk cache is turned off because the source is an
                // in-memory bitmap.
                int height = DensityUtil.getHeight(mContext) / 2;

                try {
                    RequestBuilder<Bitmap> builder = Glide.with(mContext).asBitmap().load(mCurrentBitmap);
                    FutureTarget<Bitmap> target = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).submit(width, height);
                    Bitmap bitmap = target.get();
                    // On a failed or interrupted load nothing is emitted, so ivImage keeps
                    // whatever it showed before.
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                }
            }
        });

        /**
         * 滤镜
         */
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        /**
         * 贴纸
         */
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        /**
         * 背景颜色
         */
        mDataBinding.rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bgColorAdapter = new ColorAdapter();
        mDataBinding.rvBackground.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);
        /**
         * 图片边距
         */
        mDataBinding.sbMargin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Margin in pixels equals the progress on all four sides. The cast requires ivImage
                // to sit in a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.ivImage.getLayoutParams();
                // A progress of 20 gives a 20 px margin on every side, which shrinks the photo
                // inside its parent while the background colour shows around it.
                params.setMargins(progress, progress, progress, progress);
                mDataBinding.ivImage.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /**
         * 文字颜色
         */
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        textColorAdapter = new ColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);
        /**
         *输入框
         */
        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the latest trimmed text is kept here; the sticker is not updated until
                // ivTextConfirm is tapped.
                text = editable.toString().trim();
            }
        });
        mDataBinding.includeTitle.tvTitle.setText("编辑壁纸");
        mDataBinding.ivFilter.setSelected(true);
        // Tab icons, the confirm buttons and the photo all share this activity as listener; their
        // ids are dispatched in onClickCallback.
        mDataBinding.rlContainer.setOnClickListener(this);
        mDataBinding.rvFilter.setVisibility(View.VISIBLE);

        mDataBinding.includeTitle.ivConfirm.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.ivBackground.setOnClickListener(this);
        mDataBinding.ivFont.setOnClickListener(this);
        mDataBinding.ivTextConfirm.setOnClickListener(this);
        mDataBinding.ivImage.setOnClickListener(this);
    }

    /**
     * Builds twelve filter entries from R.array.filters, which therefore needs at least twelve
     * items, or indexing past its end throws. The list index doubles as the filter number passed
     * to PhotoProcessing.a in onItemClickCallback, so the order must stay fixed.
     */
    private void addFilterData() {
        mFilterBeanList.clear();
        String[] array = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new c_2(array[0], R.drawable.filters1, true));
        mFilterBeanList.add(new c_2(array[1], R.drawable.filters2, false));
        mFilterBeanList.add(new c_2(array[2], R.drawable.filters3, false));
        mFilterBeanList.add(new c_2(array[3], R.drawable.filters4, false));
        mFilterBeanList.add(new c_2(array[4], R.drawable.filters5, false));
        mFilterBeanList.add(new c_2(array[5], R.drawable.filters6, false));
        mFilterBeanList.add(new c_2(array[6], R.drawable.filters7, false));
        mFilterBeanList.add(new c_2(array[7], R.drawable.filters8, false));
        mFilterBeanList.add(new c_2(array[8], R.drawable.filters9, false));
        mFilterBeanList.add(new c_2(array[9], R.drawable.filters10, false));
        mFilterBeanList.add(new c_2(array[10], R.drawable.filters11, false));
        mFilterBeanList.add(new c_2(array[11], R.drawable.filters12, false));
        filterAdapter.setList(mFilterBeanList);
    }

    /**
     * Fourteen sticker entries, each holding only a drawable id; tapping one decodes that
     * drawable.
     */
    private void getStickerData() {
        stickerBeans.clear();
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker1));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker2));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker3));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker4));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker5));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker6));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker7));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker8));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker9));
        stickerBeans.add(new g.a.d.e_2(R.drawable.sticker10));
        stickerBeans.add(new g.a.d.e_2(R.drawable.tz1));
        stickerBeans.add(new g.a.d.e_2(R.drawable.tz2));
        stickerBeans.add(new g.a.d.e_2(R.drawable.tz3));
        stickerBeans.add(new g.a.d.e_2(R.drawable.tz4));
        stickerAdapter.setList(stickerBeans);
    }

    /**
     * Eight background colours, with index 0 marked selected to match mBackgroundPos. No colour is
     * applied to rlContainer here, only when the user taps one.
     */
    private void getBackgroundColor() {
        backgroundColorBeans.clear();
        backgroundColorBeans.add(new g.a.d.a(Color.parseColor("#FFFFFF"), true));
        backgroundColorBeans.add(new g.a.d.a(Color.parseColor("#000000"), false));
        backgroundColorBeans.add(new g.a.d.a(Color.parseColor("#F38282"), false));
        backgroundColorBeans.add(new g.a.d.a(Color.parseColor("#F3D17C"), false));
        backgroundColorBeans.add(new g.a.d.a(Color.parseColor("#41A84B"), false));
        backgroundColorBeans.add(new g.a.d.a(Color.parseColor("#4F91C4"), false));
        backgroundColorBeans.add(new g.a.d.a(Color.parseColor("#A95AD6"), false));
        backgroundColorBeans.add(new g.a.d.a(Color.parseColor("#93EBC3"), false));
        bgColorAdapter.setList(backgroundColorBeans);
    }

    /**
     * The same eight colours as the background list, but index 1 is marked selected, and its value
     * is applied to textStickerView right away so the sticker and the list agree from the start.
     */
    private void getTextColor() {
        textColorBeans.clear();
        textColorBeans.add(new g.a.d.a(Color.parseColor("#FFFFFF"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#000000"), true));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#F38282"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#F3D17C"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#41A84B"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#4F91C4"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#A95AD6"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#93EBC3"), false));
        textColorAdapter.setList(textColorBeans);
        mDataBinding.textStickerView.setTextColor(textColorBeans.get(1).value);
    }

    /**
     * Resets all four tab icons and hides all four panels, so that after a tab case selects its
     * own pair only one panel is showing.
     */
    private void clearSelector() {
        mDataBinding.ivFilter.setSelected(false);
        mDataBinding.ivSticker.setSelected(false);
        mDataBinding.ivBackground.setSelected(false);
        mDataBinding.ivFont.setSelected(false);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.llBackground.setVisibility(View.GONE);
        mDataBinding.rlFont.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        // Color adapters share the class ColorAdapter, so they are told apart by identity below, not by
        // instanceof.
        if (adapter instanceof FilterAdapter) {
            // The previous item is cleared before the new one is set. For example, tapping 3 while
            // 0 is selected turns item 0 off and item 3 on, and notifyDataSetChanged then redraws
            // both.
            filterAdapter.getItem(mFilterPosition).selected = false;
            filterAdapter.getItem(position).selected = true;
            mFilterPosition = position;
            filterAdapter.notifyDataSetChanged();
            // Filter 0 skips processing: it re-decodes from photoPath and drops the filtered
            // bitmap.
            if (position == 0) {
                mCurrentBitmap = ImageUtils.getBitmap(photoPath);
                mFilterBitmap = null;
                mDataBinding.ivImage.setImageBitmap(mCurrentBitmap);
            } else {
                // The progress dialog stays up until accept runs, which dismisses it whether or
                // not a bitmap arrived.
                showDialog(getString(R.string.handling));
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        /** 滤镜处理*/
                        Bitmap mainBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                        PhotoProcessing.a(mainBitmap, position);
                        emitter.onNext(mainBitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        if (bitmap != null) {
                            mFilterBitmap = bitmap;
                            mDataBinding.ivImage.setImageBitmap(mFilterBitmap);
                        }
                    }
                });
            }
        } else if (adapter instanceof StickerAdapter) {
            // Stickers keep no selection state. Each tap decodes the drawable and adds it to stickerView
            // again.
            StickerAdapter stickerAdapter = (StickerAdapter) adapter;
            stickerAdapter.notifyDataSetChanged();

            // A new bitmap is decoded for each tap, so tapping the same sticker twice adds two
            // copies.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).drawable);
            mDataBinding.stickerView.a(bmp);
        } else if (adapter == bgColorAdapter) {
            bgColorAdapter.getItem(mBackgroundPos).selected = false;
            bgColorAdapter.getItem(position).selected = true;
            // The background goes on rlContainer, the same view captured when saving.
            mDataBinding.rlContainer.setBackgroundColor(bgColorAdapter.getItem(position).value);
            mBackgroundPos = position;
            bgColorAdapter.notifyDataSetChanged();
        } else if (adapter == textColorAdapter) {
            // Same clear-then-set pattern as the filter list, using mFontPos; the new colour is
            // applied to the text sticker before the list redraws.
            textColorAdapter.getItem(mFontPos).selected = false;
            textColorAdapter.getItem(position).selected = true;
            mFontPos = position;
            mDataBinding.textStickerView.setTextColor(textColorAdapter.getItem(position).value);
            textColorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two dialog buttons are handled here; any other view goes to the base class.
        switch (view.getId()) {
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                // These static flags are set on ChoosePhotoActivity before it starts; the chosen
                // path comes back through onActivityResult.
                ChoosePhotoActivity.hasPermission = true;
                ChoosePhotoActivity.isIcon = false;
                ChoosePhotoActivity.wallpaperAgain = true;
                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The four tab cases share one pattern: clear every tab, then select one icon and show its
        // panel.
        switch (view.getId()) {
            case R.id.ivFilter:
                clearSelector();
                mDataBinding.ivFilter.setSelected(true);
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSticker:
                clearSelector();
                mDataBinding.ivSticker.setSelected(true);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.ivBackground:
                clearSelector();
                mDataBinding.ivBackground.setSelected(true);
                mDataBinding.llBackground.setVisibility(View.VISIBLE);
                break;
            case R.id.ivFont:
                clearSelector();
                mDataBinding.ivFont.setSelected(true);
                mDataBinding.rlFont.setVisibility(View.VISIBLE);
                break;
            case R.id.ivTextConfirm:
                mDataBinding.textStickerView.setText(text);
                break;
            case R.id.ivImage:
                showChargePhoto();
                break;
            case R.id.ivConfirm:
                //保存判断权限
                checkPermissions();
                break;
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE; save runs only when the callback reports success, and
     * otherwise a toast is shown and nothing is saved.
     */
    private void checkPermissions() {
        PermissionUtils permissionUtils = PermissionUtils.permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        permissionUtils.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean success, List<String> permissionsGranted, List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                if (success) {
                    save();
                } else {
                    ToastUtils.showShort("没有该权限将无法保存图片");
                }
            }
        });
        permissionUtils.request();
    }

    /**
     * Hides the sticker help tools and the text help box and closes the keyboard before capturing,
     * so none of them appear in the saved image; accept turns the help tools back on afterwards.
     */
    private void save() {
        showDialog("保存中...");
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        mDataBinding.textStickerView.setShowHelpBox(false);
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(mDataBinding.ivImage.getRootView().getWindowToken(), 0);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The 500 ms delay gives the views time to redraw without help boxes and keyboard
                // before rlContainer is drawn into a bitmap. The timer cancels itself after its
                // single run.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Renders rlContainer, the layout with photo, background, stickers and text,
                        // into a bitmap.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlContainer);
                        timer.cancel();
                        emitter.onNext(bitmap);
                    }
                }, 500);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // Help tools come back whether or not a bitmap was produced; a null bitmap only
                // shows the failure toast.
                hideDialog();
                mDataBinding.stickerView.setShowHelpToolFlag(true);
                mDataBinding.textStickerView.setShowHelpBox(true);
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong("图片保存失败");
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // The JPEG is written to the album, and the success toast follows right after, whatever
        // the save call returns.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort("图片已保存本地相册");
    }
}
