/*
 * Checks MainActivity and the screens it leads to under Robolectric: the four-tab pager, a back
 * key that exits only on the second press, and the version check with its update dialog and two
 * download services. It also covers the image viewer's saving and panning. Activities and services
 * are built through Robolectric and driven with clicks, key events and touch events. Asynchronous
 * results are awaited with waitUntil on dialogs, started services, toasts or file sizes.
 * updateDialog finds the update dialog among the shown dialogs by its download button.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.activity.ImageViewActiviy;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.fragment.HomeFragment;
import com.pelrolio.judicature.exam.fragment.JsWebViewFragment;
import com.pelrolio.judicature.exam.fragment.MineFragment;
import com.pelrolio.judicature.exam.fragment.VipFragment;
import com.pelrolio.judicature.exam.update.UpdateService;
import com.pelrolio.judicature.exam.update.UpdateService2;
import com.pelrolio.judicature.exam.widget.ScaleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import examserver.ExamServer;

/** The main screen's tabs, its back key, the version check with its download, and the image viewer. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void mainScreenShowsFourSwitchableTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.home_container);
        CommonTabLayout tabs = main.findViewById(R.id.tl_bottom);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, tabs.getTabCount());
        Class<?>[] kinds = {HomeFragment.class, VipFragment.class, JsWebViewFragment.class, MineFragment.class};
        // For each index the pager must follow the selected tab, and fragment i must be of the
        // expected type and already have a view.
        for (int i = 0; i < 4; i++) {
            main.selectTab(i);
            shadowOf(main.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = main.getSupportFragmentManager().getFragments().get(i);
            assertTrue(kinds[i].isInstance(shown));
            assertNotNull(shown.getView());
        }
    }

    @Test
    public void doubleBackPressLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // The same back event sent twice in a row: the first press only warns, the second finishes
        // the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void versionCheckOffersTheUpdateAndDownloadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission and mounted storage are set before the activity is built, because the version
        // check starts during setup.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the update dialog", () -> updateDialog() != null);
        Dialog update = updateDialog();
        update.findViewById(R.id.to_download_tv).performClick();
        waitUntil("the download service", () -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService2.class.getName(), service.getComponent().getClassName());
        // The app-name extra is the app name followed by the served version, so stripping the name
        // must leave exactly that version.
        assertEquals(ExamServer.content().getAsJsonObject("version").get("version").getAsString(),
                service.getStringExtra("Key_App_Name").replace(app.getString(R.string.app_name), ""));

        // Runs onStartCommand with the recorded intent (flags 0, start id 1), which starts the
        // download into FileDownloadUtil.apkFile.
        UpdateService2 downloader = Robolectric.buildService(UpdateService2.class, service).create().startCommand(0, 1).get();
        assertNotNull(downloader);
        File apk = com.pelrolio.judicature.exam.update.FileDownloadUtil.apkFile;
        waitUntil("the downloaded apk", () -> apk.length() > 0);
        waitUntil("the download to finish", () -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A download service that the system killed is started again without its intent: it stops instead of failing. */
    @Test
    public void downloadServicesRestartedWithoutTheirIntentStop() {
        UpdateService first = Robolectric.buildService(UpdateService.class).create().get();
        // A null intent, as when the system restarts a killed service; each service must stop
        // itself.
        first.onStartCommand(null, 0, 2);
        assertTrue(shadowOf(first).isStoppedBySelf());
        UpdateService2 second = Robolectric.buildService(UpdateService2.class).create().get();
        second.onStartCommand(null, 0, 2);
        assertTrue(shadowOf(second).isStoppedBySelf());
    }

    @Test
    public void upToDateVersionAsksNothing() {
        // With versionSort set to 1 the served version is expected to count as no newer than the
        // app.
        ExamServer.content().getAsJsonObject("version").addProperty("versionSort", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Nothing signals that no dialog will come, so the test waits a fixed 1.5 s for the answer
        // before checking that no update dialog is shown.
        long answered = System.currentTimeMillis() + 1500;
        waitUntil("the version answer", () -> System.currentTimeMillis() > answered);
        assertNull(updateDialog());
    }

    /**
     * Returns the first shown dialog that holds the download button, or null if none does.
     */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.to_download_tv) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void imageViewerSavesTheImageOnLongPress() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(app, ImageViewActiviy.class)
                .putExtra(ImageViewActiviy.IMG_URL, ExamServer.fileUrl("splash-2024.png"));
        ImageViewActiviy viewer = Robolectric.buildActivity(ImageViewActiviy.class, open).setup().get();
        // the picture (108 x 192) replaces the square placeholder, scaled to the viewer's width in its own proportions
        ImageView shown = viewer.findViewById(R.id.image_img);
        waitUntil("the picture", () -> shown.getDrawable().getIntrinsicWidth() == shown.getWidth());
        // The picture is 108 x 192, so once scaled to the view's width its height must be 192 /
        // 108 ≈ 1.78 times that width.
        assertEquals(192f / 108f, (float) shown.getDrawable().getIntrinsicHeight() / shown.getWidth(), 0.01f);
        viewer.onLongClick(viewer.findViewById(R.id.image_img));
        ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        waitUntil("the saved image", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成:"));
        // The success toast is the prefix followed by the saved file's path, so stripping the
        // prefix gives the file to check.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("下载完成:".length()));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void imageViewerSaysNothingOfASaveWhenTheImageIsMissing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The missing image is saved first and the present one second.
        for (String name : new String[]{"missing.png", "splash-2024.png"}) {
            Intent open = new Intent(app, ImageViewActiviy.class).putExtra(ImageViewActiviy.IMG_URL, ExamServer.fileUrl(name));
            ImageViewActiviy viewer = Robolectric.buildActivity(ImageViewActiviy.class, open).setup().get();
            viewer.onLongClick(viewer.findViewById(R.id.image_img));
            ShadowDialog.getLatestDialog().findViewById(R.id.new_confirm).performClick();
        }
        // the saves run one after another: once the present image is saved, the missing one is done with
        waitUntil("the saved image", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("splash-2024.png"));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("下载完成:".length()));
        // The missing image's path in the same folder must never appear in a success toast.
        assertFalse(ShadowToast.showedToast("下载完成:" + new File(saved.getParentFile(), "missing.png").getPath()));
    }

    @Test
    public void imageViewerPansThePictureAsFarAsTheFingerMoves() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, ImageViewActiviy.class)
                .putExtra(ImageViewActiviy.IMG_URL, ExamServer.fileUrl("splash-2024.png"));
        ImageViewActiviy viewer = Robolectric.buildActivity(ImageViewActiviy.class, open).setup().get();
        ScaleView shown = viewer.findViewById(R.id.image_img);
        waitUntil("the picture", () -> shown.getDrawable().getIntrinsicWidth() == shown.getWidth());
        float left = shown.getMatrixRectF().left;
        // one finger drags 30 px to the left: the picture, wider than the viewer, follows it by 30 px
        long now = SystemClock.uptimeMillis();
        // The finger moves from (100, 200) to (70, 160), so dx is -30 and dy is -40; only the
        // horizontal shift of the left edge is checked, within 0.5 px.
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 70, 160, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 70, 160, 0));
        assertEquals(left - 30, shown.getMatrixRectF().left, 0.5f);
    }
}
