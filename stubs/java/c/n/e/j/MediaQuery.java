/*
 * Stand-in for the picture selector library's media query (written from its callers): the
 * system's pictures from MediaStore through the ContentResolver, newest first.
 */
package c.n.e.j;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import c.n.e.h.a.MediaType;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaQuery {

    public static List<SelectMediaEntity> queryMedia(Context context, MediaType type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        String data = MediaStore.Images.Media.DATA;
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{data}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // No provider (or no permission to ask it) gives a null cursor: an empty list.
            if (cursor != null) {
                int column = cursor.getColumnIndexOrThrow(data);
                while (cursor.moveToNext()) {
                    list.add(new SelectMediaEntity(cursor.getString(column)));
                }
            }
        }
        return list;
    }
}
