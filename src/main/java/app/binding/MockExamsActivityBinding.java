/*
 * Binds the activity_mock_exams layout: a LinearLayout root holding a TabLayout and a ViewPager
 * found by id. inflate loads the layout, and bind looks up mock_tabLayout, then mock_VP. bind
 * returns a holder only when both exist; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Function: 模拟考试
 */
public final class MockExamsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout mockTabLayout;

    @NonNull
    public final ViewPager mockVP;

    private MockExamsActivityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mockTabLayout, @NonNull ViewPager mockVP) {
        this.rootView = rootView;
        this.mockTabLayout = mockTabLayout;
        this.mockVP = mockVP;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MockExamsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MockExamsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens in the next step, and
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mock_exams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MockExamsActivityBinding bind(@NonNull View rootView) {
        int id;
        // If mock_tabLayout is found but mock_VP is not, id holds R.id.mock_VP at the break and
        // the message names that view.
        missingId: {
            id = R.id.mock_tabLayout;
            TabLayout mockTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mockTabLayout == null) {
                break missingId;
            }

            id = R.id.mock_VP;
            ViewPager mockVP = ViewBindings.findChildViewById(rootView, id);
            if (mockVP == null) {
                break missingId;
            }

            // The cast to LinearLayout happens last, so a wrong root type is reported only after
            // both children are found.
            return new MockExamsActivityBinding((LinearLayout) rootView, mockTabLayout, mockVP);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
