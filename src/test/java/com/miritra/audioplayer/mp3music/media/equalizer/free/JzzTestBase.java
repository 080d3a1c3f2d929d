/*
 * Prepares every test. addSong fills the Robolectric media store and registers each song's file
 * with ShadowMediaPlayer. start optionally grants storage, then builds the launcher activity
 * through its full start-up. click and idle tap views and drain the main looper, so work the app
 * posts has run before assertions. shownList walks the window's view tree for the first visible
 * ListView. After each test, clearSingletons takes the activity down and nulls the player's static
 * instances, so state from one test does not carry into the next.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzActivities.JzzDMPlayerBaseNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzMediaControllerNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzNotificationManagNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzPhonemidea.JzzPhoneMediaControl;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as its launcher does, on a media store that holds the songs a test adds, and
 * clears the player's singletons after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JzzTestBase {
    /**
     * Kept so a test can recreate the activity and teardown can destroy it; activity must be read
     * again from it after a recreate.
     */
    protected ActivityController<JzzDMPlayerBaseNew> controller;
    protected JzzDMPlayerBaseNew activity;

    /**
     * Adds a song of the given length to the media store, in Music/folder, and lets the host's
     * MediaPlayer play it.
     */
    public static void addSong(String title, String artist, String folder, int durationMs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, artist + " album");
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".mp3");
        values.put(MediaStore.Audio.Media.DURATION, durationMs);
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        values.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/" + folder);
        // insert returns the new row's uri, and its DATA column is read back to get the file path
        // the store assigned.
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        // ShadowMediaPlayer keys media info by that path, so a player given it reports durationMs
        // and prepares with a delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cursor.getString(0)), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        cursor.close();
    }

    public void start(boolean granted) {
        Application application = RuntimeEnvironment.getApplication();
        if (granted) {
            // Without this grant the activity asks for both permissions at start-up.
            shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // setup runs create, start, postCreate, resume and makes the activity visible.
        controller = Robolectric.buildActivity(JzzDMPlayerBaseNew.class).setup();
        activity = controller.get();
        // Runs work queued during start-up, such as fragment commits, before the test looks at the
        // screen.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        // findViewById returns null for an id not in the current hierarchy, and this call then
        // throws NullPointerException.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The list that is on the screen.
     */
    protected ListView shownList() {
        return findShown(activity.getWindow().getDecorView());
    }

    private static ListView findShown(View view) {
        // getGlobalVisibleRect is false for a list with no part on screen, so lists on hidden
        // screens are skipped; the depth-first walk returns the first match, or null if none is
        // visible.
        if (view instanceof ListView && view.getGlobalVisibleRect(new Rect())) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findShown(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @After
    public void clearSingletons() throws Exception {
        if (controller != null) {
            // controller stays null when a test never called start; otherwise the activity goes
            // through pause, stop and destroy in lifecycle order.
            controller.pause().stop().destroy();
        }
        for (Class<?> singleton : new Class<?>[]{JzzMediaControllerNew.class, JzzNotificationManagNew.class, JzzPhoneMediaControl.class}) {
            // Each class must declare a static field named instance; it is nulled so the next test
            // builds a fresh one.
            java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        JzzMediaControllerNew.audioPlayer = null;
    }
}
