/*
 * Inflates and binds one law tile. It sizes the tile from the activity's screen dimensions, sets
 * the drawable for its position, shows a finished stamp when the entity is finished, and sets the
 * title.
 */
package com.pelrolio.judicature.exam.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.GameLawsEntity;
import com.pelrolio.judicature.exam.widget.DynamicHeightRelativeLayout;
import com.pelrolio.library.adapter.BaseViewHolder;

class LawItemViewHolder extends BaseViewHolder<GameLawsEntity> {

    DynamicHeightRelativeLayout container;
    ImageView image;
    ImageView stamp;

    final LawAdapterFactory factory;

    @Override public View createView(LayoutInflater layoutInflater) {
        final View view = layoutInflater.inflate(R.layout.item_game_law, null);
        container = view.findViewById(R.id.fl_item_game_law);
        image = view.findViewById(R.id.item_game_law_image);
        stamp = view.findViewById(R.id.iv_stamp);
        return view;
    }

    @Override public void bindView(int pos, GameLawsEntity entity) {
        // Width is half the screen, so two tiles fit side by side. Height is a fixed fraction of
        // the screen height: for example, 1920 gives 336 after truncation, and position 0 halves
        // that to 168 and keeps its image unset.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = factory.activity.screenWidth / 2;
        layoutParams.height = (int) (factory.activity.screenHeight * 0.17543859649122806);
        if (pos == 0) {
            layoutParams.height = layoutParams.height / 2;
            container.setLayoutParams(layoutParams);
        } else {
            container.setLayoutParams(layoutParams);
            image.setImageResource((Integer) factory.list.get(pos));
        }
        // A null entity, as in unfilled slots, hides the stamp, clears its image and leaves the
        // title empty.
        if (entity != null && entity.getIsFinish() == 1) {
            stamp.setImageResource(R.mipmap.game_law_success);
            stamp.setVisibility(View.VISIBLE);
        } else {
            stamp.setImageBitmap(null);
            stamp.setVisibility(View.INVISIBLE);
        }
        ((TextView) container.findViewById(R.id.tv_item_title)).setText(entity != null ? entity.getLawName() : null);
    }

    LawItemViewHolder(LawAdapterFactory factory) {
        this.factory = factory;
    }
}
