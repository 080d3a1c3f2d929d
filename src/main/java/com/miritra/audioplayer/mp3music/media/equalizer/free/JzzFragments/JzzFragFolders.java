/*
 * Groups the songs loaded from the media store by their parent directory and shows one row per
 * directory. The listener is set on the shared loader before loading, because the loader hands its
 * result only to the listener set last and calls it during loadMusicList itself.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzAudioFolder;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzPhonemidea.JzzPhoneMediaControl;
import com.miritra.audioplayer.mp3music.media.equalizer.free.jzzAdapter.JzzAudioFolderAdapterNew;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The folders that hold songs.
 */
public class JzzFragFolders extends ListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        JzzPhoneMediaControl mJzzPhoneMediaControl = JzzPhoneMediaControl.getInstance();
        mJzzPhoneMediaControl.setPhonemediacontrolinterface(new JzzPhoneMediaControl.PhoneMediaControlINterface() {
            @Override
            public void loadSongsComplete(ArrayList<JzzSongDetailModel> songsList) {
                // Keyed by the full directory path, so two directories with the same name stay
                // apart; insertion order keeps the first-seen order, which follows the title sort
                // of the load.
                LinkedHashMap<String, JzzAudioFolder> folders = new LinkedHashMap<>();
                for (JzzSongDetailModel song : songsList) {
                    File folder = new File(song.getPath()).getParentFile();
                    JzzAudioFolder jzzAudioFolder = folders.get(folder.getPath());
                    if (jzzAudioFolder == null) {
                        // A new folder starts at one song and keeps the id of its first song; for
                        // example, two songs in /Music/Pop give one "Pop" row with itemSize 2.
                        folders.put(folder.getPath(), new JzzAudioFolder(folder.getName(), song.getId()));
                    } else {
                        jzzAudioFolder.itemSize++;
                    }
                }
                setListAdapter(new JzzAudioFolderAdapterNew(getActivity(), new ArrayList<>(folders.values())));
            }
        });
        mJzzPhoneMediaControl.loadMusicList(getActivity(), -1, JzzPhoneMediaControl.SonLoadFor.All, "");
    }
}
