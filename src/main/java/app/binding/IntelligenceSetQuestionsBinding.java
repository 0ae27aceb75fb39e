/*
 * Binds the activity_intelligence_set_questions layout, whose root is a LinearLayout, to five
 * typed children: a bottom ConstraintLayout, a FontTextView, a CommonTabLayout, a ViewPager and a
 * plain View. Both inflate overloads end in bind, which looks each child up by ID and builds the
 * instance through the private constructor. bind throws if any child is missing, so every field of
 * a returned object is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntelligenceSetQuestionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final FontTextView questionButton;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Declared as a plain View, so whatever widget carries lines_1 is accepted and the assignment
     * can never fail on type.
     */
    @NonNull
    public final View line;

    private IntelligenceSetQuestionsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull FontTextView questionButton,
            @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull View line) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.questionButton = questionButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static IntelligenceSetQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntelligenceSetQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intelligence_set_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntelligenceSetQuestionsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // id is updated before each lookup, so the value left after a break names the failed
        // child. For example, if the tab layout is missing, id still holds intelligence_tab_layout
        // and the ViewPager and line lookups never run.
        missingId: {
            id = R.id.intelligence_bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.intelligence_get_question;
            FontTextView questionButton = ViewBindings.findChildViewById(rootView, id);
            if (questionButton == null) {
                break missingId;
            }

            id = R.id.intelligence_tab_layout;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.intelligence_view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.lines_1;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups pass, so a root of
            // another type throws ClassCastException here.
            return new IntelligenceSetQuestionsBinding((LinearLayout) rootView, bottomLayout,
                    questionButton, tabLayout, viewPager, line);
        }
        // Resolves the failing int to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
