/*
 * Lists names taken from a load of the media store: album or artist names with repeats dropped, or
 * song titles for the favourites and most played pages. The page kind travels in the fragment's
 * arguments, so it is read back after recreation, and it picks both which songs are loaded and
 * which field is shown.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzPhonemidea.JzzPhoneMediaControl;

import java.util.ArrayList;

/**
 * A list of names: the songs' albums (page 0) or artists (page 1), each once, or the titles of the
 * most played songs (page 3) or of the favourites.
 */
public class JzzFragSongNames extends ListFragment {
    public static final int ALBUMS = 0, ARTISTS = 1, FAVOURITES = 2, MOST_PLAYED = 3;

    public static JzzFragSongNames newInstance(int page) {
        JzzFragSongNames fragment = new JzzFragSongNames();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final int page = getArguments().getInt("page");
        JzzPhoneMediaControl mJzzPhoneMediaControl = JzzPhoneMediaControl.getInstance();
        mJzzPhoneMediaControl.setPhonemediacontrolinterface(new JzzPhoneMediaControl.PhoneMediaControlINterface() {
            @Override
            public void loadSongsComplete(ArrayList<JzzSongDetailModel> songsList) {
                ArrayList<String> names = new ArrayList<>();
                for (JzzSongDetailModel song : songsList) {
                    // Example, in title order Hello (Pop), Long (Rock), Never (Pop): the albums
                    // page shows Pop, then Rock, in first-seen order.
                    String name = page == ALBUMS ? song.getAlbum() : page == ARTISTS ? song.getArtist() : song.getTitle();
                    // Favourites and most played keep every title in the order the loader returns,
                    // so most played stays most played first.
                    if (page > ARTISTS || !names.contains(name)) {
                        names.add(name);
                    }
                }
                setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
            }
        });
        // Albums and artists both read every song.
        JzzPhoneMediaControl.SonLoadFor loadFor = page == MOST_PLAYED ? JzzPhoneMediaControl.SonLoadFor.MostPlay
                : page == FAVOURITES ? JzzPhoneMediaControl.SonLoadFor.Favorite : JzzPhoneMediaControl.SonLoadFor.All;
        mJzzPhoneMediaControl.loadMusicList(getActivity(), -1, loadFor, "");
    }
}
