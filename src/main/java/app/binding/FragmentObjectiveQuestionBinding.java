/*
 * Looks up the 55 views of the fragment_ojective_question_2023 layout by resource id once and
 * keeps them in public final fields, so callers reach them directly instead of calling
 * findViewById again. The two inflate overloads build the view tree from the layout and pass its
 * root to bind; bind can also be called on a root that was inflated elsewhere. bind runs its
 * lookups one after another in a fixed order and builds the binding only when none of them came
 * back null. Otherwise it throws a NullPointerException naming the first id, in that order, that
 * was not found. getRoot hands back the layout's top ConstraintLayout so it can be attached or
 * returned as a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.Split2023View;

/**
 * View binding for the fragment_ojective_question_2023 layout.
 */
public final class FragmentObjectiveQuestionBinding implements ViewBinding {
    /**
     * The top view of the layout, kept private and exposed through getRoot as the ViewBinding
     * interface requires. bind casts the view it receives to ConstraintLayout before passing it
     * here, so a root of any other class fails at that cast with a ClassCastException and never
     * reaches this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout analysisRoot;
    @NonNull public final TextView analysisText;
    @NonNull public final ConstraintLayout analysisTextRoot;
    /**
     * FontTextView fields are found exactly like the TextView ones. The declared type here and the
     * local in bind decide the cast applied to the lookup result, so changing a view's class in
     * the layout means changing both the field type and its local in bind, or the cast fails.
     */
    @NonNull public final FontTextView analysisTextTip;
    /**
     * Declared as NestedScrollView, so the view with id foq_content_root must be that class or a
     * subclass for bind to succeed. This binding keeps only the reference; scroll position and
     * similar state live in the view object itself.
     */
    @NonNull public final NestedScrollView contentRoot;
    @NonNull public final TextView dialText;
    @NonNull public final ConstraintLayout dialTextRoot;
    @NonNull public final FontTextView dialTextTip;
    @NonNull public final ConstraintLayout difficultyRoot;
    /**
     * Typed as AppCompatImageView rather than ImageView, so the layout must supply that class or a
     * subclass under foq_edit_note_img; a plain ImageView there would fail the cast in bind.
     */
    @NonNull public final AppCompatImageView editNoteImg;
    @NonNull public final LinearLayout editNoteLayout;
    @NonNull public final FontTextView editNoteLayoutTip;
    @NonNull public final TextView editNoteText;
    @NonNull public final TextView information;
    @NonNull public final FrameLayout informationLayout;
    /**
     * lines1 to lines5, like view1 to view6 and tips1Bottom, are typed as plain View. bind accepts
     * any view class under their ids, and callers get only View methods on them unless they cast.
     */
    @NonNull public final View lines1;
    @NonNull public final View lines2;
    @NonNull public final View lines3;
    @NonNull public final View lines4;
    @NonNull public final View lines5;
    @NonNull public final ConstraintLayout noteRoot;
    @NonNull public final TextView noteText;
    /**
     * Each field name is its id with the foq_ prefix dropped and the underscores removed,
     * capitalising the letter after each one: foq_note_text_NSV gives noteTextNSV and
     * foq_analysis_text_root gives analysisTextRoot. Of the 55 fields, tips1Bottom is the only one
     * that does not follow this.
     */
    @NonNull public final NestedScrollView noteTextNSV;
    @NonNull public final ConstraintLayout pointsRoot;
    /**
     * bind only finds the two RecyclerView fields, pointsRv and questionOption; nothing in this
     * class sets an adapter or a layout manager on them, so a caller has to attach both before
     * either list can show rows.
     */
    @NonNull public final RecyclerView pointsRv;
    @NonNull public final FontTextView pointsRvTip;
    @NonNull public final TextView questionAsk;
    @NonNull public final TextView questionContent;
    @NonNull public final ConstraintLayout questionLayout;
    @NonNull public final RecyclerView questionOption;
    @NonNull public final TextView questionStuff;
    @NonNull public final FontTextView rightAnswer;
    @NonNull public final FontTextView rightAnswerText;
    /**
     * Declared with the library class Split2023View, so the view under foq_splitView must be that
     * class or a subclass for the cast in bind to pass.
     */
    @NonNull public final Split2023View splitView;
    @NonNull public final TextView starDifficult;
    @NonNull public final LinearLayout starLayout;
    @NonNull public final FontTextView starLayoutText;
    @NonNull public final TextView starMedium;
    @NonNull public final TextView starSimple;
    @NonNull public final TextView tips1;
    /**
     * Bound from the id foq_tips_1_bootom, whose spelling differs from the field name, so a search
     * of the layout XML for tips1Bottom or tips_1_bottom will not find it.
     */
    @NonNull public final View tips1Bottom;
    @NonNull public final FontTextView userAnswer;
    @NonNull public final FontTextView userAnswerText;
    /**
     * Typed as JzvdStd, so the layout must place that class or a subclass under foq_video_player.
     * The binding holds the reference and starts, stops or releases nothing; whatever the view
     * needs over its lifetime is left to the caller.
     */
    @NonNull public final JzvdStd videoPlayer;
    @NonNull public final FontTextView videoPlayerTip;
    @NonNull public final ConstraintLayout videoRoot;
    @NonNull public final View view1;
    @NonNull public final View view2;
    @NonNull public final View view3;
    @NonNull public final View view4;
    @NonNull public final View view5;
    @NonNull public final View view6;
    @NonNull public final AppCompatImageView voiceImg;
    @NonNull public final LinearLayout voiceLayout;
    @NonNull public final TextView voiceText;

    /**
     * Private, so the only way to get a binding is through bind, which does the null checks first.
     * The 56 parameters match the call at the end of bind by position. Many share a type: twelve
     * are plain View, thirteen TextView, ten FontTextView and eight ConstraintLayout besides the
     * root. Swapping two of the same type in either place would still compile and would quietly
     * tie a field to the wrong view.
     */
    private FragmentObjectiveQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout analysisRoot, @NonNull TextView analysisText,
            @NonNull ConstraintLayout analysisTextRoot, @NonNull FontTextView analysisTextTip,
            @NonNull NestedScrollView contentRoot, @NonNull TextView dialText,
            @NonNull ConstraintLayout dialTextRoot, @NonNull FontTextView dialTextTip,
            @NonNull ConstraintLayout difficultyRoot, @NonNull AppCompatImageView editNoteImg,
            @NonNull LinearLayout editNoteLayout, @NonNull FontTextView editNoteLayoutTip,
            @NonNull TextView editNoteText, @NonNull TextView information,
            @NonNull FrameLayout informationLayout, @NonNull View lines1, @NonNull View lines2,
            @NonNull View lines3, @NonNull View lines4, @NonNull View lines5,
            @NonNull ConstraintLayout noteRoot, @NonNull TextView noteText,
            @NonNull NestedScrollView noteTextNSV, @NonNull ConstraintLayout pointsRoot,
            @NonNull RecyclerView pointsRv, @NonNull FontTextView pointsRvTip,
            @NonNull TextView questionAsk, @NonNull TextView questionContent,
            @NonNull ConstraintLayout questionLayout, @NonNull RecyclerView questionOption,
            @NonNull TextView questionStuff, @NonNull FontTextView rightAnswer,
            @NonNull FontTextView rightAnswerText, @NonNull Split2023View splitView,
            @NonNull TextView starDifficult, @NonNull LinearLayout starLayout,
            @NonNull FontTextView starLayoutText, @NonNull TextView starMedium,
            @NonNull TextView starSimple, @NonNull TextView tips1, @NonNull View tips1Bottom,
            @NonNull FontTextView userAnswer, @NonNull FontTextView userAnswerText,
            @NonNull JzvdStd videoPlayer, @NonNull FontTextView videoPlayerTip,
            @NonNull ConstraintLayout videoRoot, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
            @NonNull AppCompatImageView voiceImg, @NonNull LinearLayout voiceLayout,
            @NonNull TextView voiceText) {
        // No null checks run here. The constructor relies on bind having already rejected null
        // lookups, so a new caller of this constructor would have to keep that rule itself.
        this.rootView = rootView;
        // The assignments follow the parameter order, which follows the alphabetical field order,
        // so a new view is easiest to keep right by inserting it at the same alphabetical place in
        // the fields, the parameters, the assignments, the lookups and the constructor call.
        this.analysisRoot = analysisRoot;
        this.analysisText = analysisText;
        this.analysisTextRoot = analysisTextRoot;
        this.analysisTextTip = analysisTextTip;
        this.contentRoot = contentRoot;
        this.dialText = dialText;
        this.dialTextRoot = dialTextRoot;
        this.dialTextTip = dialTextTip;
        this.difficultyRoot = difficultyRoot;
        this.editNoteImg = editNoteImg;
        this.editNoteLayout = editNoteLayout;
        this.editNoteLayoutTip = editNoteLayoutTip;
        this.editNoteText = editNoteText;
        this.information = information;
        this.informationLayout = informationLayout;
        this.lines1 = lines1;
        this.lines2 = lines2;
        this.lines3 = lines3;
        this.lines4 = lines4;
        this.lines5 = lines5;
        this.noteRoot = noteRoot;
        this.noteText = noteText;
        this.noteTextNSV = noteTextNSV;
        this.pointsRoot = pointsRoot;
        this.pointsRv = pointsRv;
        this.pointsRvTip = pointsRvTip;
        this.questionAsk = questionAsk;
        this.questionContent = questionContent;
        this.questionLayout = questionLayout;
        this.questionOption = questionOption;
        this.questionStuff = questionStuff;
        this.rightAnswer = rightAnswer;
        this.rightAnswerText = rightAnswerText;
        this.splitView = splitView;
        this.starDifficult = starDifficult;
        this.starLayout = starLayout;
        this.starLayoutText = starLayoutText;
        this.starMedium = starMedium;
        this.starSimple = starSimple;
        this.tips1 = tips1;
        this.tips1Bottom = tips1Bottom;
        this.userAnswer = userAnswer;
        this.userAnswerText = userAnswerText;
        this.videoPlayer = videoPlayer;
        this.videoPlayerTip = videoPlayerTip;
        this.videoRoot = videoRoot;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.voiceImg = voiceImg;
        this.voiceLayout = voiceLayout;
        this.voiceText = voiceText;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, which Java
     * allows as a covariant override. Callers holding this class get the specific layout type
     * without a cast, while code that holds only a ViewBinding sees a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference instead of doing a lookup, so repeated calls give the same
        // object: the same view that was passed to bind.
        return rootView;
    }

    /**
     * For callers with no parent at hand. The returned root is not attached to anything, and it
     * has no parent layout parameters to apply its XML layout attributes with.
     */
    @NonNull
    public static FragmentObjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means the other overload never reaches
        // the addView step, so the null parent is never dereferenced on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Accepts a parent so the root's layout parameters are built for that parent's class, and
     * optionally attaches the root to it. When attachToParent is true, parent must be non-null
     * because it is dereferenced to add the view. With attachToParent false, parent may be null or
     * non-null, and the root stays detached either way.
     */
    @NonNull
    public static FragmentObjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToRoot false even when attaching is wanted. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then
        // search under the parent and cast it to ConstraintLayout. Passing parent here still lets
        // the inflater build the root's LayoutParams from it. The layout is located under the
        // resource name fragment_ojective_question_2023; the class name and the resource name
        // differ, so search for the resource name when editing the XML.
        View root = inflater.inflate(R.layout.fragment_ojective_question_2023, parent, false);
        // Attaching by hand after inflating keeps root, not parent, as the view that gets bound.
        // Example: inflate(inflater, container, true) inflates with container's layout params,
        // then adds root as container's last child, then binds root.
        if (attachToParent) {
            // addView with no index or params appends root after the parent's existing children
            // and keeps the LayoutParams the inflater already set on root.
            parent.addView(root);
        }
        // Binding runs after attaching. If bind throws, the root has already been added to parent,
        // so an attached call can leave the incomplete tree in the hierarchy.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all 55 ids, including one inflated somewhere else. Each
     * lookup sits inside the success of the one before it, so the constructor runs only when none
     * returned null. On the first null, control drops out of every enclosing block to the throw at
     * the end, with id still holding the resource id of that lookup.
     */
    @NonNull
    public static FragmentObjectiveQuestionBinding bind(@NonNull View rootView) {
        // id is declared outside the nesting so its last value is still in scope on the error
        // path. It is set just before each lookup, so at the throw it names the lookup that
        // failed, not an earlier one.
        int id;
        // The lookups follow the field order, which is alphabetical by field name and not the
        // order of the views on screen. When several ids are missing, only the first one in this
        // order is reported. Example: if foq_analysis_text and foq_voice_text are both absent,
        // analysisRoot succeeds, the check on analysisText fails, and only foq_analysis_text is
        // named, so fixing it can reveal the next missing id on the following run.
        id = R.id.foq_analysis_root;
        // findChildViewById returns null when no view under rootView carries the id. It is
        // generic, so the result is cast to the declared type of the local at this assignment. A
        // view of an unrelated class under the id therefore throws ClassCastException here instead
        // of taking the null path, and the missing-view message does not appear.
        ConstraintLayout analysisRoot = ViewBindings.findChildViewById(rootView, id);
        // A null here skips every later lookup; the method stops at the first missing id and does
        // not go on to collect the others.
        if (analysisRoot != null) {
            id = R.id.foq_analysis_text;
            // From here each lookup sits one level deeper than the last, so the nesting depth
            // equals the lookup's position and the 55th lookup is 55 blocks in. Adding a view
            // means adding one more level at its alphabetical place and one more closing brace to
            // match.
            TextView analysisText = ViewBindings.findChildViewById(rootView, id);
            if (analysisText != null) {
                id = R.id.foq_analysis_text_root;
                ConstraintLayout analysisTextRoot = ViewBindings.findChildViewById(rootView, id);
                if (analysisTextRoot != null) {
                    id = R.id.foq_analysis_text_tip;
                    FontTextView analysisTextTip = ViewBindings.findChildViewById(rootView, id);
                    if (analysisTextTip != null) {
                        id = R.id.foq_content_root;
                        NestedScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
                        if (contentRoot != null) {
                            id = R.id.foq_dial_text;
                            TextView dialText = ViewBindings.findChildViewById(rootView, id);
                            if (dialText != null) {
                                id = R.id.foq_dial_text_root;
                                ConstraintLayout dialTextRoot = ViewBindings.findChildViewById(rootView, id);
                                if (dialTextRoot != null) {
                                    id = R.id.foq_dial_text_tip;
                                    FontTextView dialTextTip = ViewBindings.findChildViewById(rootView, id);
                                    if (dialTextTip != null) {
                                        id = R.id.foq_difficulty_root;
                                        ConstraintLayout difficultyRoot = ViewBindings.findChildViewById(rootView, id);
                                        if (difficultyRoot != null) {
                                            id = R.id.foq_edit_note_img;
                                            // Typed as AppCompatImageView here too; the field
                                            // declaration and this local must name the same class,
                                            // since this local's type is the one that sets the
                                            // cast.
                                            AppCompatImageView editNoteImg = ViewBindings.findChildViewById(rootView, id);
                                            if (editNoteImg != null) {
                                                id = R.id.foq_edit_note_layout;
                                                LinearLayout editNoteLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (editNoteLayout != null) {
                                                    id = R.id.foq_edit_note_layout_tip;
                                                    FontTextView editNoteLayoutTip = ViewBindings.findChildViewById(rootView, id);
                                                    if (editNoteLayoutTip != null) {
                                                        id = R.id.foq_edit_note_text;
                                                        TextView editNoteText = ViewBindings.findChildViewById(rootView, id);
                                                        if (editNoteText != null) {
                                                            id = R.id.foq_information;
                                                            TextView information = ViewBindings.findChildViewById(rootView, id);
                                                            if (information != null) {
                                                                id = R.id.foq_information_layout;
                                                                FrameLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (informationLayout != null) {
                                                                    id = R.id.foq_lines_1;
                                                                    // Declared as plain View, so any view class found
                                                                    // under foq_lines_1 passes the cast, and only a
                                                                    // missing id can stop bind at this step.
                                                                    View lines1 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (lines1 != null) {
                                                                        id = R.id.foq_lines_2;
                                                                        View lines2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (lines2 != null) {
                                                                            id = R.id.foq_lines_3;
                                                                            View lines3 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (lines3 != null) {
                                                                                id = R.id.foq_lines_4;
                                                                                View lines4 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (lines4 != null) {
                                                                                    id = R.id.foq_lines_5;
                                                                                    View lines5 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (lines5 != null) {
                                                                                        id = R.id.foq_note_root;
                                                                                        ConstraintLayout noteRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (noteRoot != null) {
                                                                                            id = R.id.foq_note_text;
                                                                                            TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (noteText != null) {
                                                                                                id = R.id.foq_note_text_NSV;
                                                                                                // The id keeps its uppercase NSV as it stands, so in
                                                                                                // the XML it must be written with the same case;
                                                                                                // resource ids that differ only in case are
                                                                                                // different ids.
                                                                                                NestedScrollView noteTextNSV = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (noteTextNSV != null) {
                                                                                                    id = R.id.foq_points_root;
                                                                                                    ConstraintLayout pointsRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (pointsRoot != null) {
                                                                                                        id = R.id.foq_points_rv;
                                                                                                        // A RecyclerView is needed here; a ListView or any
                                                                                                        // other list class under foq_points_rv would fail
                                                                                                        // the cast at this assignment.
                                                                                                        RecyclerView pointsRv = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (pointsRv != null) {
                                                                                                            id = R.id.foq_points_rv_tip;
                                                                                                            FontTextView pointsRvTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (pointsRvTip != null) {
                                                                                                                id = R.id.foq_question_ask;
                                                                                                                TextView questionAsk = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (questionAsk != null) {
                                                                                                                    id = R.id.foq_question_content;
                                                                                                                    TextView questionContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (questionContent != null) {
                                                                                                                        id = R.id.foq_question_layout;
                                                                                                                        ConstraintLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (questionLayout != null) {
                                                                                                                            id = R.id.foq_question_option;
                                                                                                                            RecyclerView questionOption = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (questionOption != null) {
                                                                                                                                id = R.id.foq_question_stuff;
                                                                                                                                TextView questionStuff = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (questionStuff != null) {
                                                                                                                                    id = R.id.foq_right_answer;
                                                                                                                                    FontTextView rightAnswer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (rightAnswer != null) {
                                                                                                                                        id = R.id.foq_right_answer_text;
                                                                                                                                        FontTextView rightAnswerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (rightAnswerText != null) {
                                                                                                                                            id = R.id.foq_splitView;
                                                                                                                                            // The id foq_splitView mixes underscores and camel
                                                                                                                                            // case; with the prefix dropped it becomes the field
                                                                                                                                            // splitView unchanged.
                                                                                                                                            Split2023View splitView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (splitView != null) {
                                                                                                                                                id = R.id.foq_star_difficult;
                                                                                                                                                TextView starDifficult = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (starDifficult != null) {
                                                                                                                                                    id = R.id.foq_star_layout;
                                                                                                                                                    LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (starLayout != null) {
                                                                                                                                                        id = R.id.foq_star_layout_text;
                                                                                                                                                        FontTextView starLayoutText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (starLayoutText != null) {
                                                                                                                                                            id = R.id.foq_star_medium;
                                                                                                                                                            TextView starMedium = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (starMedium != null) {
                                                                                                                                                                id = R.id.foq_star_simple;
                                                                                                                                                                TextView starSimple = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (starSimple != null) {
                                                                                                                                                                    id = R.id.foq_tips_1;
                                                                                                                                                                    TextView tips1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tips1 != null) {
                                                                                                                                                                        // The resource id is foq_tips_1_bootom, spelled as
                                                                                                                                                                        // it stands; renaming it in the layout without
                                                                                                                                                                        // changing this reference breaks compilation,
                                                                                                                                                                        // because R.id would no longer have this entry.
                                                                                                                                                                        id = R.id.foq_tips_1_bootom;
                                                                                                                                                                        View tips1Bottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tips1Bottom != null) {
                                                                                                                                                                            id = R.id.foq_user_answer;
                                                                                                                                                                            FontTextView userAnswer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (userAnswer != null) {
                                                                                                                                                                                id = R.id.foq_user_answer_text;
                                                                                                                                                                                FontTextView userAnswerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (userAnswerText != null) {
                                                                                                                                                                                    id = R.id.foq_video_player;
                                                                                                                                                                                    // JzvdStd is the required class; a different player
                                                                                                                                                                                    // view under foq_video_player would throw
                                                                                                                                                                                    // ClassCastException at this assignment, not a
                                                                                                                                                                                    // missing-view error.
                                                                                                                                                                                    JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (videoPlayer != null) {
                                                                                                                                                                                        id = R.id.foq_video_player_tip;
                                                                                                                                                                                        FontTextView videoPlayerTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (videoPlayerTip != null) {
                                                                                                                                                                                            id = R.id.foq_video_root;
                                                                                                                                                                                            ConstraintLayout videoRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (videoRoot != null) {
                                                                                                                                                                                                id = R.id.foq_view_1;
                                                                                                                                                                                                View view1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (view1 != null) {
                                                                                                                                                                                                    id = R.id.foq_view_2;
                                                                                                                                                                                                    View view2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (view2 != null) {
                                                                                                                                                                                                        id = R.id.foq_view_3;
                                                                                                                                                                                                        View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (view3 != null) {
                                                                                                                                                                                                            id = R.id.foq_view_4;
                                                                                                                                                                                                            View view4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (view4 != null) {
                                                                                                                                                                                                                id = R.id.foq_view_5;
                                                                                                                                                                                                                View view5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (view5 != null) {
                                                                                                                                                                                                                    id = R.id.foq_view_6;
                                                                                                                                                                                                                    View view6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    // view6 is the last of the twelve plain View
                                                                                                                                                                                                                    // lookups; the three voice lookups that follow are
                                                                                                                                                                                                                    // the last steps before construction.
                                                                                                                                                                                                                    if (view6 != null) {
                                                                                                                                                                                                                        id = R.id.foq_voice_img;
                                                                                                                                                                                                                        AppCompatImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (voiceImg != null) {
                                                                                                                                                                                                                            id = R.id.foq_voice_layout;
                                                                                                                                                                                                                            LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (voiceLayout != null) {
                                                                                                                                                                                                                                id = R.id.foq_voice_text;
                                                                                                                                                                                                                                TextView voiceText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                // Reached only when all 55 lookups were non-null,
                                                                                                                                                                                                                                // which is the one way to get to the return below.
                                                                                                                                                                                                                                if (voiceText != null) {
                                                                                                                                                                                                                                    // Casting rootView to ConstraintLayout is the only
                                                                                                                                                                                                                                    // check bind makes on the root itself, and it runs
                                                                                                                                                                                                                                    // after the lookups. A root of another class that
                                                                                                                                                                                                                                    // holds every id fails here with ClassCastException;
                                                                                                                                                                                                                                    // a root of another class that lacks an id fails
                                                                                                                                                                                                                                    // earlier with the missing-view exception instead.
                                                                                                                                                                                                                                    return new FragmentObjectiveQuestionBinding((ConstraintLayout) rootView,
                                                                                                                                                                                                                                            analysisRoot, analysisText, analysisTextRoot, analysisTextTip,
                                                                                                                                                                                                                                            contentRoot, dialText, dialTextRoot, dialTextTip, difficultyRoot,
                                                                                                                                                                                                                                            editNoteImg, editNoteLayout, editNoteLayoutTip, editNoteText,
                                                                                                                                                                                                                                            information, informationLayout, lines1, lines2, lines3, lines4, lines5,
                                                                                                                                                                                                                                            noteRoot, noteText, noteTextNSV, pointsRoot, pointsRv, pointsRvTip,
                                                                                                                                                                                                                                            questionAsk, questionContent, questionLayout, questionOption, questionStuff,
                                                                                                                                                                                                                                            rightAnswer, rightAnswerText, splitView, starDifficult, starLayout,
                                                                                                                                                                                                                                            starLayoutText, starMedium, starSimple, tips1, tips1Bottom,
                                                                                                                                                                                                                                            userAnswer, userAnswerText, videoPlayer, videoPlayerTip, videoRoot,
                                                                                                                                                                                                                                            view1, view2, view3, view4, view5, view6,
                                                                                                                                                                                                                                            voiceImg, voiceLayout, voiceText);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever level's null check failed. getResourceName turns the numeric id
        // into a name of the form package:type/entry, for example one ending in id/foq_note_text.
        // If id is unknown to these resources, it throws Resources.NotFoundException instead of
        // returning a name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull return of bind true, so a caller
        // that can live with a missing view must catch the exception. Example: with foq_note_text
        // absent, the lookups pass through noteRoot, id is set to R.id.foq_note_text, the null
        // check fails, each enclosing block ends without returning, and the message is the fixed
        // prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
