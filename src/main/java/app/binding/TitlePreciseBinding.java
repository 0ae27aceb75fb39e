package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Binding for the title bar layout. bind casts the root to LinearLayout, so the layout's top
 * element must be one.
 */
public final class TitlePreciseBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final ImageButton leftButton;

    @i0_2
    public final ImageButton rightButton;

    @i0_2
    public final ImageView titleLine;

    @i0_2
    public final CommonTabLayout tabLayout;

    private TitlePreciseBinding(@i0_2 LinearLayout rootView, @i0_2 ImageButton leftButton,
            @i0_2 ImageButton rightButton, @i0_2 ImageView titleLine,
            @i0_2 CommonTabLayout tabLayout) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleLine = titleLine;
        this.tabLayout = tabLayout;
    }

    @Override
    @i0_2
    public LinearLayout c() {
        return rootView;
    }

    @i0_2
    public static TitlePreciseBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static TitlePreciseBinding inflate(@i0_2 LayoutInflater inflater,
            @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout parameters. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.title_precise_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static TitlePreciseBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Lookups run in field order and stop at the first null. Only that ID is reported, even if
        // later views are missing too.
        missingId: {
            id = R.id.ib_leftbtn_title;
            ImageButton leftButton = (ImageButton) d_2.a(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.ib_rightbtn_title;
            ImageButton rightButton = (ImageButton) d_2.a(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.iv_title_line_precise;
            ImageView titleLine = (ImageView) d_2.a(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.tl_title;
            CommonTabLayout tabLayout = (CommonTabLayout) d_2.a(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only when all four children were found.
            return new TitlePreciseBinding((LinearLayout) rootView, leftButton, rightButton,
                    titleLine, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
