/*
 * Holds only a log tag string that names the class.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments;

public class JzzFragUtility {
    public static final String TAG = "JzzFragUtility";
}
