/*
 * Binds the fragment_intelligence_group layout: a RelativeLayout root with a separator view, a
 * RadioGroup with two RadioButtons, an icon and a FontTextView. inflate hands the new tree to
 * bind, which fetches the six children in a fixed order. bind stops at the first null with a
 * NullPointerException naming that ID; otherwise it passes all six to the private constructor. No
 * field changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding 类
 */
public final class FragmentIntelligenceGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View because bind asks for no narrower type; callers needing a subclass must
     * cast.
     */
    @NonNull
    public final View inteGroupLine1;

    /**
     * findChildViewById searches every descendant of the root, so each button is found by its own
     * ID wherever it sits under the root, independently of the RadioGroup lookup.
     */
    @NonNull
    public final RadioButton inteGroupVolumesOne;

    @NonNull
    public final RadioGroup inteGroupVolumesRg;

    @NonNull
    public final RadioButton inteGroupVolumesTwo;

    @NonNull
    public final AppCompatImageView intelligenceGroupIcon;

    @NonNull
    public final FontTextView intelligenceGroupText;

    /**
     * Private: instances come only from bind, after every argument has been checked for null.
     */
    private FragmentIntelligenceGroupBinding(@NonNull RelativeLayout rootView,
        @NonNull View inteGroupLine1, @NonNull RadioButton inteGroupVolumesOne,
        @NonNull RadioGroup inteGroupVolumesRg, @NonNull RadioButton inteGroupVolumesTwo,
        @NonNull AppCompatImageView intelligenceGroupIcon,
        @NonNull FontTextView intelligenceGroupText) {
        this.rootView = rootView;
        this.inteGroupLine1 = inteGroupLine1;
        this.inteGroupVolumesOne = inteGroupVolumesOne;
        this.inteGroupVolumesRg = inteGroupVolumesRg;
        this.inteGroupVolumesTwo = inteGroupVolumesTwo;
        this.intelligenceGroupIcon = intelligenceGroupIcon;
        this.intelligenceGroupText = intelligenceGroupText;
    }

    /**
     * Returns RelativeLayout rather than View, narrowing the ViewBinding signature.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntelligenceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntelligenceGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; parent, if given, only shapes
        // LayoutParams unless attachToParent asks for addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_intelligence_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntelligenceGroupBinding bind(@NonNull View rootView) {
        // Updated before each lookup; after a break it still names the view that was missing.
        int id;
        missingId: {
            id = R.id.inte_group_line_1;
            View inteGroupLine1 = ViewBindings.findChildViewById(rootView, R.id.inte_group_line_1);
            if (inteGroupLine1 == null) {
                break missingId;
            }

            id = R.id.inte_group_volumes_one;
            RadioButton inteGroupVolumesOne = ViewBindings.findChildViewById(rootView, R.id.inte_group_volumes_one);
            if (inteGroupVolumesOne == null) {
                break missingId;
            }

            id = R.id.inte_group_volumes_rg;
            RadioGroup inteGroupVolumesRg = ViewBindings.findChildViewById(rootView, R.id.inte_group_volumes_rg);
            if (inteGroupVolumesRg == null) {
                break missingId;
            }

            id = R.id.inte_group_volumes_two;
            RadioButton inteGroupVolumesTwo = ViewBindings.findChildViewById(rootView, R.id.inte_group_volumes_two);
            if (inteGroupVolumesTwo == null) {
                break missingId;
            }

            id = R.id.intelligence_group_icon;
            AppCompatImageView intelligenceGroupIcon = ViewBindings.findChildViewById(rootView, R.id.intelligence_group_icon);
            if (intelligenceGroupIcon == null) {
                break missingId;
            }

            id = R.id.intelligence_group_text;
            FontTextView intelligenceGroupText = ViewBindings.findChildViewById(rootView, R.id.intelligence_group_text);
            if (intelligenceGroupText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all six lookups; a root of
            // another type fails with ClassCastException at this point.
            return new FragmentIntelligenceGroupBinding((RelativeLayout) rootView, inteGroupLine1,
                    inteGroupVolumesOne, inteGroupVolumesRg, inteGroupVolumesTwo,
                    intelligenceGroupIcon, intelligenceGroupText);
        }
        // Example: with inte_group_volumes_rg absent, the two earlier lookups succeed, id is left
        // at R.id.inte_group_volumes_rg, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
