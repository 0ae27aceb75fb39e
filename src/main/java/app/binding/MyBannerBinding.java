package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Typed reference to the XBanner of R.layout.my_banner.
 */
public final class MyBannerBinding implements o0.c_2 {
    @a.i0_2
    private final LinearLayout rootView;
    @a.i0_2
    public final XBanner banner;

    private MyBannerBinding(@a.i0_2 LinearLayout rootView, @a.i0_2 XBanner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static MyBannerBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static MyBannerBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Attaching only happens when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.my_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static MyBannerBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            XBanner banner = (XBanner) o0.d_2.a(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The root has to be a LinearLayout for this cast to succeed.
            return new MyBannerBinding((LinearLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
