/*
 * Shows a full-screen level-up screen for the rank code carried in the launching intent, animates
 * it, and lets the user share a snapshot of it. onCreate reads the report extra and the cached
 * user sex to pick rank images and text, scatters twelve twinkling stars, and starts a rotating
 * sun and two title animations, keeping the endless ones in runningAnimators so onDestroy can
 * cancel them. Tapping share captures rl_root on a worker thread, then on the UI thread parks the
 * bitmap in pendingBitmap and runs the permission-gated save. Once the file is written, the share
 * sheet opens and the share is reported to the server; the other button just closes the screen.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.ShareEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.utils.LawUtils;
import com.pelrolio.library.utils.ToastUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class GameUpLevelActivity extends Activity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    private static final int storagePermissionRequestCode = 0x7C;
    private static final int settingsRequestCode = 0x7D;
    private RelativeLayout rl_root;
    private ReportEntity report;
    private String sex;
    /**
     * saveBitmap appends the current millisecond time to this prefix, so a capture at time 1000 is
     * saved under the name "houda_share1000".
     */
    private static final String shareFilePrefix = "houda_share";

    /**
     * Written by saveBitmap on a worker thread and read by onImageSaved after the runOnUiThread
     * hop.
     */
    private File shareFile;
    /**
     * Holds the captured image while permission is being requested; only the latest capture is
     * kept, and it is cleared once handed to a save thread.
     */
    private Bitmap pendingBitmap;
    /**
     * Collects the star sets and the sun rotation, which repeat forever and must be cancelled in
     * onDestroy.
     */
    private final List<Animator> runningAnimators = new ArrayList<>();

    // Called from a background thread; notifies the UI thread once the file is written
    private void saveBitmap(final Bitmap bitmap) {
        // The file write runs on the calling thread; the hop that follows makes shareImage run on
        // the UI thread, where the share sheet can be shown.
        shareFile = ImageUtils.saveBitmap(bitmap, shareFilePrefix +
                System.currentTimeMillis());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onImageSaved();
            }
        });
    }

    private void onImageSaved() {
        // A null or missing file means the save did not produce an image, so no share sheet opens
        // and nothing is reported.
        if (shareFile != null && shareFile.exists()) {

            shareImage(shareFile);

        }
    }

    /**
     * Opens the share sheet and reports at once, without waiting for the user's choice; the report
     * carries the local absolute path.
     */
    protected void shareImage(File shareFile) {
        OnekeyShare share = new OnekeyShare();
        share.setImagePath(shareFile.getAbsolutePath());
        share.show(this);
        reportShare(shareFile.getAbsolutePath());
    }

    private void clearShareState() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the return from the app settings screen is handled, with a toast; the permission is
        // not rechecked here, so the user must tap share again.
        if (requestCode == settingsRequestCode) {
            ToastUtils2.showToast(this, R.string.returned_from_app_settings_to_activity);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // Capture and compression run on a worker thread so the UI stays responsive, with
                // 2048 passed to compressToSize as its size argument; the result goes back to the
                // UI thread because permission checks and requests are made there.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap reBitmap = ImageUtils.compressToSize(ImageUtils.captureView(rl_root), 2048);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                saveWithPermission(reBitmap);
                            }
                        });

                    }
                }).start();
                break;
            case R.id.tv_sg:
                finish();
                break;
        }
    }

    private void setGenderImage(ImageView imageView, String sex, int girlImage, int boyImage) {
        // Only the exact string "女" picks girlImage; any other value, including null, picks boyImage.
        if ("女".equals(sex)) {
            imageView.setImageResource(girlImage);
        } else {
            imageView.setImageResource(boyImage);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_game_up_level);
        Intent intent = getIntent();
        report = intent.getParcelableExtra("REPORT");
        String lawId = intent.getStringExtra("law_id");
        sex = UserInfoCache.getUserInfo(GameUpLevelActivity.this).getSexStr();
        // An empty or null sex from the cache becomes "男", which setGenderImage treats like any
        // non-"女" value and maps to the boy images.
        if (TextUtils.isEmpty(sex)) {
            sex = "男";
        }

        Random rand = new Random();
        RelativeLayout icon_root = findViewById(R.id.icon_root);
        // Measuring icon_root with unspecified specs yields a measured size before layout, so star
        // positions can be computed inside onCreate.
        int gonne = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        icon_root.measure(gonne, gonne);

        rl_root = findViewById(R.id.rl_root);
        ImageView iv_sun = findViewById(R.id.iv_sun);
        ImageView iv_up_infp = findViewById(R.id.iv_up_infp);
        ImageView iv_level_name = findViewById(R.id.iv_level_name);
        ImageView iv_level = findViewById(R.id.iv_level);
        TextView tv_info = findViewById(R.id.tv_info);
        TextView tv_share = findViewById(R.id.tv_share);
        TextView tv_sg = findViewById(R.id.tv_sg);

        tv_share.setOnClickListener(this);
        tv_sg.setOnClickListener(this);

        // A missing report, or a level outside "1" to "7", leaves the layout's own images and
        // text; each matched level sets the rank image, a sex-specific figure and text joining the
        // law name for lawId with the rank title.
        if (report != null) {
            String level = report.getLevel();
            if ("1".equals(level)) {
                iv_level_name.setImageResource(R.mipmap.game_lizhang);
                setGenderImage(iv_level, sex, R.mipmap.icon_lizhang_girl, R.mipmap.icon_lizhang_boy);
                tv_info.setText("你现在已经是" + LawUtils.getLawName(lawId) + "-里长");
            } else if ("2".equals(level)) {
                iv_level_name.setImageResource(R.mipmap.game_xianling);
                setGenderImage(iv_level, sex, R.mipmap.icon_xianling_girl, R.mipmap.icon_xianling_boy);
                tv_info.setText("你现在已经是" + LawUtils.getLawName(lawId) + "-县令");
            } else if ("3".equals(level)) {
                iv_level_name.setImageResource(R.mipmap.game_taishou);
                setGenderImage(iv_level, sex, R.mipmap.icon_taishou_girl, R.mipmap.icon_taishou_boy);
                tv_info.setText("你现在已经是" + LawUtils.getLawName(lawId) + "-太守");
            } else if ("4".equals(level)) {
                iv_level_name.setImageResource(R.mipmap.game_xunfu);
                setGenderImage(iv_level, sex, R.mipmap.icon_xunfu_girl, R.mipmap.icon_xunfu_boy);
                tv_info.setText("你现在已经是" + LawUtils.getLawName(lawId) + "-巡抚");
            } else if ("5".equals(level)) {
                iv_level_name.setImageResource(R.mipmap.game_zongdu);
                setGenderImage(iv_level, sex, R.mipmap.icon_zongdu_girl, R.mipmap.icon_zongdu_boy);
                tv_info.setText("你现在已经是" + LawUtils.getLawName(lawId) + "-总督");
            } else if ("6".equals(level)) {
                iv_level_name.setImageResource(R.mipmap.game_zaixiang);
                setGenderImage(iv_level, sex, R.mipmap.icon_zaixiang_girl, R.mipmap.icon_zaixiang_boy);
                tv_info.setText("你现在已经是" + LawUtils.getLawName(lawId) + "-宰相");
            } else if ("7".equals(level)) {
                iv_level_name.setImageResource(R.mipmap.game_huangdi);
                setGenderImage(iv_level, sex, R.mipmap.icon_huangdi_girl, R.mipmap.icon_huangdi_boy);
                tv_info.setText("你现在已经是" + LawUtils.getLawName(lawId) + "-皇帝");
            }
        }

//add star
        for (int i = 0; i < 12; i++) {
            ImageView iv_star = new ImageView(this);
            iv_star.setImageResource(R.mipmap.game_level_star);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            iv_star.measure(measureSpec, measureSpec);
            // Random offset in the range from zero up to the parent size minus the star size, so
            // with a 600 px wide parent and a 40 px star, x falls in [0, 560).
            iv_star.setX(rand.nextFloat() * (icon_root.getMeasuredWidth() - iv_star
                    .getMeasuredWidth()));
            iv_star.setY(rand.nextFloat() * (icon_root.getMeasuredHeight() - iv_star
                    .getMeasuredHeight()));
            icon_root.addView(iv_star);

            // CycleInterpolator(1f) follows one sine period, so each cycle runs scale and alpha
            // from 0 up to 1, back through 0 to -1 and home to 0.
            ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(iv_star, "scaleX", 0f, 1f);
            ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(iv_star, "scaleY", 0f, 1f);
            ObjectAnimator scaleAnimA = ObjectAnimator.ofFloat(iv_star, "alpha", 0f, 1f);
            scaleAnimX.setInterpolator(new CycleInterpolator(1f));
            scaleAnimY.setInterpolator(new CycleInterpolator(1f));
            scaleAnimA.setInterpolator(new CycleInterpolator(1f));
            scaleAnimX.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimY.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimA.setRepeatCount(ValueAnimator.INFINITE);

            AnimatorSet set = new AnimatorSet();
            // The cycle length is rand.nextInt(10) times 2000, one of 0, 2000, and so on up to
            // 18000 ms; a draw of 3 gives a 6000 ms cycle, so stars twinkle out of step.
            set.setDuration(rand.nextInt(10) * 2000);
            set.playTogether(scaleAnimX, scaleAnimY, scaleAnimA);
            set.start();
            runningAnimators.add(set);
        }

        //re-add the level images so they are drawn above the stars
        icon_root.removeView(iv_level);
        icon_root.removeView(iv_up_infp);
        icon_root.removeView(iv_level_name);
        icon_root.addView(iv_level);
        icon_root.addView(iv_up_infp);
        icon_root.addView(iv_level_name);


        //make sun rotate
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv_sun, "rotation", 0f, 360.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(5000);
        animator.start();
        runningAnimators.add(animator);

        // Each loadAnimator call builds a separate instance from the same resource, so both titles
        // animate independently; these finish on their own and are not tracked.
        Animator animator_p = AnimatorInflater.loadAnimator(this, R.animator.game_success_title_anim);
        animator_p.setInterpolator(new OvershootInterpolator(2));
        animator_p.setTarget(iv_up_infp);
        animator_p.start();

        Animator animator_h = AnimatorInflater.loadAnimator(this, R.animator.game_success_title_anim);
        animator_h.setInterpolator(new OvershootInterpolator(2));
        animator_h.setTarget(iv_level_name);
        animator_h.start();


    }

    @Override
    protected void onDestroy() {
        // Cancelling the endless animators stops them updating views of a destroyed activity.
        for (Animator running : runningAnimators) {
            running.cancel();
        }
        runningAnimators.clear();
        super.onDestroy();
    }

    private void saveWithPermission(Bitmap bitmap) {
        // Runs on the UI thread after capture; storing first lets the permission flow pick the
        // bitmap up later if it must ask.
        pendingBitmap = bitmap;
        saveWithPermission();
    }

    @AfterPermissionGranted(storagePermissionRequestCode)
    private void saveWithPermission() {
        // Reading and clearing pendingBitmap before starting the thread means a later call, such
        // as the annotated re-run after a grant, finds null and does not save the same image
        // twice.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            final Bitmap bitmap = pendingBitmap;
            pendingBitmap = null;
            if (bitmap != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        saveBitmap(bitmap);
                    }
                }).start();
            }
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sd),
                    storagePermissionRequestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode,
                   List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch onPermissionsGranted or onPermissionsDenied and
        // re-run the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog, tagged with settingsRequestCode so
        // onActivityResult sees the return; an ordinary denial keeps pendingBitmap until the next
        // share tap replaces it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.rationale_ask_again))
                    .setTitle(getString(R.string.title_settings_dialog))
                    .setPositiveButton(getString(R.string.setting))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(settingsRequestCode)
                    .build()
                    .show();
        }
    }

    /**
     * Sends the image path as the share type, subscribed on the IO scheduler and observed on the
     * main thread; every observer callback is empty, so replies and errors are ignored.
     */
    protected void reportShare(String imgUrl) {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setType(imgUrl);
        ExamApiClient.getInstance(this).share(shareEntity)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity baseResultEntity) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
