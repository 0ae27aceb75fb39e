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

import a.i0_2;
import o0.c_2;
import o0.d_2;

/**
 * Function: 答题报表页面的head布局
 */
//toolbar_report
public final class ToolbarReportBinding implements c_2 {
    /**
     * Unlike the other bindings, the root is the caller's parent, not a view from this layout.
     */
    @i0_2
    private final View rootView;

    @i0_2
    public final Toolbar commonToolbar;

    @i0_2
    public final TextView ibLeftTxt;

    @i0_2
    public final ImageButton ibLeftbtn;

    @i0_2
    public final TextView ibRightTxt;

    @i0_2
    public final ImageButton ibRightbtn;

    @i0_2
    public final ImageButton ibRightbtn2;

    @i0_2
    public final TextView ibRighttv;

    @i0_2
    public final ImageView ivLineTitle;

    @i0_2
    public final ImageView ivPushCion;

    @i0_2
    public final RelativeLayout rlPushIcon;

    @i0_2
    public final TextView tvToolbar;

    private ToolbarReportBinding(@i0_2 View rootView, @i0_2 Toolbar commonToolbar, @i0_2 TextView ibLeftTxt, @i0_2 ImageButton ibLeftbtn, @i0_2 TextView ibRightTxt, @i0_2 ImageButton ibRightbtn, @i0_2 ImageButton ibRightbtn2, @i0_2 TextView ibRighttv, @i0_2 ImageView ivLineTitle, @i0_2 ImageView ivPushCion, @i0_2 RelativeLayout rlPushIcon, @i0_2 TextView tvToolbar) {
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
    @i0_2
    public View c() {
        // Returns the parent that inflate received, or whatever view was given to bind.
        return rootView;
    }

    @i0_2
    public static ToolbarReportBinding inflate(@i0_2 LayoutInflater inflater,
                                               @i0_2 ViewGroup parent) {
        // parent is required. A null throws NullPointerException with the message "parent" before
        // inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument call attaches the inflated views to parent, so no separate addView is
        // needed.
        inflater.inflate(R.layout.toolbar_report, parent);
        // Lookups run inside parent. Other children of parent with matching ids can satisfy them.
        return bind(parent);
    }

    /**
     * There is no cast, so any View containing all eleven ids binds.
     */
    @i0_2
    public static ToolbarReportBinding bind(@i0_2 View rootView) {
        // id tracks the current lookup, so after a break it names the first missing view in this
        // order.
        int id;
        missingId: {
            id = R.id.common_toolbar;
            Toolbar commonToolbar = d_2.a(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.ib_leftTxt;
            TextView ibLeftTxt = d_2.a(rootView, id);
            if (ibLeftTxt == null) {
                break missingId;
            }

            id = R.id.ib_leftbtn;
            ImageButton ibLeftbtn = d_2.a(rootView, id);
            if (ibLeftbtn == null) {
                break missingId;
            }

            id = R.id.ib_rightTxt;
            TextView ibRightTxt = d_2.a(rootView, id);
            if (ibRightTxt == null) {
                break missingId;
            }

            id = R.id.ib_rightbtn;
            ImageButton ibRightbtn = d_2.a(rootView, id);
            if (ibRightbtn == null) {
                break missingId;
            }

            id = R.id.ib_rightbtn2;
            ImageButton ibRightbtn2 = d_2.a(rootView, id);
            if (ibRightbtn2 == null) {
                break missingId;
            }

            id = R.id.ib_righttv;
            TextView ibRighttv = d_2.a(rootView, id);
            if (ibRighttv == null) {
                break missingId;
            }

            id = R.id.iv_line_title;
            ImageView ivLineTitle = d_2.a(rootView, id);
            if (ivLineTitle == null) {
                break missingId;
            }

            id = R.id.iv_push_cion;
            ImageView ivPushCion = d_2.a(rootView, id);
            if (ivPushCion == null) {
                break missingId;
            }

            id = R.id.rl_push_icon;
            RelativeLayout rlPushIcon = d_2.a(rootView, id);
            if (rlPushIcon == null) {
                break missingId;
            }

            id = R.id.tv_toolbar;
            TextView tvToolbar = d_2.a(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }

            return new ToolbarReportBinding(rootView, commonToolbar, ibLeftTxt, ibLeftbtn, ibRightTxt,
                    ibRightbtn, ibRightbtn2, ibRighttv, ivLineTitle, ivPushCion, rlPushIcon, tvToolbar);
        }
        // Reached only through a break. The message names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
