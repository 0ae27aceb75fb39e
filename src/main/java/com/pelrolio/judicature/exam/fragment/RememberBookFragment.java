/*
 * Lists remember-book entries, each with a list of section beans, for the objective or subjective
 * side chosen by the title. In edit mode a bar lets the user check sections, check all, delete or
 * export. The host activity supplies data through loadEntities and switches modes through
 * setEditMode. Check marks live on the entity and bean objects themselves, which the adapter
 * shares with this fragment. checkedCount is recomputed from them whenever selection changes.
 * Delete and export gather the checked section chapter ids into one request and pass it to
 * RememberBookActivity; removeChecked then drops the checked items locally.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.RememberBookActivity;
import com.pelrolio.judicature.exam.activity.RememberBookDetailVpActivity;
import com.pelrolio.judicature.exam.adapter.RememberBookAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.RememberBookEntity;
import com.pelrolio.judicature.exam.entity.RequestOutRememberEntity;
import com.pelrolio.library.utils.ColorUtils2;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 背诵本章节列表片段，编辑模式下可勾选后删除或导出
 */
public class RememberBookFragment extends ExamBaseFragment
        implements View.OnClickListener, RememberBookAdapter.RememberBookListener {

    private FrameLayout editLayout;
    private TextView checkAllView;
    private TextView outView;
    private TextView deleteView;
    /**
     * The total question count of the selection, not the number of checked rows. Delete and export
     * do nothing while it is zero or less.
     */
    private int checkedCount = 0;
    /**
     * This is the same list instance handed to the adapter, so it is only cleared and refilled,
     * never reassigned.
     */
    private ArrayList<RememberBookEntity> entities = new ArrayList<>();
    private RememberBookAdapter adapter;
    private boolean editMode;

    /**
     * Checks or unchecks every entity and every section bean and resets checkedCount. Checking all
     * adds up each entity's own qtNum, so entities with 5 and 3 give 8. It does not notify the
     * adapter, so callers must do so.
     */
    private void setAllChecked(boolean z) {
        checkedCount = 0;
        if (z) {
            for (int i = 0; i < entities.size(); i++) {
                RememberBookEntity entity = entities.get(i);
                entity.setChecked(true);
                checkedCount += entity.getQtNum().intValue();
                List<RememberBookEntity.LawSecListBean> lawSecList = entity.getLawSecList();
                int j = 0;
                while (j < lawSecList.size()) {
                    lawSecList.get(j).setChecked(true);
                    j++;
                }
            }
        } else {
            int i;
            for (i = 0; i < entities.size(); i++) {
                RememberBookEntity entity = entities.get(i);
                entity.setChecked(false);
                List<RememberBookEntity.LawSecListBean> lawSecList = entity.getLawSecList();
                int j = 0;
                while (j < lawSecList.size()) {
                    lawSecList.get(j).setChecked(false);
                    j++;
                }
            }
        }
    }

    /**
     * Only checked section beans contribute ids; the entity-level flag is ignored here.
     */
    private void submitDelete() {
        StringBuilder sb = new StringBuilder();
        for (RememberBookEntity entity : entities) {
            for (RememberBookEntity.LawSecListBean bean : entity.getLawSecList()) {
                if (bean.isChecked()) {
                    // Each id is followed by a comma, so ids 12 and 15 give "12,15,", with a
                    // trailing comma.
                    sb.append(bean.getChapterId() + ",");
                }
            }
        }
        RequestOutRememberEntity entity = new RequestOutRememberEntity();
        // The zkg value is "1" when getTitle2() equals "主观题" and "2" for anything else, including
        // a fragment without a title.
        entity.setZkg(StringUtils.equals(getTitle2(), "主观题") ? "1" : "2");
        entity.setChapterIds(sb.toString());
        ((RememberBookActivity) context).confirmDelete(entity);
    }

    /**
     * Only "kg" and "zg" set a title; any other type leaves it unset, which the zkg checks then
     * treat as "2".
     */
    public static RememberBookFragment newInstance(String type) {
        RememberBookFragment fragment = new RememberBookFragment();
        if (TextUtils.equals(type, "kg")) {
            fragment.setTitle("客观题");
        } else if (TextUtils.equals(type, "zg")) {
            fragment.setTitle("主观题");
        }
        return fragment;
    }

    private void submitOut() {
        StringBuilder sb = new StringBuilder();
        for (RememberBookEntity entity : entities) {
            for (RememberBookEntity.LawSecListBean bean : entity.getLawSecList()) {
                if (bean.isChecked()) {
                    sb.append(bean.getChapterId() + ",");
                }
            }
        }
        RequestOutRememberEntity entity = new RequestOutRememberEntity();
        entity.setZkg(StringUtils.equals(getTitle2(), "主观题") ? "1" : "2");
        entity.setChapterIds(sb.toString());
        ((RememberBookActivity) context).confirmExport(checkedCount, entity);
    }

    @Override
    public void onChapterSelected(String lawId, String chapterId) {
        Bundle bundle = new Bundle();
        bundle.putString(RememberBookDetailVpActivity.KEY_MAIN_ID, StringUtils.equals(getTitle2(), "主观题") ? "1" : "2");
        bundle.putString(RememberBookDetailVpActivity.KEY_LAW_ID, lawId);
        bundle.putString(RememberBookDetailVpActivity.KEY_CHAPTER_ID, chapterId);
        navigateToWithBundle(RememberBookDetailVpActivity.class, bundle);
    }

    public void removeChecked() {
        // Iterator.remove is used so items can be dropped while looping over the lists. A fully
        // checked entity is removed whole; otherwise only its checked sections are removed.
        Iterator<RememberBookEntity> rbItr = entities.iterator();
        while (rbItr.hasNext()) {
            RememberBookEntity entity = rbItr.next();
            if (entity.isChecked()) {
                rbItr.remove();
            } else {
                Iterator<RememberBookEntity.LawSecListBean> lawItr = entity.getLawSecList().iterator();
                while (lawItr.hasNext()) {
                    if (lawItr.next().isChecked()) {
                        lawItr.remove();
                    }
                }
            }
        }
        checkedCount = 0;
        adapter.notifyDataSetChanged();
        // When nothing remains, the edit bar is hidden and the empty view is shown with a click
        // listener that does nothing.
        if (entities == null || entities.size() == 0) {
            if (editLayout.getVisibility() == View.VISIBLE) {
                editLayout.setVisibility(View.GONE);
            }
            showEmptyView(true, "暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public void onCheckChanged() {
        // Rebuilds selection state from the section beans. checkedCount becomes the sum of the
        // checked sections' qtNum; sections of 2 and 4 questions give 6.
        checkedCount = 0;
        boolean isAll = true;
        for (RememberBookEntity entity : entities) {
            boolean checkAll = true;
            for (RememberBookEntity.LawSecListBean bean : entity.getLawSecList()) {
                if (bean.isChecked()) {
                    checkedCount += bean.getQtNum().intValue();
                } else {
                    checkAll = false;
                }
            }
            // An entity counts as checked only when every section is checked, and an entity with
            // no sections counts as checked. Any entity that is not checked makes isAll false.
            if (checkAll) {
                entity.setChecked(true);
            } else {
                entity.setChecked(false);
                isAll = false;
            }
        }
        adapter.notifyDataSetChanged();
        // With a selection, the delete and export buttons get the bg_blue_radio_20 background and
        // the label shows whether everything is checked. With none, they get the
        // bg_7ab2f8_radio_20 background and the label reads "全选".
        if (checkedCount > 0) {
            if (isAll) {
                checkAllView.setText("取消全选");
            } else {
                checkAllView.setText("全选");
            }
            deleteView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_blue_radio_20));
            outView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_blue_radio_20));
        } else {
            checkAllView.setText("全选");
            deleteView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_7ab2f8_radio_20));
            outView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_7ab2f8_radio_20));
        }
    }

    /**
     * Returns the bar to its unselected look, unchecks every item and redraws the list.
     */
    public void resetSelection() {
        checkAllView.setText("全选");
        deleteView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_7ab2f8_radio_20));
        outView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_7ab2f8_radio_20));
        setAllChecked(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list keeps whatever was shown before and only displays the empty-content
     * view.
     */
    public void loadEntities(ArrayList<RememberBookEntity> entities) {
        if (entities != null && entities.size() != 0) {
            this.entities.clear();
            this.entities.addAll(entities);
            adapter.notifyDataSetChanged();
        } else {
            showErrorView(true, "暂无内容", R.mipmap.message_icon_empty_class, null);
        }
    }

    /**
     * With no entities, this only hides the edit bar and leaves editMode unchanged. Otherwise it
     * records the mode, sets the adapter's editable state and shows or hides the bar.
     */
    public void setEditMode(boolean editModeNow) {
        if (entities == null || entities.size() == 0) {
            if (editLayout.getVisibility() == View.VISIBLE) {
                editLayout.setVisibility(View.GONE);
            }
        } else {
            this.editMode = editModeNow;
            if (editModeNow) {
                adapter.setEditable(true);
                editLayout.setVisibility(View.VISIBLE);
            } else {
                adapter.setEditable(false);
                // Leaving edit mode clears every check, so no selection survives into normal mode.
                setAllChecked(false);
                editLayout.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    protected void initView() {
        editLayout = rootView.findViewById(R.id.fl_edit_root);
        checkAllView = rootView.findViewById(R.id.tv_check_all);
        outView = rootView.findViewById(R.id.tv_out);
        deleteView = rootView.findViewById(R.id.tv_delete);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);

        checkAllView.setOnClickListener(this);
        outView.setOnClickListener(this);
        deleteView.setOnClickListener(this);

        // The adapter shares entities, and this fragment is its listener for section taps and
        // check changes.
        adapter = new RememberBookAdapter(entities);
        adapter.setContext(context);
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_remember_book;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.fl_root);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_check_all) {
            // The label text doubles as the check-all state: "全选" means the next tap checks
            // everything, and "取消全选" means it clears everything.
            if (TextUtils.equals(checkAllView.getText(), "全选")) {
                checkAllView.setText("取消全选");
                deleteView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_blue_radio_20));
                outView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_blue_radio_20));
                setAllChecked(true);
            } else {
                checkAllView.setText("全选");
                deleteView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_7ab2f8_radio_20));
                outView.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_7ab2f8_radio_20));
                setAllChecked(false);
            }
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_delete) {
            // Nothing is sent while the selection holds no questions.
            if (checkedCount <= 0) {
                return;
            }
            submitDelete();
        } else if (view.getId() == R.id.tv_out) {
            if (checkedCount <= 0) {
                return;
            }
            submitOut();
        }
    }
}
