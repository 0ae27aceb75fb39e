/*
 * Runs the app from its launcher screen as a real start would, capturing each screen on the way.
 * After the splash screen it agrees to any first-start dialog, then loops for up to twelve
 * one-second rounds. Each round advances the main looper and real time together and follows any
 * activity the current one started, until the main screen is reached. It then selects each bottom
 * tab in turn. Each capture goes through show, which lays the view tree out at 1080x1920, prints
 * its visible texts and writes a PNG named by a rising step number.
 */
package com.pelrolio.judicature.exam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app as the system would, from the launcher activity, agreeing
 * to the first-start dialog, letting time pass and following each activity it starts; prints each
 * screen's visible texts and saves a screenshot under target/screens/. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, the size of the screenshots
public class StartApp extends AppTestBase {
    /**
     * Relative to the working directory the run starts in.
     */
    private final File screens = new File("target/screens");

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        Activity current = Robolectric.buildActivity(SplashAcivity.class).setup().get();
        show(current.getWindow().getDecorView(), "1-splash");
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog is there only when no agreement has been stored yet.
        if (agreement != null && agreement.isShowing()) {
            show(agreement.getWindow().getDecorView(), "2-agreement");
            agreement.findViewById(R.id.tv_agree).performClick();
        }
        int step = 3;
        // Ends after twelve rounds even if the main screen never appears. In that case the tab
        // pass below is skipped.
        for (int second = 0; second < 12 && !(current instanceof MainActivity); second++) {
            for (int i = 0; i < 10; i++) {
                // The looper's clock runs the app's posted delays, while the real sleep lets work
                // on other threads, such as network replies and timers, progress in the same time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                sleep(100);
            }
            // The step == 3 check limits this to a single advert capture, taken before any other
            // screen after the dialog.
            if (current.findViewById(R.id.splash_tv) != null
                    && current.findViewById(R.id.splash_tv).getVisibility() == View.VISIBLE && step == 3) {
                // the advert image arrives from the network; let it load (the countdown ticks on)
                sleep(800);
                shadowOf(Looper.getMainLooper()).idle();
                show(current.getWindow().getDecorView(), (step++) + "-advert");
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                // The started class is loaded by name through the test's class loader and checked
                // to be an Activity, so buildActivity can take it.
                Class<? extends Activity> kind = Class.forName(next.getComponent().getClassName(), true,
                        getClass().getClassLoader()).asSubclass(Activity.class);
                // The new screen replaces the current one. The old one is not destroyed.
                current = Robolectric.buildActivity(kind, next).setup().get();
                sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
                show(current.getWindow().getDecorView(), (step++) + "-" + kind.getSimpleName());
            }
        }
        if (current instanceof MainActivity) {
            MainActivity main = (MainActivity) current;
            CommonTabLayout tabs = main.findViewById(R.id.tl_bottom);
            for (int tab = 0; tab < tabs.getTabCount(); tab++) {
                main.selectTab(tab);
                sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
                show(main.getWindow().getDecorView(), (step++) + "-tab" + tab);
            }
        }
    }

    private void show(View root, String name) throws IOException {
        // 360dp by 640dp at xxhdpi (3x) gives 1080 by 1920 pixels, matching the @Config.
        int width = 1080;
        int height = 1920;
        // Measuring and laying out by hand gives every view a size and position before drawing,
        // and before collect reads their places in the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Keeps only text that overlaps the 1080-pixel width. A view at x = 1080 is left out,
        // while one at x = -200 that is 300 wide is kept, since -200 + 300 > 0. This drops pages
        // waiting off to the side.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && at[0] < 1080 && at[0] + view.getWidth() > 0) {
            // Newlines become spaces so each screen prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the run instead of being ignored.
            throw new AssertionError(e);
        }
    }
}
