/*
 * Inflates the fragment_multiple_choice layout, which is rooted in a FrameLayout, and binds eleven
 * of its child views to public final fields: a check box, a WrapHeightListView, two containers,
 * six TextViews and a ViewStub. Callers go through inflate or bind. bind resolves the IDs one by
 * one in a fixed order and reaches the private constructor only if all are found; otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

public final class FragmentMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox indeterminationCheckBox;

  @NonNull
  public final WrapHeightListView list;

  @NonNull
  public final RelativeLayout preceptLayout;

  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView questionStemText;

  @NonNull
  public final TextView showAnalysisText;

  @NonNull
  public final TextView showSolutionText;

  @NonNull
  public final TextView typeText;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it replaces itself in the layout, so this
   * field then points to a view that is no longer in the tree, and the inflated content has to be
   * reached another way.
   */
  @NonNull
  public final ViewStub solutionStub;

  private FragmentMultipleChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox indeterminationCheckBox, @NonNull WrapHeightListView list,
      @NonNull RelativeLayout preceptLayout, @NonNull ScrollView rootScroll,
      @NonNull TextView tips, @NonNull TextView numText, @NonNull TextView questionStemText,
      @NonNull TextView showAnalysisText, @NonNull TextView showSolutionText,
      @NonNull TextView typeText, @NonNull ViewStub solutionStub) {
    this.rootView = rootView;
    this.indeterminationCheckBox = indeterminationCheckBox;
    this.list = list;
    this.preceptLayout = preceptLayout;
    this.rootScroll = rootScroll;
    this.tips = tips;
    this.numText = numText;
    this.questionStemText = questionStemText;
    this.showAnalysisText = showAnalysisText;
    this.showSolutionText = showSolutionText;
    this.typeText = typeText;
    this.solutionStub = solutionStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleChoiceBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_indetermination;
      CheckBox indeterminationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (indeterminationCheckBox == null) {
        break missingId;
      }

      // The only lookup that uses the framework R class; the error path still resolves it by name,
      // as android:id/list.
      id = android.R.id.list;
      WrapHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_precept;
      RelativeLayout preceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (preceptLayout == null) {
        break missingId;
      }

      id = R.id.sv_root;
      ScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_question_stem;
      TextView questionStemText = ViewBindings.findChildViewById(rootView, id);
      if (questionStemText == null) {
        break missingId;
      }

      id = R.id.tv_show_analysis;
      TextView showAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (showAnalysisText == null) {
        break missingId;
      }

      id = R.id.tv_show_solution;
      TextView showSolutionText = ViewBindings.findChildViewById(rootView, id);
      if (showSolutionText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.viewstub_solution;
      // The stub can be found only while it is still in the layout, so bind must run on a freshly
      // inflated root, before the stub has been inflated.
      ViewStub solutionStub = ViewBindings.findChildViewById(rootView, id);
      if (solutionStub == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the FrameLayout cast throws
      // ClassCastException if the root has another type.
      return new FragmentMultipleChoiceBinding((FrameLayout) rootView, indeterminationCheckBox,
          list, preceptLayout, rootScroll, tips, numText, questionStemText, showAnalysisText,
          showSolutionText, typeText, solutionStub);
    }
    // Example: if tv_show_solution is absent, the eight earlier lookups have already passed, id
    // holds R.id.tv_show_solution, and tv_type and viewstub_solution are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
