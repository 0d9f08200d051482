/*
 * Starts the local resource server, points the app's API host at it, launches the home screen,
 * draws the settled window into a PNG and prints every visible text, depth first. The server is
 * stopped at the end, after the screen has been written and its texts printed.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import server.ResourceServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example, not a test (it asserts nothing): starts the resource server replacement,
 * launches the app through its launcher intent, writes the home screen to target/home.png and
 * prints the texts on screen. Run: mvn -B test -Dtest=StartExample -Dsurefire.redirect=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        ResourceServer server = ResourceServer.start(0);
        // The property is set before the activity is built, so requests the app makes at startup
        // already go to the local server.
        System.setProperty("stk.api.host", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // Running the queued main-thread work lets posted loads and layout finish before the
        // screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the whole window is captured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
        printTexts(root);
        server.stop();
    }

    /**
     * A view that isn't VISIBLE ends the walk for its whole subtree, so hidden texts are never
     * printed; empty texts are skipped and children are visited in index order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
