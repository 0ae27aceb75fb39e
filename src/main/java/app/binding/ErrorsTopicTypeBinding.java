/*
 * Binds the activity_errors_topic_tpye layout, whose RelativeLayout root contains a ListView, a
 * FrameLayout, a LinearLayout and an included layout. The included layout is found by ID and
 * handed to MineSubjectsTypeBinding.bind. Its own views are therefore checked and exposed through
 * a nested binding rather than as fields here. bind checks each ID in order and throws on the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorsTopicTypeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final ListView typeListView;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding for the view with ID mine_subjects_type; its views are reached through this
   * object.
   */
  @androidx.annotation.NonNull
  public final MineSubjectsTypeBinding subjectsTypeBinding;

  @androidx.annotation.NonNull
  public final LinearLayout nothingFace;

  private ErrorsTopicTypeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RelativeLayout contentLayout, @androidx.annotation.NonNull ListView typeListView,
      @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull MineSubjectsTypeBinding subjectsTypeBinding,
      @androidx.annotation.NonNull LinearLayout nothingFace) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.typeListView = typeListView;
    this.frameLayout = frameLayout;
    this.subjectsTypeBinding = subjectsTypeBinding;
    this.nothingFace = nothingFace;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ErrorsTopicTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ErrorsTopicTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the view joins parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_errors_topic_tpye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ErrorsTopicTypeBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    RelativeLayout contentLayout = (RelativeLayout) rootView;
    // The RelativeLayout cast above runs first, so a root of another type throws
    // ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.errors_type_listView;
      ListView typeListView = ViewBindings.findChildViewById(rootView, id);
      if (typeListView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mine_subjects_type;
      // Looked up as a plain View because its type is only needed by the nested bind below.
      View subjectsTypeBinding = ViewBindings.findChildViewById(rootView, id);
      if (subjectsTypeBinding == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for an ID inside the included layout.
      // It runs before nothing_face is checked, so its error wins if both are missing.
      MineSubjectsTypeBinding binding_subjectsTypeBinding = MineSubjectsTypeBinding.bind(subjectsTypeBinding);

      id = R.id.nothing_face;
      LinearLayout nothingFace = ViewBindings.findChildViewById(rootView, id);
      if (nothingFace == null) {
        break missingId;
      }

      return new ErrorsTopicTypeBinding((RelativeLayout) rootView, contentLayout, typeListView,
          frameLayout, binding_subjectsTypeBinding, nothingFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
