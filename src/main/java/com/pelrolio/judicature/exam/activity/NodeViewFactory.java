/*
 * Creates a NodeViewHolder whenever the adapter asks for one. Every holder shares this factory's
 * activity and drawable id list, which it reads for screen size, resources, fonts and per-position
 * images.
 */
package com.pelrolio.judicature.exam.activity;

import com.pelrolio.judicature.exam.entity.GameNodeEntity;
import com.pelrolio.library.adapter.BaseViewHolder;
import com.pelrolio.library.adapter.ViewHolderFactory;

import java.util.ArrayList;

class NodeViewFactory implements ViewHolderFactory<GameNodeEntity> {
    final GameNodeActivity activity;
    final ArrayList list;

    NodeViewFactory(GameNodeActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public BaseViewHolder<GameNodeEntity> createViewHolder(int position) {
        return new NodeViewHolder(this);
    }
}
