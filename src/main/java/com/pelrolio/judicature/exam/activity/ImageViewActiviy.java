/*
 * Full-screen viewer for one image whose URL arrives in the imgUrl extra. initView hides the
 * toolbar. With no URL it shows an error view; otherwise it loads the image into the ScaleView and
 * attaches the listeners. A tap closes the screen. A long press checks storage permission, asks
 * for confirmation, downloads the file and asks the media scanner to index the saved path.
 */
package com.pelrolio.judicature.exam.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.utils.HdFileDownloader;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.PermissionChecker;
import com.pelrolio.judicature.exam.widget.ScaleView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import java.io.File;

public class ImageViewActiviy extends BaseActivity implements View.OnLongClickListener, View.OnClickListener {

    public static final String IMG_URL = "imgUrl";
    @BindView(R.id.image_img)
    ScaleView scaleView;
    private String imageUrl;
    ConstraintLayout.LayoutParams layoutParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view_activiy;
    }

    @Override
    protected View getLoadingTargetView() {
        return scaleView;
    }

    @Override
    protected void initView() {
        // 初始化界面布局
        toolbar.setVisibility(View.GONE);
        // isEmpty covers both a missing extra (null) and an empty string; in that case no
        // listeners are set, so the view neither closes on tap nor saves on long press.
        if (TextUtils.isEmpty(imageUrl)) {
            showNetErrorView(true, "查看图片失败.", null);
        } else {
            ImageLoader.loadRoundedImage(context, imageUrl, scaleView);
            scaleView.setOnLongClickListener(this);
            scaleView.setOnClickListener(this);
        }
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void handleExtras(Bundle extras) {
        imageUrl = extras.getString(IMG_URL);
    }

    @Override
    public boolean onLongClick(final View v) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only a true result from the permission check leads on to the save dialog; otherwise the
        // long press does nothing more.
        boolean addCache = PermissionChecker.requestPermissions(context, permissions
                , "我们需要获取您的读写手机存储权限，否则无法执行保存操作。"
                , "本操作需要使用存储权限，请先同意，然后才能继续操作");
        if (addCache) {
            DialogUtils.showSimpleNewDialog(context, "是否要保存图片？", new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    HdFileDownloader.downloadHdFile(imageUrl, new HdFileDownloader.DownloadCallback() {
                        @Override
                        public void onComplete(String path) {
                            // 最后通知图库更新
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                            // The toast shows the local path handed back by the downloader.
                            showToast("下载完成:" + path);
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });

        }
        // Returning true consumes the long press, so the click listener's finish does not also
        // fire.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Any tap on the image closes the viewer.
        finish();
    }
}
