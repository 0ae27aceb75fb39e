/*
 * Wraps the chart_dialog_item layout, whose root is itself the JcoolGraph, so the binding has no
 * child lookups and only exposes that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.jgraph.graph.JcoolGraph;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding 类
 */
public final class ChartDialogItemBinding implements ViewBinding {
    @NonNull
    private final JcoolGraph rootView;

    private ChartDialogItemBinding(@NonNull JcoolGraph rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public JcoolGraph getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartDialogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the JcoolGraph as the returned view; attach by hand only with a
        // non-null parent.
        View root = inflater.inflate(R.layout.chart_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Rejects a null root with a NullPointerException whose message is rootView, then casts to
     * JcoolGraph, so a root of another type throws ClassCastException.
     */
    @NonNull
    public static ChartDialogItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        return new ChartDialogItemBinding((JcoolGraph) rootView);
    }
}
