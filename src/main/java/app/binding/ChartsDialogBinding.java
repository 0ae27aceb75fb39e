/*
 * Binds the charts dialog layout. The root is a LinearLayout with two parallel groups, normal and
 * presenter, and each group holds an icon, a layout, a score text and a ViewStub. bind looks up
 * all eight children in a fixed order and returns an instance only when every one exists. The
 * inflate overloads create the tree from charts_dialog and go through bind, so both paths apply
 * the same checks. Callers then reach each view through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ChartsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView normalIcon;

    @NonNull
    public final ImageView presenterIcon;

    @NonNull
    public final LinearLayout normalLayout;

    @NonNull
    public final LinearLayout presenterLayout;

    @NonNull
    public final TextView normalScore;

    @NonNull
    public final TextView pressureScore;

    /**
     * ViewStub fields point at the stub placeholders. When a ViewStub inflates, it removes itself
     * from the hierarchy, so after that this field refers to a detached stub and not to the
     * inflated content.
     */
    @NonNull
    public final ViewStub normalStub;

    @NonNull
    public final ViewStub presenterStub;

    private ChartsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView normalIcon,
            @NonNull ImageView presenterIcon, @NonNull LinearLayout normalLayout,
            @NonNull LinearLayout presenterLayout, @NonNull TextView normalScore,
            @NonNull TextView pressureScore, @NonNull ViewStub normalStub,
            @NonNull ViewStub presenterStub) {
        this.rootView = rootView;
        this.normalIcon = normalIcon;
        this.presenterIcon = presenterIcon;
        this.normalLayout = normalLayout;
        this.presenterLayout = presenterLayout;
        this.normalScore = normalScore;
        this.pressureScore = pressureScore;
        this.normalStub = normalStub;
        this.presenterStub = presenterStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartsDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The lookup order decides which ID gets reported. For example, if both icons are found
        // but ll_normal and vs_presenter are both absent, only ll_normal is named, because the
        // block exits at the first null.
        missingId: {
            id = R.id.iv_empty_normal;
            // The lookup's result type follows the assigned variable. A child with this ID but of
            // a class other than ImageView throws ClassCastException instead of being treated as
            // missing.
            ImageView normalIcon = ViewBindings.findChildViewById(rootView, id);
            if (normalIcon == null) {
                break missingId;
            }

            id = R.id.iv_empty_presenter;
            ImageView presenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (presenterIcon == null) {
                break missingId;
            }

            id = R.id.ll_normal;
            LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalLayout == null) {
                break missingId;
            }

            id = R.id.ll_presenter;
            LinearLayout presenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (presenterLayout == null) {
                break missingId;
            }

            id = R.id.tv_normal_score;
            TextView normalScore = ViewBindings.findChildViewById(rootView, id);
            if (normalScore == null) {
                break missingId;
            }

            id = R.id.tv_pressure_score;
            TextView pressureScore = ViewBindings.findChildViewById(rootView, id);
            if (pressureScore == null) {
                break missingId;
            }

            id = R.id.vs_normal;
            ViewStub normalStub = ViewBindings.findChildViewById(rootView, id);
            if (normalStub == null) {
                break missingId;
            }

            id = R.id.vs_presenter;
            ViewStub presenterStub = ViewBindings.findChildViewById(rootView, id);
            if (presenterStub == null) {
                break missingId;
            }

            // The root is cast only at this point, after all eight children are confirmed. The
            // argument order must match the constructor's parameter order, because several
            // parameters share a type and a swap would still compile.
            return new ChartsDialogBinding((LinearLayout) rootView, normalIcon, presenterIcon,
                    normalLayout, presenterLayout, normalScore, pressureScore, normalStub,
                    presenterStub);
        }
        // The message is built from the id left by the failing step, so it names a single view
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChartsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that attachment only ever happens through the explicit
        // addView below. This keeps bind receiving the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.charts_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }
}
