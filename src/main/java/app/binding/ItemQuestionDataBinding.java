/*
 * Connects the item_question_data_rv layout to twelve typed child views plus its root
 * LinearLayout. These include a FillTextView, a SegmentTabLayout, an image, frame and linear
 * containers, a plain divider view and several text views. inflate creates the tree and passes its
 * root to bind. bind searches below that root for each required ID in a fixed order and stops at
 * the first one that is absent. The binding either holds every view or is never created, because
 * each constructor argument is checked against null before construction. The fields are public and
 * final, so adapters read them directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FillTextView;

/**
 * 做题数据
 */


public final class ItemQuestionDataBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated root itself, unlike llRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FillTextView fillTextView;

    @NonNull
    public final FrameLayout flTextMode;

    @NonNull
    public final ImageView ivImage;

    /**
     * Typed only as View, so any view class carrying the line_1 ID satisfies the lookup.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llRememberMode;

    /**
     * A LinearLayout found by the ll_root ID below the root, separate from rootView even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SegmentTabLayout stlTab;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvRememberResult;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances only come from bind, after every view has been checked against null.
     */
    private ItemQuestionDataBinding(@NonNull LinearLayout rootView, @NonNull FillTextView fillTextView,
            @NonNull FrameLayout flTextMode, @NonNull ImageView ivImage, @NonNull View line1,
            @NonNull LinearLayout llRememberMode, @NonNull LinearLayout llRoot,
            @NonNull SegmentTabLayout stlTab, @NonNull TextView tvClassName,
            @NonNull TextView tvRead, @NonNull TextView tvRememberResult, @NonNull TextView tvSave,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.fillTextView = fillTextView;
        this.flTextMode = flTextMode;
        this.ivImage = ivImage;
        this.line1 = line1;
        this.llRememberMode = llRememberMode;
        this.llRoot = llRoot;
        this.stlTab = stlTab;
        this.tvClassName = tvClassName;
        this.tvRead = tvRead;
        this.tvRememberResult = tvRememberResult;
        this.tvSave = tvSave;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is item_question_data_rv. attachToRoot stays false so the returned
        // view is the layout root and not the parent.
        View root = inflater.inflate(R.layout.item_question_data_rv, parent, false);
        // Requires a non-null parent when true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionDataBinding bind(@NonNull View rootView) {
        int id;
        // The twelve lookups run in the order of the fields. id is reassigned before each one, so
        // it names whichever view first comes back null.
        missingId: {
            id = R.id.fill_textview;
            FillTextView fillTextView = ViewBindings.findChildViewById(rootView, id);
            if (fillTextView == null) {
                break missingId;
            }

            id = R.id.fl_text_mode;
            FrameLayout flTextMode = ViewBindings.findChildViewById(rootView, id);
            if (flTextMode == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_remember_mode;
            LinearLayout llRememberMode = ViewBindings.findChildViewById(rootView, id);
            if (llRememberMode == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.stl_tab;
            SegmentTabLayout stlTab = ViewBindings.findChildViewById(rootView, id);
            if (stlTab == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = ViewBindings.findChildViewById(rootView, id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_remember_result;
            TextView tvRememberResult = ViewBindings.findChildViewById(rootView, id);
            if (tvRememberResult == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new ItemQuestionDataBinding((LinearLayout) rootView, fillTextView, flTextMode,
                    ivImage, line1, llRememberMode, llRoot, stlTab, tvClassName, tvRead,
                    tvRememberResult, tvSave, tvSubmit);
        }
        // Example: if tv_save is absent but everything before it exists, id is R.id.tv_save and
        // the message ends with id/tv_save. tv_submit is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
