/*
 * Connects the item_vip_task_information layout to five typed views under a LinearLayout root.
 * They are a TextView, an AppCompatImageView, a ConstraintLayout, a FontTextView and a
 * RecyclerView. inflate builds the tree and passes its root to bind, which finds each view by ID
 * in order and throws on the first one missing. Some field names differ from their resource IDs,
 * so a failure message has to be matched against the layout's IDs, not the field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

/**
 * 会员任务信息
 */


public final class ItemVipTaskInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.icti_ck; error messages use that ID name, not this field's name.
     */
    @NonNull
    public final TextView ictiCheck;

    /**
     * Bound from R.id.ivti_jt; search the layout for that ID, not for this field name.
     */
    @NonNull
    public final AppCompatImageView ivtiArrow;

    @NonNull
    public final ConstraintLayout ivtiLawLayout;

    /**
     * FontTextView is a library widget; the lookup only succeeds if the view with ivti_lawName has
     * a type assignable to it, since findChildViewById casts the result.
     */
    @NonNull
    public final FontTextView ivtiLawName;

    @NonNull
    public final RecyclerView ivtiRecycler;

    /**
     * Private, so only bind creates instances, and only after all five lookups are non-null.
     */
    private ItemVipTaskInformationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ictiCheck, @NonNull AppCompatImageView ivtiArrow,
            @NonNull ConstraintLayout ivtiLawLayout, @NonNull FontTextView ivtiLawName,
            @NonNull RecyclerView ivtiRecycler) {
        this.rootView = rootView;
        this.ictiCheck = ictiCheck;
        this.ivtiArrow = ivtiArrow;
        this.ivtiLawLayout = ivtiLawLayout;
        this.ivtiLawName = ivtiLawName;
        this.ivtiRecycler = ivtiRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipTaskInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipTaskInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root so bind can cast it; a
        // parent only contributes layout params here.
        View root = inflater.inflate(R.layout.item_vip_task_information, parent, false);
        // A true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipTaskInformationBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on break it holds the first ID that was not
        // found.
        missingId: {
            id = R.id.icti_ck;
            TextView ictiCheck = ViewBindings.findChildViewById(rootView, id);
            if (ictiCheck == null) {
                break missingId;
            }

            id = R.id.ivti_jt;
            AppCompatImageView ivtiArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivtiArrow == null) {
                break missingId;
            }

            id = R.id.ivti_law_layout;
            ConstraintLayout ivtiLawLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivtiLawLayout == null) {
                break missingId;
            }

            id = R.id.ivti_lawName;
            FontTextView ivtiLawName = ViewBindings.findChildViewById(rootView, id);
            if (ivtiLawName == null) {
                break missingId;
            }

            id = R.id.ivti_recycler;
            RecyclerView ivtiRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ivtiRecycler == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemVipTaskInformationBinding((LinearLayout) rootView, ictiCheck, ivtiArrow,
                    ivtiLawLayout, ivtiLawName, ivtiRecycler);
        }
        // Example: with ivti_law_layout absent, the earlier two lookups pass and the message ends
        // with id/ivti_law_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
