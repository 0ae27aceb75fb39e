/*
 * Connects the welcome_image_item layout to a binding that holds only its RelativeLayout root.
 * inflate builds the tree and passes the root to bind, which wraps it without looking up any child
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrolio.judicature.exam.R;

/**
 * 欢迎图片
 */


public final class WelcomeImageItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private WelcomeImageItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; a true flag later needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.welcome_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeImageItemBinding bind(@NonNull View rootView) {
        // No children are looked up, so this null check is bind's only validation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new WelcomeImageItemBinding((RelativeLayout) rootView);
    }
}
