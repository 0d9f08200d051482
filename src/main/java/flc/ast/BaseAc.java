/*
 * Base activity for the app's screens. onCreate(Bundle) shows the layout id that the subclass's
 * onCreate() returns and binds that layout to the class given as T by reflection. It then calls
 * initView() and after it initData(), so both can rely on mDataBinding and mContext being set.
 * View clicks and list-item clicks arrive at onClick and onItemClick and are forwarded to
 * callbacks that do nothing until a subclass overrides them. At most one loading dialog is open at
 * a time, held in mLoadingDialog.
 */
package flc.ast;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

import stark.common.basic.event.EventStatProxy;

/**
 * The app's base activity: shows the layout that onCreate() names, bound to the view-binding class T
 * (through T's static bind(View)), then runs initView() and initData().
 */
public abstract class BaseAc<T> extends FragmentActivity implements View.OnClickListener, OnItemClickListener {
    protected T mDataBinding;
    protected Context mContext;
    private Dialog mLoadingDialog;

    /** The layout id. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(onCreate());
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // T is read from the runtime class's direct superclass. A screen must therefore extend
        // BaseAc directly with a concrete binding class, or the cast to ParameterizedType fails.
        Class<?> binding = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The binding class needs a static bind(View); invoke passes null as the receiver
            // because that method is static. The root is the first child of the content frame,
            // which is the view setContentView just inflated.
            mDataBinding = (T) binding.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // A binding class without bind(View), or one whose bind throws, stops the activity
            // here with IllegalStateException.
            throw new IllegalStateException("cannot bind " + binding, e);
        }
        initView();
        initData();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Shows a loading dialog with that text. */
    public void showDialog(String text) {
        // Closing any earlier dialog first means a second call replaces the shown dialog instead
        // of leaving it open and unreachable.
        dismissDialog();
        mLoadingDialog = ProgressDialog.show(this, null, text);
    }

    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the field makes later dismiss calls do nothing, so dismissDialog and
            // hideDialog can be called freely.
            mLoadingDialog = null;
        }
    }

    public void hideDialog() {
        dismissDialog();
    }

    public void getStartEvent1(View view) {
        EventStatProxy.getInstance().statEvent1(this, view);
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
