/*
 * Runs the subjective question screen: it loads the questions of one part through a presenter,
 * builds one question fragment per result and pages through them in a ViewPager. initView starts
 * the load, or shows a retry view when there is no network. The presenter answers through the
 * SubjectQuestionView callbacks, and onSubjectivitiesLoaded fills the shared fragments list that
 * the pager adapter reads. A popup from the right title button switches between day and night
 * themes and three text sizes. Each choice is saved in preferences and pushed to every fragment.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.SubjectTopicContentEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityTopicEntity;
import com.pelrolio.judicature.exam.fragment.SubjectQuestionFragment;
import com.pelrolio.judicature.exam.presenter.impl.SessionPresenter;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.BitmapUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.LogUtils;

import androidx.annotation.ColorRes;

import app.exam.TopicsLoadPresenter;

import views.SubjectQuestionView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class SubjectQuestionActivity extends BaseActivity implements
        View.OnClickListener, SubjectQuestionView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_text)
    TextView tvTitle;
    @BindView(R.id.framelayout)
    FrameLayout frameLayout;
    @BindView(R.id.ib_leftbtn_title)
    ImageButton leftBtn;
    @BindView(R.id.ib_rightbtn_title)
    ImageButton rightBtn;
    @BindView(R.id.ib_answer_sheet_title)
    ImageButton answerSheet;
    @BindView(R.id.iv_title_line)
    ImageView titleLine;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.nothing_face)
    LinearLayout nothingFace;
    @BindView(R.id.ll_title_que)
    View titleQue;

    /**
     * Ids and part name come from the starting extras; they stay null when the activity was
     * started without extras.
     */
    String lawId;
    String partId;
    private RadioGroup imageSegment;
    private RadioGroup textSegment;

    String partName;

    private PopupWindow morePopup;
    /**
     * Declared as TopicsLoadPresenter but created in initView as a SessionPresenter bound to this
     * view.
     */
    TopicsLoadPresenter presenter;
    ArrayList<SubjectivityEntity> subjectivities;
    ArrayList<SubjectTopicContentEntity> topicContents;

    /**
     * Set by the pager adapter to the fragment it last created or hid.
     */
    SubjectQuestionFragment currentFragment;
    /**
     * Built in the constructor so it is never null; holds one fragment per loaded question, in
     * list order, and getItem returns from it.
     */
    List<SubjectQuestionFragment> fragments;

    public SubjectQuestionActivity() {
        fragments = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // Theme follows the saved day_night flag, which defaults to true, that is, day.
        if (SpUtils.get("day_night", true, context)) {
            setTheme(R.style.MyAppTheme_day);
        } else {
            setTheme(R.style.MyAppTheme_night);
        }
    }

    @Override
    protected void handleExtras(Bundle extras) {
        if (extras != null) {
            partId = extras.getString("partId");
            partName = extras.getString("partName");
            lawId = extras.getString("lawId");
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        setStatusBarColorFromTheme();
    }

    @Override
    protected void initView() {
        tvTitle.setText("主观题");

        // Emptied before loading so that only fragments built from the coming result are paged.
        if (fragments != null) {
            fragments.clear();
        }
        presenter = new SessionPresenter(this);
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // Posting the load with zero delay defers it until after initView and the rest of
                // the current main-thread message have run.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        presenter.loadPartTopics(context, partId);
                    }
                }, 0);
            }
        } else {
            // Without a network, a retry view is shown; its click starts the load only once a
            // network is available and otherwise does nothing.
            showRetryView(true, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        showLoading(getResources().getString(R.string.loading), true);
                        presenter.loadPartTopics(context, partId);
                    }
                }
            });
        }

        setClickListeners();
        answerSheet.setVisibility(View.INVISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
    }


    @Override
    public void onTopicsLoadFailed(final String message) {
        // Touches the UI only while frameLayout is still bound.
        if (frameLayout != null) {
            hideLoading();
            showToast(message);
        }
    }

    private void showMorePopup() {

        // The popup is built lazily and kept between openings; onCheckedChanged sets it back to
        // null after a theme change so the next opening rebuilds it with the new colors.
        if (morePopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.subject_pop_more, null);

            LinearLayout ll_celected = (LinearLayout) view.findViewById(R.id.ll_celected);
            TextView tv_line_first = (TextView) view.findViewById(R.id.tv_line_first);
            // ll_celected and tv_line_first are hidden here; tv_line_first1 below looks up the
            // same id, so it is this same hidden view.
            ll_celected.setVisibility(View.GONE);
            tv_line_first.setVisibility(View.GONE);

            RadioButton button_one = (RadioButton) view.findViewById(R.id.button_one);
            RadioButton button_two = (RadioButton) view.findViewById(R.id.button_two);
            RadioButton button_three = (RadioButton) view.findViewById(R.id.button_three);
            imageSegment = (RadioGroup) view.findViewById(R.id.segment_img);
            textSegment = (RadioGroup) view.findViewById(R.id.segment_text);

            TextView tv_line_first1 = (TextView) view.findViewById(R.id.tv_line_first);
            TextView tv_line_second = (TextView) view.findViewById(R.id.tv_line_second);

            // Divider colors, radio text colors and the checked theme button all mirror the
            // current day_night setting.
            if (SpUtils.get("day_night", true, context)) {
                tv_line_first1.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
                tv_line_second.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));

                setRadioColor(button_one, R.color.radio_colors);
                setRadioColor(button_two, R.color.radio_colors);
                setRadioColor(button_three, R.color.radio_colors);

                imageSegment.check(R.id.button_day);
            } else {
                tv_line_first1.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));
                tv_line_second.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));

                setRadioColor(button_one, R.color.radio_colors_night);
                setRadioColor(button_two, R.color.radio_colors_night);
                setRadioColor(button_three, R.color.radio_colors_night);

                imageSegment.check(R.id.button_night);
            }
            // 0 = small, 1 = medium, 2 = large
            int size = SpUtils.get("text_size", 0, context);
            // Saved sizes map 0 to button_one, 1 to button_two and 2 to button_three; any other
            // value leaves no text size checked.
            if (size != 0) {
                switch (size) {
                    case 1:
                        textSegment.check(R.id.button_two);
                        break;
                    case 2:
                        textSegment.check(R.id.button_three);
                        break;
                }
            } else {
                textSegment.check(R.id.button_one);
            }
            // Listeners are attached only after the initial check calls, so setting the starting
            // state does not fire onCheckedChanged and rewrite the preferences.
            imageSegment.setOnCheckedChangeListener(this);
            textSegment.setOnCheckedChangeListener(this);

            morePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            morePopup.setFocusable(true);

            // Focusable and outside-touchable with a background drawable, so a tap outside the
            // popup dismisses it.
            morePopup.setOutsideTouchable(true);
            morePopup.setBackgroundDrawable(BitmapUtils.INSTANCE.createPlaceholderDrawable(getResources()));
        }

        int morePopupWidth = morePopup.getWidth();
        int dp = DensityUtils.dp2px(context, 0);
        // x is the screen width minus the width stored in the popup, then shifted by the value
        // converted from 0 dp; that same value is the vertical offset below rightBtn.
        int x = screenWidth - morePopupWidth;
        LogUtils.debug("coder", "xPos:" + x);
        morePopup.showAsDropDown(rightBtn, x - dp, dp);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A theme change saves the flag, switches the activity theme, and recolors the screen and
        // fragments through applyColors. It then discards the popup so it is rebuilt in the new
        // colors.
        if (group == imageSegment) {
            if (checkedId == R.id.button_night) {
                SpUtils.put("day_night", false, context);
                setTheme(R.style.MyAppTheme_night);
            } else {
                SpUtils.put("day_night", true, context);
                setTheme(R.style.MyAppTheme_day);
            }
            morePopup.dismiss();
            applyColors();

            // Drop current instance of activity popup window
            morePopup = null;
        } else if (group == textSegment) {
            // Checked buttons map back to saved sizes 0, 1 and 2. Every fragment then rereads the
            // preference, and the popup is dismissed but kept for reuse.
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
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).loadTextSizePreference();
            }
            morePopup.dismiss();

        }
    }

    private void applyColors() {
        // Each theme attribute is resolved to a resource id from the theme just set, so the title
        // line, pager background, title bar and button icons switch without recreating the
        // activity.
        TypedValue background = new TypedValue();
        TypedValue pageBackground = new TypedValue();
        TypedValue textColor = new TypedValue();
        TypedValue sheetImg = new TypedValue();
        TypedValue shareImg = new TypedValue();
        TypedValue moreImg = new TypedValue();
        TypedValue lineColor = new TypedValue();

        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.clockBackground, background, true);
        theme.resolveAttribute(R.attr.clockPageBackground, pageBackground, true);
        theme.resolveAttribute(R.attr.clockTextColor, textColor, true);
        theme.resolveAttribute(R.attr.clockTitleSheetImg, sheetImg, true);
        theme.resolveAttribute(R.attr.clockTitleShareImg, shareImg, true);
        theme.resolveAttribute(R.attr.clockTitleMoreImg, moreImg, true);
        theme.resolveAttribute(R.attr.clockLineColor, lineColor, true);


        titleLine.setBackgroundResource(lineColor.resourceId);
        viewPager.setBackgroundResource(pageBackground.resourceId);
        titleQue.setBackgroundResource(background.resourceId);
        answerSheet.setImageResource(sheetImg.resourceId);
        rightBtn.setImageResource(moreImg.resourceId);
        setStatusBarColorFromTheme();

        // Fragments recolor themselves; this loop reaches every fragment built, not only the
        // visible one.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).applyDayNightPreference();
        }
    }

    private void setClickListeners() {
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        answerSheet.setOnClickListener(this);
    }

    public class QuestionPagerAdapter extends FragmentPagerAdapter {

        public QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Instead of calling the base implementation, which would detach the page, the fragment is
         * only hidden, so it stays attached in the fragment manager with its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            currentFragment = fragments.get(position);
            SubjectQuestionActivity.this.getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .commit();

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base call reuses a fragment already in the manager or adds the one from getItem.
            // It is then made visible again, since destroyItem may have hidden it.
            // commitAllowingStateLoss lets this commit run even after the activity state has been
            // saved.
            currentFragment = (SubjectQuestionFragment) super.instantiateItem(container, position);
            SubjectQuestionActivity.this.getSupportFragmentManager().beginTransaction()
                    .show(currentFragment)
                    .commitAllowingStateLoss();

            return currentFragment;

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment at that position; the base class calls this only when
            // no fragment for the position is in the manager yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // subjectivities and fragments have the same size, since onSubjectivitiesLoaded builds
            // one fragment per entry before the adapter is set.
            return subjectivities.size();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back and more buttons have actions; other clicks fall through.
        switch (v.getId()) {
            case R.id.ib_leftbtn_title:
                SubjectQuestionActivity.this.finish();
                break;
            case R.id.ib_rightbtn_title:
                showMorePopup();
                break;

            default:
                break;
        }
    }

    private void setRadioColor(RadioButton radioButton, @ColorRes int color) {
        // Uses a color state list so the text color follows each radio button's checked state.
        radioButton.setTextColor(ColorUtils2.getColorStateList(getResources(), color));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_question;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected View getLoadingTargetView() {
        // The frame layout is handed to the base class as the loading target view.
        return frameLayout;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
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
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    public void onTopicsLoadError(final String error) {
        if (frameLayout != null) {
            // Unlike the retry in initView, this retry reloads without first checking the network.
            showNetErrorView(true, error, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showLoading(getResources().getString(R.string.loading), true);
                    presenter.loadPartTopics(context, partId);
                }
            });
        }
    }

    @Override
    public void onSubjectivitiesLoaded(int result,
                                       ArrayList<SubjectivityEntity> subjectivities) {
        if (frameLayout != null) {
            hideLoading();
            this.subjectivities = subjectivities;
            // An empty result shows nothingFace and sets no adapter, so the pager stays empty.
            if (this.subjectivities.size() == 0) {
                nothingFace.setVisibility(View.VISIBLE);
            } else {
                // Each fragment gets the whole list plus its own index as tag. With 3 entries,
                // three fragments are built with tags 0, 1 and 2, all sharing the same list.
                for (int i = 0; i < this.subjectivities.size(); i++) {
                    SubjectQuestionFragment fragment = new SubjectQuestionFragment();
                    //传递参数
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("Entities", this.subjectivities);
                    bundle.putInt("tag", i);
                    bundle.putString("partName", partName);
                    bundle.putString("partId", partId);
                    bundle.putString("lawId", lawId);
                    // The title bar height is read at load time, so it is the height from the most
                    // recent layout; before any layout it is 0.
                    bundle.putInt("titleQue", titleQue.getHeight());
                    fragment.setArguments(bundle);

                    fragments.add(fragment);
                }
                // The adapter is created only after fragments is filled, because getItem reads
                // from that list.
                QuestionPagerAdapter adapter = new QuestionPagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onTopicsLoaded(int result, BaseResultEntity<ArrayList<SubjectivityTopicEntity>> entity) {

    }
}
