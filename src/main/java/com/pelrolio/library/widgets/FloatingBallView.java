/*
 * Lays a tappable icon over a note editor that starts hidden, and each tap on the icon flips the
 * editor between shown and gone through toggleEditor. Opening fills the editor from the listener's
 * getNotes, typing is reported only while the editor is shown, and closing asks the listener to
 * save. hide routes through the same toggle, so hiding with the editor open still triggers a save
 * request. A click listener set on the whole view also fires after each toggle.
 */
package com.pelrolio.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelrolio.judicature.exam.R;

/**
 * Note ball floating over a question: a tap opens a note editor filled with the current note,
 * edits are reported as they happen, and the next tap closes the editor and asks to save.
 */
public class FloatingBallView extends FrameLayout {

    public interface NotesListener {
        void onSaveNotes();

        void onNotesChanged(Editable notes);

        String getNotes();
    }

    private final ImageView ball;
    private final EditText editor;
    private NotesListener listener;

    public FloatingBallView(Context context) {
        this(context, null);
    }

    public FloatingBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editor = new EditText(context);
        editor.setVisibility(GONE);
        editor.setHint("记笔记");
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText in toggleEditor runs while the editor is still gone, so this visibility
                // check keeps the loaded note from being reported as a user edit.
                if (listener != null && editor.getVisibility() == VISIBLE) {
                    listener.onNotesChanged(s);
                }
            }
        });
        // The editor is added before the ball, so the ball is drawn above it at the top end
        // corner.
        addView(editor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ball = new ImageView(context);
        // The icon comes from the current theme's attribute, and recycle returns the TypedArray
        // once the drawable is read.
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.icon_add_note});
        ball.setImageDrawable(a.getDrawable(0));
        a.recycle();
        ball.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditor();
                // callOnClick passes the tap to any click listener set on this FloatingBallView,
                // after the editor has already been toggled.
                callOnClick();
            }
        });
        addView(ball, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    /**
     * Sets the notes listener; with none set, toggling still works but opens an empty editor and
     * sends no callbacks.
     */
    public void setOnClick(NotesListener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** Hides the ball, closing an open editor first. */
    public void hide() {
        if (editor.getVisibility() == VISIBLE) {
            toggleEditor();
        }
        setVisibility(GONE);
    }

    private void toggleEditor() {
        if (editor.getVisibility() == VISIBLE) {
            editor.setVisibility(GONE);
            if (listener != null) {
                listener.onSaveNotes();
            }
        } else {
            // The text is set before the editor becomes visible, so it is not reported as a
            // change.
            editor.setText(listener == null ? "" : listener.getNotes());
            editor.setVisibility(VISIBLE);
        }
    }
}
