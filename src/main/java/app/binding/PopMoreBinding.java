/*
 * Gives typed access to the twelve views of the pop_more layout under a LinearLayout root: two
 * SegmentedRadioGroups, two CenteredRadioImageButtons, three RadioButtons, a CheckBox, two
 * LinearLayouts and two TextViews. Either inflate method builds the tree and passes it to bind.
 * bind finds each view by id in a fixed order and constructs the object only when all twelve are
 * present. A missing view ends bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.switchbtn.CenteredRadioImageButton;
import com.pelrolio.judicature.exam.widget.switchbtn.SegmentedRadioGroup;

/**
 * Pop more
 */
public final class PopMoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenteredRadioImageButton buttonDay;

  @NonNull
  public final CenteredRadioImageButton buttonNight;

  @NonNull
  public final RadioButton buttonOne;

  @NonNull
  public final RadioButton buttonThree;

  @NonNull
  public final RadioButton buttonTwo;

  @NonNull
  public final CheckBox cbCollectIcon;

  @NonNull
  public final LinearLayout llCelected;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final SegmentedRadioGroup segmentImg;

  @NonNull
  public final SegmentedRadioGroup segmentText;

  @NonNull
  public final TextView tvLineFirst;

  @NonNull
  public final TextView tvLineSecond;

  /**
   * Several parameters share a type, and the RadioButtons arrive as one, three, two; swapping two
   * arguments of the same type still compiles, so keep this order in step with bind's call.
   */
  private PopMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CenteredRadioImageButton buttonDay, @NonNull CenteredRadioImageButton buttonNight,
      @NonNull RadioButton buttonOne, @NonNull RadioButton buttonThree,
      @NonNull RadioButton buttonTwo, @NonNull CheckBox cbCollectIcon,
      @NonNull LinearLayout llCelected, @NonNull LinearLayout llCollect,
      @NonNull SegmentedRadioGroup segmentImg, @NonNull SegmentedRadioGroup segmentText,
      @NonNull TextView tvLineFirst, @NonNull TextView tvLineSecond) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not converted to layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the pop_more root that bind expects; attaching
    // is optional and done next.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the return to the throw, with id still holding the id of
    // the view not found.
    missingId: {
      id = R.id.button_day;
      CenteredRadioImageButton buttonDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.button_night;
      CenteredRadioImageButton buttonNight = ViewBindings.findChildViewById(rootView, id);
      if (buttonNight == null) {
        break missingId;
      }

      id = R.id.button_one;
      RadioButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      // button_three is checked before button_two, so if both are absent the message names
      // button_three.
      id = R.id.button_three;
      RadioButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      RadioButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.cb_collect_icon;
      CheckBox cbCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbCollectIcon == null) {
        break missingId;
      }

      id = R.id.ll_celected;
      LinearLayout llCelected = ViewBindings.findChildViewById(rootView, id);
      if (llCelected == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      // segment_img and segment_text are both SegmentedRadioGroup, so a mixed-up id would still
      // bind without error; only the id tells them apart.
      id = R.id.segment_img;
      SegmentedRadioGroup segmentImg = ViewBindings.findChildViewById(rootView, id);
      if (segmentImg == null) {
        break missingId;
      }

      id = R.id.segment_text;
      SegmentedRadioGroup segmentText = ViewBindings.findChildViewById(rootView, id);
      if (segmentText == null) {
        break missingId;
      }

      id = R.id.tv_line_first;
      TextView tvLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLineFirst == null) {
        break missingId;
      }

      id = R.id.tv_line_second;
      TextView tvLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSecond == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root with every view present fails here
      // with ClassCastException.
      return new PopMoreBinding((LinearLayout) rootView, buttonDay, buttonNight, buttonOne,
          buttonThree, buttonTwo, cbCollectIcon, llCelected, llCollect, segmentImg, segmentText,
          tvLineFirst, tvLineSecond);
    }
    // getResourceName maps the failing numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
