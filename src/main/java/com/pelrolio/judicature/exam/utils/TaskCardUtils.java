/*
 * Binds one VipTaskCardEntity to a task-card item view and turns taps on it into training, report
 * and material screens. The constructor finds the views and registers this object as their click
 * listener. bind then stores the card, picks a no-task, unknown or normal layout by plan type, and
 * copies doNum and quesNum, which the tap handling and the submit-entry builders read. Each tap
 * first checks the card's plan date through isTaskOpen. It then starts the subjective or objective
 * flow according to the card's zkg value, and for training taps it saves the current task and
 * class ids through SpUtils.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.HistoryListActivity;
import com.pelrolio.judicature.exam.activity.VipTaskDataListActivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.entity.VipTaskDataListEntry;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;

/**
 * 任务卡工具类
 */
public class TaskCardUtils implements View.OnClickListener {

    //-----------当前任务卡-----------
    private VipTaskCardEntity taskCard;

    private View itemView;
    private Context context;
    private TextView stageNameView;

    private ConstraintLayout btnRightLayout;
    private ConstraintLayout btnCenterLayout;
    private ConstraintLayout btnLeftLayout;

    private ImageView btnRightIcon;
    private ImageView btnCenterIcon;
    private ImageView btnLeftIcon;

    private TextView rightBtnText;
    private TextView centerBtnText;
    private TextView leftBtnText;

    private TextView startView;
    private LinearLayout btnLayout;
    private TextView tagTestView;
    private TextView dateView;
    private TextView continueView;
    private TextView progressTextView;
    private TextView noTaskView;
    private TextView unknowView;
    //-----------UI控件-----------

    /**
     * 任务状态
     */
    public enum TaskState {
        /**
         * HAS shows the bound card's buttons, NO shows the no-task view, and UNSTART shows the
         * unknown view.
         */
        HAS, NO, UNSTART
    }

    /**
     * Copied from taskCard by updateStartText and read by the click and submit logic. bind
     * refreshes them only for plan types other than "4" and "5", so after such a bind they still
     * hold the previous card's counts.
     */
    private int doNum;
    private int quesNum;

    /**
     * 任务页面类型,开始,重新,继续
     */
    public enum VipDoTaskType {
        /**
         * Controls how the submit entries are built. CONTINUE and PUSH change the query or plan
         * type, while START, RESTART and LAWTASK build the same objective entry.
         */
        START, RESTART, CONTINUE, LAWTASK, PUSH
    }

    /**
     * Views are looked up before listeners are set. bind must run before taps are handled, because
     * onClick reads taskCard.
     */
    public TaskCardUtils(Context context, View itemView) {
        this.context = context;
        this.itemView = itemView;
        findViews();
        bindClickListeners();
    }

    /**
     * 设置请求参数
     *
     * @param type
     */
    private VipObjectiveSubmitEntry buildObjectiveSubmitEntry(VipDoTaskType type) {
        // Copies the plan, phase, law and paging fields from the card before the type-specific
        // fields.
        VipObjectiveSubmitEntry entry = new VipObjectiveSubmitEntry();
        entry.setPhaseId(taskCard.getPhaseId());
        entry.setPlanType(taskCard.getPlanType());
        entry.setLawId(taskCard.getLawId());
        entry.setPlanId(taskCard.getId());
        entry.setPageNo(taskCard.getPageNo());
        entry.setPageSize(taskCard.getPageSize());

        switch (type) {
            case CONTINUE:
                // Continuing with nothing done queries type "0", the same as a fresh start; with
                // doNum 4 it queries "1".
                if (doNum == 0) {
                    entry.setQueryType("0");
                } else {
                    entry.setQueryType("1");
                }
                break;
            case PUSH:
                // PUSH replaces the plan type with "8" and, unlike every other case, sets no query
                // type here.
                entry.setPlanType("8");
                break;
            case LAWTASK:
            case RESTART:
            case START:
            default:
                entry.setQueryType("0");
                break;
        }
        return entry;
    }

    /**
     * 做题报告
     */
    private void openHistoryList() {
        Bundle bundle = new Bundle();

        // zkg "1" opens the subjective history, adding the multiple flag for plan type "2"; zkg
        // "2" opens the objective history. Any other value sends only the plan id and the title.
        if (TextUtils.equals(taskCard.getZkg(), "1")) {
            bundle.putString("type_history_zkg", "type_history_zg");
            bundle.putString(AppConstants.HISTORY_SOURCE_KEY, "TASKCARD_ZG");

            if (TextUtils.equals(taskCard.getPlanType(), "2")) {
                bundle.putBoolean("is_vip_multiple", true);
            }
        } else if (TextUtils.equals(taskCard.getZkg(), "2")) {
            bundle.putString("type_history_zkg", "type_history_kg");
            bundle.putString(AppConstants.HISTORY_SOURCE_KEY, "TASKCARD_KG");
        }

        bundle.putString("PLANID", taskCard.getId());
        bundle.putString(AppConstants.HISTORY_TITLE_KEY, "历史刷题报告");
        Intent intent = new Intent(context, HistoryListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 会员任务资料
     */
    private void openVipTaskDataList() {
        Bundle bundle = new Bundle();

        // The request is serialized to JSON and passed as text under requestJson, and phaseId is
        // also sent separately.
        VipTaskDataListEntry entry = new VipTaskDataListEntry();
        entry.setType(taskCard.getZkg());
        entry.setPhaseId(taskCard.getPhaseId());
        entry.setPageNo(taskCard.getPageNo());
        entry.setPageSize(taskCard.getPageSize());

        bundle.putString("requestJson", JsonUtils.toJson(entry));
        bundle.putString("phaseId", taskCard.getPhaseId());
        Intent intent = new Intent(context, VipTaskDataListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 判断是否有未完成的练习
     *
     * @return
     */
    private boolean hasUnfinishedPractice() {
        // A stored local history record for this plan id and plan type counts as unfinished. zkg
        // values other than "1" and "2" always count as finished.
        if (TextUtils.equals(taskCard.getZkg(), "1")) {
            return QuestionHistoryDao.findZgtTaskcardAi(taskCard.getId(), taskCard.getPlanType()) != null;
        } else if (TextUtils.equals(taskCard.getZkg(), "2")) {
            return QuestionHistoryDao.findKgtTaskcard(taskCard.getId(), taskCard.getPlanType()) != null;
        } else {
            return false;
        }
    }

    /**
     * 判断当前任务是否开放
     *
     * @return
     */
    private boolean isTaskOpen() {
        // A missing card counts as closed, which makes onClick reject taps.
        if (taskCard == null) {
            return false;
        }
        if (TextUtils.isEmpty(taskCard.getCurrentDate())) {
            // A missing current date is filled with today's date and written into the card, so
            // later checks reuse that date.
            taskCard.setCurrentDate(DateUtils.getTodayString());
        }

        // Open unless DateUtils.isAfterDate reports the plan date as after the current date.
        return !DateUtils.isAfterDate(taskCard.getPlanDate(), taskCard.getCurrentDate());
    }

    /**
     * 绑定监听器
     */
    private void bindClickListeners() {
        btnLeftLayout.setOnClickListener(this);
        btnCenterLayout.setOnClickListener(this);
        btnRightLayout.setOnClickListener(this);
        startView.setOnClickListener(this);
        continueView.setOnClickListener(this);
    }

    /**
     * findview
     */
    private void findViews() {
        stageNameView = itemView.findViewById(R.id.it_stageName);
        tagTestView = itemView.findViewById(R.id.it_tag_test);
        dateView = itemView.findViewById(R.id.it_date);
        btnLeftLayout = itemView.findViewById(R.id.it_btnLeft_layout);
        btnCenterLayout = itemView.findViewById(R.id.it_btnCenter_layout);
        btnRightLayout = itemView.findViewById(R.id.it_btnRight_layout);
        startView = itemView.findViewById(R.id.it_start);

        btnRightIcon = itemView.findViewById(R.id.it_btnRight_icon);
        btnLeftIcon = itemView.findViewById(R.id.it_btnLeft_icon);
        btnCenterIcon = itemView.findViewById(R.id.it_btnCenter_icon);

        rightBtnText = itemView.findViewById(R.id.it_btnRight_text);
        leftBtnText = itemView.findViewById(R.id.it_btnLeft_text);
        centerBtnText = itemView.findViewById(R.id.it_btnCenter_text);
        btnLayout = itemView.findViewById(R.id.it_btn_layout);
        continueView = itemView.findViewById(R.id.it_continue);
        progressTextView = itemView.findViewById(R.id.it_progress_text);
        noTaskView = itemView.findViewById(R.id.it_notask);
        unknowView = itemView.findViewById(R.id.it_unKnow);
    }

    /**
     * 设置按钮样式
     */
    private void updateButtonStyles() {
        // Closed depends only on the dates, not on the done or question counts.
        boolean isClosed = !isTaskOpen(); // 仅基于时间判断任务是否关闭

        // 设置左侧和中间按钮样式
        if (TextUtils.equals(taskCard.getPlanType(), "1") && !isClosed) {
            // The push and data buttons look active only for plan type "1" on an open task;
            // otherwise they get gray icons and faded text.
            btnLeftIcon.setImageResource(R.mipmap.icon_vip_push);
            btnCenterIcon.setImageResource(R.mipmap.icon_vip_information);
            leftBtnText.setTextColor(Color.parseColor("#464E59"));
            centerBtnText.setTextColor(Color.parseColor("#464E59"));
        } else {
            btnLeftIcon.setImageResource(R.mipmap.icon_vip_push_gray);
            btnCenterIcon.setImageResource(R.mipmap.icon_vip_information_gray);
            leftBtnText.setTextColor(Color.parseColor("#14000000"));
            centerBtnText.setTextColor(Color.parseColor("#14000000"));
        }

        // 设置右侧按钮和底部按钮透明度
        if (isClosed) {
            // A closed task grays the report button and half-fades both training buttons. The fade
            // is only visual, because onClick checks the date itself.
            btnRightIcon.setImageResource(R.mipmap.icon_vip_report_gray);
            rightBtnText.setTextColor(Color.parseColor("#14000000"));
            continueView.setAlpha(0.5f);
            startView.setAlpha(0.5f);
        } else {
            btnRightIcon.setImageResource(R.mipmap.icon_vip_report);
            rightBtnText.setTextColor(Color.parseColor("#464E59"));
            continueView.setAlpha(1.0f);
            startView.setAlpha(1.0f);
        }

        // 其他默认样式逻辑
        startView.setVisibility(View.VISIBLE);
        // Plan type "7" hides the continue button and the progress text and leaves start visible,
        // which then gets the other background chosen below.
        if (taskCard != null && TextUtils.equals(taskCard.getPlanType(), "7")) {
            continueView.setVisibility(View.GONE);
            progressTextView.setVisibility(View.GONE);
        } else {
            continueView.setVisibility(View.VISIBLE);
            progressTextView.setVisibility(View.VISIBLE);
        }
        // The background follows the visibility just set, so this step must come after the type
        // "7" check.
        if (continueView.getVisibility() == View.VISIBLE) {
            startView.setBackgroundResource(R.drawable.bg_378bf4_dr_8);
        } else {
            startView.setBackgroundResource(R.drawable.bg_378bf4_radio_8);
        }
    }


    /**
     * 更新开始按钮文本
     */
    private void updateStartText() {
        // The only place where doNum and quesNum are refreshed from the card.
        quesNum = taskCard.getQuesNum();
        doNum = taskCard.getDoNum();
        // A local unfinished record, or any done questions, switches the label to restart, except
        // for plan type "7", which always reads start.
        if ((hasUnfinishedPractice() || doNum > 0) && !TextUtils.equals(taskCard.getPlanType(), "7")) {
            startView.setText("重新训练");
        } else {
            startView.setText("开始训练");
        }
    }

    /**
     * 更新item视图背景
     */
    private void updateItemBackground() {
        // Tasks that are not open, and plan types "4" and "5", get the no-task background.
        if (!isTaskOpen() || TextUtils.equals(taskCard.getPlanType(), "4") || TextUtils.equals(taskCard.getPlanType(), "5")) {
            itemView.setBackgroundResource(R.drawable.bg_item_taskcard_notask);
        } else {
            itemView.setBackgroundResource(R.drawable.bg_item_taskcard);
        }
    }



    /**
     * 根据任务状态更新视图显示
     *
     * @param state 任务状态
     */
    private void updateStateViews(TaskState state) {
        // NO and UNSTART only toggle the two placeholder views, leaving dates, titles and buttons
        // as a previous bind set them.
        switch (state) {
            case HAS:
                // 按钮样式
                updateButtonStyles();
                // 无任务视图和未知视图
                noTaskView.setVisibility(View.GONE);
                unknowView.setVisibility(View.GONE);
                break;
            case NO:
                noTaskView.setVisibility(View.VISIBLE);
                unknowView.setVisibility(View.GONE);
                break;
            case UNSTART:
                noTaskView.setVisibility(View.GONE);
                unknowView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 执行任务
     *
     * @param type
     */
    private void doTask(VipDoTaskType type) {
        // zkg "1" takes the subjective path and "2" the objective one; any other value does
        // nothing.
        if (TextUtils.equals(taskCard.getZkg(), "1")) {
            // 主观
            submitSubjective(type);
        } else if (TextUtils.equals(taskCard.getZkg(), "2")) {
            // 客观
            submitObjective(type);
        }
    }

    /**
     * 主观流程
     */
    private void submitSubjective(VipDoTaskType type) {
        VipSubjectiveQuestionEntry entry = new VipSubjectiveQuestionEntry();
        entry.setPlanId(taskCard.getId());
        entry.setPhaseId(taskCard.getPhaseId());
        entry.setPageNo(taskCard.getPageNo());
        entry.setPageSize(taskCard.getPageSize());

        // PUSH forces plan type "3" here, whereas the objective path uses "8".
        if (type == VipDoTaskType.PUSH) {
            entry.setPlanType("3");
        } else {
            entry.setPlanType(taskCard.getPlanType());
        }
        // Only types other than START and RESTART, with doNum 0 or less, query "1". For example,
        // CONTINUE with doNum 4 queries "0", the opposite of buildObjectiveSubmitEntry.
        if (type != VipDoTaskType.START && type != VipDoTaskType.RESTART && doNum <= 0) {
            entry.setQueryType("1");
        } else {
            entry.setQueryType("0");
        }

        // PUSH pages show a fixed title, and all other types show the card title.
        String title = (type == VipDoTaskType.PUSH) ?
                "推送训练" :
                taskCard.getTitle();

        ExamPageLauncher.openTaskCardSubjective(context,
                type, entry, title);
    }

    /**
     * 设置默认头部信息
     * @param stageName 阶段名称
     * @param date 日期
     */
    public void setDefaultHeader(String stageName, String date) {
        // Fills the header only when no card is bound, so calling it after a bind with a card
        // keeps that card's title and date.
        if (taskCard == null) {
            stageNameView.setText(stageName);
            dateView.setText(date);
        }
    }

    /**
     * 绑定数据
     *
     * @param taskCard
     */
    public void bind(VipTaskCardEntity taskCard) {
        // Stored before the null check, so bind(null) clears the previous card.
        this.taskCard = taskCard;

        if (taskCard == null) {
            // A null card switches only the placeholder views and returns, leaving all other views
            // as they were.
            updateStateViews(TaskState.UNSTART);
            return;
        }

        // Every "-" in the plan date is shown as ".".
        dateView.setText(taskCard.getPlanDate().replace("-", "."));

        // Plan types "4" and "5" show the no-task view and return before the title, progress and
        // start label are set.
        switch (taskCard.getPlanType()) {
            case "4":
            case "5":
                updateStateViews(TaskState.NO);
                return;
            default:
                updateStateViews(TaskState.HAS);
                break;
        }

        switch (taskCard.getPlanType()) {
            // The test tag shows only for plan types "2", "3" and "6".
            case "2":
            case "3":
            case "6":
                tagTestView.setVisibility(View.VISIBLE);
                break;
            default:
                tagTestView.setVisibility(View.GONE);
                break;
        }

        stageNameView.setText(taskCard.getTitle());

        // 进度
        StringBuilder builder = new StringBuilder();
        // The counts are read straight from the card: 3 done out of 10 shows 做题进度：3/10.
        builder.append("做题进度：");
        builder.append(taskCard.getDoNum()).append("/").append(taskCard.getQuesNum());
        progressTextView.setText(builder);

        // Runs last, after updateStateViews(HAS) has styled the buttons, and refreshes doNum and
        // quesNum.
        updateStartText();
    }

    @Override
    public void onClick(View v) {
        // Every bound view except it_unKnow is blocked while the task is not open or no card is
        // bound.
        if (!isTaskOpen() && v.getId() != R.id.it_unKnow) {
            ToastUtils2.showToast(context, "当前任务尚未开始，请耐心等候。");
            return;
        }

        switch (v.getId()) {
            case R.id.it_btnLeft_layout: // 推送训练
                // Taps are dropped unless the layout is fully opaque.
                if (btnLeftLayout.getAlpha() != 1.0f){
                    return;
                }

                // Push needs every question done, for example 10 of 10; 0 of 0 also passes.
                if (doNum == quesNum) {
                    doTask(VipDoTaskType.PUSH);
                } else {
                    ToastUtils2.showToast(context, "请先完成该任务");
                }
                break;
            case R.id.it_btnRight_layout: // 做题报告
                if (btnRightLayout.getAlpha() != 1.0f){
                    return;
                }
                openHistoryList();
                break;
            case R.id.it_btnCenter_layout: // 会员任务资料
                if (btnCenterLayout.getAlpha() != 1.0f){
                    return;
                }
                openVipTaskDataList();
                break;
            case R.id.it_start:
            case R.id.it_continue:
                if (v.getId() == R.id.it_continue) {
                    // Continue with nothing done starts fresh; otherwise it resumes.
                    if (doNum == 0){
                        doTask(VipDoTaskType.START);
                    } else {
                        doTask(VipDoTaskType.CONTINUE);
                    }
                } else {
                    // Start asks first when a restart would overwrite progress. With doNum 3,
                    // quesNum 10 and no local record, the second prompt appears and confirming
                    // runs RESTART. With 10 of 10 and no record, no message is set and START runs
                    // directly. Plan type "7" never prompts.
                    boolean hasUnfinished = hasUnfinishedPractice();
                    String message = null;

                    // 初始化提示信息
                    if (hasUnfinished && !TextUtils.equals(taskCard.getPlanType(), "7")) {
                        message = "您还有未完成的练习，是否要覆盖当前记录从头开始训练？";
                    } else if (doNum > 0 && doNum < quesNum && !TextUtils.equals(taskCard.getPlanType(), "7")) {
                        message = "是否要从头开始训练？";
                    } else if (TextUtils.equals(taskCard.getPlanType(), "7")) {
                        message = null;
                    }

                    // 判断是否需要提示
                    if (!TextUtils.isEmpty(message)) {
                        DialogUtils.showSimpleNewDialog(context, message, new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // Only confirming starts the task; cancelling does nothing.
                                doTask(VipDoTaskType.RESTART);
                            }

                            @Override
                            public void cancel() {}
                        });
                    } else {
                        doTask(VipDoTaskType.START);
                    }
                }
                break;
            case R.id.it_unKnow:
                break;
        }

        // Runs after the switch for every tap that got past the early returns. The ids are
        // therefore saved even when push only showed a toast, or when the restart dialog is later
        // cancelled.
        boolean isTrainingButton = v.getId() == R.id.it_btnLeft_layout ||
                v.getId() == R.id.it_start ||
                v.getId() == R.id.it_continue;
        // Cards whose remarks equal "last" never update the saved ids.
        boolean isLastRecord = TextUtils.equals(taskCard.getRemarks(), "last");

        if (isTrainingButton && !isLastRecord) {
            SpUtils.put("currentTaskId", taskCard.getId(), context);
            SpUtils.put("currentClassId", taskCard.getClassId(), context);
        }
    }

    /**
     * 客观流程
     */
    public void submitObjective(VipDoTaskType type) {
        // The plan, phase and paging fields come from the card, and the query and plan type come
        // from the task type.
        VipObjectiveSubmitEntry entry = buildObjectiveSubmitEntry(type);

        String title = (type == VipDoTaskType.PUSH) ?
                "推送训练" :
                taskCard.getTitle();

        ExamPageLauncher.openTaskCardObjective(context,
                type,
                entry,
                title);
    }

    /**
     * 获取计划日期
     *
     * @return
     */
    public String getPlanDate() {
        // Empty string when no card is bound.
        return taskCard == null ? "" : taskCard.getPlanDate();
    }


    /**
     * 获取任务卡
     *
     * @return
     */
    public VipTaskCardEntity getTaskCard() {
        // Null until bind receives a card, and again after bind(null).
        return taskCard;
    }
}
