package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.dialog_game_first_introduce: the rl_bottom layout and a
 * TextSwitcher.
 */
public final class GameFirstIntroduceBinding implements c_2 {
    @i0_2
    private final RelativeLayout root;

    @i0_2
    public final RelativeLayout bottomLayout;

    @i0_2
    public final TextSwitcher switcher;

    @i0_2
    public final RelativeLayout rootLayout;

    private GameFirstIntroduceBinding(@i0_2 RelativeLayout root, @i0_2 RelativeLayout rootLayout,
                                      @i0_2 RelativeLayout bottomLayout, @i0_2 TextSwitcher switcher) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.switcher = switcher;
    }

    @Override
    @i0_2
    public RelativeLayout c() {
        return root;
    }

    @i0_2
    public static GameFirstIntroduceBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, or addView throws
     * NullPointerException.
     */
    @i0_2
    public static GameFirstIntroduceBinding inflate(@i0_2 LayoutInflater inflater,
                                                    @j0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_game_first_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout; the cast fails before either lookup otherwise.
     */
    @i0_2
    public static GameFirstIntroduceBinding bind(@i0_2 View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        RelativeLayout rootView_ = (RelativeLayout) rootView;
        int id;
        missingId: {
            id = R.id.rl_bottom;
            RelativeLayout rlBottom = (RelativeLayout) d_2.a(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.switcher;
            TextSwitcher switcher = (TextSwitcher) d_2.a(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            // root and rootLayout receive the same view.
            return new GameFirstIntroduceBinding((RelativeLayout) rootView, rootView_, rlBottom, switcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
