/*
 * Contract for swapping status views in and out around a host view, including inflating layouts
 * from its context.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;

public interface ViewSwitchable {
    Context getContext();

    View inflateView(int layoutId);

    void restoreView();

    void showView(View view, boolean replace);

    View getCurrentView();

    View getView();
}
