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
import c.d.a.h_2;
import c.d.a.m.u.k_2;
import c.d.a.q.g_2;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import g.a.c.e_2;
import g.a.c.l_2;
import g.a.d.c_2;
import g.a.e.m_2;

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
 * the background and text colours, change the photo margin, then save what view j shows.
 */
public class MadeWallpaperActivity extends BaseAc<m_2> {

    public Bitmap mCurrentBitmap;
    public Bitmap mFilterBitmap;
    public int mFilterPosition;
    public l_2 stickerAdapter;
    public int mFontPos;
    public List<g.a.d.e_2> stickerBeans;
    public List<g.a.d.a> textColorBeans;
    public int mBackgroundPos;
    public List<g.a.d.a> backgroundColorBeans;
    public g.a.c.b bgColorAdapter;
    public g.a.c.b textColorAdapter;
    /**
     * Static, so it must be set before this activity starts; initView reads it, and choosing
     * filter 0 reloads the photo from it.
     */
    public static String photoPath;
    public static boolean isSelect = false;
    public Dialog mDialogCharge;

    public String text;
    /**
     * Passed to startActivityForResult, but onActivityResult does not check the request code.
     */
    public final int ENTER_CHOOSE_PHOTO_CODE = 200;

    /**
     * Bottom-aligned dialog at 90% of screen width, e.g. 1080 px wide gives 972 px.
     */
    private void showChargePhoto() {
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        TextView tvCharge = inflate.findViewById(R.id.tvCharge);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        // Both buttons route to this activity's onClick, which handles them before falling back to
        // super.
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
    public e_2 filterAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_made_wallpaper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result replaces the current bitmap with the one at the returned "path" extra.
        // Other results leave the image unchanged.
        if (resultCode == RESULT_OK) {
            photoPath = data.getStringExtra("path");
            mCurrentBitmap = ImageUtils.getBitmap(data.getStringExtra("path"));
            mDataBinding.f.setImageBitmap(mCurrentBitmap);
        }
    }

    /**
     * These fill lists and adapters that initView creates, so initView must run first.
     */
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
        getStartEvent1(mDataBinding.k);

        // Start indices must match the entries first flagged true: filter 0, background 0 (white)
        // and text colour 1 (black). A click clears the flag at the stored index, so a mismatch
        // leaves two entries marked.
        mFilterPosition = 0;
        mBackgroundPos = 0;
        mFontPos = 1;

        mFilterBeanList = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        backgroundColorBeans = new ArrayList<>();
        textColorBeans = new ArrayList<>();

        mDataBinding.b.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MadeWallpaperActivity.this.onBackPressed();
            }
        });

        // Loaded before the background task, which reads mCurrentBitmap.
        mCurrentBitmap = ImageUtils.getBitmap(photoPath);
        if (isSelect && null != photoPath) {
            FileUtils.notifySystemToScan(photoPath);
        }
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                /** 压缩图片*/
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;

                try {
                    h_2 builder = c.d.a.b.e(mContext).e();
                    builder.F = mCurrentBitmap;
                    builder.I = true;
                    c.d.a.q.e_2 target = (c.d.a.q.e_2) builder.a(g_2.q(k_2.a_4)).w(width, height);
                    Bitmap bitmap = (Bitmap) target.get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.f.setImageBitmap(bitmap);
                }
            }
        });

        /**
         * 滤镜
         */
        mDataBinding.n.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new e_2();
        mDataBinding.n.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        /**
         * 贴纸
         */
        mDataBinding.o.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new l_2();
        mDataBinding.o.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        /**
         * 背景颜色
         */
        mDataBinding.m.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bgColorAdapter = new g.a.c.b();
        mDataBinding.m.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);
        /**
         * 图片边距
         */
        mDataBinding.q.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Margin in pixels equals the progress on all four sides. The cast requires view f
                // to sit in a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.f.getLayoutParams();
                params.setMargins(progress, progress, progress, progress);
                mDataBinding.f.setLayoutParams(params);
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
        mDataBinding.p.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        textColorAdapter = new g.a.c.b();
        mDataBinding.p.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);
        /**
         *输入框
         */
        mDataBinding.a.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only stored here. The text view changes when ivTextConfirm is tapped.
                text = editable.toString().trim();
            }
        });
        mDataBinding.b.tvTitle.setText("编辑壁纸");
        // Start with the filter tab selected and its list shown, the same state the ivFilter click
        // sets.
        mDataBinding.d.setSelected(true);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.n.setVisibility(View.VISIBLE);

        mDataBinding.b.ivConfirm.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
    }

    private void addFilterData() {
        mFilterBeanList.clear();
        String[] array = getResources().getStringArray(R.array.filters);
        // Only the first filter starts selected. R.array.filters needs at least 12 entries.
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

    private void getBackgroundColor() {
        backgroundColorBeans.clear();
        // Only white starts selected, matching mBackgroundPos = 0.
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

    private void getTextColor() {
        textColorBeans.clear();
        textColorBeans.add(new g.a.d.a(Color.parseColor("#FFFFFF"), false));
        // Black, index 1, starts selected, matching mFontPos = 1 and the colour set on the text
        // view below.
        textColorBeans.add(new g.a.d.a(Color.parseColor("#000000"), true));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#F38282"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#F3D17C"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#41A84B"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#4F91C4"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#A95AD6"), false));
        textColorBeans.add(new g.a.d.a(Color.parseColor("#93EBC3"), false));
        textColorAdapter.setList(textColorBeans);
        mDataBinding.s.setTextColor(textColorBeans.get(1).a);
    }

    /**
     * Deselects all four tabs and hides all four panels. Each caller then selects one tab and
     * shows its panel.
     */
    private void clearSelector() {
        mDataBinding.d.setSelected(false);
        mDataBinding.g.setSelected(false);
        mDataBinding.c.setSelected(false);
        mDataBinding.e.setSelected(false);
        mDataBinding.n.setVisibility(View.GONE);
        mDataBinding.o.setVisibility(View.GONE);
        mDataBinding.i.setVisibility(View.GONE);
        mDataBinding.l.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(c.a.a.a.a.BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        // Color adapters share the class g.a.c.b, so they are told apart by identity below, not by
        // instanceof.
        if (adapter instanceof e_2) {
            ((c_2) filterAdapter.getItem(mFilterPosition)).c = false;
            ((c_2) filterAdapter.getItem(position)).c = true;
            mFilterPosition = position;
            filterAdapter.notifyDataSetChanged();
            // Entry 0 restores the photo from photoPath and drops any filtered result.
            if (position == 0) {
                mCurrentBitmap = ImageUtils.getBitmap(photoPath);
                mFilterBitmap = null;
                mDataBinding.f.setImageBitmap(mCurrentBitmap);
            } else {
                showDialog(getString(R.string.handling));
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        /** 滤镜处理*/
                        Bitmap mainBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                        // The list position is passed as is, so the list order decides the value
                        // PhotoProcessing.a receives.
                        PhotoProcessing.a(mainBitmap, position);
                        emitter.onNext(mainBitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        // Closes the dialog opened before the task, whether or not a bitmap
                        // arrived.
                        dismissDialog();
                        if (bitmap != null) {
                            mFilterBitmap = bitmap;
                            mDataBinding.f.setImageBitmap(mFilterBitmap);
                        }
                    }
                });
            }
        } else if (adapter instanceof l_2) {
            // Stickers keep no selection state. Each tap decodes the drawable and adds it to r
            // again.
            l_2 stickerAdapter = (l_2) adapter;
            stickerAdapter.notifyDataSetChanged();

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), ((g.a.d.e_2) stickerAdapter.getItem(position)).a);
            mDataBinding.r.a(bmp);
        } else if (adapter == bgColorAdapter) {
            ((g.a.d.a) bgColorAdapter.getItem(mBackgroundPos)).b = false;
            ((g.a.d.a) bgColorAdapter.getItem(position)).b = true;
            // The background goes on view j, the same view captured when saving.
            mDataBinding.j.setBackgroundColor(((g.a.d.a) bgColorAdapter.getItem(position)).a);
            mBackgroundPos = position;
            bgColorAdapter.notifyDataSetChanged();
        } else if (adapter == textColorAdapter) {
            ((g.a.d.a) textColorAdapter.getItem(mFontPos)).b = false;
            ((g.a.d.a) textColorAdapter.getItem(position)).b = true;
            mFontPos = position;
            mDataBinding.s.setTextColor(((g.a.d.a) textColorAdapter.getItem(position)).a);
            textColorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                // Static flags on ChoosePhotoActivity must be set before it starts; it is launched
                // for a result handled in onActivityResult.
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
        switch (view.getId()) {
            case R.id.ivFilter:
                clearSelector();
                mDataBinding.d.setSelected(true);
                mDataBinding.n.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSticker:
                clearSelector();
                mDataBinding.g.setSelected(true);
                mDataBinding.o.setVisibility(View.VISIBLE);
                break;
            case R.id.ivBackground:
                clearSelector();
                mDataBinding.c.setSelected(true);
                mDataBinding.i.setVisibility(View.VISIBLE);
                break;
            case R.id.ivFont:
                clearSelector();
                mDataBinding.e.setSelected(true);
                mDataBinding.l.setVisibility(View.VISIBLE);
                break;
            case R.id.ivTextConfirm:
                // Applies the trimmed text from the input box. Before any typing, text is null.
                mDataBinding.s.setText(text);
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

    private void checkPermissions() {
        // Saving goes on only if the storage write permission is granted. Otherwise a toast is
        // shown.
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

    private void save() {
        showDialog("保存中...");
        // Hides sticker and text helper boxes and the keyboard so they are not drawn into the
        // captured image.
        mDataBinding.r.setShowHelpToolFlag(false);
        mDataBinding.s.setShowHelpBox(false);
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(mDataBinding.f.getRootView().getWindowToken(), 0);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The capture waits 500 ms on a Timer thread, giving the views time to redraw
                // without the helpers.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Renders view j, the layout with photo, background, stickers and text,
                        // into a bitmap.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.j);
                        timer.cancel();
                        emitter.onNext(bitmap);
                    }
                }, 500);
            }

            @Override
            public void accept(Bitmap bitmap) {
                hideDialog();
                mDataBinding.r.setShowHelpToolFlag(true);
                mDataBinding.s.setShowHelpBox(true);
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong("图片保存失败");
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // Stored as JPEG, so transparent areas are not kept.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort("图片已保存本地相册");
    }
}
