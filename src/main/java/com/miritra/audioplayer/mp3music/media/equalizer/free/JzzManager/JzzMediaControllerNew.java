/*
 * Keeps one shared MediaPlayer and plays a copy of a caller's list song by song, moving to the
 * next entry when a song completes. Each successful start saves the song as the last played,
 * counts a play in the favourites table, and posts two events: newaudioloaded, then
 * audioDidStarted. setContext must be called before any song plays, because saving and counting
 * use the stored context.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager;

import android.content.Context;
import android.media.MediaPlayer;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;

import java.util.ArrayList;

/**
 * Plays the songs of a playlist, one after the other.
 */
public class JzzMediaControllerNew {
    /**
     * Static and public so other code can read the current player; the equalizer, for one, takes
     * its audio session id.
     */
    public static MediaPlayer audioPlayer;
    private static JzzMediaControllerNew instance;
    private Context context;
    private ArrayList<JzzSongDetailModel> playlist = new ArrayList<>();
    private JzzSongDetailModel playingSong;
    private boolean isPaused;
    private int lastTag;

    public static synchronized JzzMediaControllerNew getInstance() {
        if (instance == null) {
            instance = new JzzMediaControllerNew();
        }
        return instance;
    }

    /**
     * @param context the application context, where the last song and the plays are kept
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public int generateObserverTag() {
        // Returns 0, 1, 2 and so on, one higher on each call.
        return lastTag++;
    }

    /**
     * Plays the song, with a copy of the list as the playlist, as callers clear their lists when
     * they load new ones.
     */
    public boolean setPlaylist(ArrayList<JzzSongDetailModel> songs, JzzSongDetailModel song, int type, int id, String from) {
        playlist = new ArrayList<>(songs);
        return playAudio(song);
    }

    private boolean playAudio(JzzSongDetailModel song) {
        try {
            if (audioPlayer != null) {
                // Releasing the old player first means only one MediaPlayer holds the audio at a
                // time.
                audioPlayer.release();
            }
            audioPlayer = new MediaPlayer();
            audioPlayer.setDataSource(song.getPath());
            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playNextSong();
                }
            });
            // prepare blocks until the file is ready; any exception from here returns false and
            // leaves the playing song, the pause flag and the saved song as they were.
            audioPlayer.prepare();
            audioPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        playingSong = song;
        isPaused = false;
        JzzMusicPreferanceNew.saveLastSong(context, song);
        storeFavoritePlay(context, song, 0);
        JzzNotificationManagNew.getInstance().postNotificationName(JzzNotificationManagNew.newaudioloaded);
        JzzNotificationManagNew.getInstance().postNotificationName(JzzNotificationManagNew.audioDidStarted, song);
        return true;
    }

    private void playNextSong() {
        // Stops one short of the end, so the last song has no successor: with [Hello, Long], Hello
        // ending plays Long, and Long ending plays nothing.
        for (int i = 0; i < playlist.size() - 1; i++) {
            if (isPlayingAudio(playlist.get(i))) {
                playAudio(playlist.get(i + 1));
                return;
            }
        }
    }

    public boolean isPlayingAudio(JzzSongDetailModel song) {
        // Compares ids, not objects, so a copy of the song from another list matches; it stays
        // true while the song is paused.
        return playingSong != null && song != null && playingSong.getId() == song.getId();
    }

    public boolean isAudioPaused() {
        return isPaused;
    }

    public boolean pauseAudio(JzzSongDetailModel song) {
        if (!isPlayingAudio(song) || audioPlayer == null) {
            return false;
        }
        audioPlayer.pause();
        isPaused = true;
        JzzNotificationManagNew.getInstance().postNotificationName(JzzNotificationManagNew.audioPlayStateChanged, song);
        return true;
    }

    public JzzSongDetailModel getPlayingSongDetail() {
        return playingSong;
    }

    /**
     * Stores the song with 1 to mark it as a favourite, or with 0 to count a play of it.
     */
    public void storeFavoritePlay(Context context, JzzSongDetailModel song, int isFavorite) {
        JzzFavoritePlayTable.store(context, song.getId(), isFavorite);
    }
}
