/*
 * Holds process-wide state for the app. onCreate stores the running instance, sets up the database
 * layer and the default font, and loads the logged-in user id from the user cache; other code
 * reaches this state through getInstance. Activities registered with addActivity can be closed
 * together by finishAllActivities. The theme index is read from preferences on first use and
 * cached until setThemeStyle replaces it.
 */
package com.pelrolio.judicature.exam;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.utils.CrashHandler;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.LinkedList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Android 应用程序入口，初始化全局对象
 * <p/>
 */
public class AppApplication extends Application {
    public static char[] CHOICE_LABELS = new char[]{'1', '2', '3'};

    /**
     * Assigned in onCreate; getInstance returns this reference once it is set.
     */
    private static AppApplication instance;
    /**
     * Grows only through addActivity and is emptied only by finishAllActivities; nothing here
     * removes an activity that finishes on its own.
     */
    private List<Activity> activities = new LinkedList<>();// 定义一个list，用来暂存activity

    /**
     * -1 marks the index as not yet read, so getThemeStyle reads preferences once, with a default
     * of 0, and then serves the cached value.
     */
    private int themeStyle = -1;
    // 用户id
    private String userId;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    public static AppApplication getInstance() {
        if (null == instance) {
            instance = new AppApplication();
        }
        return instance;
    }

    /**
     * 完全退出应用
     */
    public void finishAllActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public int getThemeStyle() {
        if (themeStyle < 0) {
            themeStyle = SpUtils.get(AppConstants.THEME_INDEX, 0, this).intValue();
        }
        return themeStyle;
    }

    /**
     * 登录标识: the stored user id, empty when logged out. Re-reads the user cache on every call, so a
     * changed login is seen without restarting.
     */
    public String getToken() {
        loadUserId();
        return userId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object for the rest of startup.
        instance = this;
        FlowManager.init(this);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Baoli_SC_Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        loadUserId();
    }

    private void initComponents() {
        CrashHandler.getInstance().init(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void loadUserId() {
        userId = UserInfoCache.getUserInfo(this).getId();
    }

    public void setThemeStyle(int themeStyle) {
        // Changes only the cached value; nothing here writes it back to preferences.
        this.themeStyle = themeStyle;
    }

}
