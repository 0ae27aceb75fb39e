/*
 * Binds the notes screen, rooted in a SmartRefreshLayout, to two TextViews, a plain View and a
 * RecyclerView. inflate creates the tree from the notes fragment layout, and bind looks up the
 * four children in order. bind returns a binding only when all four are present; otherwise it
 * throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotesFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView exportButton;

  @NonNull
  public final View linesView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters allInText and exportText are stored as selectAllButton and exportButton. Both
   * are TextView, so passing them in the wrong order would compile and silently swap the two
   * fields.
   */
  private NotesFragmentBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView allInText,
      @NonNull TextView exportText, @NonNull View linesView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.selectAllButton = allInText;
    this.exportButton = exportText;
    this.linesView = linesView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root itself, which is what bind needs.
    // The parent, if any, only shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesFragmentBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.allIn;
      TextView allInText = ViewBindings.findChildViewById(rootView, id);
      if (allInText == null) {
        break missingId;
      }

      id = R.id.export;
      TextView exportText = ViewBindings.findChildViewById(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      id = R.id.fn_lines_1;
      // Typed as plain View, this lookup accepts a view of any class with the fn_lines_1 id.
      View linesView = ViewBindings.findChildViewById(rootView, id);
      if (linesView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout or this cast throws ClassCastException.
      return new NotesFragmentBinding((SmartRefreshLayout) rootView, allInText, exportText, linesView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
