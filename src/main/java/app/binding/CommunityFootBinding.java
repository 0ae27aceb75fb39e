package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Views for community_foot.xml layout.
 */
public final class CommunityFootBinding implements o0.c_2 {
  @a.i0_2
  private final RelativeLayout root;

  @a.i0_2
  public final TextView footText;

  private CommunityFootBinding(@a.i0_2 RelativeLayout root, @a.i0_2 TextView footText) {
    this.root = root;
    this.footText = footText;
  }

  @Override
  @a.i0_2
  public RelativeLayout c() {
    return root;
  }

  @a.i0_2
  public static CommunityFootBinding bind(@a.i0_2 View view) {
    // A null result means the layout has no foot_text, so binding fails here and names the
    // resource instead of leaving a null field.
    TextView footText = (TextView) o0.d_2.a(view, R.id.foot_text);
    if (footText == null) {
      String missingId = view.getResources().getResourceName(R.id.foot_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommunityFootBinding((RelativeLayout) view, footText);
  }

  @a.i0_2
  public static CommunityFootBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static CommunityFootBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.community_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
