/*
 * Binds the views of one inflated dialog layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the bottom RelativeLayout and the TextSwitcher beneath that
 * root and stores them alongside it. bind throws before construction if either child is absent, so
 * an instance never exists with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameFirstIntroduceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextSwitcher switcher;

    /**
     * Same object as root, because bind passes the one root view for both; getRoot returns it too.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    private GameFirstIntroduceBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout,
                                      @NonNull RelativeLayout bottomLayout, @NonNull TextSwitcher switcher) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.switcher = switcher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameFirstIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameFirstIntroduceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the value returned is the layout's own root rather than the
        // parent; the parent is passed only for layout params. A true attachToParent needs a
        // non-null parent, since addView below is called on it.
        View root = inflater.inflate(R.layout.dialog_game_first_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameFirstIntroduceBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        RelativeLayout rootView_ = (RelativeLayout) rootView;
        // The root cast above runs before any lookup, so a root that is not a RelativeLayout
        // throws ClassCastException first.
        int id;
        missingId: {
            id = R.id.rl_bottom;
            // findChildViewById searches only below rootView, not rootView itself; the result is
            // cast to the declared type, so a view of another class under this ID throws
            // ClassCastException instead of breaking out.
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.switcher;
            TextSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            return new GameFirstIntroduceBinding((RelativeLayout) rootView, rootView_, rlBottom, switcher);
        }
        // After a break, id still holds the ID that failed: if rl_bottom is found but switcher is
        // not, the message names switcher's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
