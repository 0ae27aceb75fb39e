/*
 * Looks up each @BindView view of ErrorsTopicTpyeActivity by id in source and stores it in the
 * matching activity field; unbind sets all those fields back to null. findRequiredViewAsType
 * throws when a view is missing or has the wrong type, and uses the quoted field name in its
 * message. Once unbound, the activity's frameLayout null checks make its network callbacks skip UI
 * work.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class ErrorsTopicTpyeActivity_ViewBinding<T extends ErrorsTopicTpyeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ErrorsTopicTpyeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.leftBt = Utils.findRequiredViewAsType(source, R.id.errors_title_ib_leftbtn, "field 'leftBt'", ImageButton.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.errors_title_tv_righttv, "field 'rightTv'", TextView.class);
    target.rightTv2 = Utils.findRequiredViewAsType(source, R.id.errors_title_tv_righttv2, "field 'rightTv2'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.errors_title_tv, "field 'titleTv'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.nothingFace = Utils.findRequiredViewAsType(source, R.id.nothing_face, "field 'nothingFace'", LinearLayout.class);
    target.lawLinearLayout = Utils.findRequiredViewAsType(source, R.id.law_linearLayout, "field 'lawLinearLayout'", LinearLayout.class);
    target.striping = Utils.findRequiredViewAsType(source, R.id.errors_striping, "field 'striping'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.errors_type_listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBt = null;
    target.rightTv = null;
    target.rightTv2 = null;
    target.titleTv = null;
    target.frameLayout = null;
    target.nothingFace = null;
    target.lawLinearLayout = null;
    target.striping = null;
    target.listView = null;

    this.target = null;
  }
}
