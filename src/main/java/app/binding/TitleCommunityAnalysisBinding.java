package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

/**
 * Typed reference to the cancel image of R.layout.title_community_analysis.
 */
public final class TitleCommunityAnalysisBinding implements o0.c_2 {
    @a.i0_2
    private final RelativeLayout rootView;
    @a.i0_2
    public final ImageView ivCancle;

    private TitleCommunityAnalysisBinding(@a.i0_2 RelativeLayout rootView,
            @a.i0_2 ImageView ivCancle) {
        this.rootView = rootView;
        this.ivCancle = ivCancle;
    }

    @Override
    @a.i0_2
    public RelativeLayout c() {
        return rootView;
    }

    @a.i0_2
    public static TitleCommunityAnalysisBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static TitleCommunityAnalysisBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // The layout params come from parent, and the root is attached only when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.title_community_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static TitleCommunityAnalysisBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // This is the only required child. Its absence is reported by resource name below.
            id = R.id.iv_cancle;
            ImageView ivCancle = (ImageView) o0.d_2.a(rootView, id);
            if (ivCancle == null) {
                break missingId;
            }

            // This cast fails unless the root is a RelativeLayout.
            return new TitleCommunityAnalysisBinding((RelativeLayout) rootView, ivCancle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
