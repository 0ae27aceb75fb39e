/*
 * Gives typed access to the views of the dialog_caution_progress_text layout, which sits under a
 * RelativeLayout root. The children are a divider, a FrameLayout holding a GradeProgressbar, a
 * cancel ImageButton, two ImageViews, two RelativeLayouts and three TextViews. Callers use inflate
 * to build the tree, or bind when the tree already exists; both paths end in bind. bind either
 * returns an instance with all eleven children resolved or throws, so no partly filled binding can
 * exist.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCautionProgressTextBinding implements ViewBinding {
    /**
     * Returned by getRoot with its RelativeLayout type, so code that needs layout-specific calls
     * on the dialog root can skip a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView divider;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ImageButton cancelButton;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final ImageView statusIcon;

    /**
     * The lookup returns a view of a generic type, and assigning it to this custom class casts it.
     * A view of another class under pb_grade therefore fails with ClassCastException, not with the
     * missing-ID message.
     */
    @NonNull
    public final GradeProgressbar gradeProgressBar;

    @NonNull
    public final RelativeLayout delLayout;

    @NonNull
    public final RelativeLayout phoneLayout;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Takes the children in the same order bind resolves them. Adding a view means changing the
     * field list, this constructor and bind together.
     */
    private DialogCautionProgressTextBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView divider, @NonNull FrameLayout progressContainer,
            @NonNull ImageButton cancelButton, @NonNull ImageView phoneIcon,
            @NonNull ImageView statusIcon, @NonNull GradeProgressbar gradeProgressBar,
            @NonNull RelativeLayout delLayout, @NonNull RelativeLayout phoneLayout,
            @NonNull TextView mainText, @NonNull TextView secondText, @NonNull TextView thirdText) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCautionProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root by itself. When attachToParent is true, addView does the
     * attaching and parent must not be null. The inflater still receives parent so the root's
     * layout params fit that container.
     */
    @NonNull
    public static DialogCautionProgressTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_caution_progress_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCautionProgressTextBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The lookups run in alphabetical order of ID name, from divider to tv_text_third. If both
        // iv_phone and rl_del were absent, the block would exit at iv_phone, id would keep that
        // value, and only iv_phone would appear in the message.
        missingId: {
            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fl_tg_progress;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.ib_cancle;
            ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.pb_grade;
            GradeProgressbar gradeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (gradeProgressBar == null) {
                break missingId;
            }

            id = R.id.rl_del;
            RelativeLayout delLayout = ViewBindings.findChildViewById(rootView, id);
            if (delLayout == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.tv_text_second;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_text_third;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // All eleven lookups have succeeded by this point. The root is cast only here, so a
            // root that is not a RelativeLayout fails with ClassCastException after its children
            // were found.
            return new DialogCautionProgressTextBinding((RelativeLayout) rootView, divider,
                    progressContainer, cancelButton, phoneIcon, statusIcon, gradeProgressBar,
                    delLayout, phoneLayout, mainText, secondText, thirdText);
        }
        // getResourceName can resolve the id because it comes from the R class of the same package
        // as the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
