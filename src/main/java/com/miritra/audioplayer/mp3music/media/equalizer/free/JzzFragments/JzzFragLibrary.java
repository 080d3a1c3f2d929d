/*
 * Shows a pager of four pages whose fragments live in this fragment's child fragment manager. Page
 * 2 is the all-songs list, and pages 0, 1 and 3 are name lists built with their position as the
 * page kind. The pager opens on the page the host activity stored, and the latest pager is kept in
 * a static field so setTab can move it from elsewhere.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzActivities.JzzDMPlayerBaseNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.R;

/**
 * The library: pages of albums, artists, all songs and the most played songs.
 */
public class JzzFragLibrary extends Fragment {
    private static final String[] TITLES = {"Albums", "Artists", "Songs", "Most played"};
    private static ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.jzzfrag_library, container, false);
        viewPager = (ViewPager) v.findViewById(R.id.libraryPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0, 1 and 3 equal ALBUMS, ARTISTS and MOST_PLAYED, so the position is
                // passed as the page kind.
                return position == 2 ? new JzzFragAllSongs() : JzzFragSongNames.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The host must be JzzDMPlayerBaseNew for this cast to work.
        viewPager.setCurrentItem(((JzzDMPlayerBaseNew) getActivity()).myLibrayTabPosition);
        return v;
    }

    /**
     * Moves the library shown last to the page.
     */
    public static void setTab(int position) {
        // Before any library has been built there is no pager, and the call does nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
