/*
 * Binds a layout whose LinearLayout root holds one correct-type icon. bind requires that icon and
 * fails with its resource name if it is absent. The root is exposed twice, as the private root for
 * getRoot and as the public correctTypeRoot field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code R.layout.layout_include_correct_type}.
 */
public final class LayoutIncludeCorrectTypeBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView ivCorrectIcon;
    /**
     * Not looked up by id: bind passes the cast root here, so it is always the same view getRoot
     * returns.
     */
    @NonNull public final LinearLayout correctTypeRoot;

    private LayoutIncludeCorrectTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCorrectIcon, @NonNull LinearLayout correctTypeRoot) {
        this.rootView = rootView;
        this.ivCorrectIcon = ivCorrectIcon;
        this.correctTypeRoot = correctTypeRoot;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIncludeCorrectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since the inflated root is added to it with
     * addView.
     */
    @NonNull
    public static LayoutIncludeCorrectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_include_correct_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIncludeCorrectTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // The only required child; if it is absent, the block is left at once and the message
        // names iv_correct_icon.
        id = R.id.iv_correct_icon;
        ImageView ivCorrectIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivCorrectIcon == null) {
            break missingId;
        }

        // The root is cast twice to the same LinearLayout, filling both rootView and
        // correctTypeRoot with one object.
        return new LayoutIncludeCorrectTypeBinding((LinearLayout) rootView, ivCorrectIcon,
                (LinearLayout) rootView );
        }
        // Reached only when the icon lookup failed, so the message always names iv_correct_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
