/*
 * Static helpers that make the status bar transparent, translucent or colored for plain,
 * DrawerLayout and CoordinatorLayout screens. They combine window flags and setStatusBarColor with
 * fake Views exactly one status bar tall, marked by string tags so later calls find and reuse them
 * instead of adding duplicates. Most public entry points pass a default or zero alpha to a few
 * builders. applyTransparentFlags and applyFullscreenLayout set window state, addTranslucentView
 * lays a black overlay on top, fitContentChildren and fixDrawerLayout switch fitsSystemWindows,
 * and blendColorAlpha darkens a color into an opaque one. The drawer helpers expect the content at
 * child 0 and the drawer at child 1.
 */
package com.pelrolio.judicature.exam.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 状态栏操作工具类
 */

public class StatusBarUtil {

    /**
     * Out of 255: about 44% black for overlays, or about 44% darkening when passed to
     * blendColorAlpha.
     */
    private final static int DEFAULT_ALPHA = 112;
    /**
     * Tags are looked up with findViewWithTag, so each fake view is created once and then reused,
     * recolored or hidden.
     */
    private final static String STATUS_BAR_TAG = "FAKE_STATUS_BAR_VIEW_TAG";
    private final static String TRANSLUCENT_TAG = "FAKE_TRANSLUCENT_VIEW_TAG";


    /**
     * Key for a Boolean tag on a view whose top margin already includes the status bar height.
     */
    private static final int MARGIN_TAG_KEY = -123;



    private StatusBarUtil() {
        // Throws so the class cannot be instantiated, even through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 使用默认透明度设置半透明状态栏，并让内容适配系统窗口
     */
    public static void setTranslucentStatusDefault(Activity activity) {
        setTranslucentStatusFitted(activity, DEFAULT_ALPHA);
    }

    /**
     * 设置半透明状态栏，并让内容适配系统窗口
     */
    public static void setTranslucentStatusFitted(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        // Window flags and fitsSystemWindows are set first, then the overlay is laid over the now
        // transparent bar.
        applyTransparentStatus(activity);
        addTranslucentView(activity, alpha);
    }

    /**
     * 设置Legacy模式的透明状态栏的效果
     */
    @Deprecated
    public static void setTranslucentStatusLegacy(Activity activity) {
        Window window = activity.getWindow();
        // Here the system itself draws a translucent status bar, and content children are padded
        // below it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        fitContentChildren(activity);
    }

    /**
     * 为 DrawerLayout 界面设置半透明状态栏
     */
    public static void setTranslucentDrawer(Activity activity, DrawerLayout drawerLayout, @IntRange(from = 0, to = 255) int alpha) {
        setTransparentDrawer(activity, drawerLayout);
        addTranslucentView(activity, alpha);

    }

    /**
     * 为 DrawerLayout 界面设置默认透明度的半透明状态栏
     */
    public static void setTranslucentDrawerDefault(Activity activity, DrawerLayout drawerLayout) {
        setTranslucentDrawer(activity, drawerLayout, DEFAULT_ALPHA);
    }

    /**
     * 为 DrawerLayout 界面设置透明状态栏 !!! 参数 {@link Activity}和 {@link DrawerLayout}
     */
    @Deprecated
    public static void setTranslucentDrawerLegacy(Activity activity, DrawerLayout drawerLayout) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Content at child 0 is padded below the bar, while the drawer at child 1 and the
        // DrawerLayout itself draw under it.
        ViewGroup contentFrameLayout = (ViewGroup) drawerLayout.getChildAt(0);
        contentFrameLayout.setFitsSystemWindows(true);
        contentFrameLayout.setClipToPadding(true);
        ViewGroup drawer = (ViewGroup) drawerLayout.getChildAt(1);
        drawer.setFitsSystemWindows(false);
        drawerLayout.setFitsSystemWindows(false);
    }

    /**
     * 兼容布局向下移动状态栏高度 (未启用全屏模式)
     */
    public static void applyTranslucentMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View lockView) {
        // Content is laid out under the bar, the overlay is added, and lockView is pushed down by
        // the status bar height; lockView must use MarginLayoutParams. Example: topMargin 16 and a
        // 24 px bar give 40, and the tag then makes a repeat call return before the margin is
        // touched, so it stays 40.
        applyFullscreenLayout(activity);
        addTranslucentView(activity, alpha);
        if (lockView != null) {
            Object tag = lockView.getTag(MARGIN_TAG_KEY);
            // On a repeat call the overlay is still refreshed; only the margin shift is skipped.
            if (tag != null && (boolean) tag) return;
            ViewGroup.LayoutParams layoutParams = lockView.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(
                    ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin,
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin + getStatusBarHeight(activity),
                    ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin,
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin);
            lockView.setTag(MARGIN_TAG_KEY, true);
        }
    }

    /**
     * 兼容布局向下移动状态栏高度 (未启用全屏模式)
     */
    public static void setTranslucentWithMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View lockView) {
        applyTranslucentMargin(activity, alpha, lockView);
    }

    /**
     * 兼容布局向下移动状态栏高度 (未启用全屏模式)
     */
    public static void setTranslucentMarginDefault(Activity activity, View lockView) {
        setTranslucentWithMargin(activity, DEFAULT_ALPHA, lockView);
    }

    /**
     * 兼容布局向下移动状态栏高度 (未启用全屏模式)
     */
    public static void setTranslucentWithMarginDefault(Activity activity, View lockView) {
        applyTranslucentMargin(activity, DEFAULT_ALPHA, lockView);
    }

    /**
     * 兼容布局向下移动状态栏高度 (未启用全屏模式)
     */
    public static void setTransparentWithMargin(Activity activity, View alphaView) {
        // Alpha 0 gives a fully transparent overlay.
        applyTranslucentMargin(activity, 0, alphaView);
    }

    /**
     * 兼容布局向下移动状态栏高度 (未启用全屏模式)
     */
    public static void setTransparentWithMarginAlpha(Activity activity, View alphaView) {
        setTranslucentWithMargin(activity, 0, alphaView);
    }

    /**
     * 让状态栏背景为透明
     */
    public static void applyTransparentStatus(Activity activity) {
        applyTransparentFlags(activity);
        fitContentChildren(activity);
    }

    /**
     * 为 DrawerLayout 界面设置全透明的效果 !!! 参数 {@link Activity}和 {@link DrawerLayout}
     */
    public static void setTransparentDrawer(Activity activity, DrawerLayout drawerLayout) {
        Window window = activity.getWindow();
        // Drawing system bar backgrounds with TRANSLUCENT_STATUS cleared is what lets
        // setStatusBarColor take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);

        ViewGroup drawerLayoutContent = (ViewGroup) drawerLayout.getChildAt(0);
        // A LinearLayout stacks its children, so only other layouts get child 1 padded down by the
        // bar height; this padding replaces the child's own.
        if (!(drawerLayoutContent instanceof LinearLayout) && drawerLayoutContent.getChildAt(1) != null) {
            drawerLayoutContent.getChildAt(1).setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);
        }
        fixDrawerLayout(drawerLayout, drawerLayoutContent);
    }

    /**
     * 透明状态栏，并让布局延伸到状态栏下方
     */
    private static void applyFullscreenLayout(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the bar and LAYOUT_STABLE keeps the insets
        // fixed; setSystemUiVisibility replaces any earlier visibility flags.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(option);
    }

    /**
     * 开启半透明状态栏与半透明导航栏
     *
     * @param activity
     */
    public static void enableTransparentFlags(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * 使状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void applyTransparentFlags(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Unlike setTransparentDrawer, this also makes the navigation bar translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏透明并添加半透明矩形条
     */
    public static void setTranslucentStatus(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        applyTransparentFlags(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * 添加半透明矩形条
     *
     * @param activity       需要设置的activity
     * @param statusBarAlpha 透明值
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewWithTag(TRANSLUCENT_TAG);
        // An existing overlay is made visible and recolored; otherwise a new one is appended as
        // the last child, so it is drawn over the content at its top edge.
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * 移除自定义的状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void removeFakeStatusBar(Activity activity) {
        // Searches the whole decor view; when a fake status bar is found it is removed, and the
        // first content child gets zero padding on all sides.
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        View fake = contentView.findViewWithTag(STATUS_BAR_TAG);
        if (fake != null) {
            contentView.removeView(fake);
            ViewGroup content = activity.findViewById(android.R.id.content);
            ViewGroup mChildView = (ViewGroup) content.getChildAt(0);
            mChildView.setPadding(0, 0, 0, 0);
        }

    }

    /**
     * 创建和状态栏一样高度的变色 view
     */
    private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        // The height equals the system status bar height, so the view covers exactly the bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(blendColorAlpha(color, alpha));
        statusBarView.setTag(STATUS_BAR_TAG);
        return statusBarView;
    }

    /**
     * 创建半透明矩形 View
     *
     * @param alpha 透明值
     * @return 半透明 View
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setTag(TRANSLUCENT_TAG);
        return statusBarView;
    }

    /**
     * 获取ActionBar高度
     *
     * @param activity activity
     * @return ActionBar高度
     */
    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        // Returns 0 when the theme does not define actionBarSize.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
            return actionBarHeight;
        }
        return 0;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        //获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 隐藏添加到 DecorView 中的伪状态栏与半透明 View
     */
    public static void hideFakeViews(Activity activity) {
        // The views are only set to GONE, not removed; addTranslucentView and the color setters
        // make them visible again.
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        View fakeStatusBarView = contentView.findViewWithTag(STATUS_BAR_TAG);
        if (fakeStatusBarView != null) {
            fakeStatusBarView.setVisibility(View.GONE);
        }
        View fakeTranslucentView = contentView.findViewWithTag(TRANSLUCENT_TAG);
        if (fakeTranslucentView != null) {
            fakeTranslucentView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置无标题全屏方式
     */
    public static void setFullScreen(Activity activity) {
        // requestWindowFeature has to be called before the Activity sets its content view.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
    }


    /**
     * 窗口设置了全屏标志时返回 true
     */
    public static boolean isFullScreen(Activity activity) {
        // Masks the window flags so that other set bits do not affect the result.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams
                .FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 设置状态栏颜色（叠加透明度）
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int alpha) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The color is darkened by alpha before it is applied; alpha 0 leaves it unchanged.
        activity.getWindow().setStatusBarColor(StatusBarUtil.blendColorAlpha(statusColor, alpha));
    }

    /**
     * 通过添加伪状态栏 View 设置状态栏颜色
     */
    @Deprecated
    public static void setStatusBarColorLegacy(Activity activity, @ColorInt int statusColor) {
        applyTransparentFlags(activity);

        // The fake bar is added to android.R.id.content, and the children are then made to fit
        // below the system bar.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View fakeStatusBarView = contentView.findViewWithTag(STATUS_BAR_TAG);
        if (fakeStatusBarView != null) {
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
            fakeStatusBarView.setBackgroundColor(statusColor);
        } else {
            contentView.addView(createStatusBarViewDefault(activity, statusColor));
        }
        fitContentChildren(activity);
    }

    /**
     * 设置状态栏 view 是否被系统状态栏遮住
     * 如果需要设置状态栏 view 不被系统状态栏遮住可以将子 view setFitsSystemWindows
     */
    private static void fitContentChildren(Activity activity) {
        // Only ViewGroup children change; fitsSystemWindows pads them below the bars, and
        // clipToPadding stops them drawing into that padding.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0, count = content.getChildCount(); i < count; i++) {
            View childView = content.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * 为 DrawerLayout 界面设置状态栏颜色并叠加半透明矩形条
     */
    public static void setDrawerStatusBarColor(Activity activity, DrawerLayout drawer, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);

        ViewGroup contentLayout = (ViewGroup) drawer.getChildAt(0);
        View fakeStatusBarView = contentLayout.findViewWithTag(STATUS_BAR_TAG);
        if (fakeStatusBarView != null) {
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
            fakeStatusBarView.setBackgroundColor(statusColor);
        } else {
            // Inserted at index 0 so it sits above the other children of the content layout.
            contentLayout.addView(createStatusBarViewDefault(activity, statusColor), 0);
        }
        if (!(contentLayout instanceof LinearLayout) && contentLayout.getChildAt(1) != null) {
            // Child 1's padding is rebuilt from the content layout's own padding, plus the bar
            // height on top.
            contentLayout.getChildAt(1).setPadding(contentLayout.getPaddingLeft(), getStatusBarHeight(activity) + contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
        }
        fixDrawerLayout(drawer, contentLayout);

        // The translucent overlay is added last, over the colored fake bar.
        addTranslucentView(activity, statusBarAlpha);
    }

    @Deprecated
    public static void setDrawerStatusBarColorLegacy(Activity activity, DrawerLayout drawer, @ColorInt int statusColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup contentLayout = (ViewGroup) drawer.getChildAt(0);
        View fakeStatusBarView = contentLayout.findViewWithTag(STATUS_BAR_TAG);
        if (fakeStatusBarView != null) {
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
            fakeStatusBarView.setBackgroundColor(statusColor);
        } else {
            contentLayout.addView(createStatusBarViewDefault(activity, statusColor), 0);
        }
        if (!(contentLayout instanceof LinearLayout) && contentLayout.getChildAt(1) != null) {
            // Unlike setDrawerStatusBarColor, only the top padding is set and the content layout's
            // own padding is ignored.
            contentLayout.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
        }
        fixDrawerLayout(drawer, contentLayout);
    }

    // 关闭 DrawerLayout 及其内容与抽屉的 fitsSystemWindows
    private static void fixDrawerLayout(DrawerLayout drawer, ViewGroup contentLayout) {
        // Turning fitsSystemWindows off lets the drawer, its content and the drawer pane draw
        // under the bar, with padding supplied by the callers instead.
        ViewGroup drawerLayout = (ViewGroup) drawer.getChildAt(1);
        drawer.setFitsSystemWindows(false);
        contentLayout.setFitsSystemWindows(false);
        contentLayout.setClipToPadding(true);
        drawerLayout.setFitsSystemWindows(false);
    }

    /**
     * 改变状态栏颜色(包括 CoordinatorLayout )
     *
     * @param activity       演示层activity
     * @param statusBarColor 指定状态栏背景色
     * @param alpha          透明值
     */
    public static void setCoordinatorStatusBarColor(Activity activity, @ColorInt int statusBarColor, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View contentView = content.getChildAt(0);
        int statusBarHeight = getStatusBarHeight(activity);
        // CoordinatorLayout draws its own status bar background. Any other first child, or none,
        // gets the color from the content frame's background, shown through a top padding one bar
        // tall.
        if (contentView != null && contentView instanceof CoordinatorLayout) {
            ((CoordinatorLayout) contentView).setStatusBarBackgroundColor(StatusBarUtil.blendColorAlpha(statusBarColor, alpha));
        } else {
            content.setPadding(0, statusBarHeight, 0, 0);
            content.setBackgroundColor(blendColorAlpha(statusBarColor, alpha));
        }
        // Runs last so the content is laid out under the transparent bar, where the color shows.
        applyFullscreenLayout(activity);
    }

    /**
     * 创建和状态栏一样高度的不叠加透明度的变色 view
     */
    private static View createStatusBarViewDefault(Activity activity, @ColorInt int color) {
        // Alpha 0 passes the color through unchanged.
        return createStatusBarView(activity, color, 0);
    }

    /**
     * 设置默认透明度的状态栏
     */
    public static void setStatusBarColorDefault(Activity activity, @ColorInt int statusColor) {
        setStatusBarColor2(activity, statusColor, DEFAULT_ALPHA);
    }

    /**
     * 设置默认透明度的状态栏
     */
    public static void setDrawerStatusBarColorDefault(Activity activity, DrawerLayout drawer, @ColorInt int statusColor) {
        setDrawerStatusBarColor(activity, drawer, statusColor, DEFAULT_ALPHA);
    }

    /**
     * 设置 CoordinatorLayout 时使用
     */
    public static void setCoordinatorStatusBarColorDefault(Activity activity, int statusColor) {
        setCoordinatorStatusBarColor(activity, statusColor, DEFAULT_ALPHA);
    }

    /**
     * 设置不透明的状态栏
     */
    public static void setStatusBarColorOpaque(Activity activity, @ColorInt int statusColor) {
        // Alpha 0 skips darkening, so the color is applied as given.
        setStatusBarColor2(activity, statusColor, 0);
    }

    /**
     * 设置不透明的状态栏
     */
    public static void setDrawerStatusBarColorOpaque(Activity activity, DrawerLayout drawer, @ColorInt int statusColor) {
        setDrawerStatusBarColor(activity, drawer, statusColor, 0);
    }

    /**
     * 颜色叠加，结果为不透明颜色
     */
    private static int blendColorAlpha(@ColorInt int color, int alpha) {
        // Alpha 0 returns the color as is, alpha channel included.
        if (alpha == 0) return color;
        // Each channel is scaled by a and rounded, and alpha is forced to 0xff. Example:
        // 0xFF808080 with alpha 112 gives a of about 0.561, and 128 × 0.561 + 0.5 ≈ 72.3 truncates
        // to 72, so the result is 0xFF484848; alpha 255 gives black.
        float a = 1 - alpha / 255f;
        int pureColor = 0xff000000;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        red = red << 16;
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        green = green << 8;
        int blue = (int) ((color & 0xff) * a + 0.5);

        return pureColor | red | green | blue;
    }

    /**
     * 请求展开设置面板或通知面板
     */
    public static void toggleNotificationPanel(Context context, boolean expandSettings) {
        String methodName = expandSettings ? "expandSettingsPanel" : "expandNotificationsPanel";
        sendPanelCommand(context, methodName);
    }

    /**
     * 请求收起状态栏
     */
    public static void collapsePanels(Context context) {
        String methodName = "collapsePanels";
        sendPanelCommand(context, methodName);
    }

    /**
     * 状态栏面板操作，当前为空实现
     */
    private static void sendPanelCommand(Context context, String methodName) {
    }

}
