/*
 * Dialog-styled activity that asks for runtime permissions passed to it in its launch Intent.
 * onCreate reads the title, the message and the permission list from the Intent extras, and it
 * closes at once if the list is empty. The confirm view requests every listed permission in one
 * call, and onRequestPermissionsResult then either confirms success, shows the failure message, or
 * offers to open the app's system settings page when further prompts would no longer be shown.
 * Every outcome ends with finish(), so the activity lives only for a single request.
 */
package com.pelrolio.judicature.exam.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;

import java.util.ArrayList;

public class PermissionUtilDialogActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These defaults are overwritten in onCreate even when the extras are absent, in which case
     * they become null.
     */
    private String titleText = "此操作需要相应权限。";
    private String messageText = "获取权限失败！";
    /**
     * Matched in onRequestPermissionsResult so that results of other requests are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 4985;
    public static final String EXTRA_TEXT_TITLE = "TEXT_TITLE";
    /**
     * The permission list is read under the literal key "permissionss", not a constant, so callers
     * must use that exact spelling.
     */
    public static final String EXTRA_TEXT_FIELD = "TEXT_FILED";

    private ArrayList<String> permissions;

    @BindView(R.id.dialog_activity_premission_parentLayout)
    ConstraintLayout parentLayout;
    @BindView(R.id.dialog_activity_premission_title)
    TextView title;
    @BindView(R.id.dialog_activity_premission_cancel)
    TextView cancel;
    @BindView(R.id.dialog_activity_premission_confirm)
    TextView confirm;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_activity_premission_cancel:
                System.out.println("cancel");
                finish();
                break;
            case R.id.dialog_activity_premission_confirm:
                // All listed permissions are requested together, so the system shows its prompts
                // in one sequence and returns a single result.
                requestAllPermissions(permissions.toArray(new String[permissions.size()]));
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_premission_util);
        // Full width and content height make the activity appear as a dialog strip instead of a
        // full screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        titleText = getIntent().getStringExtra(EXTRA_TEXT_TITLE);
        messageText = getIntent().getStringExtra(EXTRA_TEXT_FIELD);
        permissions = getIntent().getStringArrayListExtra("permissionss");
        // A missing or empty list leaves nothing to request, so the activity closes before showing
        // anything.
        if (permissions == null || permissions.size() <= 0) {
            new Exception("the permissionss is empty!").printStackTrace();
            finish();
            return;
        }
        permissions.toArray(new String[permissions.size()]);
        title.setText(titleText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are attached here, after onCreate has bound the views.
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // A single denial marks the whole request as failed; an empty grantResults array leaves
        // the flag true and is treated as success.
        boolean isAllGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
        }
        if (isAllGranted) {
            ToastUtils2.showToast(this, "已获取权限。");
            finish();
            return;
        }
        boolean shouldShowRequestPermissionRationale = true;
        // The loop uses this.permissions, not the callback's parameter, and stops at the first
        // permission for which the system would no longer show a rationale, which happens after
        // the user chose not to be asked again.
        for (String permission : this.permissions) {
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission);
            if (!shouldShowRequestPermissionRationale) {
                break;
            }
        }
        if (shouldShowRequestPermissionRationale) {
            ToastUtils2.showToast(this, messageText);
            finish();
        } else {
            // Since the system will not prompt again, the only remaining route is the app's
            // details page in Settings, opened on confirm; both choices close this activity.
            DialogUtils.showSimpleNewDialog(this, "由于您未授权并点击了禁止后拒绝再问，这会导致部分功能无法使用，是否去手动设置？", new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    finish();
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        }
    }

    private void requestAllPermissions(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }
}
