/*
 * Shows a full-screen, focusable popup that holds a JzvdStd video player and a close icon. The
 * constructor inflates the layout, adjusts the player, and only then installs the inflated view as
 * the window content, so initView must run before initWindow. Callers give a URL to playVideo,
 * which passes it to the player's setUp. They then use pauseVideo and releaseVideo to stop
 * playback.
 */
package com.pelrolio.judicature.exam.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JZMediaManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelrolio.judicature.exam.R;

public class VideoPopupWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private JzvdStd videoPlayer;
    private ImageView closeButton;
    private String videoUrl;

    public VideoPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
        initWindow();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_video, null);
        videoPlayer = contentView.findViewById(R.id.video_player);
        closeButton = contentView.findViewById(R.id.iv_close);

        // Both player buttons are hidden so the player stays inside this popup; the separate close
        // icon dismisses the window instead.
        videoPlayer.fullscreenButton.setVisibility(View.GONE);
        videoPlayer.backButton.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
        // The player height is 9/16 of the value from ScreenUtils.getScreenWidth(), truncated to int: 1080 gives 607.
        // Only the height is changed; the width stays as the layout gives it.
        int height = (int) (ScreenUtils.getScreenWidth() * 9 / 16.0);
        layoutParams.height = height;
        closeButton.setOnClickListener(v -> dismiss());
    }

    @SuppressLint("InlinedApi")
    private void initWindow() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Color 0 is fully transparent, so only the inflated layout shows over the screen.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void playVideo(String videoUrl) {
        this.videoUrl = videoUrl;
        // The URL is also kept in videoUrl, and the player receives it with an empty title.
        videoPlayer.setUp(videoUrl, "", 0);
    }

    public void pauseVideo() {
        boolean playing = videoPlayer.isCurrentPlay();
        // Pauses through the shared JZMediaManager only when this player is the current one, so
        // another player's playback is left running.
        if (playing) JZMediaManager.pause();
    }

    public void releaseVideo() {
        // releaseAllVideos is static, so it releases every Jzvd player, not just the one in this
        // popup.
        Jzvd.releaseAllVideos();
    }

}
