/*
 * Shows a chapter's, a collection's or a notes list's law-entry questions as pages of a ViewPager,
 * one LawEntryFragment per question, with a header for back, collect, share and reading settings.
 * handleExtras reads the mode and ids, initView prepares the views, theme and floating ball and
 * starts loading, and the presenter answers through onQuestionsLoaded or showError. Once the
 * adapter exists, page changes keep currentPosition, the collect icon, the saved practice history
 * and the floating ball in step with the shown question. Theme style ("1", "2" or "3") and text
 * size index live in SpUtils, are written by the settings popup and read back by applyTheme and
 * updateSettingViews, while EventBus messages tell other screens about theme, size and state
 * changes. Methods that index questions or the adapter with currentPosition rely on the questions
 * having loaded first.
 */
package com.pelrolio.judicature.exam.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import app.listener.NotesView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.fragment.LawEntryFragment;
import com.pelrolio.judicature.exam.presenter.impl.ExamListPresenter;
import com.pelrolio.judicature.exam.presenter.impl.ReportPresenterImpl;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.BitmapUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.FloatingBallView;
import com.pelrolio.library.widgets.XViewPager;

import app.exam.CollectionChangePresenter;
import app.exam.QuestionSourcePresenter;

import views.LawEntryQuestionsView;
import view.CollectionChangeView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 法条模块
 */
public class LawEntryDetailActivity extends ShareBaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener
        , CollectionChangeView, LawEntryQuestionsView {

    /**
     * Page type values; PAGE_TYPE_MIXED is handed to each fragment as PAGE_TYPE_OBJECTIVE when the
     * pages are built in onQuestionsLoaded.
     */
    public static String PAGE_TYPE_KEY = "page_type";
    public static String PAGE_TYPE_OBJECTIVE = "1";
    public static String PAGE_TYPE_SUBJECTIVE = "2";
    public static String PAGE_TYPE_MIXED = "3";
    /**
     * The question type picks the presenter call in requestData and whether back asks for
     * confirmation (practice) or finishes at once (collection and notes).
     */
    public static String QUESTION_TYPE_KEY = "question_type";
    public static String QUESTION_TYPE_PRACTICE = "question_type_practice";
    public static String QUESTION_TYPE_COLLECTION = "question_type_collection";
    public static String QUESTION_TYPE_NOTES = "question_type_notes";
    public static String LAW_ID_KEY = "law_id";
    public static String GROUP_ID_KEY = "group_id";
    public static String CHAPTER_ID_KEY = "chapter_id";
    public static String HOME_SHOW_NAME_KEY = "home_showname";
    /**
     * Page index shown first after loading; 0 when the extra is absent.
     */
    public static String LAST_POSITION_KEY = "last_position";
    public static String IS_CONTINUE_KEY = "is_continue";
    /**
     * Passed unchanged to both the collection and the notes loader in requestData.
     */
    public static String COLLECTION_PARAMS_KEY = "collection_params";

    @BindView(R.id.practice_back)
    ImageView practiceBack;
    @BindView(R.id.practice_collection)
    ImageView practiceCollection;
    @BindView(R.id.practice_shar)
    ImageView practiceShar;
    @BindView(R.id.practice_time)
    TimerView practiceTime;
    @BindView(R.id.practice_setting)
    ImageView practiceSetting;
    @BindView(R.id.practice_question_card)
    ImageView practiceQuestionCard;
    @BindView(R.id.rl_practice_parent)
    RelativeLayout rlPracticeParent;
    /**
     * Also returned as the loading target view, so loading and error states cover the pager.
     */
    @BindView(R.id.subjective_vp)
    XViewPager subjectiveVp;
    @BindView(R.id.subjective_question_floatBall)
    public FloatingBallView subjectiveQuestionFloatBall;

    /**
     * Built once on the first showSettingPopup call and reused; the views below belong to it and
     * stay null until then.
     */
    private PopupWindow settingPopup;
    private LinearLayout settingParent;
    private RadioGroup fontGroup;
    private RadioButton buttonOne, buttonTwo, buttonThree;

    private ImageView dayIcon, nightIcon,protectEyesIcon;
    private TextView dayText, nightText, firstLine, secondLine,protectEyesText;

    /**
     * Null until onQuestionsLoaded gets a non-empty list; the floating ball callbacks check for
     * this before reaching a fragment.
     */
    private FragmentTabPagerAdapter adapter;
    private String pageType;
    private String questionType;

    private String lawId;
    private String groupId;
    private String chapterId;
    private String homeShowName;

    private String collectionParams;
    private boolean isContinue = false;
    /**
     * When this is 0, onQuestionsLoaded updates the collect icon and history itself, because
     * opening on page 0 produces no onPageSelected call.
     */
    private int lastPositionIndex = 0;

    /**
     * Shared index into both questions and the adapter's fragments; set only by onPageSelected.
     */
    private int currentPosition = 0;


    /**
     * Read from SpUtils in applyTheme with "1" as default; picks light ("1"), night ("2") or
     * eye-protection ("3") drawables wherever icons are set.
     */
    private String themeStyle;


    /**
     * Null until a non-empty load arrives; guarded where it may still be missing.
     */
    private ArrayList<DBLawEntryEntity> questions;

    /**
     * Set when the collection presenter reports a message; onStop then posts an event while it
     * stays true.
     */
    private boolean errorShown = false;

    /**
     * Public so other code can set it; onStop posts an event while it is true.
     */
    public boolean questionsChanged = false;

    /**
     * Created on the first collect click.
     */
    private CollectionChangePresenter itemLoader;
    /**
     * Created in loadData before any request is made.
     */
    private QuestionSourcePresenter profileUpdater;

    /**
     * In practice mode with questions loaded, answers are saved before the confirmation dialog, so
     * they persist whether the user confirms or cancels; confirming returns RESULT_OK. With
     * nothing loaded it finishes straight away, collection and notes modes finish without asking,
     * and any other question type leaves the screen open.
     */
    private void handleBackPressed() {
        if (TextUtils.equals(questionType, QUESTION_TYPE_PRACTICE)) {
            if (questions == null || questions.size() <= 0) {
                finish();
                return;
            }
            hideSoftInput();
            saveAllAnswers();
            DialogUtils.showSimpleNewDialog(context, "确定要退出练习吗？", new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (TextUtils.equals(questionType, QUESTION_TYPE_COLLECTION) || TextUtils.equals(questionType, QUESTION_TYPE_NOTES)) {
            finish();
        }
    }

    /**
     * Toggles the current question's collected state: the presenter receives the state before the
     * toggle, the local flag is flipped at once without waiting for the reply, and the icon
     * follows. The collected icon is the same for every theme; the uncollected one depends on
     * themeStyle.
     */
    private void onCollectionClick() {
        if (questions != null && questions.size() > 0) {
            if (itemLoader == null) {
                itemLoader = new ReportPresenterImpl(context, this);
            }
            if (questions.get(currentPosition).isCollection()) {
                // The boolean passed is the question's current collected state, true here because
                // it is being removed.
                itemLoader.changeCollection(activityName, true, "3", questions.get(currentPosition).getId());
                questions.get(currentPosition).setCollection(false);
                if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                } else {
                    if (TextUtils.equals(themeStyle, "2")) {
                        practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                    }
                }
            } else {
                itemLoader.changeCollection(activityName, false, "3", questions.get(currentPosition).getId());
                questions.get(currentPosition).setCollection(true);
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
            }
        }
    }

    /**
     * With a network, the request is posted with a zero delay so it runs on a later pass of the
     * main thread after initView returns; without one, a retry view calls requestData on click. If
     * the pager is not bound, no request is made.
     */
    private void loadData() {
        if (profileUpdater == null) {
            profileUpdater = new ExamListPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (subjectiveVp != null) {
                subjectiveVp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestData();
                }
            });
        }
    }

    private void initFloatingBall() {
        // Both the ball click and the note callbacks use the fragment at currentPosition and need
        // the adapter, which exists only after onQuestionsLoaded; before that they do nothing.
        subjectiveQuestionFloatBall.setOnClickListener(this::onFloatBallClick);
        // The Editable kept from onNotesChanged is what onSaveNotes saves, so saving before any
        // edit does nothing. Each callback casts the current fragment to NotesView, so every page
        // fragment must implement it.
        subjectiveQuestionFloatBall.setOnClick(new FloatingBallView.NotesListener() {
            private Editable editable;

            @Override
            public void onSaveNotes() {
                if (editable == null || adapter == null) return;
                ((NotesView) adapter.getFragment(currentPosition)).saveNotes(editable.toString());
            }

            @Override
            public void onNotesChanged(@NonNull Editable s) {
                editable = s;
                if (adapter == null) return;
                ((NotesView) adapter.getFragment(currentPosition)).setNotes(editable.toString());
            }

            @Override
            public String getNotes() {
                // Before the questions load there is no fragment, so an empty string is returned.
                if (adapter == null) return "";
                return ((NotesView) adapter.getFragment(currentPosition)).getNotes();
            }
        });
    }

    /**
     * The popup view is inflated and wired once; later calls only refresh colors and show it. Each
     * theme row stores its style, applies it and dismisses the popup 50 ms later. Example with
     * screenWidth 1080: width is (int) 388.8 = 388 and xOffset = 1080 - 388 - 24 = 668, placing
     * the popup near the right edge, 24 px below the header row.
     */
    private void showSettingPopup() {
        if (settingPopup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.pop_setting, null);
            settingParent = view.findViewById(R.id.pop_setting_parent);
            fontGroup = view.findViewById(R.id.pop_setting_font_group);
            buttonOne = view.findViewById(R.id.button_one);
            buttonTwo = view.findViewById(R.id.button_two);
            buttonThree = view.findViewById(R.id.button_three);
            LinearLayout dayParent = view.findViewById(R.id.ll_day_parent);
            LinearLayout nightParent = view.findViewById(R.id.ll_night_parent);
            dayIcon = view.findViewById(R.id.iv_day);
            nightIcon = view.findViewById(R.id.iv_night);
            dayText = view.findViewById(R.id.tv_day);
            nightText = view.findViewById(R.id.tv_night);
            firstLine = view.findViewById(R.id.tv_line_first);
            secondLine = view.findViewById(R.id.tv_line_second);
            LinearLayout protect_eyes=view.findViewById(R.id.ll_celected);
            protectEyesText=view.findViewById(R.id.tv_protect_eyes);
            protectEyesIcon=view.findViewById(R.id.iv_protect_eyes);
            // Font size changes go to this activity's onCheckedChanged, which stores the index and
            // closes the popup.
            fontGroup.setOnCheckedChangeListener(this);
            dayParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The style is stored before applyTheme, which reads it back from SpUtils.
                    SpUtils.put("theme_style", "1", context);
                    applyTheme();
                    settingParent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            settingPopup.dismiss();
                        }
                    }, 50);
                }
            });
            nightParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.put("theme_style", "2", context);
                    applyTheme();
                    settingParent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            settingPopup.dismiss();
                        }
                    }, 50);
                }
            });
            //护眼
            protect_eyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SpUtils.put("theme_style", "3", context);
                    applyTheme();
                    settingParent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            settingPopup.dismiss();
                        }
                    }, 50);
                }
            });
            // Width is 36% of the screen, truncated to whole pixels; height wraps the content.
            settingPopup = new PopupWindow(view, (int) (screenWidth * 0.36), ViewGroup.LayoutParams.WRAP_CONTENT);
            settingPopup.setFocusable(true);
            settingPopup.setOutsideTouchable(true);
            settingPopup.setBackgroundDrawable(BitmapUtils.INSTANCE.createPlaceholderDrawable(getResources()));
        }
        // Refreshed on every show because the theme or text size may have changed since the popup
        // was built.
        updateSettingViews();
        int width = settingPopup.getWidth();
        final int xOffset = screenWidth - width - 24;
        // The window is dimmed while the popup is open and restored to full opacity by the dismiss
        // listener set below.
        setWindowAlpha(0.7f);
        settingPopup.showAsDropDown(rlPracticeParent, xOffset, 24);
        // Set on each show, replacing the previous listener; dismissing by outside touch also
        // restores the alpha.
        settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Style "3" uses the light colors except that the eye-protection row is highlighted. The
     * stored text size index (default 0) picks the checked radio button; an index outside 0 to 2
     * leaves the group's selection unchanged.
     */
    @SuppressLint("ResourceType")
    private void updateSettingViews() {
        switch (themeStyle) {
            case "1":
                settingParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_white_radio_five));
                buttonOne.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonOne.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonThree.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                dayIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.day_checked_new));
                dayText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                nightIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.night_unchecked_new));
                nightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                firstLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                secondLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                protectEyesIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.huyan_unchecked));
                protectEyesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));

                break;
            case "2":
                settingParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_black_radio_five));
                buttonOne.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector_night));
                buttonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector_night));
                buttonThree.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector_night));
                dayIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.day_unchecked_new));
                dayText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                nightIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.night_checked_new));
                nightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                firstLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line_night));
                secondLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line_night));
                protectEyesIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.huyan_unchecked_night));
                protectEyesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                break;
            case "3":
                settingParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_white_radio_five));
                buttonOne.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonThree.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                dayIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.day_checked_new));
                dayText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                nightIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.night_unchecked_new));
                nightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                firstLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                secondLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                protectEyesIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.huyan_checked));
                protectEyesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                break;
        }
        int index = SpUtils.get("text_size", 0, context);
        if (index == 0) {
            fontGroup.check(R.id.button_one);
        } else if (index == 1) {
            fontGroup.check(R.id.button_two);
        } else if (index == 2) {
            fontGroup.check(R.id.button_three);
        }
    }

    /**
     * Share, collect and settings stay unclickable until onQuestionsLoaded enables them, which
     * keeps their handlers from indexing an empty question list.
     */
    private void initPracticeViews() {
        toolbar.setVisibility(View.GONE);
        practiceTime.setVisibility(View.GONE);
        practiceQuestionCard.setVisibility(View.GONE);
        subjectiveVp.addOnPageChangeListener(this);
        practiceShar.setClickable(false);
        practiceCollection.setClickable(false);
        practiceSetting.setClickable(false);
    }

    /**
     * A question type other than the three known ones sends no request.
     */
    private void requestData() {
        if (TextUtils.equals(questionType, QUESTION_TYPE_PRACTICE)) {
            profileUpdater.loadChapterQuestions(activityName, chapterId);
        } else if (TextUtils.equals(questionType, QUESTION_TYPE_COLLECTION)) {
            profileUpdater.loadCollectionQuestions(activityName, collectionParams);
        } else if (TextUtils.equals(questionType, QUESTION_TYPE_NOTES)) {
            profileUpdater.loadNoteQuestions(activityName, collectionParams);
        }
    }

    /**
     * Loops by question count and casts each adapter fragment to LawEntryFragment, so it may only
     * run after onQuestionsLoaded has built one fragment per question.
     */
    private void saveAllAnswers() {
        for (int i = 0; i < questions.size(); i++) {
            ((LawEntryFragment) adapter.getFragment(i)).saveAnswer();
        }
    }

    @Override
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Only practice mode keeps history. The chapter's previous record is deleted first so each
     * law, group and chapter keeps one row, which then stores the current page and the total so a
     * session can resume; the same record is also written to SpUtils as JSON. Runs on every page
     * selection, so all answers are saved each time.
     */
    private void saveHistory() {
        if (TextUtils.equals(questionType, QUESTION_TYPE_PRACTICE)) {
            saveAllAnswers();
            QuestionHistoryDao.deleteFtssByLawGroupChapter(lawId, groupId, chapterId);
            DBQuestionHistoryEntity history = new DBQuestionHistoryEntity();
            history.setUserId(AppApplication.getInstance().getToken());
            history.setTimeStamp(System.currentTimeMillis());
            history.setZkgType("FTSS");
            history.setLaw(lawId);
            history.setGroupId(groupId);
            history.setChapter(chapterId);
            history.setPosition(currentPosition);
            history.setSize(questions.size());
            history.setHomeShowName(homeShowName);
            history.save();

            SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(history), context);
        }
    }

    @Override
    protected void handleExtras(Bundle bundle) {
        // Missing extras leave the strings null, isContinue false and lastPositionIndex 0.
        pageType = bundle.getString(PAGE_TYPE_KEY);
        questionType = bundle.getString(QUESTION_TYPE_KEY);
        lawId = bundle.getString(LAW_ID_KEY);
        groupId = bundle.getString(GROUP_ID_KEY);
        chapterId = bundle.getString(CHAPTER_ID_KEY);
        homeShowName = bundle.getString(HOME_SHOW_NAME_KEY);
        isContinue = bundle.getBoolean(IS_CONTINUE_KEY);
        lastPositionIndex = bundle.getInt(LAST_POSITION_KEY);
        collectionParams = bundle.getString(COLLECTION_PARAMS_KEY);
    }

    @Override
    protected void initView() {
        // The floating ball starts hidden unless the whole page type is subjective; onPageSelected
        // shows or hides it per page afterwards.
        if (TextUtils.equals(pageType, PAGE_TYPE_SUBJECTIVE)) {
            subjectiveQuestionFloatBall.setVisibility(View.VISIBLE);
        }
        // Views are set up before applyTheme, which draws icons into the bound header views, and
        // loading starts last.
        initPracticeViews();
        initFloatingBall();
        applyTheme();
        postThemeChanged();
        loadData();
    }

    @Override
    public void onCollectionChanged(String text) {
        errorShown = true;
        showToast(text);
    }


    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }


    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjective_practice;
    }


    /**
     * The pager is the area replaced by loading, retry and error views.
     */
    @Override
    protected View getLoadingTargetView() {
        return subjectiveVp;
    }


    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * Moves to the next page without animation; on the last page it shows a toast instead. Needs
     * the questions to be loaded.
     */
    public void goToNextQuestion() {
        if (currentPosition + 1 < questions.size()) {
            subjectiveVp.setCurrentItem(currentPosition + 1, false);
        } else {
            showToast("已经是最后一题了");
        }
    }

    @Override
    public void onQuestionsLoaded(ArrayList<DBLawEntryEntity> data) {
        if (data != null && data.size() > 0) {
            practiceShar.setClickable(true);
            practiceCollection.setClickable(true);
            practiceSetting.setClickable(true);
            questions = data;
            List<BaseFragment> fragments = new ArrayList<>();
            // Mixed pages start as objective; each fragment reports its own type later through
            // getPageType.
            String realPageType = pageType;
            if (TextUtils.equals(pageType, PAGE_TYPE_MIXED)) {
                realPageType = PAGE_TYPE_OBJECTIVE;
            }
            for (int i = 0, len = questions.size(); i < len; i++) {
                // Each fragment gets its question as JSON, a 1-based number and the total; with 10
                // questions the pages are numbered 1 to 10.
                fragments.add(LawEntryFragment.newInstance(realPageType, questionType, JsonUtils.toJson(questions.get(i)), i + 1, questions.size(), isContinue));
            }
            subjectiveVp.setEnableScroll(true);
            // The offscreen limit equals the question count, so every page is created at once and
            // kept rather than rebuilt while swiping.
            subjectiveVp.setOffscreenPageLimit(questions.size());
            adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
            subjectiveVp.setAdapter(adapter);
            // ViewPager reports onPageSelected only when the item changes, so a start index above
            // 0 gets its icon and history from onPageSelected; an index past the end is clamped to
            // the last page by ViewPager.
            subjectiveVp.setCurrentItem(lastPositionIndex, false);
            // Page 0 produces no onPageSelected, so its collect icon and history are handled here
            // instead.
            if (lastPositionIndex == 0) {
                if (questions.get(0).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                        practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                    } else {
                        if (TextUtils.equals(themeStyle, "2")) {
                            practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                        }
                    }
                }
                saveHistory();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == fontGroup) {
            switch (checkedId) {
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
            postThemeChanged();
            settingParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    settingPopup.dismiss();
                }
            }, 100);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        hideSoftInput();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        if (questions != null && questions.size() > 0) {
            if (questions.get(currentPosition).isCollection()) {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
            } else {
                if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                } else {
                    if (TextUtils.equals(themeStyle, "2")) {
                        practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                    }
                }
            }
            saveHistory();
            LawEntryFragment mixedFragment = ((LawEntryFragment) adapter.getFragment(currentPosition));
            // A subjective page shows the ball and an objective one hides it; any other type
            // leaves it as it was.
            if (TextUtils.equals(mixedFragment.getPageType(), PAGE_TYPE_OBJECTIVE)) {
                subjectiveQuestionFloatBall.hide();
            } else if (TextUtils.equals(mixedFragment.getPageType(), PAGE_TYPE_SUBJECTIVE)) {
                subjectiveQuestionFloatBall.show();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (questionsChanged) {
            EventBus.getDefault().post(new EventMessage<>(426, true));
        }
        if (errorShown) {
            EventBus.getDefault().post(new EventMessage<>(428, true));
        }
    }

    @OnClick({R.id.practice_back, R.id.practice_collection, R.id.practice_setting, R.id.practice_shar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.practice_back:
                handleBackPressed();
                break;
            case R.id.practice_setting:
                showSettingPopup();
                break;
            case R.id.practice_collection:
                onCollectionClick();
                break;
            case R.id.practice_shar:
                setShareTitle(AppConstants.SHARE_TITLE);
                // The shared page carries the current question's id as a query parameter.
                shareWebPageDefault(getString(R.string.share_title), getString(R.string.share_des), "http://share.example/app/static/page/gap.html?id=" + questions.get(currentPosition).getId());
                break;
        }
    }

    @Override
    public void showError(String message) {
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * Posts its event first, then reloads themeStyle and recolors the status bar, header and
     * icons. The collect icon follows the current question when one is loaded and shows the
     * uncollected variant otherwise. A stored value other than "1", "2" or "3" is kept in
     * themeStyle but changes no view.
     */
    protected void applyTheme() {
        EventBus.getDefault().post(new EventMessage<>(417, true));
        themeStyle = SpUtils.get("theme_style", "1", context);
        if (TextUtils.equals(themeStyle, "1")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.white));
            StatusBarUtils.setStatusBarLightMode(this);
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            if (questions != null && questions.size() > 0) {
                if (questions.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
            }
        } else if (TextUtils.equals(themeStyle, "2")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
            StatusBarUtils.setStatusBarLightMode(this);
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new_night));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new_night));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting_night));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
            if (questions != null && questions.size() > 0) {
                if (questions.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
            }
        } else if (TextUtils.equals(themeStyle, "3")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
            StatusBarUtils.setStatusBarLightMode(this);
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            if (questions != null && questions.size() > 0) {
                if (questions.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
            }
        }
    }

    private void onFloatBallClick(View v) {
        // Does nothing before loading; afterwards focuses the current fragment's text field.
        if (adapter == null) return;
        LawEntryFragment fragment = (LawEntryFragment) adapter.getFragment(currentPosition);
        fragment.focusEditText();
    }

    /**
     * Posted at start-up and after every text size change.
     */
    private void postThemeChanged() {
        EventBus.getDefault().post(new EventMessage<>(418, true));
    }

}
