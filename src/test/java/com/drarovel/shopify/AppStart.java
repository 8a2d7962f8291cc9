package com.drarovel.shopify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.drarovel.shopify.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of ./start: launches the launcher activity under Robolectric against the backend stand-in, follows
 * the screens it opens, and for each prints its name and visible texts and writes target/screens/<name>.png.
 * Not run by mvn test (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Starts from the launcher activity with no intent, as the system does.
        Activity screen = launch(SplashActivity.class, null);
        while (screen != null) {
            Activity current = screen;
            // Waits until the screen has started its successor before capturing it. A screen that
            // starts nothing costs ten seconds here, then next returns null and the walk ends.
            waitUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
            show(current);
            screen = next(current);
        }
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + "\n" + String.join("\n", texts(activity)));
        View root = activity.getWindow().getDecorView();
        // A view not yet measured has width or height 0, and createBitmap refuses zero sizes, so
        // both are at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
