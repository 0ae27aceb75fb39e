/*
 * Shows one past subjective-exam record and lets the user switch the page between day and night
 * colours and among three text sizes. The record is chosen by a material id and creation time read
 * from the launch extras. After a network request, its material text goes to a TextView and its
 * question list to two RecyclerViews that share one list. The two display settings live in SpUtils
 * under "day_night" and "text_size". refreshTheme applies them on start, and the popup from the
 * right title button changes them, saves them and reapplies them to the views and both adapters.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.ColorRes;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.SubjectiveHistoryDetailAdapter;
import com.pelrolio.judicature.exam.adapter.SubjectiveAnswerAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryDetailEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityHistoryDetailEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.BitmapUtils;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import presenter.LoaderMaster;

import event.EventMessage;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectHistoryDetailActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * 材料的ID
     */
    String materialId;

    /**
     * 材料的创建时间
     */
    long createDate;
    /**
     * Divider under the material text; the day and night methods recolour it.
     */
    @BindView(R.id.line_view)
    View tvLine;

    /**
     * Declared but not used anywhere in this class.
     */
    LoaderMaster loaderMaster;
    @BindView(R.id.ib_leftbtn_title)
    ImageButton leftBtn;
    @BindView(R.id.ib_rightbtn_title)
    ImageButton rightBtn;
    @BindView(R.id.tv_text)
    TextView tvTitle;
    @BindView(R.id.subject_detail_content)
    TextView tvContent;
    @BindView(R.id.subject_detail_answer)
    RecyclerView answerListView;
    /**
     * Both adapters stay null until the first successful load, so the theme and text-size helpers
     * must check for null before using them.
     */
    SubjectiveAnswerAdapter answerAdapter;
    @BindView(R.id.subject_detail_analysis)
    RecyclerView analysisListView;
    SubjectiveHistoryDetailAdapter analysisAdapter;

    @BindView(R.id.activity_subject_history_detail)
    RelativeLayout relativeLayout;
    @BindView(R.id.ib_answer_sheet_title)
    ImageButton answerSheet;
    @BindView(R.id.question_bt_analysis)
    Button btAnalysis;
    @BindView(R.id.question_bt_tv)
    TextView tv;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_pull)
    ImageView ivPull;

    @BindView(R.id.question_rl_rl)
    RelativeLayout questionRlRl;
    @BindView(R.id.question_rl_r2)
    RelativeLayout questionRlR2;
    @BindView(R.id.rl_sbp_title)
    RelativeLayout questionRl;
    @BindView(R.id.ll_title_que)
    View titleQue;
    /**
     * Height of the question title bar, taken once the load succeeds, when the view has been laid
     * out and getHeight() no longer returns 0.
     */
    private int titleQueHeight;

    @BindView(R.id.iv_title_line)
    ImageView titleLine;

    /**
     * Holds only the most recent request, the one onDestroy cancels; each loadDetail call replaces
     * it.
     */
    private Call<BaseResultEntity<SubjectivityHistoryDetailEntity>> call;
    /**
     * Built lazily on the first open and reused after that; a theme change sets it to null so the
     * next open rebuilds it with the new colours.
     */
    private PopupWindow morePopup;

    /**
     * Kept as fields so onCheckedChanged can tell which group fired by comparing references.
     */
    private RadioGroup themeGroup;
    private RadioGroup textSizeGroup;


    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_history_detail;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        if (extras != null) {
            materialId = extras.getString("materialId");
            createDate = extras.getLong("createDate");
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        setStatusBarColorFromTheme();
    }

    @Override
    protected void initData() {

        // A missing "day_night" key counts as day mode.
        boolean isDayMode = SpUtils.get("day_night", true, context);
        int ThemeId;
        if (isDayMode) {
            ThemeId = R.style.MyAppTheme_day;
        } else {
            ThemeId = R.style.MyAppTheme_night;
        }
        setTheme(ThemeId);
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkType) {

    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.subjectivity_history);
        bindClickListeners();

        refreshTheme();
        // The answer-sheet button is hidden here; the right button opens the display-settings
        // popup.
        answerSheet.setVisibility(View.INVISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
        // Network state is checked once here; when offline, the retry view's click runs loadDetail
        // only if a network is available by then, and it shows no loading indicator.
        if (NetUtils.isNetworkAvailable(context)) {
            // 只有存在relativeLayout并且网络存在时才尝试数据获取
            if (relativeLayout != null) {
                // A zero delay still posts the load to the message queue, so it runs after the
                // current layout pass rather than inside initView.
                relativeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadDetail(materialId, createDate);
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        loadDetail(materialId, createDate);
                    }
                }
            });
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return relativeLayout;
    }


    /**
     * Uses a colour state list so each radio button's text colour follows its checked state.
     */
    private void setRadioTextColor(RadioButton radioButton,@ColorRes int color) {
        radioButton.setTextColor(ColorUtils2.getColorStateList(getResources(),color));
    }

    @Override
    public void onClick(View view) {
        // The left title button closes the screen; the right one opens the settings popup.
        switch (view.getId()) {
            case R.id.ib_leftbtn_title:
                finish();

                break;
            case R.id.ib_rightbtn_title:
                showMorePopup();

                break;
            default:
                break;

        }

    }

    @Override
    protected void onDestroy() {
        // 取消网络请求
        if (call != null) {
            // Cancelling the pending request stops its callback from updating views that are being
            // torn down.
            call.cancel();
        }
        super.onDestroy();
    }

    private void loadDetail(String materialId, long createDate) {
        RequestHistoryDetailEntity requestHistoryDetailEntity = new RequestHistoryDetailEntity();
        requestHistoryDetailEntity.setMaterialId(materialId);
        requestHistoryDetailEntity.setCreateDate(createDate);
        // The request body carries the same two keys taken from the extras; the call is saved to
        // the field before it is enqueued so onDestroy can reach it.
        call = ExamApiClient.getInstance(this).getHistoryDetail(requestHistoryDetailEntity);
        call.enqueue(new Callback<BaseResultEntity<SubjectivityHistoryDetailEntity>>() {
            @Override
            public void onResponse(
                    Call<BaseResultEntity<SubjectivityHistoryDetailEntity>> call,
                    Response<BaseResultEntity<SubjectivityHistoryDetailEntity>> response) {
                // The loading indicator is hidden first on both paths; a null body, which Retrofit
                // returns for a non-2xx response, or a non-success result code leaves the page
                // empty and shows no error.
                hideLoading();

                BaseResultEntity<SubjectivityHistoryDetailEntity> baseResultEntity = response.body();
                if (baseResultEntity != null
                        && ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                    SubjectivityHistoryDetailEntity result = baseResultEntity.getData();

                    // One list feeds both adapters: one shows the answers, the other the analysis.
                    List<SubjectivityHistoryDetailEntity.Tgs> tgs = result.getTgs();


                    tvContent.setText(result.getMaterialContent());

                    // The adapters are rebuilt on each successful load, so a retry replaces them
                    // rather than adding rows.
                    answerAdapter = new SubjectiveAnswerAdapter(SubjectHistoryDetailActivity.this, tgs);
                    answerListView.setLayoutManager(new LinearLayoutManager(SubjectHistoryDetailActivity.this));
                    answerListView.setAdapter(answerAdapter);

                    analysisAdapter = new SubjectiveHistoryDetailAdapter(SubjectHistoryDetailActivity.this, tgs);
                    analysisListView.setLayoutManager(new LinearLayoutManager(SubjectHistoryDetailActivity.this));
                    analysisListView.setAdapter(analysisAdapter);

                    titleQueHeight = titleQue.getHeight();
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<SubjectivityHistoryDetailEntity>> call, Throwable t) {
                hideLoading();
                showError(getString(R.string.common_empty_msg));
            }
        });
    }

    /**
     * 设置主体内容的字号
     *
     * @param textSize 字号
     */
    private void setContentTextSize(float textSize) {
        // TextView.setTextSize(float) reads the value as scaled pixels (sp).
        tvContent.setTextSize(textSize);
    }

    /**
     * 设置答案分析部分的白天或黑夜皮肤效果
     *
     * @param themeIndex 皮肤样式
     */
    private void setAdaptersTheme(int themeIndex) {
        if (answerAdapter != null) {
            answerAdapter.setDayNightMode(themeIndex);
            answerAdapter.notifyDataSetChanged();
        }

        if (analysisAdapter != null) {
            analysisAdapter.setDayNightMode(themeIndex);
            analysisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置答案分析部分的字号
     *
     * @param textSizeIndex 字号类型
     */
    private void setAdaptersTextSize(int textSizeIndex) {
        if (answerAdapter != null) {
            answerAdapter.setTextSizeMode(textSizeIndex);
            answerAdapter.notifyDataSetChanged();
        }

        if (analysisAdapter != null) {
            analysisAdapter.setTextSizeMode(textSizeIndex);
            analysisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs in initView before any data arrives; at that point the adapter steps are skipped
     * because both adapters are still null.
     */
    private void refreshTheme() {
        boolean isDayMode = SpUtils.get("day_night", true, context);
        if (isDayMode) {
            applyDayTheme();
        } else {
            applyNightTheme();
        }

        applyTextSizeSetting();
    }

    /**
     * 设置应用程序的字号等
     */
    public void applyTextSizeSetting() {
        // Maps the stored mode to a content size in sp and a 1-based index for the adapters: 0
        // gives 15 and 1, 1 gives 17 and 2, 2 gives 19 and 3. Any other stored value keeps the
        // defaults of 15 and 1.
        int textSizeMode = SpUtils.get("text_size", 0, context);
        int textSize = 15;
        int textSizeIndex = 1;
        switch (textSizeMode) {
            case 0:
                textSize = 15;
                textSizeIndex = 1;
                break;
            case 1:
                textSize = 17;
                textSizeIndex = 2;
                break;
            case 2:
                textSize = 19;
                textSizeIndex = 3;
                break;
        }

        setContentTextSize(textSize);
        setAdaptersTextSize(textSizeIndex);
    }

    private void showMorePopup() {

        if (morePopup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The popup layout serves other screens too; the "already selected" row and its
            // divider are hidden here.
            View popupView = layoutInflater.inflate(R.layout.subject_pop_more, null);
            //隐藏已选框
            LinearLayout ll_last = (LinearLayout) popupView.findViewById(R.id.ll_celected);
            TextView last = (TextView) popupView.findViewById(R.id.tv_line_first);
            ll_last.setVisibility(View.GONE);
            last.setVisibility(View.GONE);


            // These three radio buttons get the colour state list for the current mode.
            RadioButton buttonDay = (RadioButton) popupView.findViewById(R.id.button_one);
            RadioButton buttonNight = (RadioButton) popupView.findViewById(R.id.button_two);
            RadioButton buttonDefaut = (RadioButton) popupView.findViewById(R.id.button_three);

            themeGroup = (RadioGroup) popupView.findViewById(R.id.segment_img);
            textSizeGroup = (RadioGroup) popupView.findViewById(R.id.segment_text);

            TextView line1 = (TextView) popupView.findViewById(R.id.tv_line_first);
            TextView line2 = (TextView) popupView.findViewById(R.id.tv_line_second);

            // Colours are chosen from the mode saved when the popup is first built, which is why a
            // theme change discards the popup.
            boolean isDayMode = SpUtils.get("day_night", true, context);
            if (isDayMode) {
                line1.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
                line2.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
                setRadioTextColor(buttonDay,R.color.radio_colors);
                setRadioTextColor(buttonNight,R.color.radio_colors);
                setRadioTextColor(buttonDefaut,R.color.radio_colors);
                // Both groups are checked before their listeners are attached, so setting the
                // initial selection does not fire onCheckedChanged and rewrite the preferences.
                themeGroup.check(R.id.button_day);
            } else {
                line1.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));
                line2.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));
                setRadioTextColor(buttonDay,R.color.radio_colors_night);
                setRadioTextColor(buttonNight,R.color.radio_colors_night);
                setRadioTextColor(buttonDefaut,R.color.radio_colors_night);
                themeGroup.check(R.id.button_night);
            }

            // The stored size 0, 1 or 2 selects button_one, button_two or button_three; any other
            // value leaves the group unchecked.
            int checkIndex = SpUtils.get("text_size", 0, context);
            switch (checkIndex) {
                case 0:
                    textSizeGroup.check(R.id.button_one);
                    break;
                case 1:
                    textSizeGroup.check(R.id.button_two);
                    break;
                case 2:
                    textSizeGroup.check(R.id.button_three);
                    break;
            }

            themeGroup.setOnCheckedChangeListener(this);
            textSizeGroup.setOnCheckedChangeListener(this);

            // Both dimensions wrap the content.
            morePopup = new PopupWindow(popupView,
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);

            // 使其聚集
            morePopup.setFocusable(true);
            // 设置允许在外点击消失
            morePopup.setOutsideTouchable(true);

            // A background drawable is set along with outside-touch dismissal so that a tap
            // outside closes the popup.
            morePopup.setBackgroundDrawable(BitmapUtils.INSTANCE.createPlaceholderDrawable(getResources()));
        }

        // getWidth() returns the width given to the constructor, WRAP_CONTENT (-2), not a measured
        // width; with screenWidth 1080, marginX is 1082.
        int marginX = screenWidth - morePopup.getWidth();
        int of = DensityUtils.dp2px(context, 0.0F);
        LogUtils.e("coder", "xPos:" + marginX);
        // The x offset is measured from the right button's left edge and the popup drops below it.
        morePopup.showAsDropDown(rightBtn, marginX - of, of);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int buttonIndex) {
        // Theme path: save the choice, switch the activity theme, close the popup, repaint the
        // views from the new theme, then drop the popup so it is rebuilt with matching colours.
        if (radioGroup == themeGroup) {
            if (buttonIndex == R.id.button_night) {
                SpUtils.put("day_night", false, context);
                // setTheme alone does not restyle views that already exist, so
                // applyThemeAttributes repaints them by hand.
                setTheme(R.style.MyAppTheme_night);
            } else {
                SpUtils.put("day_night", true, context);
                setTheme(R.style.MyAppTheme_day);
            }
            morePopup.dismiss();

            applyThemeAttributes();

            morePopup = null;
        } else if (radioGroup == textSizeGroup) {
            // An unknown id leaves "text_size" unchanged, but the saved setting is still reapplied
            // and the popup closed.
            switch (buttonIndex) {
                case R.id.button_one:
                    SpUtils.put("text_size", 0, context);
                    break;
                case R.id.button_two:
                    SpUtils.put("text_size", 1, context);
                    break;
                case R.id.button_three:
                    SpUtils.put("text_size", 2, context);
                    break;
            }
            applyTextSizeSetting();
            // The popup is kept after a size change, since its colours depend only on the theme.
            morePopup.dismiss();
        }
    }

    private void applyThemeAttributes() {
        // Theme attributes are resolved into TypedValues, and their resourceId fields supply the
        // drawables and colours applied below.
        TypedValue themeBgRes = new TypedValue();
        TypedValue pageBgRes = new TypedValue();
        TypedValue themeTextColor = new TypedValue();

        TypedValue sheetImg = new TypedValue();
        TypedValue shareImg = new TypedValue();
        TypedValue moreImg = new TypedValue();
        TypedValue lineColor = new TypedValue();

        Resources.Theme currentTheme = getTheme();
        currentTheme.resolveAttribute(R.attr.clockBackground, themeBgRes, true);
        currentTheme.resolveAttribute(R.attr.clockPageBackground, pageBgRes, true);
        currentTheme.resolveAttribute(R.attr.clockTextColor, themeTextColor, true);
        currentTheme.resolveAttribute(R.attr.clockTitleSheetImg, sheetImg, true);
        currentTheme.resolveAttribute(R.attr.clockTitleShareImg, shareImg, true);
        currentTheme.resolveAttribute(R.attr.clockTitleMoreImg, moreImg, true);
        currentTheme.resolveAttribute(R.attr.clockLineColor, lineColor, true);
        titleLine.setBackgroundResource(lineColor.resourceId);

        titleQue.setBackgroundResource(themeBgRes.resourceId);
        answerSheet.setImageResource(sheetImg.resourceId);
        rightBtn.setImageResource(moreImg.resourceId);
        setStatusBarColorFromTheme();
        // After the theme-driven parts are updated, the fixed day or night colour set is applied
        // from the saved preference.
        boolean isDayMode = SpUtils.get("day_night", true, context);
        if (isDayMode) {
            applyDayTheme();
        } else {
            applyNightTheme();
        }
    }

    /**
     * 应用白天皮肤效果
     */
    private void applyDayTheme() {
        answerListView.setBackgroundColor(Color.WHITE);
        analysisListView.setBackgroundColor(Color.WHITE);

        tvLine.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.subject_line_day));
        tvContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.personal_edit_nickname));
        tv.setTextColor(ColorUtils2.getColor(getResources(), R.color.personal_edit_nickname));
        btAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.personal_edit_password_finish));
        btAnalysis.setBackgroundResource(R.drawable.personal_ed_pw);

        relativeLayout.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.study_bg_day));
        questionRlRl.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
        questionRlR2.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
        llBottom.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
        ivPull.setImageResource(R.mipmap.question_pull);

        // Adapters get mode 1 for day.
        setAdaptersTheme(1);
    }

    /**
     * 应用黑夜皮肤效果
     */
    private void applyNightTheme() {
        answerListView.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.colorPrimaryDark_night));
        analysisListView.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.colorPrimaryDark_night));

        tvLine.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.subject_line));
        tvContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.unprogressColor_night));
        tv.setTextColor(ColorUtils2.getColor(getResources(), R.color.unprogressColor_night));

        relativeLayout.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.colorPrimaryDark_night));
        questionRlRl.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.colorPrimaryDark_night));
        questionRlR2.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.colorPrimaryDark_night));
        llBottom.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.colorPrimaryDark_night));

        btAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.unprogressColor_night));
        btAnalysis.setBackgroundResource(R.drawable.personal_ed_pd);
        ivPull.setImageResource(R.mipmap.question_pull_night);

        // Adapters get mode 2 for night.
        setAdaptersTheme(2);
    }

    private void bindClickListeners() {
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
    }
    /**
     * Overrides the base error display so that its retry action shows the loading indicator and
     * repeats the same request with the stored id and date.
     */
    @Override
    public void showError(String error) {
        showNetErrorView(true, error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getResources().getString(R.string.loading), true);
                loadDetail(materialId, createDate);
            }
        });
    }
}
