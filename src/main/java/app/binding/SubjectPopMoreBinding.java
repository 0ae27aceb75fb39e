/*
 * Binds the subject_pop_more layout, a LinearLayout root holding two SegmentedRadioGroups, two
 * CenteredRadioImageButtons, three RadioButtons, a CheckBox, two LinearLayouts and two TextViews.
 * inflate builds the tree and calls bind, which looks up the twelve children in a fixed order.
 * bind stops with a NullPointerException naming the first missing ID; otherwise it returns a
 * binding whose public final fields are all non-null. The binding only holds references and sets
 * no listeners or state on the views.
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
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.switchbtn.CenteredRadioImageButton;
import com.pelrolio.judicature.exam.widget.switchbtn.SegmentedRadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding 类
 */
public final class SubjectPopMoreBinding implements ViewBinding {
    /**
     * Root of the tree, private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Two lookups of the same custom type, each matched by its own ID; swapping the IDs in the
     * layout would swap these fields without any error.
     */
    @NonNull
    public final CenteredRadioImageButton buttonDay;

    @NonNull
    public final CenteredRadioImageButton buttonNight;

    /**
     * bind looks these up as buttonOne, buttonThree, buttonTwo, and that order decides which
     * missing ID is reported first.
     */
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

    /**
     * bind assigns the found view to this declared type through the generic lookup, so a different
     * view type under this ID fails with ClassCastException during bind.
     */
    @NonNull
    public final SegmentedRadioGroup segmentImg;

    @NonNull
    public final SegmentedRadioGroup segmentText;

    @NonNull
    public final TextView tvLineFirst;

    @NonNull
    public final TextView tvLineSecond;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private SubjectPopMoreBinding(@NonNull LinearLayout rootView,
        @NonNull CenteredRadioImageButton buttonDay,
        @NonNull CenteredRadioImageButton buttonNight, @NonNull RadioButton buttonOne,
        @NonNull RadioButton buttonThree, @NonNull RadioButton buttonTwo,
        @NonNull CheckBox cbCollectIcon, @NonNull LinearLayout llCelected,
        @NonNull LinearLayout llCollect, @NonNull SegmentedRadioGroup segmentImg,
        @NonNull SegmentedRadioGroup segmentText, @NonNull TextView tvLineFirst,
        @NonNull TextView tvLineSecond) {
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

    /**
     * Narrowed to LinearLayout so callers can use it without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectPopMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectPopMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; attaching is done by addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.subject_pop_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectPopMoreBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a break leaves it holding the ID of the view that was
        // not found.
        int id;
        // Lookups stop at the first failure; with several views absent, only the earliest in this
        // sequence is reported.
        missingId: {
            id = R.id.button_day;
            CenteredRadioImageButton buttonDay = ViewBindings.findChildViewById(rootView, R.id.button_day);
            if (buttonDay == null) {
                break missingId;
            }

            id = R.id.button_night;
            CenteredRadioImageButton buttonNight = ViewBindings.findChildViewById(rootView, R.id.button_night);
            if (buttonNight == null) {
                break missingId;
            }

            id = R.id.button_one;
            RadioButton buttonOne = ViewBindings.findChildViewById(rootView, R.id.button_one);
            if (buttonOne == null) {
                break missingId;
            }

            id = R.id.button_three;
            RadioButton buttonThree = ViewBindings.findChildViewById(rootView, R.id.button_three);
            if (buttonThree == null) {
                break missingId;
            }

            id = R.id.button_two;
            RadioButton buttonTwo = ViewBindings.findChildViewById(rootView, R.id.button_two);
            if (buttonTwo == null) {
                break missingId;
            }

            id = R.id.cb_collect_icon;
            CheckBox cbCollectIcon = ViewBindings.findChildViewById(rootView, R.id.cb_collect_icon);
            if (cbCollectIcon == null) {
                break missingId;
            }

            id = R.id.ll_celected;
            LinearLayout llCelected = ViewBindings.findChildViewById(rootView, R.id.ll_celected);
            if (llCelected == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, R.id.ll_collect);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.segment_img;
            SegmentedRadioGroup segmentImg = ViewBindings.findChildViewById(rootView, R.id.segment_img);
            if (segmentImg == null) {
                break missingId;
            }

            id = R.id.segment_text;
            SegmentedRadioGroup segmentText = ViewBindings.findChildViewById(rootView, R.id.segment_text);
            if (segmentText == null) {
                break missingId;
            }

            id = R.id.tv_line_first;
            TextView tvLineFirst = ViewBindings.findChildViewById(rootView, R.id.tv_line_first);
            if (tvLineFirst == null) {
                break missingId;
            }

            id = R.id.tv_line_second;
            TextView tvLineSecond = ViewBindings.findChildViewById(rootView, R.id.tv_line_second);
            if (tvLineSecond == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root cast to LinearLayout happens
            // here, so a root of another type fails only after the child checks.
            return new SubjectPopMoreBinding((LinearLayout) rootView, buttonDay, buttonNight,
                buttonOne, buttonThree, buttonTwo, cbCollectIcon, llCelected, llCollect, segmentImg,
                segmentText, tvLineFirst, tvLineSecond);
        }
        // Example: if cb_collect_icon is missing, the five button lookups before it succeed, id
        // stays R.id.cb_collect_icon, and getResourceName turns it into the package:type/name text
        // appended below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
