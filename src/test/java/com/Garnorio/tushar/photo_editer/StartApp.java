/*
 * Reuses create_posterTest.start() and draw(), so launching and rendering match the tests. The
 * relative path resolves against the working directory, and if the target directory is missing,
 * FileOutputStream throws FileNotFoundException.
 */
package com.Garnorio.tushar.photo_editer;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the launcher activity in Robolectric, draws its screen
 * and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = create_posterTest.start();
        Bitmap screen = create_posterTest.draw(activity.getWindow().getDecorView());
        File file = new File("target/screen.png").getAbsoluteFile();
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getName() + ": " + file);
    }
}
