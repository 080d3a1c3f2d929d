package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels;

/**
 * A folder that holds songs: its name, its number of songs and the id of one of them.
 */
public class JzzAudioFolder {
    private String folderName;
    public int itemSize = 1;
    private long id;

    public JzzAudioFolder(String folderName, long id) {
        this.folderName = folderName;
        this.id = id;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getItemSize() {
        return itemSize;
    }

    public long getId() {
        return id;
    }
}
