/*
 * Starts the home screen from the launcher intent and checks three things: the wallpaper page
 * shows first, tapping the cartoon entry swaps in a four-tab cartoon page, and a recreation keeps
 * that choice.
 */
package flc.ast;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import hogh.dowp.haqh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppCase {

    @Test
    public void launcherShowsWallpaperPageThenCartoonPage() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume and makes the window visible, so isShown reflects
        // real visibility; the controller is kept for the recreate below.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        HomeActivity home = controller.get();
        assertTrue(home.findViewById(R.id.ivHead).isShown());
        assertTrue(home.findViewById(R.id.ivShoot).isShown());
        assertTrue(home.findViewById(R.id.ivWallpaper).isShown());

        click(home.findViewById(R.id.tvCartoon));
        assertFalse(home.findViewById(R.id.ivHead).isShown());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertTrue(tabs.isShown());
        assertEquals(4, tabs.getTabCount());

        // Turning the screen brings back the cartoon page alone.
        home = controller.recreate().get();
        assertTrue(home.findViewById(R.id.tvCartoon).isSelected());
        assertFalse(home.findViewById(R.id.ivHead).isShown());
        assertTrue(home.findViewById(R.id.tabLayout).isShown());
    }
}
