/*
 * Builds one slider per band of an Equalizer attached to the shared player's audio session, and
 * maps each slider's position onto that band's level. The equalizer is created with the view and
 * released when the view is destroyed, so each view owns one effect. The player must exist before
 * this screen opens, since its session id is read here.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzMediaControllerNew;

/**
 * The equalizer of the song that plays: one SeekBar a band.
 */
public class JzzFragEqualizer extends Fragment {
    private Equalizer equalizer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        equalizer = new Equalizer(0, JzzMediaControllerNew.audioPlayer.getAudioSessionId());
        equalizer.setEnabled(true);
        short[] range = equalizer.getBandLevelRange();
        final short lowestLevel = range[0];
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            // A final copy per loop pass, so each listener sets its own band.
            final short bandIndex = band;
            SeekBar seekBar = new SeekBar(getActivity());
            // Progress runs from 0 to the width of the level range: for a range of -1500 to 1500
            // millibels the maximum is 3000, and progress 1500 sets level 0.
            seekBar.setMax(range[1] - lowestLevel);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    equalizer.setBandLevel(bandIndex, (short) (lowestLevel + progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(seekBar);
        }
        return layout;
    }

    @Override
    public void onDestroyView() {
        equalizer.release();
        super.onDestroyView();
    }
}
