/*
 * Stand-in for utilcode's ToastUtils (AndroidUtilCode): short toasts, under the names the app calls.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {

    public static void e(String text) {
        show(text);
    }

    public static void c(String text) {
        show(text);
    }

    public static void d(int resId) {
        show(Utils.getApp().getString(resId));
    }

    private static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
