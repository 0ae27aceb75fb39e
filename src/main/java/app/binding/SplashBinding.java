/*
 * Binds the splash layout, whose root is a RelativeLayout holding an image and a text view. bind
 * looks up the image first, then the text, and throws naming the first one missing. The inflate
 * overloads inflate activity_splash and pass the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class SplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView splashText;

    private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView splashText) {
        this.rootView = rootView;
        this.image = image;
        this.splashText = splashText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The return type narrows to RelativeLayout, so callers get the concrete root type without
        // a cast.
        return rootView;
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // If the image is missing, the text is never looked up and the message names the image
            // ID, even when both are absent.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.splash_tv;
            TextView splashText = ViewBindings.findChildViewById(rootView, id);
            if (splashText == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only once both children are confirmed.
            return new SplashBinding((RelativeLayout) rootView, image, splashText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation. When attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a splash binding whose root is not in any container.
        return inflate(inflater, null, false);
    }
}
