/*
 * Runs the settings screen: checking for an app update, opening feedback or the about page, and
 * logging out. A click on the update row shows a loading view and sends the installed version
 * code; the reply either reports the app is current or opens an update dialog whose confirm goes
 * through downloadWithPermission. That method starts the download service at once when storage
 * writing is granted, otherwise it asks through EasyPermissions, whose annotation reruns it after
 * a grant. updateInfo is shared between the update reply and downloadUpdate, so downloadUpdate
 * relies on a completed check having set it. A permanent denial leads to a dialog that opens the
 * app's system settings.
 */
package com.pelrolio.judicature.exam.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestUpdateEntity;
import com.pelrolio.judicature.exam.entity.UpdateEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.update.UpdateService;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineSetActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;

    @BindView(R.id.mine_set_rl_setting)
    RelativeLayout mineSetting;

    @BindView(R.id.mine_set_rl_suggest)
    RelativeLayout mineSuggest;

    @BindView(R.id.mine_set_rl_aboutwe)
    RelativeLayout mineAboutwe;


    @BindView(R.id.mine_set_bt_logout)
    Button btLogOut;

    @BindView(R.id.activity_mine_set)
    LinearLayout linearLayout;

    @BindView(R.id.set_frameLayout)
    FrameLayout frameLayout;

    //检查更新
    private Call<BaseResultEntity<UpdateEntity>> updateCall;
    //退出登录
    private Call<BaseResultEntity<String>> logoutCall;
    //升级
    private UpdateEntity updateInfo;

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkState) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    private void checkUpdate() {
        int versionSort = getVersionCode();
        LogUtils.e("versionCode", "" + versionSort);
        RequestUpdateEntity requestUpdateEntity = new RequestUpdateEntity();
        requestUpdateEntity.setName("hdapp");
        requestUpdateEntity.setSystem("ANDROID");
        requestUpdateEntity.setVersionSort(versionSort);
        updateCall = ExamApiClient.getInstance(this).getPunchRecords(requestUpdateEntity);
        updateCall.enqueue(new Callback<BaseResultEntity<UpdateEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<UpdateEntity>> call, Response<BaseResultEntity<UpdateEntity>> response) {
                // The loading view shown in onClick is hidden in both callbacks, whether a reply
                // arrives or the call fails.
                hideLoading();
                BaseResultEntity<UpdateEntity> body = response.body();
                if (body != null) {
                    // updateInfo is stored even when the result code is not a success; only a
                    // successful code goes on to the toast or dialogs.
                    updateInfo = body.getData();
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        // Code 1 shows the latest-version toast, code 2 opens the update dialog
                        // with false as its last argument and every other code opens it with true;
                        // in both dialogs confirm starts the download and cancel does nothing.
                        if (updateInfo.getCode() == 1) {
                            showToast(getString(R.string.latest_version));
                        } else if (updateInfo.getCode() == 2) {
                            DialogUtils.showUpdateDialog(context, updateInfo.getRemarks(), new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    downloadWithPermission();
                                }

                                @Override
                                public void cancel() {

                                }
                            }, false);
                        } else {
                            DialogUtils.showUpdateDialog(context, updateInfo.getRemarks(), new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    downloadWithPermission();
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
                // A network failure also ends the loading view before the failure toast appears.
                hideLoading();
                showToast(getString(R.string.verify_net_failure));
            }
        });
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_set;
    }

    private void bindClickListeners() {
        mineSetting.setOnClickListener(this);
        mineSuggest.setOnClickListener(this);
        mineAboutwe.setOnClickListener(this);
        btLogOut.setOnClickListener(this);
    }

    /**
     * From API 28 the long version code is cast to int, which keeps only its low 32 bits: a major
     * of 1 with a code of 2 gives 4294967298, which becomes 2. If the package lookup fails the
     * result stays 0.
     */
    public int getVersionCode() {//获取版本号(内部识别号)
        int versionCode = 0;
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = (int) info.getLongVersionCode();
            } else {
                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Passes the service a name made of the app label followed by the reply's version string, plus
     * the file URL from the update reply.
     */
    public void downloadUpdate() {
        PackageManager pm = getPackageManager();
        ApplicationInfo ai = getApplicationInfo();
        String applicationName = ai.loadLabel(pm).toString();
        String string = applicationName + updateInfo.getVersion();
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("Key_App_Name", string);
        intent.putExtra("Key_Down_Url", updateInfo.getFile());
        startService(intent);
    }

    @Override
    protected void initView() {
        toolbar.setVisibility(View.VISIBLE);
        tvToolbar.setText(R.string.common_setting);
        bindClickListeners();
        // With an empty or null token the logout button is hidden.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            btLogOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return linearLayout;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_set_rl_setting:
                showLoading(getString(R.string.loading), false);
                checkUpdate();
                break;
            case R.id.mine_set_rl_suggest:
                // Feedback needs a token; without one the user is sent to login instead.
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    startActivityTo(LoginActivity.class);
                } else {
                    startActivityTo(SuggestActivity.class);
                }
                break;
            case R.id.mine_set_rl_aboutwe:
                startActivityTo(AboutWeActivity.class);
                break;
            case R.id.mine_set_bt_logout:
                // Logout runs only after the user confirms; the loading view shown first is not
                // hidden anywhere in this class.
                DialogUtils.showSimpleNewDialog(context, "确定要退出登录吗？", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        showLoading("正在退出...", false);
                        UserDataManager.logout(context);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling a pending update check sends its callback to onFailure rather than
        // onResponse.
        if (updateCall != null) {
            updateCall.cancel();
        }
        if (logoutCall != null) {
            logoutCall.cancel();
        }
        super.onDestroy();
    }

    //常量1个随意的int值，请求码，同一次Activity或者Fragment的request code ，保持同样的int值就行了
    private static final int storageRequestCode = 125;

    //申请权限需要的方法
    @AfterPermissionGranted(storageRequestCode)
    public void downloadWithPermission() {
        // Checking the permission on every call lets the same method serve both the dialog confirm
        // and the rerun EasyPermissions triggers for request code 125 after the user grants
        // access.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //如果有权限就调用方法
            downloadUpdate();
        } else {
            //如果没有权限，就去提示用户去开启
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sd), storageRequestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    //回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated method for a matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    //如果失败了，list中就是失败的权限名字
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing; the settings dialog appears only when some permission can
        // no longer be requested from the app.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionSettingsDialog();
        }
    }

    private void showPermissionSettingsDialog() {
        DialogUtils.showDialog2023WithTitle(context, getString(R.string.title_settings_dialog), getString(R.string.rationale_ask_again), new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Opens the system details page for this package, where the user can grant the
                // storage permission by hand.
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
}
