/*
 * Holds typed references to the views of the activity_game_sections layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by ID in a fixed order and wraps the common_toolbar
 * child in a nested TitleBarBinding. Only when every lookup succeeds does it call the private
 * constructor; the first lookup that returns null ends the process with a NullPointerException
 * naming that ID. The finished object is read-only, since every field is final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ObservableScrollView;
import com.pelrolio.library.widgets.RoundImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding 类
 */
public final class ActivityGameSectionsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot; bind passes this
     * same object to rootLayout as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a child lookup: bind casts the root itself to RelativeLayout and stores it here, so
     * rootLayout and getRoot() return one object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * A nested binding rather than a raw view: bind finds the common_toolbar child and passes it
     * to TitleBarBinding.bind, so the toolbar's own children are reached through this object.
     */
    @NonNull
    public final TitleBarBinding commonToolbar;

    @NonNull
    public final FrameLayout fLHead;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView gameLawList;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivCloudLeft;

    @NonNull
    public final ImageView ivCloudRight;

    @NonNull
    public final RoundImageView ivHeader;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout sectionsLinear;

    @NonNull
    public final LinearLayout sectionsLinearLl;

    @NonNull
    public final LinearLayout sectionsLinearLlBg;

    @NonNull
    public final ImageView sectionsLlIv1;

    @NonNull
    public final ImageView sectionsLlIv2;

    @NonNull
    public final ImageView sectionsLlIvBg;

    @NonNull
    public final ObservableScrollView sectionsSv2;

    @NonNull
    public final LinearLayout sectionsSv2LinearLayout1;

    @NonNull
    public final LinearLayout sectionsSv2LinearLayout2;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private ActivityGameSectionsBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout rootLayout, @NonNull TitleBarBinding commonToolbar,
        @NonNull FrameLayout fLHead, @NonNull FrameLayout flRoot,
        @NonNull FrameLayout frameLayout, @NonNull RecyclerView gameLawList,
        @NonNull ImageView headImage, @NonNull ImageView iv, @NonNull ImageView ivCloudLeft,
        @NonNull ImageView ivCloudRight, @NonNull RoundImageView ivHeader,
        @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout sectionsLinear,
        @NonNull LinearLayout sectionsLinearLl, @NonNull LinearLayout sectionsLinearLlBg,
        @NonNull ImageView sectionsLlIv1, @NonNull ImageView sectionsLlIv2,
        @NonNull ImageView sectionsLlIvBg, @NonNull ObservableScrollView sectionsSv2,
        @NonNull LinearLayout sectionsSv2LinearLayout1,
        @NonNull LinearLayout sectionsSv2LinearLayout2) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.commonToolbar = commonToolbar;
        this.fLHead = fLHead;
        this.flRoot = flRoot;
        this.frameLayout = frameLayout;
        this.gameLawList = gameLawList;
        this.headImage = headImage;
        this.iv = iv;
        this.ivCloudLeft = ivCloudLeft;
        this.ivCloudRight = ivCloudRight;
        this.ivHeader = ivHeader;
        this.relativeLayout = relativeLayout;
        this.sectionsLinear = sectionsLinear;
        this.sectionsLinearLl = sectionsLinearLl;
        this.sectionsLinearLlBg = sectionsLinearLlBg;
        this.sectionsLlIv1 = sectionsLlIv1;
        this.sectionsLlIv2 = sectionsLlIv2;
        this.sectionsLlIvBg = sectionsLlIvBg;
        this.sectionsSv2 = sectionsSv2;
        this.sectionsSv2LinearLayout1 = sectionsSv2LinearLayout1;
        this.sectionsSv2LinearLayout2 = sectionsSv2LinearLayout2;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
     * attributes; use the three-argument form when those matter.
     */
    @NonNull
    public static ActivityGameSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced for addView.
     */
    @NonNull
    public static ActivityGameSectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent, which is what bind needs. The parent still supplies
        // LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_game_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be the RelativeLayout root of activity_game_sections; any other type
     * fails at the cast with a ClassCastException before any lookup runs.
     */
    @NonNull
    public static ActivityGameSectionsBinding bind(@NonNull View rootView) {
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        // Set just before each lookup, so that when a lookup breaks out of the labelled block, id
        // still holds the ID that failed.
        int id;
        // Lookups run in this fixed order and stop at the first null, so only one missing view is
        // reported even when several are absent.
        missingId: {
            id = R.id.common_toolbar;
            // findChildViewById searches the root's descendants, not the root itself; the result
            // stays a plain View because it goes to the nested binding.
            View commonToolbarView = ViewBindings.findChildViewById(rootView, R.id.common_toolbar);
            if (commonToolbarView == null) {
                break missingId;
            }
            // Converted at once, so the nested binding exists before the remaining lookups; from
            // here on only the outer layout's IDs are checked.
            TitleBarBinding commonToolbar = TitleBarBinding.bind(commonToolbarView);

            id = R.id.fL_head;
            FrameLayout fLHead = ViewBindings.findChildViewById(rootView, R.id.fL_head);
            if (fLHead == null) {
                break missingId;
            }

            id = R.id.fl_root;
            FrameLayout flRoot = ViewBindings.findChildViewById(rootView, R.id.fl_root);
            if (flRoot == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.game_law_list;
            RecyclerView gameLawList = ViewBindings.findChildViewById(rootView, R.id.game_law_list);
            if (gameLawList == null) {
                break missingId;
            }

            id = R.id.head_image;
            ImageView headImage = ViewBindings.findChildViewById(rootView, R.id.head_image);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_cloud_left;
            ImageView ivCloudLeft = ViewBindings.findChildViewById(rootView, R.id.iv_cloud_left);
            if (ivCloudLeft == null) {
                break missingId;
            }

            id = R.id.iv_cloud_right;
            ImageView ivCloudRight = ViewBindings.findChildViewById(rootView, R.id.iv_cloud_right);
            if (ivCloudRight == null) {
                break missingId;
            }

            id = R.id.iv_header;
            RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.sections_linear;
            RelativeLayout sectionsLinear = ViewBindings.findChildViewById(rootView, R.id.sections_linear);
            if (sectionsLinear == null) {
                break missingId;
            }

            id = R.id.sections_linear_ll;
            LinearLayout sectionsLinearLl = ViewBindings.findChildViewById(rootView, R.id.sections_linear_ll);
            if (sectionsLinearLl == null) {
                break missingId;
            }

            id = R.id.sections_linear_ll_bg;
            LinearLayout sectionsLinearLlBg = ViewBindings.findChildViewById(rootView, R.id.sections_linear_ll_bg);
            if (sectionsLinearLlBg == null) {
                break missingId;
            }

            id = R.id.sections_ll_iv1;
            ImageView sectionsLlIv1 = ViewBindings.findChildViewById(rootView, R.id.sections_ll_iv1);
            if (sectionsLlIv1 == null) {
                break missingId;
            }

            id = R.id.sections_ll_iv2;
            ImageView sectionsLlIv2 = ViewBindings.findChildViewById(rootView, R.id.sections_ll_iv2);
            if (sectionsLlIv2 == null) {
                break missingId;
            }

            id = R.id.sections_ll_iv_bg;
            ImageView sectionsLlIvBg = ViewBindings.findChildViewById(rootView, R.id.sections_ll_iv_bg);
            if (sectionsLlIvBg == null) {
                break missingId;
            }

            id = R.id.sections_sv2;
            ObservableScrollView sectionsSv2 = ViewBindings.findChildViewById(rootView, R.id.sections_sv2);
            if (sectionsSv2 == null) {
                break missingId;
            }

            id = R.id.sections_sv2_linearLayout1;
            LinearLayout sectionsSv2LinearLayout1 = ViewBindings.findChildViewById(rootView, R.id.sections_sv2_linearLayout1);
            if (sectionsSv2LinearLayout1 == null) {
                break missingId;
            }

            id = R.id.sections_sv2_linearLayout2;
            LinearLayout sectionsSv2LinearLayout2 = ViewBindings.findChildViewById(rootView, R.id.sections_sv2_linearLayout2);
            if (sectionsSv2LinearLayout2 == null) {
                break missingId;
            }

            // Reached only when all twenty child lookups succeeded, so every field of the new
            // object is non-null. The root is cast again and passed twice, once as rootView and
            // once as rootLayout.
            return new ActivityGameSectionsBinding((RelativeLayout) rootView, rootLayout, commonToolbar, fLHead,
                    flRoot, frameLayout, gameLawList, headImage, iv, ivCloudLeft,
                    ivCloudRight, ivHeader, relativeLayout, sectionsLinear, sectionsLinearLl,
                    sectionsLinearLlBg, sectionsLlIv1, sectionsLlIv2, sectionsLlIvBg,
                    sectionsSv2, sectionsSv2LinearLayout1, sectionsSv2LinearLayout2);
        }
        // Turns the numeric ID into its package:type/name string. For example, if the fl_root
        // lookup returned null, id still equals R.id.fl_root and the message ends with that
        // entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the @NonNull contract of bind holds on every normal
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
