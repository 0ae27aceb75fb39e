/*
 * Binds the material_text_head layout, whose root is a ScrollView holding one required TextView.
 * The inflate overloads load it and delegate to bind. bind casts the root, finds the text view and
 * builds the instance, or throws a NullPointerException naming the text view's id when it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class MaterialTextHeadBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView contentText;

    /**
     * Holds the same ScrollView object as rootView, because bind derives both from the one root.
     */
    @NonNull
    public final ScrollView scrollView;

    private MaterialTextHeadBinding(@NonNull ScrollView rootView,
            @NonNull ScrollView scrollView, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialTextHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialTextHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.material_text_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialTextHeadBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root of another class throws ClassCastException
        // rather than the missing-view error.
        ScrollView scrollView = (ScrollView) rootView;

        int id;
        // With only one lookup, a break always leaves id at R.id.tv_material_content, so that is
        // the only name the message can carry.
        missingId: {
            id = R.id.tv_material_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            return new MaterialTextHeadBinding((ScrollView) rootView, scrollView, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
