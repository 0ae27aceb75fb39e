package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import o0.c_2;
import o0.d_2;

/**
 * Binds R.layout.item_fragment_test with a FrameLayout root. itemLayout is a view found under the
 * root by ID, not the root itself.
 */
public final class ItemFragmentTestBinding implements c_2 {
  @i0_2
  private final FrameLayout rootView;

  @i0_2
  public final RelativeLayout itemLayout;

  @i0_2
  public final TextView lawText;

  @i0_2
  public final LinearLayout testLayout;

  @i0_2
  public final TextView sectionText;

  @i0_2
  public final TextView topicText;

  private ItemFragmentTestBinding(@i0_2 FrameLayout rootView,
      @i0_2 RelativeLayout itemLayout, @i0_2 TextView lawText,
      @i0_2 LinearLayout testLayout, @i0_2 TextView sectionText,
      @i0_2 TextView topicText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.lawText = lawText;
    this.testLayout = testLayout;
    this.sectionText = sectionText;
    this.topicText = topicText;
  }

  @Override
  @i0_2
  public FrameLayout c() {
    return rootView;
  }

  @i0_2
  public static ItemFragmentTestBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent but told not to attach, so the root only takes layout params from
   * it. Attaching happens here and needs a non-null parent.
   */
  @i0_2
  public static ItemFragmentTestBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemFragmentTestBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // For example, if the law view and the item layout exist but the LinearLayout does not, the
    // message names item_fragment_test_ll.
    missingId: {
      id = R.id.item_fragment_rl;
      RelativeLayout itemLayout = (RelativeLayout) d_2.a(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_test_law;
      TextView lawText = (TextView) d_2.a(rootView, id);
      if (lawText == null) {
        break missingId;
      }

      id = R.id.item_fragment_test_ll;
      LinearLayout testLayout = (LinearLayout) d_2.a(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_test_section;
      TextView sectionText = (TextView) d_2.a(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.item_fragment_test_topic;
      TextView topicText = (TextView) d_2.a(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      return new ItemFragmentTestBinding((FrameLayout) rootView, itemLayout, lawText, testLayout,
          sectionText, topicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
