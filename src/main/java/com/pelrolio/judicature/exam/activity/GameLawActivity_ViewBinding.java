/*
 * Binds the four view fields of GameLawActivity to their layout views by id, and unbind clears
 * them again.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.kenburnsview.KenBurnsView;
import com.pelrolio.library.pla.PLAMultiColumnListView;

public class GameLawActivity_ViewBinding implements Unbinder {
  private GameLawActivity target;

  @UiThread
  public GameLawActivity_ViewBinding(GameLawActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content views must
    // already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameLawActivity_ViewBinding(GameLawActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the error
    // message names the field.
    target.header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'header'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'frameLayout'", FrameLayout.class);
    target.kenBurnsView = Utils.findRequiredViewAsType(source, R.id.kbv, "field 'kenBurnsView'", KenBurnsView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.game_law_list, "field 'listView'", PLAMultiColumnListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GameLawActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.frameLayout = null;
    target.kenBurnsView = null;
    target.listView = null;
  }
}
