/*
 * Shows a string array as centred text cells with 12dp padding, one cell per entry. Cells are
 * built in code, and recycled cells are reused with only their text changed.
 */
package com.pelrolio.library.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The option texts of the paper choice dialog, one cell each, in array order.
 */
public class ChoicePaperAdapter extends BaseAdapter {
    private final Context context;
    private final String[] options;

    public ChoicePaperAdapter(Context context, String[] options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the view asks for no cells.
        return options == null ? 0 : options.length;
    }

    @Override
    public String getItem(int position) {
        return options[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast is valid because every view this adapter returns is a TextView it created.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // 12dp in pixels, truncated. At density 3 that is 36px on every side.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
        }
        textView.setText(options[position]);
        return textView;
    }
}
