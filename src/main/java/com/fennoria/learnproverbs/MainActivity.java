/*
 * Hosts a navigation drawer whose items swap screens in content_frame. onCreate builds the drawer,
 * ties the action bar's home button to it through an ActionBarDrawerToggle and, on a fresh start,
 * selects the first item. onNavigationItemSelected finds the tapped item's position in the menu
 * and uses it as an index into TELAS. A position inside the array gets a new fragment of that
 * class, and any later position opens ShareActivity, so the menu's order and TELAS's order must
 * match item for item.
 */
package com.fennoria.learnproverbs;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.fennoria.learnproverbs.activity.ShareActivity;
import com.fennoria.learnproverbs.fragment.GalleryFragment;
import com.fennoria.learnproverbs.fragment.HomeFragment;
import com.fennoria.learnproverbs.fragment.Slideshow11Fragment;
import com.fennoria.learnproverbs.fragment.Slideshow1Fragment;
import com.fennoria.learnproverbs.fragment.Tools00Fragment;
import com.fennoria.learnproverbs.fragment.Tools16Fragment;
import com.fennoria.learnproverbs.fragment.Tools17Fragment;
import com.fennoria.learnproverbs.fragment.Tools18Fragment;
import com.fennoria.learnproverbs.fragment.Tools19Fragment;
import com.fennoria.learnproverbs.fragment.Tools1Fragment;
import com.fennoria.learnproverbs.fragment.Tools2222Fragment;
import com.fennoria.learnproverbs.fragment.Tools222Fragment;
import com.fennoria.learnproverbs.fragment.Tools23Fragment;
import com.fennoria.learnproverbs.fragment.Tools27Fragment;
import com.fennoria.learnproverbs.fragment.Tools2Fragment;
import com.fennoria.learnproverbs.fragment.Tools333Fragment;
import com.fennoria.learnproverbs.fragment.Tools33Fragment;
import com.fennoria.learnproverbs.fragment.Tools3Fragment;
import com.fennoria.learnproverbs.fragment.Tools444Fragment;
import com.fennoria.learnproverbs.fragment.Tools44Fragment;
import com.fennoria.learnproverbs.fragment.Tools4Fragment;
import com.fennoria.learnproverbs.fragment.Tools555Fragment;
import com.fennoria.learnproverbs.fragment.Tools55Fragment;
import com.fennoria.learnproverbs.fragment.Tools5Fragment;
import com.fennoria.learnproverbs.fragment.Tools666Fragment;
import com.fennoria.learnproverbs.fragment.Tools66Fragment;
import com.fennoria.learnproverbs.fragment.Tools6Fragment;
import com.fennoria.learnproverbs.fragment.Tools77Fragment;
import com.fennoria.learnproverbs.fragment.Tools99Fragment;
import com.fennoria.learnproverbs.fragment.Tools9Fragment;
import com.fennoria.learnproverbs.fragment.ToolsFragment;

/**
 * The app's start: a navigation drawer over content_frame. Each drawer item puts a new instance of
 * its screen into content_frame; About, the last item, starts ShareActivity.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * One screen per item of activity_main_drawer, in the same order.
     */
    private static final Class<?>[] TELAS = {
            HomeFragment.class, GalleryFragment.class, SlideshowFragment.class, Slideshow1Fragment.class,
            Slideshow11Fragment.class, ToolsFragment.class, Tools1Fragment.class, Tools2Fragment.class,
            Tools222Fragment.class, Tools2222Fragment.class, Tools3Fragment.class, Tools33Fragment.class,
            Tools333Fragment.class, Tools4Fragment.class, Tools44Fragment.class, Tools444Fragment.class,
            Tools5Fragment.class, Tools55Fragment.class, Tools555Fragment.class, Tools6Fragment.class,
            Tools66Fragment.class, Tools666Fragment.class, Tools9Fragment.class, Tools99Fragment.class,
            Tools16Fragment.class, Tools17Fragment.class, Tools18Fragment.class, Tools19Fragment.class,
            Tools23Fragment.class, Tools00Fragment.class, Tools27Fragment.class, Tools77Fragment.class
    };

    /**
     * Set in onCreate and read by onNavigationItemSelected to close the drawer after every choice.
     */
    private DrawerLayout drawer;
    private NavigationView navigationView;
    /**
     * onOptionsItemSelected also uses this, so onCreate must build it before any menu item can
     * arrive.
     */
    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The toggle opens the drawer from the action bar's home button.
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The two strings are accessibility descriptions for opening and closing; as a drawer
        // listener, the toggle keeps the home indicator in step with the drawer's slide.
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sets the indicator to the drawer's current state once the listener and the home button
        // are in place.
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer taps arrive at onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // Home shows at start; after a restart the fragment manager brings back the screen shown.
        if (savedInstanceState == null) {
            // Calls the handler directly, as a tap on the first item would, so TELAS[0],
            // HomeFragment, fills content_frame.
            onNavigationItemSelected(navigationView.getMenu().getItem(0));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button and opens or closes the drawer; anything else goes
        // to the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Menu menu = navigationView.getMenu();
        // Finds the position by identity; the item must come from this menu, because the loop has
        // no other stop.
        int posicao = 0;
        while (menu.getItem(posicao) != item) {
            posicao++;
        }

        // Example: position 5 loads TELAS[5], ToolsFragment. Position 32, one past the 32 entries,
        // is About and starts ShareActivity.
        if (posicao < TELAS.length) {
            // Each tap makes a new fragment by class name, so a screen starts from scratch even
            // when reselected. replace drops the previous fragment, nothing is added to the back
            // stack, and commit runs later on the main thread.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, Fragment.instantiate(this, TELAS[posicao].getName()))
                    .commit();
        } else {
            startActivity(new Intent(this, ShareActivity.class));
        }
        // Closes the drawer on either branch, including the first call from onCreate, when the
        // drawer is already closed.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
