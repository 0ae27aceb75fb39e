// Stand-in for the JPush Android SDK (Jiguang): only the members this app calls.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root view of the rich-push full-screen page. */
public class FullScreenView extends LinearLayout {
    public FullScreenView(Context context) {
        super(context);
    }

    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
