/*
 * Binds four fields of SearchActivity to views looked up by id in a root view, and sets them back
 * to null in unbind.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ExpandlistView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type. The quoted
    // text names the field in that error.
    target.button = Utils.findRequiredViewAsType(source, R.id.community_btn_cancle, "field 'button'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.community_et_search, "field 'editText'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'listView'", ExpandlistView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.editText = null;
    target.listView = null;
    target.relativeLayout = null;
  }
}
