/*
 * Stand-in for utilcode's Utils (AndroidUtilCode): the application context that the stand-ins use.
 */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class Utils {

    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
