/*
 * Binds the errors_topic_item layout, whose root is a CheckableLayout holding a dot image and two
 * text views, to typed fields. inflate creates the tree and delegates to bind. bind checks the
 * three children in the order dot, sum, type and stops at the first absent one by throwing with
 * its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.CheckableLayout;

public final class ErrorsTopicItemBinding implements ViewBinding {
    @NonNull
    private final CheckableLayout rootLayout;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvType;

    /**
     * Reached only from bind after all three lookups succeed, so no field is ever null once an
     * instance exists.
     */
    private ErrorsTopicItemBinding(@NonNull CheckableLayout rootLayout,
            @NonNull ImageView ivDot, @NonNull TextView tvSum, @NonNull TextView tvType) {
        this.rootLayout = rootLayout;
        this.ivDot = ivDot;
        this.tvSum = tvSum;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public CheckableLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ErrorsTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorsTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root LayoutParams sized for
        // that container; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.errors_topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorsTopicItemBinding bind(@NonNull View rootView) {
        int id;
        // The block exits on the first null, so if both the sum and type views were absent, only
        // errors_adapter_tv_sum would be reported in the message.
        missingId: {
            id = R.id.errors_adapter_iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.errors_adapter_tv_sum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.errors_adapter_tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose root is not a CheckableLayout
            // raises ClassCastException instead of the missing-view NullPointerException.
            return new ErrorsTopicItemBinding((CheckableLayout) rootView, ivDot, tvSum, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
