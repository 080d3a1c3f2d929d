/*
 * Drives the player's home screen under Robolectric through the base class. Each test adds any
 * songs it needs to the media store and calls start with or without storage granted. It then taps
 * views by id with click and checks what follows: the fragment in the container, the pager page or
 * list adapter shown, the latest toast, or the next started activity. Tests that open several
 * screens press back and idle the looper between taps, so the home views are in the hierarchy
 * again before the next click.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragAllSongs;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragEqualizer;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragFolders;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragHomeScreen;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragSongNames;
import com.miritra.the.it.solution.market.library.activity.PromotionalApps;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeScreenTest extends JzzTestBase {

    /**
     * The fragment now placed in R.id.container, where the home screen and each screen opened from
     * it are put.
     */
    private Fragment shownScreen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startsOnTheHomeScreenAndAsksForStorage() {
        start(false);
        assertTrue(shownScreen() instanceof JzzFragHomeScreen);
        // Without granted permissions, start leaves a request pending; the shadow records it, so
        // request code 0 and both storage permissions, in this order, can be checked.
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        start(true);
        // Each pair is a home button id and the library pager page it must select, e.g.
        // mostPlayedLayout must land on page 3 and allSongLayout on page 2.
        int[][] libraryButtons = {{R.id.libraryLayout, 0}, {R.id.recentLayout, 0}, {R.id.mostPlayedLayout, 3}, {R.id.allSongLayout, 2}};
        for (int[] button : libraryButtons) {
            click(button[0]);
            ViewPager pager = (ViewPager) activity.findViewById(R.id.libraryPager);
            assertEquals(button[1], pager.getCurrentItem());
            // Back returns to the home screen, and idle lets that transaction finish so the next
            // button can be found by id.
            activity.onBackPressed();
            idle();
        }
        // allSongLayout is tapped again after the loop to check the adapter of the list on screen,
        // not only the page index.
        click(R.id.allSongLayout);
        assertTrue(shownList().getAdapter() instanceof JzzFragAllSongs.AllSongsListAdapter);
        activity.onBackPressed();
        idle();
        click(R.id.favouriteLayout);
        assertTrue(shownScreen() instanceof JzzFragSongNames);
        activity.onBackPressed();
        idle();
        click(R.id.folderLayout);
        assertTrue(shownScreen() instanceof JzzFragFolders);
    }

    @Test
    public void recreatedHomeScreenStillOpensScreens() {
        start(true);
        // recreate destroys the activity and builds a new one from saved state, so the field is
        // read again; clicks on the old instance would reach views no longer shown.
        controller.recreate();
        activity = controller.get();
        idle();
        click(R.id.folderLayout);
        assertTrue(shownScreen() instanceof JzzFragFolders);
    }

    @Test
    public void foldersListTheirSongs() {
        // Two of the three songs share the Rock folder, so the folder screen must show two rows:
        // Rock with 2 songs, then Jazz with 1.
        addSong("One", "A", "Rock", 1000);
        addSong("Two", "B", "Jazz", 1000);
        addSong("Three", "C", "Rock", 1000);
        start(true);
        click(R.id.folderLayout);
        ListView list = shownList();
        // getChildCount counts the rows laid out on screen.
        assertEquals(2, list.getChildCount());
        assertEquals("Rock", ((TextView) list.getChildAt(0).findViewById(R.id.tvAudioTitle)).getText().toString());
        assertEquals("2 songs", ((TextView) list.getChildAt(0).findViewById(R.id.tvAudioItemSize)).getText().toString());
        assertEquals("Jazz", ((TextView) list.getChildAt(1).findViewById(R.id.tvAudioTitle)).getText().toString());
        assertEquals("1 songs", ((TextView) list.getChildAt(1).findViewById(R.id.tvAudioItemSize)).getText().toString());
    }

    @Test
    public void equalizerOpensOnlyWhileASongPlays() throws Exception {
        // addSong registers the 60000 ms duration with ShadowMediaPlayer, so the host's player can
        // prepare and play this song.
        addSong("One", "A", "Rock", 60000);
        start(true);
        // With nothing playing, the button must show this toast and leave the screen as it is.
        click(R.id.equilizerBtn);
        assertEquals("Please Play a Song first", ShadowToast.getTextOfLatestToast());
        click(R.id.allSongLayout);
        // Tapping the first row starts the song; back then returns home, where the same button
        // must now open the equalizer.
        shownList().getChildAt(0).performClick();
        idle();
        activity.onBackPressed();
        idle();
        click(R.id.equilizerBtn);
        assertTrue(shownScreen() instanceof JzzFragEqualizer);
        android.view.ViewGroup bands = (android.view.ViewGroup) shownScreen().getView();
        // The fragment's root must hold five children, and child 3 is handled as a seek bar.
        assertEquals(5, bands.getChildCount());
        SeekBar band = (SeekBar) bands.getChildAt(3);
        // The listener is called directly with progress 0 and fromUser true, as a drag by the user
        // would.
        shadowOf(band).getOnSeekBarChangeListener().onProgressChanged(band, 0, true);
        // The host's equalizer throws for the level of a band that was never set.
        java.lang.reflect.Field equalizer = JzzFragEqualizer.class.getDeclaredField("equalizer");
        // The private equalizer field is read by reflection; the assertion expects progress 0 to
        // leave band 3 at level 0.
        equalizer.setAccessible(true);
        assertEquals(0, ((Equalizer) equalizer.get(shownScreen())).getBandLevel((short) 3));
    }

    @Test
    public void rateUsFallsBackToTheWebPage() {
        start(true);
        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // only intents registered with addResolveInfoForIntent can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // Only the web intent resolves here, so the first tap must fall back to it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        click(R.id.rateUsLayout);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // Once the market intent also resolves, the next tap must start it instead of the web
        // page.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        click(R.id.rateUsLayout);
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void moreAppsStartsPromotionalApps() {
        start(true);
        click(R.id.moreAppsLayout);
        // Only the class name of the started component is compared.
        assertEquals(PromotionalApps.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionResultWarnsWhenDenied() {
        start(false);
        // Both permissions granted: no toast may appear.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(0, ShadowToast.shownToastCount());
        // One denied permission is enough for the warning; the trailing space is part of the
        // expected text.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Music Player may not work properly ", ShadowToast.getTextOfLatestToast());
    }
}
