/*
 * Runs a camera preview under a chosen icon background, letting the user pick one of ten icons
 * from a horizontal list and take a picture. Taking a picture hands two bitmaps to
 * ShootPreviewActivity through its static fields. sPhoto is set inside the picture result's bitmap
 * callback, while sBitmap is a snapshot of binding view c taken right away, just before the
 * preview activity starts. mIconPos tracks the selected row, so a tap can clear the old flag and
 * set the new one. A boolean flag alternates the camera between back and front.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import c.f.a.a.a.b.SizeSelectors;
import c.l.a.BitmapCallback;
import c.l.a.CameraException;
import c.l.a.CameraListener;
import c.l.a.CameraOptions;
import c.l.a.Frame;
import c.l.a.PictureResult;
import c.l.a.h0.Size;
import c.l.a.h0.SizeSelector;
import c.l.a.v.Facing;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import g.a.c.ShootIconAdapter;
import g.a.d.ShootIconBean;
import g.a.e.ActivityShootIconBinding;

import hogh.dowp.haqh.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;

public class ShootIconActivity extends BaseAc<ActivityShootIconBinding> {
    public Boolean mCameraStatu = true;
    public List<ShootIconBean> shootIconBeanList;
    public ShootIconAdapter shootIconAdapter;

    @Override
    public void initData() {
        getIconData();
    }

    @Override
    public void initView() {
        getStartEvent1(((ActivityShootIconBinding) mDataBinding).g);
        // getIconData, called from initData, fills this list and the adapter created below, so
        // both must exist before it runs.
        shootIconBeanList = new ArrayList<>();
        mIconPos = 0;

        ((ActivityShootIconBinding) mDataBinding).h.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shootIconAdapter = new ShootIconAdapter();
        ((ActivityShootIconBinding) mDataBinding).h.setAdapter(shootIconAdapter);

        shootIconAdapter.setOnItemClickListener(this);

        ((ActivityShootIconBinding) mDataBinding).d.setOnClickListener(view -> onBackPressed());

        initCameraView();
        ((ActivityShootIconBinding) mDataBinding).f.setOnClickListener(this);
        ((ActivityShootIconBinding) mDataBinding).e.setOnClickListener(this);
    }

    private void initCameraView() {
        ((ActivityShootIconBinding) mDataBinding).a.setLifecycleOwner(this);

        // The picture size comes from two selectors combined by b. One is given the screen's pixel
        // count (1080 × 2340 gives 2527200). The other accepts only sizes whose a field equals the
        // screen width.
        int width = DensityUtil.getWith(this);
        int height = DensityUtil.getHeight(this);
        // 配置拍照尺寸
        SizeSelector one = SizeSelectors.k0(height * width);
        SizeSelector two = SizeSelectors.K0(size -> sizeMatchesWidth(width, size));
        ((ActivityShootIconBinding) mDataBinding).a.setPictureSize(SizeSelectors.b(one, two));

        //注册拍照回调
        ((ActivityShootIconBinding) mDataBinding).a.r.add(new CameraListener() {
            @Override
            public void a() {
            }

            //拍照完成
            @Override
            public void d(PictureResult result) {
                // Only this callback assigns sPhoto; sBitmap below is assigned synchronously, in
                // the same call.
                result.a(-1, -1, new BitmapCallback() {
                    @Override
                    public void a(Bitmap bitmap) {
                        ShootPreviewActivity.sPhoto = bitmap;
                    }
                });

                ShootPreviewActivity.sBitmap = ImageUtils.view2Bitmap(((ActivityShootIconBinding) mDataBinding).c);
                startActivity(ShootPreviewActivity.class);
            }

            @Override
            public void c(CameraOptions options) {
            }

            @Override
            public void e() {
            }

            @Override
            public void f() {
            }

            @Override
            public void b(CameraException exception) {
            }

            @Override
            public void g(Frame frame) {
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_icon;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicShoot:
                ((ActivityShootIconBinding) mDataBinding).a.n.S(new PictureResult.Options());
                break;
            case R.id.ivCameraFlip:
                // mCameraStatu starts true, so the first tap selects the back camera, the second
                // the front, and so on. The flag flips on every tap, whatever facing the camera
                // started with.
                if (mCameraStatu) {
                    mCameraStatu = false;
                    ((ActivityShootIconBinding) mDataBinding).a.setFacing(Facing.BACK);
                } else {
                    mCameraStatu = true;
                    ((ActivityShootIconBinding) mDataBinding).a.setFacing(Facing.FRONT);
                }
                break;
        }
    }

    private void getIconData() {
        shootIconBeanList.clear();
        // Only the first bean gets true as its third argument. Its b resource becomes the starting
        // background below, which matches mIconPos = 0 from initView.
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa1, R.drawable.aatou1, true));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa2, R.drawable.aatou2, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa3, R.drawable.aatou3, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa4, R.drawable.aatou4, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa5, R.drawable.aatou5, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa6, R.drawable.aatou6, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa7, R.drawable.aatou7, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa8, R.drawable.aatou8, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa9, R.drawable.aatou9, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa10, R.drawable.aatou10, false));

        if (shootIconBeanList == null || shootIconBeanList.size() == 0) return;
        shootIconAdapter.setList(shootIconBeanList);
        ((ActivityShootIconBinding) mDataBinding).b.setBackgroundResource(shootIconAdapter.getItem(0).b);
    }

    //当前选中的图标位置
    public int mIconPos;
    /**
     * Exact equality: a size whose a field is even one pixel off the screen width is rejected.
     */
    public static boolean sizeMatchesWidth(int width, Size size) {
        return size.a == width;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old row's c flag is cleared before the new one is set, so tapping the current row
        // leaves it true. For example, with mIconPos 0, a tap on row 3 clears row 0, sets row 3,
        // shows row 3's b resource and stores 3. The whole list is then redrawn, not just the two
        // rows.
        shootIconAdapter.getItem(mIconPos).c = false;
        shootIconAdapter.getItem(position).c = true;
        ((ActivityShootIconBinding) mDataBinding).b.setBackgroundResource(shootIconAdapter.getItem(position).b);
        mIconPos = position;
        shootIconAdapter.notifyDataSetChanged();
    }
}
