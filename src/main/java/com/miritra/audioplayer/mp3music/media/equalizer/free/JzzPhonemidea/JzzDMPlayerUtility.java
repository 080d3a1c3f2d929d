/*
 * Turns song lengths in milliseconds into clock-style text.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzPhonemidea;

import java.util.Locale;

public class JzzDMPlayerUtility {

    /**
     * Milliseconds as "m:ss", or as "h:mm:ss" from an hour on.
     */
    public static String getAudioDuration(long milliseconds) {
        // Only whole seconds count: 125000 gives "2:05", 4000000 gives 4000 s, "1:06:40", and 1999
        // gives "0:01".
        long seconds = milliseconds / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
