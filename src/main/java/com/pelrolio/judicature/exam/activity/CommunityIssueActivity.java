/*
 * Shows one exam question with its hot discussion posts and lets the user post a new discussion of
 * 10 to 200 characters. handleExtras reads the question and its knowledge points from the
 * launching intent, and initView then merges the points into pointNames and asks PostPresenter for
 * hot posts. The presenter answers through the CommunityView callbacks; onSubmitSuccess with
 * action 1 fills the header from the local SolutionEntity table and the list from the returned
 * posts. selectedPosition links a tapped post to the detail screen, and that post's counters are
 * bumped when the detail screen returns a result or posts event code 416.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.CommunityIssuePostAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity_Table;
import com.pelrolio.judicature.exam.presenter.impl.PostPresenterImpl;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import app.exam.PostPresenter;

import views.CommunityView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布题目讨论
 */
@Deprecated
public class CommunityIssueActivity extends BaseActivity implements CommunityView, View.OnClickListener {
    /**
     * Root for loading, retry and error views; the null checks in the callbacks rely on it being
     * cleared once the bindings are released.
     */
    @BindView(R.id.issue_frame)
    FrameLayout frameLayout;
    //列表的尾部
    private View footView;
    @BindView(R.id.issue_listview)
    ListView listView;
    /**
     * Header views found by hand in initHeaderAndFooter, not by the generated binding.
     */
    TextView tvContent, tvKey, tvOptionA, tvOptionB, tvOptionC, tvOptionD;
    @BindView(R.id.issue_rl_reply)
    RelativeLayout rlIssue;
    @BindView(R.id.issue_rl)
    RelativeLayout rlIssueFrame;
    @BindView(R.id.issue_tv_cancle)
    TextView tvCancle;
    @BindView(R.id.issue_tv_send)
    TextView tvSend;
    @BindView(R.id.issue_details_et)
    EditText etContent;
    @BindView(R.id.issue_rl_rl)
    RelativeLayout issueRl;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    private PostPresenter presenter;
    private CommunityIssuePostAdapter adapter;
    private String pointId;
    private String questionId;
    private String genreCode;
    private int genreType;
    private String questionContent;
    private String pointOne;
    private String pointTwo;
    private String pointThree;
    private String pointFour;
    /**
     * Posts last returned by the presenter; adapter item ids index into this list.
     */
    ArrayList<AllPostEntity> postList = new ArrayList<>();
    /**
     * Adapter item id of the last tapped post; the event and activity-result handlers update the
     * post at this index.
     */
    private int selectedPosition;
    /**
     * Answer count copied from the tapped post, then incremented by each 416 event.
     */
    private int answerCount;
    /**
     * Non-empty knowledge points from the extras, each ending in "；"; built in handleExtras and
     * deduplicated in buildPointNames.
     */
    List<String> labelList;
    /**
     * Deduplicated points joined together, still ending in "；"; callers strip that last character
     * before showing or sending it.
     */
    String pointNames = "";

    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // With null extras labelList stays null, and buildPointNames in initView would then throw.
        if (extras != null) {
            labelList = new ArrayList<>();
            questionId = extras.getString(AppConstants.EXTRA_QUESTION_ID);
            questionContent = extras.getString(AppConstants.EXTRA_QUESTION_CONTENT);
            pointOne = extras.getString(AppConstants.EXTRA_POINT_ONE);
            pointTwo = extras.getString(AppConstants.EXTRA_POINT_TWO);
            pointThree = extras.getString(AppConstants.EXTRA_POINT_THREE);
            pointFour = extras.getString(AppConstants.EXTRA_POINT_FOUR);
            genreCode = extras.getString(AppConstants.EXTRA_GENRE_CODE);
            if (!TextUtils.isEmpty(pointOne)) {
                labelList.add(pointOne + "；");
            }
            if (!TextUtils.isEmpty(pointTwo)) {
                labelList.add(pointTwo + "；");
            }
            if (!TextUtils.isEmpty(pointThree)) {
                labelList.add(pointThree + "；");
            }
            if (!TextUtils.isEmpty(pointFour)) {
                labelList.add(pointFour + "；");
            }
            // Maps the genre code to the genre number stored in SolutionEntity: "ZT" gives 1, "CP"
            // gives 0, anything else gives 2. A missing genre code throws here.
            if (genreCode.equals("ZT")) {
                genreType = 1;
            } else if (genreCode.equals("CP")) {
                genreType = 0;
            } else {
                genreType = 2;
            }
        }
    }

    /**
     * Must run exactly once, after handleExtras, because pointNames is appended to and never
     * reset.
     */
    public void buildPointNames() {
        // Removes later duplicates and keeps the first occurrence. For example ["A；","B；","A；"]
        // becomes ["A；","B；"], so pointNames becomes "A；B；".
        for (int i = 0; i < labelList.size() - 1; i++) {
            for (int j = labelList.size() - 1; j > i; j--) {
                if (labelList.get(j).equals(labelList.get(i))) {
                    labelList.remove(j);
                }
            }
        }

        for (int i = 0; i < labelList.size(); i++) {
            pointNames += labelList.get(i);
        }
    }

    @Override
    public void onError(String message) {
        // Skips the UI work once the view bindings have been cleared.
        if (frameLayout != null) {
            hideLoading();
            showToast(message);
        }
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_issue;
    }

    @Override
    protected void initView() {
        String memberId = AppApplication.getInstance().getToken();
        presenter = new PostPresenterImpl(this);
        pointId = "";
        tvToolbar.setText(R.string.discuss_community);
        // pointNames must be complete before the header text or any submitted post uses it.
        buildPointNames();
        // Header and footer are added before setAdapter, which older ListView versions require.
        initHeaderAndFooter();
        setListeners();
        adapter = new CommunityIssuePostAdapter(this, memberId);
        listView.setAdapter(adapter);
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // Posting with a delay of 0 runs the loading view and request after the current UI
                // message, once layout has started.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        presenter.requestHotPosts(CommunityIssueActivity.this, questionId, genreCode);
                    }
                }, 0);
            }
        } else {
            // The retry callback requests again only if the network is now up, and shows no
            // loading indicator.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        presenter.requestHotPosts(CommunityIssueActivity.this, questionId, genreCode);
                    }
                }
            });
        }
    }

    /**
     * 初始化头部和尾部
     */
    private void initHeaderAndFooter() {
        // The header holds the question and its four options with the analysis row hidden; the
        // footer holds the empty-list hint.
        View headView = View.inflate(this, R.layout.share_community_discuss, null);
        footView = View.inflate(this, R.layout.community_foot, null);
        TextView textView = footView.findViewById(R.id.foot_text);
        textView.setText(getResources().getString(R.string.discuss_text));
        tvContent = headView.findViewById(R.id.community_tv_content);
        tvKey = headView.findViewById(R.id.community_tv_key);
        TextView tvAnalysis = headView.findViewById(R.id.community_tv_analysis);
        LinearLayout llHot = headView.findViewById(R.id.community_ll_hot);
        tvAnalysis.setVisibility(View.GONE);
        llHot.setVisibility(View.VISIBLE);
        tvOptionA = headView.findViewById(R.id.community_tv_optionA);
        tvOptionB = headView.findViewById(R.id.community_tv_optionB);
        tvOptionC = headView.findViewById(R.id.community_tv_optionC);
        tvOptionD = headView.findViewById(R.id.community_tv_optionD);
        listView.addHeaderView(headView);
        listView.addFooterView(footView);
    }

    /**
     * 展示题目的详细内容
     */
    private void showSolution() {
        // Reads the question from the local DBFlow table by genre number and question id. If no
        // row exists, the header text stays as inflated.
        SolutionEntity solutionEntity = SQLite.select().from(SolutionEntity.class)
                .where(SolutionEntity_Table.genre.is(genreType), SolutionEntity_Table.id.is(questionId)).querySingle();
        if (solutionEntity != null) {
            String optionA = solutionEntity.getOptionA();
            String optionB = solutionEntity.getOptionB();
            String optionC = solutionEntity.getOptionC();
            String optionD = solutionEntity.getOptionD();
            tvContent.setText(questionContent);
            // Drops the trailing "；", so "A；B；" is shown as "A；B".
            tvKey.setText(pointNames.isEmpty() ? "" : pointNames.substring(0, pointNames.length() - 1));
            // Empty options leave their views unchanged rather than clearing them.
            if (!TextUtils.isEmpty(optionA)) {
                tvOptionA.setText(optionA);
            }
            if (!TextUtils.isEmpty(optionB)) {
                tvOptionB.setText(optionB);
            }
            if (!TextUtils.isEmpty(optionC)) {
                tvOptionC.setText(optionC);
            }
            if (!TextUtils.isEmpty(optionD)) {
                tvOptionD.setText(optionD);
            }
        }
    }

    private void setListeners() {
        rlIssue.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        // issueRl is registered, but onClick has no branch for its id, so tapping it does nothing.
        issueRl.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks on the header or footer report id -1 and are ignored; other ids are used
                // directly as postList indices.
                selectedPosition = (int) id;
                if (postList.size() != 0 && postList != null && selectedPosition != -1) {
                    AllPostEntity allPostEntity = postList.get(selectedPosition);
                    // Stored so that 416 events arriving while the detail screen is open can keep
                    // counting from this value.
                    answerCount = allPostEntity.getAnswerNum();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("allPostEntity", allPostEntity);
                    bundle.putInt("from", 2);
                    bundle.putString("pointName", pointNames);
                    bundle.putString("questionId", questionId);
                    bundle.putBoolean("isInteract", false);
                    // Request code 1 is matched in onActivityResult.
                    startActivityForResultWithBundle(CommunityPostDetailsActivity.class, 1, bundle);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The reply bar opens the input panel, empties the field, focuses it and toggles the soft
        // keyboard.
        if (id == R.id.issue_rl_reply) {
            rlIssue.setVisibility(View.GONE);
            rlIssueFrame.setVisibility(View.VISIBLE);
            etContent.setFocusable(true);
            etContent.setFocusableInTouchMode(true);
            etContent.requestFocus();
            etContent.setText("");
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else if (id == R.id.issue_tv_cancle) {
            rlIssue.setVisibility(View.VISIBLE);
            rlIssueFrame.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
            etContent.setText("");
        } else if (id == R.id.issue_tv_send) {
            // Length is checked after trimming, so "  hello  " counts as 5 characters and is
            // rejected as shorter than 10.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.showToast(context, "你还没有输入内容！");
                return;
            } else if (content.length() < 10) {
                ToastUtils2.showToast(context, getString(R.string.content_less_than));
                return;
            } else if (content.length() > 200) {
                ToastUtils2.showToast(context, getString(R.string.content_greater_than));
                return;
            }
            showLoading(getResources().getString(R.string.loading), false);
            // The post is sent with the points minus their trailing separator, an empty point id,
            // an empty extra argument and the current time. The result arrives in onSubmitSuccess.
            presenter.submitPost(this, questionId, questionContent, pointNames.isEmpty() ? "" : pointNames.substring(0, pointNames.length() - 1), pointId, "", content, System.currentTimeMillis(), genreCode);
        }
    }

    @Override
    protected void onEvent(EventMessage event) {
        // Code 416 adds one answer to the post last opened, using the count saved at tap time.
        if (event != null && 416 == event.getCode()) {
            answerCount++;
            postList.get(selectedPosition).setAnswerNum(answerCount);
            adapter.setPosts(postList);
        }
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returning result code 1 adds one to that post's TongWen count, and the
        // list is redrawn.
        if (requestCode == 1 && resultCode == 1) {
            // 更新页面
            postList.get(selectedPosition).setTongWenCount(postList.get(selectedPosition).getTongWenCount() + 1);
            adapter.setPosts(postList);
        }
    }

    /**
     * 隐藏发布问题输入框
     */
    private void hideIssueInput() {
        rlIssue.setVisibility(View.VISIBLE);
        rlIssueFrame.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Adapter requests are cancelled before the base teardown.
        adapter.cancelRequest();
        super.onDestroy();
    }

    /**
     * Unlike onError, this replaces the content with an error view; tapping it reloads and
     * shows loading.
     */
    @Override
    public void showError(String message) {
        // Hides any loading indicator before the error view replaces the content.
        if (frameLayout != null) {
            hideLoading();
            showNetErrorView(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(getResources().getString(R.string.loading), true);
                    presenter.requestHotPosts(CommunityIssueActivity.this, questionId, genreCode);
                }
            });
        }
    }

    @Override
    public void onSubmitSuccess(int action, Object data) {
        if (frameLayout != null) {
            hideLoading();
            // Runs on every success, so the input panel also closes after a post is sent.
            hideIssueInput();
            switch (action) {
                case 1:
                    // Action 1 delivers the hot-post list, so the header is filled only when posts
                    // load.
                    showSolution();
                    postList = (ArrayList<AllPostEntity>) data;
                    if (postList.size() == 0) {
                        footView.setVisibility(View.VISIBLE);
                        // An empty list shows the footer hint with 50 px of padding above and
                        // below. Otherwise the footer is hidden and its top padding is set to
                        // minus its height to collapse it.
                        footView.setPadding(0, 50, 0, 50);
                    } else {
                        footView.setVisibility(View.GONE);
                        footView.setPadding(0, -footView.getHeight(), 0, 0);
                    }
                    adapter.setPosts(postList);
                    break;
                default:
                    // Any other action carries a message string, which is shown as a toast without
                    // reloading the list.
                    showToast((String) data);
                    break;
            }
        }
    }

}
