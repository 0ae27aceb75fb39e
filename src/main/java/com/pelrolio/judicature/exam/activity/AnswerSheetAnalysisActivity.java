/*
 * Shows the answer sheet for a finished set of questions: the answers passed in the extras are
 * split into four sections (single choice, multiple choice, mixed, material), and each section is
 * shown in its own grid through an AnswerSheetResultAdapter. handleExtras reads the answers and
 * the kind, initData picks the theme from that kind or from the stored day/night preference, and
 * initView fills the grids and hides empty sections. Tapping a cell finishes with RESULT_OK and
 * that answer's index across the four sections laid end to end; the close button finishes without
 * setting a result.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.AnswerSheetResultAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

import java.util.ArrayList;

public class AnswerSheetAnalysisActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_mytoolbar)
    TextView titleView;
    @BindView(R.id.ib_leftbtn_title)
    ImageButton leftbtn;
    @BindView(R.id.ib_rightbtn_title)
    ImageButton rightbtn;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.sl_root)
    ScrollView root;

    @BindView(R.id.tv_title_single)
    TextView titleSingle;
    @BindView(R.id.tv_title_mutil)
    TextView titleMulti;
    @BindView(R.id.tv_title_material)
    TextView titleMaterial;
    @BindView(R.id.tv_title_single_mutil)
    TextView titleSingleMulti;

    @BindView(R.id.ll_title_que)
    LinearLayout titleBar;

    @BindView(R.id.gv_single)
    GridView gvSingle;
    @BindView(R.id.gv_multi)
    GridView gvMulti;
    @BindView(R.id.gv_single_multi)
    GridView gvSingleMulti;
    @BindView(R.id.gv_material)
    GridView gvMaterial;

    /**
     * Answers to display. This stays null when there are no extras or no "review_items" entry, and
     * then no section gets an adapter.
     */
    private ArrayList<UserAnswerEntity> reviewItems;
    private String exerciseId;
    /**
     * The value 2 selects the game theme, title bar and background images. Any other value falls
     * back to the day/night preference.
     */
    private int distinctionKind;
    private int themeMode; // 主题模式 1 白天 2 黑夜

    /**
     * These lists are filled once in initView. Their sizes are the offsets the item click
     * listeners add, so the section order single, multi, mixed, material must match between the
     * lists and the listeners.
     */
    private ArrayList<UserAnswerEntity> singleItems = new ArrayList<>();
    private ArrayList<UserAnswerEntity> multiItems = new ArrayList<>();
    private ArrayList<UserAnswerEntity> singleMultiItems = new ArrayList<>();
    private ArrayList<UserAnswerEntity> materialItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_sheet;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // With null extras the fields keep their defaults: reviewItems is null and distinctionKind
        // is 0, so the day/night theme is used and every grid stays empty.
        if (extras != null) {
            exerciseId = extras.getString(getString(R.string.exercise_id));
            reviewItems = extras.getParcelableArrayList("review_items");
            distinctionKind = extras.getInt("distinction_kind");
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        setStatusBarColorFromTheme();
    }

    @Override
    protected void initData() {
        // The game theme leaves themeMode at 0, and that 0 is what each adapter receives in
        // initView.
        if (2 == distinctionKind) {
            setTheme(R.style.MyAppTheme_game);
        } else if ((Boolean) SpUtils.get("day_night", true, context)) {
            setTheme(R.style.MyAppTheme_day);
            themeMode = 1;
        } else {
            setTheme(R.style.MyAppTheme_night);
            themeMode = 2;
        }
    }

    @Override
    protected void initView() {
        // The base toolbar and the submit button are hidden because this screen uses its own title
        // bar with only a close button.
        toolbar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);

        titleView.setText("答题卡");
        setClickListeners();
        // The left button is looked up inside titleBar and hidden. Its click listener stays
        // attached, but onClick has no case for it.
        ImageButton leftButton = titleBar.findViewById(R.id.ib_leftbtn_title);
        leftButton.setVisibility(View.GONE);
        rightbtn.setVisibility(View.VISIBLE);
        rightbtn.setImageResource(R.mipmap.close);
        // For the game kind, the close icon set just above is replaced, the title divider is
        // hidden and both the title bar and the scroll root get game backgrounds.
        if (2 == distinctionKind) {
            titleBar.setBackgroundResource(R.mipmap.game_que_title_bg);
            titleBar.findViewById(R.id.iv_title_line).setVisibility(View.GONE);
            rightbtn.setImageResource(R.mipmap.close_game);
            root.setBackgroundResource(R.mipmap.game_que_bg);
        }
        if (reviewItems != null) {
            // Type "1" is single choice, "2" is multiple choice and "3" is the mixed section. Any
            // other type goes to the material section. Each list keeps the order of reviewItems.
            for (UserAnswerEntity answer : reviewItems) {
                if ("1".equals(answer.getType())) {
                    singleItems.add(answer);
                } else if ("2".equals(answer.getType())) {
                    multiItems.add(answer);
                } else if ("3".equals(answer.getType())) {
                    singleMultiItems.add(answer);
                } else {
                    materialItems.add(answer);
                }
            }

            // Each section gets its own adapter instance. An empty section hides both its heading
            // and its grid, so no title shows over an empty area.
            if (singleItems.size() > 0) {
                AnswerSheetResultAdapter answerSheetResultAdapter = new AnswerSheetResultAdapter(context, themeMode, distinctionKind);
                answerSheetResultAdapter.setAnswers(singleItems);
                gvSingle.setAdapter(answerSheetResultAdapter);
            } else {
                titleSingle.setVisibility(View.GONE);
                gvSingle.setVisibility(View.GONE);
            }

            if (multiItems.size() > 0) {
                AnswerSheetResultAdapter answerSheetResultAdapter = new AnswerSheetResultAdapter(context, themeMode, distinctionKind);
                answerSheetResultAdapter.setAnswers(multiItems);
                gvMulti.setAdapter(answerSheetResultAdapter);
            } else {
                titleMulti.setVisibility(View.GONE);
                gvMulti.setVisibility(View.GONE);
            }

            if (singleMultiItems.size() > 0) {
                AnswerSheetResultAdapter answerSheetResultAdapter = new AnswerSheetResultAdapter(context, themeMode, distinctionKind);
                answerSheetResultAdapter.setAnswers(singleMultiItems);
                gvSingleMulti.setAdapter(answerSheetResultAdapter);
            } else {
                titleSingleMulti.setVisibility(View.GONE);
                gvSingleMulti.setVisibility(View.GONE);
            }

            if (materialItems.size() > 0) {
                AnswerSheetResultAdapter answerSheetResultAdapter = new AnswerSheetResultAdapter(context, themeMode, distinctionKind);
                answerSheetResultAdapter.setAnswers(materialItems);
                gvMaterial.setAdapter(answerSheetResultAdapter);
            } else {
                titleMaterial.setVisibility(View.GONE);
                gvMaterial.setVisibility(View.GONE);
            }
        }

        // This runs even when reviewItems is null, because the grids exist in the layout either
        // way.
        disableGridFocus();
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; it finishes without setResult, so the caller gets no
        // back_position.
        switch (v.getId()) {
            case R.id.ib_rightbtn_title:
                finish();
                break;
        }
    }

    /**
     * 去除，GridView  选中第一行第一个条目
     */
    private void disableGridFocus() {
        gvSingle.setFocusable(false);
        gvMulti.setFocusable(false);
        gvSingleMulti.setFocusable(false);
        gvMaterial.setFocusable(false);
    }

    /**
     * The listeners are attached before any adapter is set; the grids only deliver item clicks
     * once they have items.
     */
    private void setClickListeners() {
        leftbtn.setOnClickListener(this);
        rightbtn.setOnClickListener(this);
        gvSingle.setOnItemClickListener(new SingleItemClickListener());
        gvMulti.setOnItemClickListener(new MultiItemClickListener());
        gvSingleMulti.setOnItemClickListener(new SingleMultiItemClickListener());
        gvMaterial.setOnItemClickListener(new MaterialItemClickListener());
    }

    private class SingleItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            finishWithPosition(position);
        }
    }

    private class MultiItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // The offset skips the single-choice section. With 5 single and 3 multi answers,
            // tapping the second multi cell (position 1) returns 5 + 1 = 6.
            finishWithPosition(singleItems.size() + position);
        }
    }

    private class SingleMultiItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // This skips the single and multi sections. With 5 and 3 of them, the first mixed cell
            // returns 8.
            finishWithPosition(singleItems.size() + multiItems.size() + position);
        }
    }

    private class MaterialItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // The offsets index the sections laid end to end. That index equals a position in
            // reviewItems only when reviewItems is already ordered single, multi, mixed, then
            // material.
            finishWithPosition(singleItems.size() + multiItems.size() + singleMultiItems.size() + position);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return root;
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    /**
     * The caller reads the chosen index from the "back_position" extra when it gets RESULT_OK.
     */
    private void finishWithPosition(int position) {
        Intent intent = new Intent();
        intent.putExtra("back_position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        // The screen enters with the TOP transition; this takes effect because isTransitionEnabled
        // returns true.
        return BaseAppCompatActivity.TransitionMode.TOP;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // The event bus is off, so onEvent below is never fed messages.
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }
}
