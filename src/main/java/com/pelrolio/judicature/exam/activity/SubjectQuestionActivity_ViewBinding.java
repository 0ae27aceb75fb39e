/*
 * Binds the views of SubjectQuestionActivity's layout into that activity's fields and clears them
 * again on unbind. The constructor does every lookup at once. unbind drops its reference to the
 * activity before nulling the fields, so a second unbind throws instead of running twice.
 */
package com.pelrolio.judicature.exam.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class SubjectQuestionActivity_ViewBinding implements Unbinder {
    private SubjectQuestionActivity target;

    @UiThread
    public SubjectQuestionActivity_ViewBinding(SubjectQuestionActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectQuestionActivity_ViewBinding(SubjectQuestionActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source, and the quoted field
        // description appears in the message. The typed variant also fails when the view is not of
        // the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvTitle'", TextView.class);
        target.answerSheet = Utils.findRequiredViewAsType(source, R.id.ib_answer_sheet_title, "field 'answerSheet'", ImageButton.class);
        // titleQue is looked up without a type, so it is bound as a plain View.
        target.titleQue = Utils.findRequiredView(source, R.id.ll_title_que, "field 'titleQue'");
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn_title, "field 'rightBtn'", ImageButton.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn_title, "field 'leftBtn'", ImageButton.class);
        target.titleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'titleLine'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.nothingFace = Utils.findRequiredViewAsType(source, R.id.nothing_face, "field 'nothingFace'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.answerSheet = null;
        target.titleQue = null;
        target.rightBtn = null;
        target.leftBtn = null;
        target.titleLine = null;
        target.frameLayout = null;
        target.viewPager = null;
        target.nothingFace = null;
    }
}
