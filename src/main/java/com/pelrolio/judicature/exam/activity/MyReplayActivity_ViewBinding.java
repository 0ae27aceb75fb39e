package com.pelrolio.judicature.exam.activity;

import a.i_2;
import a.x0_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReplayActivity_ViewBinding implements Unbinder {
  private MyReplayActivity target;

  @x0_2
  public MyReplayActivity_ViewBinding(MyReplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @x0_2
  public MyReplayActivity_ViewBinding(MyReplayActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notification_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    MyReplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
