/*
 * Builds the profile tab. It binds the layout's rows and shows either a login prompt or the user's
 * card, depending on whether the application holds a token. Each row tap goes to a screen, a web
 * page or a dialog. The login check runs on lazy load, on every resume, and when an event with
 * code 296 carries true; when logged in, it asks the presenter to load user info, and the
 * presenter answers through showUserInfo, which fills the card, sets the study-plan flag and
 * caches the entity. Scrolling fades the top bar from transparent to opaque white, and initView
 * must run first because it binds the views and creates the presenter.
 */
package com.pelrolio.judicature.exam.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.BlackListActivity;
import com.pelrolio.judicature.exam.activity.CollectionBookActivity;
import com.pelrolio.judicature.exam.activity.ErrorQuestionActivity;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.MyNotesActivity;
import com.pelrolio.judicature.exam.activity.MyReplayActivity;
import com.pelrolio.judicature.exam.activity.NotificationActivity;
import com.pelrolio.judicature.exam.activity.PersonalDataActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.RememberBookActivity;
import com.pelrolio.judicature.exam.activity.SafeAndUserPrivateActivity;
import com.pelrolio.judicature.exam.activity.ScoreActivity;
import com.pelrolio.judicature.exam.activity.SignInActivity;
import com.pelrolio.judicature.exam.activity.SuggestActivity;
import com.pelrolio.judicature.exam.activity.TopicAnalysisActivity;
import com.pelrolio.judicature.exam.activity.TopicPlanActivity;
import com.pelrolio.judicature.exam.activity.VipIntroductionPageActivity;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.db.SubUserAnswerDao;
import com.pelrolio.judicature.exam.entity.ClockInEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.presenter.impl.ClockInPresenter;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.StatusBarUtil;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.widget.ScrollListenerScrollView;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.RoundImageView;
import com.pelrolio.library.widgets.DialogUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.exam.ClockInUserInfoPresenter;

import views.MineView;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own scroll listener, as the click listener for every bound view and as the
 * MineView for the presenter, so all of these callbacks land in this one instance.
 */
public class MineFragment extends ExamBaseFragment implements ScrollListenerScrollView.ScrollViewListener, View.OnClickListener, MineView {
    private LinearLayout llBar;
    private View topTag;
    private ImageView messageIv;
    private ScrollListenerScrollView scrollRoot;
    private View topTag2;
    private RoundImageView headIv;
    private FontTextView nicknameTv;
    private TextView integralTv;
    private RelativeLayout clockRl;
    private TextView clockTv;
    private TextView vipServiceTv;
    private TextView collectTv;
    private TextView rememberTv;
    private TextView noteTv;
    private TextView errorTv;
    private TextView blackTv;
    private TextView analysisTv;
    private TextView planTv;
    private TextView myVipTv;
    private TextView myAnswerTv;
    private TextView myOrderTv;
    private TextView clearTv;
    private TextView inviteTv;
    private TextView feedBackTv;
    private TextView explainTv;
    private TextView contactTv;
    private TextView safeTv;
    private FontTextView logoutTv;
    /**
     * Scroll distance in pixels over which the bar goes from fully transparent to opaque; 64dp
     * converted with the device density, for example 192 px on a 3x screen.
     */
    private int maxScrollHeight = SmartUtil.dp2px(64);
    private RelativeLayout userRootRl;
    private LinearLayout loginLl;
    /**
     * Created in initView and null until then, which is why updateLoginState checks it before use.
     */
    private ClockInUserInfoPresenter presenter;
    /**
     * Chooses whether the plan row opens the plan screen or offers to make a plan; it stays false
     * until showUserInfo has run at least once.
     */
    private boolean hasStudyPlan = false;

    @Override
    public void showUserInfo(UserInfoEntity entity) {
        // Only the exact string 0 means no plan; any other value, including null, sets the flag to
        // true, because TextUtils.equals treats null as unequal to a non-null string.
        if (TextUtils.equals(entity.getTaskFlag(), "0")) {
            hasStudyPlan = false;
        } else {
            hasStudyPlan = true;
        }
        ImageLoader.loadHeadImage(context, entity.getShowHeadImg(), headIv);
        nicknameTv.setText(StringUtils.nullToEmpty(entity.getShowNickName()));
        integralTv.setText("积分：" + entity.getTotalScore());
        clockTv.setText(entity.getTotalCount() + "天");
        // Each successful load overwrites the cached entity with the one just shown.
        UserInfoCache.saveUserInfo(context, entity);
    }

    @Override
    public void showClockIn(ClockInEntity entity) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        // Must come first, because the lines below read topTag, topTag2 and scrollRoot, which stay
        // null until bindViews assigns them.
        bindViews();

        int statusBarH = StatusBarUtil.getStatusBarHeight(context);
        // topTag takes exactly the status bar height, and topTag2 adds 62dp on top of it; for
        // example, a 72 px status bar on a 3x screen gives topTag2 72 + 186 = 258 px.
        topTag.getLayoutParams().height = statusBarH;
        topTag2.getLayoutParams().height = statusBarH + SmartUtil.dp2px(62);

        scrollRoot.setScrollViewListener(this);

        // Passing this as the view means the presenter's results come back through showUserInfo
        // and showClockIn.
        presenter = new ClockInPresenter(this.context, this);
    }

    @Override
    public void onScrolled(ScrollListenerScrollView mScrollListenerScrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            llBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= maxScrollHeight) {
            // 滑动距离在 maxScrollHeight 以内时，背景透明度随滑动距离渐变
            float scale = (float) y / maxScrollHeight;
            // Worked example with maxScrollHeight 192: y = 96 gives scale 0.5 and alpha 127.5,
            // which the cast turns into 127; y = 192 gives 255, the same as the else branch.
            float alpha = (255 * scale);
            llBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            // Past maxScrollHeight the alpha is pinned at 255, so it never leaves the 0 to 255
            // range.
            llBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    private void bindViews() {
        // Each id must exist in fragment_mine; a missing one leaves its field null, and the
        // matching setOnClickListener below then throws.
        llBar = rootView.findViewById(R.id.ll_bar);
        topTag = rootView.findViewById(R.id.top_tag);
        messageIv = rootView.findViewById(R.id.mine_iv_message);
        scrollRoot = rootView.findViewById(R.id.sl_root);
        topTag2 = rootView.findViewById(R.id.top_tag2);
        headIv = rootView.findViewById(R.id.mine_iv_head);
        nicknameTv = rootView.findViewById(R.id.mine_tv_nickname);
        integralTv = rootView.findViewById(R.id.mine_tv_integral);
        clockRl = rootView.findViewById(R.id.mine_rl_clock);
        clockTv = rootView.findViewById(R.id.mine_tv_clock);
        vipServiceTv = rootView.findViewById(R.id.mine_tv_vip_service);
        collectTv = rootView.findViewById(R.id.mine_tv_collect);
        rememberTv = rootView.findViewById(R.id.mine_tv_remember);
        noteTv = rootView.findViewById(R.id.mine_tv_note);
        errorTv = rootView.findViewById(R.id.mine_tv_error);
        blackTv = rootView.findViewById(R.id.mine_tv_black);
        analysisTv = rootView.findViewById(R.id.mine_tv_analysis);
        planTv = rootView.findViewById(R.id.mine_tv_plan);
        myVipTv = rootView.findViewById(R.id.mine_tv_my_vip);
        myAnswerTv = rootView.findViewById(R.id.mine_tv_my_answer);
        myOrderTv = rootView.findViewById(R.id.mine_tv_my_order);
        clearTv = rootView.findViewById(R.id.mine_tv_clear);
        inviteTv = rootView.findViewById(R.id.mine_tv_invite);
        feedBackTv = rootView.findViewById(R.id.mine_tv_feed_back);
        explainTv = rootView.findViewById(R.id.mine_tv_explain);
        contactTv = rootView.findViewById(R.id.mine_tv_contact);
        safeTv = rootView.findViewById(R.id.mine_tv_safe);
        logoutTv = rootView.findViewById(R.id.mine_tv_logout);
        userRootRl = rootView.findViewById(R.id.rl_user_root);
        loginLl = rootView.findViewById(R.id.ll_login);

        // Every listener is this fragment, so onClick tells the views apart only by id.
        headIv.setOnClickListener(this);
        clockRl.setOnClickListener(this);
        vipServiceTv.setOnClickListener(this);
        collectTv.setOnClickListener(this);
        rememberTv.setOnClickListener(this);
        noteTv.setOnClickListener(this);
        errorTv.setOnClickListener(this);
        blackTv.setOnClickListener(this);
        analysisTv.setOnClickListener(this);
        planTv.setOnClickListener(this);
        myVipTv.setOnClickListener(this);
        myAnswerTv.setOnClickListener(this);
        myOrderTv.setOnClickListener(this);
        clearTv.setOnClickListener(this);
        inviteTv.setOnClickListener(this);
        feedBackTv.setOnClickListener(this);
        explainTv.setOnClickListener(this);
        contactTv.setOnClickListener(this);
        safeTv.setOnClickListener(this);
        logoutTv.setOnClickListener(this);
        loginLl.setOnClickListener(this);
        messageIv.setOnClickListener(this);
        integralTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Entries handled before the token check below work without login, and all later ones need
        // it.
        int viewId = v.getId();
        if (viewId == R.id.mine_tv_vip_service) {
            // Started for a result with request code 1001.
            navigateForResult(VipIntroductionPageActivity.class, 1001);
            return;
        }
        if (viewId == R.id.mine_tv_my_vip) {
            // The cast assumes the hosting activity is MainActivity; any other host throws
            // ClassCastException here.
            MainActivity mainActivity = (MainActivity) context;
            // Switches the host to tab index 1 instead of starting a new screen.
            mainActivity.selectTab(1);
            return;
        }
        if (viewId == R.id.mine_tv_invite) {
            // Each web entry passes show_toobar, url and sometimes title in a Bundle to
            // JsWebViewActivity; the contact entry below passes no title.
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_toobar", true);
            bundle.putString("url", "http://exam-app.example/app/static/page/invite.html");
            bundle.putString("title", "邀请好友");
            navigateToWithBundle(JsWebViewActivity.class, bundle);
            return;
        }
        if (viewId == R.id.mine_tv_explain) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_toobar", true);
            bundle.putString("title", "爱题库使用说明");
            bundle.putString("url", "http://exam-app.example/app/static/page/explain.html");
            navigateToWithBundle(JsWebViewActivity.class, bundle);
            return;
        }
        if (viewId == R.id.mine_tv_contact) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_toobar", true);
            bundle.putString("url", "http://exam-app.example/app/static/page/lianxi.html");
            navigateToWithBundle(JsWebViewActivity.class, bundle);
            return;
        }
        if (viewId == R.id.mine_tv_safe) {
            navigateTo(SafeAndUserPrivateActivity.class);
            return;
        }
        if (viewId == R.id.mine_tv_clear) {
            // The clearing happens only in onConfirm; cancel does nothing, so dismissing leaves
            // all data in place.
            DialogUtils.showCurrencyDialog(context, "确认要清除所有的本地缓存？", "再想想", "确认清除", false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Overwrites the LOCAL_CACHE preference with an empty string rather than
                    // removing the key, then calls deleteAll on both DAOs; the toast follows all
                    // three steps.
                    SpUtils.putString(com.pelrolio.judicature.exam.base.AppConstants.LOCAL_CACHE, "", context);
                    SubUserAnswerDao.deleteAll();
                    QuestionHistoryDao.deleteAll();

                    showToast("已清除所有本地缓存");
                }

                @Override
                public void cancel() {

                }
            });
            return;
        }

        // 以下入口需要先登录
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            navigateTo(LoginActivity.class);
            return;
        }

        switch (viewId) {
            case R.id.mine_iv_head:
                navigateTo(PersonalDataActivity.class);
                break;
            case R.id.mine_tv_integral:
                navigateTo(ScoreActivity.class);
                break;
            case R.id.mine_rl_clock:
                navigateTo(SignInActivity.class);
                break;
            case R.id.mine_tv_collect:
                navigateTo(CollectionBookActivity.class);
                break;
            case R.id.mine_tv_remember:
                // Posts an event with code 430 and true, then runs the permission check 500 ms
                // later on the main thread through headIv's handler. Users for whom isJyb is false
                // get the product page for code JYB instead of the book.
                EventBus.getDefault().post(new EventMessage<>(430, true));
                headIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserPermissionUtils.isJyb(context)) {
                            navigateTo(RememberBookActivity.class);
                        } else {
                            // Needs context to be an Activity for this cast.
                            ProductDetailActivity.launchByCode((Activity) context, "JYB", null, null);
                        }
                    }
                }, 500);

                break;
            case R.id.mine_tv_note:
                navigateTo(MyNotesActivity.class);
                break;
            case R.id.mine_tv_error:
                navigateTo(ErrorQuestionActivity.class);
                break;
            case R.id.mine_tv_black:
                // Passes a null bundle rather than calling navigateTo.
                navigateToWithBundle(BlackListActivity.class, null);
                break;
            case R.id.mine_tv_analysis:
                navigateTo(TopicAnalysisActivity.class);
                break;
            case R.id.mine_tv_plan:
                // Reads hasStudyPlan from the last showUserInfo; before any load it is false, so
                // the offer dialog appears.
                if (hasStudyPlan) {
                    navigateTo(TopicPlanActivity.class);
                } else {
                    // Confirming opens the plan-making web page; cancel does nothing.
                    DialogUtils.showSimpleConfirmDialog(context, "尚未制定刷题计划，是否制定？", new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("show_toobar", true);
                            bundle.putString("url", "http://exam-app.example/app/static/page/formulate.html");
                            navigateToWithBundle(JsWebViewActivity.class, bundle);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            case R.id.mine_tv_my_answer:
                navigateTo(MyReplayActivity.class);
                break;
            // The braces give this case its own scope for bundle. Unlike the other web entries,
            // the order page opens with show_toobar false.
            case R.id.mine_tv_my_order: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_toobar", false);
                bundle.putString("url", "http://exam-app.example/app/static/page/pages/order.html");
                navigateToWithBundle(JsWebViewActivity.class, bundle);
                break;
            }
            case R.id.mine_tv_feed_back:
                navigateTo(SuggestActivity.class);
                break;
            case R.id.mine_tv_logout:
                DialogUtils.showSimpleConfirmDialog(context, "确定要退出登录吗？", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Only the confirm path calls logout; cancel leaves the session as it is.
                        UserDataManager.logout(context);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.mine_iv_message:
                navigateTo(NotificationActivity.class);
                break;
            // Ids not listed here fall through and nothing happens.
            default:
        }
    }


    /**
     * Switches between the login prompt and the user card plus logout row based on whether the
     * token is empty. On the logged-out path only the head image is reset, so nickname, points and
     * check-in text keep their last values while hidden.
     */
    private void updateLoginState() {
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            headIv.setImageResource(R.mipmap.icon_mine_default_head);
            loginLl.setVisibility(View.VISIBLE);
            userRootRl.setVisibility(View.GONE);
            logoutTv.setVisibility(View.GONE);
        } else {
            loginLl.setVisibility(View.GONE);
            userRootRl.setVisibility(View.VISIBLE);
            logoutTv.setVisibility(View.VISIBLE);
            if (presenter != null) {
                // Requests fresh user info on every call while logged in, so each resume and each
                // qualifying event triggers a load.
                presenter.loadUserInfo(com.pelrolio.library.base.BaseFragment.className);
            }
        }
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {
        // Only code 296 is handled, and other codes are ignored. The data is cast to boolean, so a
        // 296 event with null data throws on unboxing, while false leaves the screen unchanged.
        if (eventMessage.getCode() == 296) {
            if ((boolean) eventMessage.getData()) {
                updateLoginState();
            }
        }
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {
        // Running the check on every resume picks up token changes made while this fragment was
        // not in front.
        updateLoginState();
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad gives the first check, and onResumed repeats it each time the fragment returns.
        updateLoginState();
    }
}
