package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import o0.c_2;
import o0.d_2;

/**
 * Views of activity_study_record. rootLayout and rootView are the same object, the root handed to
 * bind. Only bind builds this, after all fifteen lookups returned non-null.
 */
public final class StudyRecordBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout rootLayout;

  @i0_2
  public final TitleBarBinding commonToolbar;

  @i0_2
  public final FrameLayout frameLayout;

  @i0_2
  public final LinearLayout studyL1;

  @i0_2
  public final LinearLayout studyL2;

  @i0_2
  public final TextView recordAnswerTime;

  @i0_2
  public final Button dayButton;

  @i0_2
  public final Button monthButton;

  @i0_2
  public final Button weekButton;

  @i0_2
  public final TextView recordCount;

  @i0_2
  public final LinearLayout recordFl;

  @i0_2
  public final TextView recordIntegral;

  @i0_2
  public final TextView recordRightCount;

  @i0_2
  public final TextView recordToday;

  @i0_2
  public final RelativeLayout studyRl;

  @i0_2
  public final TextView tvPercent;

  private StudyRecordBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout rootLayout,
      @i0_2 TitleBarBinding commonToolbar, @i0_2 FrameLayout frameLayout,
      @i0_2 LinearLayout studyL1, @i0_2 LinearLayout studyL2,
      @i0_2 TextView recordAnswerTime, @i0_2 Button dayButton, @i0_2 Button monthButton,
      @i0_2 Button weekButton, @i0_2 TextView recordCount, @i0_2 LinearLayout recordFl,
      @i0_2 TextView recordIntegral, @i0_2 TextView recordRightCount,
      @i0_2 TextView recordToday, @i0_2 RelativeLayout studyRl, @i0_2 TextView tvPercent) {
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
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static StudyRecordBinding bind(@i0_2 View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // This cast runs before any lookup. A root that is not a LinearLayout throws
    // ClassCastException even when every child view exists.
    LinearLayout rootLayout = (LinearLayout) view;
    // The lookups follow the constructor's order. With several views missing, the exception names
    // only the first one in this chain.
    id = R.id.common_toolbar;
    View commonToolbar = d_2.a(view, id);
    if (commonToolbar != null) {
      // The toolbar binding runs before frameLayout is checked, so an exception from it comes
      // before any later missing-view report.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);
      id = R.id.frameLayout;
      FrameLayout frameLayout = d_2.a(view, id);
      if (frameLayout != null) {
        id = R.id.study_l1;
        LinearLayout studyL1 = d_2.a(view, id);
        if (studyL1 != null) {
          id = R.id.study_l2;
          LinearLayout studyL2 = d_2.a(view, id);
          if (studyL2 != null) {
            id = R.id.study_record_answerTime;
            TextView recordAnswerTime = d_2.a(view, id);
            if (recordAnswerTime != null) {
              // Field names differ from the ids here. dayButton, monthButton and weekButton come
              // from study_record_bt_day, study_record_bt_month and study_record_bt_week. The
              // exception shows the id name, not the field name.
              id = R.id.study_record_bt_day;
              Button dayButton = d_2.a(view, id);
              if (dayButton != null) {
                id = R.id.study_record_bt_month;
                Button monthButton = d_2.a(view, id);
                if (monthButton != null) {
                  id = R.id.study_record_bt_week;
                  Button weekButton = d_2.a(view, id);
                  if (weekButton != null) {
                    id = R.id.study_record_count;
                    TextView recordCount = d_2.a(view, id);
                    if (recordCount != null) {
                      id = R.id.study_record_fl;
                      LinearLayout recordFl = d_2.a(view, id);
                      if (recordFl != null) {
                        id = R.id.study_record_integral;
                        TextView recordIntegral = d_2.a(view, id);
                        if (recordIntegral != null) {
                          id = R.id.study_record_rightcount;
                          TextView recordRightCount = d_2.a(view, id);
                          if (recordRightCount != null) {
                            id = R.id.study_record_today;
                            TextView recordToday = d_2.a(view, id);
                            if (recordToday != null) {
                              id = R.id.study_rl;
                              RelativeLayout studyRl = d_2.a(view, id);
                              if (studyRl != null) {
                                id = R.id.tv_percent;
                                TextView tvPercent = d_2.a(view, id);
                                if (tvPercent != null) {
                                  // The same view is passed twice, once as rootView and once as
                                  // rootLayout.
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
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @i0_2
  public static StudyRecordBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the root without adding it to the parent.
    View root = inflater.inflate(R.layout.activity_study_record, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static StudyRecordBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
