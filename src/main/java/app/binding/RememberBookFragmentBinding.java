package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Holds the views of fragment_remember_book: six required children under a LinearLayout root.
 */
public final class RememberBookFragmentBinding implements c_2 {
    @a.i0_2
    private final LinearLayout rootView;

    @a.i0_2
    public final FrameLayout editRoot;

    @a.i0_2
    public final FrameLayout frameRoot;

    @a.i0_2
    public final RecyclerView recyclerView;

    @a.i0_2
    public final TextView checkAll;

    @a.i0_2
    public final TextView deleteButton;

    @a.i0_2
    public final TextView outButton;

    private RememberBookFragmentBinding(@a.i0_2 LinearLayout rootView,
            @a.i0_2 FrameLayout editRoot, @a.i0_2 FrameLayout frameRoot,
            @a.i0_2 RecyclerView recyclerView, @a.i0_2 TextView checkAll,
            @a.i0_2 TextView deleteButton, @a.i0_2 TextView outButton) {
        this.rootView = rootView;
        this.editRoot = editRoot;
        this.frameRoot = frameRoot;
        this.recyclerView = recyclerView;
        this.checkAll = checkAll;
        this.deleteButton = deleteButton;
        this.outButton = outButton;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static RememberBookFragmentBinding inflate(@a.i0_2 LayoutInflater inflater) {
        // Without a parent the caller must attach the returned root, and its layout_ attributes go
        // unresolved.
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static RememberBookFragmentBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the return value as the layout root for bind.
        // Attaching happens by hand below.
        final View root = inflater.inflate(R.layout.fragment_remember_book, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static RememberBookFragmentBinding bind(@a.i0_2 View rootView) {
        // Each lookup stores its id first, so a break leaves id naming the first view not found,
        // in the order below.
        int id;
        missingId: {
            id = R.id.fl_edit_root;
            FrameLayout editRoot = (FrameLayout) d_2.a(rootView, id);
            if (editRoot == null) {
                break missingId;
            }

            // fl_root, recycler_view, tv_check_all and tv_delete are the same R.id constants
            // NotificationsBinding looks up. Removing one from the resources breaks both bindings.
            id = R.id.fl_root;
            FrameLayout frameRoot = (FrameLayout) d_2.a(rootView, id);
            if (frameRoot == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_check_all;
            TextView checkAll = (TextView) d_2.a(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteButton = (TextView) d_2.a(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.tv_out;
            TextView outButton = (TextView) d_2.a(rootView, id);
            if (outButton == null) {
                break missingId;
            }

            // A root other than LinearLayout throws ClassCastException here, after every child
            // lookup has passed.
            return new RememberBookFragmentBinding((LinearLayout) rootView, editRoot, frameRoot,
                    recyclerView, checkAll, deleteButton, outButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
