/*
 * Binds MyReplayEntity items into item_my_replay_rv rows through BaseRecyclerAdapter, which asks
 * getLayoutId for the layout and calls convert for each row. Each row shows the chapter name, the
 * content text, the update time with dots in place of dashes, and a read or unread style.
 */
package com.pelrolio.judicature.exam.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.MyReplayEntity;
import com.pelrolio.judicature.exam.utils.HashPairParser;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;

import java.util.List;

public class MyReplayAdapter extends BaseRecyclerAdapter<MyReplayEntity> {
    public MyReplayAdapter(List<MyReplayEntity> datas) {
        super(datas);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_my_replay_rv;
    }

    @Override
    public void convert(BaseViewHolder hodler, MyReplayEntity entity, int position) {

        View isRead = hodler.getView(R.id.is_read);
        TextView chapterName = (TextView) hodler.getView(R.id.tv_chapter);
        TextView time = (TextView) hodler.getView(R.id.tv_time);
        TextView title = (TextView) hodler.getView(R.id.tv_content);
        chapterName.setText(entity.getChapterName());
        // When the parser returns an array, its second element becomes the title. A null result
        // means the raw content is shown unchanged.
        String[] split = HashPairParser.parseHashPair(entity.getQtContent());
        if (split != null) {
            title.setText(split[1]);
        } else {
            title.setText(entity.getQtContent());
        }
        // Every dash in the formatted time is replaced, so a value shaped "a-b" is shown as "a.b".
        time.setText(TimeFormatUtils.formatDateOrTime(entity.getUpdateDate()).replace("-", "."));
        // Only the exact string "1" counts as read; null or any other value gets the unread dot.
        // Both branches set visibility and color so a reused holder does not keep another row's
        // style.
        if (TextUtils.equals(entity.getReadFlag(), "1")) {// 已读
            isRead.setVisibility(View.GONE);
            title.setTextColor(Color.parseColor("#bec3ca"));
        } else {
            isRead.setVisibility(View.VISIBLE);
            title.setTextColor(Color.parseColor("#818995"));
        }
    }
}
