package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

/**
 * Drop-down of the given size listing tabs (e.g. the subjects of the plan screen) in a vertical
 * RecyclerView; a tap outside closes it.
 */
public class TabLayoutPopupWindow extends PopupWindow {
    private final RecyclerView recyclerView;

    public TabLayoutPopupWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.popupwindow_tablayout_list, null), width, height, true);
        recyclerView = getContentView().findViewById(R.id.popupwindow_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public boolean isPopupShowing() {
        return isShowing();
    }

    /** Opens below anchor. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
