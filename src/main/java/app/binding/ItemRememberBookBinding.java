/*
 * Binds an expandable book item: a FrameLayout root holding a title row with check box, arrow,
 * title and count, a shadow view, and a LinearLayout around a nested RecyclerView. The inflate
 * overloads build the item and hand its root to bind, which looks up eight children by id in order
 * and throws naming the first one missing. The root FrameLayout is stored both as the private root
 * for getRoot and as the public frameLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.shadow.ShadowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code R.layout.item_remember_book}.
 */
public final class ItemRememberBookBinding implements ViewBinding {
    /**
     * The same object as frameLayout; getRoot returns it as a FrameLayout.
     */
    @NonNull private final FrameLayout rootView;
    /**
     * Public alias of the root so callers can reach it as a field without calling getRoot.
     */
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final RecyclerView itemRv;
    @NonNull public final ImageView ivArrow;
    @NonNull public final ImageView ivCheckBox;
    @NonNull public final LinearLayout llRecyclerRoot;
    @NonNull public final RelativeLayout rlTitle;
    @NonNull public final ShadowView shadowView;
    @NonNull public final TextView tvNum;
    @NonNull public final FontTextView tvTitle;

    private ItemRememberBookBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView itemRv, @NonNull ImageView ivArrow, @NonNull ImageView ivCheckBox,
            @NonNull LinearLayout llRecyclerRoot, @NonNull RelativeLayout rlTitle,
            @NonNull ShadowView shadowView, @NonNull TextView tvNum, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.itemRv = itemRv;
        this.ivArrow = ivArrow;
        this.ivCheckBox = ivCheckBox;
        this.llRecyclerRoot = llRecyclerRoot;
        this.rlTitle = rlTitle;
        this.shadowView = shadowView;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRememberBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the tree is always inflated unattached and then
     * added, so the returned view is the item root.
     */
    @NonNull
    public static ItemRememberBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_remember_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRememberBookBinding bind(@NonNull View rootView) {
        // The root view itself is the frame layout
        FrameLayout frameLayout = (FrameLayout) rootView;
        // Holds the id being looked up, so the throw below can name the first view that was not
        // found.
        int id;
        missingId: {
        // The cast above runs before this lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before any child is checked.
        id = R.id.item_rv;
        RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
        if (itemRv == null) {
            break missingId;
        }

        id = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
            break missingId;
        }

        id = R.id.iv_checkBox;
        ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (ivCheckBox == null) {
            break missingId;
        }

        id = R.id.ll_recycler_root;
        LinearLayout llRecyclerRoot = ViewBindings.findChildViewById(rootView, id);
        if (llRecyclerRoot == null) {
            break missingId;
        }

        id = R.id.rl_title;
        RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
        if (rlTitle == null) {
            break missingId;
        }

        id = R.id.shadow_view;
        ShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
        if (shadowView == null) {
            break missingId;
        }

        id = R.id.tv_num;
        TextView tvNum = ViewBindings.findChildViewById(rootView, id);
        if (tvNum == null) {
            break missingId;
        }

        id = R.id.tv_title;
        FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // frameLayout is passed twice, once as the private root and once as the public field, so
        // both refer to the same view.
        return new ItemRememberBookBinding(frameLayout, frameLayout, itemRv, ivArrow,
                ivCheckBox, llRecyclerRoot, rlTitle, shadowView, tvNum, tvTitle);
        }
        // For example, if item_rv and iv_arrow are found but iv_checkBox is not, the message names
        // iv_checkBox and the remaining lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
