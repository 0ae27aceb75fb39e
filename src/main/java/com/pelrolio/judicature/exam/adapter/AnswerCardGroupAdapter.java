/*
 * Builds an answer card: an outer recycler list with one row per question group, each row holding
 * a title and a GridView of numbered cells, one per question. The base class hands each group to
 * convert, which colours the title for the theme and installs a fresh inner BaseAdapter over that
 * group's cards. Cell height comes from the screen width stored by attachContext, so attachContext
 * must run before any row is bound. Tapping a cell passes the card's own stored position, not its
 * grid index, to the OnCardClickListener given at construction.
 */
package com.pelrolio.judicature.exam.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AnswerCardEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;

import java.util.List;

public class AnswerCardGroupAdapter extends BaseRecyclerAdapter<AnswerCardEntity> {

    /**
     * Set only by attachContext; convert and the inner grid adapter read resources and inflate
     * views through it, so binding a row before attachContext dereferences null.
     */
    private Context context;
    /**
     * Theme code compared as a string: "1" and "3" share the day text colour and "2" uses night
     * colours; any other value leaves colours as the layout or a reused view already had them.
     */
    private String themeMode;
    private OnCardClickListener listener;
    /**
     * Screen width in pixels, captured once in attachContext and used to size every grid cell.
     */
    private int screenWidth;

    public AnswerCardGroupAdapter(List<AnswerCardEntity> items, String themeMode, OnCardClickListener listener) {
        super(items);
        this.themeMode = themeMode;
        this.listener = listener;
    }
    public void attachContext(Context context){
        this.context=context;
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
    }

    @Override
    public void convert(BaseViewHolder holder, final AnswerCardEntity item, int position) {
        final TextView typeTextView = holder.getView(R.id.tv_title);
        GridView cardsGridView = holder.getView(R.id.answer_card_gv);
        typeTextView.setText(item.getQuestionType());
        if (TextUtils.equals(themeMode, "1") || TextUtils.equals(themeMode, "3")) {
            typeTextView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
        } else if (TextUtils.equals(themeMode, "2")) {
            typeTextView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
        }
        // Final so the anonymous grid adapter and click listener below capture this group's list
        // and index straight into it.
        final List<AnswerCardEntity.Card> cards = item.getCards();
        cardsGridView.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return cards.size();
            }

            @Override
            public Object getItem(int position) {
                return cards.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;
                // Usual convertView reuse: inflate and look up the three child views once, cache
                // them in the tag, and read them back from the tag on later binds.
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_answer_card_child, null);
                    viewHolder = new ViewHolder();
                    viewHolder.cardFrame = convertView.findViewById(R.id.fl_card_parent);
                    viewHolder.numberText = convertView.findViewById(R.id.tv_num);
                    viewHolder.signIcon = convertView.findViewById(R.id.iv_sign);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                ViewGroup.LayoutParams layoutParams = viewHolder.cardFrame.getLayoutParams();
                // Splits the width left after subtracting 99 dp into six equal heights; e.g. a
                // width of 1080 px with dp2px returning 297 gives (1080 - 297) / 6 = 130 px by
                // integer division.
                layoutParams.height = (screenWidth - DensityUtils.dp2px(context, 99)) / 6;//设置当前控件布局的高度
                viewHolder.cardFrame.setLayoutParams(layoutParams);
                AnswerCardEntity.Card card = cards.get(position);
                viewHolder.numberText.setText(card.getQuestionSort());
                // Both branches are needed because a reused cell may still carry the previous
                // card's icon visibility.
                if (card.isSign()) {
                    viewHolder.signIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.signIcon.setVisibility(View.GONE);
                }
                // Checked cells get a blue background and white number in every theme (the night
                // blue drawable in "2"); unchecked cells use bg_white_radio_five in "1",
                // bg_d9dede_radio_five in "2" and bg_d4f7d9_radio_five in "3", all with the
                // default text colour.
                if (TextUtils.equals(themeMode, "1")) {
                    if (card.isChecked()) {
                        viewHolder.cardFrame.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_blue_radio_five));
                        viewHolder.numberText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                    } else {
                        viewHolder.cardFrame.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_white_radio_five));
                        viewHolder.numberText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    }
                } else if (TextUtils.equals(themeMode, "2")) {
                    if (card.isChecked()) {
                        viewHolder.cardFrame.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_blue_radio_five_night));
                        viewHolder.numberText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                    } else {
                        viewHolder.cardFrame.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_d9dede_radio_five));
                        viewHolder.numberText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    }
                } else if (TextUtils.equals(themeMode, "3")) {
                    if (card.isChecked()) {
                        viewHolder.cardFrame.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_blue_radio_five));
                        viewHolder.numberText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                    } else {
                        viewHolder.cardFrame.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_d4f7d9_radio_five));
                        viewHolder.numberText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    }
                }
                return convertView;
            }

            class ViewHolder {
                FrameLayout cardFrame;
                TextView numberText;
                ImageView signIcon;
            }
        });
        cardsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the grid index; the listener receives card.getPosition(), the value
                // stored on the card, so the two need not match.
                AnswerCardEntity.Card card = cards.get(position);
                listener.onCardClick(card.getPosition());
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_answer_card_rv;
    }

    public interface OnCardClickListener {
        void onCardClick(int itemIndex);
    }
}
