/*
 * Finds the back button and the two tab buttons of RankingActivity by id and stores them in the
 * activity's fields. It throws an exception naming the field if an id is missing or the view has
 * the wrong class, and unbind sets the fields back to null.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Searches the decor view of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    target.ibLeft = Utils.findRequiredViewAsType(source, R.id.title_rank_ib_leftbtn, "field 'ibLeft'", ImageButton.class);
    target.btScore = Utils.findRequiredViewAsType(source, R.id.title_rank_bt1, "field 'btScore'", Button.class);
    target.btCity = Utils.findRequiredViewAsType(source, R.id.title_rank_bt2, "field 'btCity'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibLeft = null;
    target.btScore = null;
    target.btCity = null;
  }
}
