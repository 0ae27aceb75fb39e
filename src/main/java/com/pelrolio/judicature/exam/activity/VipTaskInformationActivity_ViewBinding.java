/*
 * Binds VipTaskInformationActivity's WebView and PDF view fields to views found in a layout, and
 * clears them on unbind. The one-argument constructor searches the activity's whole decor view.
 * findRequiredViewAsType fails when an id is missing or its view has a different type. Only the
 * first unbind succeeds: it nulls both fields, and any later call throws IllegalStateException
 * because the stored activity is gone.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;

public class VipTaskInformationActivity_ViewBinding implements Unbinder {
  private VipTaskInformationActivity activity;

  @UiThread
  public VipTaskInformationActivity_ViewBinding(VipTaskInformationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VipTaskInformationActivity_ViewBinding(VipTaskInformationActivity target, View source) {
    this.activity = target;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.vip_task_information_webView, "field 'mWebView'", ProgressWebView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.vip_task_information_pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTaskInformationActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.mWebView = null;
    target.pdfView = null;
  }
}
