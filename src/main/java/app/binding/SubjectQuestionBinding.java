/*
 * Binds the subject_question screen, whose RelativeLayout root holds nineteen required
 * descendants: an ImageView, a plain View, two LinearLayouts, five RelativeLayouts, two Buttons,
 * two RecyclerViews, an EditText, a ScrollView and four TextViews. Both inflate overloads create
 * the tree and pass its root to bind. bind resolves the ids one by one in a fixed order and takes
 * mainLayout from the root itself. It calls the private constructor only after every lookup has
 * succeeded. The first missing id aborts the work with a NullPointerException carrying that id's
 * resource name. All fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class SubjectQuestionBinding implements ViewBinding {
    /**
     * Private handle on the root, returned by getRoot. It is the same object as the public
     * mainLayout field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button analysisButton;

    @NonNull
    public final RelativeLayout rootCopy;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView analysisList;

    @NonNull
    public final RecyclerView answerList;

    @NonNull
    public final EditText answerInput;

    @NonNull
    public final View titleView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView pullImage;

    @NonNull
    public final TextView questionTitleText;

    @NonNull
    public final RelativeLayout r2Layout;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ScrollView keyboardScroll;

    /**
     * Not a descendant: bind fills it from the root by a cast, so it always equals rootView and
     * can never be the reported missing view.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final RelativeLayout outerLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView lawText;

    /**
     * Parameters follow lookup order rather than field declaration order. Seven are
     * RelativeLayouts and four are TextViews, so a call with two same-typed arguments swapped
     * still compiles but binds fields to the wrong views. The single call in bind has to be kept
     * in step with this list.
     */
    private SubjectQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pullImage,
            @NonNull View titleView, @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout topLayout, @NonNull RelativeLayout outerLayout,
            @NonNull Button analysisButton, @NonNull TextView questionTitleText,
            @NonNull RecyclerView analysisList, @NonNull RecyclerView answerList,
            @NonNull RelativeLayout r2Layout, @NonNull RelativeLayout rlLayout,
            @NonNull Button submitButton, @NonNull EditText answerInput,
            @NonNull ScrollView keyboardScroll, @NonNull RelativeLayout mainLayout,
            @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout rootCopy,
            @NonNull TextView contentText, @NonNull TextView countText, @NonNull TextView lawText) {
        this.rootView = rootView;
        this.pullImage = pullImage;
        this.titleView = titleView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.outerLayout = outerLayout;
        this.analysisButton = analysisButton;
        this.questionTitleText = questionTitleText;
        this.analysisList = analysisList;
        this.answerList = answerList;
        this.r2Layout = r2Layout;
        this.rlLayout = rlLayout;
        this.submitButton = submitButton;
        this.answerInput = answerInput;
        this.keyboardScroll = keyboardScroll;
        this.mainLayout = mainLayout;
        this.titleLayout = titleLayout;
        this.rootCopy = rootCopy;
        this.contentText = contentText;
        this.countText = countText;
        this.lawText = lawText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the root handed to bind is the RelativeLayout itself.
        // Attaching is a separate addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.subject_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectQuestionBinding bind(@NonNull View rootView) {
        // On a missing view, id names the first one that was not found.
        int id;
        // Each failed lookup breaks from here to the throw. With both R.id.ll_top and R.id.rl
        // absent, control leaves at ll_top, the fourth lookup, and R.id.rl is never looked up, so
        // the message names ll_top only.
        missingId: {
            id = R.id.iv_pull;
            ImageView pullImage = ViewBindings.findChildViewById(rootView, id);
            if (pullImage == null) {
                break missingId;
            }

            id = R.id.iv_title;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.outRelativeLayout;
            RelativeLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
            if (outerLayout == null) {
                break missingId;
            }

            id = R.id.question_bt_analysis;
            // findChildViewById is generic, so each assignment casts to its declared type. For
            // example, a view under R.id.question_sv_et that is not an EditText throws
            // ClassCastException rather than the missing-view error.
            Button analysisButton = ViewBindings.findChildViewById(rootView, id);
            if (analysisButton == null) {
                break missingId;
            }

            id = R.id.question_bt_tv;
            TextView questionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (questionTitleText == null) {
                break missingId;
            }

            id = R.id.question_listview_analysis;
            RecyclerView analysisList = ViewBindings.findChildViewById(rootView, id);
            if (analysisList == null) {
                break missingId;
            }

            id = R.id.question_listview_answer;
            RecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
            if (answerList == null) {
                break missingId;
            }

            id = R.id.question_rl_r2;
            RelativeLayout r2Layout = ViewBindings.findChildViewById(rootView, id);
            if (r2Layout == null) {
                break missingId;
            }

            id = R.id.question_rl_rl;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.question_sv_bt;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.question_sv_et;
            EditText answerInput = ViewBindings.findChildViewById(rootView, id);
            if (answerInput == null) {
                break missingId;
            }

            id = R.id.question_sv_keyboard;
            ScrollView keyboardScroll = ViewBindings.findChildViewById(rootView, id);
            if (keyboardScroll == null) {
                break missingId;
            }

            // Taken by casting the root and placed between the question_sv_keyboard and rl
            // lookups. Because of that position, a missing id among the first fourteen is reported
            // before this cast runs. A non-RelativeLayout root with all those ids present throws
            // ClassCastException here.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.rl;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rl_sbp_title;
            // rootCopy is the descendant with R.id.rl_sbp_title, not the root. The root itself is
            // rootView and mainLayout.
            RelativeLayout rootCopy = ViewBindings.findChildViewById(rootView, id);
            if (rootCopy == null) {
                break missingId;
            }

            id = R.id.subject_fragment_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.subject_fragment_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.subject_fragment_law;
            TextView lawText = ViewBindings.findChildViewById(rootView, id);
            if (lawText == null) {
                break missingId;
            }

            // All nineteen lookups succeeded. rootView is cast once more and refers to the same
            // object as mainLayout.
            return new SubjectQuestionBinding((RelativeLayout) rootView, pullImage, titleView, bottomLayout, topLayout, outerLayout, analysisButton, questionTitleText, analysisList, answerList, r2Layout, rlLayout, submitButton, answerInput, keyboardScroll, mainLayout, titleLayout, rootCopy, contentText, countText, lawText);
        }
        // id still holds the value set just before the failed lookup, so this names exactly one
        // view even if several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
