/*
 * Builds the home screen of a music player. Each tile's click handler does one of two things: it
 * stores a tab index in the host activity's myLibrayTabPosition and asks the host to show a
 * fragment by number, or it launches an outside screen such as promotional apps or the store page.
 * The equalizer tile opens its screen only while the shared audio player reports that it is
 * playing. The host reference comes from the constructor or, when that is absent, from
 * getActivity() in onCreateView, so every handler depends on that step having run first. A grant
 * of the two requested permissions starts a song load whose callback replaces songList.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzActivities.JzzDMPlayerBaseNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzMediaControllerNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzPhonemidea.JzzPhoneMediaControl;
import com.miritra.audioplayer.mp3music.media.equalizer.free.R;
import com.miritra.the.it.solution.market.library.activity.PromotionalApps;

import java.util.ArrayList;

public class JzzFragHomeScreen extends Fragment {
    /**
     * Host activity whose setFragment switches screens; it stays null until the constructor or
     * onCreateView assigns it.
     */
    JzzDMPlayerBaseNew parentActivity;
    /**
     * Starts empty and is replaced as a whole by the loader's list, never appended to.
     */
    private ArrayList<JzzSongDetailModel> songList = new ArrayList<>();


    public JzzFragHomeScreen() {
    }

    /**
     * Every click handler below dereferences parentActivity. An instance built with the no-argument
     * constructor, as Android re-creates fragments, takes it from its activity in onCreateView.
     */
    public JzzFragHomeScreen(JzzDMPlayerBaseNew parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout parameters are not applied to
        // the root view.
        View v = inflater.inflate(R.layout.jzzfrag_home_screen, null);
        if (parentActivity == null) {
            // The cast throws ClassCastException if the fragment is hosted by any other activity
            // type.
            parentActivity = (JzzDMPlayerBaseNew) getActivity();
        }
        v.findViewById(R.id.libraryLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab index is stored before setFragment(1) runs, so the index is already in
                // place when the screen switches.
                parentActivity.myLibrayTabPosition = JzzFragSongNames.ALBUMS;
                parentActivity.setFragment(1);
            }
        });
        v.findViewById(R.id.favouriteLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentActivity.setFragment(2);
            }
        });
        v.findViewById(R.id.mostPlayedLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentActivity.myLibrayTabPosition = JzzFragSongNames.MOST_PLAYED;
                parentActivity.setFragment(1);
            }
        });
        v.findViewById(R.id.recentLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentActivity.myLibrayTabPosition = JzzFragSongNames.ALBUMS;
                parentActivity.setFragment(1);
            }
        });
        v.findViewById(R.id.folderLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder tile pairs tab index 4 with fragment 8, unlike the library tiles,
                // which use fragment 1.
                parentActivity.myLibrayTabPosition = 4;
                parentActivity.setFragment(8);
            }
        });

        v.findViewById(R.id.allSongLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentActivity.setFragment(0);
            }
        });
        v.findViewById(R.id.moreAppsLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PromotionalApps.class));
            }
        });
        v.findViewById(R.id.rateUsLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +getActivity().getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anf) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                    startActivity(intent);
                }
            }
        });

        v.findViewById(R.id.equilizerBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the static player directly. If that read throws for any reason, the
                    // catch shows the same toast as the not-playing branch, so fragment 4 opens
                    // only during playback.
                    if (JzzMediaControllerNew.audioPlayer.isPlaying()) {
                        parentActivity.myLibrayTabPosition = 4;
                        parentActivity.setFragment(4);
                    } else {
                        Toast.makeText(getActivity(), "Please Play a Song first", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Please Play a Song first", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return v;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadAllSongs() {
        JzzPhoneMediaControl mJzzPhoneMediaControl = JzzPhoneMediaControl.getInstance();
        // The completion callback is registered on the shared instance before the load starts, so
        // a listener is in place when results arrive.
        mJzzPhoneMediaControl.setPhonemediacontrolinterface(new JzzPhoneMediaControl.PhoneMediaControlINterface() {
            @Override
            public void loadSongsComplete(ArrayList<JzzSongDetailModel> songsList_) {
                // Swaps the field to the delivered list object itself rather than copying its
                // contents.
                songList = songsList_;
            }
        });
        mJzzPhoneMediaControl.loadMusicList(getActivity(), -1, JzzPhoneMediaControl.SonLoadFor.All, "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 0 is handled; any other code leaves the switch without action.
        switch (requestCode) {
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    loadAllSongs();

                } else {
                    // Permission denied
                    Toast.makeText(getActivity(), "Music Player may not work properly ", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
