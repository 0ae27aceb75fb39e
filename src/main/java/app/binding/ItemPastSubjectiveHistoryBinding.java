package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

import com.pelrolio.judicature.exam.R;

/**
 * Holds the views of one past subjective history row. The constructor is private, so bind is the
 * only way to build one, and every field is non-null once built.
 */
public final class ItemPastSubjectiveHistoryBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final TextView itemPastSubjectiveHistoryTime;

  @i0_2
  public final TextView itemPastSubjectiveHistoryTitle;

  @i0_2
  public final TextView itemPastSubjectiveHistoryUsetime;

  @i0_2
  public final RelativeLayout itemRelative;

  private ItemPastSubjectiveHistoryBinding(@i0_2 RelativeLayout rootView,
      @i0_2 TextView itemPastSubjectiveHistoryTime,
      @i0_2 TextView itemPastSubjectiveHistoryTitle,
      @i0_2 TextView itemPastSubjectiveHistoryUsetime,
      @i0_2 RelativeLayout itemRelative) {
    this.rootView = rootView;
    this.itemPastSubjectiveHistoryTime = itemPastSubjectiveHistoryTime;
    this.itemPastSubjectiveHistoryTitle = itemPastSubjectiveHistoryTitle;
    this.itemPastSubjectiveHistoryUsetime = itemPastSubjectiveHistoryUsetime;
    this.itemRelative = itemRelative;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static ItemPastSubjectiveHistoryBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemPastSubjectiveHistoryBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching
    // happens below instead, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_past_subjective_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemPastSubjectiveHistoryBinding bind(@i0_2 View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the first view that came back
    // null.
    missingId: {
      id = R.id.item_past_subjective_history_time;
      TextView itemPastSubjectiveHistoryTime = (TextView) d_2.a(rootView, id);
      if (itemPastSubjectiveHistoryTime == null) {
        break missingId;
      }

      id = R.id.item_past_subjective_history_title;
      TextView itemPastSubjectiveHistoryTitle = (TextView) d_2.a(rootView, id);
      if (itemPastSubjectiveHistoryTitle == null) {
        break missingId;
      }

      id = R.id.item_past_subjective_history_usetime;
      TextView itemPastSubjectiveHistoryUsetime = (TextView) d_2.a(rootView, id);
      if (itemPastSubjectiveHistoryUsetime == null) {
        break missingId;
      }

      // This is the same object as rootView, so itemRelative and c() return one view. A root of
      // another type passes the lookups above and fails here with a ClassCastException.
      RelativeLayout itemRelative = (RelativeLayout) rootView;

      return new ItemPastSubjectiveHistoryBinding((RelativeLayout) rootView,
          itemPastSubjectiveHistoryTime, itemPastSubjectiveHistoryTitle,
          itemPastSubjectiveHistoryUsetime, itemRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
