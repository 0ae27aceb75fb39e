/*
 * Binds a list item row with a ConstraintLayout root. The row holds a read-status marker, a
 * chapter FontTextView, a content TextView and a time TextView, and the root is exposed again as
 * container. bind checks the four children in a fixed order and reports the first one missing.
 * Callers reach bind through either inflate overload or call it directly on a recycled row root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

public final class ItemMyReplayRvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The read marker is typed as a plain View, so any view type under is_read is accepted.
     */
    @NonNull
    public final View readStatus;

    /**
     * container is the root itself, cast to ConstraintLayout in bind, so it and rootView refer to
     * the same view.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The chapter text needs the FontTextView type. A plain TextView under tv_chapter fails with
     * ClassCastException when it is assigned in bind.
     */
    @NonNull
    public final FontTextView chapterText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    private ItemMyReplayRvBinding(@NonNull ConstraintLayout rootView, @NonNull View readStatus,
            @NonNull ConstraintLayout container, @NonNull FontTextView chapterText,
            @NonNull TextView contentText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.readStatus = readStatus;
        this.container = container;
        this.chapterText = chapterText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyReplayRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyReplayRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach. If attachToParent is true, the row is added by addView, so
        // bind still receives the row root.
        View root = inflater.inflate(R.layout.item_my_replay_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyReplayRvBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // is_read is checked first. Since it is a plain View, the only way this lookup fails
            // is a missing child.
            id = R.id.is_read;
            View readStatus = ViewBindings.findChildViewById(rootView, id);
            if (readStatus == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
            // ClassCastException only after is_read has been found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tv_chapter;
            FontTextView chapterText = ViewBindings.findChildViewById(rootView, id);
            if (chapterText == null) {
                break missingId;
            }

            // Example: if tv_chapter exists but tv_content does not, id is R.id.tv_content when
            // the break fires, and that name goes into the message.
            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new ItemMyReplayRvBinding((ConstraintLayout) rootView, readStatus, container, chapterText,
                    contentText, timeText);
        }
        // This is reached by any of the four breaks, with id set to the child whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
