/*
 * Binds the study-record layout: a LinearLayout root with an included title bar, day, week and
 * month buttons, and the text views and containers around them. inflate parses the layout,
 * optionally adds it to a parent, and calls bind. bind casts the root first, then performs fifteen
 * ID lookups in a fixed nested order, wrapping the toolbar with TitleBarBinding.bind along the
 * way. The constructor runs only if every lookup succeeds; otherwise the first missing ID is
 * reported by name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All sixteen public fields are non-null on any constructed instance, because the constructor is
 * reached only at the innermost branch of bind.
 */
public final class StudyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. It comes from casting the root, since findChildViewById searches
   * only descendants.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout studyL1;

  @NonNull
  public final LinearLayout studyL2;

  @NonNull
  public final TextView recordAnswerTime;

  /**
   * dayButton, monthButton and weekButton are filled from the study_record_bt_day,
   * study_record_bt_month and study_record_bt_week IDs.
   */
  @NonNull
  public final Button dayButton;

  @NonNull
  public final Button monthButton;

  @NonNull
  public final Button weekButton;

  @NonNull
  public final TextView recordCount;

  /**
   * Typed as a LinearLayout. A view with this ID of another class would fail the generic cast in
   * findChildViewById with ClassCastException.
   */
  @NonNull
  public final LinearLayout recordFl;

  @NonNull
  public final TextView recordIntegral;

  @NonNull
  public final TextView recordRightCount;

  @NonNull
  public final TextView recordToday;

  @NonNull
  public final RelativeLayout studyRl;

  @NonNull
  public final TextView tvPercent;

  private StudyRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TitleBarBinding commonToolbar, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout studyL1, @NonNull LinearLayout studyL2,
      @NonNull TextView recordAnswerTime, @NonNull Button dayButton, @NonNull Button monthButton,
      @NonNull Button weekButton, @NonNull TextView recordCount, @NonNull LinearLayout recordFl,
      @NonNull TextView recordIntegral, @NonNull TextView recordRightCount,
      @NonNull TextView recordToday, @NonNull RelativeLayout studyRl, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.commonToolbar = commonToolbar;
    this.frameLayout = frameLayout;
    this.studyL1 = studyL1;
    this.studyL2 = studyL2;
    this.recordAnswerTime = recordAnswerTime;
    this.dayButton = dayButton;
    this.monthButton = monthButton;
    this.weekButton = weekButton;
    this.recordCount = recordCount;
    this.recordFl = recordFl;
    this.recordIntegral = recordIntegral;
    this.recordRightCount = recordRightCount;
    this.recordToday = recordToday;
    this.studyRl = studyRl;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which is the same object as rootLayout.
    return rootView;
  }

  @NonNull
  public static StudyRecordBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Cast before any lookup, so a root that is not a LinearLayout fails at once with
    // ClassCastException, before any missing ID is checked.
    LinearLayout rootLayout = (LinearLayout) view;
    id = R.id.common_toolbar;
    View commonToolbar = ViewBindings.findChildViewById(view, id);
    if (commonToolbar != null) {
      // The nested toolbar bind runs before every other lookup, so its failures come first.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
      if (frameLayout != null) {
        id = R.id.study_l1;
        LinearLayout studyL1 = ViewBindings.findChildViewById(view, id);
        if (studyL1 != null) {
          id = R.id.study_l2;
          LinearLayout studyL2 = ViewBindings.findChildViewById(view, id);
          if (studyL2 != null) {
            id = R.id.study_record_answerTime;
            TextView recordAnswerTime = ViewBindings.findChildViewById(view, id);
            if (recordAnswerTime != null) {
              // The buttons are looked up in ID order (day, month, week), not in field declaration
              // order. That order decides which missing ID gets reported.
              id = R.id.study_record_bt_day;
              Button dayButton = ViewBindings.findChildViewById(view, id);
              if (dayButton != null) {
                id = R.id.study_record_bt_month;
                Button monthButton = ViewBindings.findChildViewById(view, id);
                if (monthButton != null) {
                  id = R.id.study_record_bt_week;
                  Button weekButton = ViewBindings.findChildViewById(view, id);
                  if (weekButton != null) {
                    id = R.id.study_record_count;
                    TextView recordCount = ViewBindings.findChildViewById(view, id);
                    if (recordCount != null) {
                      id = R.id.study_record_fl;
                      LinearLayout recordFl = ViewBindings.findChildViewById(view, id);
                      if (recordFl != null) {
                        id = R.id.study_record_integral;
                        TextView recordIntegral = ViewBindings.findChildViewById(view, id);
                        if (recordIntegral != null) {
                          id = R.id.study_record_rightcount;
                          TextView recordRightCount = ViewBindings.findChildViewById(view, id);
                          if (recordRightCount != null) {
                            id = R.id.study_record_today;
                            TextView recordToday = ViewBindings.findChildViewById(view, id);
                            if (recordToday != null) {
                              id = R.id.study_rl;
                              RelativeLayout studyRl = ViewBindings.findChildViewById(view, id);
                              if (studyRl != null) {
                                id = R.id.tv_percent;
                                TextView tvPercent = ViewBindings.findChildViewById(view, id);
                                if (tvPercent != null) {
                                  // For example, if study_record_bt_day and tv_percent are both
                                  // missing, the chain stops at bt_day, and tv_percent is never
                                  // examined.
                                  return new StudyRecordBinding((LinearLayout) view, rootLayout,
                                      binding_commonToolbar, frameLayout, studyL1, studyL2,
                                      recordAnswerTime, dayButton, monthButton, weekButton,
                                      recordCount, recordFl, recordIntegral, recordRightCount,
                                      recordToday, studyRl, tvPercent);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the ID of the lookup that returned null, so the message names the first absent view
    // in the order above.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static StudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }
}
