package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.spinner.MaterialSpinner;

/**
 * 做题记录 title
 */
public final class TitleRecordBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageButton recordIbLeftbtn;

  @i0_2
  public final MaterialSpinner spinner;

  private TitleRecordBinding(@i0_2 LinearLayout rootView,
      @i0_2 ImageButton recordIbLeftbtn, @i0_2 MaterialSpinner spinner) {
    this.rootView = rootView;
    this.recordIbLeftbtn = recordIbLeftbtn;
    this.spinner = spinner;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static TitleRecordBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TitleRecordBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent also needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.title_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TitleRecordBinding bind(@i0_2 View rootView) {
    int id;
    // The left button is checked before the spinner. If both are missing, only record_ib_leftbtn
    // is named.
    missingId: {
      id = R.id.record_ib_leftbtn;
      ImageButton recordIbLeftbtn = (ImageButton) d_2.a(rootView, id);
      if (recordIbLeftbtn == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = (MaterialSpinner) d_2.a(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after both lookups
      // have passed.
      return new TitleRecordBinding((LinearLayout) rootView, recordIbLeftbtn, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
