/*
 * Binds ImageViewActiviy's scaleView field to the image_img view for ButterKnife and clears it on
 * unbind. The lookup demands a ScaleView with that id under the given root, which is the decor
 * view by default. A second unbind throws.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ScaleView;

public class ImageViewActiviy_ViewBinding implements Unbinder {
  private ImageViewActiviy target;

  @UiThread
  public ImageViewActiviy_ViewBinding(ImageViewActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewActiviy_ViewBinding(ImageViewActiviy target, View source) {
    this.target = target;

    target.scaleView = Utils.findRequiredViewAsType(source, R.id.image_img, "field 'scaleView'", ScaleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scaleView = null;
  }
}
