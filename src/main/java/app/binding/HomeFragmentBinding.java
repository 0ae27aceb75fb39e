/*
 * Binds the views of layout R.layout.tk_fragment_home to typed, non-null public fields, so callers
 * can reach the banner, app bar, refresh layout, tab strip, pager and text views without repeated
 * lookups. Both inflate methods lead into bind, and callers may also call bind on a view they
 * inflated themselves. bind looks up every child by resource ID in a fixed order and calls the
 * private constructor only when all of them are found. The first absent ID aborts with a
 * NullPointerException naming that ID. An instance holds only these references and keeps no other
 * state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.banner.MyBanner;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.XViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is private and reached only through getRoot,
   * while every child view is a public final field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout lastBrushLayout;

  /**
   * Found by a lookup below the root, so it is a descendant view and never the same object as
   * root, although both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Declared as a plain View, so a view of any class that carries R.id.top_tag satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View topTag;

  @NonNull
  public final TextView bjbText;

  @NonNull
  public final TextView ctbText;

  @NonNull
  public final TextView hdmkText;

  @NonNull
  public final TextView hmdText;

  @NonNull
  public final TextView homeSearchText;

  @NonNull
  public final TextView jybText;

  @NonNull
  public final TextView lastBrushContinueText;

  @NonNull
  public final TextView lastBrushNumText;

  @NonNull
  public final TextView lastBrushTitleText;

  @NonNull
  public final TextView nbztText;

  @NonNull
  public final TextView scbText;

  /**
   * In bind the generic lookup result is assigned to FontTextView, so a layout with another view
   * class at these IDs fails there with ClassCastException rather than with the missing-ID
   * message.
   */
  @NonNull
  public final FontTextView todayDoDayText;

  @NonNull
  public final FontTextView todayDoNumText;

  @NonNull
  public final FontTextView todayDoRateText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView znctText;

  @NonNull
  public final XViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected nulls; the constructor
   * copies references without checks, in the same order bind passes them.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull MyBanner banner,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout lastBrushLayout, @NonNull LinearLayout rootLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull View topTag, @NonNull TextView bjbText, @NonNull TextView ctbText,
      @NonNull TextView hdmkText, @NonNull TextView hmdText, @NonNull TextView homeSearchText,
      @NonNull TextView jybText, @NonNull TextView lastBrushContinueText,
      @NonNull TextView lastBrushNumText, @NonNull TextView lastBrushTitleText,
      @NonNull TextView nbztText, @NonNull TextView scbText, @NonNull FontTextView todayDoDayText,
      @NonNull FontTextView todayDoNumText, @NonNull FontTextView todayDoRateText,
      @NonNull TextView vipText, @NonNull TextView znctText, @NonNull XViewPager viewPager) {
    this.root = rootView;
    this.banner = banner;
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.lastBrushLayout = lastBrushLayout;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topTag = topTag;
    this.bjbText = bjbText;
    this.ctbText = ctbText;
    this.hdmkText = hdmkText;
    this.hmdText = hmdText;
    this.homeSearchText = homeSearchText;
    this.jybText = jybText;
    this.lastBrushContinueText = lastBrushContinueText;
    this.lastBrushNumText = lastBrushNumText;
    this.lastBrushTitleText = lastBrushTitleText;
    this.nbztText = nbztText;
    this.scbText = scbText;
    this.todayDoDayText = todayDoDayText;
    this.todayDoNumText = todayDoNumText;
    this.todayDoRateText = todayDoRateText;
    this.vipText = vipText;
    this.znctText = znctText;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the interface's View return type to LinearLayout; this is the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent there are no parent LayoutParams for the root's layout_ attributes, and nothing
   * is attached.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams and the returned view is
    // the layout root rather than the parent. Attaching is then done by hand with addView, so a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tk_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, but that cast happens only after all lookups, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just tried,
    // and the code after the block names that ID. Example: if bn_banner through tv_bjb are found
    // but tv_ctb is not, id equals R.id.tv_ctb at the break and the message ends with its
    // package:id/tv_ctb resource name.
    missingId: {
      id = R.id.bn_banner;
      // The lookup searches the views below rootView, and the generic result is cast to the
      // declared type on assignment.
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

      id = R.id.ll_root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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
      View topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.tv_bjb;
      TextView bjbText = ViewBindings.findChildViewById(rootView, id);
      if (bjbText == null) {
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

      id = R.id.tv_hmd;
      TextView hmdText = ViewBindings.findChildViewById(rootView, id);
      if (hmdText == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView homeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchText == null) {
        break missingId;
      }

      id = R.id.tv_jyb;
      TextView jybText = ViewBindings.findChildViewById(rootView, id);
      if (jybText == null) {
        break missingId;
      }

      id = R.id.tv_last_brush_continue;
      TextView lastBrushContinueText = ViewBindings.findChildViewById(rootView, id);
      if (lastBrushContinueText == null) {
        break missingId;
      }

      id = R.id.tv_last_brush_num;
      TextView lastBrushNumText = ViewBindings.findChildViewById(rootView, id);
      if (lastBrushNumText == null) {
        break missingId;
      }

      id = R.id.tv_last_brush_title;
      TextView lastBrushTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lastBrushTitleText == null) {
        break missingId;
      }

      id = R.id.tv_nbzt;
      TextView nbztText = ViewBindings.findChildViewById(rootView, id);
      if (nbztText == null) {
        break missingId;
      }

      id = R.id.tv_scb;
      TextView scbText = ViewBindings.findChildViewById(rootView, id);
      if (scbText == null) {
        break missingId;
      }

      id = R.id.tv_today_do_day;
      FontTextView todayDoDayText = ViewBindings.findChildViewById(rootView, id);
      if (todayDoDayText == null) {
        break missingId;
      }

      id = R.id.tv_today_do_num;
      FontTextView todayDoNumText = ViewBindings.findChildViewById(rootView, id);
      if (todayDoNumText == null) {
        break missingId;
      }

      id = R.id.tv_today_do_rate;
      FontTextView todayDoRateText = ViewBindings.findChildViewById(rootView, id);
      if (todayDoRateText == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.tv_znct;
      TextView znctText = ViewBindings.findChildViewById(rootView, id);
      if (znctText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new HomeFragmentBinding((LinearLayout) rootView, banner, appBar, scrollView,
          lastBrushLayout, rootLayout, refreshLayout, tabLayout, topTag, bjbText, ctbText, hdmkText,
          hmdText, homeSearchText, jybText, lastBrushContinueText, lastBrushNumText,
          lastBrushTitleText, nbztText, scbText, todayDoDayText, todayDoNumText, todayDoRateText,
          vipText, znctText, viewPager);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // failure says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
