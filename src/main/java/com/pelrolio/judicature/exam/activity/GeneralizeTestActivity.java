/*
 * Shows the generalize test screen: TestPresenter delivers the tabs through showTabs into a
 * ViewPager linked to the SlidingTabLayout. The title bar's right button opens the history list
 * when a login token exists, and the login screen when it does not. On start the activity also
 * looks for a locally saved unfinished test and offers to resume it in QuestionsActivity with the
 * saved answers, the summed time used and the last answered position.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import event.EventMessage;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.TabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionContinueDao;
import com.pelrolio.judicature.exam.entity.QuestionForContinue;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.presenter.impl.TestPresenter;
import com.pelrolio.judicature.exam.view.TabListView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class GeneralizeTestActivity extends BaseActivity implements TabListView, View.OnClickListener {

    @BindView(R.id.tl_catalog)
    SlidingTabLayout catalog;
    @BindView(R.id.vp_precise)
    ViewPager vpPrecise;
    @BindView(R.id.iv_tab_line)
    ImageView tabLine;
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalize;
    }

    @Override
    protected void onEvent(EventMessage msgEvent) {

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.generalize_test));
        rightButton.setImageResource(R.mipmap.history_icon);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);

        // The toolbar's own line is hidden, and tabLine shows the gradient drawable instead.
        toolbar.findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        tabLine.setImageResource(R.drawable.title_coler_gradient);

        // 生成presenter
        TestPresenter presenter = new TestPresenter(context, this);
        // The presenter is held only in this local variable; its results come back through this
        // activity as the TabListView.
        presenter.load();

        //查询断点数据 出现提示框提示用户
        promptResumeTest();
    }

    /**
     * 查询上次未完成的测试，提示用户是否继续做题
     */
    private void promptResumeTest(){
        // The resume dialog appears only when a saved record exists and holds at least one answer
        // entity.
        final QuestionForContinue continueEntity = QuestionContinueDao.findGkContinue();
        if (continueEntity != null) {
            List<UserAnswerEntity> userAnswerEntities = QuestionContinueDao.extractUserAnswers(continueEntity);
            if (userAnswerEntities != null && userAnswerEntities.size() > 0) {
                DialogUtils.showContinueDialog(context, "提示",
                        "上次未完成测试:" + continueEntity.getTitle() + "是否继续做题",
                        new DialogUtils.ConfirmCancelListener() {

                            @Override
                            public void onConfirm() {
                                // The answers are extracted again on confirm. questionPos becomes
                                // the index of the last entry with a non-empty answer, or 0 if
                                // none has one, and the time is summed over all entries. For
                                // example, answers A, "", B, "" with times 10, 20, 30 and 40 give
                                // position 2 and a total of 100.
                                ArrayList<UserAnswerEntity> userAnswerEntities = QuestionContinueDao.extractUserAnswers(continueEntity);
                                long useTotalTimeLong = 0;
                                Bundle bundle;
                                int questionPos = 0;
                                for (int i = 0; i < userAnswerEntities.size(); i++) {
                                    UserAnswerEntity userAnswerEntity = userAnswerEntities.get(i);
                                    if (!TextUtils.isEmpty(userAnswerEntity.getAnswer()))
                                        questionPos = i;
                                    useTotalTimeLong += userAnswerEntity.getTime();
                                }

                                bundle = new Bundle();
                                bundle.putLong("use_total_time",
                                        useTotalTimeLong);
                                bundle.putString(
                                        "use_continue_title",
                                        continueEntity
                                                .getTitle());
                                // The kind, type, mode and continue flag are fixed values; law_id
                                // and exercise_id come from the saved record.
                                bundle.putInt("distinction_kind", 0);
                                bundle.putBoolean(AppConstants.IS_CONTINUE_KEY, true);
                                bundle.putInt(AppConstants.CONTINUE_POSITION_KEY, questionPos);
                                bundle.putParcelableArrayList(AppConstants.CONTINUE_ANSWERS_KEY, userAnswerEntities);
                                bundle.putString("distinction_type", "GK");
                                bundle.putString("distinction_mode",
                                        "CG");
                                bundle.putString("law_id",
                                        continueEntity.getLawId());
                                bundle.putString("exercise_id",
                                        continueEntity.getExerciseId());

                                startActivityWithBundle(QuestionsActivity.class, bundle);
                            }

                            @Override
                            public void cancel() {
                            }
                        });

            }
        }
    }

    @Override
    public void showTabs(List<TabEntity> tabEntityList) {
        if (tabEntityList != null && !tabEntityList.isEmpty()) {
            // The offscreen limit equals the tab count, so every page stays created. A null or
            // empty list leaves the pager with no adapter.
            vpPrecise.setOffscreenPageLimit(tabEntityList.size());
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabEntityList);
            vpPrecise.setAdapter(pagerAdapter);
            catalog.setViewPager(vpPrecise);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_rightbtn:
                // An empty token sends the user to login; otherwise the history list opens with
                // model 2 and kind "CP1".
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    //非登录状态直接跳转
                    startActivityTo(LoginActivity.class);
                } else {
                    //历史界面
                    Bundle bundle = new Bundle();
                    bundle.putInt("bundle_history_model", 2);
                    bundle.putString("bundle_history_kind", "CP1");
                    startActivityWithBundle(HistoryListActivity.class, bundle);
                }
                break;

        }
    }
}
