/*
 * Binds the fragment_mock_exams layout, a FrameLayout root containing a RecyclerView with ID
 * mock_rv. Both inflate overloads end in bind. bind returns a binding with that list, or throws a
 * NullPointerException naming mock_rv.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class MockExamsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mockRv;

  private MockExamsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView mockRv) {
    this.rootView = rootView;
    this.mockRv = mockRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mock_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockExamsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // The only required child; a break here always reports mock_rv.
    missingId: {
      id = R.id.mock_rv;
      RecyclerView mockRv = ViewBindings.findChildViewById(rootView, id);
      if (mockRv == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a non-FrameLayout root throws
      // ClassCastException only once mock_rv has been found.
      return new MockExamsBinding((FrameLayout) rootView, mockRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
