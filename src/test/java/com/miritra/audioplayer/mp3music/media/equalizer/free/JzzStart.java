package com.miritra.audioplayer.mp3music.media.equalizer.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start, kept out of the tests: runs the app under Robolectric, its host here, on the songs of
 * the file that -Dsongs names (a line a song: title;artist;folder;duration in ms), taps the views
 * whose ids -Dtap lists, then saves a picture of the screen and prints its path.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JzzStart extends JzzTestBase {
    @Test
    public void run() throws Exception {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("songs")))) {
            String[] song = line.split(";");
            addSong(song[0], song[1], song[2], Integer.parseInt(song[3].trim()));
        }
        start(true);
        for (String id : System.getProperty("tap", "").split(",")) {
            if (!id.isEmpty()) {
                click(activity.getResources().getIdentifier(id.trim(), "id", activity.getPackageName()));
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
