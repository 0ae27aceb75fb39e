package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Function: 模拟考试
 */
public final class MockExamsActivityBinding implements c_2 {
    /**
     * Root view. The cast in bind requires the layout's top element to be a LinearLayout.
     */
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final TabLayout mockTabLayout;

    @i0_2
    public final ViewPager mockVP;

    private MockExamsActivityBinding(@i0_2 LinearLayout rootView, @i0_2 TabLayout mockTabLayout, @i0_2 ViewPager mockVP) {
        this.rootView = rootView;
        this.mockTabLayout = mockTabLayout;
        this.mockVP = mockVP;
    }

    @Override
    @i0_2
    public LinearLayout c() {
        // Returns the root view that bind received.
        return rootView;
    }

    @i0_2
    public static MockExamsActivityBinding inflate(@i0_2 LayoutInflater inflater) {
        // Parentless inflate. Nothing is attached and parent layout params are not applied.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static MockExamsActivityBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_mock_exams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static MockExamsActivityBinding bind(@i0_2 View rootView) {
        // id is set before each lookup, so a missing tab layout is reported before a missing
        // pager.
        int id;
        missingId: {
            id = R.id.mock_tabLayout;
            TabLayout mockTabLayout = d_2.a(rootView, id);
            if (mockTabLayout == null) {
                break missingId;
            }

            id = R.id.mock_VP;
            ViewPager mockVP = d_2.a(rootView, id);
            if (mockVP == null) {
                break missingId;
            }

            // Both views were found. A root that is not a LinearLayout throws ClassCastException
            // here.
            return new MockExamsActivityBinding((LinearLayout) rootView, mockTabLayout, mockVP);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
