/*
 * Builds the subject tabs of the comprehensive test. load turns eight string resources into
 * TabEntity items in array order and passes the whole list to TabListView.showTabs in one call.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.judicature.exam.view.TabListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合测试的科目页签: one tab per subject title, in the order of the subject tabs of 精准测试.
 */
public class TestPresenter {
    private final Context context;
    private final TabListView view;

    public TestPresenter(Context context, TabListView view) {
        this.context = context;
        this.view = view;
    }

    public void load() {
        int[] titles = {R.string.civil_law, R.string.penal_law, R.string.executive_law, R.string.civil_litigation_law,
                R.string.criminal_procedure_law, R.string.business_law, R.string.btheory, R.string.three_international_law};
        List<TabEntity> tabs = new ArrayList<>();
        for (int title : titles) {
            // Titles are resolved through the context at load time, and both int arguments are 0
            // for every tab.
            tabs.add(new TabEntity(context.getString(title), 0, 0));
        }
        view.showTabs(tabs);
    }
}
