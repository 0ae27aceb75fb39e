/*
 * Binds a layout whose LinearLayout root holds a single XBanner, so callers reach the banner
 * through one field. Both inflate overloads end in bind. bind throws if no view with id banner
 * sits below the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.stx.xhb.xbanner.XBanner;

public final class MyBannerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    /**
     * Typed as XBanner, so a layout that declares a different class under this id fails the
     * assignment in bind with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final XBanner banner;

    private MyBannerBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull XBanner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MyBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MyBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false, so bind receives the inflated root rather than parent. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.my_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MyBannerBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // This is the only lookup, so any failure message names banner.
            id = R.id.banner;
            XBanner banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Requires the top element of the layout to be a LinearLayout.
            return new MyBannerBinding((LinearLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
