/*
 * Adds share actions to BaseActivity through one lazily created OnekeyShare instance: bitmaps
 * saved to a file, existing files, image URLs and web pages. Actions that need storage write
 * access check that permission first. If it is missing, they store a retry Runnable in
 * pendingShare and ask through EasyPermissions, whose grant callback runs that Runnable once.
 * Permission results reach EasyPermissions through onRequestPermissionsResult, which forwards them
 * to this class's callbacks.
 */
package com.pelrolio.judicature.exam.base;

import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.library.utils.EncryptUtils;
import com.mob.MobSDK;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class ShareBaseActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_STORAGE = 123;
    private static final int REQUEST_CODE_SETTINGS = 125;
    private static final int REQUEST_CODE_FILE = 126;

    /**
     * Prefix for saved share images; the current time in milliseconds is appended, so each save
     * gets its own name.
     */
    private static final String SHARE_FILE_PREFIX = "app_share";
    /**
     * Created on the first share and reused afterwards, so settings from an earlier share, such as
     * the platform, stay on it unless overwritten.
     */
    private OnekeyShare oneKeyShare;
    private File shareImageFile;
    private String shareTitle;
    /**
     * Retry for the share that triggered the latest permission request; each new request replaces
     * it.
     */
    private Runnable pendingShare;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The Runnable is cleared before it runs because it calls a ...WithPermission method
        // again, which may store a fresh retry; clearing it afterwards would erase that retry.
        if ((requestCode == REQUEST_CODE_STORAGE || requestCode == REQUEST_CODE_FILE) && pendingShare != null) {
            Runnable share = pendingShare;
            pendingShare = null;
            share.run();
        }
    }

    /**
     * Saves the given bitmap to a temporary file and then shares it.
     */
    private void saveBitmapAndShare(final Bitmap bitmap, final String platform) {
        // Saving happens on the calling thread; only hiding the overlay and showing the share
        // dialog move to the UI thread.
        shareImageFile = ImageUtils.saveBitmap(bitmap, SHARE_FILE_PREFIX + System.currentTimeMillis());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareBaseActivity.this.hideLoading();
                shareToPlatform(platform);
            }
        });
    }

    /**
     * 第三方平台分享
     */
    private void shareToPlatform(String platform) {
        // If saving produced no file, nothing is shown, and the loading overlay has already been
        // hidden by the caller.
        if (shareImageFile == null || !shareImageFile.exists()) return;

        if (oneKeyShare == null) {
            oneKeyShare = new OnekeyShare();
        }

        // An unrecognized key leaves the platform on the shared instance unchanged.
        if ("wechat".equals(platform)) {
            oneKeyShare.setPlatform(Wechat.NAME);
        } else if ("circle".equals(platform)) {
            oneKeyShare.setPlatform(WechatMoments.NAME);
        } else if ("qq".equals(platform)) {
            oneKeyShare.setPlatform(QQ.NAME);
        } else if ("zone".equals(platform)) {
            oneKeyShare.setPlatform(QZone.NAME);
        } else if ("sina".equals(platform)) {
            oneKeyShare.setPlatform(SinaWeibo.NAME);
        }
        oneKeyShare.setImagePath(shareImageFile.getAbsolutePath());
        oneKeyShare.setText(" ");
        oneKeyShare.show(MobSDK.getContext());
    }

    /**
     * 分享页面
     */
    private void shareWebPage(String title, String text, int type, String shareUrl) {
        String typeStr;
        // Types 0, 1 and 2 each select a one-letter path segment.
        switch (type) {
            case 0:
                typeStr = "C";
                break;
            case 1:
                typeStr = "Z";
                break;
            case 2:
                typeStr = "T";
                break;
            default:
                typeStr = null;
        }
        // The link joins a fixed base path, the type letter, the incoming shareUrl value and the
        // EncryptUtils output for that value with a constant suffix appended.
        shareUrl = "http://exam.example/app/a/m/anon/questions" + typeStr + "/" +
                shareUrl + "/share/" + EncryptUtils.encrypt(shareUrl + "SALT_PLACEHOLDER");
        if (oneKeyShare == null) {
            oneKeyShare = new OnekeyShare();
        }
        oneKeyShare.setTitle(title);
        oneKeyShare.setTitleUrl(shareUrl);
        oneKeyShare.setText(text);
        // The page's preview image is always the app icon resource.
        oneKeyShare.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_icon_2023));
        oneKeyShare.setUrl(shareUrl);
        // 启动分享GUI
        oneKeyShare.show(MobSDK.getContext());

    }

    /**
     * Asks permission. If already allowed, then proceeds to share.
     */
    protected void shareBitmapWithPermission(final Bitmap bitmap, final String platform) {
        // If the permission is held, the share runs at once on the current thread. Otherwise, the
        // loading overlay is hidden on the UI thread and this same call is retried after a grant,
        // which re-checks the permission.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveBitmapAndShare(bitmap, platform);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareBaseActivity.this.hideLoading();
                }
            });
            pendingShare = new Runnable() {
                @Override
                public void run() {
                    shareBitmapWithPermission(bitmap, platform);
                }
            };
            // Uses REQUEST_CODE_STORAGE; onPermissionsGranted accepts this code and
            // REQUEST_CODE_FILE alike.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sd),
                    REQUEST_CODE_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    /**
     * Asks permission. If already allowed, then proceeds to share.
     */
    public void shareFileWithPermission(final File file) {
        // Uses the same check-or-defer pattern as the bitmap path, but with REQUEST_CODE_FILE and
        // without touching the overlay.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            shareFile(file);
        } else {
            pendingShare = new Runnable() {
                @Override
                public void run() {
                    shareFileWithPermission(file);
                }
            };
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sd),
                    REQUEST_CODE_FILE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    /**
     * 分享文件
     */
    protected void shareFile(File file) {
        if (oneKeyShare == null) {
            oneKeyShare = new OnekeyShare();
        }
        // The file is shared as an image path with single-space text, and no platform is set here.
        oneKeyShare.setImagePath(file.getAbsolutePath());
        oneKeyShare.setText(" ");
        oneKeyShare.show(MobSDK.getContext());
    }

    /**
     * 通过url分享图片
     */
    protected void shareImageUrl(String url) {
        if (oneKeyShare == null) {
            oneKeyShare = new OnekeyShare();
        }
        oneKeyShare.setText(" ");
        oneKeyShare.setImageUrl(url);
        oneKeyShare.show(MobSDK.getContext());

    }

    public void shareWebPageWithPermission(final String title, final String text, final int type, final String shareUrl) {
        // Web-page shares also wait for storage write access and request it with
        // REQUEST_CODE_STORAGE.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            shareWebPage(title, text, type, shareUrl);
        } else {
            pendingShare = new Runnable() {
                @Override
                public void run() {
                    shareWebPageWithPermission(title, text, type, shareUrl);
                }
            };
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sd),
                    REQUEST_CODE_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /***
     * 分享网页
     *
     * @param text         分享的文本
     */
    protected void shareWebPageWithImage(String title, String text, String url, @NonNull @DrawableRes int defaultBitmap) {
        if (oneKeyShare == null) {
            oneKeyShare = new OnekeyShare();
        }
        oneKeyShare.setTitle(title);
        oneKeyShare.setTitleUrl(url);
        oneKeyShare.setText(text);
        oneKeyShare.setImageData(BitmapFactory.decodeResource(getResources(), defaultBitmap));
        oneKeyShare.setUrl(url);
        // 启动分享GUI
        oneKeyShare.show(MobSDK.getContext());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog. A plain denial does nothing here, and
        // pendingShare is kept until a later grant runs it or a new request replaces it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.rationale_ask_again))
                    .setTitle(getString(R.string.title_settings_dialog))
                    .setPositiveButton(getString(R.string.setting))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(REQUEST_CODE_SETTINGS)
                    .build()
                    .show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions calls back into onPermissionsGranted or onPermissionsDenied; any
        // exception it throws is logged.
        try {
            // Forward results to EasyPermissions
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setShareTitle(String title) {
        this.shareTitle = title;
    }


    /**
     * Shares a web page with the app icon as the preview image.
     */
    protected void shareWebPageDefault(String title, String text, String url) {
        shareWebPageWithImage(title, text, url, R.mipmap.ic_icon_2023);
    }
}
