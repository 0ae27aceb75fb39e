/*
 * Shows the user's "mine" tab. It chooses between a logged-in panel and a logged-out panel by
 * whether the application token is empty, fills the logged-in panel with user info fetched through
 * a presenter, and turns taps on its entries into navigation. initView creates the presenter, and
 * lazyLoad and onResumed both call updateLoginState, which toggles the panels and, when logged in,
 * asks the presenter for user info. The answer comes back through showUserInfo, which sets the
 * avatar, nickname and level badge, and also the hasStudyPlan flag that the plan entry reads
 * later. Several entries send a logged-out user to LoginActivity, and several open pages in
 * JsWebViewActivity.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.BlackListActivity;
import com.pelrolio.judicature.exam.activity.CollectionBookActivity;
import com.pelrolio.judicature.exam.activity.ErrorQuestionActivity;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MyNotesActivity;
import com.pelrolio.judicature.exam.activity.MyReplayActivity;
import com.pelrolio.judicature.exam.activity.NotificationActivity;
import com.pelrolio.judicature.exam.activity.PersonalDataActivity;
import com.pelrolio.judicature.exam.activity.SafeAndUserPrivateActivity;
import com.pelrolio.judicature.exam.activity.ScoreActivity;
import com.pelrolio.judicature.exam.activity.SignInActivity;
import com.pelrolio.judicature.exam.activity.SuggestActivity;
import com.pelrolio.judicature.exam.activity.TopicAnalysisActivity;
import com.pelrolio.judicature.exam.activity.TopicPlanActivity;
import com.pelrolio.judicature.exam.activity.VipIntroductionPageActivity;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.ClockInEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.presenter.impl.ClockInPresenter;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.StatusBarUtil;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.RoundImageView;

import org.greenrobot.eventbus.EventBus;

import app.exam.ClockInUserInfoPresenter;

import views.MineView;

import event.EventMessage;

/**
 * 我的界面
 */

public class MinefragmentNew extends ExamBaseFragment implements MineView {

    @BindView(R.id.ll_login_parent)
    LinearLayout llLoginParent;

    @BindView(R.id.mine_new_head_image)
    RoundImageView mineNewHeadImage;
    @BindView(R.id.mine_new_user_name)
    TextView mineNewUserName;
    @BindView(R.id.mine_new_gradle)
    ImageView mineNewGradle;
    @BindView(R.id.mine_new_integral)
    TextView mineNewIntegral;
    @BindView(R.id.mine_new_plan)
    TextView mineNewPlan;
    @BindView(R.id.mine_new_error_book)
    TextView mineNewErrorBook;
    @BindView(R.id.mine_new_analysis)
    TextView mineNewAnalysis;
    @BindView(R.id.mine_new_note)
    TextView mineNewNote;
    @BindView(R.id.mine_new_collection)
    TextView mineNewCollection;
    @BindView(R.id.mine_new_parent)
    LinearLayout mineNewParent;
    @BindView(R.id.mine_new_login)
    TextView mineNewLogin;
    @BindView(R.id.mine_new_clock)
    TextView mineNewClock;
    @BindView(R.id.ll_not_login_parent)
    LinearLayout llNotLoginParent;

    @BindView(R.id.mine_new_trail)
    FrameLayout mineNewTrail;
    @BindView(R.id.mine_new_reply)
    FrameLayout mineNewReply;
    @BindView(R.id.mine_new_feedback)
    FrameLayout mineNewFeedback;
    @BindView(R.id.mine_new_about)
    FrameLayout flAbout;
    Unbinder unbinder;
    @BindView(R.id.mine_new_direction)
    FrameLayout direction;
    @BindView(R.id.mine_new_Order)
    FrameLayout order;
    @BindView(R.id.mine_new_invite)
    FrameLayout mineNewInvite;
    @BindView(R.id.mine_new_safeAndUser)
    FrameLayout mineNewSafeAndUser;

    @BindView(R.id.mine_new_notification)
    ImageView mineNewNotification;
    @BindView(R.id.mine_new_myVip)
    FrameLayout mineNewAbout;
    @BindView(R.id.mine_new_logout)
    FrameLayout mineNewLogout;

    @BindView(R.id.main_new_vipService)
    ConstraintLayout vipService;

    /**
     * Declared as ClockInUserInfoPresenter but assigned a ClockInPresenter in initView. It stays null until
     * then, so users must check it.
     */
    private ClockInUserInfoPresenter presenter;
    // 标记是否已制定学习计划
    private boolean hasStudyPlan = false;

    /**
     * The panel is chosen from the token alone, and TextUtils.isEmpty treats both null and "" as
     * logged out. This runs on every resume, so a login or logout done on another screen shows
     * here when the user comes back. The logged-out branch fetches nothing and does not clear the
     * name or avatar in the hidden panel.
     */
    private void updateLoginState() {
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            // 未登录状态：隐藏登录区域，显示未登录区域；通知铃铛也隐藏
            llLoginParent.setVisibility(View.GONE);
            mineNewNotification.setVisibility(View.GONE);  // 未登录时隐藏通知铃铛
            llNotLoginParent.setVisibility(View.VISIBLE);
            mineNewLogout.setVisibility(View.GONE);
        } else {
            // 已登录状态：显示登录区域，隐藏未登录区域；显示通知铃铛
            llLoginParent.setVisibility(View.VISIBLE);
            mineNewNotification.setVisibility(View.VISIBLE);  // 登录后显示通知铃铛
            llNotLoginParent.setVisibility(View.GONE);
            mineNewLogout.setVisibility(View.VISIBLE);
            // 拉取最新用户信息（头像和名称）
            if (presenter != null) {
                // While logged in, this refreshes the avatar and name on each pass, and the result
                // arrives later in showUserInfo. On a pass where the presenter does not exist yet,
                // the fetch is simply skipped.
                presenter.loadUserInfo(BaseFragment.className);
            }
        }
    }

    /**
     * Sizes the placeholder at the top of the layout to the status bar height so that content
     * starts below the status bar. It edits the existing LayoutParams object in place, so rootView
     * must already be inflated and must contain top_tag.
     */
    private void adjustTopTagHeight() {
        View topTag = rootView.findViewById(R.id.top_tag);
        ViewGroup.LayoutParams params = topTag.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * Applies the presenter's user info to the logged-in panel, then caches the same entity
     * locally.
     */
    @Override
    public void showUserInfo(UserInfoEntity userInfoEntity) {
        // 更新学习计划状态
        if (TextUtils.equals(userInfoEntity.getTaskFlag(), "0")) {
            hasStudyPlan = false;
        } else {
            hasStudyPlan = true;
        }

        ImageLoader.loadHeadImage(context,userInfoEntity.getShowHeadImg(),mineNewHeadImage);
        // An empty or null nickname leaves the name that is already shown.
        if (!TextUtils.isEmpty(userInfoEntity.getShowNickName())) {
            mineNewUserName.setText(userInfoEntity.getShowNickName());
        }
        // For the level badge, a null, empty or "0" level hides it, and "1" to "5" each pick the
        // matching mipmap image. Any other value, "6" included, leaves the badge as it was.
        if(TextUtils.isEmpty(userInfoEntity.getJfLevel())){
            mineNewGradle.setVisibility(View.GONE);
        }else{
            if(TextUtils.equals(userInfoEntity.getJfLevel(),"0")){
                mineNewGradle.setVisibility(View.GONE);
            }else if(TextUtils.equals(userInfoEntity.getJfLevel(),"1")){
                mineNewGradle.setImageDrawable(ColorUtils2.getDrawable(requireContext(),
                        R.mipmap.mine_gradle1));
            }else if(TextUtils.equals(userInfoEntity.getJfLevel(),"2")){
                mineNewGradle.setImageDrawable(ColorUtils2.getDrawable(requireContext(),
                        R.mipmap.mine_gradle2));
            }else if(TextUtils.equals(userInfoEntity.getJfLevel(),"3")){
                mineNewGradle.setImageDrawable(ColorUtils2.getDrawable(requireContext(),
                        R.mipmap.mine_gradle3));
            }else if(TextUtils.equals(userInfoEntity.getJfLevel(),"4")){
                mineNewGradle.setImageDrawable(ColorUtils2.getDrawable(requireContext(),
                        R.mipmap.mine_gradle4));
            }else if(TextUtils.equals(userInfoEntity.getJfLevel(),"5")){
                mineNewGradle.setImageDrawable(ColorUtils2.getDrawable(requireContext(),
                        R.mipmap.mine_gradle5));
            }else if(TextUtils.equals(userInfoEntity.getJfLevel(),"6")){

            }
        }
        // 更新本地缓存的用户信息
        com.pelrolio.judicature.exam.utils.UserInfoCache.saveUserInfo(context, userInfoEntity);

    }

    /**
     * Clock-in data is not shown on this screen; the clock entry only navigates to SignInActivity.
     */
    @Override
    public void showClockIn(ClockInEntity clockInEntity) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_home;
    }

    /**
     * The top placeholder is sized first. updateLoginState requests user info only after the
     * presenter created here exists.
     */
    @Override
    protected void initView() {
        // 顶部占位高度设为状态栏高度
        adjustTopTagHeight();
        // 初始化presenter用于获取用户信息
        presenter = new ClockInPresenter(context, this);
    }

    /**
     * Runs the same login check as onResumed, so both paths leave the panels in the same state.
     */
    @Override
    protected void lazyLoad() {
        // 检查登录状态并更新UI显示
        updateLoginState();
    }

    @Override
    protected void onPaused() {

    }

    /**
     * Rechecking on each resume picks up a login or logout done on another screen.
     */
    @Override
    protected void onResumed() {
        // 页面显示时检查登录状态
        updateLoginState();
    }

    /**
     * One handler serves every id in the annotation, and each of those ids has its own case below.
     * The gated entries share a pattern: an empty token sends the user to LoginActivity instead of
     * the target screen.
     */
    @OnClick({ R.id.mine_new_safeAndUser, R.id.mine_new_trail, R.id.mine_new_reply, R.id.mine_new_feedback, R.id.mine_new_myVip, R.id.mine_new_note, R.id.mine_new_collection, R.id.mine_new_error_book, R.id.mine_new_analysis, R.id.mine_new_direction, R.id.mine_new_invite, R.id.mine_new_about, R.id.mine_new_Order, R.id.main_new_vipService, R.id.mine_new_logout, R.id.mine_new_notification, R.id.mine_new_login,R.id.mine_new_clock,R.id.mine_new_plan, R.id.mine_new_head_image,R.id.mine_new_integral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A logged-out user goes to login. A logged-in user is routed by hasStudyPlan from the
            // last showUserInfo: true opens TopicPlanActivity directly, and false asks in a dialog
            // and opens the plan web page on confirm. If user info has not arrived yet, the flag
            // is still false and the dialog appears.
            case R.id.mine_new_plan:
                // 跳转刷题计划页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    if (hasStudyPlan) {
                        // 有学习计划，直接进入
                        navigateTo(TopicPlanActivity.class);
                    } else {
                        // 没有学习计划，显示弹窗询问是否制定
                        DialogUtils.showSimpleNewDialog(context, "尚未制定刷题计划，是否制定？", new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // 同步Cookie到WebView
                                com.pelrolio.judicature.exam.net.WebViewCookieSync.syncCookiesToWebView(context);
                                // 跳转到H5页面制定计划
                                Bundle bundle = new Bundle();
                                // Each web entry below builds a bundle with these same keys, so
                                // keep their spelling, "show_toobar" included, the same in every
                                // entry.
                                bundle.putBoolean("show_toobar", true);
                                bundle.putString("title", "制定刷题计划");
                                bundle.putString("url", "http://exam.example/hdapp/static/page/formulate.html");
                                navigateToWithBundle(JsWebViewActivity.class, bundle);
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    }
                }
                break;
            case R.id.mine_new_login:
                // 跳转登录页面
                navigateTo(LoginActivity.class);
                break;
            case R.id.mine_new_clock:
                // 跳转签到页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(SignInActivity.class);
                }
                break;
            // This entry opens without a token check, as do the integral, VIP service, safety and
            // trail entries.
            case R.id.mine_new_head_image:
                // 跳转个人资料页面
                navigateTo(PersonalDataActivity.class);
                break;
            case R.id.main_new_vipService:
                // 跳转到VIP权益说明页面
                navigateTo(VipIntroductionPageActivity.class);
                break;
            case R.id.mine_new_integral:
                // 跳转积分页面
                navigateTo(ScoreActivity.class);
                break;
            case R.id.mine_new_error_book:
                // 跳转我的错题页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(ErrorQuestionActivity.class);
                }
                break;
            case R.id.mine_new_analysis:
                // 跳转我的答题解析页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(TopicAnalysisActivity.class);
                }
                break;
            case R.id.mine_new_note:
                // 跳转我的笔记页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(MyNotesActivity.class);
                }
                break;
            case R.id.mine_new_collection:
                // 跳转收藏页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(CollectionBookActivity.class);
                }
                break;
            case R.id.mine_new_reply:
                // 跳转我的回复页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(MyReplayActivity.class);
                }
                break;
            case R.id.mine_new_notification:
                // 跳转消息通知页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(NotificationActivity.class);
                }
                break;
            case R.id.mine_new_feedback:
                // 跳转意见反馈页面（需要登录）
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(SuggestActivity.class);
                }
                break;
            case R.id.mine_new_direction:
                // 跳转爱题库使用说明页面
                Bundle directionBundle = new Bundle();
                directionBundle.putBoolean("show_toobar", true);
                directionBundle.putString("title", "爱题库使用说明");
                directionBundle.putString("url", "http://exam.example/hdapp/static/page/explain.html");
                navigateToWithBundle(JsWebViewActivity.class, directionBundle);
                break;
            case R.id.mine_new_invite:
                // 跳转邀请好友页面
                Bundle inviteBundle = new Bundle();
                inviteBundle.putBoolean("show_toobar", true);
                inviteBundle.putString("url", "http://exam.example/hdapp/static/page/invite.html");
                inviteBundle.putString("title", "邀请好友");
                navigateToWithBundle(JsWebViewActivity.class, inviteBundle);
                break;
            case R.id.mine_new_about:
                // 跳转联系客服页面
                Bundle aboutBundle = new Bundle();
                aboutBundle.putBoolean("show_toobar", true);
                aboutBundle.putString("url", "http://exam.example/hdapp/static/page/lianxi.html");
                navigateToWithBundle(JsWebViewActivity.class, aboutBundle);
                break;
            case R.id.mine_new_Order:
                // 跳转订单页面
                Bundle orderBundle = new Bundle();
                // 同步Cookie到WebView
                com.pelrolio.judicature.exam.net.WebViewCookieSync.syncCookiesToWebView(context);
                // This is the only web entry that passes show_toobar as false.
                orderBundle.putBoolean("show_toobar", false);
                orderBundle.putString("url", "http://exam.example/hdapp/static/page/pages/order.html");
                navigateToWithBundle(JsWebViewActivity.class, orderBundle);
                break;
            case R.id.mine_new_safeAndUser:
                // 跳转安全与隐私页面
                navigateTo(SafeAndUserPrivateActivity.class);
                break;
            // Logout needs confirmation, and cancel does nothing. updateLoginState is not called
            // here, so the panels switch the next time it runs.
            case R.id.mine_new_logout:
                // 弹窗确认后退出登录
                DialogUtils.showSimpleNewDialog(context, "确定要退出登录吗？", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        UserDataManager.logout(context);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.mine_new_trail:
                // 跳转黑名单页面
                navigateTo(BlackListActivity.class);
                break;
            case R.id.mine_new_myVip:
                // 通过事件总线发送事件
                EventBus.getDefault().post(new EventMessage<>(423, Boolean.TRUE));
                break;
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Tells the base fragment that this screen does not use the event bus, which is why
        // onEventReceived below is left empty.
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage event) {

    }

    @Override
    protected View getLoadingTargetView() {
        // Gives mineNewParent to the base fragment as the view to use for its loading state.
        return mineNewParent;
    }
}
