/*
 * Binds a title bar layout made of a RelativeLayout root and one ImageView with id iv_cancle.
 * inflate creates the tree and passes it to bind. bind returns the holder only when that ImageView
 * is found beneath the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

public final class TitleCommunityAnalysisBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;
    /**
     * The only child this binding exposes. bind finds it by id below the root.
     */
    @androidx.annotation.NonNull
    public final ImageView ivCancle;

    private TitleCommunityAnalysisBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView ivCancle) {
        this.rootView = rootView;
        this.ivCancle = ivCancle;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TitleCommunityAnalysisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TitleCommunityAnalysisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned root is the new layout. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.title_community_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TitleCommunityAnalysisBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // This is the single lookup. If it fails, id stays R.id.iv_cancle and the exception
            // names it.
            id = R.id.iv_cancle;
            ImageView ivCancle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCancle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new TitleCommunityAnalysisBinding((RelativeLayout) rootView, ivCancle);
        }
        // Resolves the id that failed into its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
