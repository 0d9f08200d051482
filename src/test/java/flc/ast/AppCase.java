package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ResourceServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the host supplies to the tests: the resource server replacement, the album's pictures (a
 * MediaStore provider), the user's permission answers; and waiting for the app's async work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    public static ResourceServer server;
    /** The album's pictures, newest first, served by {@link Media}. */
    public static final List<String> photos = new ArrayList<>();
    /** The pictures saved into the album through MediaStore, served by {@link Media} apart from the album's. */
    public static final List<String> saved = new ArrayList<>();

    public Application app;

    @Before
    public void setUpHost() throws IOException {
        if (server == null) {
            server = ResourceServer.start(0);
        }
        System.setProperty("stk.api.host", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        photos.clear();
        saved.clear();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // the system starts the manifest's providers with the app; utilcode's hands the app to Utils
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".utilcode.fileprovider", PackageManager.GET_META_DATA));
        grant(true, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** The user's answer to a permission request. */
    public void grant(boolean granted, String... permissions) {
        if (granted) {
            shadowOf(app).grantPermissions(permissions);
        } else {
            shadowOf(app).denyPermissions(permissions);
        }
    }

    /** Runs the main looper until the condition holds (the app's io threads and HTTP included). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerPermissions();
    }

    /** The user answers utilcode's permission screen, if the tap opened it, as grant() set the permissions. */
    public static void answerPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).peekNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !UtilsTransActivity.class.getName().equals(intent.getComponent().getClassName())) {
            return;
        }
        shadowOf(app).getNextStartedActivity();
        UtilsTransActivity screen = start(UtilsTransActivity.class, intent);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text: utilcode's toasts carry it in their own view. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** The album folder that utilcode saves into. */
    public static File album() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <A extends Activity> A start(Class<A> type) {
        return start(type, null);
    }

    /** Starts the activity that the given one asked for, as the system would, and checks its class. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** A finger's slow drag across the view by (dx, dy) pixels, as the window delivers it. */
    public static void drag(View view, int dx, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture file of one colour, put into the album. */
    public String addPhoto(int color, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return addPhoto(bitmap);
    }

    /** The picture as a file, put into the album. */
    public String addPhoto(Bitmap bitmap) throws IOException {
        File file = new File(app.getCacheDir(), "photo" + photos.size() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photos.add(0, file.getPath());
        return file.getPath();
    }

    /**
     * The album: MediaStore's images, one row a picture; content://media/.../N is row N. An insert
     * adds a saved picture (its file under RELATIVE_PATH), content://media/.../saved/N.
     */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            String last = uri.getLastPathSegment();
            List<String> rows = uri.getPathSegments().contains("saved") ? saved : photos;
            for (int i = 0; i < rows.size(); i++) {
                if (!last.matches("\\d+") || Integer.parseInt(last) == i) {
                    cursor.addRow(new Object[]{rows.get(i)});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(Environment.getExternalStoragePublicDirectory(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)),
                    values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            saved.add(file.getPath());
            return uri.buildUpon().appendPath("saved").appendPath(String.valueOf(saved.size() - 1)).build();
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(saved.get(Integer.parseInt(uri.getLastPathSegment())));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
