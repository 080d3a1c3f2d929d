/*
 * Holds one song's media store fields, as read by the loader and as saved with the last played
 * song.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels;

/**
 * One song of the media store. The duration is a String of milliseconds.
 */
public class JzzSongDetailModel {
    /**
     * The media store id; songs are matched by it when checking the playing song and when choosing
     * favourites or most played.
     */
    public long id;
    /**
     * path is the file the player opens, and its parent folder groups songs.
     */
    public String title, artist, album, display_name, duration, path;

    public JzzSongDetailModel(long id, String title, String artist, String album, String display_name, String duration, String path) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.display_name = display_name;
        this.duration = duration;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }
}
