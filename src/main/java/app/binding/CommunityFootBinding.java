/*
 * Binds the community_foot layout, whose root is a RelativeLayout holding one TextView; inflate
 * creates the view tree and passes its root to bind, which finds the text view by ID and wraps
 * both in an instance.
 */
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
public final class CommunityFootBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final TextView footText;

  private CommunityFootBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull TextView footText) {
    this.root = root;
    this.footText = footText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static CommunityFootBinding bind(@androidx.annotation.NonNull View view) {
    // With only one required child, the missing-view check is done inline rather than through a
    // labelled block. findChildViewById searches the children of the given view, so the root
    // itself never matches foot_text.
    TextView footText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.foot_text);
    if (footText == null) {
      String missingId = view.getResources().getResourceName(R.id.foot_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommunityFootBinding((RelativeLayout) view, footText);
  }

  @androidx.annotation.NonNull
  public static CommunityFootBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CommunityFootBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout parameters from
    // the parent without adding the view. The add happens below only when requested, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.community_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
