/*
 * Wraps the inflated activity_collect_type layout so callers reach its list, frame, nested type
 * binding and empty-state layout through typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind looks up each required child under the root in a fixed order and
 * either builds the holder or throws, naming the first missing id. The only state is the view
 * references, each set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * A view binding class for the layout {@code R.layout.activity_collect_type}.
 */
public final class ActivityCollectTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed publicly under this name; bind fills both from one cast
   * of the root.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ListView collectTypeListView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the binding built from the view with id mine_subjects_type rather than the raw view.
   */
  @NonNull
  public final MineSubjectsTypeBinding mineSubjectsType;

  @NonNull
  public final LinearLayout nothingFace;

  private ActivityCollectTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ListView collectTypeListView,
      @NonNull FrameLayout frameLayout, @NonNull MineSubjectsTypeBinding mineSubjectsType,
      @NonNull LinearLayout nothingFace) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.collectTypeListView = collectTypeListView;
    this.frameLayout = frameLayout;
    this.mineSubjectsType = mineSubjectsType;
    this.nothingFace = nothingFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when asked, and a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_collect_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any child is checked.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.collect_type_listView;
      ListView collectTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (collectTypeListView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mine_subjects_type;
      View mineSubjectsType = ViewBindings.findChildViewById(rootView, id);
      if (mineSubjectsType == null) {
        break missingId;
      }
      MineSubjectsTypeBinding binding_mineSubjectsType = MineSubjectsTypeBinding.bind(mineSubjectsType);

      id = R.id.nothing_face;
      LinearLayout nothingFace = ViewBindings.findChildViewById(rootView, id);
      if (nothingFace == null) {
        break missingId;
      }

      return new ActivityCollectTypeBinding((RelativeLayout) rootView, contentView,
          collectTypeListView, frameLayout, binding_mineSubjectsType, nothingFace);
    }
    // id still holds the last id tried, which is the one that was not found; getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
