/*
 * Binds the item_subjectivity_history layout. inflate builds the tree, and bind looks up three
 * TextViews and a RelativeLayout by id, then returns them with the root FrameLayout. The first
 * lookup that returns null ends bind with a NullPointerException carrying that view's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ItemSubjectivityHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView historyContent;

  @NonNull
  public final TextView historyName;

  @NonNull
  public final RelativeLayout historyRl;

  @NonNull
  public final TextView historyTime;

  private ItemSubjectivityHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView historyContent, @NonNull TextView historyName,
      @NonNull RelativeLayout historyRl, @NonNull TextView historyTime) {
    this.rootView = rootView;
    this.historyContent = historyContent;
    this.historyName = historyName;
    this.historyRl = historyRl;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the caller must add the returned root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by hand, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_subjectivity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectivityHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups run content, name, rl, time. If history_name and history_time are both missing,
      // history_name is reported and history_time is never searched.
      id = R.id.history_content;
      TextView historyContent = ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      id = R.id.history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      id = R.id.history_rl;
      RelativeLayout historyRl = ViewBindings.findChildViewById(rootView, id);
      if (historyRl == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups pass, so a wrong root type
      // fails last.
      return new ItemSubjectivityHistoryBinding((FrameLayout) rootView, historyContent,
          historyName, historyRl, historyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
