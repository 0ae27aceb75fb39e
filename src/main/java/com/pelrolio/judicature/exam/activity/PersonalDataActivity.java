/*
 * Lets the user change their avatar and sex, and opens the nickname, password and cancel-account
 * screens. The avatar path runs from the icon dialog through a permission check to the camera or
 * gallery, then to cropImage, and onActivityResult handles each result. The cropped 150x150 JPEG
 * under "hd" is decoded into avatarBitmap and uploaded through the presenter, and onAvatarSaved
 * shows it and caches the returned path. The sex path sends "1" or "0" through the presenter and
 * keeps the chosen label in sexValue for onSexSaved. cropImage sets photoFileName and imageUri,
 * and the REQUEST_CROP branch reads both back, so they must not change while the crop screen is
 * open.
 */
package com.pelrolio.judicature.exam.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.presenter.impl.FileDownloadPresenter;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.RoundImageView;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import java.io.File;
import java.util.List;

import app.exam.FileTransfer;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import views.PersonalDataView;

/**
 * Account settings screen. It changes the avatar (camera or gallery, then crop, then upload) and
 * the sex, and links to the nickname, password and cancel-account screens. Results come back
 * through the PersonalDataView callbacks onSexSaved, onAvatarSaved and onError.
 */
public class PersonalDataActivity extends BaseActivity implements View.OnClickListener, PersonalDataView, EasyPermissions.PermissionCallbacks {
    private RelativeLayout editIconLayout;
    private TextView phoneText, nicknameText;
    private RoundImageView avatarImage;
    private RelativeLayout nicknameLayout, sexLayout;
    private TextView sexText;
    private ConstraintLayout passwordLayout, cancelAccountLayout;

    /**
     * Built in initView with this activity as its view. It serves both the sex update
     * (downloadFile) and the avatar upload (uploadFile).
     */
    private FileTransfer presenter;
    /**
     * Cached in initView. The FileProvider authority is packageName + ".fileprovider", so the
     * camera code depends on initView having run first.
     */
    private String packageName;
    /**
     * onActivityResult dispatches on these request codes, so the three values must stay distinct.
     */
    private static final int REQUEST_GALLERY = 160;
    private static final int REQUEST_CAMERA = 161;
    private static final int REQUEST_CROP = 162;
    private static final int PERMISSION_CAMERA_REQUEST = 123;
    private static final int PERMISSION_STORAGE_REQUEST = 124;
    /**
     * The camera writes to this name in the external storage root, and the REQUEST_CAMERA branch
     * reads the same name back.
     */
    private static final String TEMP_IMAGE_NAME = "temp_head_image.jpg";
    /**
     * Set by cropImage to a timestamp name. REQUEST_CROP rebuilds the upload File from it.
     */
    private String photoFileName = "";
    /**
     * Decoded in the crop branch and kept until onAvatarSaved displays it.
     */
    Bitmap avatarBitmap = null;
    /**
     * The crop output location; the REQUEST_CROP branch decodes the avatar from it.
     */
    private Uri imageUri;
    private String sexValue = "";

    @Override
    protected void initView() {
        setTitleText("账号设置");
        initViews();
        packageName = getPackageName();
        presenter = new FileDownloadPresenter(PersonalDataActivity.this);
        setClickListeners();
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.apd_root);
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
    protected void onEvent(EventMessage event) {
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the fields after returning from the nickname or other screens.
        loadUserInfo();
    }

    private void initViews() {
        editIconLayout = findViewById(R.id.personal_edit_icon);
        avatarImage = findViewById(R.id.personal_tv_imageicon);
        phoneText = findViewById(R.id.personal_tv_phone_no);
        nicknameLayout = findViewById(R.id.personal_edit_nickname);
        nicknameText = findViewById(R.id.personal_tv_nickname);
        sexLayout = findViewById(R.id.personal_edit_sex);
        sexText = findViewById(R.id.personal_tv_sex);
        passwordLayout = findViewById(R.id.personal_edit_password);
        cancelAccountLayout = findViewById(R.id.personal_cancel_account_layout);
    }

    private void setClickListeners() {
        editIconLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        cancelAccountLayout.setOnClickListener(this);
    }

    private void loadUserInfo() {
        UserInfoEntity userInfo = UserInfoCache.getUserInfo(context);
        TextUtils.isEmpty(userInfo.getShowHeadImg());
        ImageLoader.loadHeadImage(PersonalDataActivity.this, userInfo.getShowHeadImg(), avatarImage);

        // A null mobile number shows as empty text.
        phoneText.setText(StringUtils.nullToEmpty(userInfo.getMobile()));
        nicknameText.setText(userInfo.getShowNickName());
        sexText.setText(userInfo.getSexStr());

        // TextUtils.equals handles null, so any login type other than "2", including null, keeps
        // the password row visible.
        if (TextUtils.equals(userInfo.getLoginType(), "2")) {
            passwordLayout.setVisibility(View.GONE);
        } else {
            passwordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleExtras(Bundle bundle) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_edit_icon:
                String[] photoItem = new String[]{"拍照", "相册"};
                // Choosing "拍照" goes to the camera path; any other choice goes to the gallery
                // path.
                DialogUtils.showRadioDialog(this, "请选择", photoItem, photoTake -> {
                    if (photoTake.equals("拍照")) {
                        takePhotoWithPermission();
                    } else {
                        pickImageWithPermission();
                    }
                });
                break;
            case R.id.personal_edit_nickname:
                startActivityTo(PersonalNicknameActivity.class);
                break;
            case R.id.personal_edit_sex:
                String[] sexItem = new String[]{getString(R.string.personal_sex_man), getString(R.string.personal_sex_woman)};
                // The man label sends "1" and anything else sends "0". Loading stays up until
                // onSexSaved or onError hides it.
                DialogUtils.showRadioDialog(this, getString(R.string.please_select), sexItem, photoTake -> {
                    showLoading("", false);
                    if (photoTake.equals(getString(R.string.personal_sex_man))) {
                        presenter.downloadFile(PersonalDataActivity.this, "1");
                    } else {
                        sexValue = getString(R.string.personal_sex_woman);
                        presenter.downloadFile(PersonalDataActivity.this, "0");
                    }
                    // sexValue ends up as the exact label picked, whichever branch ran, so
                    // onSexSaved displays that label.
                    sexValue = photoTake;
                });
                break;
            case R.id.personal_edit_password:
                startActivityTo(PersonalPasswordActivity.class);
                break;
            case R.id.personal_cancel_account_layout:
                startActivityTo(CancelAccountActivity.class);
                break;
        }
    }

    @AfterPermissionGranted(PERMISSION_CAMERA_REQUEST)
    public void takePhotoWithPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both camera and write-storage are required. If either is missing, both are requested,
        // and after a grant this method runs again and opens the camera.
        if (EasyPermissions.hasPermissions(this, perms)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera), PERMISSION_CAMERA_REQUEST, perms);
        }
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fixed name, so each capture overwrites the previous temp image.
        File file = new File(Environment.getExternalStorageDirectory(), TEMP_IMAGE_NAME);
        if (LoginUserInfoActivity.isSdCardMounted()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(PersonalDataActivity.this, packageName + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // With EXTRA_OUTPUT set, the camera saves the image to the file, and the result intent
            // is not read for it.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            showToast("没有SDCard!");
        }
    }

    /**
     * 打开相册
     */
    public void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // The picked image's Uri arrives as data.getData() in the REQUEST_GALLERY branch.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @AfterPermissionGranted(PERMISSION_STORAGE_REQUEST)
    public void pickImageWithPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_photo), PERMISSION_STORAGE_REQUEST, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 裁剪图片
     */
    public void cropImage(Uri uri) {
        File dir = new File(Environment.getExternalStorageDirectory(),
                "hd");
        // If "hd" exists as a writable non-directory, it is deleted and recreated as a directory.
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            if (!dir.isDirectory() && dir.canWrite()) {
                dir.delete();
                dir.mkdirs();
            }
        }
        photoFileName = "";
        // A timestamp name gives each crop its own file, for example 1234567890.jpg.
        photoFileName = System.currentTimeMillis() + ".jpg";
        imageUri = Uri.fromFile(new File(ImageUtils.getSdcardPath() + "/hd/"
                + photoFileName));

        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        // Requests a 1:1 crop scaled to 150x150 and saved as JPEG to imageUri. return-data false
        // means the bitmap is read from imageUri, not from the result intent.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("outputX", 150);// 输出图片大小
        intent.putExtra("outputY", 150);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG
                .toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancel returns before super.onActivityResult as well.
        if (resultCode == RESULT_CANCELED) {
            // 用户未选择，则返回
            return;
        }

        switch (requestCode) {
            case REQUEST_CAMERA:
                File imagePath = new File(Environment.getExternalStorageDirectory(), TEMP_IMAGE_NAME);
                if (LoginUserInfoActivity.isSdCardMounted()) {
                    File temp = new File(Environment.getExternalStorageDirectory(), TEMP_IMAGE_NAME);
                    Bitmap photo = null;
                    //读取相片属性方向
                    int degree = ImageUtils.readPictureDegree(temp.getAbsolutePath());
                    if (degree != 0) {
                        photo = BitmapFactory.decodeFile(temp.getPath());
                        Bitmap bitmap = ImageUtils.rotateBitmap(degree, photo);
                        cropImage(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null)));
                    } else {
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri = FileProvider.getUriForFile(PersonalDataActivity.this, packageName + ".fileprovider", imagePath);
                        } else {
                            uri = Uri.fromFile(imagePath);
                        }
                        cropImage(uri);
                    }
                } else {
                    showToast("没有SDCard!");
                }
                break;
            case REQUEST_GALLERY:
                cropImage(data.getData());
                break;
            case REQUEST_CROP:
                // If the crop returns no intent, nothing is uploaded. If opening imageUri throws,
                // the stack trace is printed and loading is never shown.
                if (data != null) {
                    try {
                        avatarBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        File file = new File(ImageUtils.getSdcardPath() + "/hd/" + photoFileName);
                        showLoading(getResources().getString(R.string.loading), false);
                        presenter.uploadFile(PersonalDataActivity.this, file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied and
        // re-runs the matching annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // The settings dialog appears only for a "don't ask again" denial; an ordinary denial does
        // nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            showPermissionSettingsDialog();
        }
    }

    private void showPermissionSettingsDialog() {
        DialogUtils.showDialog2023WithTitle(context, getString(R.string.title_settings_dialog), getString(R.string.rationale_ask_again), new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: Uri opens the system app-details page for this app.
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
    public void onSexSaved(String path) {
        hideLoading();
        showToast(path);
        sexText.setText(sexValue);
        // 保存最新值
        UserInfoCache.saveSex(context, TextUtils.equals(sexValue,"男") ? "1" : "0");
    }

    @Override
    public void onAvatarSaved(String path) {
        hideLoading();
        showToast(getResources().getString(R.string.update_success));
        // Shows the locally decoded bitmap rather than loading the returned path. Caching the path
        // lets the next loadUserInfo show it.
        avatarImage.setImageBitmap(avatarBitmap);
        // 保存头像地址
        UserInfoCache.saveShowHeadImg(context, path);
    }

    @Override
    public void onError(String msg) {
        hideLoading();
        showToast(msg);
    }
}
