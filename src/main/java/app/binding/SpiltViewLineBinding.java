/*
 * Binds a layout with no child views to look up, exposing only its RelativeLayout root. inflate
 * builds the tree and bind wraps the root after a null check, so no missing-view exception can
 * come from child lookups here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@code R.layout.spilt_view_line}.
 */
public final class SpiltViewLineBinding implements ViewBinding {
    /**
     * The only view held; there are no child fields because bind looks up nothing below the root.
     */
    @NonNull private final RelativeLayout rootView;

    private SpiltViewLineBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpiltViewLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent only when attachToParent is true, which then
     * needs a non-null parent.
     */
    @NonNull
    public static SpiltViewLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spilt_view_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpiltViewLineBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast below is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout fails at this cast with ClassCastException.
        return new SpiltViewLineBinding((RelativeLayout) rootView);
    }
}
