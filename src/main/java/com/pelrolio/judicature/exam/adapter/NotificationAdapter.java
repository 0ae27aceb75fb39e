/*
 * Binds notification rows showing the title, the create date as yyyy.MM.dd and the brief. In edit
 * mode each row also shows a checkbox, and its state is written into the item itself. setEditMode
 * toggles the checkboxes for all rows by rebinding, and every check change notifies the
 * SelectionListener.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity;
import com.pelrolio.judicature.exam.utils.DateUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * 通知
 */

public class NotificationAdapter extends BaseRecyclerAdapter<NotificationEntity> {
    private Context context;
    private SelectionListener listener;
    private boolean editMode = false;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public NotificationAdapter(List<NotificationEntity> mData) {
        super(mData);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_notificatiton_rv;
    }

    @Override
    public void convert(BaseViewHolder holder, final NotificationEntity item, int position) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.item_checkbox);
        TextView title = (TextView) holder.getView(R.id.item_title);
        TextView date = (TextView) holder.getView(R.id.item_date);
        TextView content = (TextView) holder.getView(R.id.item_content);

        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
            // The listener is attached before setChecked, so restoring this item's state on a
            // recycled row writes to this item, not to the item the row showed before. A state
            // change here calls listener, so setListener must be called before edit mode is turned
            // on.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                    listener.onSelectionChanged();
                }
            });
            checkBox.setChecked(item.isChecked());
        } else {
            checkBox.setVisibility(View.GONE);
        }

        title.setText(item.getTitle());
        date.setText(DateUtils.formatDateWithPattern(item.getCreateDate(), "yyyy.MM.dd"));
        content.setText(item.getBrief());
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }
}
