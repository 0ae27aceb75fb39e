/*
 * Binds the views of the subject history detail screen to fields of the activity and later
 * releases them. A constructor looks up each required view by id under a root view and casts most
 * of them to their widget types. It also stores the activity. unbind then clears every one of
 * those fields and the stored activity, and it may run only once per binding object.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class SubjectHistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private SubjectHistoryDetailActivity target;

    @UiThread
    public SubjectHistoryDetailActivity_ViewBinding(SubjectHistoryDetailActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // view tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectHistoryDetailActivity_ViewBinding(SubjectHistoryDetailActivity target, View source) {
        this.target = target;

        // tvLine and titleQue are looked up without a type, so they are stored as plain View
        // fields; the other lookups also check the widget class.
        target.tvLine = Utils.findRequiredView(source, R.id.line_view, "field 'tvLine'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvTitle'", TextView.class);
        target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_subject_history_detail, "field 'relativeLayout'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.subject_detail_content, "field 'tvContent'", TextView.class);
        target.answerListView = Utils.findRequiredViewAsType(source, R.id.subject_detail_answer, "field 'answerListView'", RecyclerView.class);
        target.analysisListView = Utils.findRequiredViewAsType(source, R.id.subject_detail_analysis, "field 'analysisListView'", RecyclerView.class);
        target.btAnalysis = Utils.findRequiredViewAsType(source, R.id.question_bt_analysis, "field 'btAnalysis'", Button.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.question_bt_tv, "field 'tv'", TextView.class);
        target.answerSheet = Utils.findRequiredViewAsType(source, R.id.ib_answer_sheet_title, "field 'answerSheet'", ImageButton.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn_title, "field 'rightBtn'", ImageButton.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn_title, "field 'leftBtn'", ImageButton.class);
        target.titleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'titleLine'", ImageView.class);
        target.titleQue = Utils.findRequiredView(source, R.id.ll_title_que, "field 'titleQue'");
        target.questionRlRl = Utils.findRequiredViewAsType(source, R.id.question_rl_rl, "field 'questionRlRl'", RelativeLayout.class);
        target.questionRlR2 = Utils.findRequiredViewAsType(source, R.id.question_rl_r2, "field 'questionRlR2'", RelativeLayout.class);
        target.questionRl = Utils.findRequiredViewAsType(source, R.id.rl_sbp_title, "field 'questionRl'", RelativeLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectHistoryDetailActivity target = this.target;
        // A second call finds the target already null and fails here rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so the binding no longer refers to the
        // activity once unbind returns.
        this.target = null;

        // Dropping each reference means the activity's fields no longer hold the views after
        // unbind.
        target.tvLine = null;
        target.tvTitle = null;
        target.ivPull = null;
        target.relativeLayout = null;
        target.tvContent = null;
        target.answerListView = null;
        target.analysisListView = null;
        target.btAnalysis = null;
        target.tv = null;
        target.answerSheet = null;
        target.rightBtn = null;
        target.leftBtn = null;
        target.titleLine = null;
        target.titleQue = null;
        target.questionRlRl = null;
        target.questionRlR2 = null;
        target.questionRl = null;
        target.llTop = null;
        target.llBottom = null;
    }
}
