/*
 * Connects the report_list_child_item layout to a LinearLayout and four TextViews, all held with a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind finds ll_info,
 * tv_des, tv_line, tv_title and tv_write in that order and throws for the first one absent. The
 * constructor is private, so a binding exists only once every view has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * 报告列表子项
 */


public final class ReportListChildItemBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, this root is a RelativeLayout, and getRoot returns that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvDes;

    /**
     * tv_line is bound as a TextView, so the layout must declare that ID on a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWrite;

    /**
     * Arguments follow the same order as the lookups in bind.
     */
    private ReportListChildItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llInfo,
            @NonNull TextView tvDes, @NonNull TextView tvLine, @NonNull TextView tvTitle,
            @NonNull TextView tvWrite) {
        this.rootView = rootView;
        this.llInfo = llInfo;
        this.tvDes = tvDes;
        this.tvLine = tvLine;
        this.tvTitle = tvTitle;
        this.tvWrite = tvWrite;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportListChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than the parent;
        // attaching, if requested, happens below.
        View root = inflater.inflate(R.layout.report_list_child_item, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportListChildItemBinding bind(@NonNull View rootView) {
        int id;
        // On break, id still holds the ID of the first lookup that returned null.
        missingId: {
            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_write;
            TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
            if (tvWrite == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with another root type throws
            // ClassCastException.
            return new ReportListChildItemBinding((RelativeLayout) rootView, llInfo, tvDes, tvLine,
                    tvTitle, tvWrite);
        }
        // Example: if only tv_title is absent, the message ends with id/tv_title and tv_write is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
