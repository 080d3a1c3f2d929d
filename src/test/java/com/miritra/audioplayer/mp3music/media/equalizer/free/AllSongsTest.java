/*
 * Robolectric tests drive the all-songs page through the real activity. Each test adds songs and
 * calls start, opens the page from the home screen, then checks the rows, the shared player,
 * toasts and intents. Helpers read and tap rows by their index among the list's child views, and
 * idle is called after each action so queued work runs.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzActivities.JzzDMPlayerBaseNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragAllSongs;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzMediaControllerNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzMusicPreferanceNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class AllSongsTest extends JzzTestBase {
    private ListView songs;

    @Before
    public void addSongs() {
        // Durations of 125000 and 4000000 ms give the expected "2:05" and "1:06:40"; Hello sorts
        // before Long, so it is row 0.
        addSong("Hello", "Adele", "Pop", 125000);
        addSong("Long", "Zed", "Rock", 4000000);
    }

    private void openAllSongs() {
        click(R.id.allSongLayout);
        songs = shownList();
    }

    private String text(int row, int id) {
        return ((TextView) songs.getChildAt(row).findViewById(id)).getText().toString();
    }

    private int background(int row) {
        return ((ColorDrawable) songs.getChildAt(row).findViewById(R.id.inflate_allsong_row).getBackground()).getColor();
    }

    private void tap(int row) {
        songs.getChildAt(row).performClick();
        idle();
    }

    /**
     * Opens the row's more menu and picks an item of the latest popup by position; the tests use 0
     * for favourite, 1 for share, 2 for artist and 3 for album.
     */
    private void chooseFromRowMenu(int row, int item) {
        songs.getChildAt(row).findViewById(R.id.img_moreicon).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, item, 0);
        idle();
    }

    private String nowPlaying() {
        return ((TextView) activity.findViewById(R.id.nowPlaying)).getText().toString();
    }

    @Test
    public void listsSongsAndHighlightsTheLastPlayed() {
        // The saved song has id 2, and the test expects row 1, Long, to be highlighted and row 0
        // to have no colour.
        JzzMusicPreferanceNew.saveLastSong(RuntimeEnvironment.getApplication(), new JzzSongDetailModel(2, "Long", "Zed", "", "Long.mp3", "4000000", ""));
        start(true);
        openAllSongs();
        assertEquals(2, songs.getChildCount());
        assertEquals("Hello", text(0, R.id.inflate_allsong_textsongname));
        assertEquals("2:05 | Adele", text(0, R.id.inflate_allsong_textsongArtisName_duration));
        assertEquals("1:06:40 | Zed", text(1, R.id.inflate_allsong_textsongArtisName_duration));
        assertNotNull(((ImageView) songs.getChildAt(0).findViewById(R.id.inflate_allsong_imgSongThumb)).getDrawable());
        assertEquals(0, background(0));
        assertEquals(activity.getResources().getColor(R.color.listback), background(1));
    }

    @Test
    public void tapPlaysTheSongAndTappingItAgainPausesIt() {
        start(true);
        openAllSongs();
        tap(1);
        assertEquals("Long - Zed", nowPlaying());
        assertTrue(JzzMediaControllerNew.audioPlayer.isPlaying());
        // A second tap on the playing row pauses it rather than restarting it.
        tap(1);
        assertFalse(JzzMediaControllerNew.audioPlayer.isPlaying());
    }

    @Test
    public void nextSongPlaysWhenOneEndsAndIsHighlighted() {
        start(true);
        openAllSongs();
        tap(0);
        // 126 s is one more than Hello's 125 s, so Hello completes and the player moves on to
        // Long; the highlight follows to row 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(126));
        assertEquals("Long", JzzMediaControllerNew.getInstance().getPlayingSongDetail().getTitle());
        assertEquals(0, background(0));
        assertEquals(activity.getResources().getColor(R.color.listback), background(1));
    }

    @Test
    public void searchFiltersAndATapPlaysFromTheWholeList() {
        start(true);
        openAllSongs();
        MenuItem search = ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("HEL", false);
        idle();
        assertEquals(1, songs.getCount());
        assertEquals("Hello", text(0, R.id.inflate_allsong_textsongname));
        tap(0);
        assertEquals("Hello - Adele", nowPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(126));
        // After a filtered tap the next song is still Long, which the filter hid, so the playlist
        // is the whole list.
        assertEquals("Long", JzzMediaControllerNew.getInstance().getPlayingSongDetail().getTitle());
        ((SearchView) search.getActionView()).setQuery("zzz", false);
        // Collapsing the search is expected to show both songs again, even with a query that
        // matches none.
        search.collapseActionView();
        idle();
        assertEquals(2, songs.getCount());
    }

    @Test
    public void rowMenuAddsFavouritesSharesAndGoesToArtistAndAlbum() {
        start(true);
        openAllSongs();
        // Row 1, Long, is the song added to favourites, and the favourites screen later shows only
        // it.
        chooseFromRowMenu(1, 0);
        assertEquals("Added to favorite list", ShadowToast.getTextOfLatestToast());
        chooseFromRowMenu(0, 1);
        Intent chosen = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share goes through a chooser, whose wrapped intent carries the song file's URI.
        assertTrue(chosen.getParcelableExtra(Intent.EXTRA_STREAM).toString().matches("file:////.*/Music/Pop/Hello-.*\\.mp3"));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.libraryPager);
        chooseFromRowMenu(0, 2);
        // Artist and album move the library's pager to page 1 and page 0.
        assertEquals(1, pager.getCurrentItem());
        chooseFromRowMenu(0, 3);
        assertEquals(0, pager.getCurrentItem());
        activity.onBackPressed();
        idle();
        click(R.id.favouriteLayout);
        assertEquals(1, shownList().getCount());
        assertEquals("Long", shownList().getItemAtPosition(0));
    }

    @Test
    public void mostPlayedListsThePlayedSongsMostPlayedFirst() {
        // Never is added but never tapped, so most played leaves it out.
        addSong("Never", "Nobody", "Pop", 1000);
        start(true);
        openAllSongs();
        tap(1);
        tap(0);
        // Long is tapped twice and Hello once, so Long comes first; tapping another song plays it
        // rather than pausing.
        tap(1);
        activity.onBackPressed();
        idle();
        click(R.id.mostPlayedLayout);
        ListView mostPlayed = shownList();
        assertEquals(2, mostPlayed.getCount());
        assertEquals("Long", mostPlayed.getItemAtPosition(0));
        assertEquals("Hello", mostPlayed.getItemAtPosition(1));
    }

    @Test
    public void permissionResultReloadsOnGrantAndWarnsOtherwise() {
        start(false);
        openAllSongs();
        // Later is added after the page loaded, so only a reload after the granted result shows
        // three songs.
        addSong("Later", "Lou", "Pop", 1000);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Delivered to the activity, which passes it down to the library's pages.
        activity.onRequestPermissionsResult(0, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(3, songs.getCount());
        // A result naming only the read permission is expected to bring up the warning toast.
        activity.onRequestPermissionsResult(0, new String[]{storage[0]}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Music Player may not work properly ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publicCallsToggleThePlayingSongAndAskForAnAd() {
        start(true);
        openAllSongs();
        tap(0);
        JzzFragAllSongs allSongs = null;
        // The library's pages belong to its child fragment manager, so the all-songs page is found
        // there.
        for (Fragment page : activity.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments()) {
            if (page instanceof JzzFragAllSongs) {
                allSongs = (JzzFragAllSongs) page;
            }
        }
        // setSongList pauses the playing song on the first call and resumes it on the second.
        allSongs.setSongList();
        assertFalse(JzzMediaControllerNew.audioPlayer.isPlaying());
        allSongs.setSongList();
        assertTrue(JzzMediaControllerNew.audioPlayer.isPlaying());
        final AdRequest[] requested = new AdRequest[1];
        // The static ad is replaced with one that records the request instead of loading, so the
        // test can check that a request was made.
        JzzDMPlayerBaseNew.mInterstitialAd = new InterstitialAd(activity) {
            @Override
            public void loadAd(AdRequest adRequest) {
                requested[0] = adRequest;
            }
        };
        allSongs.requestNewInterstitial();
        assertNotNull(requested[0]);
    }
}
