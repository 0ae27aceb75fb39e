package com.pelrolio.judicature.exam.widget.functionpop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Makes the text of a question, material or analysis selectable, with a "复制" item in the
 * selection menu that copies the selected text. type and part name what the text is (see the
 * constants); id is the question or entry it belongs to.
 */
public class FunctionPopHelper {
    /** type: objective question screens */
    public static final int TYPE_OBJECTIVE = 1;
    public static final int SOURCE_QUESTION = TYPE_OBJECTIVE;
    /** type: subjective question screens */
    public static final int POP_TYPE = 2;
    public static final int TYPE_ANALYSIS = POP_TYPE;
    /** type: law entries */
    public static final int typeCode = 3;

    /** part: case material */
    public static final int PART_MATERIAL = 1;
    /** part: question text */
    public static final int PART_CONTENT = 2;
    public static final int TARGET_QUESTION = PART_CONTENT;
    public static final int POP_SOURCE = PART_CONTENT;
    /** part: analysis */
    public static final int PART_ANALYSIS = 3;
    public static final int TARGET_ANALYSIS = PART_ANALYSIS;
    public static final int SOURCE_SUBJECTIVE = PART_ANALYSIS;
    public static final int styleCode = PART_ANALYSIS;

    private static final int MENU_COPY = Menu.FIRST;

    public static void attach(final Context context, final TextView textView, int type, String id, int part) {
        textView.setTextIsSelectable(true);
        textView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.clear();
                menu.add(Menu.NONE, MENU_COPY, Menu.NONE, "复制");
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item.getItemId() != MENU_COPY) {
                    return false;
                }
                int start = Math.max(0, Math.min(textView.getSelectionStart(), textView.getSelectionEnd()));
                int end = Math.max(textView.getSelectionStart(), textView.getSelectionEnd());
                CharSequence selected = textView.getText().subSequence(start, end);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, selected));
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                }
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
