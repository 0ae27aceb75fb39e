/*
 * Binds a group row for an expandable list, with a LinearLayout root, an icon ImageView, and
 * description and title TextViews. inflate creates the row and passes its root to bind. bind
 * resolves the three children in order and throws with the first missing ID before any binding is
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ReportListGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The icon must be an ImageView under iv_icon. Another view type fails with ClassCastException
     * during the assignment in bind.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    private ReportListGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView descText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the row root, which bind needs. The parent still supplies
        // layout params, and addView attaches the row when requested.
        View root = inflater.inflate(R.layout.report_list_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportListGroupItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The icon is looked up first. With every child missing, iv_icon is the name reported.
            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The description is checked before the title, even though the constructor also takes
            // it before the title. Only this order decides which ID a multi-child failure reports.
            id = R.id.tv_parent_expandable_des;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_parent_expandable_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root must be a LinearLayout for
            // this cast to succeed.
            return new ReportListGroupItemBinding((LinearLayout) rootView, icon, descText, titleText);
        }
        // id names the lookup that broke out of the block; getResourceName expands it into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
