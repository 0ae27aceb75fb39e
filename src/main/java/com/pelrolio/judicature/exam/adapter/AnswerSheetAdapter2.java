/*
 * Binds a list of UserAnswerEntity items into answer-sheet cells, one numbered cell per question,
 * coloured by whether the entry has an answer and whether that answer is right. The caller passes
 * the list in with setAnswers and picks the palette through type and mode: type 2 uses one fixed
 * set of drawables, and otherwise mode 1 picks the day drawables and mode 2 the night ones. Each
 * cell also carries a triangle mark that shows while the entry is not ensured. Views are recycled
 * through a SheetViewHolder kept in each view's tag.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.widget.TriangleView;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class AnswerSheetAdapter2 extends BaseAdapter {

    /**
     * Held by reference, not copied, and setAnswers does not call notifyDataSetChanged, so the
     * caller must refresh the adapter after replacing or changing the list.
     */
    private List<UserAnswerEntity> answers;
    private Context context;
    private LayoutInflater inflater;
    /**
     * 1 selects the day palette and 2 the night palette; getView reads it only when type is not 2.
     */
    private int mode;
    private int type;

    /**
     * Leaves mode and type at 0, so getView takes the non-type-2 branch and colours cells only
     * after setMode sets 1 or 2.
     */
    public AnswerSheetAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<UserAnswerEntity> getAnswers() {
        return answers;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public AnswerSheetAdapter2(Context context, int mode, int type) {
        this.context = context;
        this.mode = mode;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public void setAnswers(List<UserAnswerEntity> answers) {
        this.answers = answers;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be attached before setAnswers has been
        // called.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public Object getItem(int position) {
        return answers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        SheetViewHolder holder;
        // A view is inflated only when none is recycled; otherwise the holder stored in its tag is
        // reused and findViewById is skipped.
        if (null == view) {
            holder = new SheetViewHolder();
            view = inflater.inflate(R.layout.item_answer_sheet, null);
            holder.sheetItem = view.findViewById(R.id.tv_item_sheet);
            holder.mark = view.findViewById(R.id.tv_mark);
            view.setTag(holder);
        } else {
            holder = (SheetViewHolder) view.getTag();
        }
        UserAnswerEntity entity = answers.get(position);
        holder.sheetItem.setText(entity.getExamPosition());
        // Hidden on every bind because a recycled view may still show the mark from an earlier
        // row; the isEnsure check at the end turns it back on.
        holder.mark.setVisibility(View.GONE);
        if (2 == type) {
            //特训
            if (!TextUtils.isEmpty(entity.getAnswer())) {
                if (entity.isRight()) {
                    holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                    holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_right_selector);
                } else {
                    holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                    holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_wrong_selector);
                }
            } else {
                holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.game_sheet_normal));
                holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_non_game_selector);
            }
        } else {
            //非特训
            if (mode == 1) {
                if (!TextUtils.isEmpty(entity.getAnswer())) {
                    if (entity.isRight()) {
                        holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                        holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_right_selector);
                    } else {
                        holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                        holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_wrong_selector);
                    }
                } else {
                    holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.black));
                    holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_non_selector);
                }
            } else if (mode == 2) {
                if (!TextUtils.isEmpty(entity.getAnswer())) {
                    if (entity.isRight()) {
                        holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.report_gv_text));
                        holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_right_selector_night);
                    } else {
                        holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.report_gv_text));
                        holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_wrong_selector_night);
                    }
                } else {
                    holder.sheetItem.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.report_gv_text_null));
                    holder.sheetItem.setBackgroundResource(R.drawable.item_answer_sheet_non_selector_night);
                }
            }
        }
        // The mark depends only on isEnsure, so it appears on unconfirmed entries under every
        // palette.
        if (!entity.isEnsure()) {
            holder.mark.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Caches the two child views of item_answer_sheet so each inflated view is searched only once.
     */
    private class SheetViewHolder {
        TextView sheetItem;
        TriangleView mark;
    }

}
