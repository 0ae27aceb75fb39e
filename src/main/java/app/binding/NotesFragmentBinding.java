package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import a.i0_2;
import a.j0_2;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.fragment_notes, whose root is the SmartRefreshLayout itself; the four
 * children are required.
 */
public final class NotesFragmentBinding implements c_2 {
  @i0_2
  private final SmartRefreshLayout rootView;

  @i0_2
  public final TextView allInText;

  @i0_2
  public final TextView exportText;

  @i0_2
  public final View linesView;

  @i0_2
  public final RecyclerView recyclerView;

  private NotesFragmentBinding(@i0_2 SmartRefreshLayout rootView, @i0_2 TextView allInText,
      @i0_2 TextView exportText, @i0_2 View linesView, @i0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allInText = allInText;
    this.exportText = exportText;
    this.linesView = linesView;
    this.recyclerView = recyclerView;
  }

  @Override
  @i0_2
  public SmartRefreshLayout c() {
    return rootView;
  }

  @i0_2
  public static NotesFragmentBinding inflate(@i0_2 LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NotesFragmentBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NotesFragmentBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.allIn;
      TextView allInText = d_2.a(rootView, id);
      if (allInText == null) {
        break missingId;
      }

      id = R.id.export;
      TextView exportText = d_2.a(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      id = R.id.fn_lines_1;
      // fn_lines_1 is held as a plain View, so any view type under that id is accepted.
      View linesView = d_2.a(rootView, id);
      if (linesView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a SmartRefreshLayout; any other type throws
      // ClassCastException.
      return new NotesFragmentBinding((SmartRefreshLayout) rootView, allInText, exportText, linesView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
