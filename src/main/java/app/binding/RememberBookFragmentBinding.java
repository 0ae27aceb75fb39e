/*
 * Wraps the fragment_remember_book layout. It exposes two frame containers, a RecyclerView and
 * three text views as typed fields. Inflate produces the tree, and bind resolves each child in
 * turn. Bind constructs the holder only when all six are present, and otherwise throws with the
 * name of the first absent id. getRoot returns the top LinearLayout, and the fields do not change
 * after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RememberBookFragmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Two FrameLayouts are held, from fl_edit_root and fl_root. Their ids differ, so they are
     * separate lookups and separate checks.
     */
    @androidx.annotation.NonNull
    public final FrameLayout editRoot;

    @androidx.annotation.NonNull
    public final FrameLayout frameRoot;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView checkAll;

    @androidx.annotation.NonNull
    public final TextView deleteButton;

    @androidx.annotation.NonNull
    public final TextView outButton;

    /**
     * Private and positional. The two FrameLayout arguments and the three TextView arguments share
     * types, so a reordering in bind would compile but swap views.
     */
    private RememberBookFragmentBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull FrameLayout editRoot, @androidx.annotation.NonNull FrameLayout frameRoot,
            @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView checkAll,
            @androidx.annotation.NonNull TextView deleteButton, @androidx.annotation.NonNull TextView outButton) {
        this.rootView = rootView;
        this.editRoot = editRoot;
        this.frameRoot = frameRoot;
        this.recyclerView = recyclerView;
        this.checkAll = checkAll;
        this.deleteButton = deleteButton;
        this.outButton = outButton;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RememberBookFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RememberBookFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned rather than parent because attachToRoot is false. Attaching, when
        // asked for, is done by addView below and needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_remember_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RememberBookFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // Checks follow this order: fl_edit_root, fl_root, recycler_view, tv_check_all,
            // tv_delete, tv_out. The first one missing decides the message.
            id = R.id.fl_edit_root;
            FrameLayout editRoot = ViewBindings.findChildViewById(rootView, id);
            if (editRoot == null) {
                break missingId;
            }

            id = R.id.fl_root;
            FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
            if (frameRoot == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_check_all;
            TextView checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // Last lookup. If it alone fails, id holds tv_out when the block is left.
            id = R.id.tv_out;
            TextView outButton = ViewBindings.findChildViewById(rootView, id);
            if (outButton == null) {
                break missingId;
            }

            // Reached only with all six children found. The root cast throws ClassCastException
            // for a non-LinearLayout root.
            return new RememberBookFragmentBinding((LinearLayout) rootView, editRoot, frameRoot,
                    recyclerView, checkAll, deleteButton, outButton);
        }
        // Only the break path arrives here. It produces a "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
