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

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

import com.pelrolio.judicature.exam.R;

/**
 * Holds the views of one fragment_law_entry layout. The only constructor is private and is called
 * only from bind after every lookup returned non-null, so no public field is ever null.
 */
public final class FragmentLawEntryBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final Button btnInput;

  @i0_2
  public final EditText editText;

  @i0_2
  public final LinearLayout llAnalysisParent;

  @i0_2
  public final LinearLayout llInputParent;

  @i0_2
  public final TextView notesDelete;

  @i0_2
  public final LinearLayout parentBg;

  @i0_2
  public final RatingBar ratingBar;

  @i0_2
  public final RelativeLayout rlEditParent;

  @i0_2
  public final ScrollView slInputParent;

  @i0_2
  public final TextView tvAnalysis;

  @i0_2
  public final TextView tvAnalysisTip;

  @i0_2
  public final TextView tvNotes;

  @i0_2
  public final TextView tvNotesTip;

  @i0_2
  public final TextView tvQuestion;

  @i0_2
  public final TextView tvTip;

  @i0_2
  public final TextView tvTitle;

  /**
   * Stores the views bind already found and checks nothing itself. Several neighbouring parameters
   * share a type, so a swapped pair would still compile and put views in the wrong fields.
   */
  private FragmentLawEntryBinding(@i0_2 LinearLayout rootView, @i0_2 Button btnInput,
      @i0_2 EditText editText, @i0_2 LinearLayout llAnalysisParent,
      @i0_2 LinearLayout llInputParent, @i0_2 TextView notesDelete,
      @i0_2 LinearLayout parentBg, @i0_2 RatingBar ratingBar,
      @i0_2 RelativeLayout rlEditParent, @i0_2 ScrollView slInputParent,
      @i0_2 TextView tvAnalysis, @i0_2 TextView tvAnalysisTip, @i0_2 TextView tvNotes,
      @i0_2 TextView tvNotesTip, @i0_2 TextView tvQuestion, @i0_2 TextView tvTip,
      @i0_2 TextView tvTitle) {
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
   * Returns the same root view that was passed to bind.
   */
  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is not
   * attached.
   */
  @i0_2
  public static FragmentLawEntryBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static FragmentLawEntryBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_law_entry, parent, false);
    // The root is added to the parent before bind runs. If a view is missing, the root is already
    // attached when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static FragmentLawEntryBinding bind(@i0_2 View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // Each step stores its id before the lookup. A break leaves the block with id still holding
    // the id that failed, and the lines after the block run only on that path.
    missingId: {
      id = R.id.btn_input;
      Button btnInput = d_2.a(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = d_2.a(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_analysis_parent;
      LinearLayout llAnalysisParent = d_2.a(rootView, id);
      if (llAnalysisParent == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = d_2.a(rootView, id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.notes_delete;
      TextView notesDelete = d_2.a(rootView, id);
      if (notesDelete == null) {
        break missingId;
      }

      id = R.id.parent_bg;
      LinearLayout parentBg = d_2.a(rootView, id);
      if (parentBg == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = d_2.a(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_edit_parent;
      RelativeLayout rlEditParent = d_2.a(rootView, id);
      if (rlEditParent == null) {
        break missingId;
      }

      id = R.id.sl_input_parent;
      ScrollView slInputParent = d_2.a(rootView, id);
      if (slInputParent == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = d_2.a(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_tip;
      TextView tvAnalysisTip = d_2.a(rootView, id);
      if (tvAnalysisTip == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = d_2.a(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes_tip;
      TextView tvNotesTip = d_2.a(rootView, id);
      if (tvNotesTip == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = d_2.a(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = d_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all child lookups succeeded.
      return new FragmentLawEntryBinding((LinearLayout) rootView, btnInput, editText,
          llAnalysisParent, llInputParent, notesDelete, parentBg, ratingBar, rlEditParent,
          slInputParent, tvAnalysis, tvAnalysisTip, tvNotes, tvNotesTip, tvQuestion, tvTip,
          tvTitle);
    }
    // Uses the resource name instead of the raw int so the message shows which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
