/*
 * Binds one error-question list item whose ConstraintLayout root holds question text, a check box,
 * a background view, a shadow view, an icon, number and size labels, and a nested RecyclerView.
 * The inflate overloads build the item and pass its root to bind. bind looks up nine child views
 * in a fixed order, returns a binding only when all are found, and otherwise throws naming the
 * first id that failed. The field names differ from some layout ids; for example checkBox is found
 * by item_checked and errorBackground by item_error_bg.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.shadow.ShadowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code R.layout.item_error_question}.
 */
public final class ItemErrorQuestionBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FontTextView content;
    @NonNull public final CheckBox checkBox;
    /**
     * Held as a plain View, so callers can use only View methods on it without casting.
     */
    @NonNull public final View errorBackground;
    /**
     * An inner ConstraintLayout found by item_error_question_parent; it is separate from the
     * private root held for getRoot.
     */
    @NonNull public final ConstraintLayout errorQuestionParent;
    @NonNull public final ShadowView errorShadowView;
    @NonNull public final AppCompatImageView instructionsIcon;
    @NonNull public final TextView qtNumText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView size;

    private ItemErrorQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView content,
            @NonNull CheckBox checkBox, @NonNull View errorBackground,
            @NonNull ConstraintLayout errorQuestionParent, @NonNull ShadowView errorShadowView,
            @NonNull AppCompatImageView instructionsIcon, @NonNull TextView qtNumText,
            @NonNull RecyclerView recyclerView, @NonNull TextView size) {
        this.rootView = rootView;
        this.content = content;
        this.checkBox = checkBox;
        this.errorBackground = errorBackground;
        this.errorQuestionParent = errorQuestionParent;
        this.errorShadowView = errorShadowView;
        this.instructionsIcon = instructionsIcon;
        this.qtNumText = qtNumText;
        this.recyclerView = recyclerView;
        this.size = size;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For list items, a RecyclerView adapter typically passes its parent with attachToParent false
     * so the item gets the parent's layout params but is added by the RecyclerView itself.
     */
    @NonNull
    public static ItemErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_error_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemErrorQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // Each step sets id before the lookup, so at a break the id names the view that could not
        // be found.
        id = R.id.content;
        FontTextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            break missingId;
        }

        id = R.id.item_checked;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            break missingId;
        }

        id = R.id.item_error_bg;
        View errorBackground = ViewBindings.findChildViewById(rootView, id);
        if (errorBackground == null) {
            break missingId;
        }

        id = R.id.item_error_question_parent;
        ConstraintLayout errorQuestionParent = ViewBindings.findChildViewById(rootView, id);
        if (errorQuestionParent == null) {
            break missingId;
        }

        id = R.id.item_error_shadow_view;
        ShadowView errorShadowView = ViewBindings.findChildViewById(rootView, id);
        if (errorShadowView == null) {
            break missingId;
        }

        id = R.id.item_instructions_icon;
        AppCompatImageView instructionsIcon = ViewBindings.findChildViewById(rootView, id);
        if (instructionsIcon == null) {
            break missingId;
        }

        id = R.id.item_qtNum_text;
        TextView qtNumText = ViewBindings.findChildViewById(rootView, id);
        if (qtNumText == null) {
            break missingId;
        }

        // The lookup is limited to this item's tree, so the same recyclerView id used in other
        // layouts does not match views outside this item.
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.size;
        TextView size = ViewBindings.findChildViewById(rootView, id);
        if (size == null) {
            break missingId;
        }

        // Reached only when all nine lookups succeeded; the root is cast to ConstraintLayout only
        // at this point.
        return new ItemErrorQuestionBinding((ConstraintLayout) rootView, content, checkBox, errorBackground, errorQuestionParent, errorShadowView, instructionsIcon, qtNumText, recyclerView, size);
        }
        // For example, if content and item_checked are found but item_error_bg is not, the message
        // carries the resource name of item_error_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
