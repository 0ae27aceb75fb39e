/*
 * Collects three choices for a smart practice set: how many questions, one subject, and one or
 * more question sources. Both radio groups feed one onCheckedChanged switch that stores a count or
 * a subject code, and the checkboxes feed onClick, which toggles source codes in a set.
 * buildHistoryEntity checks the three choices, joins the sources, and packs everything into a
 * history entity carrying a small JSON request. The fragment needs an arguments bundle, which
 * initView reads before it wires any views.
 */
package com.pelrolio.judicature.exam.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.library.widgets.CustomRadioGroupFlowLayout;

import event.EventMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * 单科智能刷题
 */
public class SingleIntelligenceFragment extends ExamBaseFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    //刷题数量
    private RadioGroup questionNumGroup;
    /**
     * Zero means "not chosen yet", and buildHistoryEntity refuses to build while it stays zero.
     */
    private int questionNum = 0;
    //法律
    private CustomRadioGroupFlowLayout subjectsLayout;
    //出题科目
    private String subject = null;
    //出题来源
    private CheckBox ztCheckBox, mnCheckBox, zxCheckBox;
    /**
     * HashSet has no fixed iteration order, so the order of the joined sources can differ between
     * calls.
     */
    private final Set<String> sourceSet = new HashSet<>();
    //是否显示 zx 出题来源
    private boolean showZx = false;

    private void initViews() {
        questionNumGroup = rootView.findViewById(R.id.inte_question_num_rg);
        subjectsLayout = rootView.findViewById(R.id.inte_question_subjects_rg);
        ztCheckBox = rootView.findViewById(R.id.inte_question_source_zt);
        mnCheckBox = rootView.findViewById(R.id.inte_question_source_mn);
        zxCheckBox = rootView.findViewById(R.id.inte_question_source_zx);
    }

    /**
     * Joins the source codes with commas and strips the trailing comma. For example, {ZT, MC}
     * gives "ZT,MC" or "MC,ZT", and an empty set gives an empty string.
     */
    private String getSourcesString() {
        StringBuilder sourceBuilder = new StringBuilder();
        for (String sourceString : sourceSet) {
            sourceBuilder.append(sourceString).append(",");
        }
        // The guard matters: on an empty builder, lastIndexOf returns -1, and deleteCharAt(-1)
        // would throw.
        if (sourceBuilder.length() > 0) {
            sourceBuilder.deleteCharAt(sourceBuilder.lastIndexOf(","));
        }
        return sourceBuilder.toString();
    }

    @Override
    protected void initView() {
        // getArguments() must not be null here. If the key is absent, getBoolean returns false and
        // the ZX checkbox stays hidden.
        showZx = getArguments().getBoolean("showZx");
        initViews();
        updateZxVisibility();
        setListeners();
    }

    private void setListeners() {
        questionNumGroup.setOnCheckedChangeListener(this);
        subjectsLayout.setOnCheckedChangeListener(this);
        ztCheckBox.setOnClickListener(this);
        mnCheckBox.setOnClickListener(this);
        zxCheckBox.setOnClickListener(this);
    }

    private void updateZxVisibility() {
        if (showZx) {
            zxCheckBox.setVisibility(View.VISIBLE);
        } else {
            zxCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intelligence_single;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    /**
     * Checks count, then sources, then subject, and stops at the first one that is missing with a
     * toast and a null return, so callers must handle null.
     */
    public DBQuestionHistoryEntity buildHistoryEntity() {
        if (questionNum == 0) {
            showToast("请选择出题数量");
            return null;
        }

        if (sourceSet.size() == 0) {
            showToast("请选择出题来源");
            return null;
        }

        if (TextUtils.isEmpty(subject)) {
            showToast("请选择出题科目");
            return null;
        }

        // The JSON is built by string concatenation. For example, count 30, sources ZT, and
        // subject MS give {"qtypes":"ZT","lawId":"MS","num":30}, where num is written without
        // quotes.
        String requestJson = "{" +
                "\"qtypes\":\"" + getSourcesString() + "\"," +
                "\"lawId\":\"" + subject + "\"," +
                "\"num\":" + questionNum + "" +
                "}";

        DBQuestionHistoryEntity questionHistoryEntity = new DBQuestionHistoryEntity();
        questionHistoryEntity.setZjmcRequestJson(requestJson);
        questionHistoryEntity.setLaw(subject);
        // Every entity built here is tagged with the fixed question type "ZNDK".
        questionHistoryEntity.setQuestionType("ZNDK");

        return questionHistoryEntity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The question-count IDs and the subject IDs are distinct, so one switch can serve both
        // groups. An ID that matches no case, such as -1 when a group is cleared, leaves the
        // earlier choice in place.
        switch (checkedId) {
            case R.id.inte_question_num_20:
                questionNum = 20;
                break;
            case R.id.inte_question_num_30:
                questionNum = 30;
                break;
            case R.id.inte_question_num_50:
                questionNum = 50;
                break;

            case R.id.inte_question_subjects_ll:
                subject = "LLF";
                break;
            case R.id.inte_question_subjects_sj:
                subject = "SJF";
                break;
            case R.id.inte_question_subjects_sg:
                subject = "SGF";
                break;
            case R.id.inte_question_subjects_xs:
                subject = "XS";
                break;
            case R.id.inte_question_subjects_ms:
                subject = "MS";
                break;
            case R.id.inte_question_subjects_xz:
                subject = "XZF";
                break;
            case R.id.inte_question_subjects_xf:
                subject = "XF";
                break;
            case R.id.inte_question_subjects_mf:
                subject = "MF";
                break;
        }
    }

    /**
     * Each click on a source checkbox flips its code in the set: the first click adds it and the
     * next removes it. The set lines up with the checkbox only while every click also toggles the
     * box.
     */
    @Override
    public synchronized void onClick(View v) {
        String source = null;
        switch (v.getId()) {
            case R.id.inte_question_source_zt:
                source = "ZT";
                break;
            case R.id.inte_question_source_mn:
                source = "MC";
                break;
            case R.id.inte_question_source_zx:
                source = "FFBX";
                break;
        }
        if (source != null) {
            // The method is synchronized on the fragment, and the set is also locked, so the
            // contains check and the change always happen together.
            synchronized (sourceSet) {
                if (sourceSet.contains(source)) {
                    sourceSet.remove(source);
                } else {
                    sourceSet.add(source);
                }
            }
        }
    }
}
