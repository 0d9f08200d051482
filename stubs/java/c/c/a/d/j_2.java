/*
 * Stand-in for utilcode's FileUtils (AndroidUtilCode), under the name the app's build gave it:
 * has the media scanner scan a file.
 */
package c.c.a.d;

import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.Utils;

public class j_2 {

    public static void f(String path) {
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{path}, null, null);
    }
}
