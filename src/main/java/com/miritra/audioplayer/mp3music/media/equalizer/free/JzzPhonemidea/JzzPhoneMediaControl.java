/*
 * Queries the media store for music files and builds song models from the cursor. For favourites
 * or most played, it keeps only the songs whose ids the favourites table returns, in that table's
 * order. The result goes to a single listener slot on the shared instance, so each caller sets its
 * listener right before loading, and a later setter replaces an earlier one. Loading runs on the
 * calling thread, and the listener is called before loadMusicList returns.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzPhonemidea;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzFavoritePlayTable;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;

import java.util.ArrayList;

/**
 * Loads the device's songs from the media store.
 */
public class JzzPhoneMediaControl {
    private static JzzPhoneMediaControl instance;
    private PhoneMediaControlINterface phonemediacontrolinterface;

    public enum SonLoadFor {
        All, Favorite, MostPlay
    }

    public interface PhoneMediaControlINterface {
        void loadSongsComplete(ArrayList<JzzSongDetailModel> songsList);
    }

    public static synchronized JzzPhoneMediaControl getInstance() {
        if (instance == null) {
            instance = new JzzPhoneMediaControl();
        }
        return instance;
    }

    public void setPhonemediacontrolinterface(PhoneMediaControlINterface phonemediacontrolinterface) {
        this.phonemediacontrolinterface = phonemediacontrolinterface;
    }

    /**
     * Reads the music of the media store sorted by title and hands a new list to the listener set
     * last: every song for All, the favourites for Favorite, and for MostPlay the songs played at
     * least once, most played first.
     */
    public void loadMusicList(Context context, long id, SonLoadFor loadFor, String path) {
        ArrayList<JzzSongDetailModel> songs = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA};
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC");
        // With no cursor the list stays empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are read by position, in the order of the projection; the duration is
                // kept as text.
                songs.add(new JzzSongDetailModel(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
            cursor.close();
        }
        if (loadFor != SonLoadFor.All) {
            ArrayList<JzzSongDetailModel> chosen = new ArrayList<>();
            // Looping over the ids on the outside keeps the table's order: with plays Long 2 and
            // Hello 1, chosen is Long then Hello. Ids no longer in the media store are dropped.
            for (long songId : JzzFavoritePlayTable.getSongIds(context, loadFor == SonLoadFor.Favorite)) {
                for (JzzSongDetailModel song : songs) {
                    if (song.getId() == songId) {
                        chosen.add(song);
                    }
                }
            }
            songs = chosen;
        }
        if (phonemediacontrolinterface != null) {
            phonemediacontrolinterface.loadSongsComplete(songs);
        }
    }
}
