package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.switchbtn.CenteredRadioImageButton;
import com.pelrolio.judicature.exam.widget.switchbtn.SegmentedRadioGroup;

/**
 * Pop more
 */
public final class PopMoreBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final CenteredRadioImageButton buttonDay;

  @i0_2
  public final CenteredRadioImageButton buttonNight;

  /**
   * buttonOne, buttonThree and buttonTwo appear in this order in the fields, the constructor and
   * bind. Keep all three places in step when adding or removing a button.
   */
  @i0_2
  public final RadioButton buttonOne;

  @i0_2
  public final RadioButton buttonThree;

  @i0_2
  public final RadioButton buttonTwo;

  @i0_2
  public final CheckBox cbCollectIcon;

  @i0_2
  public final LinearLayout llCelected;

  @i0_2
  public final LinearLayout llCollect;

  @i0_2
  public final SegmentedRadioGroup segmentImg;

  @i0_2
  public final SegmentedRadioGroup segmentText;

  @i0_2
  public final TextView tvLineFirst;

  @i0_2
  public final TextView tvLineSecond;

  /**
   * Parameters repeat types: two CenteredRadioImageButtons, three RadioButtons, two LinearLayouts,
   * two SegmentedRadioGroups and two TextViews. A swapped pair compiles and binds the wrong view.
   */
  private PopMoreBinding(@i0_2 LinearLayout rootView,
      @i0_2 CenteredRadioImageButton buttonDay, @i0_2 CenteredRadioImageButton buttonNight,
      @i0_2 RadioButton buttonOne, @i0_2 RadioButton buttonThree,
      @i0_2 RadioButton buttonTwo, @i0_2 CheckBox cbCollectIcon,
      @i0_2 LinearLayout llCelected, @i0_2 LinearLayout llCollect,
      @i0_2 SegmentedRadioGroup segmentImg, @i0_2 SegmentedRadioGroup segmentText,
      @i0_2 TextView tvLineFirst, @i0_2 TextView tvLineSecond) {
    this.rootView = rootView;
    this.buttonDay = buttonDay;
    this.buttonNight = buttonNight;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.cbCollectIcon = cbCollectIcon;
    this.llCelected = llCelected;
    this.llCollect = llCollect;
    this.segmentImg = segmentImg;
    this.segmentText = segmentText;
    this.tvLineFirst = tvLineFirst;
    this.tvLineSecond = tvLineSecond;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static PopMoreBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PopMoreBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attaching is done below. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static PopMoreBinding bind(@i0_2 View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view in the order below.
    missingId: {
      id = R.id.button_day;
      // A view under this id with an unrelated type throws a ClassCastException here, not the
      // missing-view exception.
      CenteredRadioImageButton buttonDay = (CenteredRadioImageButton) d_2.a(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.button_night;
      CenteredRadioImageButton buttonNight = (CenteredRadioImageButton) d_2.a(rootView, id);
      if (buttonNight == null) {
        break missingId;
      }

      id = R.id.button_one;
      RadioButton buttonOne = (RadioButton) d_2.a(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_three;
      RadioButton buttonThree = (RadioButton) d_2.a(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      RadioButton buttonTwo = (RadioButton) d_2.a(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.cb_collect_icon;
      CheckBox cbCollectIcon = (CheckBox) d_2.a(rootView, id);
      if (cbCollectIcon == null) {
        break missingId;
      }

      id = R.id.ll_celected;
      LinearLayout llCelected = (LinearLayout) d_2.a(rootView, id);
      if (llCelected == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) d_2.a(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.segment_img;
      SegmentedRadioGroup segmentImg = (SegmentedRadioGroup) d_2.a(rootView, id);
      if (segmentImg == null) {
        break missingId;
      }

      id = R.id.segment_text;
      SegmentedRadioGroup segmentText = (SegmentedRadioGroup) d_2.a(rootView, id);
      if (segmentText == null) {
        break missingId;
      }

      id = R.id.tv_line_first;
      TextView tvLineFirst = (TextView) d_2.a(rootView, id);
      if (tvLineFirst == null) {
        break missingId;
      }

      id = R.id.tv_line_second;
      TextView tvLineSecond = (TextView) d_2.a(rootView, id);
      if (tvLineSecond == null) {
        break missingId;
      }

      // The root must be a LinearLayout. That is checked only by this cast, after all twelve
      // lookups succeed.
      return new PopMoreBinding((LinearLayout) rootView, buttonDay, buttonNight, buttonOne,
          buttonThree, buttonTwo, cbCollectIcon, llCelected, llCollect, segmentImg, segmentText,
          tvLineFirst, tvLineSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
