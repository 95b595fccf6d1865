/*
 * Drives MainActivity under Robolectric as a user would and checks what each drawer item shows.
 * The first test opens the drawer from the action bar, taps every item but the last, and compares
 * the fragment in content_frame with TELAS. The second test taps the last item and follows the
 * started Intent into ShareActivity. Between steps, desenhaQuadros advances the main looper and
 * draws, which lets pending fragment commits run and lets the drawer finish sliding.
 */
package com.fennoria.learnproverbs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.View;

import com.fennoria.learnproverbs.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric supplies the Android framework on the plain JVM, so the activities run without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each drawer item's title and the screen it shows, in the drawer's order (shared/screens.md).
     */
    private static final String[][] TELAS = {
            {"Home", "HomeFragment"}, {"Listen A1–A4", "GalleryFragment"}, {"Listen A5–A8", "SlideshowFragment"},
            {"Quiz A", "Slideshow1Fragment"}, {"Page 11", "Slideshow11Fragment"}, {"Listen B", "ToolsFragment"},
            {"Listen C", "Tools1Fragment"}, {"Listen D", "Tools2Fragment"}, {"Page 222", "Tools222Fragment"},
            {"Quiz D", "Tools2222Fragment"}, {"Listen E", "Tools3Fragment"}, {"Page 33", "Tools33Fragment"},
            {"Quiz E", "Tools333Fragment"}, {"Listen F", "Tools4Fragment"}, {"Page 44", "Tools44Fragment"},
            {"Quiz F", "Tools444Fragment"}, {"Listen G", "Tools5Fragment"}, {"Page 55", "Tools55Fragment"},
            {"Quiz G", "Tools555Fragment"}, {"Listen H", "Tools6Fragment"}, {"Page 66", "Tools66Fragment"},
            {"Quiz H", "Tools666Fragment"}, {"Listen I", "Tools9Fragment"}, {"Quiz I", "Tools99Fragment"},
            {"Listen P", "Tools16Fragment"}, {"Listen Q", "Tools17Fragment"}, {"Listen S", "Tools18Fragment"},
            {"Listen T", "Tools19Fragment"}, {"Listen Z", "Tools23Fragment"}, {"Page 00", "Tools00Fragment"},
            {"Page 27", "Tools27Fragment"}, {"Page 77", "Tools77Fragment"}
    };

    @Test
    public void startsAtHomeAndEachDrawerItemShowsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("HomeFragment", telaAtual(activity));

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Sends the home button as a menu click, which MainActivity hands to its toggle to open
        // the drawer.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Without these frames the drawer would still be closed at the next check.
        desenhaQuadros(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The menu holds one more item than TELAS: the last is About, which the second test
        // covers.
        assertEquals(TELAS.length + 1, menu.size());
        for (int i = 0; i < TELAS.length; i++) {
            assertEquals(TELAS[i][0], menu.getItem(i).getTitle().toString());
            ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            desenhaQuadros(activity);
            // Compares simple class names, so this table must follow the drawer's order, which
            // MainActivity's own table also follows.
            assertEquals(TELAS[i][1], telaAtual(activity));
            // Each choice must also close the drawer again, which the frames above let finish.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void aboutStartsShareActivityWithItsDescriptionAndLinks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // About must be the last item, the one past the end of MainActivity's screen table.
        assertEquals("About", menu.getItem(menu.size() - 1).getTitle().toString());
        ((MenuBuilder) menu).performItemAction(menu.getItem(menu.size() - 1), 0);

        // Robolectric records the started Intent instead of launching it, so the test builds
        // ShareActivity from that Intent itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        View about = Robolectric.buildActivity(ShareActivity.class, intent).setup().get().getWindow().getDecorView();
        for (String texto : new String[] {"Proverbs in English and Portuguese", "Rate this App", "Budget Control", "Hit Cans"}) {
            ArrayList<View> achados = new ArrayList<>();
            about.findViewsWithText(achados, texto, View.FIND_VIEWS_WITH_TEXT);
            // The failure message names the text that no view contained.
            assertFalse(texto, achados.isEmpty());
        }
    }

    /**
     * Runs a second of frames, drawing each as the screen would: the drawer slides only while drawn.
     */
    private static void desenhaQuadros(MainActivity activity) {
        // A 1x1 bitmap is enough, because the pixels are never read; only the draw pass matters.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int quadro = 0; quadro < 60; quadro++) {
            // Each step moves the main looper's clock by 16 ms and runs due callbacks, such as
            // queued fragment transactions.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static String telaAtual(MainActivity activity) {
        // Fails with a NullPointerException if content_frame holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass().getSimpleName();
    }
}
