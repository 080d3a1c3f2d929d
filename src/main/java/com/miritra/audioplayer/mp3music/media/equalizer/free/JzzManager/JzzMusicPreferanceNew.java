/*
 * Saves the fields of the last played song under fixed keys in a private preferences file and
 * rebuilds a song model from them. The "id" key marks that a song was saved.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;

/**
 * Keeps the last played song in SharedPreferences.
 */
public class JzzMusicPreferanceNew {
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("JzzMusicPreferance", Context.MODE_PRIVATE);
    }

    public static void saveLastSong(Context context, JzzSongDetailModel song) {
        // One apply writes all seven keys at once; a null field is stored as absent and is read
        // back as null.
        getPreferences(context).edit().putLong("id", song.getId()).putString("title", song.getTitle())
                .putString("artist", song.getArtist()).putString("album", song.getAlbum())
                .putString("display_name", song.getDisplay_name()).putString("duration", song.getDuration())
                .putString("path", song.getPath()).apply();
    }

    /**
     * @return the last played song, or null when none was played
     */
    public static JzzSongDetailModel getLastSong(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // Without the id key no song was saved, so null is returned rather than a model built from
        // defaults.
        if (!preferences.contains("id")) {
            return null;
        }
        return new JzzSongDetailModel(preferences.getLong("id", -1), preferences.getString("title", null),
                preferences.getString("artist", null), preferences.getString("album", null),
                preferences.getString("display_name", null), preferences.getString("duration", null),
                preferences.getString("path", null));
    }
}
