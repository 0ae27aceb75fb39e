/*
 * Binds the toolbar_report layout, which is inflated straight into a parent supplied by the
 * caller. inflate adds the layout's views to parent and then binds against parent itself, so
 * getRoot returns that parent rather than a view created from this layout. bind looks up eleven
 * children by id in a fixed order, from common_toolbar to tv_toolbar. It throws a
 * NullPointerException naming the first id not found. Lookups search beneath whatever root is
 * given, so bind works on any root under which these ids can be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelrolio.judicature.exam.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Function: 答题报表页面的head布局
 */
//toolbar_report
public final class ToolbarReportBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view was passed to bind; after inflate it is the
     * parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final TextView ibLeftTxt;

    @NonNull
    public final ImageButton ibLeftbtn;

    @NonNull
    public final TextView ibRightTxt;

    @NonNull
    public final ImageButton ibRightbtn;

    @NonNull
    public final ImageButton ibRightbtn2;

    @NonNull
    public final TextView ibRighttv;

    @NonNull
    public final ImageView ivLineTitle;

    @NonNull
    public final ImageView ivPushCion;

    @NonNull
    public final RelativeLayout rlPushIcon;

    @NonNull
    public final TextView tvToolbar;

    private ToolbarReportBinding(@NonNull View rootView, @NonNull Toolbar commonToolbar, @NonNull TextView ibLeftTxt, @NonNull ImageButton ibLeftbtn, @NonNull TextView ibRightTxt, @NonNull ImageButton ibRightbtn, @NonNull ImageButton ibRightbtn2, @NonNull TextView ibRighttv, @NonNull ImageView ivLineTitle, @NonNull ImageView ivPushCion, @NonNull RelativeLayout rlPushIcon, @NonNull TextView tvToolbar) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.ibLeftTxt = ibLeftTxt;
        this.ibLeftbtn = ibLeftbtn;
        this.ibRightTxt = ibRightTxt;
        this.ibRightbtn = ibRightbtn;
        this.ibRightbtn2 = ibRightbtn2;
        this.ibRighttv = ibRighttv;
        this.ivLineTitle = ivLineTitle;
        this.ivPushCion = ivPushCion;
        this.rlPushIcon = rlPushIcon;
        this.tvToolbar = tvToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this two-argument form exists here, so the layout is always inflated into an existing
     * parent.
     */
    @NonNull
    public static ToolbarReportBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent" when no parent is
        // given, before any inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument form attaches the layout to parent; bind is then given parent, under
        // which the new views now sit.
        inflater.inflate(R.layout.toolbar_report, parent);
        return bind(parent);
    }

    @NonNull
    public static ToolbarReportBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup, so the exception names the first missing view in order. If
        // common_toolbar through ib_rightbtn resolve but ib_rightbtn2 does not, id holds
        // R.id.ib_rightbtn2.
        missingId: {
            id = R.id.common_toolbar;
            Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.ib_leftTxt;
            TextView ibLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (ibLeftTxt == null) {
                break missingId;
            }

            id = R.id.ib_leftbtn;
            ImageButton ibLeftbtn = ViewBindings.findChildViewById(rootView, id);
            if (ibLeftbtn == null) {
                break missingId;
            }

            id = R.id.ib_rightTxt;
            TextView ibRightTxt = ViewBindings.findChildViewById(rootView, id);
            if (ibRightTxt == null) {
                break missingId;
            }

            id = R.id.ib_rightbtn;
            ImageButton ibRightbtn = ViewBindings.findChildViewById(rootView, id);
            if (ibRightbtn == null) {
                break missingId;
            }

            id = R.id.ib_rightbtn2;
            ImageButton ibRightbtn2 = ViewBindings.findChildViewById(rootView, id);
            if (ibRightbtn2 == null) {
                break missingId;
            }

            id = R.id.ib_righttv;
            TextView ibRighttv = ViewBindings.findChildViewById(rootView, id);
            if (ibRighttv == null) {
                break missingId;
            }

            id = R.id.iv_line_title;
            ImageView ivLineTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivLineTitle == null) {
                break missingId;
            }

            id = R.id.iv_push_cion;
            ImageView ivPushCion = ViewBindings.findChildViewById(rootView, id);
            if (ivPushCion == null) {
                break missingId;
            }

            id = R.id.rl_push_icon;
            RelativeLayout rlPushIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlPushIcon == null) {
                break missingId;
            }

            id = R.id.tv_toolbar;
            TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }

            // rootView is stored uncast, so bind needs no particular root class here.
            return new ToolbarReportBinding(rootView, commonToolbar, ibLeftTxt, ibLeftbtn, ibRightTxt,
                    ibRightbtn, ibRightbtn2, ibRighttv, ivLineTitle, ivPushCion, rlPushIcon, tvToolbar);
        }
        // Converts the last id tried into its package:type/entry resource name for the failure
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
