/*
 * Shows one image loaded with Glide from the static photoUrl and puts photoTitle on the view that
 * also handles back. View c is passed to the stats proxy. Both statics are read once in initView,
 * so they must be set before launch.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import g.a.e.ActivityPhotoDetailBinding;

import hogh.dowp.haqh.R;

import stark.common.basic.event.EventStatProxy;

public class PhotoDetailActivity extends BaseAc<ActivityPhotoDetailBinding> {

    public static String photoUrl;
    public static String photoTitle;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(((ActivityPhotoDetailBinding) mDataBinding).c);

        ((ActivityPhotoDetailBinding) mDataBinding).a.setOnClickListener(view -> onBackPressed());
        ((ActivityPhotoDetailBinding) mDataBinding).a.setText(photoTitle);
        Glide.with(mContext).load(photoUrl).into(((ActivityPhotoDetailBinding) mDataBinding).b);

        EventStatProxy.getInstance().statEvent1(this, ((ActivityPhotoDetailBinding) mDataBinding).c);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_detail;
    }
}
