/*
 * Connects the home fragment's fields to views in its inflated layout and sends clicks on nineteen
 * of those views to the fragment's one onViewClicked handler. The constructor looks up each view
 * by id under the given root and casts it to the field's declared type. For each clickable view it
 * also keeps a private reference and attaches a debouncing listener. unbind undoes this: it clears
 * every fragment field, then detaches and forgets each stored listener view. The constructor runs
 * once on the main thread after the layout exists; a second unbind throws.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.LooperTextView;
import com.pelrolio.judicature.exam.widget.banner.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder so the fragment can release all of its views with one call; an
 * instance serves exactly one target and is spent after unbind.
 */
public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw instead of clearing the
   * fields twice.
   */
  private HomeFragmentNew target;

  /**
   * Each of the nineteen private View fields keeps a clicked view whose listener unbind must
   * detach; views bound without a listener have no such field.
   */
  private View searchView;

  private View notificationView;

  private View planView;

  private View hdfkView;

  private View zx360View;

  private View xxbView;

  private View msView;

  private View mfkjView;

  private View jmfxView;

  private View ztssView;

  private View zjmcView;

  private View ctbView;

  private View scbView;

  private View ftssView;

  private View nbztKgtView;

  private View nbztZgtView;

  private View fkztView;

  private View addWXView;

  private View bkglLayoutView;

  /**
   * source is the root that every lookup searches. Each id must exist under it with a compatible
   * type, or the failing lookup throws an IllegalStateException built from the description string.
   * In that case the fragment keeps only the fields bound before the failure.
   */
  @UiThread
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the untyped View so it can be cast for the field and also kept for
    // listener removal. The description names both the field and the handler, so an error for a
    // missing id says which binding broke.
    view = Utils.findRequiredView(source, R.id.home_new_search, "field 'homeNewSearch' and method 'onViewClicked'");
    target.homeNewSearch = Utils.castView(view, R.id.home_new_search, "field 'homeNewSearch'", TextView.class);
    searchView = view;
    // The listener passes on the clicked view itself, so onViewClicked must tell the nineteen
    // sources apart from the view it receives. The debouncing base class drops further clicks that
    // arrive before the main thread has finished with the current one, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_notification, "field 'homeNewNotification' and method 'onViewClicked'");
    target.homeNewNotification = Utils.castView(view, R.id.home_new_notification, "field 'homeNewNotification'", ImageView.class);
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType only get a field and no listener, so unbind only has
    // to null them.
    target.homeNewRedDot = Utils.findRequiredViewAsType(source, R.id.home_new_red_dot, "field 'homeNewRedDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_new_plan, "field 'homeNewPlan' and method 'onViewClicked'");
    target.homeNewPlan = Utils.castView(view, R.id.home_new_plan, "field 'homeNewPlan'", ImageView.class);
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_hdfk, "field 'homeNewHdfk' and method 'onViewClicked'");
    target.homeNewHdfk = Utils.castView(view, R.id.home_new_hdfk, "field 'homeNewHdfk'", ImageView.class);
    hdfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast only checks that the view found under this id is an instance of MyBanner.
    target.myBanner = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'myBanner'", MyBanner.class);
    view = Utils.findRequiredView(source, R.id.home_new_zx360, "field 'homeNewZx360' and method 'onViewClicked'");
    target.homeNewZx360 = Utils.castView(view, R.id.home_new_zx360, "field 'homeNewZx360'", TextView.class);
    zx360View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_xxb, "field 'homeNewXxb' and method 'onViewClicked'");
    target.homeNewXxb = Utils.castView(view, R.id.home_new_xxb, "field 'homeNewXxb'", TextView.class);
    xxbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_ms, "field 'homeNewMs' and method 'onViewClicked'");
    target.homeNewMs = Utils.castView(view, R.id.home_new_ms, "field 'homeNewMs'", TextView.class);
    msView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_mfkj, "field 'homeNewMfkj' and method 'onViewClicked'");
    target.homeNewMfkj = Utils.castView(view, R.id.home_new_mfkj, "field 'homeNewMfkj'", TextView.class);
    mfkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_jmfx, "field 'homeNewJmfx' and method 'onViewClicked'");
    target.homeNewJmfx = Utils.castView(view, R.id.home_new_jmfx, "field 'homeNewJmfx'", TextView.class);
    jmfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_ztss, "field 'homeNewZtss' and method 'onViewClicked'");
    target.homeNewZtss = Utils.castView(view, R.id.home_new_ztss, "field 'homeNewZtss'", TextView.class);
    ztssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_zjmc, "field 'homeNewZjmc' and method 'onViewClicked'");
    target.homeNewZjmc = Utils.castView(view, R.id.home_new_zjmc, "field 'homeNewZjmc'", TextView.class);
    zjmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_ctb, "field 'homeNewCtb' and method 'onViewClicked'");
    target.homeNewCtb = Utils.castView(view, R.id.home_new_ctb, "field 'homeNewCtb'", TextView.class);
    ctbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_scb, "field 'homeNewScb' and method 'onViewClicked'");
    target.homeNewScb = Utils.castView(view, R.id.home_new_scb, "field 'homeNewScb'", TextView.class);
    scbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_ftss, "field 'homeNewFtss' and method 'onViewClicked'");
    target.homeNewFtss = Utils.castView(view, R.id.home_new_ftss, "field 'homeNewFtss'", TextView.class);
    ftssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven views are display targets only; none of them forwards clicks, so none needs a
    // stored View field.
    target.homeNewCountDowm = Utils.findRequiredViewAsType(source, R.id.home_new_count_dowm, "field 'homeNewCountDowm'", TextView.class);
    target.homeNewCountDowmNum = Utils.findRequiredViewAsType(source, R.id.home_new_count_dowm_num, "field 'homeNewCountDowmNum'", TextView.class);
    target.homeNewTodayTaskRecordTitle = Utils.findRequiredViewAsType(source, R.id.home_new_today_task_record_title, "field 'homeNewTodayTaskRecordTitle'", TextView.class);
    target.homeNewTodayTaskRecordContent = Utils.findRequiredViewAsType(source, R.id.home_new_today_task_record_content, "field 'homeNewTodayTaskRecordContent'", TextView.class);
    target.homeNewTodayTaskRecordProgress = Utils.findRequiredViewAsType(source, R.id.home_new_today_task_record_progress, "field 'homeNewTodayTaskRecordProgress'", ProgressBar.class);
    target.homeNewTodayTaskRecordParent = Utils.findRequiredViewAsType(source, R.id.home_new_today_task_record_parent, "field 'homeNewTodayTaskRecordParent'", LinearLayout.class);
    target.homeNewTodayTaskRecord = Utils.findRequiredViewAsType(source, R.id.home_new_today_task_record, "field 'homeNewTodayTaskRecord'", LinearLayout.class);
    target.homeNewTab = Utils.findRequiredViewAsType(source, R.id.home_new_tab, "field 'homeNewTab'", CommonTabLayout.class);
    target.homefragmentAppbar = Utils.findRequiredViewAsType(source, R.id.homefragment_appbar, "field 'homefragmentAppbar'", AppBarLayout.class);
    // The click pattern resumes here. The View field is assigned before setOnClickListener,
    // matching the order unbind relies on when it detaches listeners.
    view = Utils.findRequiredView(source, R.id.home_new_nbzt_kgt, "field 'homeNewNbztKgt' and method 'onViewClicked'");
    target.homeNewNbztKgt = Utils.castView(view, R.id.home_new_nbzt_kgt, "field 'homeNewNbztKgt'", ImageView.class);
    nbztKgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_nbzt_zgt, "field 'homeNewNbztZgt' and method 'onViewClicked'");
    target.homeNewNbztZgt = Utils.castView(view, R.id.home_new_nbzt_zgt, "field 'homeNewNbztZgt'", ImageView.class);
    nbztZgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_fkzt, "field 'homeNewFkzt' and method 'onViewClicked'");
    target.homeNewFkzt = Utils.castView(view, R.id.home_new_fkzt, "field 'homeNewFkzt'", ImageView.class);
    fkztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refreshLayout, llRoot, the scroll view, the recycler and the segment tab are bound for the
    // fragment's own setup and get no listeners.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.homeNewSrollview = Utils.findRequiredViewAsType(source, R.id.home_new_srollview, "field 'homeNewSrollview'", NestedScrollView.class);
    target.homeNewRecycler = Utils.findRequiredViewAsType(source, R.id.home_new_recycler, "field 'homeNewRecycler'", RecyclerView.class);
    target.homeNewQuestionTypeTab = Utils.findRequiredViewAsType(source, R.id.home_new_question_type_tab, "field 'homeNewQuestionTypeTab'", SegmentTabLayout.class);
    // The id and the field name differ here, so the description string carries the field name
    // addWX, and that is the name an error message would show.
    view = Utils.findRequiredView(source, R.id.hone_new_joinWX, "field 'addWX' and method 'onViewClicked'");
    target.addWX = Utils.castView(view, R.id.hone_new_joinWX, "field 'addWX'", TextView.class);
    addWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Attaching a listener makes the whole ConstraintLayout clickable, so any tap inside its area
    // reaches onViewClicked. The cast requires that this id resolves to a ConstraintLayout and not
    // some other layout type.
    view = Utils.findRequiredView(source, R.id.hone_new_bkgl_layout, "field 'bkglLayout' and method 'onViewClicked'");
    target.bkglLayout = Utils.castView(view, R.id.hone_new_bkgl_layout, "field 'bkglLayout'", ConstraintLayout.class);
    bkglLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; if it throws, every earlier field and listener is already in place on the
    // fragment.
    target.textBanner = Utils.findRequiredViewAsType(source, R.id.home_new_textBanner, "field 'textBanner'", LooperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    // Guards against a double release: the first call sets target to null, so any later call
    // throws before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-six fragment fields are cleared first, so the views of a destroyed layout can no
    // longer be reached through the fragment.
    target.homeNewSearch = null;
    target.homeNewNotification = null;
    target.homeNewRedDot = null;
    target.homeNewPlan = null;
    target.homeNewHdfk = null;
    target.myBanner = null;
    target.homeNewZx360 = null;
    target.homeNewXxb = null;
    target.homeNewMs = null;
    target.homeNewMfkj = null;
    target.homeNewJmfx = null;
    target.homeNewZtss = null;
    target.homeNewZjmc = null;
    target.homeNewCtb = null;
    target.homeNewScb = null;
    target.homeNewFtss = null;
    target.homeNewCountDowm = null;
    target.homeNewCountDowmNum = null;
    target.homeNewTodayTaskRecordTitle = null;
    target.homeNewTodayTaskRecordContent = null;
    target.homeNewTodayTaskRecordProgress = null;
    target.homeNewTodayTaskRecordParent = null;
    target.homeNewTodayTaskRecord = null;
    target.homeNewTab = null;
    target.homefragmentAppbar = null;
    target.homeNewNbztKgt = null;
    target.homeNewNbztZgt = null;
    target.homeNewFkzt = null;
    target.refreshLayout = null;
    target.llRoot = null;
    target.homeNewSrollview = null;
    target.homeNewRecycler = null;
    target.homeNewQuestionTypeTab = null;
    target.addWX = null;
    target.bkglLayout = null;
    target.textBanner = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment and would otherwise keep it reachable from any view that outlives this
    // binding.
    searchView.setOnClickListener(null);
    searchView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    planView.setOnClickListener(null);
    planView = null;
    hdfkView.setOnClickListener(null);
    hdfkView = null;
    zx360View.setOnClickListener(null);
    zx360View = null;
    xxbView.setOnClickListener(null);
    xxbView = null;
    msView.setOnClickListener(null);
    msView = null;
    mfkjView.setOnClickListener(null);
    mfkjView = null;
    jmfxView.setOnClickListener(null);
    jmfxView = null;
    ztssView.setOnClickListener(null);
    ztssView = null;
    zjmcView.setOnClickListener(null);
    zjmcView = null;
    ctbView.setOnClickListener(null);
    ctbView = null;
    scbView.setOnClickListener(null);
    scbView = null;
    ftssView.setOnClickListener(null);
    ftssView = null;
    nbztKgtView.setOnClickListener(null);
    nbztKgtView = null;
    nbztZgtView.setOnClickListener(null);
    nbztZgtView = null;
    fkztView.setOnClickListener(null);
    fkztView = null;
    addWXView.setOnClickListener(null);
    addWXView = null;
    bkglLayoutView.setOnClickListener(null);
    bkglLayoutView = null;
  }
}
