/*
 * Creates a LawItemViewHolder for each adapter position. Every holder shares this factory to reach
 * the activity's screen size and the drawable list.
 */
package com.pelrolio.judicature.exam.activity;

import com.pelrolio.judicature.exam.entity.GameLawsEntity;
import com.pelrolio.library.adapter.BaseViewHolder;
import com.pelrolio.library.adapter.ViewHolderFactory;

import java.util.ArrayList;

class LawAdapterFactory implements ViewHolderFactory<GameLawsEntity> {

    /**
     * Raw list of drawable resource ids indexed by position. LawItemViewHolder casts each entry to
     * Integer.
     */
    final ArrayList list;
    final GameLawActivity activity;

    LawAdapterFactory(GameLawActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override public BaseViewHolder<GameLawsEntity> createViewHolder(int position) {
        return new LawItemViewHolder(this);
    }
}
