/*
 * Checks the screens that show resources fetched from the local resource server: the cartoon tabs
 * and lists, the wallpaper and icon detail screens with their preview, download and edit paths,
 * the typed detail list, the paged list with refresh and failure, and the photo detail screen.
 * Several screens take their input through static fields set before start(). Downloads are checked
 * through the files under the public Pictures folder, sorted by name.
 */
package flc.ast;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import flc.ast.activity.DetailActivity;
import flc.ast.activity.IconDetailActivity;
import flc.ast.activity.MadeWallpaperActivity;
import flc.ast.activity.MoreListActivity;
import flc.ast.activity.PhotoDetailActivity;
import flc.ast.activity.TailorPictureActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperPreviewActivity;

import g.a.c.DetailAdapter;

import hogh.dowp.haqh.R;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkResBean;
import stark.common.basic.base.BaseWebviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnlineTest extends AppCase {
    HomeActivity home;

    /**
     * Opens home from the launcher intent, switches to the cartoon page and to the given tab, then
     * waits for that tab's list to lay out more than two rows; home is kept for next() calls
     * afterwards.
     */
    RecyclerView cartoonList(int tab) {
        home = start(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        click(home.findViewById(R.id.tvCartoon));
        click(((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(tab));
        RecyclerView list = home.mCartoonFragment.mFragments.get(tab).getView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 2);
        return list;
    }

    /**
     * Waits for the picture to load, then reads its top-left pixel; the drawable must be a
     * BitmapDrawable or the cast throws.
     */
    static int color(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        idleUntil(() -> view.getDrawable() != null);
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * A missing folder gives an empty list; sorting by name orders the downloads, and
     * Arrays.asList allows the in-place sort because it only forbids size changes.
     */
    static List<File> pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        List<File> list = Arrays.asList(files == null ? new File[0] : files);
        list.sort(Comparator.comparing(File::getName));
        return list;
    }

    /**
     * Takes the last file by name as the latest download; an empty folder makes get(-1) throw.
     */
    static int downloadedColor() {
        List<File> files = pictures();
        return BitmapFactory.decodeFile(files.get(files.size() - 1).getPath()).getPixel(0, 0);
    }

    static void toast(String text) {
        idleUntil(() -> text.equals(toastText()));
    }

    /**
     * Advances the paused main looper's clock, running messages posted with delays up to that
     * time, which idle() alone leaves queued.
     */
    static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void cartoonTabsMoveThePagerAndRecolourTheirText() {
        cartoonList(0);
        ViewGroup tabs = home.findViewById(R.id.tabLayout);
        ViewPager pager = home.findViewById(R.id.viewPager);
        int[] titles = {R.string.warm, R.string.youth, R.string.love, R.string.head};
        // Tab 0 is current after cartoonList(0), so it is the first tab expected to turn grey.
        int previous = 0;
        for (int tab : new int[]{3, 0}) {
            click(tabs.getChildAt(tab));
            TextView chosen = tabs.getChildAt(tab).findViewById(R.id.tabItemTextView);
            assertEquals(home.getString(titles[tab]), chosen.getText().toString());
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(Color.BLACK, chosen.getCurrentTextColor());
            assertEquals(0xFF666666, ((TextView) tabs.getChildAt(previous).findViewById(R.id.tabItemTextView)).getCurrentTextColor());
            previous = tab;
        }
    }

    @Test
    public void cartoonListsShowTheirTagsAndOpenTheirDetails() {
        String[] lastNames = {"温馨壁纸3", "青春壁纸3", "情侣壁纸3", "卡通头像4"};
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView list = cartoonList(tab);
            DetailAdapter adapter = (DetailAdapter) list.getAdapter();
            // The first three tabs hold three items and the head tab four, so last is 2 or 3 and
            // the list must show exactly last + 1 rows.
            int last = tab < 3 ? 2 : 3;
            assertEquals(last + 1, list.getChildCount());
            assertEquals(lastNames[tab], adapter.getItem(last).getName());
            click(list.getChildAt(last));
            // Wallpaper tabs open the wallpaper detail and the head tab opens the icon detail,
            // each receiving the item's read_url through its static field.
            next(home, (Class<? extends Activity>) (tab < 3 ? WallpaperDetailActivity.class : IconDetailActivity.class));
            assertEquals(adapter.getItem(last).getRead_url(), tab < 3 ? WallpaperDetailActivity.mPhotoPath : IconDetailActivity.IconDetailUrl);
        }
    }

    @Test
    public void wallpaperDetailPreviewsDownloadsAndEdits() {
        click(cartoonList(0).getChildAt(0));
        WallpaperDetailActivity detail = next(home, WallpaperDetailActivity.class);
        assertEquals(Color.RED, color(detail, R.id.ivPhoto));
        click(detail.findViewById(R.id.ivPreview));
        assertEquals(Color.RED, color(next(detail, WallpaperPreviewActivity.class), R.id.ivPhoto));

        click(detail.findViewById(R.id.ivEdit));
        // Edit starts the editor only after the picture is saved, so the wait is for a started
        // activity; exactly one file in Pictures, with photoPath naming it, shows the download ran
        // once.
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        MadeWallpaperActivity made = next(detail, MadeWallpaperActivity.class);
        assertEquals(1, pictures().size());
        assertEquals(pictures().get(0).getPath(), MadeWallpaperActivity.photoPath);
        assertEquals(Color.RED, made.mCurrentBitmap.getPixel(0, 0));
    }

    @Test
    public void iconDetailDownloadsAndEdits() {
        click(cartoonList(3).getChildAt(1));
        IconDetailActivity detail = next(home, IconDetailActivity.class);
        assertEquals(Color.GREEN, color(detail, R.id.ivIcon));
        click(detail.findViewById(R.id.ivEdit));
        // Icon edit goes straight to the crop screen, flagged as an icon and given the detail's
        // URL rather than a downloaded file.
        TailorPictureActivity tailor = next(detail, TailorPictureActivity.class);
        assertTrue(TailorPictureActivity.isIcon);
        assertEquals(IconDetailActivity.IconDetailUrl, TailorPictureActivity.selectPictureUrl);
        assertEquals(Color.GREEN, color(tailor, R.id.clipImageView));
    }

    @Test
    public void detailTitleFollowsTypeAndItemsOpenInWebView() {
        String[] types = {"favoriteMost", "today_hot", "static_wallpaper", "wallpaper_more"};
        int[] titles = {R.string.favorite_most, R.string.today_hot, R.string.static_wallpaper, R.string.wallpaper_more};
        DetailActivity detail = null;
        for (int i = 0; i < 4; i++) {
            detail = start(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("type", types[i]));
            assertEquals(app.getString(titles[i]), ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
            RecyclerView list = detail.findViewById(R.id.rvDetail);
            // Each type loads four rows, and row i must be named with suffix i + 1; the loop
            // leaves detail on the last type for the tap below.
            idleUntil(() -> list.getChildCount() == 4);
            assertEquals("热门壁纸" + (i + 1), detail.mDetailAdapter.getItem(i).getName());
        }
        click(((RecyclerView) detail.findViewById(R.id.rvDetail)).getChildAt(2));
        opensWebPage(detail, detail.mDetailAdapter.getItem(2));
    }

    /** The web page screen that the screen started shows the item's page under its name. */
    static void opensWebPage(Activity from, StkResBean item) {
        // Takes the next started intent, so it must run before anything else starts an activity.
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(item.getRead_url(), web.getStringExtra("url"));
        assertEquals(item.getName(), web.getStringExtra("title"));
    }

    @Test
    public void moreListLoadsPagesAndRefreshes() {
        // The counts expected after each scroll to the end, 10, 20, 25 and then 25 again, mean
        // pages of 10 with a last page of 5 and nothing after it; page must stop at 3.
        MoreListActivity.CartoonListHashId = "moreList25";
        MoreListActivity.CartoonListTitle = "卡通图片";
        MoreListActivity more = start(MoreListActivity.class);
        assertEquals("卡通图片", ((TextView) more.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = more.findViewById(R.id.rvList);
        idleFor(400);
        for (int count : new int[]{10, 20, 25, 25}) {
            idleUntil(() -> more.moreListAdapter.getItemCount() == count);
            idleFor(300);
            // Scrolling far past the end clamps to the bottom, which triggers the next page load.
            list.scrollBy(0, 100000);
        }
        idleFor(300);
        assertEquals(3, more.page);
        assertEquals("卡通图片11", more.moreListAdapter.getItem(10).getName());
        assertEquals("卡通图片25", more.moreListAdapter.getItem(24).getName());

        // Back at the top, a downward drag on the refresh layout reloads from the first page,
        // leaving only its 10 rows.
        list.scrollBy(0, -100000);
        View refresh = more.findViewById(R.id.layoutRefresh);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 2000, 0));
        idleUntil(() -> more.moreListAdapter.getItemCount() == 10);
        assertEquals("卡通图片10", more.moreListAdapter.getItem(9).getName());
        click(list.getChildAt(1));
        opensWebPage(more, more.moreListAdapter.getItem(1));
    }

    @Test
    public void moreListFailureShowsErrorViewAndMessage() {
        // An unknown tag makes the server answer 404; the message toast and the error view must
        // both appear.
        MoreListActivity.CartoonListHashId = "noSuchTag";
        MoreListActivity more = start(MoreListActivity.class);
        idleFor(400);
        toast("HTTP 404");
        assertEquals(View.VISIBLE, more.findViewById(R.id.llError).getVisibility());
    }

    @Test
    public void photoDetailShowsTitleAndPicture() {
        PhotoDetailActivity.photoTitle = "蓝天";
        PhotoDetailActivity.photoUrl = server.baseUrl() + "/pic/blue.png";
        PhotoDetailActivity detail = start(PhotoDetailActivity.class);
        assertEquals("蓝天", ((TextView) detail.findViewById(R.id.backTitle)).getText().toString());
        assertEquals(Color.BLUE, color(detail, R.id.ivPhoto));
    }

    Activity detail(Class<? extends Activity> type, String picture) {
        // The chained assignment gives both detail screens the same URL, so either type can be
        // started with it.
        WallpaperDetailActivity.mPhotoPath = IconDetailActivity.IconDetailUrl = server.baseUrl() + "/pic/" + picture;
        return start(type);
    }

    @Test
    public void downloadTapsAlternateAndFailuresToast() {
        for (Class<? extends Activity> type : Arrays.asList(WallpaperDetailActivity.class, IconDetailActivity.class)) {
            View download = detail(type, "cyan.png").findViewById(R.id.ivDownLoad);
            int before = pictures().size();
            for (int tap = 0; tap < 3; tap++) {
                // Resetting toasts makes the wait match only this tap's toast, not one left from
                // the tap before.
                ShadowToast.reset();
                click(download);
                // Taps alternate: the first and third save a file and report success, while the
                // second only shows the tip, so the count goes before + 1, before + 1, before + 2.
                toast(app.getString(tap == 1 ? R.string.download_tips : R.string.download_success));
                assertEquals(before + (tap == 2 ? 2 : 1), pictures().size());
            }
            assertEquals(Color.CYAN, downloadedColor());
            // A missing picture reports failure; a denied write permission shows the permission
            // toast, and the grant is restored so the next type starts allowed.
            click(detail(type, "none.png").findViewById(R.id.ivDownLoad));
            toast(app.getString(R.string.download_fail));
            grant(false, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click(detail(type, "cyan.png").findViewById(R.id.ivDownLoad));
            toast("权限未打开");
            grant(true, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
