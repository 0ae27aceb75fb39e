package com.pelrolio.judicature.exam.view;

import com.pelrolio.judicature.exam.entity.TabEntity;

import java.util.List;

import view.BaseView;

/**
 * View that shows a list of tabs.
 */
public interface TabListView extends BaseView {
    void showTabs(List<TabEntity> tabEntityList);
}
