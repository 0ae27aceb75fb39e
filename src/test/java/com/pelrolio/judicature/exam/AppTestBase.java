package com.pelrolio.judicature.exam;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.pay.wechatPay.WXPayHelper;
import com.pelrolio.judicature.exam.update.FileDownloadUtil;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.widget.GameIntroDialog;
import com.pelrolio.library.base.AppManager;
import com.pelrolio.library.netstatus.NetStateReceiver;

import com.mob.MobSDK;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import cn.sharesdk.framework.ShareSDK;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import examserver.ExamServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Starts the backend stand-in once, points the app at it (the exam.api.base setting) and lets a test
 * wait for what the app does with the answers, which come back on OkHttp's threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static int port;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (port == 0) {
            // The app runs on Android's VM, where Retrofit hands its answers to the main thread;
            // Retrofit tells that VM by this property.
            System.setProperty("java.vm.name", "Dalvik");
            port = ExamServer.start(0);
            System.setProperty("exam.api.base", ExamServer.baseUrl());
        }
    }

    @Before
    public void resetBackend() {
        ExamServer.reset();
        resetAppStatics();
    }

    /**
     * Lets the app's requests of this test answer within it: an answer coming late would reach this test's screens
     * at the start of the next test, before that one has its Application.
     */
    public void awaitRequests() {
        Object api = ReflectionHelpers.getStaticField(ExamApiClient.class, "retrofitApi");
        if (api != null) {
            Retrofit retrofit = ReflectionHelpers.getField(Proxy.getInvocationHandler(api), "this$0");
            Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            // and their callbacks have run, as one may ask again
            waitUntil("the app's requests", () -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        }
    }

    /**
     * Ends the test: its requests answered, then its windows taken down. Robolectric leaves them attached to the one
     * main looper, and threads of the app go on posting to them (BaseCountDownTimerView's Timer each second, Glide
     * when a load ends): such a post falling between the looper's reset and the next test's Application laid a
     * window out in that set-up, where KeyboardHeightObserver's listener failed for want of an Application. Taken
     * down, as Android does with a destroyed activity's window, a window is not laid out again, and a view's post
     * stays with the view.
     */
    @After
    public void closeWindows() {
        awaitRequests();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View root : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(root, true);
        }
    }

    /**
     * Robolectric gives each test a new Application but keeps the classes, so what the app and its libraries
     * hold in static fields would pass from one test to the next: drop it, so that each test starts clean.
     */
    private static void resetAppStatics() {
        Application app = RuntimeEnvironment.getApplication();
        // the preferences of this test's Application, emptied, and the user and rights read from them
        ReflectionHelpers.setStaticField(SpUtils.class, "prefs", null);
        SpUtils.get("", "", app);
        SpUtils.clearAll();
        UserInfoCache.clearUserInfo(app);
        AppApplication.getInstance().loadUserId();
        UserPermissionUtils.reloadPermission(app);
        AppConstants.configMap.clear();
        // a new client, with no cookies and this test's context
        ReflectionHelpers.setStaticField(ExamApiClient.class, "instance", null);
        ReflectionHelpers.setStaticField(WXPayHelper.class, "instance", null);
        // the share/sign-in stand-ins: this test's Application, and WeChat/QQ accounts not yet signed in
        ReflectionHelpers.setStaticField(MobSDK.class, "context", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(ShareSDK.class, "platforms").clear();
        // FileProvider keeps the folders of the first test that used it; each test has its own
        ReflectionHelpers.<Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
        // earlier tests' activities stay registered: let them receive nothing of this test
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(NetStateReceiver.class, "receiver", null);
        ReflectionHelpers.<List<?>>getStaticField(NetStateReceiver.class, "observers").clear();
        ReflectionHelpers.<List<?>>getStaticField(AppManager.class, "activityStack").clear();
        // Glide stays (earlier tests' requests may still finish on it), but serves no picture of an earlier test
        Glide.get(app).clearMemory();
        // ButterKnife ignores clicks until a message it posts runs; a test that ended first left it off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(GameIntroDialog.class, "clickCount", 0);
        ReflectionHelpers.setStaticField(ObjectiveQuestion2023Activity.class, "unsavedChanges", false);
        ReflectionHelpers.setStaticField(MainActivity.class, "lastBackPressTime", 0L);
        QuestionsActivity.reviewItemList.clear();
        QuestionsActivity.solutionList.clear();
        QuestionsActivity.mapEntity = null;
        FileDownloadUtil.storageReady = false;
        FileDownloadUtil.appDir = null;
        FileDownloadUtil.apkFile = null;
    }

    /** Runs the main looper, its clock following real time, until the condition holds (at most ten seconds). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
