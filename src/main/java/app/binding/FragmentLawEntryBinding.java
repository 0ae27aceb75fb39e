/*
 * Binds the views of the fragment_law_entry layout to typed, non-null fields, so callers can reach
 * those views without repeated id lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind finds each of sixteen child views by resource id in a fixed order and throws,
 * naming the resource, at the first one that is absent. Only when every lookup succeeds does bind
 * call the private constructor, so a binding object never exists with a null field. The root must
 * be a LinearLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * Holds references only and sets no listeners, text or state, so all behaviour on these views
 * belongs to whoever holds the binding.
 */
public final class FragmentLawEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInput;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llAnalysisParent;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final TextView notesDelete;

  @NonNull
  public final LinearLayout parentBg;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlEditParent;

  @NonNull
  public final ScrollView slInputParent;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisTip;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesTip;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; it
   * just stores each argument.
   */
  private FragmentLawEntryBinding(@NonNull LinearLayout rootView, @NonNull Button btnInput,
      @NonNull EditText editText, @NonNull LinearLayout llAnalysisParent,
      @NonNull LinearLayout llInputParent, @NonNull TextView notesDelete,
      @NonNull LinearLayout parentBg, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rlEditParent, @NonNull ScrollView slInputParent,
      @NonNull TextView tvAnalysis, @NonNull TextView tvAnalysisTip, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesTip, @NonNull TextView tvQuestion, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.editText = editText;
    this.llAnalysisParent = llAnalysisParent;
    this.llInputParent = llInputParent;
    this.notesDelete = notesDelete;
    this.parentBg = parentBg;
    this.ratingBar = ratingBar;
    this.rlEditParent = rlEditParent;
    this.slInputParent = slInputParent;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisTip = tvAnalysisTip;
    this.tvNotes = tvNotes;
    this.tvNotesTip = tvNotesTip;
    this.tvQuestion = tvQuestion;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * The narrowed return type saves callers a cast when placing the root in a view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must add it to
   * a view tree itself.
   */
  @NonNull
  public static FragmentLawEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentLawEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // always left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_law_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, not only on freshly inflated ones;
   * a root that is not a LinearLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static FragmentLawEntryBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw; id still holds the id that failed.
    missingId: {
      // Assigning id before each lookup lets the error name the right view, and the lookup order
      // decides which view is reported when several are absent.
      id = R.id.btn_input;
      Button btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_analysis_parent;
      LinearLayout llAnalysisParent = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisParent == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = ViewBindings.findChildViewById(rootView, id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.notes_delete;
      TextView notesDelete = ViewBindings.findChildViewById(rootView, id);
      if (notesDelete == null) {
        break missingId;
      }

      id = R.id.parent_bg;
      LinearLayout parentBg = ViewBindings.findChildViewById(rootView, id);
      if (parentBg == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_edit_parent;
      RelativeLayout rlEditParent = ViewBindings.findChildViewById(rootView, id);
      if (rlEditParent == null) {
        break missingId;
      }

      id = R.id.sl_input_parent;
      ScrollView slInputParent = ViewBindings.findChildViewById(rootView, id);
      if (slInputParent == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_tip;
      TextView tvAnalysisTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTip == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes_tip;
      TextView tvNotesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTip == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new FragmentLawEntryBinding((LinearLayout) rootView, btnInput, editText,
          llAnalysisParent, llInputParent, notesDelete, parentBg, ratingBar, rlEditParent,
          slInputParent, tvAnalysis, tvAnalysisTip, tvNotes, tvNotesTip, tvQuestion, tvTip,
          tvTitle);
    }
    // Converts the numeric id into its full resource name; if tv_notes is absent, for example, the
    // message ends with the package name followed by :id/tv_notes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and of both inflate overloads never receive a binding
    // with a null field and need no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
