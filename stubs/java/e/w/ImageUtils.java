/*
 * Stand-in for utilcode's ImageUtils (AndroidUtilCode), under the names the app's build gave it
 * (e.w.d0 is the same class): decode, draw a view, save to the public pictures folder.
 */
package e.w;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import c.c.a.d.j_2;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /** The picture of that file, null if there is none. */
    public static Bitmap x(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** What the view shows, at its size; null when it has no size. */
    public static Bitmap c0(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves into the public pictures folder; null on failure. */
    public static File Y(Bitmap bitmap, Bitmap.CompressFormat format) {
        return Z(bitmap, "", format, 100, false);
    }

    /** Saves into that sub-folder of the public pictures folder and tells the media scanner; null on failure. */
    public static File Z(Bitmap bitmap, String dir, Bitmap.CompressFormat format, int quality, boolean recycle) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
        String ext = format == Bitmap.CompressFormat.JPEG ? "jpg" : format.name().toLowerCase();
        File file = new File(folder, System.currentTimeMillis() + "." + ext);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                return null;
            }
        } catch (IOException e) {
            Log.e("ImageUtils", "save failed", e);
            return null;
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
        j_2.f(file.getPath());
        return file;
    }

    /** The file of a file:// uri, or of a content:// uri through its DATA column. */
    public static File a0(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0));
            }
        }
        return null;
    }
}
