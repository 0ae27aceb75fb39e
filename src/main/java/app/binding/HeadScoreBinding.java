package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the two FontTextViews of R.layout.head_score. There is no rootLayout field.
 */
public final class HeadScoreBinding implements c_2 {
    @i0_2
    private final RelativeLayout root;

    @i0_2
    public final FontTextView scoreText;

    @i0_2
    public final FontTextView tipTag;

    private HeadScoreBinding(@i0_2 RelativeLayout root, @i0_2 FontTextView scoreText,
                             @i0_2 FontTextView tipTag) {
        this.root = root;
        this.scoreText = scoreText;
        this.tipTag = tipTag;
    }

    @Override
    @i0_2
    public RelativeLayout c() {
        return root;
    }

    @i0_2
    public static HeadScoreBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, or addView throws
     * NullPointerException.
     */
    @i0_2
    public static HeadScoreBinding inflate(@i0_2 LayoutInflater inflater,
                                           @j0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.head_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is cast only at construction, so a root that is not a RelativeLayout fails after
     * both lookups succeed.
     */
    @i0_2
    public static HeadScoreBinding bind(@i0_2 View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.head_score_tv_score;
            FontTextView headScoreTvScore = (FontTextView) d_2.a(rootView, id);
            if (headScoreTvScore == null) {
                break missingId;
            }

            id = R.id.tip_tag;
            FontTextView tipTag = (FontTextView) d_2.a(rootView, id);
            if (tipTag == null) {
                break missingId;
            }

            // scoreText is bound from head_score_tv_score. The two FontTextView arguments are
            // matched by position.
            return new HeadScoreBinding((RelativeLayout) rootView, headScoreTvScore, tipTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
