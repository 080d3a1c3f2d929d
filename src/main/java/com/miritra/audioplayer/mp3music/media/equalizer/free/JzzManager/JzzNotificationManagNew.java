/*
 * Keeps a list of observers for each event id and calls them when an event with that id is posted.
 * Observers are added and removed per id, and each must implement NotificationCenterDelegate,
 * since posting casts it to that type. The newaudioloaded event goes to newSongLoaded; every other
 * id goes to didReceivedNotification along with the id.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Hands the player's events on to the observers of each event id.
 */
public class JzzNotificationManagNew {
    public static final int audioDidReset = 0;
    public static final int audioPlayStateChanged = 1;
    public static final int audioDidStarted = 2;
    public static final int audioProgressDidChanged = 3;
    public static final int newaudioloaded = 4;

    private static JzzNotificationManagNew instance;
    private final SparseArray<ArrayList<Object>> observers = new SparseArray<>();

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);

        void newSongLoaded(Object... args);
    }

    public static synchronized JzzNotificationManagNew getInstance() {
        if (instance == null) {
            instance = new JzzNotificationManagNew();
        }
        return instance;
    }

    public void addObserver(Object observer, int id) {
        ArrayList<Object> objects = observers.get(id);
        if (objects == null) {
            objects = new ArrayList<>();
            observers.put(id, objects);
        }
        // An observer already listed for this id is not added twice, so it is told once per post.
        if (!objects.contains(observer)) {
            objects.add(observer);
        }
    }

    public void removeObserver(Object observer, int id) {
        ArrayList<Object> objects = observers.get(id);
        if (objects != null) {
            // Unknown observers or ids are ignored.
            objects.remove(observer);
        }
    }

    public void postNotificationName(int id, Object... args) {
        ArrayList<Object> objects = observers.get(id);
        // With no list for the id, the event is dropped.
        if (objects == null) {
            return;
        }
        // A copy, as an observer may remove itself while it is told.
        for (Object observer : new ArrayList<>(objects)) {
            NotificationCenterDelegate delegate = (NotificationCenterDelegate) observer;
            if (id == newaudioloaded) {
                delegate.newSongLoaded(args);
            } else {
                delegate.didReceivedNotification(id, args);
            }
        }
    }
}
