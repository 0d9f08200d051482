/*
 * Loads the device's photos into a three-column grid and lets the user check exactly one of them.
 * On confirm, the chosen path goes to a place picked by static flags that the caller sets before
 * starting this screen. If isIcon and IconAgain are set, the crop screen is opened for a result,
 * and the path it returns is passed back to this screen's own caller. If only isIcon is set, the
 * crop screen opens normally. If wallpaperAgain is set, the path is returned straight to the
 * caller; with no flags set, the wallpaper maker opens. The static hasPermission flag decides
 * whether the grid or a permission message is shown.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import c.n.e.h.a.MediaType;
import c.n.e.j.MediaQuery;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import g.a.c.PhotoAdapter;
import g.a.e.ActivityChoosePhotoBinding;

import hogh.dowp.haqh.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class ChoosePhotoActivity extends BaseAc<ActivityChoosePhotoBinding> {

    /**
     * Adapter index of the checked item. It starts at 0, so the first tap clears item 0, which was
     * never checked.
     */
    public int mCurrent;
    public List<SelectMediaEntity> mSelectMediaEntityList;

    public PhotoAdapter photoAdapter;

    public String mSelectPath;

    /**
     * These static flags are read only in onClickCallback to choose where the selected path goes,
     * so they must be set before this activity starts.
     */
    public static boolean isIcon;
    //是否重新选择 头像
    public static boolean IconAgain;
    //是否重新选择壁纸图片
    public static boolean wallpaperAgain;
    //之后进入裁剪页面
    public int ENTER_TAILOR_PIC_CODE = 350;

    /**
     * Static and set by the caller. When false, initData shows a permission message instead of the
     * photo grid.
     */
    public static boolean hasPermission;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initView() {
        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.titleBar.ivBack.setOnClickListener(v -> ChoosePhotoActivity.this.onBackPressed());
        mCurrent = 0;
        mDataBinding.titleBar.tvTitle.setText(R.string.choose_photos);
        mDataBinding.titleBar.ivConfirm.setImageResource(R.drawable.queding1);
        mDataBinding.titleBar.ivConfirm.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so that running initData again does not add the same photos twice.
        mSelectMediaEntityList.clear();
        // The list that doBackground emits from MediaQuery is passed to accept, which fills the
        // field and toggles the empty view against the grid.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> mediaEntityList) {
                if (hasPermission) {
                    for (SelectMediaEntity selectMediaEntity : mediaEntityList) {
                        // Null entries are skipped, so the size check below counts only real
                        // photos.
                        if (selectMediaEntity != null) {
                            mSelectMediaEntityList.add(selectMediaEntity);
                        }
                    }
                    if (mSelectMediaEntityList.size() == 0) {
                        mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.rvPhoto.setVisibility(View.GONE);
                    } else {
                        mDataBinding.tvEmpty.setVisibility(View.GONE);
                        mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                    }

                    // The adapter gets the same list instance this activity holds, not a copy.
                    photoAdapter.setNewInstance(mSelectMediaEntityList);
                    photoAdapter.notifyDataSetChanged();
                } else {
                    mDataBinding.tvEmpty.setText("获取权限失败\n请在手机设置里打开相关权限");
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = MediaQuery.queryMedia(mContext, MediaType.PHOTO);
                emitter.onNext(list);
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                // mSelectPath stays null until a grid item is tapped, so confirming before any tap
                // only shows a toast.
                if (mSelectPath != null) {
                    Class clz;
                    if (isIcon) {
                        if (IconAgain) {
                            // 点击确认 跳转到裁剪页面
                            TailorPictureActivity.selectPictureUrl = mSelectPath;
                            TailorPictureActivity.isIcon = false;
                            TailorPictureActivity.IconAgain = true;
                            startActivityForResult(new Intent(mContext, TailorPictureActivity.class), ENTER_TAILOR_PIC_CODE);
                            return;
                        } else {
                            TailorPictureActivity.selectPictureUrl = mSelectPath;
                            TailorPictureActivity.isIcon = false;
                            TailorPictureActivity.IconAgain = false;
                            clz = TailorPictureActivity.class;
                        }
                    } else {
                        //如果是重新选择壁纸图片
                        if (wallpaperAgain) {
                            Intent intent = new Intent();
                            intent.putExtra("path", mSelectPath);
                            // -1 is the value of Activity.RESULT_OK, so the caller receives the
                            // path as a successful result.
                            setResult(-1, intent);
                            onBackPressed();
                            return;
                        } else {
                            MadeWallpaperActivity.photoPath = mSelectPath;
                            MadeWallpaperActivity.isSelect = false;
                            clz = MadeWallpaperActivity.class;
                        }

                    }

                    startActivity(clz);

                } else {
                    ToastUtils.showShort("您还未选择图片哦");
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String path;
        // The crop screen's "path" extra is read only when the result is OK and the request code
        // matches. It is then forwarded unchanged as this activity's own result, and the screen
        // closes.
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_TAILOR_PIC_CODE) {
                path = data.getStringExtra("path");
                Intent intent = new Intent();
                intent.putExtra("path", path);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }

        }

    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old item is unchecked before the new one is checked, which keeps a single check
        // mark. For example, tapping position 2 while mCurrent is 5 unchecks 5, checks 2, stores
        // 2's path and sets mCurrent to 2.
        photoAdapter.getItem(mCurrent).setChecked(false);
        photoAdapter.getItem(position).setChecked(true);
        mSelectPath = photoAdapter.getItem(position).getPath();
        mCurrent = position;
        photoAdapter.notifyDataSetChanged();
    }

}
