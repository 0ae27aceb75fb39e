/*
 * Binds the title_precise_test layout, which has a LinearLayout root, to two ImageButtons, an
 * ImageView and a CommonTabLayout. inflate creates the tree and passes its root to bind. bind
 * resolves the four children by ID, throws on the first one missing, and otherwise builds the
 * instance through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitlePreciseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final ImageView titleLine;

    @NonNull
    public final CommonTabLayout tabLayout;

    private TitlePreciseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton leftButton,
            @NonNull ImageButton rightButton, @NonNull ImageView titleLine,
            @NonNull CommonTabLayout tabLayout) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleLine = titleLine;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static TitlePreciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlePreciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_precise_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlePreciseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Each lookup first stores its ID in id, so a break leaves behind the ID that failed. For
        // example, if ib_rightbtn_title is missing, the lookups for iv_title_line_precise and
        // tl_title are skipped.
        missingId: {
            id = R.id.ib_leftbtn_title;
            ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.ib_rightbtn_title;
            ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.iv_title_line_precise;
            ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.tl_title;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails only after
            // all four children are found.
            return new TitlePreciseBinding((LinearLayout) rootView, leftButton, rightButton,
                    titleLine, tabLayout);
        }
        // Turns the stored int into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
