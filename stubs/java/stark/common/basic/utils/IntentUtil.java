/*
 * Stand-in for the stark library's IntentUtil (the maker's own library, written from the app's
 * calls): opens the system's image picker for a result.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class IntentUtil {

    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
