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

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Binding for the intelligence question layout. The root must be a LinearLayout, and every child
 * field is guaranteed non-null once bind returns.
 */
public final class IntelligenceSetQuestionsBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final ConstraintLayout bottomLayout;

    @i0_2
    public final FontTextView questionButton;

    @i0_2
    public final CommonTabLayout tabLayout;

    @i0_2
    public final ViewPager viewPager;

    @i0_2
    public final View line;

    private IntelligenceSetQuestionsBinding(@i0_2 LinearLayout rootView,
            @i0_2 ConstraintLayout bottomLayout, @i0_2 FontTextView questionButton,
            @i0_2 CommonTabLayout tabLayout, @i0_2 ViewPager viewPager, @i0_2 View line) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.questionButton = questionButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.line = line;
    }

    @Override
    @i0_2
    public LinearLayout c() {
        return rootView;
    }

    @i0_2
    public static IntelligenceSetQuestionsBinding inflate(@i0_2 LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not applied and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static IntelligenceSetQuestionsBinding inflate(@i0_2 LayoutInflater inflater,
            @j0_2 ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation so the returned view is always the layout root. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_intelligence_set_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static IntelligenceSetQuestionsBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A missing view breaks out with id set to that view's ID, which the error message below
        // turns into a name.
        missingId: {
            id = R.id.intelligence_bottom_layout;
            ConstraintLayout bottomLayout = (ConstraintLayout) d_2.a(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.intelligence_get_question;
            FontTextView questionButton = (FontTextView) d_2.a(rootView, id);
            if (questionButton == null) {
                break missingId;
            }

            id = R.id.intelligence_tab_layout;
            CommonTabLayout tabLayout = (CommonTabLayout) d_2.a(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.intelligence_view_pager;
            ViewPager viewPager = (ViewPager) d_2.a(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.lines_1;
            // Kept as a plain View with no cast, so any view type with this ID is accepted. The
            // other lookups throw ClassCastException on a type mismatch.
            View line = d_2.a(rootView, id);
            if (line == null) {
                break missingId;
            }

            return new IntelligenceSetQuestionsBinding((LinearLayout) rootView, bottomLayout,
                    questionButton, tabLayout, viewPager, line);
        }
        // Only the first missing ID is reported; the exception type is NullPointerException,
        // carrying the resource name in its message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
