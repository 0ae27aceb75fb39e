/*
 * Connects RankingFragment's annotated view fields to views in a given root view and later
 * releases them. The constructor looks up each id with its expected type and fails if a view is
 * absent or has another type. unbind clears every field so the fragment holds no views, and it may
 * run only once.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.pelrolio.library.widgets.RoundImageView;

public class RankingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private RankingFragment target;

  @UiThread
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.ranking_iv_icon, "field 'icon'", RoundImageView.class);
    target.tvOfficer = Utils.findRequiredViewAsType(source, R.id.ranking_tv_officer, "field 'tvOfficer'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.ranking_tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.ranking_tv_scroe, "field 'tvScore'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.ranking_listview, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.icon = null;
    target.tvOfficer = null;
    target.tvRanking = null;
    target.tvScore = null;
    target.listView = null;
  }
}
