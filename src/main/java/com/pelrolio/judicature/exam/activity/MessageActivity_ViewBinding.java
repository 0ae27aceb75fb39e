/*
 * Connects the message list screen's eight view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one fills each field by resource id and fails if a view is missing or has another
 * type. Each unbind must follow one bind: it drops the stored target first, then nulls every view
 * reference the activity holds.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the whole window hierarchy as the search root, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.ib_rightTxt, "field 'tvRight'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.message_rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.message_listview, "field 'listView'", LoadMoreListView.class);
    target.rlManage = Utils.findRequiredViewAsType(source, R.id.message_rl, "field 'rlManage'", RelativeLayout.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.message_read, "field 'tvRead'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.message_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes a repeated call reach the
    // exception above.
    this.target = null;

    target.tvToolbar = null;
    target.tvRight = null;
    target.rlMessage = null;
    target.mSmartRefreshLayout = null;
    target.listView = null;
    target.rlManage = null;
    target.tvRead = null;
    target.tvDelete = null;
  }
}
