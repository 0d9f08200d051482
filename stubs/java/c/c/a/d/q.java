/*
 * Stand-in for utilcode's PermissionUtils (AndroidUtilCode), under the name the app's build gave it:
 * asks the system for each permission's state and calls back. PermissionHelper and
 * PermissionRequest hand on to this one.
 */
package c.c.a.d;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class q {
    public f_2 d;
    public e_2 e_4;
    private final String[] permissions;

    public q(String... permissions) {
        this.permissions = permissions;
    }

    /** Requests the permissions: d and e_4 hear the answer. */
    public void e() {
        Context app = Utils.getApp();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permission);
        }
        boolean allGranted = denied.isEmpty();
        if (d != null) {
            d.callback(allGranted, granted, new ArrayList<>(), denied);
        }
        if (e_4 != null) {
            if (allGranted) {
                e_4.onGranted();
            } else {
                e_4.onDenied();
            }
        }
    }

    public interface f_2 {
        void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied);
    }

    public interface e_2 {
        void onGranted();

        void onDenied();
    }
}
