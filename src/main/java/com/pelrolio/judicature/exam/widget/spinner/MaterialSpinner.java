/*
 * Keeps a list of items, shows the chosen one as its text, and opens a focusable PopupWindow with
 * a ListView under itself on each tap. A shared itemPicked flag links the two paths that close the
 * list. A pick sets the flag before dismissing, so the dismiss handler skips the nothing listener.
 * Opening the list clears the flag, so closing it any other way reports nothing selected.
 */
package com.pelrolio.judicature.exam.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelrolio.judicature.exam.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text view showing the selected item; a tap opens a drop-down list below it. Picking an item
 * shows it and calls the item listener; closing the list without a pick calls the nothing
 * listener. A click listener set on the view is called on each tap as well.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    public interface OnNothingSelectedListener {
        void onNothingSelected(MaterialSpinner spinner);
    }

    /**
     * Held as Object so setItems can take any type; the ArrayAdapter shows each item through its
     * toString.
     */
    private final List<Object> items = new ArrayList<>();
    private final PopupWindow popupWindow;
    private final ListView listView;
    private OnItemSelectedListener onItemSelectedListener;
    private OnNothingSelectedListener onNothingSelectedListener;
    private int selectedIndex;
    /**
     * True only between a list pick and the next opening of the list; read by the dismiss handler.
     */
    private boolean itemPicked;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unchecked")
    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Set before dismiss() because the dismiss handler runs during that call and must
                // already see the pick.
                itemPicked = true;
                setSelectedIndex(position);
                popupWindow.dismiss();
                if (onItemSelectedListener != null) {
                    // Runs after the list has closed and the text has changed, so the listener
                    // sees the new selection on screen.
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, position, id, items.get(position));
                }
            }
        });
        // The last argument makes the popup focusable, so the back key and outside taps can
        // dismiss it.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!itemPicked && onNothingSelectedListener != null) {
                    onNothingSelectedListener.onNothingSelected(MaterialSpinner.this);
                }
            }
        });
    }

    @SafeVarargs
    public final <T> void setItems(T... items) {
        // Replaces the old items rather than adding to them. For example, setItems("A", "B")
        // leaves two items, shows "A" and sets the index to 0.
        this.items.clear();
        this.items.addAll(Arrays.asList(items));
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.ms__list_item, this.items));
        // With no items, position 0 is out of range and is ignored, so the old text and index stay
        // as they were.
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        // Any out-of-range position, including -1, changes neither the index nor the text.
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setOnNothingSelectedListener(OnNothingSelectedListener onNothingSelectedListener) {
        this.onNothingSelectedListener = onNothingSelectedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on the finger lifting. A tap on an open list closes it and a tap on a closed,
        // non-empty list opens it.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && isClickable()) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else if (!items.isEmpty()) {
                itemPicked = false;
                // The width is set again on every opening, so the list follows the spinner's
                // current width.
                popupWindow.setWidth(getWidth());
                popupWindow.showAsDropDown(this);
            }
        }
        // Still passed to the superclass so the view's own click handling and listener run.
        return super.onTouchEvent(event);
    }
}
