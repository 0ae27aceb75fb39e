package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.gradeprogressbar.GradeProgressbar;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Binding for the caution dialog with a grade progress bar. Field names differ from the layout
 * IDs, so renaming a field leaves the layout alone, while changing an ID means changing its R.id
 * here.
 */
public final class DialogCautionProgressTextBinding implements c_2 {
    @i0_2
    private final RelativeLayout rootView;

    @i0_2
    public final TextView divider;

    @i0_2
    public final FrameLayout progressContainer;

    @i0_2
    public final ImageButton cancelButton;

    @i0_2
    public final ImageView phoneIcon;

    @i0_2
    public final ImageView statusIcon;

    @i0_2
    public final GradeProgressbar gradeProgressBar;

    @i0_2
    public final RelativeLayout delLayout;

    @i0_2
    public final RelativeLayout phoneLayout;

    @i0_2
    public final TextView mainText;

    @i0_2
    public final TextView secondText;

    @i0_2
    public final TextView thirdText;

    private DialogCautionProgressTextBinding(@i0_2 RelativeLayout rootView,
            @i0_2 TextView divider, @i0_2 FrameLayout progressContainer,
            @i0_2 ImageButton cancelButton, @i0_2 ImageView phoneIcon,
            @i0_2 ImageView statusIcon, @i0_2 GradeProgressbar gradeProgressBar,
            @i0_2 RelativeLayout delLayout, @i0_2 RelativeLayout phoneLayout,
            @i0_2 TextView mainText, @i0_2 TextView secondText, @i0_2 TextView thirdText) {
        this.rootView = rootView;
        this.divider = divider;
        this.progressContainer = progressContainer;
        this.cancelButton = cancelButton;
        this.phoneIcon = phoneIcon;
        this.statusIcon = statusIcon;
        this.gradeProgressBar = gradeProgressBar;
        this.delLayout = delLayout;
        this.phoneLayout = phoneLayout;
        this.mainText = mainText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @i0_2
    public RelativeLayout c() {
        return rootView;
    }

    @i0_2
    public static DialogCautionProgressTextBinding inflate(@i0_2 LayoutInflater inflater) {
        // No parent, so the root's layout_* attributes are not applied and the dialog view starts
        // unattached.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static DialogCautionProgressTextBinding inflate(@i0_2 LayoutInflater inflater,
            @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent supplies only layout parameters, then attaches by
        // hand if asked. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_caution_progress_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static DialogCautionProgressTextBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Eleven lookups run in field order; the first null breaks out with id naming that view,
        // and later views are not checked.
        missingId: {
            id = R.id.divider;
            // divider is typed TextView, so the view with this ID in the layout must be a TextView
            // or a subclass, or the cast fails.
            TextView divider = (TextView) d_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fl_tg_progress;
            FrameLayout progressContainer = (FrameLayout) d_2.a(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            // The ID must match the layout exactly as written; a differently spelled ID gives a
            // compile error on R.id, not a runtime one.
            id = R.id.ib_cancle;
            ImageButton cancelButton = (ImageButton) d_2.a(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView phoneIcon = (ImageView) d_2.a(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView statusIcon = (ImageView) d_2.a(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.pb_grade;
            GradeProgressbar gradeProgressBar = (GradeProgressbar) d_2.a(rootView, id);
            if (gradeProgressBar == null) {
                break missingId;
            }

            id = R.id.rl_del;
            RelativeLayout delLayout = (RelativeLayout) d_2.a(rootView, id);
            if (delLayout == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout phoneLayout = (RelativeLayout) d_2.a(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            // Bound to the generic ID textView and exposed as mainText; the field name has no
            // effect on which view is found.
            TextView mainText = (TextView) d_2.a(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.tv_text_second;
            TextView secondText = (TextView) d_2.a(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_text_third;
            TextView thirdText = (TextView) d_2.a(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child was found, so a wrong root
            // type shows up as ClassCastException at this point.
            return new DialogCautionProgressTextBinding((RelativeLayout) rootView, divider,
                    progressContainer, cancelButton, phoneIcon, statusIcon, gradeProgressBar,
                    delLayout, phoneLayout, mainText, secondText, thirdText);
        }
        // Reached only through a break. getResourceName gives the full resource name of the
        // missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
