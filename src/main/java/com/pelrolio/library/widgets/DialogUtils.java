/*
 * Builds, styles and shows the app's modal dialogs. Each public show method inflates a layout into
 * a Dialog that uses R.style.DialogStyle, fills in its texts, wires its buttons and sizes the
 * window before calling show(); many also return the Dialog so the caller can dismiss it later.
 * Window widths come from getScreenWidth and getScreenHeight, so the Context passed in must be an
 * Activity. Most button handlers dismiss first and then call the nested listener interfaces, often
 * 200 ms later through a Handler. The shared "theme_style" preference, read and written through
 * SpUtils, controls the palette of the note and currency dialogs, and the question setting dialog
 * writes it.
 */
package com.pelrolio.library.widgets;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.library.adapter.ChoicePaperAdapter;
import com.pelrolio.library.adapter.YearsAdapter;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.NavigationBarUtils;
import com.pelrolio.library.utils.ScreenUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ToastUtils2;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.SpaceItemDecoration;

import java.util.List;

/**
 * Dialog的工具类
 */

public class DialogUtils {
    /**
     * buttonMode is only compared with BUTTON_MODE_DOUBLE. Any other value, BUTTON_MODE_SINGLE
     * included, hides the "ok" view and shows the "divider" view. Every internal builder in this
     * class is called with BUTTON_MODE_SINGLE, so the cancel/confirm pair is what users see.
     */
    public static final int BUTTON_MODE_SINGLE = 1;
    public static final int BUTTON_MODE_DOUBLE = 2;
    /**
     * The note limit is checked only when Save is pressed, not while typing. Text of exactly 800
     * characters saves; 801 characters shows a toast reporting 1 over, and the dialog stays open.
     */
    private static final int MAX_NOTE_LENGTH = 800;

    /**
     * The panel height is the anchor view's measured height. getMeasuredHeight is 0 until the view
     * has gone through a measure pass, so this should run after layout, or the editor panel is
     * created with height 0. The dialog's Context is taken from the view.
     */
    public static void showEditNoteDialogDefault(View rootView, CharSequence initialText, final NoteEditListener listener) {
        applyEditNoteHeight(rootView.getContext(), rootView.getMeasuredHeight(), initialText, listener);
    }

    /**
     * Sizes the note panel so it covers from the top edge of the anchor view down to the bottom of
     * the screen. The host Activity is resolved from the view through ScreenUtils.getActivity, and
     * getScreenHeight casts it to Activity.
     */
    public static void showEditNoteDialog(View v, CharSequence charSequence, final NoteEditListener listener) {
        Activity act = ScreenUtils.getActivity(v);
        int[] locations = new int[2];
        v.getLocationOnScreen(locations);
        // locations[1] is the anchor's top y in screen pixels. For example, a 2000 px screen with
        // the view's top at 600 gives bottomSpace = 1400.
        int bottomSpace = DialogUtils.getScreenHeight(act) - locations[1];
        // On Android Q and later, the navigation bar height reported by NavigationBarUtils is
        // added. With a 120 px bar, the example above becomes 1520 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bottomSpace += NavigationBarUtils.getNavigationBarHeight(act);
        }

        applyEditNoteHeight(act, bottomSpace, charSequence, listener);
    }

    /**
     * Builds the bottom-sheet note editor used by both public entry points. It applies the given
     * pixel height to the den_layout container, colours the views for the stored theme, loads the
     * initial text, wires close, save and live-edit callbacks, and then shows the window at full
     * width along the bottom edge.
     */
    private static void applyEditNoteHeight(Context mContext, int height, CharSequence initialText, final NoteEditListener listener) {
        // A null or empty initial text is replaced with "" so that the length check and setText
        // below never receive null.
        CharSequence charSequence = TextUtils.isEmpty(initialText) ? "" : initialText;

        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        // Taps outside the panel do not close it. The back key still can, because the dialog keeps
        // Dialog's default cancelable state, and then neither onSave nor any other listener call
        // is made.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_note, null);
        dialog.setContentView(view);

        View layout = view.findViewById(R.id.den_layout);
        // Mutates the container's existing LayoutParams object in place before the first layout
        // pass, so the panel is laid out at exactly this pixel height when the dialog is shown.
        layout.getLayoutParams().height = height;

        TextView titleText = view.findViewById(R.id.den_title);
        EditText editText = view.findViewById(R.id.den_note_edit);
        AppCompatImageView closeButton = view.findViewById(R.id.den_close);

        // The theme is read with default "1". Only "2" and "3" get their own palettes; "1" and any
        // unrecognised value fall through to the else branch, which gives the white background and
        // dark text.
        String theme = SpUtils.getString("theme_style", "1", mContext);
        if (TextUtils.equals(theme, "2")) {
            layout.setBackgroundResource(R.drawable.bg_1c2029_radio_top_22);
            closeButton.setImageResource(R.mipmap.icon_dialog_close);
            titleText.setTextColor(Color.parseColor("#7D8998"));
            editText.setTextColor(Color.parseColor("#4D5A6A"));
            editText.setHintTextColor(Color.parseColor("#4D5A6A"));
            editText.setBackgroundColor(Color.parseColor("#1C2029"));
        } else if (TextUtils.equals(theme, "3")) {
            layout.setBackgroundResource(R.drawable.bg_c7e5cc_radio_top_22);
            closeButton.setImageResource(R.mipmap.icon_dialog_close_black);
            titleText.setTextColor(Color.parseColor("#333333"));
            editText.setTextColor(Color.parseColor("#333333"));
            editText.setBackgroundColor(Color.parseColor("#C7E5CC"));
        } else {
            layout.setBackgroundResource(R.drawable.bg_white_radio_top_22);
            closeButton.setImageResource(R.mipmap.icon_dialog_close);
            titleText.setTextColor(Color.parseColor("#333333"));
            editText.setTextColor(Color.parseColor("#333333"));
            editText.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // The text is set before the TextWatcher is attached, so loading the initial note is not
        // reported to onTextEdited. Attaching the watcher first would deliver the preset text as
        // if the user had typed it.
        editText.setText(charSequence);
        // Guarded so that the cursor index, which is derived from the length, is never computed
        // for empty text.
        if (charSequence.length() > 0) {
            editText.setSelection(charSequence.length() - 1);
        }
        closeButton.setOnClickListener(v -> dismissForNote(dialog, v));
        // Save delegates to checkNoteLengthAndSave, which keeps the dialog open when the text is
        // over the limit and dismisses it only after onSave has returned.
        view.findViewById(R.id.den_save).setOnClickListener(v -> checkNoteLengthAndSave(editText, mContext, listener, dialog, v));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change after setup is forwarded, keystroke by keystroke and before any
                // save. s is the EditText's live Editable, so a listener that keeps a reference
                // sees later edits; call toString() to get a snapshot.
                listener.onTextEdited(s);
            }
        });

        // getAttributes returns the window's parameter object. It is changed and then pushed back
        // with setAttributes so that the full screen width takes effect; the gravity and the
        // dialogAnim enter/exit animation are set on the same window.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DialogUtils.getScreenWidth(mContext);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Reads the current Editable and compares its length with MAX_NOTE_LENGTH. For example, 850
     * characters shows the toast with 850 - 800 = 50 and leaves the dialog open. Otherwise the
     * full, untrimmed text is handed to onSave, and the dialog is dismissed only after the
     * listener returns.
     */
    private static void checkNoteLengthAndSave(EditText editText, Context mContext, NoteEditListener listener, Dialog dialog, View view) {
        Editable editable = editText.getText();
        if (editable.length() > MAX_NOTE_LENGTH) {
            ToastUtils2.showToast(mContext, "超过最大字数限制:" + (editable.length() - MAX_NOTE_LENGTH));
        } else {
            listener.onSave(editText.getText().toString());
            dialog.dismiss();
        }
    }

    /**
     * Bottom sheet for choosing the reading theme and the text size. The current style and size
     * are read once when the dialog opens and captured by the handlers, so picking the value that
     * is already active writes nothing and triggers no listener or recreate.
     */
    public static void showQuestionSettingDialog(Context mContext, @Nullable final ThemeChangeListener listener) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_question_setting, null);
        dialog.setContentView(view);

        final String curStyle = SpUtils.getString("theme_style", "1", mContext);
        // The stored text size defaults to 0; the slider below writes only 0, 1 or 2.
        final int curSize = SpUtils.getInt("text_size", 0, mContext).intValue();

        // Each of the three images selects one style: day writes "1", night "2", green "3". All
        // three go through the apply*Theme helpers, which dismiss the dialog whether or not
        // anything changed.
        view.findViewById(R.id.dqs_day_img).setOnClickListener(v -> applyDayTheme(curStyle, mContext, listener, dialog, v));

        view.findViewById(R.id.dqs_night_img).setOnClickListener(v -> applyNightTheme(curStyle, mContext, listener, dialog, v));

        view.findViewById(R.id.dqs_green_img).setOnClickListener(v -> applyGreenTheme(curStyle, mContext, listener, dialog, v));

        View textSize = view.findViewById(R.id.dqs_txt_layout);
        // The text size strip is treated as five equal horizontal bands, and only the first, third
        // and fifth respond. The size is decided when the finger lifts, using the last position
        // recorded while it was down.
        textSize.setOnTouchListener(new View.OnTouchListener() {

            // Per-gesture state held by this listener instance. flag is true from ACTION_DOWN
            // until ACTION_UP. last_leftMargin is the latest x seen, reset to -1 at each
            // touch-down.
            boolean flag = false;
            float last_leftMargin = -1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int viewWidth = v.getWidth();
                // Band width uses integer division. A 500 px wide strip gives 100, so x in (0,100)
                // selects size 0, (200,300) size 1 and (400,500) size 2. Positions in the gaps
                // (100,200) and (300,400), or exactly on a boundary, select nothing.
                final int partpartwidth = viewWidth / 5;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        last_leftMargin = -1;
                        flag = true;
                        // fall through: the touch-down position is recorded as well
                    case MotionEvent.ACTION_MOVE:
                        // event.getX() is relative to the strip's left edge. It is recorded on the
                        // touch-down and on every move, so the chosen size follows the last move
                        // before release; the ACTION_UP event's own x is never read.
                        float leftMargin = event.getX();

                        if (flag) {
                            last_leftMargin = leftMargin;
                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        // On release, a matched band that differs from the size read when the
                        // dialog opened is saved under "text_size". It is then reported through
                        // onTextSizeChanged, or, with no listener, mContext is cast to Activity
                        // and recreated. The dialog is dismissed even when no band matched.
                        if (flag) {
                            int size = -1;
                            if (0 < last_leftMargin && last_leftMargin < partpartwidth) {
                                size = 0;
                            } else if (2 * partpartwidth < last_leftMargin && last_leftMargin < 3 * partpartwidth) {
                                size = 1;
                            } else if (4 * partpartwidth < last_leftMargin && last_leftMargin < 5 * partpartwidth) {
                                size = 2;
                            }
                            if (size != -1 && curSize != size) {
                                SpUtils.putInt("text_size", size, mContext);
                                if (listener != null) {
                                    listener.onTextSizeChanged(size);
                                } else {
                                    ((Activity) mContext).recreate();
                                }
                            }
                            dialog.dismiss();
                        }
                        flag = false;
                        break;
                }
                // Returning true while the gesture is active keeps the following MOVE and UP
                // events coming to this listener. After ACTION_UP, flag is false, so the release
                // itself reports unhandled.
                return flag;
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DialogUtils.getScreenWidth(mContext);
        // The sheet sits on the bottom edge of the window.
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Only closes the dialog; no listener is told. It is used by the "ok" row of the radio dialog,
     * so closing that way reports no selection.
     */
    private static void dismissForNegative(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Cancel on the ask-question dialog: closes without calling onSubmit, so typed content is
     * discarded.
     */
    private static void dismissForCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Close button of the note editor. It does not call onSave, so edits reach the caller only
     * through the earlier onTextEdited calls.
     */
    private static void dismissForNote(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses first and then reports the tapped row's displayed text. The value is the label
     * itself, not an index, so two options with the same text cannot be told apart by the
     * listener.
     */
    private static void dismissWithSelection(Dialog dialog, SelectListener listener, TextView textView, View view) {
        dialog.dismiss();
        listener.onSelected(textView.getText().toString());
    }

    /**
     * Validates the trimmed question text in order: empty shows a "nothing entered" toast, fewer
     * than 20 characters a minimum-length toast, and more than 200 a toast that includes the
     * current count. Lengths 20 through 200 pass. For example, 250 characters shows the over-limit
     * message with 250, and 20 characters plus surrounding spaces is accepted and submitted
     * without the spaces.
     */
    private static void validateAndSubmitInput(EditText editText, Context mContext, InputListener listener, Dialog dialog, View view) {
        String content = editText.getText().toString().trim();
        if (content == null || content.length() == 0) {
            ToastUtils2.showToast(mContext, "你还没有输入内容");
        } else if (content.length() < 20) {
            ToastUtils2.showToast(mContext, "不得少于20字");
        } else if (content.length() > 200) {
            ToastUtils2.showToast(mContext, "提问的内容不能超过200个字,当前字数" + content.length());
        } else {
            // onSubmit runs before dismiss, so the listener sees the dialog still showing.
            listener.onSubmit(content);
            dialog.dismiss();
        }
    }

    /**
     * Stores "1" only when the style read at open time was something else, then notifies
     * onStyleChanged("1"). With no listener, mContext must be an Activity, because it is cast and
     * recreated so the new theme is applied. The dialog is dismissed in every case.
     */
    private static void applyDayTheme(String curStyle, Context mContext, ThemeChangeListener listener, Dialog dialog, View view) {
        if (!TextUtils.equals(curStyle, "1")) {
            SpUtils.putString("theme_style", "1", mContext);
            if (listener != null) {
                listener.onStyleChanged("1");
            } else {
                ((Activity) mContext).recreate();
            }
        }
        dialog.dismiss();
    }

    /**
     * Same flow as applyDayTheme, but for style "2": write and notify, or recreate, only on
     * change, then always dismiss.
     */
    private static void applyNightTheme(String curStyle, Context mContext, ThemeChangeListener listener, Dialog dialog, View view) {
        if (!TextUtils.equals(curStyle, "2")) {
            SpUtils.putString("theme_style", "2", mContext);
            if (listener != null) {
                listener.onStyleChanged("2");
            } else {
                ((Activity) mContext).recreate();
            }
        }
        dialog.dismiss();
    }

    /**
     * Same flow as applyDayTheme, but for style "3": write and notify, or recreate, only on
     * change, then always dismiss.
     */
    private static void applyGreenTheme(String curStyle, Context mContext, ThemeChangeListener listener, Dialog dialog, View view) {
        if (!TextUtils.equals(curStyle, "3")) {
            SpUtils.putString("theme_style", "3", mContext);
            if (listener != null) {
                listener.onStyleChanged("3");
            } else {
                ((Activity) mContext).recreate();
            }
        }
        dialog.dismiss();
    }

    /**
     * 提问输入框
     *
     * @param mContext 上下文
     * @param listener 提交回调
     */
    public static void showAskQuestionDialog(Context mContext, final InputListener listener) {
        // Centred question input dialog. Unlike most dialogs here, its width is always based on
        // the screen width, whatever the orientation. Outside taps do not close it; the cancel
        // button and back do, and neither reaches the listener.
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ask_question, null);
        dialog.setContentView(view);
        EditText editText = view.findViewById(R.id.daq_editView);
        view.findViewById(R.id.daq_cancel).setOnClickListener(v -> dismissForCancel(dialog, v));
        view.findViewById(R.id.daq_confirm).setOnClickListener(v -> validateAndSubmitInput(editText, mContext, listener, dialog, v));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer division happens before the multiplication: 1080 / 10 * 8 = 864, and 1085 also
        // gives 864 because the remainder is dropped.
        lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 模考未开始提示框
     *
     * @param mContext 上下文
     */
    public static void showNotStartDialog(final Context mContext, String date) {
        // Informational dialog that can be closed with back, an outside tap or the close button.
        // The date string is appended verbatim after the label, so the caller controls its format.
        final Dialog notStartDialog = new Dialog(mContext, R.style.DialogStyle);
        View notStartView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mock_not_start, null);
        notStartDialog.setCancelable(true);
        notStartDialog.setContentView(notStartView);
        ((TextView) notStartView.findViewById(R.id.dmns_date)).setText("开始时间：" + date);
        notStartView.findViewById(R.id.dmns_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notStartDialog.dismiss();
            }
        });
        Window mWindow = notStartDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // In landscape the width is based on the screen height, in portrait on the screen width;
        // both take 8/10 after integer division. For example, a 1080 px base gives 864 px. The
        // same sizing block recurs in most dialogs below.
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        notStartDialog.show();
    }

    /**
     * 模考结束提示框
     *
     * @param mContext 上下文
     */
    public static void showOverDialog(final Context mContext) {
        // Informational dialog shown with no listener. Outside taps are ignored, so only the close
        // button or back dismisses it.
        final Dialog notStartDialog = new Dialog(mContext, R.style.DialogStyle);
        View notStartView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mock_over, null);
        notStartDialog.setCanceledOnTouchOutside(false);
        notStartDialog.setContentView(notStartView);
        notStartView.findViewById(R.id.dmo_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notStartDialog.dismiss();
            }
        });
        Window mWindow = notStartDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        notStartDialog.show();
    }

    /**
     * 模拟题卷选择
     *
     * @param mContext 上下文
     * @param one      卷一数量
     * @param two      卷二数量
     * @param three    卷三数量
     */
    public static void showSelectVolumeDialog(final Context mContext, int one, int two, int three, final SelectListener selectListener) {
        // Offers up to three volumes. Each label shows its question count, and a count of 0
        // removes that option. The chosen volume is reported as the string "1", "2" or "3".
        final Dialog selectDialog = new Dialog(mContext, R.style.DialogStyle);
        View selectView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mock_select_volue, null);
        selectDialog.setCancelable(true);
        selectDialog.setContentView(selectView);

        // 卷子类型
        TextView tvOne = selectView.findViewById(R.id.dmsv_rg_rb_1);
        TextView tvTwo = selectView.findViewById(R.id.dmsv_rg_rb_2);
        TextView tvThree = selectView.findViewById(R.id.dmsv_rg_rb_3);
        // GONE removes the option from the layout entirely. If all three counts are 0, no option
        // is left, and the dialog can only be closed with back or an outside tap, since it is
        // cancelable.
        if (one == 0) {
            tvOne.setVisibility(View.GONE);
        } else {
            tvOne.setText("卷一（共" + one + "题）");
        }
        if (two == 0) {
            tvTwo.setVisibility(View.GONE);
        } else {
            tvTwo.setText("卷二（共" + two + "题）");
        }
        if (three == 0) {
            tvThree.setVisibility(View.GONE);
        } else {
            tvThree.setText("卷三（共" + three + "题）");
        }
        // One listener is shared by all three options and maps the clicked view's id to "1", "2"
        // or "3". The dialog is dismissed after reporting, and also for an id that matched none of
        // them.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.dmsv_rg_rb_1) {
                    selectListener.onSelected("1");
                } else if (v.getId() == R.id.dmsv_rg_rb_2) {
                    selectListener.onSelected("2");
                } else if (v.getId() == R.id.dmsv_rg_rb_3) {
                    selectListener.onSelected("3");
                }
                selectDialog.dismiss();
            }
        };
        tvOne.setOnClickListener(onClickListener);
        tvTwo.setOnClickListener(onClickListener);
        tvThree.setOnClickListener(onClickListener);

        Window mWindow = selectDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        selectDialog.show();
    }

    /**
     * 无权限提醒框
     *
     * @param mContext        上下文
     * @param noPermissionStr 提示语
     * @param listener        确定/取消
     */
    public static void showNoPermissionDialog(final Context mContext, String noPermissionStr, final ConfirmCancelListener listener) {
        // Two-button notice with caller-supplied text. Outside taps are ignored. Both buttons
        // dismiss first and then call cancel or onConfirm 200 ms later.
        final Dialog noPermissionDialog = new Dialog(mContext, R.style.DialogStyle);
        View noPermissionView = LayoutInflater.from(mContext).inflate(R.layout.dialog_no_permissions, null);
        noPermissionDialog.setCanceledOnTouchOutside(false);
        noPermissionDialog.setContentView(noPermissionView);
        ((TextView) noPermissionView.findViewById(R.id.dnp_toast)).setText(noPermissionStr);
        noPermissionView.findViewById(R.id.dnp_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noPermissionDialog.dismiss();
                // A Handler created here posts to the current thread's looper, which is the UI
                // thread inside a click. The listener therefore runs after the dismiss has been
                // processed; the delay elapses even though the dialog is already gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });
        noPermissionView.findViewById(R.id.dnp_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noPermissionDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });
        Window mWindow = noPermissionDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        noPermissionDialog.show();
    }

    /**
     * 账号在其他设备登录的警告
     *
     * @param mContext 上下文
     * @param listener 点击"知道了"后的回调
     */
    public static Dialog showLoginWarningDialog(Context mContext, final SingleConfirmListener listener) {
        // Reuses the shared R.layout.dialog with its title view made visible and fixed warning
        // texts. The returned Dialog lets the caller close it programmatically.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        final View loginWarningView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        exitDialog.setCancelable(true);
        exitDialog.setContentView(loginWarningView);
        TextView pointmessage = (TextView) loginWarningView.findViewById(R.id.point);
        pointmessage.setVisibility(View.VISIBLE);
        pointmessage.setText("警告");
        ((TextView) loginWarningView.findViewById(R.id.toast))
                .setText("你的账号已经在其他设备中登录,如果不是你本人操作,那么你的密码有可能泄露,请修改密码后重新登录");
        TextView ok = (TextView) loginWarningView.findViewById(R.id.ok);

        ok.setText("知道了");
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // keyId is always passed as null from this dialog, so listeners cannot use
                        // it here.
                        listener.onConfirm(null);
                    }
                }, 200);

            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 套餐支付选择的弹框
     *
     * @param mContext 上下文
     * @param title    标题
     * @param price    价格
     * @param listener 支付方式回调
     */
    public static Dialog showPayDialog(Context mContext, final String title, final String price, final PayListener listener) {
        // Bottom-sheet payment chooser. The title and price are shown as given, and the ali_check
        // option starts selected. "Pay" reports "1" for ali_check or "2" for wechat_check and then
        // dismisses; the cancel method of PayListener is not called from this dialog.
        final Dialog payDialog = new Dialog(mContext, R.style.DialogStyle);
        View payView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        payDialog.setCancelable(true);
        payDialog.setContentView(payView);
        TextView title_sign = (TextView) payView.findViewById(R.id.tv_title);
        TextView price_sign = (TextView) payView.findViewById(R.id.tv_price);
        title_sign.setText(title);
        price_sign.setText(price);
        Window mWindow = payDialog.getWindow();
        final CheckBox aliCheck = (CheckBox) payView.findViewById(R.id.ali_check);
        final CheckBox wechatCheck = (CheckBox) payView.findViewById(R.id.wechat_check);
        //默认选中支付宝
        aliCheck.setChecked(true);
        // Tapping either method row unchecks the other, keeping the two check boxes mutually
        // exclusive.
        payView.findViewById(R.id.ali_pay_p).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatCheck.setChecked(false);
                aliCheck.setChecked(true);
            }
        });
        payView.findViewById(R.id.wechat_pay_p).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatCheck.setChecked(true);
                aliCheck.setChecked(false);
            }
        });
        payView.findViewById(R.id.go_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ali_check is tested first, so it wins if both ever end up checked. If neither is
                // checked, a toast asks for a payment method and the sheet stays open.
                if (aliCheck.isChecked()) {
                    payDialog.dismiss();
                    listener.onPaySelected("1");
                } else if (wechatCheck.isChecked()) {
                    payDialog.dismiss();
                    listener.onPaySelected("2");
                } else {
                    Toast.makeText(mContext, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }

            }
        });
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = DialogUtils.getScreenWidth(mContext);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);
        payDialog.show();
        return payDialog;
    }

    /**
     * 下载提示框
     *
     * @param mContext 上下文
     * @param errTitle 信息通知
     * @param errMsg   内容
     * @param listener 跳转
     */
    public static Dialog showDownloadDialog(Context mContext, String errTitle, String errMsg, final SingleConfirmListener listener) {
        // Cannot be cancelled with back or outside taps. Pressing "去下载" does not dismiss it; the
        // button is disabled and relabelled, and the caller must close the returned Dialog when it
        // is done.
        final Dialog errDialog = new Dialog(mContext, R.style.DialogStyle);
        final View errView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        errDialog.setCancelable(false);
        errDialog.setContentView(errView);
        TextView pointmessage = (TextView) errView.findViewById(R.id.point);
        pointmessage.setVisibility(View.VISIBLE);
        pointmessage.setText(errTitle);
        ((TextView) errView.findViewById(R.id.toast))
                .setText(errMsg);
        final TextView ok = (TextView) errView.findViewById(R.id.ok);

        ok.setText("去下载");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button before posting the callback ensures that repeated taps
                // cannot schedule onConfirm more than once.
                ok.setEnabled(false);
                ok.setText("正在下载...");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm(null);
                    }
                }, 200);
            }
        });
        Window mWindow = errDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        errDialog.show();
        return errDialog;
    }

    /**
     * 全屏的错误信息弹框
     *
     * @param mContext 上下文
     */
    public static Dialog showServiceDialog(final Context mContext, String message) {
        // The content view is given the default display's full width and height in pixels, so the
        // layout fills the screen rather than being sized like the other dialogs. Only the close
        // view or back dismisses it.
        final Dialog errDialog = new Dialog(mContext, R.style.DialogStyle);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_service, null);
        errDialog.setCancelable(true);
        Display display = errDialog.getWindow().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        errDialog.setContentView(view, new ViewGroup.LayoutParams(screenWidth, screenHeight));

        TextView errMsg = (TextView) view.findViewById(R.id.error_msg);
        TextView close = (TextView) view.findViewById(R.id.close);
        errMsg.setText(message);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                errDialog.dismiss();
            }
        });
        errDialog.show();
        return errDialog;
    }

    /**
     * 单个确定提示框
     *
     * @param mContext 上下文
     */
    public static Dialog showSingleConfirmDialog(Context mContext, String message, final SingleConfirmListener listener) {
        // Single-button notice. The listener may be null: the delayed callback checks it and then
        // passes a null keyId.
        final Dialog errDialog = new Dialog(mContext, R.style.DialogStyle);
        final View errView = LayoutInflater.from(mContext).inflate(R.layout.dialog_singleconfirm, null);
        errDialog.setCancelable(true);
        errDialog.setContentView(errView);
        ((TextView) errView.findViewById(R.id.toast)).setText(message);
        TextView ok = (TextView) errView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onConfirm(null);
                        }
                    }
                }, 200);
            }
        });
        Window mWindow = errDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        errDialog.show();
        return errDialog;
    }

    /**
     * 提醒重新审核
     *
     * @param mContext        上下文
     * @param noPermissionStr 提示语
     * @param listener        确定/取消
     */
    public static Dialog showReviewDialog(Context mContext, String noPermissionStr, ConfirmCancelListener listener) {
        // The title comes from the pointMessage string resource. The local named cancelText is
        // passed in the okText position, so "重新审核" labels the confirm button of a
        // single-button-mode titled dialog.
        String title = mContext.getResources().getString(R.string.pointMessage);
        String cancelText = "重新审核";
        return createTitledDialog(mContext, title, noPermissionStr, cancelText, listener, BUTTON_MODE_SINGLE);
    }

    public static Dialog showDialog2023WithTitle(final Context mContext, String title, String message, final ConfirmCancelListener listener) {
        // The dialog_2023 layout carries no title view, so only the message is passed on.
        return createDialog2023(mContext, message, listener);
    }

    /**
     * Uses dialog_2023 with the button labels defined in that layout.
     */
    public static Dialog showSimpleNewDialog(Context mContext, String message, ConfirmCancelListener listener) {
        return createDialog2023(mContext, message, listener);
    }

    /**
     * 2023双按钮弹框
     *
     * @param mContext   上下文
     * @param message    提示语
     * @param cancelText 取消按钮文本
     * @param okText     确认按钮文本
     * @param listener   确定/取消
     */
    public static Dialog showDialog2023WithButtons(Context mContext, String message, String cancelText, String okText, final ConfirmCancelListener listener) {
        // Like showSimpleNewDialog, but the cancel and confirm labels are replaced with the given
        // texts before the shared builder runs.
        return createDialog2023(mContext, message, cancelText, okText, listener);
    }

    /**
     * 得到屏幕的高度
     */
    public static int getScreenHeight(Context mContext) {
        // Casts the Context to Activity, so passing an Application or Service context throws
        // ClassCastException. Returns the default display's height in pixels from DisplayMetrics.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * 得到屏幕的宽度
     */
    public static int getScreenWidth(Context mContext) {
        // Same Activity requirement as getScreenHeight. Returns the default display's width in
        // pixels; most dialog widths here are fractions of this value or of the height.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;  //宽度（PX）
    }

    public interface SelectListener {
        void onSelected(String selected);
    }

    /**
     * position is the index into the options array given to showOptionsDialog, and selected is the
     * string at that index.
     */
    public interface ChoiceListener {
        void onItemSelected(int position, String selected);
    }

    /**
     * In the dialogs built with R.layout.dialog and dialog_2023, both methods run 200 ms after
     * dismiss. In the currency, correction, year and agreement dialogs they run immediately after
     * dismiss.
     */
    public interface ConfirmCancelListener {
        void onConfirm();

        void cancel();
    }

    public interface TripleActionListener {
        void onFirstAction();

        void onSecondAction();

        void cancel();
    }

    public interface InputListener {
        void onSubmit(String content);
    }

    /**
     * Every dialog in this class calls onConfirm with a null keyId.
     */
    public interface SingleConfirmListener {
        void onConfirm(String keyId);
    }

    /**
     * onPaySelected receives "1" or "2", depending on which payment check box is selected.
     */
    public interface PayListener {
        void onPaySelected(String type);

        void cancel();
    }

    public interface AgreementListener {
        void onAgree();

        void onPolicyClick();

        void onAgreementClick();

        void cancel();
    }

    /**
     * onTextEdited fires on every change after the dialog opens. onSave fires once, with the full
     * text, only when it is within MAX_NOTE_LENGTH.
     */
    public interface NoteEditListener {
        void onSave(String content);

        void onTextEdited(CharSequence s);
    }

    /**
     * When no listener is given, the setting dialog recreates the Activity instead. Styles are
     * "1", "2" or "3" and sizes 0, 1 or 2.
     */
    public interface ThemeChangeListener {
        void onStyleChanged(String style);

        void onTextSizeChanged(int size);
    }

    public interface ExportListener {
        void onCopyUrl(String url);

        void onGoWeb();
    }

    public interface PayFreeListener {
        void onConfirm();
    }

    /**
     * Single-button titled dialog. over_exists switches to left-aligned message text with wider
     * margins.
     */
    public static Dialog showMarginDialog(Context mContext, String title, String message, ConfirmCancelListener listener,
                                          boolean over_exists) {
        return createMarginDialog(mContext, title, message, listener, BUTTON_MODE_SINGLE, over_exists);
    }

    /**
     * Fills the shared R.layout.dialog with a visible title and a message, optionally adjusts
     * margins, hides the ok view unless buttonMode is double, and wires cancel, confirm and ok.
     * Then it sizes the window to 8/10 of the width (portrait) or height (landscape) and shows it.
     */
    private static Dialog createMarginDialog(Context mContext, String title, String message, final ConfirmCancelListener listener, int buttonMode, boolean over_exists) {
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        exitDialog.setContentView(exitView);
        TextView pointTextView = ((TextView) exitView.findViewById(R.id.point));
        pointTextView.setVisibility(View.VISIBLE);
        pointTextView.setText(title);
        TextView toastTextView = ((TextView) exitView.findViewById(R.id.toast));
        toastTextView.setText(message);
        // When over_exists is set, margins are converted from dp with DensityUtils: 7 top, 20 left
        // and 10 right on the message, and 15 top on divider1. The message is left-aligned. The
        // casts require both views to sit inside a LinearLayout in the layout.
        if (over_exists) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toastTextView.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(mContext, 7);
            layoutParams.leftMargin = DensityUtils.dp2px(mContext, 20);
            layoutParams.rightMargin = DensityUtils.dp2px(mContext, 10);
            toastTextView.setGravity(Gravity.LEFT);
            toastTextView.setLayoutParams(layoutParams);
            TextView divider = (TextView) exitView.findViewById(R.id.divider1);
            LinearLayout.LayoutParams divParam = (LinearLayout.LayoutParams) divider.getLayoutParams();
            divParam.topMargin = DensityUtils.dp2px(mContext, 15);
            divider.setLayoutParams(divParam);
        }
        // Single mode hides the ok view and shows the divider between cancel and confirm.
        if (buttonMode != BUTTON_MODE_DOUBLE) {
            exitView.findViewById(R.id.ok).setVisibility(View.GONE);
            exitView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }

        // Each button dismisses first. cancel reaches listener.cancel, while confirm and ok both
        // reach listener.onConfirm, each after 200 ms.
        exitView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        // ok is wired even when hidden, so switching to double mode needs no extra setup.
        exitView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }


    /**
     * 确定提示框
     *
     * @param mContext 上下文
     * @param listener 确定/取消
     */
    public static Dialog showIdentityAffirmDialog(Context mContext, String message, final ConfirmCancelListener listener) {
        // Two-button confirmation built on the dialog_identity_affirm layout. cancel and confirm
        // dismiss and then call the listener 200 ms later; the width follows the usual 8/10 rule.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog_identity_affirm, null);
        exitDialog.setContentView(exitView);
        ((TextView) exitView.findViewById(R.id.toast)).setText(message);
        exitView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    public static Dialog showSimpleConfirmDialog(Context mContext, String message, final ConfirmCancelListener listener) {
        // Same result as showSimpleNewDialog: dialog_2023 with that layout's own button labels.
        return createDialog2023(mContext, message, listener);
    }

    /**
     * 确定提示框
     *
     * @param mContext 上下文
     * @param message  提示语
     * @param listener 确定回调
     */
    public static Dialog showAffirmDialog(Context mContext, String message, final SelectListener listener) {
        // One-button dialog whose ok click is handled by AffirmClickListener, constructed with
        // this dialog, the listener and the message text.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog_affirm, null);
        exitDialog.setContentView(exitView);
        ((TextView) exitView.findViewById(R.id.toast)).setText(message);
        exitView.findViewById(R.id.ok).setOnClickListener(new AffirmClickListener(exitDialog, listener, message));

        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 确定提示框
     *
     * @param mContext 上下文
     * @param message  提示语
     * @param listener 确定回调
     */
    public static Dialog showAffirmDialogWithDismiss(Context mContext, String message, boolean cancelable, final SelectListener listener,
                                                     DialogInterface.OnDismissListener dismissListener) {
        // Like showAffirmDialog, but the caller chooses whether back and outside taps cancel it,
        // the ok text is recoloured with R.color.title_bg, and an optional dismiss listener is
        // attached.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(cancelable);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog_affirm, null);
        exitDialog.setContentView(exitView);
        ((TextView) exitView.findViewById(R.id.toast)).setText(message);
        final TextView ok = (TextView) exitView.findViewById(R.id.ok);
        ok.setTextColor(ColorUtils2.getColor(mContext.getResources(), R.color.title_bg));
        ok.setOnClickListener(new AffirmClickListener(exitDialog, listener, message));
        // A dismiss listener runs on every kind of dismissal, including the ok click path and
        // back, so callers should not assume it means the user confirmed.
        if (dismissListener != null) {
            exitDialog.setOnDismissListener(dismissListener);
        }
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 导出成功弹框
     *
     * @param mContext 上下文
     * @param listener 复制链接/去网页
     */
    public static void showExportBookDialog(Context mContext, String bookName, String url, int count, final ExportListener listener) {
        // Shows the export result, with the book name in the title and first tip and the question
        // count in its own field. Nothing is returned, and outside taps are ignored.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog_expore_book, null);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setContentView(exitView);
        ((TextView) exitView.findViewById(R.id.deb_title)).setText(bookName + "本导出成功");
        ((TextView) exitView.findViewById(R.id.deb_tips_1)).setText("为您导出题目" + bookName);
        ((TextView) exitView.findViewById(R.id.deb_tips_5)).setText(count + "");
        exitView.findViewById(R.id.deb_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The copy action is handled by ExportCopyClickListener, which is given the dialog, the
        // listener and the URL.
        exitView.findViewById(R.id.deb_copy_url).setOnClickListener(new ExportCopyClickListener(exitDialog, listener, url));

        // "Go to web" dismisses the dialog and calls onGoWeb after 200 ms.
        exitView.findViewById(R.id.deb_go_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGoWeb();
                    }
                }, 200);
            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
    }

    /**
     * 拨打电话弹框
     *
     * @param mContext 上下文
     * @param listener "0" 复制, "1" 拨打
     */
    public static Dialog showCallTelDialog(Context mContext, String tel, final SelectListener listener) {
        // Phone number dialog. The underlined copy link reports "0" and the call button reports
        // "1", each right after dismiss with no delay. The close button dismisses without
        // reporting anything.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog_call_tel, null);
        exitDialog.setContentView(exitView);
        ((TextView) exitView.findViewById(R.id.dialog_call_tel_num)).setText(tel);
        TextView cancel = (TextView) exitView.findViewById(R.id.dialog_call_tel_copy);
        cancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                listener.onSelected("0");
            }
        });

        exitView.findViewById(R.id.dialog_call_tel_call).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                listener.onSelected("1");
            }
        });
        exitView.findViewById(R.id.dialog_call_tel_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 重要提示
     *
     * @param mContext 上下文
     * @param content  两段提示内容
     */
    public static Dialog showCautionTextDialog(Context mContext, String[] content) {
        // Shows two caution paragraphs. content must hold at least two elements, or indexing
        // throws. Element 0 goes to tv_text_second and element 1 to tv_text_third.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog_caution_text, null);
        exitDialog.setContentView(exitView);

        TextView text_first = (TextView) exitView.findViewById(R.id.tv_text_second);
        TextView text_second = (TextView) exitView.findViewById(R.id.tv_text_third);
        text_first.setText(content[0]);
        text_second.setText(content[1]);
        exitView.findViewById(R.id.ib_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            // This dialog uses 7/10 instead of 8/10. For example, 1080 / 10 * 7 = 756 px.
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 7;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 7;
        }
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * Consent dialog that cannot be cancelled with back or outside taps, so it closes only through
     * agree or disagree. The linked terms inside the text call onAgreementClick or onPolicyClick
     * without closing the dialog.
     */
    public static Dialog showAgreementDialog(Context mContext, final AgreementListener listener) {
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(false);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement, null);
        exitDialog.setContentView(exitView);
        TextView tv_content = (TextView) exitView.findViewById(R.id.tv_content);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = "欢迎使用易学通，在您注册成为易学通用户前，请您务必认真阅读并充分理解《用户协议》与《隐私政策》" +
                "【注意】如果您不同意此协议或其中任何条款，您可以停止注册及使用。当您点击同意，并开始使用产品或服务，即表示您已经理解并同意该条款。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "为了您可以使用本APP内关于资料下载、图片保存等存储功能，以及为了用户体验，我们需要获得您的存储权限以及设备信息。您可随时在系统设置-应用管理-明远教育中打开/关闭。";
        builder.append(content);
        // Character offsets 21 to 72 of content are bolded. The span positions are hard-coded
        // indexes into the string above, so any edit to the text must recompute every offset in
        // this method.
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 21, 72, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 34-40 为《用户协议》, 41-47 为《隐私政策》
        ClickableSpan tv_policy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onPolicyClick();
            }
        };
        ClickableSpan tv_agreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onAgreementClick();
            }
        };
        // The clickable ranges must match the bracketed titles in content. The agreement span is
        // applied first, then the policy span, each coloured by the ForegroundColorSpan applied to
        // the same range.
        builder.setSpan(tv_agreement, 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(tv_policy, 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0188fb")), 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0188fb")), 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(builder);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // link ranges would not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        // Disagree and agree dismiss the dialog and call the listener immediately, with no delay.
        exitView.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                listener.cancel();
            }
        });

        exitView.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                listener.onAgree();
            }
        });

        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Both dimensions are fixed. In portrait the width is 8/10 of the screen width and the
        // height is (height / 10) * 6.5; for example, 2000 gives 200 * 6.5 = 1300 px. In landscape
        // the two bases are swapped.
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
            lp.height = (int) (DialogUtils.getScreenWidth(mContext) / 10 * 6.5);
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
            lp.height = (int) (DialogUtils.getScreenHeight(mContext) / 10 * 6.5);
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 带标题的确定提示框
     *
     * @param mContext 上下文
     * @param listener 确定/取消
     */
    public static Dialog showTitledDialogWithMargin(Context mContext, String title, String message, final ConfirmCancelListener listener,
                                                    boolean over_exists) {
        // Single-button titled dialog that also applies the margin variant when over_exists is
        // set.
        return createTitledDialogWithMargin(mContext, over_exists, title, message, listener, BUTTON_MODE_SINGLE);
    }

    /**
     * 带标题的确定提示框
     *
     * @param mContext 上下文
     * @param listener 确定/取消
     */
    private static Dialog createTitledDialogWithMargin(Context mContext, boolean over_exists, String title, String message, final ConfirmCancelListener listener, int buttonMode) {
        // Same structure as createMarginDialog. The differences are the 10 dp left margin and that
        // the message's gravity is left unchanged when over_exists is set.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        exitDialog.setContentView(exitView);
        TextView pointTextView = (TextView) exitView.findViewById(R.id.point);
        pointTextView.setVisibility(View.VISIBLE);
        pointTextView.setText(title);
        TextView toastTextView = (TextView) exitView.findViewById(R.id.toast);
        toastTextView.setText(message);
        if (over_exists) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toastTextView.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(mContext, 7);
            layoutParams.leftMargin = DensityUtils.dp2px(mContext, 10);
            layoutParams.rightMargin = DensityUtils.dp2px(mContext, 10);
            toastTextView.setLayoutParams(layoutParams);
            TextView divider = (TextView) exitView.findViewById(R.id.divider1);
            LinearLayout.LayoutParams divParam = (LinearLayout.LayoutParams) divider.getLayoutParams();
            divParam.topMargin = DensityUtils.dp2px(mContext, 15);
            divider.setLayoutParams(divParam);
        }
        if (buttonMode != BUTTON_MODE_DOUBLE) {
            exitView.findViewById(R.id.ok).setVisibility(View.GONE);
            exitView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }

        exitView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 游戏风格的确定提示框
     *
     * @param mContext 上下文
     * @param title    标题
     * @param message  提示语
     * @param ok       确认按钮文本
     * @param listener 确定/取消
     */
    public static Dialog showGameDialog(Context mContext, String title, String message, String ok, final ConfirmCancelListener listener) {
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        // The font is loaded from the app's assets folder on every call; the file must exist
        // there, or Typeface.createFromAsset fails.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/Baoli_SC_Regular.ttf");
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        exitDialog.setContentView(exitView);
        LinearLayout dialog_bg = (LinearLayout) exitView.findViewById(R.id.ll_dialog_bg);
        dialog_bg.setBackgroundResource(R.drawable.dialog_game_bg);
        TextView tv_point = (TextView) exitView.findViewById(R.id.point);
        tv_point.setTextColor(Color.parseColor("#533A13"));
        tv_point.setText(title);
        tv_point.setTextSize(18);
        tv_point.setTypeface(tf);
        tv_point.setVisibility(View.VISIBLE);

        TextView tv_toast = ((TextView) exitView.findViewById(R.id.toast));
        tv_toast.setTextColor(Color.parseColor("#533A13"));
        tv_toast.setText(message);
        tv_toast.setTextSize(20);
        tv_toast.setTypeface(tf);

        // The game look uses only the cancel and confirm buttons; ok and the middle divider are
        // removed, and divider1 keeps its space but is invisible.
        exitView.findViewById(R.id.ok).setVisibility(View.GONE);
        exitView.findViewById(R.id.divider).setVisibility(View.GONE);
        exitView.findViewById(R.id.divider1).setVisibility(View.INVISIBLE);

        // The cancel button is relabelled "继续" but still calls listener.cancel. Callers should
        // treat cancel as "keep playing", not as abandoning.
        TextView cancel_game = ((TextView) exitView.findViewById(R.id.cancel));
        cancel_game.setTextColor(Color.parseColor("#533A13"));
        cancel_game.setText("继续");
        cancel_game.setTextSize(17);
        cancel_game.getPaint().setFakeBoldText(true);
        cancel_game.setTextSize(16);
        cancel_game.setTypeface(tf);
        cancel_game.setBackgroundResource(R.color.transparent);
        cancel_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });

        // Confirm takes the caller's ok text and calls listener.onConfirm 200 ms after dismiss.
        TextView confirm_game = ((TextView) exitView.findViewById(R.id.confirm));
        confirm_game.setTextColor(Color.parseColor("#533A13"));
        confirm_game.setText(ok);
        confirm_game.setTextSize(16);
        confirm_game.setTextSize(17);
        confirm_game.setTypeface(tf);
        confirm_game.getPaint().setFakeBoldText(true);
        confirm_game.setBackgroundResource(R.color.transparent);
        confirm_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 带标题、可选游戏风格的双按钮弹框
     *
     * @param mContext   上下文
     * @param gameStyle  是否使用游戏风格
     * @param title      标题
     * @param message    提示语
     * @param cancelText 取消按钮文本
     * @param okText     确认按钮文本
     * @param listener   确定/取消
     */
    public static Dialog showStyledDialog(Context mContext, boolean gameStyle, String title, String message, String cancelText, String okText, final ConfirmCancelListener listener) {
        // Titled cancel/confirm dialog with caller-supplied labels. When gameStyle is true, the
        // same views are reskinned with the game background, brown text and transparent buttons
        // instead of building a separate layout.
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        exitDialog.setContentView(exitView);
        TextView tv_point = (TextView) exitView.findViewById(R.id.point);
        tv_point.setVisibility(View.VISIBLE);
        tv_point.setText(title);
        TextView tv_toast = (TextView) exitView.findViewById(R.id.toast);
        tv_toast.setText(message);
        exitView.findViewById(R.id.ok).setVisibility(View.GONE);
        exitView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        TextView tv_cancel = (TextView) exitView.findViewById(R.id.cancel);
        TextView tv_confirm = (TextView) exitView.findViewById(R.id.confirm);
        tv_cancel.setText(cancelText);
        tv_confirm.setText(okText);
        // The game skin also hides the divider that single mode shows above, and turns divider1
        // invisible, matching showGameDialog.
        if (gameStyle) {
            ((LinearLayout) exitView.findViewById(R.id.ll_dialog_bg)).setBackgroundResource(R.drawable.dialog_game_bg);
            tv_point.setTextColor(Color.parseColor("#533A13"));
            tv_toast.setTextColor(Color.parseColor("#533A13"));
            tv_cancel.setTextColor(Color.parseColor("#533A13"));
            tv_confirm.setTextColor(Color.parseColor("#533A13"));
            tv_cancel.getPaint().setFakeBoldText(true);
            tv_cancel.setTextSize(16);
            tv_cancel.setBackgroundResource(R.color.transparent);
            tv_confirm.getPaint().setFakeBoldText(true);
            tv_confirm.setTextSize(16);
            tv_confirm.setBackgroundResource(R.color.transparent);
            exitView.findViewById(R.id.ok).setVisibility(View.GONE);
            exitView.findViewById(R.id.divider).setVisibility(View.GONE);
            exitView.findViewById(R.id.divider1).setVisibility(View.INVISIBLE);
        }
        // Both handlers dismiss first and call the listener after 200 ms.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 通用双按钮弹框
     *
     * @param mContext 上下文
     * @param theme    是否跟随主题
     */
    public static Dialog showCurrencyDialog(Context mContext, String content, String cut, String confirm, boolean theme, final ConfirmCancelListener listener) {
        // Two-button dialog on the dialog_currency layout. Back and outside taps cannot close it.
        // Both buttons dismiss and call the listener immediately.
        final Dialog payDialog = new Dialog(mContext, R.style.DialogStyle);
        payDialog.setCancelable(false);
        View payView = LayoutInflater.from(mContext).inflate(R.layout.dialog_currency, null);
        payDialog.setContentView(payView);

        RelativeLayout rl_root = payView.findViewById(R.id.rl_root);
        TextView tv_content = payView.findViewById(R.id.tv_content);
        TextView tv_cancel = payView.findViewById(R.id.tv_cancel);
        TextView tv_ok = payView.findViewById(R.id.tv_ok);
        tv_content.setText(content);
        tv_cancel.setText(cut);
        tv_ok.setText(confirm);

        // With theme false the light palette is forced. With theme true, stored styles "1" and "3"
        // share the light look, and every other value, such as "2", gets the dark palette.
        String themeStyle = SpUtils.getString("theme_style", "1", mContext);
        if (!theme) {
            themeStyle = "1";
        }
        if (TextUtils.equals(themeStyle, "1")
                || TextUtils.equals(themeStyle, "3")) {
            rl_root.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_white_radio_12));
            tv_content.setTextColor(ColorUtils2.getColor(mContext.getResources(), R.color.color_666666));
            tv_cancel.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_f5f5f5_radio_17));
            tv_cancel.setTextColor(ColorUtils2.getColor(mContext.getResources(), R.color.color_666666));
            tv_ok.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_blue_radio_17));
            tv_ok.setTextColor(ColorUtils2.getColor(mContext.getResources(), R.color.white));
        } else {
            rl_root.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_101318_radio_12));
            tv_content.setTextColor(Color.parseColor("#6b7582"));
            tv_cancel.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_232831_radio_17));
            tv_cancel.setTextColor(Color.parseColor("#616f7f"));
            tv_ok.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_216cc6_radio_17));
            tv_ok.setTextColor(Color.parseColor("#d2e1f3"));
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                listener.cancel();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                listener.onConfirm();
            }
        });

        Window mWindow = payDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The width is 77% of the screen width, truncated. For example, 1080 * 0.77 = 831.6, which
        // becomes 831 px.
        lp.width = (int) (DialogUtils.getScreenWidth(mContext) * 0.77);
        mWindow.setGravity(Gravity.CENTER);
        payDialog.show();
        return payDialog;
    }

    /**
     * 通用单按钮弹框
     *
     * @param mContext 上下文
     * @param confirm  按钮文本
     * @param listener 确定回调，可为空
     */
    public static Dialog showCurrencySingleDialog(Context mContext, String content, String confirm, boolean theme, final PayFreeListener listener) {
        // Single-button variant of showCurrencyDialog. The listener may be null, in which case the
        // button only dismisses.
        final Dialog payDialog = new Dialog(mContext, R.style.DialogStyle);
        payDialog.setCancelable(false);
        View payView = LayoutInflater.from(mContext).inflate(R.layout.dialog_currency_single, null);
        payDialog.setContentView(payView);

        RelativeLayout rl_root = payView.findViewById(R.id.rl_root);
        TextView tv_content = payView.findViewById(R.id.tv_content);
        TextView tv_ok = payView.findViewById(R.id.tv_ok);
        tv_content.setText(content);
        tv_ok.setText(confirm);

        // Same palette rule as showCurrencyDialog: theme false forces "1", and "1" and "3" share
        // the light look.
        String themeStyle = SpUtils.getString("theme_style", "1", mContext);
        if (!theme) {
            themeStyle = "1";
        }
        if (TextUtils.equals(themeStyle, "1")
                || TextUtils.equals(themeStyle, "3")) {
            rl_root.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_white_radio_12));
            tv_content.setTextColor(ColorUtils2.getColor(mContext.getResources(), R.color.color_666666));
            tv_ok.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_blue_radio_17));
            tv_ok.setTextColor(ColorUtils2.getColor(mContext.getResources(), R.color.white));
        } else {
            rl_root.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_101318_radio_12));
            tv_content.setTextColor(Color.parseColor("#6b7582"));
            tv_ok.setBackground(ColorUtils2.getDrawable(mContext.getResources(), R.drawable.bg_216cc6_radio_17));
            tv_ok.setTextColor(Color.parseColor("#d2e1f3"));
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        Window mWindow = payDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (DialogUtils.getScreenWidth(mContext) * 0.77);
        mWindow.setGravity(Gravity.CENTER);
        payDialog.show();
        return payDialog;
    }

    /**
     * 批改次数超限弹框
     *
     * @param listener 购买/取消
     */
    public static Dialog showCorrectExceedDialog(Context mContext, final ConfirmCancelListener listener) {
        // Correction-limit dialog that cannot be cancelled. tv_buy reports onConfirm and tv_cut_zz
        // reports cancel, each immediately after dismiss.
        final Dialog payDialog = new Dialog(mContext, R.style.DialogStyle);
        payDialog.setCancelable(false);
        View payView = LayoutInflater.from(mContext).inflate(R.layout.dialog_correct_exceed, null);
        payDialog.setContentView(payView);

        payView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                listener.onConfirm();
            }
        });

        payView.findViewById(R.id.tv_cut_zz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                listener.cancel();
            }
        });

        Window mWindow = payDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (DialogUtils.getScreenWidth(mContext) * 0.77);
        mWindow.setGravity(Gravity.CENTER);
        payDialog.show();
        return payDialog;
    }

    /**
     * 批改支付弹框
     *
     * @param listener 确定回调
     */
    public static Dialog showCorrectPayDialog(Context mContext, final PayFreeListener listener) {
        // Single-action correction payment dialog that cannot be cancelled. tv_go dismisses it and
        // calls onConfirm immediately, so the listener must not be null.
        final Dialog payDialog = new Dialog(mContext, R.style.DialogStyle);
        payDialog.setCancelable(false);
        View payView = LayoutInflater.from(mContext).inflate(R.layout.dialog_correct_pay, null);
        payDialog.setContentView(payView);

        payView.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                listener.onConfirm();
            }
        });

        Window mWindow = payDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (DialogUtils.getScreenWidth(mContext) * 0.77);
        // The height is derived from the already truncated width. For example, 831 * 1.03 =
        // 855.93, which becomes 855 px.
        lp.height = (int) (lp.width * 1.03);
        mWindow.setGravity(Gravity.CENTER);
        payDialog.show();
        return payDialog;
    }

    /**
     * Full-screen update prompt. forceUpdate decides whether it can be dismissed: a forced update
     * disables back, hides the "put" close icon, ignores taps on the outer area and keeps the
     * dialog open after download is pressed.
     */
    public static Dialog showUpdateDialog(final Context mContext, String toastStr, final ConfirmCancelListener listener
            , final boolean forceUpdate) {
        final Dialog updateDialog = new Dialog(mContext, R.style.DialogStyle);
        if (forceUpdate) {
            updateDialog.setCancelable(false);
        } else {
            updateDialog.setCancelable(true);
        }
        View updateView = LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null);
        // The content view takes the default display's full pixel size, so outrl covers the whole
        // screen and works as a tappable backdrop.
        Display display = updateDialog.getWindow().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeigth = display.getHeight();
        updateDialog.setContentView(updateView, new ViewGroup.LayoutParams(screenWidth,
                screenHeigth));
        TextView toast = (TextView) updateView.findViewById(R.id.toast);
        TextView tv_title = (TextView) updateView.findViewById(R.id.title);
        toast.setText(toastStr);
        ImageView put = (ImageView) updateView.findViewById(R.id.put);
        TextView toDownload = (TextView) updateView.findViewById(R.id.to_download_tv);
        RelativeLayout relativeLayout = (RelativeLayout) updateView.findViewById(R.id.rl);
        RelativeLayout outRelativeLayout = (RelativeLayout) updateView.findViewById(R.id.outrl);
        // A negative top margin of -40 dp pulls the inner card upward, with 45 dp side margins.
        // The casts require rl inside a RelativeLayout and the title inside a LinearLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dp2px(mContext, -40);
        layoutParams.leftMargin = DensityUtils.dp2px(mContext, 45);
        layoutParams.rightMargin = DensityUtils.dp2px(mContext, 45);
        relativeLayout.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) tv_title.getLayoutParams();
        layoutParams1.topMargin = DensityUtils.dp2px(mContext, 20);
        tv_title.setLayoutParams(layoutParams1);
        if (forceUpdate) {
            put.setVisibility(View.GONE);
        } else {
            put.setVisibility(View.VISIBLE);
        }

        // Taps on the backdrop close only optional updates.
        outRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!forceUpdate) {
                    updateDialog.dismiss();
                }
            }
        });

        toDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced update only relabels the button and stays open; an optional one
                // dismisses. In both cases onConfirm follows 200 ms later, so a forced dialog can
                // schedule it again on each tap.
                if (forceUpdate) {
                    toDownload.setText("正在下载...");
                } else {
                    updateDialog.dismiss();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        // The close icon can only be tapped on optional updates, since it is hidden otherwise. It
        // dismisses and calls cancel after 200 ms.
        put.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });
        updateDialog.show();
        return updateDialog;
    }

    /**
     * 年份选择弹框
     *
     * @param mContext 上下文
     * @param years    年份列表
     * @param listener 确定/取消
     */
    public static Dialog showSetYearsDialog(Context mContext, List<String> years, final ConfirmCancelListener listener) {
        // Bottom sheet with a three-column grid of years that cannot be cancelled with back. The
        // "cancle" and "close" views both dismiss and call cancel immediately.
        final Dialog yearsDialog = new Dialog(mContext, R.style.DialogStyle);
        yearsDialog.setCancelable(false);
        View yearsView = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_years, null);
        yearsDialog.setContentView(yearsView);
        RecyclerView recyclerView = (RecyclerView) yearsView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Item spacing is 20 dp, converted by SmartUtil from the refresh library, and applied
        // through SpaceItemDecoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20.0F)));
        final YearsAdapter adapter = new YearsAdapter(mContext, years);
        recyclerView.setAdapter(adapter);
        yearsView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearsDialog.dismiss();
                listener.cancel();
            }
        });
        yearsView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearsDialog.dismiss();
                listener.cancel();
            }
        });
        yearsView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adapter.saveSelected runs before dismiss and onConfirm, so whatever it stores is
                // already in place when the listener reacts.
                adapter.saveSelected();
                yearsDialog.dismiss();
                listener.onConfirm();
            }
        });
        Window mWindow = yearsDialog.getWindow();
        // The width is written straight into the window's attribute object without calling
        // setAttributes, together with bottom gravity.
        mWindow.getAttributes().width = DialogUtils.getScreenWidth(mContext);
        mWindow.setGravity(Gravity.BOTTOM);
        yearsDialog.show();
        return yearsDialog;
    }

    /**
     * 底部单选弹框
     *
     * @param mContext 上下文
     * @param title    标题
     * @param strArra  选项
     * @param listener 选中回调
     */
    public static Dialog showRadioDialog(Context mContext, String title, String[] strArra, DialogUtils.SelectListener listener) {
        // Returns the bottom-sheet radio list built by createRadioDialog.
        return createRadioDialog(mContext, title, strArra, listener);
    }

    /**
     * Builds a bottom-sheet list with one tappable text row per option. Tapping a row dismisses
     * the sheet and reports that row's text. The "ok" view only closes the sheet.
     */
    private static Dialog createRadioDialog(final Context mContext, String title, final String[] strArra, final DialogUtils.SelectListener listener) {
        final Dialog optionsDialog = new Dialog(mContext, R.style.DialogStyle);
        optionsDialog.setCancelable(true);
        final View optionsDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_radio, null);
        optionsDialog.setContentView(optionsDialogView);
        LinearLayout layout = (LinearLayout) optionsDialogView.findViewById(R.id.dialogLayout);
        // The container is emptied first, so only the rows added below are shown, whatever the
        // layout file defines inside it.
        layout.removeAllViews();
        int size = strArra.length;
        for (int i = 0; i < strArra.length; i++) {
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.rightMargin = 1;
            TextView textview = (TextView)
                    LayoutInflater.from(mContext).inflate(R.layout.dialog_radio_text, null);
            textview.setText(strArra[i]);
            // The first row uses the top-rounded selector background; the rest use the plain
            // centre selector.
            if (i == 0) {
                textview.setBackgroundResource(R.drawable.menudialog_center_selector_top);
            } else {
                textview.setBackgroundResource(R.drawable.menudialog_center_selector);
            }
            // textview is a fresh local on each pass of the loop, so each lambda reports its own
            // row's text.
            textview.setOnClickListener(v -> dismissWithSelection(optionsDialog, listener, textview, v));

            layout.addView(textview);

            // A 1 dp divider goes after every row except the last, so n options produce n - 1
            // dividers. For example, three options give row, divider, row, divider, row.
            if (i != size - 1) {
                View divider = new View(mContext);
                divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 1.0f)));
                divider.setBackgroundColor(ColorUtils2.getColor(mContext.getResources(), R.color.color_f5f5f5));

                layout.addView(divider);
            }
        }
        optionsDialogView.findViewById(R.id.ok).setOnClickListener(v -> dismissForNegative(optionsDialog, v));

        Window mWindow = optionsDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = DialogUtils.getScreenWidth(mContext);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);
        optionsDialog.show();
        return optionsDialog;
    }

    /**
     * 选题设置弹窗
     *
     * @param mContext       上下文
     * @param optionStrArray 选项
     * @param listener       选中回调
     */
    public static Dialog showOptionsDialog(Context mContext, String title, String[] optionStrArray, ChoiceListener listener) {
        return createChoicePaperDialog(mContext, title, optionStrArray, listener);
    }

    /**
     * Centred grid of option labels. Tapping an item dismisses the dialog and reports its position
     * and text; the ib_cancle button only dismisses.
     */
    private static Dialog createChoicePaperDialog(Context mContext, String title, String[] optionStrArray, ChoiceListener choiceListener) {
        final Dialog optionsDialog = new Dialog(mContext, R.style.DialogStyle);
        optionsDialog.setCancelable(true);
        final View optionsDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choice_paper, null);
        optionsDialog.setContentView(optionsDialogView);

        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) optionsDialogView.findViewById(R.id.test_title)).setText(title);
        }

        int minHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_hight_more_three);
        LinearLayout linearLayout = optionsDialogView.findViewById(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // With more than three options, the container is fixed to the dialog_hight_more_three
        // dimension, in pixels. With three or fewer, it keeps the height from the layout.
        if (optionStrArray.length > 3) {
            layoutParams.height = minHeight;
        }
        linearLayout.setLayoutParams(layoutParams);

        GridView gridView = (GridView) optionsDialogView.findViewById(R.id.gv_tag);
        gridView.setAdapter(new ChoicePaperAdapter(mContext, optionStrArray));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                optionsDialog.dismiss();
                // position indexes directly into optionStrArray, so the adapter must show the
                // options in array order.
                choiceListener.onItemSelected(position, optionStrArray[position]);
            }
        });

        optionsDialogView.findViewById(R.id.ib_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsDialog.dismiss();
            }
        });

        Window mWindow = optionsDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
        optionsDialog.show();
        return optionsDialog;
    }

    public static Dialog showSingleButtonDialog(Context context, String message, SingleConfirmListener listener) {
        return createSingleButtonDialog(context, message, listener, BUTTON_MODE_SINGLE);
    }

    private static Dialog createSingleButtonDialog(Context context, String message, final SingleConfirmListener listener, int buttonMode) {
        return new Dialog(context, R.style.DialogStyle);
    }

    public static Dialog showTitledSingleButtonDialog(Context context, String title, String message, SingleConfirmListener listener) {
        return createTitledSingleButtonDialog(context, title, message, listener, BUTTON_MODE_SINGLE);
    }

    private static Dialog createTitledSingleButtonDialog(Context context, String title, String message, SingleConfirmListener listener, int buttonMode) {
        return new Dialog(context, R.style.DialogStyle);
    }

    /**
     * 继续做题提示框
     *
     * @param mContext 上下文
     * @param title    标题
     * @param message  提示语
     * @param listener 确定/取消
     */
    public static Dialog showContinueDialog(Context mContext, String title, String message, ConfirmCancelListener listener) {
        // Builds the titled "continue" dialog in single-button mode.
        return createContinueDialog(mContext, title, message, listener, BUTTON_MODE_SINGLE);
    }

    /**
     * Titled dialog whose confirm button reads "继续做题". Back cannot cancel it, so the user must
     * press cancel or confirm; each calls the listener 200 ms after dismiss.
     */
    private static Dialog createContinueDialog(Context mContext, String title, String message, final ConfirmCancelListener listener, int buttonMode) {
        final Dialog exitDialog = new Dialog(mContext, R.style.DialogStyle);
        exitDialog.setCancelable(false);
        final View exitView = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
        exitDialog.setContentView(exitView);
        ((TextView) exitView.findViewById(R.id.point)).setText(title);
        ((TextView) exitView.findViewById(R.id.toast)).setText(message);
        ((TextView) exitView.findViewById(R.id.confirm)).setText("继续做题");
        if (buttonMode != BUTTON_MODE_DOUBLE) {
            exitView.findViewById(R.id.ok).setVisibility(View.GONE);
            exitView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }

        exitView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(mContext) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(mContext) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 生成适用于2023版本的样式的对话框
     * 根据传入的内容显示对话框。
     * 这个函数的目的是创建一个对话框，显示一条消息，并提供一个取消和确认的按钮。
     *
     * @param context  应用程序或活动的上下文，用于创建对话框。
     * @param message  在对话框中显示的消息。
     * @param listener 提供用户交互时的回调方法。
     */
    private static Dialog createDialog2023(Context context, String message, ConfirmCancelListener listener) {
        // Because only the message is set, the button labels come unchanged from the dialog_2023
        // layout.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_2023, null);

        return createDialog2023(context, message, view, listener);
    }

    /**
     * 创建一个对话框，显示内容、取消按钮的文本、确认按钮的文本以及一个确认监听器。
     * 这个函数返回创建的对话框实例。
     *
     * @param context    上下文，用于创建对话框。
     * @param content    对话框中显示的内容。
     * @param cancelText 取消按钮的文本。
     * @param okText     确认按钮的文本。
     * @param listener   确认监听器，用于处理用户的确认操作。
     * @return 返回创建的对话框实例。
     */
    private static Dialog createDialog2023(Context context, String content, String cancelText, String okText, ConfirmCancelListener listener) {
        // The labels are written onto the freshly inflated view before the core builder runs. That
        // builder touches only the message and the click handlers, so these texts remain.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_2023, null);
        ((TextView) view.findViewById(R.id.new_cancel)).setText(cancelText);
        ((TextView) view.findViewById(R.id.new_confirm)).setText(okText);

        return createDialog2023(context, content, view, listener);
    }

    /**
     * 创建一个自定义的对话框，显示指定的消息，并通过用户交互提供确认或取消操作。
     * 这个函数的目的是创建一个通用的对话框，它可以在应用程序中被重复使用，提供确认或取消操作的选项，并根据用户的选择执行相应的操作。
     *
     * @param context    上下文，用于创建对话框。
     * @param message    要在对话框中显示的消息。
     * @param customView 对话框使用的自定义视图。
     * @param listener   用户点击确认和取消按钮的监听器。
     * @return 创建的对话框实例。
     */
    private static Dialog createDialog2023(Context context, String message, View customView, final ConfirmCancelListener listener) {
        // Core of the dialog_2023 variants. It sets the message, binds new_cancel to cancel and
        // new_confirm to onConfirm (each dismissing first and calling back 200 ms later), applies
        // the 8/10 width rule and shows the dialog.
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);

        dialog.setContentView(customView);
        TextView messageTextView = customView.findViewById(R.id.new_toast);
        messageTextView.setText(message);

        customView.findViewById(R.id.new_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            // The delayed lambda holds the listener reference, so a null listener fails only when
            // the callback runs, not when the dialog is built.
            new Handler().postDelayed(() -> listener.cancel(), 200);
        });

        customView.findViewById(R.id.new_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            new Handler().postDelayed(() -> listener.onConfirm(), 200);
        });

        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(context) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(context) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 带标题的dialog
     *
     * @param context    上下文
     * @param title      标题
     * @param message    提示语
     * @param okText     确认按钮文本
     * @param listener   确定/取消
     * @param buttonMode 按钮模式
     */
    private static Dialog createTitledDialog(Context context, String title, String message, String okText, final ConfirmCancelListener listener, int buttonMode) {
        // Titled dialog on the shared layout with a caller-supplied confirm label. The title
        // view's visibility is left as the layout defines it. cancel reaches cancel, while confirm
        // and ok reach onConfirm, each 200 ms after dismiss.
        final Dialog exitDialog = new Dialog(context, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(context).inflate(R.layout.dialog, null);
        exitDialog.setContentView(exitView);
        ((TextView) exitView.findViewById(R.id.point)).setText(title);
        ((TextView) exitView.findViewById(R.id.toast)).setText(message);
        ((TextView) exitView.findViewById(R.id.confirm)).setText(okText);
        // Single mode hides ok, so the visible choice is the relabelled confirm button.
        if (buttonMode != BUTTON_MODE_DOUBLE) {
            exitView.findViewById(R.id.ok).setVisibility(View.GONE);
            exitView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }

        exitView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(context) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(context) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 提醒绑定
     *
     * @param context  上下文
     * @param message  提示语
     * @param listener 确定/取消
     */
    public static Dialog showUnbindDialog(Context context, String message, ConfirmCancelListener listener) {
        // The title comes from the pointMessage string resource, and the dialog is built in
        // single-button mode.
        return createUnbindDialog(context, context.getResources().getString(R.string.pointMessage), message, listener, BUTTON_MODE_SINGLE);
    }

    /**
     * 提醒绑定
     *
     * @param context    上下文
     * @param title      标题
     * @param message    提示语
     * @param listener   确定/取消
     * @param buttonMode 按钮模式
     */
    private static Dialog createUnbindDialog(Context context, String title, String message, final ConfirmCancelListener listener, int buttonMode) {

        // Same shape as createTitledDialog, except that the confirm label is fixed to "去绑定".
        // Confirm and the hidden ok both lead to onConfirm after 200 ms, and cancel leads to
        // cancel.
        final Dialog exitDialog = new Dialog(context, R.style.DialogStyle);
        exitDialog.setCancelable(true);
        final View exitView = LayoutInflater.from(context).inflate(R.layout.dialog, null);
        exitDialog.setContentView(exitView);
        ((TextView) exitView.findViewById(R.id.point)).setText(title);
        ((TextView) exitView.findViewById(R.id.toast)).setText(message);
        if (buttonMode != BUTTON_MODE_DOUBLE) {
            exitView.findViewById(R.id.ok).setVisibility(View.GONE);
            exitView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }

        exitView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.cancel();
                    }
                }, 200);
            }
        });
        TextView confirm = (TextView) exitView.findViewById(R.id.confirm);
        confirm.setText("去绑定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });

        exitView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirm();
                    }
                }, 200);
            }
        });
        Window mWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        if (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = DialogUtils.getScreenHeight(context) / 10 * 8;
        } else {
            lp.width = DialogUtils.getScreenWidth(context) / 10 * 8;
        }
        mWindow.setAttributes(lp);
        exitDialog.show();
        return exitDialog;
    }
}
