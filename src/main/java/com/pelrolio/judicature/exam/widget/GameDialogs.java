/*
 * Builds three level-result dialogs: fail, success and level-up. Each one inflates its own layout
 * into a cancelable Dialog, fills it, starts its animations and returns the shown Dialog so the
 * caller can close it. The fail and success dialogs map a star count of 0 to 3 onto three star
 * images. The success dialog runs a looping sun rotation, a title animation and star animations
 * staggered by delayed posts. The level-up dialog scatters eight pulsing icons behind the level
 * image. The success and level-up dialogs cancel their animators in a dismiss listener, so looping
 * animations stop when the dialog closes.
 */
package com.pelrolio.judicature.exam.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import java.util.Random;

/**
 * 关卡结果弹窗
 */

public class GameDialogs {

    /**
     * The Activity cast means context must be an Activity; getScreenWidth has the same
     * requirement.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 关卡通关失败弹窗
     *
     * @param starNum 获得星星数量
     */
    public static Dialog showFailDialog(Context context, int starNum) {
        final Dialog currentDialog = new Dialog(context, R.style.DialogStyle);
        currentDialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_pass_fail, null);
        currentDialog.setContentView(view);

        ImageView ivFail = (ImageView) view.findViewById(R.id.iv_fail);

        ImageView ivStar1 = (ImageView) view.findViewById(R.id.star_forst);
        ImageView ivStar2 = (ImageView) view.findViewById(R.id.star_second);
        ImageView ivStar3 = (ImageView) view.findViewById(R.id.star_third);

        // A star count n fills the first n images and empties the rest. Any value outside 0 to 3
        // changes none of them and leaves the layout's own images.
        switch (starNum) {
            case 0:
                ivStar1.setImageResource(R.mipmap.game_star_empty);
                ivStar2.setImageResource(R.mipmap.game_star_empty);
                ivStar3.setImageResource(R.mipmap.game_star_empty);
                break;
            case 1:
                ivStar1.setImageResource(R.mipmap.game_star);
                ivStar2.setImageResource(R.mipmap.game_star_empty);
                ivStar3.setImageResource(R.mipmap.game_star_empty);
                break;
            case 2:
                ivStar1.setImageResource(R.mipmap.game_star);
                ivStar2.setImageResource(R.mipmap.game_star);
                ivStar3.setImageResource(R.mipmap.game_star_empty);
                break;
            case 3:
                ivStar1.setImageResource(R.mipmap.game_star);
                ivStar2.setImageResource(R.mipmap.game_star);
                ivStar3.setImageResource(R.mipmap.game_star);
                break;
            default:
                break;
        }

        // The title animator comes from an animator resource and overshoots with tension 2 before
        // settling. It starts before show(), so it is already running when the dialog appears.
        Animator titleAnim = AnimatorInflater.loadAnimator(context, R.animator.game_success_title_anim);
        titleAnim.setInterpolator(new OvershootInterpolator(2f));
        titleAnim.setTarget(ivFail);
        titleAnim.start();

        currentDialog.show();
        return currentDialog;
    }

    /**
     * 关卡通关成功弹窗
     *
     * @param starNum 获得星星数量
     */
    public static Dialog showSuccessDialog(Context context, int starNum) {
        final Dialog currentDialog = new Dialog(context, R.style.DialogStyle);
        currentDialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_pass_success, null);
        currentDialog.setContentView(view);

        ImageView ivSun = (ImageView) view.findViewById(R.id.iv_sun);
        ImageView ivSuccess = (ImageView) view.findViewById(R.id.iv_success);
        final ImageView ivStar1 = (ImageView) view.findViewById(R.id.star_forst);
        final ImageView ivStar2 = (ImageView) view.findViewById(R.id.star_second);
        final ImageView ivStar3 = (ImageView) view.findViewById(R.id.star_third);

        // Same star mapping as in the fail dialog.
        switch (starNum) {
            case 0:
                ivStar1.setImageResource(R.mipmap.game_star_empty);
                ivStar2.setImageResource(R.mipmap.game_star_empty);
                ivStar3.setImageResource(R.mipmap.game_star_empty);
                break;
            case 1:
                ivStar1.setImageResource(R.mipmap.game_star);
                ivStar2.setImageResource(R.mipmap.game_star_empty);
                ivStar3.setImageResource(R.mipmap.game_star_empty);
                break;
            case 2:
                ivStar1.setImageResource(R.mipmap.game_star);
                ivStar2.setImageResource(R.mipmap.game_star);
                ivStar3.setImageResource(R.mipmap.game_star_empty);
                break;
            case 3:
                ivStar1.setImageResource(R.mipmap.game_star);
                ivStar2.setImageResource(R.mipmap.game_star);
                ivStar3.setImageResource(R.mipmap.game_star);
                break;
            default:
                break;
        }

        // One full turn every 5000 ms at constant speed, repeated without end until the dismiss
        // listener cancels it.
        final ObjectAnimator sunAnim = ObjectAnimator.ofFloat(ivSun, "rotation", 0f, 360f);
        sunAnim.setInterpolator(new LinearInterpolator());
        sunAnim.setRepeatCount(ValueAnimator.INFINITE);
        sunAnim.setDuration(5000);
        sunAnim.start();

        final Animator titleAnim = AnimatorInflater.loadAnimator(context, R.animator.game_success_title_anim);
        titleAnim.setInterpolator(new OvershootInterpolator(2f));
        titleAnim.setTarget(ivSuccess);
        titleAnim.start();

        // Each star gets its own animator from the same resource, because one Animator has a
        // single target. The accelerate factor of 3 makes each animation start slowly and finish
        // fast.
        final Animator star1Anim = AnimatorInflater.loadAnimator(context, R.animator.game_success_star_anim);
        star1Anim.setInterpolator(new AccelerateInterpolator(3f));
        star1Anim.setTarget(ivStar1);
        final Animator star2Anim = AnimatorInflater.loadAnimator(context, R.animator.game_success_star_anim);
        star2Anim.setInterpolator(new AccelerateInterpolator(3f));
        star2Anim.setTarget(ivStar2);
        final Animator star3Anim = AnimatorInflater.loadAnimator(context, R.animator.game_success_star_anim);
        star3Anim.setInterpolator(new AccelerateInterpolator(3f));
        star3Anim.setTarget(ivStar3);

        // The stars appear in turn at 800, 1200 and 1600 ms, posted on the sun view's message
        // queue. Each runnable makes its star visible and then starts that star's animation.
        ivSun.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ivStar1 != null)
                    ivStar1.setVisibility(View.VISIBLE);
                if (star1Anim != null)
                    star1Anim.start();
            }
        }, 800);

        ivSun.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ivStar2 != null)
                    ivStar2.setVisibility(View.VISIBLE);
                if (star2Anim != null)
                    star2Anim.start();
            }
        }, 1200);

        ivSun.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ivStar3 != null)
                    ivStar3.setVisibility(View.VISIBLE);
                if (star3Anim != null)
                    star3Anim.start();
            }
        }, 1600);

        // Cancels the sun, title and star animators when the dialog closes, by any route.
        currentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                sunAnim.cancel();
                titleAnim.cancel();
                star1Anim.cancel();
                star2Anim.cancel();
                star3Anim.cancel();
            }
        });

        currentDialog.show();

        return currentDialog;
    }

    /**
     * 等级提升弹窗
     */
    public static Dialog showLevelUpDialog(Context context, String lastTitle, String nowTitle) {
        final Dialog currentDialog = new Dialog(context, R.style.DialogStyle);
        currentDialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_up_level, null);
        currentDialog.setContentView(view);
        Random random = new Random();
        RelativeLayout rllIconRoot = (RelativeLayout) view.findViewById(R.id.icon_root);
        // Measuring with UNSPECIFIED specs before the dialog is laid out gives the icon root a
        // measured size to place the icons within. Without it, the measured width and height would
        // still be 0.
        rllIconRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ImageView levelImg = (ImageView) view.findViewById(R.id.iv_level);

        // 播放背景图标闪烁动画
        final AnimatorSet[] iconAnims = new AnimatorSet[8];
        // Eight copies of the same icon are made. Each is measured the same way so its own size
        // can be subtracted from the placement range.
        for (int k = 0; k < 8; k++) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(R.mipmap.hot);
            icon.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The random position keeps each icon inside the root: x lies in [0, rootWidth -
            // iconWidth). For example, a 600 px root, a 48 px icon and nextFloat 0.5 give x = 276.
            icon.setX(random.nextFloat() * (rllIconRoot.getMeasuredWidth() - icon.getMeasuredWidth()));
            icon.setY(random.nextFloat() * (rllIconRoot.getMeasuredHeight() - icon.getMeasuredHeight()));
            rllIconRoot.addView(icon);

            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(icon, "scaleX", 0f, 1f);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(icon, "scaleY", 0f, 1f);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(icon, "alpha", 0f, 1f);
            // With one cycle, the animated values follow one sine period per run: from 0 up to 1,
            // down through 0 to -1, and back to 0. Infinite repeat keeps this going.
            scaleXAnim.setInterpolator(new CycleInterpolator(1f));
            scaleYAnim.setInterpolator(new CycleInterpolator(1f));
            alphaAnim.setInterpolator(new CycleInterpolator(1f));
            scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);

            AnimatorSet animSet = new AnimatorSet();
            // The duration is a random multiple of 2000 ms from 0 to 18000; nextInt returning 3
            // gives 6000 ms, so the icons pulse out of step.
            animSet.setDuration(random.nextInt(10) * 2000);
            animSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
            animSet.start();
            // All eight slots are filled before the dismiss listener is registered, so the loop
            // there never meets a null entry.
            iconAnims[k] = animSet;
        }

        currentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                for (AnimatorSet anim : iconAnims) {
                    anim.cancel();
                }
            }
        });

        // Removing and re-adding the level image makes it the last child of the root, so it is
        // drawn above the icons added in the loop.
        rllIconRoot.removeView(levelImg);
        rllIconRoot.addView(levelImg);

        currentDialog.show();

        return currentDialog;
    }
}
