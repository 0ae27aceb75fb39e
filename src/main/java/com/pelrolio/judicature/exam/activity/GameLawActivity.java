/*
 * Shows a two-column board of law tiles for a game, fills it from GameLawsPresenter, and lets the
 * player open a law's sections, view their rank info or open the ranking screen. initView builds
 * the toolbar, reads the cached user's sex into sexType, wires a BaseListAdapter built from
 * LawAdapterFactory, and then either asks the presenter for data or shows a retry view when
 * offline. The presenter answers through onLawsLoaded, which places entries into the fixed
 * nine-slot lawList, or through showError. A tap on a tile stores clickedPosition and starts
 * GameSectionsActivity, and an event with code 336 later marks that slot finished. onShare
 * captures a view to a bitmap off the calling thread and shares it.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.GameLawsEntity;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.widget.GameIntroDialog;
import com.pelrolio.judicature.exam.widget.kenburnsview.KenBurnsView;
import com.pelrolio.judicature.exam.widget.timer.GameDialogs;
import com.pelrolio.library.adapter.BaseListAdapter;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.pla.PLAAdapterView;
import com.pelrolio.library.pla.PLAMultiColumnListView;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.DialogUtils;

import app.exam.GameLawPresenter;
import app.exam.GameUserInfoLoadPresenter;

import com.pelrolio.judicature.exam.presenter.impl.GameLawsPresenter;

import view.GameLawView;
import view.GameUserInfoView;

import event.EventMessage;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * 游戏
 */
public class GameLawActivity extends ShareBaseActivity implements GameLawView, PLAAdapterView.OnItemClickListener, View.OnClickListener,
        GameUserInfoView, GameDialogs.ShareListener {
    /**
     * Request code passed when GameSectionsActivity is started from onItemClick.
     */
    private final static int REQUEST_SECTIONS = 4112;
    @BindView(R.id.fl_root)
    FrameLayout frameLayout;
    @BindView(R.id.iv_header)
    ImageView header;
    @BindView(R.id.kbv)
    KenBurnsView kenBurnsView;
    @BindView(R.id.game_law_list)
    PLAMultiColumnListView listView;
    private GameLawPresenter lawPresenter;
    private GameUserInfoLoadPresenter reportPresenter;
    /**
     * Index into lawList of the last tapped tile. It stays -1 until a tap, and onEvent skips its
     * update while it is -1.
     */
    private int clickedPosition = -1;
    /**
     * Parsed from the cached user's sex field in initView and passed to every presenter request
     * and dialog here. It is -1 only before initView runs.
     */
    private int sexType = -1;

    private BaseListAdapter<GameLawsEntity> lawAdapter = null;
    /**
     * Always nine slots, matching the nine drawables set up in initView. onLawsLoaded never fills
     * slot 0, so it stays null and bindView draws it as a half-height spacer. Any slot that gets
     * no entry also stays null and shows no title.
     */
    private ArrayList<GameLawsEntity> lawList = new ArrayList<GameLawsEntity>(9) {{
        add(null);
        add(null);
        add(null);
        add(null);
        add(null);
        add(null);
        add(null);
        add(null);
        add(null);
    }};

    @Override
    public void onShare(final String title, final View view) {
        showLoading("正在生成分享内容", false);
        setShareTitle(AppConstants.SHARE_TITLE);
        // Capture and compression run on a new thread rather than the one that called onShare.
        // shareBitmapWithPermission is then called from that same worker thread.
        new Thread(new Runnable() {
            @Override public void run() {
                Bitmap bitmap = ImageUtils.captureView(view);
                bitmap = ImageUtils.compressToSize(bitmap, 2048);
                shareBitmapWithPermission(bitmap, title);
            }
        }).start();
    }

    @Override protected void initView() {
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.alpha_50_black));
        leftButton.setImageResource(R.mipmap.sign_in_leftbtn);
        toolbar.findViewById(R.id.iv_title_line).setVisibility(View.GONE);

        //自定义字体
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("排行榜");
        CalligraphyTypefaceSpan span = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "fonts/Baoli_SC_Regular.ttf"));
        // The span runs from 0 to the label's length, so every character of the label uses the
        // loaded font.
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rightText.setTextColor(Color.parseColor("#FEED91"));
        rightText.setTextSize(20);
        rightText.setText(spannableString, TextView.BufferType.SPANNABLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);

        UserInfoEntity userInfoEntity = UserInfoCache.getUserInfo(context);
        String imageUrl = userInfoEntity.getShowHeadImg();
        // An empty sex value falls back to "1" before it is parsed.
        sexType = Integer.parseInt(StringUtils.defaultIfEmpty(userInfoEntity.getSex(), "1"));
        ImageLoader.loadHeadImage(context, imageUrl, header);

        // Nine drawable ids, one for each lawList slot, which LawItemViewHolder looks up by
        // position. The entry for slot 0 is never applied, because bindView skips the image for
        // position 0.
        final ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(R.drawable.law_mf_item_selector);
        resourceList.add(R.drawable.law_mf_item_selector);
        resourceList.add(R.drawable.law_xf_item_selector);
        resourceList.add(R.drawable.law_ms_item_selector);
        resourceList.add(R.drawable.law_xzf_item_selector);
        resourceList.add(R.drawable.law_sjf_item_selector);
        resourceList.add(R.drawable.law_xs_item_selector);
        resourceList.add(R.drawable.law_sgf_item_selector);
        resourceList.add(R.drawable.law_llf_item_selector);
        lawAdapter = new BaseListAdapter<>(new LawAdapterFactory(this, resourceList));
        listView.setAdapter(lawAdapter);
        listView.setSelector(R.color.transparent);
        listView.setOnItemClickListener(this);
        lawPresenter = new GameLawsPresenter(context, this);
        reportPresenter = new com.pelrolio.judicature.exam.presenter.impl.GameUserInfoPresenter(context, this);
        if (NetUtils.isNetworkAvailable(context)) {
            showLoading("", false);
            lawPresenter.setPosition(activityName, sexType);
        } else {
            // When offline at start, the retry action fetches only if the network has come back.
            // Otherwise the tap does nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        lawPresenter.setPosition(activityName, sexType);
                    }
                }
            });
        }
    }

    @Override public void onLawsLoaded(ArrayList<GameLawsEntity> lawsEntities) {
        // The intro is shown on every load until GameIntroDialog sets GAME_FIRST_INTRODUCE.
        if (!SpUtils.get(AppConstants.GAME_FIRST_INTRODUCE, false, context)) {
            GameIntroDialog.showIntroDialog(context, sexType);
        }
        // Each loaded entry replaces a null slot, so lawList keeps nine items. An even i goes to
        // slot i + 2 and an odd i to slot i, so entries 0 to 7 land in slots 2, 1, 4, 3, 6, 5, 8,
        // 7, which swaps each pair. With fewer entries the higher slots stay null.
        for (int i = 0; i < lawsEntities.size(); i++) {
            if (i % 2 == 0) {
                lawList.remove(i + 2);
                lawList.add(i + 2, lawsEntities.get(i));
            } else {
                lawList.remove(i);
                lawList.add(i, lawsEntities.get(i));
            }
        }
        // The adapter receives the same entity references as lawList. This is why onEvent can
        // change an entry in lawList and only needs to notify the adapter.
        lawAdapter.getDataList().clear();
        lawAdapter.getDataList().addAll(lawList);
        lawAdapter.notifyDataSetChanged();
        // The header becomes clickable only after laws have loaded, so the rank lookup in onClick
        // cannot start earlier.
        header.setOnClickListener(this);
    }

    @Override protected boolean isTransitionEnabled() {
        return false;
    }

    @Override protected boolean isStatusBarTranslucent() {
        return true;
    }

    @Override protected boolean isEventBusEnabled() {
        return true;
    }

    @Override protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override protected void onNetDisconnected() {

    }

    @Override public void onItemClick(PLAAdapterView<?> parent, View view, int position, long id) {
        // Slot 0 is the spacer and holds no entity, so taps on it are ignored.
        if (position == 0) {
            return;
        }
        // Remembered for onEvent, which marks the entry at this index as finished.
        clickedPosition = position;
        Bundle bundle = new Bundle();
        bundle.putString("law_name", lawList.get(position).getLawName());
        bundle.putString("law_id", lawList.get(position).getLawId());
        bundle.putInt("law_state", lawList.get(position).getIsFinish());
        startActivityForResultWithBundle(GameSectionsActivity.class, REQUEST_SECTIONS, bundle);
    }

    @Override
    protected void handleExtras(Bundle bundle) {

    }

    @Override
    public void showError(String msg) {
        // Unlike the offline retry in initView, this retry calls the presenter without first
        // checking the network.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lawPresenter.setPosition(activityName, sexType);
            }
        });
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_game_law;
    }

    @Override protected View getLoadingTargetView() {
        return frameLayout;
    }

    /**
     * Returns no transition mode; isTransitionEnabled also returns false.
     */
    @Override protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override protected void onEvent(EventMessage message) {
        // Only a message with code 336 that carries a ReportEntity whose getLTgStatus is 1 marks
        // the last tapped law finished. The stamp then appears when the adapter rebinds.
        if (message != null && 336 == message.getCode()) {
            ReportEntity entity = (ReportEntity) message.getData();
            if (entity != null && entity.getLTgStatus() == 1) {
                if (clickedPosition != -1) {
                    lawList.get(clickedPosition).setIsFinish(1);
                    lawAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_header:
                if (NetUtils.isNetworkAvailable(context)) {
                    // showUserInfo opens the rank dialog with the result.
                    showLoading("", false);
                    reportPresenter.setSelected(activityName, sexType);
                } else {
                    // When offline, this shows a single-confirm dialog, and confirming it does
                    // nothing.
                    DialogUtils.showSingleConfirmDialog(context, getResources().getString
                            (R.string.common_no_network_msg_submit), new DialogUtils.SingleConfirmListener() {
                        @Override
                        public void onConfirm(String msg) {
                        }
                    });
                }
                break;
            case R.id.ib_rightTxt:
                startActivityTo(RankingActivity.class);
                break;
        }
    }

    @Override protected void onPause() {
        super.onPause();
        // The Ken Burns animation is paused here and resumed in onResume, following the activity's
        // lifecycle.
        kenBurnsView.pause();
    }

    @Override protected void onResume() {
        super.onResume();
        kenBurnsView.resume();
    }

    @Override public void showUserInfo(ArrayList<GameUserInfoEntity> list) {
        GameDialogs.showUserInfoDialog(context, list, this, sexType);
    }
}
