package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Binding for activity_errors_topic_tpye. contentLayout is the RelativeLayout root, and the
 * mine_subjects_type view is wrapped in its own binding.
 */
public final class ErrorsTopicTypeBinding implements c_2 {
  @a.i0_2
  private final RelativeLayout rootView;

  @a.i0_2
  public final RelativeLayout contentLayout;

  @a.i0_2
  public final ListView typeListView;

  @a.i0_2
  public final FrameLayout frameLayout;

  /**
   * Holds the nested binding, not the raw mine_subjects_type view.
   */
  @a.i0_2
  public final MineSubjectsTypeBinding subjectsTypeBinding;

  @a.i0_2
  public final LinearLayout nothingFace;

  private ErrorsTopicTypeBinding(@a.i0_2 RelativeLayout rootView,
      @a.i0_2 RelativeLayout contentLayout, @a.i0_2 ListView typeListView,
      @a.i0_2 FrameLayout frameLayout, @a.i0_2 MineSubjectsTypeBinding subjectsTypeBinding,
      @a.i0_2 LinearLayout nothingFace) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.typeListView = typeListView;
    this.frameLayout = frameLayout;
    this.subjectsTypeBinding = subjectsTypeBinding;
    this.nothingFace = nothingFace;
  }

  @Override
  @a.i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @a.i0_2
  public static ErrorsTopicTypeBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static ErrorsTopicTypeBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_errors_topic_tpye, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static ErrorsTopicTypeBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    RelativeLayout contentLayout = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.errors_type_listView;
      ListView typeListView = (ListView) d_2.a(rootView, id);
      if (typeListView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) d_2.a(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mine_subjects_type;
      // This is a plain View with no cast. A null here is reported under mine_subjects_type before
      // the nested bind is tried.
      View subjectsTypeBinding = d_2.a(rootView, id);
      if (subjectsTypeBinding == null) {
        break missingId;
      }
      // Reached only once mine_subjects_type was found. nothing_face is checked only after this
      // nested bind returns.
      MineSubjectsTypeBinding binding_subjectsTypeBinding = MineSubjectsTypeBinding.bind(subjectsTypeBinding);

      id = R.id.nothing_face;
      LinearLayout nothingFace = (LinearLayout) d_2.a(rootView, id);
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
