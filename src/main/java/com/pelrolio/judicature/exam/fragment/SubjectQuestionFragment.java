/*
 * Shows one subjective exam question from a list passed in through the fragment arguments and lets
 * the user fill its blanks and then request the analysis. Work runs as a chain of Handler
 * messages: initView queues the answer load, which parses the question's JSON content into blank
 * items and then queues the step that fills the header and builds the BlankAnswerAdapter. Tapping
 * a blank opens the input area, and a valid entry is passed to the host's AnswerListener. The
 * analysis button parses the same JSON into analysis items and asks the listener to submit; the
 * host then calls onSubmitSuccess to show them. Day/night colours and text size come from SpUtils
 * preferences after the question is shown.
 */
package com.pelrolio.judicature.exam.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.AnalysisAdapter;
import com.pelrolio.judicature.exam.adapter.BlankAnswerAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.SubjectTopicContentAnalusisEntity;
import com.pelrolio.judicature.exam.entity.SubjectTopicContentEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ToastUtils2;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Describe:主观题做题界面
 */
public class SubjectQuestionFragment extends ExamBaseFragment implements View.OnClickListener,BlankAnswerAdapter.BlankClickListener{
    /**
     * Bound to the iv_title id as a plain View; it only has its background colour switched by the
     * theme methods.
     */
    @BindView(R.id.iv_title)
    View tvLine;
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.outRelativeLayout)
    RelativeLayout outRelativeLayout;

    @BindView(R.id.subject_fragment_law)
     TextView tvLaw;
    @BindView(R.id.subject_fragment_count)
     TextView tvCount;
    @BindView(R.id.subject_fragment_content)
     TextView tvContent;
    @BindView(R.id.question_listview_answer)
     RecyclerView answerListView;
    @BindView(R.id.question_listview_analysis)
     RecyclerView analysisListView;
    @BindView(R.id.question_bt_analysis)
     Button btAnalysis;
    @BindView(R.id.question_bt_tv)
     TextView tv;

    @BindView(R.id.question_sv_keyboard)
     ScrollView scrollView;
    @BindView(R.id.question_sv_et)
     EditText etAnswer;
    @BindView(R.id.question_sv_bt)
     Button btAnswer;
    @BindView(R.id.question_rl_rl)
    RelativeLayout questionRlRl;
    @BindView(R.id.question_rl_r2)
    RelativeLayout questionRlR2;
    @BindView(R.id.rl_sbp_title)
    RelativeLayout questionRl;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Question list from the "Entities" argument; questionIndex selects the single entry this
     * fragment shows, so the index must be inside the list.
     */
    ArrayList<SubjectivityEntity> entities;

    /**
     * 数据源
     */
    List<SubjectTopicContentEntity.TgsBean> answerContent;
    /**
     * Filled only by loadAnalysisContent; onSubmitSuccess hands it to AnalysisAdapter, so the
     * analysis must be loaded before a submit succeeds.
     */
    List<SubjectTopicContentAnalusisEntity.TgsBean> analysisContent;
    /**
     * 适配器
     */
    BlankAnswerAdapter answerAdapter;
    AnalysisAdapter analysisAdapter;
    String partName;
    int questionIndex;

    /**
     * 回调
     */
    AnswerListener answerListener;

    /**
     * handler
     */
    private static final int MSG_LOAD_ANSWER = 1;
    /**
     * The message codes must differ because handleMessage dispatches on them alone;
     * loadAnswerContent and loadAnalysisContent send the literals 4 and 5, which equal
     * MSG_SHOW_QUESTION and MSG_REQUEST_ANALYSIS.
     */
    private static final int MSG_LOAD_ANALYSIS = 2;
    private static final int MSG_SHOW_QUESTION = 4;
    private static final int MSG_REQUEST_ANALYSIS = 5;

    private String partId;
    private String lawId;
    /**
     * Runs each step of the load chain as a separate queued message, so each step runs after the
     * current one returns rather than inside it; onDestroyView clears the queue so no step touches
     * views after they are gone.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_ANSWER:
                    //加载答题界面
                    loadAnswerContent();
                    break;
                case MSG_LOAD_ANALYSIS:
                    loadAnalysisContent();
                    break;
                case MSG_SHOW_QUESTION:
                    questionRlRl.setVisibility(View.VISIBLE);
                    questionRl.setVisibility(View.VISIBLE);
                    tvLaw.setText(partName);
                    // questionIndex is zero-based, so index 2 in a list of 10 shows "3/10".
                    tvCount.setText((questionIndex + 1) + "/" + entities.size());
                    String content = "　　"+entities.get(questionIndex).getMaterial();
                    //换行
                    content = content.replaceAll("\r\n","\r\n　　");
                    tvContent.setText(content);
                    // Needs answerContent from the earlier MSG_LOAD_ANSWER step; the fragment is
                    // passed twice, once in each of its two listener roles.
                    answerAdapter = new BlankAnswerAdapter(
                            getActivity(), answerContent, entities.get(questionIndex).getIds(),questionIndex, SubjectQuestionFragment.this, SubjectQuestionFragment.this,1);
                    answerListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    answerListView.setAdapter(answerAdapter);
                    // Theme and text size are applied only now, because both push settings into
                    // answerAdapter, which exists only from the line above.
                    applyDayNightPreference();
                    loadTextSizePreference();
                    break;
                case MSG_REQUEST_ANALYSIS:
                    // Throws if setAnswerListener was never called.
                    answerListener.onAnalysisRequested(lawId,partId);
                    break;
            }
        }
    };

    /**
     * Both stay -1 until a blank is tapped, so an answer entered before any tap is reported with
     * -1 positions.
     */
    int groupIndex=-1;
    int itemIndex=-1;
    int answerType;

    /**
     * Stores the tapped blank's position: tag goes to groupIndex, the second argument to itemIndex
     * and the third to answerType, and onClick later passes these three to onAnswerEntered. It
     * then shows the input area, focuses the field and prefills it with the current answer.
     */
    @Override
    public void onBlankClicked(int tag,int answerType, int length, String result) {
        groupIndex =tag;
        itemIndex=answerType;
        this.answerType =length;
        scrollView.setVisibility(View.VISIBLE);
        etAnswer.setFocusable(true);
        etAnswer.setFocusableInTouchMode(true);
        etAnswer.requestFocus();
        // Spaces are removed before the check, so a blank holding only spaces becomes an empty
        // string; the regex needs at least one character, so that case clears the field.
        String res = result.replaceAll(" ", "");
        // Only letters, digits and CJK characters in the range U+4E00–U+9FA5 pass; anything else,
        // such as punctuation, leaves the field empty rather than prefilled.
        boolean matches = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$").matcher(res).find();
        if(matches){
            etAnswer.setText(res);
            if(!TextUtils.isEmpty(res)){
                etAnswer.setSelection(res.length());
            }
        }else {
            //特殊字符
            etAnswer.setText("");
        }
        inputMethodManager.toggleSoftInput(0, 2);
    }

    /**
     * Implemented by the host. onAnswerEntered gets each validated entry and onAnalysisRequested
     * is called after the analysis content is parsed.
     */
    public interface AnswerListener {
        void onAnswerEntered(String answerTemp, int groupIndex, int itemIndex, int length);

        void onAnalysisRequested(String lawId,String partId);
    }

    /**
     * Mode 1 is passed for the day theme and 2 for night; each adapter is skipped while still
     * null, so this is safe to call before the analysis exists.
     */
    private void setGroupMode(int mode) {
        if (answerAdapter != null) {
            answerAdapter.setDisplayMode(mode);
            answerAdapter.notifyDataSetChanged();
        }
        if (analysisAdapter != null) {
            analysisAdapter.setDayNightMode(mode);
            analysisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The level is 1, 2 or 3 from loadTextSizePreference, and each adapter is refreshed so its
     * rows redraw at that level.
     */
    private void setAdapterTextSize(int size) {
        if (answerAdapter != null) {
            answerAdapter.setTextSizeLevel(size);
            answerAdapter.notifyDataSetChanged();
        }
        if (analysisAdapter != null) {
            analysisAdapter.setTextSizeLevel(size);
            analysisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the display height minus the status bar height: with 1920 pixels and a 72-pixel
     * status bar it returns 1848. If the platform dimen is not found the full height is returned.
     */
    public int getScreenHeight(Activity context) {
        // 获取屏幕分辨率
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        int statusBarHeight = 0;
        int i = displayMetrics.heightPixels;
        //获取状态栏高度
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(
                    resourceId);
        }
        return i - statusBarHeight;
    }

    /**
     * Set in initView; onBlankClicked and onClick use it, so they need initView to have run.
     */
    private InputMethodManager inputMethodManager;


    /**
     * Stores the list under "Entities", the index under "tag", the name under "partName" and the
     * ids under "partId" and "lawId". onCreate reads these bundle keys back.
     */
    public static SubjectQuestionFragment newInstance(ArrayList<SubjectivityEntity> data, int index,String lawname, String partId, String lawId) {
        SubjectQuestionFragment fragment = new SubjectQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("Entities", data);
        args.putInt("tag", index);
        args.putString("partName", lawname);
        args.putString("partId", partId);
        args.putString("lawId", lawId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            entities = getArguments().getParcelableArrayList("Entities");
            partName = getArguments().getString("partName");
            questionIndex = getArguments().getInt("tag");
            partId = getArguments().getString("partId");
            lawId = getArguments().getString("lawId");
        }
    }

    /**
     * Parses the same content string as loadAnswerContent, but into analysis items, then queues
     * the submit request.
     */
    private void loadAnalysisContent() {
        Gson gson = new Gson();
        analysisContent = gson.fromJson(entities.get(questionIndex).getContent(), new TypeToken<List<SubjectTopicContentAnalusisEntity.TgsBean>>() {
        }.getType());
        handler.sendEmptyMessage(5);
    }


    private void loadAnswerContent() {
        Gson gson = new Gson();
        answerContent = gson.fromJson(entities.get(questionIndex).getContent(), new TypeToken<List<SubjectTopicContentEntity.TgsBean>>() {
        }.getType());
        // 4 is MSG_SHOW_QUESTION, so the question is shown only after answerContent is set.
        handler.sendEmptyMessage(4);
    }


        /**
         * Maps the stored "text_size" index (default 0) to a header size and an adapter level: 0
         * gives 15 and 1, 1 gives 17 and 2, 2 gives 19 and 3, and any other value falls back to 15
         * and 1.
         */
        public void loadTextSizePreference() {
        int index = (int) SpUtils.get("text_size", 0,context);
        int item = 2;
        float size = 15;
        switch (index) {
            case 0:
                item = 1;
                break;
            case 1:
                item = 2;
                size = 17;
                break;
            case 2:
                size = 19;
                item = 3;
                break;
            default:
                item = 1;
                break;
        }
        setTextSizes(size);
        setAdapterTextSize(item);
    }

    /**
     * A missing "day_night" value reads as true, so the day theme is the default.
     */
    public void applyDayNightPreference() {
        if ((boolean) SpUtils.get("day_night", Boolean.TRUE, context)) {
            applyDayTheme();
        } else {
            applyNightTheme();
        }
    }

    /**
     * The isAdded check returns early when the fragment is detached, since getContext would then
     * have nothing to resolve colours from.
     */
    private void applyDayTheme(){
        if(!isAdded()){
            return;
        }
        answerListView.setBackgroundColor(Color.WHITE);
        analysisListView.setBackgroundColor(Color.WHITE);
        tvLaw.setTextColor(ColorUtils2.getColor(getContext(),R.color.personal_edit_nickname));
        tvLine.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.subject_line_day));
        tvCount.setTextColor(ColorUtils2.getColor(getContext(),R.color.personal_edit_nickname));
        tvContent.setTextColor(ColorUtils2.getColor(getContext(),R.color.personal_edit_nickname));
        tv.setTextColor(ColorUtils2.getColor(getContext(),R.color.personal_edit_nickname));
        btAnalysis.setTextColor(ColorUtils2.getColor(getContext(),R.color.personal_edit_password_finish));
        btAnalysis.setBackgroundResource(R.drawable.personal_ed_pw);
        relativeLayout.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.study_bg_day));
        questionRlRl.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.white));
        questionRlR2.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.white));
        llBottom.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.white));
        ivPull.setImageResource(R.mipmap.question_pull);
        setGroupMode(1);
    }

    private void applyNightTheme(){
        if(!isAdded()){
            return;
        }
        answerListView.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.colorPrimaryDark_night));
        analysisListView.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.colorPrimaryDark_night));
        tvLaw.setTextColor(ColorUtils2.getColor(getContext(),R.color.unprogressColor_night));
        tvCount.setTextColor(ColorUtils2.getColor(getContext(),R.color.unprogressColor_night));
        tvLine.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.subject_line));
        tvContent.setTextColor(ColorUtils2.getColor(getContext(),R.color.unprogressColor_night));
        tv.setTextColor(ColorUtils2.getColor(getContext(),R.color.unprogressColor_night));
        relativeLayout.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.colorPrimaryDark_night));
        llBottom.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.colorPrimaryDark_night));
        questionRlRl.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.colorPrimaryDark_night));
        questionRlR2.setBackgroundColor(ColorUtils2.getColor(getContext(),R.color.colorPrimaryDark_night));
        btAnalysis.setTextColor(ColorUtils2.getColor(getContext(),R.color.unprogressColor_night));
        btAnalysis.setBackgroundResource(R.drawable.personal_ed_pd);
        ivPull.setImageResource(R.mipmap.question_pull_night);
        setGroupMode(2);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onEventReceived(EventMessage event) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Drops any queued load, show or request step so it cannot run after the views are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();

    }

    private void bindClickListeners() {
        btAnalysis.setOnClickListener(this);
        btAnswer.setOnClickListener(this);
    }

    @Override
    protected void lazyLoad() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.question_bt_analysis:
                //查看解析
                inputMethodManager.hideSoftInputFromWindow(etAnswer.getWindowToken(), 0);  //强制隐藏键盘
                scrollView.setVisibility(View.GONE);
                // The loading overlay covers outRelativeLayout, the view returned by
                // getLoadingTargetView.
                showLoading(getActivity().getString(R.string.loading), false);
                handler.sendEmptyMessage(MSG_LOAD_ANALYSIS);
                break;
            case R.id.question_sv_bt:
                // Trimmed before the check, so leading or trailing spaces are dropped, while an
                // empty entry or one with inner spaces or symbols fails and shows the toast with
                // the input area left open.
                String answerTemp = etAnswer.getText().toString().trim();
                boolean matches = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$").matcher(answerTemp).find();
                if(matches){
                    inputMethodManager.hideSoftInputFromWindow(etAnswer.getWindowToken(), 0);  //强制隐藏键盘
                    scrollView.setVisibility(View.GONE);
                    // The field is cleared only after a successful hand-off, so a rejected entry
                    // stays for editing.
                    answerListener.onAnswerEntered(answerTemp, groupIndex, itemIndex,answerType);
                    etAnswer.setText("");
                }else {
                    //特殊字符
                    ToastUtils2.showToast(context,"不能输入特殊字符哦~");
                }
            break;
        }
    }

    @Override
    protected void initView() {
        bindClickListeners();
        // Queued rather than run directly, so the load starts after initView returns and
        // inputMethodManager is already set.
        handler.sendEmptyMessage(MSG_LOAD_ANSWER);
        etAnswer.addTextChangedListener(textWatcher);
        answerListView.setVerticalScrollBarEnabled(false);
        analysisListView.setVerticalScrollBarEnabled(false);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Restores the hint whenever the field becomes empty, such as after an entry is
            // cleared following a submit.
            if (s.toString().length() == 0) {
                etAnswer.setHint(getString(R.string.subject_hint));
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.subject_question;
    }

    @Override
    protected View getLoadingTargetView() {
        return outRelativeLayout;
    }

    /**
     * Expected to follow onAnalysisRequested, because the adapter is built from analysisContent,
     * which stays null if the analysis was never loaded. The button is disabled so the analysis
     * cannot be requested twice.
     */
    @Override
    public void onSubmitSuccess() {
        btAnalysis.setText("已经提交，并显示答案");
        btAnalysis.setEnabled(false);
        analysisListView.setVisibility(View.VISIBLE);
        tv.setVisibility(View.VISIBLE);
        analysisAdapter = new AnalysisAdapter(getActivity(),analysisContent,questionIndex);
        analysisListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        analysisListView.setAdapter(analysisAdapter);
        // Passes result code 1 to the hosting activity when it finishes.
        getActivity().setResult(1);
    }

    /**
     * Only the three header text views use point sizes; the list rows follow the adapter level
     * instead.
     */
    private void setTextSizes(float size) {
        if(!isAdded()){
            return;
        }
        tvLaw.setTextSize(size);
        tvCount.setTextSize(size);
        tvContent.setTextSize(size);
    }

    public void disableAnalysisButton() {
        btAnalysis.setEnabled(false);
    }

    public void setAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void showMessage(String message) {
        showToast(message);
    }
}
