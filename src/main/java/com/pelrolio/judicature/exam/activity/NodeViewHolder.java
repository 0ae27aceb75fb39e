/*
 * Inflates one grid cell for a game node and binds it. Each cell is sized from the screen, given a
 * cycling image and a numbered title in a custom font, and styled by lock state, with stars for
 * unlocked nodes that have any.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.GameNodeEntity;
import com.pelrolio.judicature.exam.widget.DynamicHeightRelativeLayout;
import com.pelrolio.judicature.exam.widget.MyRatingBar;
import com.pelrolio.library.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

class NodeViewHolder extends BaseViewHolder<GameNodeEntity> {
   
    DynamicHeightRelativeLayout itemLayout;
    ImageView image;
    MyRatingBar ratingBar;
    TextView titleView;
    final NodeViewFactory factory;

    NodeViewHolder(NodeViewFactory factory) {
        this.factory = factory;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_game_law, null);
        itemLayout = view.findViewById(R.id.fl_item_game_law);
        image = view.findViewById(R.id.item_game_law_image);
        ratingBar = view.findViewById(R.id.rating);
        titleView = view.findViewById(R.id.tv_item_title);
        return view;
    }

    @Override
    public void bindView(final int position, GameNodeEntity model) {
        RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
        // Each cell is half the screen wide and a fifth of it tall: a 1080×1920 screen gives
        // 540×384, with a 25dp top margin.
        itemLayoutParams.width = com.pelrolio.library.utils.ScreenUtils.getScreenSize(factory.activity).x / 2;
        itemLayoutParams.height = (int) (com.pelrolio.library.utils.ScreenUtils.getScreenSize(factory.activity).y * 0.2);
        itemLayoutParams.topMargin = DensityUtils.dp2px(factory.activity, 25);
        itemLayout.setLayoutParams(itemLayoutParams);
        // The image cycles through the factory's list: with four drawables, position 5 selects
        // index 1.
        image.setImageResource((Integer) factory.list.get(position % factory.list.size()));
        titleView.setVisibility(View.VISIBLE);
        SpannableStringBuilder sp = new SpannableStringBuilder();
        // The title wraps position + 1 as a Chinese numeral, so position 0 shows stage one.
        sp.append("第").append(ResultCodeUtils.toChineseNumber(position + 1)).append("关");
        // The bundled font is applied across the whole title text.
        sp.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(factory.activity.getAssets(), "fonts/Baoli_SC_Regular.ttf")), 0, sp.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(sp, TextView.BufferType.SPANNABLE);
        // 判断状态再进行下一步操作
        ratingBar.setVisibility(View.GONE);
        if (model.getLockState() == 0) { // 锁
            // A saturation of 0 renders the image in greyscale to mark the node as locked.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            image.setColorFilter(new ColorMatrixColorFilter(cm));
            titleView.setTextColor(ColorUtils2.getColor(factory.activity.getResources(), R.color.black));
            titleView.setBackgroundResource(R.drawable.bg_game_title_grey);
        } else {
            // The filter is cleared explicitly, or a greyscale set by an earlier bind would
            // remain.
            image.setColorFilter(null);
            titleView.setTextColor(ColorUtils2.getColor(factory.activity.getResources(), R.color.title_text_bg));
            titleView.setBackgroundResource(R.drawable.bg_game_title);
            // Stars are shown only when the star rate is above zero.
            if (model.getStarRate() > 0) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRatingCount(model.getStarRate());
            }
        }
    }
}
