/*
 * Runs the post-login profile screen, where the user picks a sex, enters a nickname and can set an
 * avatar. For the avatar, the camera or gallery result goes to an external crop activity, which
 * writes a 150x150 JPEG to a file in the "hd" folder. handleCropResult then uploads that file with
 * Retrofit. startCrop sets imageFileName and cropOutputUri, and handleCropResult later reads both,
 * so each crop must be followed by its own result. On Finish, the sex and nickname go to the
 * presenter, and showSexName or showError handles the outcome. A non-empty "from_game" extra
 * switches the screen to a sex-only mode that ends with finish() instead of reopening
 * MainActivity.
 */
package com.pelrolio.judicature.exam.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.IconEntity;
import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.presenter.impl.SexNamePresenterImpl;
import com.pelrolio.judicature.exam.utils.InputValidator;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.ClearEditText;
import com.pelrolio.library.widgets.RoundImageView;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;
import app.exam.SexNamePresenter;
import view.SexNameView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SexNameView to receive the presenter's save result, and EasyPermissions callbacks to
 * react to denied permissions.
 */
@Deprecated
public class LoginUserInfoActivity extends BaseActivity
        implements View.OnClickListener, SexNameView, EasyPermissions.PermissionCallbacks {

    /**
     * startCamera tells the camera app to write the full photo to this name in the external
     * storage root, and onActivityResult reads the same path back.
     */
    private static final String TEMP_HEAD_IMAGE_NAME = "temp_head_image.jpg";
    /**
 * 相机权限请求码
 */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    /**
 * 存储权限请求码
 */
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    /**
 * 从相册选择图片的请求码
 */
    private static final int REQUEST_PICK_IMAGE = 160;
    /**
 * 调用相机拍照的请求码
 */
    private static final int REQUEST_CAPTURE_IMAGE = 161;
    /**
 * 图片裁剪的请求码
 */
    private static final int REQUEST_CROP_IMAGE = 162;
    /**
 * 性别男的常量
 */
    public static final int SEX_MAN = 0;
    /**
 * 性别女的常量
 */
    public static final int SEX_WOMAN = 1;

    private static final int REQUEST_CAMERA_RATIONALE = 123;
    /**
     * Ties requestPhotoPermission to its EasyPermissions request in the same way, so it reruns
     * after the storage permission is granted.
     */
    private static final int REQUEST_PHOTO_RATIONALE = 124;

    /**
     * Root scroll view, used as the loading overlay target; the async callbacks treat it being
     * null as a sign that the views are already unbound.
     */
    @BindView(R.id.activity_login_user_info)
    ScrollView rl;
    /**
 * 男布局
 */
    @BindView(R.id.login_userinfo_man)
    LinearLayout llMan;
    /**
 * 女布局
 */
    @BindView(R.id.login_userinfo_woman)
    LinearLayout llWoman;
    /**
 * 男图标
 */
    @BindView(R.id.login_userinfo_iv_man)
    ImageView ivMan;
    /**
 * 男文字
 */
    @BindView(R.id.login_userinfo_tv_man)
    TextView tvMan;
    /**
 * 女文字
 */
    @BindView(R.id.login_userinfo_tv_woman)
    TextView tvWoman;
    /**
 * 女图标
 */
    @BindView(R.id.login_userinfo_iv_woman)
    ImageView ivWoman;
    /**
 * 头像
 */
    @BindView(R.id.login_userinfo_icon)
    RoundImageView userinfoIcon;
    /**
 * 完成
 */
    @BindView(R.id.login_userinfo_finish)
    Button userinfoFinish;
    /**
 * 输入昵称
 */
    @BindView(R.id.login_userinfo_et_nickname)
    ClearEditText etNickname;

    /**
     * This and the next three views are hidden in game mode, leaving only the sex choice visible.
     */
    @BindView(R.id.login_userinfo_tv1)
    TextView textView1;

    @BindView(R.id.login_userinfo_tv2)
    TextView textView2;

    @BindView(R.id.login_userinfo_ll)
    LinearLayout nameLinearLayout;

    @BindView(R.id.login_userinfo_view)
    View lineView;


    /**
 * 裁剪后图片的文件名
 */
    private String imageFileName = "";
    /**
 * 昵称
 */
    private String nickName;
    /**
     * Set only after the nickname passes validation, and written to the cache only when the save
     * succeeds; it stays null in game mode.
     */
    private String pendingNickname;
    /**
 * 性别
 */
    private String sex = "1";
    /**
 * 包名
 */
    private String appPackageName;
    /**
     * Created in initView, so a Finish click must come after initView has run.
     */
    SexNamePresenter presenter;
    /**
     * Any non-empty value selects game mode for the whole life of the activity.
     */
    private String fromGame;

    private Uri cropOutputUri;
    /**
     * Kept so that onDestroy can cancel an upload that is still running.
     */
    private Call<BaseResultEntity<IconEntity>> uploadCall;


    /**
 * 请求相机相关权限
 */
    private void requestCameraPermissions() {
        // 检查是否有相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有相机权限，请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // Asks for CAMERA and WRITE_EXTERNAL_STORAGE together under
                // REQUEST_CAMERA_PERMISSION. The request is made only when both are missing; if
                // either one is held, the camera opens straight away.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CAMERA_PERMISSION);
            } else {
                // 请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CAMERA_PERMISSION);
            }
        } else {
            // 权限已经被授予，继续打开相机
            startCamera();
        }
    }

    /**
 * 请求存储相关权限
 */
    private void requestStoragePermissions() {
        // 检查是否有存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.MANAGE_DOCUMENTS) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有存储权限，请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Asks for both storage permissions under REQUEST_STORAGE_PERMISSION. The gallery
                // opens directly when either permission is already held.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_DOCUMENTS},
                        REQUEST_STORAGE_PERMISSION);
            } else {
                // 请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_DOCUMENTS},
                        REQUEST_STORAGE_PERMISSION);
            }
        } else {
            // 权限已经被授予，继续打开相册
            openGallery();
        }
    }

    /**
 * 是否挂载SD卡
 */
    public static boolean isSdCardMounted() {
        // Only the exact MEDIA_MOUNTED state counts, so a read-only or removed card returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
 * 处理裁剪结果
 */
    private void handleCropResult(Intent result) {
        // Works from the file the crop app wrote, not from the result Intent, because startCrop
        // sets "return-data" to false.
        Bundle extras = result.getExtras();
        try {

            // If the output file cannot be opened, the exception is printed before showLoading
            // runs, so no spinner appears and nothing is uploaded.
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cropOutputUri));
            // 裁剪后的图片文件
            File photoFile = new File(ImageUtils.getSdcardPath() + "/hd/" + imageFileName);
            // 显示加载图标
            showLoading(getResources().getString(R.string.loading), false);
            // Builds the same path that startCrop used for cropOutputUri, from
            // ImageUtils.getSdcardPath() plus "/hd/" plus imageFileName.
            uploadIcon(photoFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // With no extras, nickName and fromGame stay null, which means normal mode with an empty
        // nickname box.
        if (extras != null) {
            // 从extras中获取昵称信息
            nickName = extras.getString("nickName");
            fromGame = extras.getString("from_game");
        }

    }

    /**
 * 隐藏头像和昵称相关视图
 */
    private void hideProfileViews() {
        // INVISIBLE rather than GONE keeps the space of these views, so the layout does not shift.
        userinfoIcon.setVisibility(View.INVISIBLE);
        textView1.setVisibility(View.INVISIBLE);
        textView2.setVisibility(View.INVISIBLE);
        nameLinearLayout.setVisibility(View.INVISIBLE);
        lineView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSexName(RequestSexNameEntity data) {

        // The binding's unbind sets rl to null, so this skips all view work if the result arrives
        // after the screen is torn down.
        if (rl == null) {
            return;
        }
        hideLoading();
        // In game mode no nickname was entered, so only the sex is cached.
        if (pendingNickname != null) {
            UserInfoCache.saveNickName(context, pendingNickname);
        }
        UserInfoCache.saveSex(context, sex);
        showToast(getString(R.string.update_success));
        if (!TextUtils.isEmpty(fromGame)) {
            finish();
        } else {
            // Clears every tracked activity first, so MainActivity starts as the only screen;
            // "to_mainactivity" = "1" is passed to it.
            AppApplication.getInstance().finishAllActivities();
            Bundle bundle = new Bundle();
            bundle.putString("to_mainactivity", "1");
            startActivityWithBundle(MainActivity.class, bundle);
        }

    }

    /**
     * The dialog choice calls this first. If permissions are missing, it asks for them, and
     * EasyPermissions calls it again after they are granted.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_RATIONALE)
    public void onCameraPermissionGranted() {
        String[] perm = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perm)) {
            startCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera), REQUEST_CAMERA_RATIONALE, perm);
        }
    }

    /**
 * 打开相机拍照
 */
    public void startCamera() {
        // The photo goes to a fixed name, so each capture overwrites the last one.
        File photoFile = new File(Environment.getExternalStorageDirectory(), TEMP_HEAD_IMAGE_NAME);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (isSdCardMounted()) {
            Uri mImageCaptureUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mImageCaptureUri = FileProvider.getUriForFile(this, appPackageName + ".fileprovider", photoFile);
            } else {
                mImageCaptureUri = Uri.fromFile(photoFile);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // With EXTRA_OUTPUT set, the camera writes to the file and the result Intent carries
            // no image data; onActivityResult reads the file instead.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        } else {
            showToast("没有SDCard!");
        }
    }

    /**
 * 打开相册选择图片进行裁切
 */
    public void openGallery() {
        // The chosen image's content URI comes back in data.getData() under REQUEST_PICK_IMAGE and
        // goes straight to startCrop.
        Intent intent = new Intent();
        intent.setType("image/*");//选择图片
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @AfterPermissionGranted(REQUEST_PHOTO_RATIONALE)
    public void requestPhotoPermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked here; the result is routed back to this method
        // through REQUEST_PHOTO_RATIONALE.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_photo), REQUEST_PHOTO_RATIONALE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
 * 设置点击事件
 */
    public void setClickListeners() {
        llMan.setOnClickListener(this);
        llWoman.setOnClickListener(this);
        userinfoIcon.setOnClickListener(this);
        userinfoFinish.setOnClickListener(this);
    }

    /**
 * 根据传递的int值设置性别
 */
    public void setSex(int i) {
        // Maps the UI constant to the server code: SEX_MAN (0) stores "1" and SEX_WOMAN (1) stores
        // "0". Any other value leaves both the field and the views unchanged.
        switch (i) {
            case SEX_MAN:
                // 如果是男的选择状态则sex==“1”
                sex = "1";
                llMan.setSelected(true);
                llWoman.setSelected(false);
                ivMan.setImageResource(R.mipmap.man_select);
                ivWoman.setImageResource(R.mipmap.woman_noselect);
                tvMan.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                tvWoman.setTextColor(ColorUtils2.getColor(getResources(), R.color.login_userinfo_sex));
                break;
            case SEX_WOMAN:
                // 如果是女的选择状态则sex==“0”
                sex = "0";
                llMan.setSelected(false);
                llWoman.setSelected(true);
                ivMan.setImageResource(R.mipmap.man_noselect);
                ivWoman.setImageResource(R.mipmap.woman_select);
                tvMan.setTextColor(ColorUtils2.getColor(getResources(), R.color.login_userinfo_sex));
                tvWoman.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Same guard as in showSexName: nothing is touched once the views are unbound.
        if (rl == null) {
            return;
        }
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial is ignored; only a "don't ask again" denial leads to the settings dialog,
        // because the system will no longer show its prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showSettingsDialog();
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
    protected int getLayoutId() {
        return R.layout.activity_login_user_info;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {
    }

    @Override
    protected void initView() {
        // Must run before startCamera or onActivityResult, which build the FileProvider authority
        // from this value.
        appPackageName = getPackageName();
        toolbar.setVisibility(View.GONE); // 隐藏工具栏
        AppApplication.getInstance().addActivity(this); // 将 Activity 加入到应用的 Activity 管理器中
        // Puts the cursor after the prefilled nickname, e.g. at position 4 for "Test".
        if (!TextUtils.isEmpty(nickName)) {
            // 填充昵称编辑框，并将光标移到末尾
            etNickname.setText(nickName);
            etNickname.setSelection(nickName.length());
        }
        if (!TextUtils.isEmpty(fromGame)) {
            // 是游戏的时候直接隐藏不用重新设置
            hideProfileViews();
        }
        presenter = new SexNamePresenterImpl(this);
        // 默认选中为男性
        setSex(SEX_MAN);
        setClickListeners(); // 设置点击事件监听器
    }

    @Override
    protected View getLoadingTargetView() {
        return rl;
    }

    /**
 * 进行图片裁切操作
 */
    public void startCrop(Uri uri) {
        // Makes sure "hd" is a directory. If a plain file has that name and is writable, it is
        // deleted and replaced with a directory.
        File sdcard = new File(Environment.getExternalStorageDirectory(), "hd");
        if (!sdcard.exists()) {
            sdcard.mkdirs();
        } else {
            if (!sdcard.isDirectory()) {
                if (sdcard.canWrite()) {
                    sdcard.delete();
                    sdcard.mkdirs();
                }
            }
        }
        imageFileName = "";
        // A millisecond timestamp makes each crop a new file, e.g. "1234567890123.jpg"; the name
        // is kept for handleCropResult.
        imageFileName = System.currentTimeMillis() + ".jpg";
        cropOutputUri = Uri.fromFile(new File(ImageUtils.getSdcardPath() + "/hd/" + imageFileName));
        // The "crop" extras ask for a 1:1 area scaled to a 150x150 JPEG. The result is written to
        // cropOutputUri, and no bitmap is put in the result.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // X方向上的比例
        intent.putExtra("aspectX", 1);
        // Y方向上的比例
        intent.putExtra("aspectY", 1);
        // 是否保留比例
        intent.putExtra("scale", true);
        // 裁切区的X方向宽度
        intent.putExtra("outputX", 150);
        // 裁切区的Y方向高度
        intent.putExtra("outputY", 150);
        intent.putExtra("output", cropOutputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // 如果为true则直接返回bitmap对象,false就输出到指定路径
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    /**
 * 上传头像
 */
    public void uploadIcon(final File avatarUrl) {
        // The whole file becomes one multipart part named "uploadFile", which keeps the local file
        // name.
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), avatarUrl);
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("uploadFile", avatarUrl.getName(), image);
        // 调用接口，返回Call对象
        uploadCall = ExamApiClient.getInstance(this).submitIcon(imageBodyPart);
        // Retrofit runs this call off the main thread and delivers the callbacks on it, so the
        // views can be updated inside them.
        uploadCall.enqueue(new Callback<BaseResultEntity<IconEntity>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<IconEntity>> call, Throwable throwable) {
                hideLoading();
                showToast(getString(R.string.net_error));
            }

            @Override
            public void onResponse(Call<BaseResultEntity<IconEntity>> call, Response<BaseResultEntity<IconEntity>> response) {
                hideLoading();
                BaseResultEntity<IconEntity> result = response.body();
                // Retrofit gives a null body for non-2xx responses, and that case is reported as a
                // network error.
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // On success, the local cropped file is shown as the avatar, and the
                        // server's display URL is cached.
                        userinfoIcon.setImageBitmap(BitmapFactory.decodeFile(avatarUrl.getPath()));
                        showToast(result.getResultMsg());
                        // 缓存头像地址
                        UserInfoCache.saveShowHeadImg(context, result.getData().getShowHeadImg());
                    } else {
                        showToast(response.body().getResultMsg());
                    }
                } else {
                    showToast(getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera, gallery or crop step ends here, before the request code is checked
        // and without calling super.
        if (resultCode == RESULT_CANCELED) {
            ToastUtils2.showToast(getApplication(),"取消");
            return;
        }
        switch (requestCode) {
            case REQUEST_CAPTURE_IMAGE:
                File temp = new File(Environment.getExternalStorageDirectory(), TEMP_HEAD_IMAGE_NAME);
                if (isSdCardMounted()) {
                    File picturePath = new File(Environment.getExternalStorageDirectory(), TEMP_HEAD_IMAGE_NAME);
                    // A non-zero degree means the photo is rotated. The rotated bitmap is saved to
                    // MediaStore, and its content URI is cropped instead of the temp file.
                    int degree = ImageUtils.readPictureDegree(picturePath.getAbsolutePath());
                    if (degree != 0) {
                        // 旋转照片角度,防止头像横着显示
                        Bitmap bitmap = BitmapFactory.decodeFile(picturePath.getPath());
                        bitmap = ImageUtils.rotateBitmap(degree, bitmap);
                        startCrop(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null)));

                    } else {
                        Uri uri1;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Without rotation, the temp file is cropped directly and shared the
                            // same way as in startCamera.
                            uri1 = FileProvider.getUriForFile(this, appPackageName + ".fileprovider", temp);
                        } else {
                            uri1 = Uri.fromFile(temp);
                        }
                        startCrop(uri1);
                    }
                } else {
                    showToast("没有SDCard!");
                }
                break;
            case REQUEST_PICK_IMAGE:
                startCrop(data.getData());
                break;
            case REQUEST_CROP_IMAGE:
                // Without result data, the crop is skipped and no upload starts.
                if (data != null) {
                    handleCropResult(data);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
 * 根据不同id处理不同点击事件
 */
    @Override
    public void onClick(View v) {
        // Each sex tile only changes the selection. Nothing is sent until Finish is pressed.
        switch (v.getId()) {
            case R.id.login_userinfo_man:
                // 设置男为选择状态
                setSex(SEX_MAN);
                break;
            case R.id.login_userinfo_woman:
                // 设置女为选择状态
                setSex(SEX_WOMAN);
                break;
            case R.id.login_userinfo_icon:
                // 头像选取相机或者相册
                DialogUtils.showRadioDialog(this, "请选择", new String[]{"拍照", "相册"}, new DialogUtils.SelectListener() {
                    @Override
                    public void onSelected(String content) {
                        // The chosen text is compared with the option label, so any choice other
                        // than "拍照" opens the gallery path.
                        if (content.equals("拍照")) {
                            onCameraPermissionGranted();
                        } else {
                            requestPhotoPermission();
                        }
                    }
                });
                break;
            case R.id.login_userinfo_finish:
                hideSoftInput();
                // Game mode sends the sex with an empty nickname and skips validation.
                if (!TextUtils.isEmpty(fromGame)) {
                    showLoading(getResources().getString(R.string.loading), false);
                    presenter.saveCache(this, sex, "");
                    return;
                }
                // Spaces at either end are removed before validation, so input of only spaces
                // becomes an empty string.
                final String nickname = etNickname.getText().toString().trim();
                if (!InputValidator.isValidNickname(nickname)) {
                    showToast(getString(R.string.nickname_stipulation));
                } else {
                    // Stored before the request so that showSexName can cache the exact nickname
                    // that was sent.
                    pendingNickname = nickname;
                    showLoading(getResources().getString(R.string.loading), false);
                    presenter.saveCache(this, sex, nickname);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending avatar upload, so its callback does not work on a destroyed screen.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always clears every tracked activity. Outside game mode, MainActivity is then
        // started again; false is returned without calling the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(fromGame)) {
                AppApplication.getInstance().finishAllActivities();
            } else {
                AppApplication.getInstance().finishAllActivities();
                Bundle bundle = new Bundle();
                bundle.putString("to_mainactivity", "1");
                startActivityWithBundle(MainActivity.class, bundle);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsDenied and rerun the
        // matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void showSettingsDialog() {
        DialogUtils.showDialog2023WithTitle(context,
                getString(R.string.title_settings_dialog),
                getString(R.string.rationale_ask_again),
                new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent =
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens this app's system details page, where the user can grant the
                        // permissions by hand; cancel does nothing.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }
}
