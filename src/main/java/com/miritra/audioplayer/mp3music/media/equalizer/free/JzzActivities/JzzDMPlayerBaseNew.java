/*
 * Hosts the player's screens in one container: every onCreate points the shared player at the
 * application context and asks for storage access, and on first creation it also puts the home
 * screen there. A screen opened by setFragment replaces the shown one and goes on the back stack,
 * so Back returns to it. The library reads myLibrayTabPosition when it builds its pager, so that
 * field must be set before setFragment(1). Permission results are passed down to every fragment at
 * every depth, so the library's pages receive them too.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzActivities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragEqualizer;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragFolders;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragHomeScreen;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragLibrary;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments.JzzFragSongNames;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzMediaControllerNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;
import com.miritra.audioplayer.mp3music.media.equalizer.free.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class JzzDMPlayerBaseNew extends AppCompatActivity {
    /**
     * Static so other classes can reach the ad object; each onCreate replaces it with a new one.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * The page that setFragment(1) opens the library at.
     */
    public int myLibrayTabPosition = 0;
    private TextView nowPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jzzactivity_base);
        nowPlaying = (TextView) findViewById(R.id.nowPlaying);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        // The player keeps the application context, which outlives this activity, to save the last
        // song and count plays.
        JzzMediaControllerNew.getInstance().setContext(getApplicationContext());
        mInterstitialAd = new InterstitialAd(this);
        // On recreation the fragment manager restores the shown screen itself, so adding the home
        // screen again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new JzzFragHomeScreen(this)).commit();
        }
        // Both permissions are asked for together, under request code 0, when either one is
        // missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    /**
     * Shows a screen in place of the one shown; Back returns to it. 0 All songs, 1 the library at
     * myLibrayTabPosition, 2 favourites, 4 equalizer, 8 folders.
     */
    public void setFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                // All songs is the library's Songs page, so that its row menu can switch pages.
                myLibrayTabPosition = 2;
                fragment = new JzzFragLibrary();
                break;
            case 1:
                fragment = new JzzFragLibrary();
                break;
            case 2:
                fragment = JzzFragSongNames.newInstance(JzzFragSongNames.FAVOURITES);
                break;
            case 4:
                fragment = new JzzFragEqualizer();
                break;
            case 8:
                fragment = new JzzFragFolders();
                break;
            default:
                return;
        }
        // Example: setFragment(0) stores page 2 and puts a new library here, whose pager then
        // opens on the Songs page, and Back brings the previous screen back. The stored page stays
        // 2 for a later setFragment(1) until something changes it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    /**
     * Shows the song's title and artist on the now-playing line.
     */
    public void loadSongsDetails(JzzSongDetailModel song) {
        // A null song leaves the line as it is; otherwise title Long and artist Zed show as "Long
        // - Zed".
        if (song != null) {
            nowPlaying.setText(song.getTitle() + " - " + song.getArtist());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dispatchPermissionsResult(getSupportFragmentManager(), requestCode, permissions, grantResults);
    }

    private void dispatchPermissionsResult(FragmentManager fragmentManager, int requestCode, String[] permissions, int[] grantResults) {
        // Walks each fragment and then its child fragments recursively, so pages held by a pager's
        // child fragment manager, such as the library's pages, get the result as well.
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            dispatchPermissionsResult(fragment.getChildFragmentManager(), requestCode, permissions, grantResults);
        }
    }
}
