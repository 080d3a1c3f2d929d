package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The songs marked as favourites and the number of times each song was played.
 */
public class JzzFavoritePlayTable extends SQLiteOpenHelper {

    private JzzFavoritePlayTable(Context context) {
        super(context, "JzzFavoritePlay.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favorite_play (id INTEGER PRIMARY KEY, favorite INTEGER NOT NULL DEFAULT 0, plays INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 1 marks the song as a favourite; any other value counts a play of it.
     */
    static void store(Context context, long songId, int isFavorite) {
        JzzFavoritePlayTable table = new JzzFavoritePlayTable(context);
        SQLiteDatabase db = table.getWritableDatabase();
        Object[] args = {songId};
        db.execSQL("INSERT OR IGNORE INTO favorite_play (id) VALUES (?)", args);
        db.execSQL(isFavorite == 1 ? "UPDATE favorite_play SET favorite = 1 WHERE id = ?"
                : "UPDATE favorite_play SET plays = plays + 1 WHERE id = ?", args);
        table.close();
    }

    /**
     * @return the ids of the favourites, or of the songs played at least once, most played first
     */
    public static ArrayList<Long> getSongIds(Context context, boolean favorites) {
        JzzFavoritePlayTable table = new JzzFavoritePlayTable(context);
        Cursor cursor = table.getReadableDatabase().rawQuery(favorites ? "SELECT id FROM favorite_play WHERE favorite = 1"
                : "SELECT id FROM favorite_play WHERE plays > 0 ORDER BY plays DESC", null);
        ArrayList<Long> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        cursor.close();
        table.close();
        return ids;
    }
}
