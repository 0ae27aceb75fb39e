/*
 * Shows one question's analysis screen: the question text, four options, a key-point label,
 * difficulty, correct answer, error-prone option and resolution. A question passed in the extras
 * is rendered at once. Without one, the question id from the extras is fetched over the network
 * and the reply is rendered the same way. handleExtras fills the fields that initView and
 * showQuestion read, so it has to run first. The pending request is kept in call so onDestroy can
 * cancel it, and failures go through showError, whose view sends the request again.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CommuntiyQuestionEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.RequestQuestionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 社区题目解析
 */

public class CommunityAnalysisActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Container for the discussion section; hidden only when from is 1.
     */
    @BindView(R.id.community_discuss)
    View include;
    @BindView(R.id.activity_community_analysis)
    LinearLayout linearLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.community_tv_content)
    TextView tvContent;
    @BindView(R.id.community_tv_key)
    TextView tvKey;
    @BindView(R.id.community_tv_optionA)
    TextView optionA;
    @BindView(R.id.community_tv_optionB)
    TextView optionB;
    @BindView(R.id.community_tv_optionC)
    TextView optionC;
    @BindView(R.id.community_tv_optionD)
    TextView optionD;
    @BindView(R.id.community_tv_analysis)
    TextView analysis;
    @BindView(R.id.analysis_tv_correct)
    TextView tvCorrect;
    @BindView(R.id.analysis_tv_error)
    TextView tvError;
    @BindView(R.id.analysis_tv_difficulty)
    TextView tvDifficulty;
    @BindView(R.id.analysis_tv_content)
    TextView tvAnalysisContent;
    @BindView(R.id.iv_cancle)
    ImageView cancle;

    /**
     * Question handed in through the extras; when non-null, no request is made and showQuestion
     * renders it directly.
     */
    private CommuntiyQuestionEntity questionEntity;
    /**
     * Question taken from the network reply; showQuestion reads it only when questionEntity is
     * null.
     */
    private CommuntiyQuestionEntity responseQuestion;
    private Map<String, String> knowledgePointMap;
    private List<String> knowledgePoints;
    String pointName;
    String questionId;
    /**
     * Entry mode from the extras: 1 hides the discussion section, and 3 makes a fetched question's
     * key-point label come from the per-option ids instead of pointName.
     */
    int from;
    /**
     * Collects the deduplicated key-point names; buildKnowledgePoints appends to it without
     * clearing it first.
     */
    String keyPointText = "";
    private Call<BaseResultEntity<CommuntiyQuestionEntity>> call;

    /**
     * Fetches the question by questionId; the result arrives on the Retrofit callback, which hides
     * the loading view before showing either the question or an error.
     */
    private void requestQuestion() {
        final RequestQuestionEntity requestEntity = new RequestQuestionEntity();
        requestEntity.setId(questionId);
        call = ExamApiClient.getInstance(this).findZtByIds(requestEntity);
        call.enqueue(new Callback<BaseResultEntity<CommuntiyQuestionEntity>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<CommuntiyQuestionEntity>> call, Throwable t) {
                // scrollView is null once the bindings are cleared, so the views are left alone
                // after that.
                if (scrollView != null) {
                    hideLoading();
                    showError(getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<CommuntiyQuestionEntity>> call, Response<BaseResultEntity<CommuntiyQuestionEntity>> response) {
                hideLoading();
                // A null body, which Retrofit gives for a non-success HTTP status, only hides the
                // loading view and shows no error.
                final BaseResultEntity resultEntity = response.body();
                if (resultEntity != null) {
                    if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                        // The raw BaseResultEntity type makes the cast necessary; the stored
                        // question is then rendered by the else branch of showQuestion.
                        responseQuestion = (CommuntiyQuestionEntity) resultEntity.getData();
                        showQuestion();
                    } else {
                        showError(resultEntity.getResultMsg() + getString(R.string.common_click_again_msg));
                    }
                }
            }
        });

    }

    /**
     * Fills the views from questionEntity if present, otherwise from responseQuestion plus the
     * key-point names looked up by id.
     */
    private void showQuestion() {
        if (questionEntity != null) {
            tvContent.setText(questionEntity.getContent());
            tvKey.setText(pointName);
            optionA.setText(questionEntity.getOptionA());
            optionB.setText(questionEntity.getOptionB());
            optionC.setText(questionEntity.getOptionC());
            optionD.setText(questionEntity.getOptionD());
            tvDifficulty.setText("难度:" + questionEntity.getDifficulty());
            tvCorrect.setText("正确答案:" + questionEntity.getCorrectAnswer());
            tvError.setText("易错选项:" + questionEntity.getYcx());
            tvAnalysisContent.setText(questionEntity.getQuestionResolution());
        } else {
            knowledgePoints = new ArrayList<String>();
            // The key-point id-to-name table comes from the object cache, falling back to the copy
            // in assets when nothing is cached.
            DataTableEntity dataTableEntity = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
            if (dataTableEntity == null) {
                dataTableEntity = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
            }
            if (dataTableEntity != null) {
                knowledgePointMap = dataTableEntity.getTK_KNOWLEDGE_POINT();
            }
            tvContent.setText(responseQuestion.getContent());
            // Example: option ids that map to X, X, Y and nothing give the list [X；, X；, Y；],
            // which is deduplicated to X；Y； and shown as X；Y once the last character is cut.
            if (from == 3) {
                String optionA = knowledgePointMap.get(responseQuestion.getOptionAZhiShiDianId());
                String optionB = knowledgePointMap.get(responseQuestion.getOptionBZhiShiDianId());
                String optionC = knowledgePointMap.get(responseQuestion.getOptionCZhiShiDianId());
                String optionD = knowledgePointMap.get(responseQuestion.getOptionDZhiShiDianId());
                if (!TextUtils.isEmpty(optionA)) {
                    knowledgePoints.add(optionA + "；");
                }
                if (!TextUtils.isEmpty(optionB)) {
                    knowledgePoints.add(optionB + "；");
                }
                if (!TextUtils.isEmpty(optionC)) {
                    knowledgePoints.add(optionC + "；");
                }
                if (!TextUtils.isEmpty(optionD)) {
                    knowledgePoints.add(optionD + "；");
                }
                buildKnowledgePoints();
                // Cutting the last character removes the trailing separator; an empty string is
                // passed through unchanged, since substring(0, -1) would throw on it.
                tvKey.setText(TextUtils.isEmpty(keyPointText) ? keyPointText : keyPointText.substring(0, keyPointText.length() - 1));
            } else {
                // pointName also loses its last character here, while the passed-in-question
                // branch shows it whole; null or empty is shown as is.
                tvKey.setText(TextUtils.isEmpty(pointName) ? pointName : pointName.substring(0, pointName.length() - 1));
            }

            optionA.setText(responseQuestion.getOptionA());
            optionB.setText(responseQuestion.getOptionB());
            optionC.setText(responseQuestion.getOptionC());
            optionD.setText(responseQuestion.getOptionD());
            tvDifficulty.setText("难度:" + responseQuestion.getDifficulty());
            tvCorrect.setText("正确答案:" + responseQuestion.getCorrectAnswer());
            tvError.setText("易错选项:" + responseQuestion.getYcx());
            tvAnalysisContent.setText(responseQuestion.getQuestionResolution());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_analysis;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        if (extras != null) {
            // getInt leaves from at 0 when the extra is absent, which matches neither 1 nor 3.
            questionEntity = extras.getParcelable("questionEntity");
            from = extras.getInt("from");
            pointName = extras.getString("pointName");
            questionId = extras.getString("questionId");

        }
    }

    /**
     * Removes repeats in place, keeping each first occurrence, then appends what remains to
     * keyPointText in list order.
     */
    public void buildKnowledgePoints() {
        // remove duplicate knowledge points, then join them
        for (int i = 0; i < knowledgePoints.size() - 1; i++) {
            // j walks down from the end so a removal never shifts an entry still to be checked,
            // and the outer bound is re-read as the list shrinks.
            for (int j = knowledgePoints.size() - 1; j > i; j--) {
                if (knowledgePoints.get(j).equals(knowledgePoints.get(i))) {
                    knowledgePoints.remove(j);
                }
            }
        }
        for (int i = 0; i < knowledgePoints.size(); i++) {
            keyPointText += knowledgePoints.get(i);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {
    }

    @Override
    protected boolean isTransitionEnabled() {
        return true;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return TransitionMode.TOP;
    }

    @Override
    protected void initView() {
        // Reads from and questionEntity, so handleExtras must have stored them before this runs.
        if (from == 1) {
            include.setVisibility(View.GONE);
        } else {
            include.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.GONE);
        analysis.setVisibility(View.GONE);
        leftButton.setVisibility(View.GONE);
        cancle.setOnClickListener(this);
        if (questionEntity != null) {
            showQuestion();
        } else {
            /**
             * 判断是否有网络
             */
            if (NetUtils.isNetworkAvailable(context)) {
                if (scrollView != null) {
                    // Posting with zero delay runs the loading view and the request on a later
                    // pass of the main-thread queue rather than inside initView.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showLoading(getResources().getString(R.string.loading), true);
                            requestQuestion();
                        }
                    }, 0L);
                }
            } else {
                // Offline: the retry view's click requests again only if the network is back, and
                // it does not show the loading view first.
                showRetryView(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetUtils.isNetworkAvailable(context)) {
                            requestQuestion();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return scrollView;
    }

    @Override
    public void showError(String msg) {
        // The error view's click shows loading and repeats the request with the same questionId.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getResources().getString(R.string.loading), true);
                requestQuestion();
            }
        });
    }


    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancle) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still in flight when the screen closes.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}
