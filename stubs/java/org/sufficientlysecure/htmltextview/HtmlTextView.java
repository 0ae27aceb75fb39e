// Stand-in for HtmlTextView (SufficientlySecure): only the members this app calls.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView for HTML text; the app only places it in a layout. */
public class HtmlTextView extends TextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
