package com.pelrolio.judicature.exam.view;

import com.pelrolio.judicature.exam.entity.PastPaperEntity;

import java.util.ArrayList;

import view.BaseView;

/**
 * View of the past paper list.
 */
public interface PastPaperView extends BaseView {
    void showPaperList(ArrayList<PastPaperEntity> entities);
}
