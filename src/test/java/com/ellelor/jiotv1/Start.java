/*
 * Runs FirstActivity outside any device: main hands this class to JUnitCore, so the Robolectric
 * runner builds the Android environment, and the exit code reports failure. The one test idles the
 * looper long enough for the ads to answer, then walks the view tree depth-first and prints each
 * shown text. It then draws the decor view into a bitmap and writes it as a PNG, which needs the
 * native graphics mode declared on the class.
 */
package com.ellelor.jiotv1;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start here, where Robolectric is its host: opens FirstActivity, the launcher, lets the
 * ads answer, prints the screen's visible texts and saves it as target/first.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Running through JUnitCore rather than calling start() directly is what applies the
        // @RunWith runner and @GraphicsMode.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exits 1 when any failure was recorded, so scripts can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Sends Robolectric's log lines, including the ad and click logs, to the console.
        ShadowLog.stream = System.out;
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // One second lets every posted load answer and any delayed work due by then run before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The size comes from the decor view's layout after setup; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if the target directory does not exist; it
        // is not created here.
        try (FileOutputStream out = new FileOutputStream("target/first.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/first.png");
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is not visible, so texts inside hidden
        // containers are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
