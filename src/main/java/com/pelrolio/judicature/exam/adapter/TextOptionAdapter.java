/*
 * Presents text options as centred 16sp rows and colours every option equal to the selected string
 * with title_text and the rest with title_text_unselect. The selection is fixed at construction
 * and compared with equals, so duplicates of it are all highlighted.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class TextOptionAdapter extends BaseAdapter {
    List<String> options;
    Context context;
    String selected;

    public TextOptionAdapter(Context context, List<String> options, String selected) {
        this.options = options;
        this.context = context;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is not used, so no row state
        // carries over between binds.
        TextView textView = new TextView(context);
        textView.setText(options.get(position));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        // The vertical padding is in raw pixels, while the text size above is in sp.
        textView.setPadding(0, 20, 0, 20);
        if (options.get(position).equals(selected)) {
            textView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.title_text));
        } else {
            textView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.title_text_unselect));
        }
        return textView;
    }
}
