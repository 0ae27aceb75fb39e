/*
 * Turns the fragment_home layout into a holder with typed fields for the 26 child views that the
 * home screen code reads and writes. Inflate creates the tree and passes its root to bind. Bind
 * resolves the children one by one in a fixed order, stopping at the first one it cannot find and
 * throwing an exception that names it. Every field is final and non-null once construction
 * succeeds, so callers can use them without checks. The private root is reached only through
 * getRoot, typed as LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.banner.MyBanner;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.XViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final MyBanner banner;

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    /**
     * A child LinearLayout looked up by id, separate from the root and from contentRoot.
     */
    @androidx.annotation.NonNull
    public final LinearLayout lastBrushLayout;

    /**
     * Bound from ll_root, a child of the layout. It is a different object from rootView, which
     * getRoot returns.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentRoot;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Typed as plain View, so any view class under top_tag satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final View topTag;

    @androidx.annotation.NonNull
    public final TextView bjbText;

    @androidx.annotation.NonNull
    public final TextView brushAnalysis;

    @androidx.annotation.NonNull
    public final TextView ctbText;

    @androidx.annotation.NonNull
    public final TextView hdmkText;

    @androidx.annotation.NonNull
    public final TextView homeSearch;

    @androidx.annotation.NonNull
    public final TextView jybText;

    /**
     * Typed as LinearLayout even though its id starts with tv_. Bind assigns whatever view sits at
     * tv_last_brush_continue to this type.
     */
    @androidx.annotation.NonNull
    public final LinearLayout lastBrushContinue;

    @androidx.annotation.NonNull
    public final TextView lastBrushNum;

    /**
     * FontTextView comes from a separate widgets library, so the layout must hold that exact
     * class, or a subclass, at tv_last_brush_title.
     */
    @androidx.annotation.NonNull
    public final FontTextView lastBrushTitle;

    @androidx.annotation.NonNull
    public final TextView nbztText;

    @androidx.annotation.NonNull
    public final TextView readyGroup;

    @androidx.annotation.NonNull
    public final TextView scbText;

    @androidx.annotation.NonNull
    public final FontTextView todayDoNum;

    @androidx.annotation.NonNull
    public final FontTextView todayDoRate;

    @androidx.annotation.NonNull
    public final TextView znctText;

    @androidx.annotation.NonNull
    public final TextView ztssText;

    @androidx.annotation.NonNull
    public final ViewFlipper homeFlipper;

    @androidx.annotation.NonNull
    public final XViewPager viewPager;

    /**
     * Takes 27 views: the root plus the 26 children. They are positional, so the argument order in
     * bind must match this parameter list exactly. Swapping two same-typed arguments, such as two
     * TextViews, would compile but wire the wrong views.
     */
    private HomeFragmentBinding2(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull MyBanner banner,
            @androidx.annotation.NonNull AppBarLayout appBar, @androidx.annotation.NonNull NestedScrollView scrollView,
            @androidx.annotation.NonNull LinearLayout lastBrushLayout, @androidx.annotation.NonNull LinearLayout contentRoot,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull SlidingTabLayout tabLayout,
            @androidx.annotation.NonNull View topTag, @androidx.annotation.NonNull TextView bjbText, @androidx.annotation.NonNull TextView brushAnalysis,
            @androidx.annotation.NonNull TextView ctbText, @androidx.annotation.NonNull TextView hdmkText,
            @androidx.annotation.NonNull TextView homeSearch, @androidx.annotation.NonNull TextView jybText,
            @androidx.annotation.NonNull LinearLayout lastBrushContinue, @androidx.annotation.NonNull TextView lastBrushNum,
            @androidx.annotation.NonNull FontTextView lastBrushTitle, @androidx.annotation.NonNull TextView nbztText,
            @androidx.annotation.NonNull TextView readyGroup, @androidx.annotation.NonNull TextView scbText,
            @androidx.annotation.NonNull FontTextView todayDoNum, @androidx.annotation.NonNull FontTextView todayDoRate,
            @androidx.annotation.NonNull TextView znctText, @androidx.annotation.NonNull TextView ztssText,
            @androidx.annotation.NonNull ViewFlipper homeFlipper, @androidx.annotation.NonNull XViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.lastBrushLayout = lastBrushLayout;
        this.contentRoot = contentRoot;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.topTag = topTag;
        this.bjbText = bjbText;
        this.brushAnalysis = brushAnalysis;
        this.ctbText = ctbText;
        this.hdmkText = hdmkText;
        this.homeSearch = homeSearch;
        this.jybText = jybText;
        this.lastBrushContinue = lastBrushContinue;
        this.lastBrushNum = lastBrushNum;
        this.lastBrushTitle = lastBrushTitle;
        this.nbztText = nbztText;
        this.readyGroup = readyGroup;
        this.scbText = scbText;
        this.todayDoNum = todayDoNum;
        this.todayDoRate = todayDoRate;
        this.znctText = znctText;
        this.ztssText = ztssText;
        this.homeFlipper = homeFlipper;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HomeFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HomeFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root is returned rather than parent.
        // Attaching happens on the next line when requested.
        final View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. A null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HomeFragmentBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Shared by every check below. It always holds the id of the most recent lookup, so the
        // exception after the block names exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.bn_banner;
            // The assignment to MyBanner casts the found view. A view of another class at
            // bn_banner would throw ClassCastException here instead of reaching the missing-id
            // path.
            MyBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.home_fragment_appbar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.home_scrollview;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.ll_last_brush;
            LinearLayout lastBrushLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastBrushLayout == null) {
                break missingId;
            }

            // The lookup is a separate step from the root, so this stays a different object even
            // though the id name suggests a root.
            id = R.id.ll_root;
            LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_tag;
            // Because the declared type is View, this check fails only when nothing carries
            // top_tag, never because of the view's class.
            View topTag = ViewBindings.findChildViewById(rootView, id);
            if (topTag == null) {
                break missingId;
            }

            id = R.id.tv_bjb;
            TextView bjbText = ViewBindings.findChildViewById(rootView, id);
            if (bjbText == null) {
                break missingId;
            }

            id = R.id.tv_brush_analysis;
            TextView brushAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (brushAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_ctb;
            TextView ctbText = ViewBindings.findChildViewById(rootView, id);
            if (ctbText == null) {
                break missingId;
            }

            id = R.id.tv_hdmk;
            TextView hdmkText = ViewBindings.findChildViewById(rootView, id);
            if (hdmkText == null) {
                break missingId;
            }

            id = R.id.tv_home_search;
            TextView homeSearch = ViewBindings.findChildViewById(rootView, id);
            if (homeSearch == null) {
                break missingId;
            }

            id = R.id.tv_jyb;
            TextView jybText = ViewBindings.findChildViewById(rootView, id);
            if (jybText == null) {
                break missingId;
            }

            id = R.id.tv_last_brush_continue;
            // The found view is assigned to a LinearLayout local. If the layout puts a TextView at
            // this id, the cast fails with ClassCastException rather than the missing-view
            // exception.
            LinearLayout lastBrushContinue = ViewBindings.findChildViewById(rootView, id);
            if (lastBrushContinue == null) {
                break missingId;
            }

            id = R.id.tv_last_brush_num;
            TextView lastBrushNum = ViewBindings.findChildViewById(rootView, id);
            if (lastBrushNum == null) {
                break missingId;
            }

            id = R.id.tv_last_brush_title;
            // Same rule as the other custom widgets: the view's class must be FontTextView or a
            // subclass.
            FontTextView lastBrushTitle = ViewBindings.findChildViewById(rootView, id);
            if (lastBrushTitle == null) {
                break missingId;
            }

            id = R.id.tv_nbzt;
            TextView nbztText = ViewBindings.findChildViewById(rootView, id);
            if (nbztText == null) {
                break missingId;
            }

            id = R.id.tv_ready_group;
            TextView readyGroup = ViewBindings.findChildViewById(rootView, id);
            if (readyGroup == null) {
                break missingId;
            }

            id = R.id.tv_scb;
            TextView scbText = ViewBindings.findChildViewById(rootView, id);
            if (scbText == null) {
                break missingId;
            }

            id = R.id.tv_today_do_num;
            // The two counters, todayDoNum and todayDoRate, are both FontTextView. The two lookups
            // are independent, so either one missing stops the build.
            FontTextView todayDoNum = ViewBindings.findChildViewById(rootView, id);
            if (todayDoNum == null) {
                break missingId;
            }

            id = R.id.tv_today_do_rate;
            FontTextView todayDoRate = ViewBindings.findChildViewById(rootView, id);
            if (todayDoRate == null) {
                break missingId;
            }

            id = R.id.tv_znct;
            TextView znctText = ViewBindings.findChildViewById(rootView, id);
            if (znctText == null) {
                break missingId;
            }

            id = R.id.tv_ztss;
            TextView ztssText = ViewBindings.findChildViewById(rootView, id);
            if (ztssText == null) {
                break missingId;
            }

            id = R.id.vf_home_flipper;
            // ViewFlipper is a framework class, so any standard flipper under vf_home_flipper is
            // accepted.
            ViewFlipper homeFlipper = ViewBindings.findChildViewById(rootView, id);
            if (homeFlipper == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // Last of the 26 lookups. If only this one fails, all earlier views were found but are
            // discarded, and the message names viewpager.
            XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only here, after every child was found. A root
            // of another type throws ClassCastException even when all ids are present.
            return new HomeFragmentBinding2((LinearLayout) rootView, banner, appBar, scrollView,
                    lastBrushLayout, contentRoot, refreshLayout, tabLayout, topTag, bjbText,
                    brushAnalysis, ctbText, hdmkText, homeSearch, jybText, lastBrushContinue,
                    lastBrushNum, lastBrushTitle, nbztText, readyGroup, scbText, todayDoNum,
                    todayDoRate, znctText, ztssText, homeFlipper, viewPager);
        }
        // Runs only after a break. The int id becomes a "package:type/entry" name so the exception
        // message points at the XML entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
