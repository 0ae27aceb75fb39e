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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import o0.c_2;
import o0.d_2;

/**
 * Holds the 26 required child views of fragment_home under a LinearLayout root. If any one is
 * absent or of another type, bind throws and no instance is made.
 */
public final class HomeFragmentBinding2 implements c_2 {
    @a.i0_2
    private final LinearLayout rootView;

    @a.i0_2
    public final MyBanner banner;

    @a.i0_2
    public final AppBarLayout appBar;

    @a.i0_2
    public final NestedScrollView scrollView;

    @a.i0_2
    public final LinearLayout lastBrushLayout;

    @a.i0_2
    public final LinearLayout contentRoot;

    @a.i0_2
    public final SmartRefreshLayout refreshLayout;

    @a.i0_2
    public final SlidingTabLayout tabLayout;

    @a.i0_2
    public final View topTag;

    @a.i0_2
    public final TextView bjbText;

    @a.i0_2
    public final TextView brushAnalysis;

    @a.i0_2
    public final TextView ctbText;

    @a.i0_2
    public final TextView hdmkText;

    @a.i0_2
    public final TextView homeSearch;

    @a.i0_2
    public final TextView jybText;

    @a.i0_2
    public final LinearLayout lastBrushContinue;

    @a.i0_2
    public final TextView lastBrushNum;

    @a.i0_2
    public final FontTextView lastBrushTitle;

    @a.i0_2
    public final TextView nbztText;

    @a.i0_2
    public final TextView readyGroup;

    @a.i0_2
    public final TextView scbText;

    @a.i0_2
    public final FontTextView todayDoNum;

    @a.i0_2
    public final FontTextView todayDoRate;

    @a.i0_2
    public final TextView znctText;

    @a.i0_2
    public final TextView ztssText;

    @a.i0_2
    public final ViewFlipper homeFlipper;

    @a.i0_2
    public final XViewPager viewPager;

    /**
     * Argument order must match the call at the end of bind. Many neighbouring parameters are
     * TextView, so swapping two compiles but wires the wrong view to the field.
     */
    private HomeFragmentBinding2(@a.i0_2 LinearLayout rootView, @a.i0_2 MyBanner banner,
            @a.i0_2 AppBarLayout appBar, @a.i0_2 NestedScrollView scrollView,
            @a.i0_2 LinearLayout lastBrushLayout, @a.i0_2 LinearLayout contentRoot,
            @a.i0_2 SmartRefreshLayout refreshLayout, @a.i0_2 SlidingTabLayout tabLayout,
            @a.i0_2 View topTag, @a.i0_2 TextView bjbText, @a.i0_2 TextView brushAnalysis,
            @a.i0_2 TextView ctbText, @a.i0_2 TextView hdmkText,
            @a.i0_2 TextView homeSearch, @a.i0_2 TextView jybText,
            @a.i0_2 LinearLayout lastBrushContinue, @a.i0_2 TextView lastBrushNum,
            @a.i0_2 FontTextView lastBrushTitle, @a.i0_2 TextView nbztText,
            @a.i0_2 TextView readyGroup, @a.i0_2 TextView scbText,
            @a.i0_2 FontTextView todayDoNum, @a.i0_2 FontTextView todayDoRate,
            @a.i0_2 TextView znctText, @a.i0_2 TextView ztssText,
            @a.i0_2 ViewFlipper homeFlipper, @a.i0_2 XViewPager viewPager) {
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
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static HomeFragmentBinding2 inflate(@a.i0_2 LayoutInflater inflater) {
        // No parent and no attach. The caller must add the returned root, and its layout_
        // attributes are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static HomeFragmentBinding2 inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the fragment's own root rather than the parent,
        // which is what bind needs. The manual addView below handles attaching.
        final View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static HomeFragmentBinding2 bind(@a.i0_2 View rootView) {
        // id always holds the id of the current lookup. After a break it names the first missing
        // view, in the order of the checks below.
        int id;
        missingId: {
            id = R.id.bn_banner;
            MyBanner banner = (MyBanner) d_2.a(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.home_fragment_appbar;
            AppBarLayout appBar = (AppBarLayout) d_2.a(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.home_scrollview;
            NestedScrollView scrollView = (NestedScrollView) d_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.ll_last_brush;
            LinearLayout lastBrushLayout = (LinearLayout) d_2.a(rootView, id);
            if (lastBrushLayout == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout contentRoot = (LinearLayout) d_2.a(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) d_2.a(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) d_2.a(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_tag;
            // top_tag is kept as a plain View without a cast, so any view type under that id is
            // accepted.
            View topTag = d_2.a(rootView, id);
            if (topTag == null) {
                break missingId;
            }

            id = R.id.tv_bjb;
            TextView bjbText = (TextView) d_2.a(rootView, id);
            if (bjbText == null) {
                break missingId;
            }

            id = R.id.tv_brush_analysis;
            TextView brushAnalysis = (TextView) d_2.a(rootView, id);
            if (brushAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_ctb;
            TextView ctbText = (TextView) d_2.a(rootView, id);
            if (ctbText == null) {
                break missingId;
            }

            id = R.id.tv_hdmk;
            TextView hdmkText = (TextView) d_2.a(rootView, id);
            if (hdmkText == null) {
                break missingId;
            }

            id = R.id.tv_home_search;
            TextView homeSearch = (TextView) d_2.a(rootView, id);
            if (homeSearch == null) {
                break missingId;
            }

            id = R.id.tv_jyb;
            TextView jybText = (TextView) d_2.a(rootView, id);
            if (jybText == null) {
                break missingId;
            }

            id = R.id.tv_last_brush_continue;
            // The view under tv_last_brush_continue must be a LinearLayout. Any other type fails
            // this cast with ClassCastException rather than the missing-view message.
            LinearLayout lastBrushContinue = (LinearLayout) d_2.a(rootView, id);
            if (lastBrushContinue == null) {
                break missingId;
            }

            id = R.id.tv_last_brush_num;
            TextView lastBrushNum = (TextView) d_2.a(rootView, id);
            if (lastBrushNum == null) {
                break missingId;
            }

            id = R.id.tv_last_brush_title;
            // The layout must use FontTextView for this id, and for tv_today_do_num and
            // tv_today_do_rate. A plain TextView there fails the cast.
            FontTextView lastBrushTitle = (FontTextView) d_2.a(rootView, id);
            if (lastBrushTitle == null) {
                break missingId;
            }

            id = R.id.tv_nbzt;
            TextView nbztText = (TextView) d_2.a(rootView, id);
            if (nbztText == null) {
                break missingId;
            }

            id = R.id.tv_ready_group;
            TextView readyGroup = (TextView) d_2.a(rootView, id);
            if (readyGroup == null) {
                break missingId;
            }

            id = R.id.tv_scb;
            TextView scbText = (TextView) d_2.a(rootView, id);
            if (scbText == null) {
                break missingId;
            }

            id = R.id.tv_today_do_num;
            FontTextView todayDoNum = (FontTextView) d_2.a(rootView, id);
            if (todayDoNum == null) {
                break missingId;
            }

            id = R.id.tv_today_do_rate;
            FontTextView todayDoRate = (FontTextView) d_2.a(rootView, id);
            if (todayDoRate == null) {
                break missingId;
            }

            id = R.id.tv_znct;
            TextView znctText = (TextView) d_2.a(rootView, id);
            if (znctText == null) {
                break missingId;
            }

            id = R.id.tv_ztss;
            TextView ztssText = (TextView) d_2.a(rootView, id);
            if (ztssText == null) {
                break missingId;
            }

            id = R.id.vf_home_flipper;
            ViewFlipper homeFlipper = (ViewFlipper) d_2.a(rootView, id);
            if (homeFlipper == null) {
                break missingId;
            }

            id = R.id.viewpager;
            XViewPager viewPager = (XViewPager) d_2.a(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws after all 26 lookups
            // succeeded.
            return new HomeFragmentBinding2((LinearLayout) rootView, banner, appBar, scrollView,
                    lastBrushLayout, contentRoot, refreshLayout, tabLayout, topTag, bjbText,
                    brushAnalysis, ctbText, hdmkText, homeSearch, jybText, lastBrushContinue,
                    lastBrushNum, lastBrushTitle, nbztText, readyGroup, scbText, todayDoNum,
                    todayDoRate, znctText, ztssText, homeFlipper, viewPager);
        }
        // The message is built from the resource name of the last id tried, which is the missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
