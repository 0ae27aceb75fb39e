package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import o0.c_2;
import o0.d_2;

/**
 * Binds R.layout.activity_about_we. The toolbar is wrapped in its own TitleBarBinding, and
 * contentLayout is the RelativeLayout root itself.
 */
public final class AboutWeBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final TextView versionsText;

  @i0_2
  public final TextView agreementText;

  @i0_2
  public final TitleBarBinding toolbarBinding;

  @i0_2
  public final RelativeLayout contentLayout;

  private AboutWeBinding(@i0_2 RelativeLayout rootView, @i0_2 TextView versionsText,
      @i0_2 TextView agreementText, @i0_2 TitleBarBinding toolbarBinding,
      @i0_2 RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.versionsText = versionsText;
    this.agreementText = agreementText;
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static AboutWeBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params. Attaching is done here and needs a non-null parent.
   */
  @i0_2
  public static AboutWeBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static AboutWeBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.about_versions;
      TextView versionsText = (TextView) d_2.a(rootView, id);
      if (versionsText == null) {
        break missingId;
      }

      id = R.id.about_we_agreement;
      TextView agreementText = (TextView) d_2.a(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.about_we_toolbar;
      // The toolbar is first found as a plain View, so its absence is reported with this layout's
      // ID. TitleBarBinding.bind then runs on it, and anything it throws passes through uncaught.
      View toolbar = d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleBarBinding toolbarBinding = TitleBarBinding.bind(toolbar);

      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new AboutWeBinding((RelativeLayout) rootView, versionsText, agreementText,
          toolbarBinding, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
