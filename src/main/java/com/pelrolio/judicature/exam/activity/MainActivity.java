/*
 * Runs the app's main screen, where a four-tab bottom bar drives a pager of fragments that cannot
 * be swiped, and currentPosition holds the selected index across instance-state saves. initView
 * builds the tabs, registers a push-notification style and the network-state receiver
 * (unregistered in onDestroy), asks the presenter to load the page fragments, and starts an update
 * check. The update reply is kept in updateInfo. Confirming the update dialog then goes through
 * checkStoragePermission to startUpdateService, which reads that field. EventBus messages and a
 * VIP activity result switch tabs from outside the tab bar.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.NonNull;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CautionEntity;
import com.pelrolio.judicature.exam.entity.RequestUpdateEntity;
import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.judicature.exam.entity.UpdateEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.presenter.impl.CautionPresenter;
import com.pelrolio.judicature.exam.update.UpdateService2;
import com.pelrolio.judicature.exam.utils.JPushAliasHelper;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetStateReceiver;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.XViewPager;

import app.exam.MainFragmentsPresenter;

import views.CautionView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts both as the presenter's CautionView and as the EasyPermissions callback target, so
 * permission results forwarded from onRequestPermissionsResult arrive in onPermissionsGranted and
 * onPermissionsDenied here.
 */
public class MainActivity extends BaseActivity implements CautionView, EasyPermissions.PermissionCallbacks {

    /**
     * 保存主界面当前的Fragment标识
     */
    private static final String KEY_CURRENT_POSITION = "current_position";
    /**
     * Shared by the permission request and the AfterPermissionGranted annotation on
     * checkStoragePermission, so a grant under this code calls that method again.
     */
    private static final int REQUEST_CODE_STORAGE = 124;
    /**
     * onActivityResult acts only when both the request code and the result code equal this value.
     */
    public final static int REQUEST_CODE_VIP = 1001;
    /**
     * Index i pairs with tabIconsNormal[i] and tabIconsPressed[i] in initTabs, so the three arrays
     * must keep the same length and order.
     */
    private String[] tabTitles = {"首页", "VIP", "法考征途", "我的"};
    private int[] tabIconsNormal = {
            R.mipmap.tab_home_normal,
            R.mipmap.tab_vip_normal,
            R.mipmap.tab_zhengtu_normal,
            R.mipmap.tab_mine_normal,
    };

    private int[] tabIconsPressed = {
            R.mipmap.tab_home_pressed,
            R.mipmap.tab_vip_pressed,
            R.mipmap.tab_zhengtu_pressed,
            R.mipmap.tab_mine_pressed};
    /**
     * Filled only by initTabs, which appends without clearing, so a second call would duplicate
     * the tabs.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * 切换选项卡功能
     */
    @BindView(R.id.tl_bottom)
    CommonTabLayout tlBottom;
    /**
     * 显示切换内容
     */
    @BindView(R.id.home_container)
    XViewPager homeContainer;
    /**
     * 保存当前fragment的索引
     */
    private int currentPosition;
    /**
     * Fragment的适配器
     */
    private FragmentTabPagerAdapter pagerAdapter;


    private MainFragmentsPresenter presenter;

    /**
     * Static, so it outlives this instance; it starts at 0, so the first back press always shows
     * the exit toast.
     */
    private static long lastBackPressTime;

    /**
     * Null until an update reply with a non-null body arrives; startUpdateService dereferences it,
     * and in this class it is reached from the update dialogs' confirm button.
     */
    private UpdateEntity updateInfo;


    /**
     * 检测版本是否更新
     */
    private void checkUpdate() {
        // The installed version code is sent as the version sort number, together with a fixed app
        // name and system.
        int sortNum = ResultCodeUtils.getVersionCode(context);
        RequestUpdateEntity requestUpdateEntity = new RequestUpdateEntity();
        requestUpdateEntity.setName("hdapp");
        requestUpdateEntity.setSystem("ANDROID");
        requestUpdateEntity.setVersionSort(sortNum);
        // enqueue returns at once and the callback runs later; onFailure is empty, so network
        // errors show nothing.
        ExamApiClient.getInstance(this).getPunchRecords(requestUpdateEntity).enqueue(new Callback<BaseResultEntity<UpdateEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<UpdateEntity>> call, Response<BaseResultEntity<UpdateEntity>> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so such replies are
                // ignored.
                BaseResultEntity<UpdateEntity> body = response.body();
                if (null != body) {
                    updateInfo = body.getData();
                    // Update code 1 shows no dialog; code 2 passes false as the dialog's last
                    // argument and every other code passes true. Both confirm buttons take the
                    // same permission-then-download path.
                    if (ResultCodeUtils.isSuccess(body.getResultCode()) && updateInfo.getCode() != 1) {
                        if (updateInfo.getCode() == 2) {
                            DialogUtils.showUpdateDialog(context, updateInfo.getRemarks(), new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    checkStoragePermission();
                                }

                                @Override
                                public void cancel() {
                                }
                            }, false);
                        } else {
                            DialogUtils.showUpdateDialog(context, updateInfo.getRemarks(), new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    checkStoragePermission();
                                }

                                @Override
                                public void cancel() {
                                }
                            }, true);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseResultEntity<UpdateEntity>> call, Throwable t) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    /**
     * 显示设置dialog
     */
    private void showSettingsDialog() {
        DialogUtils.showDialog2023WithTitle(context, getString(R.string.title_settings_dialog),
                getString(R.string.rationale_ask_again), new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Opens this app's system details page, the only place a permission
                        // refused with "don't ask again" can still be granted.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected boolean isStatusBarTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }


    @Override
    protected void initView() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.transparent));
        StatusBarUtils.init(this);
        // Hides the base activity's toolbar; the bottom tab bar serves as navigation instead.
        toolbar.setVisibility(View.GONE);
        initTabs();
        initPushNotification();
        // Paired with NetStateReceiver.unregister in onDestroy.
        NetStateReceiver.register(context);
        presenter = new CautionPresenter(this, this);
        presenter.loadFragments();
        checkUpdate();
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            // TabEntity takes the title, then the pressed icon, then the normal icon.
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsPressed[i], tabIconsNormal[i]));
        }
        tlBottom.setTabData(tabEntities);
        tlBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Keeps currentPosition in step with the pager; false switches the page without a
                // scroll animation.
                currentPosition = position;
                homeContainer.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 推送通知
     */
    private void initPushNotification() {
        // 使用自定义样式
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        // 设置通知栏的小图标
        builder.statusBarDrawable = R.drawable.jpush_notification_icon;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为点击后自动消失，并显示呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification
                .DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        // Registers the builder under id 1, so push notifications that name builder id 1 use this
        // icon, flags and defaults.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    @Override
    public void showFragments(List<BaseFragment> fragments) {
        // A null or empty list leaves the pager without an adapter.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        // Swiping is turned off, so only the tab bar and the code paths below change pages.
        homeContainer.setEnableScroll(false);
        // Setting the limit to the page count keeps every fragment alive, so switching tabs does
        // not rebuild pages.
        homeContainer.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
        homeContainer.setAdapter(pagerAdapter);
    }

    /**
     * 供外部选择选项卡
     *
     * @param tab 选项卡索引
     */
    public void selectTab(int tab) {
        // Updates the bar, the pager and the saved index together, so a later instance-state save
        // records this tab.
        tlBottom.setCurrentTab(tab);
        homeContainer.setCurrentItem(tab, false);
        currentPosition = tab;
    }

    /**
     * 请求存储权限
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_STORAGE)
    public void checkStoragePermission() {
        // If the permission is already held, the download starts at once. Otherwise
        // EasyPermissions asks, and after a grant the AfterPermissionGranted annotation calls this
        // method again.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startUpdateService();
        } else {
            //请求权限
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sd), REQUEST_CODE_STORAGE, Manifest
                    .permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void startUpdateService() {
        PackageManager pm = getPackageManager();
        //获取版本名字
        String appName = getApplicationInfo().loadLabel(pm).toString() + updateInfo.getVersion();
        // The service receives the download name and the file URL under these two extra keys.
        Intent updateIntent = new Intent(context, UpdateService2.class);
        updateIntent.putExtra("Key_App_Name", appName);
        updateIntent.putExtra("Key_Down_Url", updateInfo.getFile());
        startService(updateIntent);
    }

    @Override
    public void onCaution(CautionEntity cautionEntity) {
    }

    /**
     * 事件响应方法
     *
     * @param eventMessage 事件
     */
    @Override
    protected void onEvent(EventMessage eventMessage) {
        // Each branch runs only when the code matches and the payload is true: 296 removes the
        // push alias, 356 refreshes user data, 423 shows tab 1 and 425 shows tab 0.
        if (eventMessage.getCode() == 296
                && (Boolean) eventMessage.getData()) {
            JPushAliasHelper.removeAlias(context);
        } else if (eventMessage.getCode() == 356
                && (Boolean) eventMessage.getData()) {
            UserDataManager.refresh(context);
        } else if (eventMessage.getCode() == 423
                && (Boolean) eventMessage.getData()) {
            homeContainer.setCurrentItem(1);
            tlBottom.setCurrentTab(1);
        } else if (eventMessage.getCode() == 425
                && (Boolean) eventMessage.getData()) {
            // Posting defers the switch to a later pass of the main thread's message queue instead
            // of running it inside the event call.
            homeContainer.post(new Runnable() {
                @Override
                public void run() {
                    homeContainer.setCurrentItem(0);
                    tlBottom.setCurrentTab(0);
                }
            });

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A VIP result shows tab 1 and posts event 424 with true to other subscribers.
        if (requestCode == REQUEST_CODE_VIP && resultCode == REQUEST_CODE_VIP) {
            //返回回来的代码为选项卡位“VIP”
            homeContainer.setCurrentItem(1);
            tlBottom.setCurrentTab(1);
            SpUtils.getString(AppConstants.CACHE_KEY, AppConstants.CACHE_KEY, context);

            //发送事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(424, Boolean.TRUE));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, while context is still usable.
        NetStateReceiver.unregister(context);
        super.onDestroy();
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 两次按下返回键间隔不超过2秒则退出
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10000 ms and 11500 ms exit, since 1500 ≤ 2000. A second press at
            // 12500 ms instead gives 2500 > 2000, so the toast shows again and the timer restarts.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils2.showToast(context, getString(R.string.double_click_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // The back press is consumed, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull
                                                   int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied and re-invokes
        // the method annotated with the matching code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty because a grant is handled through the AfterPermissionGranted annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //判断是否勾选禁止后不再询问
        boolean showRationale = EasyPermissions.somePermissionPermanentlyDenied(this,
                perms);
        // Only a permanent denial offers the settings page; a plain denial does nothing more.
        if (showRationale) {
            showSettingsDialog();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            //恢复当前选项卡索引
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

}
