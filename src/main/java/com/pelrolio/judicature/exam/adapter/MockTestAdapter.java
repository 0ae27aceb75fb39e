/*
 * Lists mock-test groups in a RecyclerView with one extra footer row that shows tip text. Each
 * group row binds a title, a history button and a two-column grid built by MockTestChildAdapter,
 * which shows ordinary practice entries first and timed exams after them. Taps in the grid are
 * mapped back to one of the two lists by index. Practice taps go straight to MockTestListener.
 * Timed exams are forwarded only if their permission is "1" and the current time lies between
 * their start and end dates; otherwise a toast explains why. isInTimeRange is shared by the click
 * handler and by the grid's binding.
 */
package com.pelrolio.judicature.exam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.MockTestRvEntity;
import com.pelrolio.judicature.exam.utils.DateUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.SpacingItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MockTestAdapter extends RecyclerView.Adapter {
    /**
     * Adapter-owned list; setItems replaces its contents instead of keeping the caller's list.
     */
    private List<MockTestRvEntity> items = new ArrayList<>();
    private Context context;

    private static final int TYPE_ITEM = 1;
    /**
     * Returned only for the position right after the last group.
     */
    private static final int TYPE_FOOTER = 2;

    private MockTestListener listener;
    //文字说明
    private String tipText = "";

    public MockTestAdapter(Context context) {
        this.context = context;
    }

    /**
     * 判断当前时间是否在范围内
     */
    private boolean isInTimeRange(String startTime, String endTime) {
        // The current time is formatted and parsed back with the same pattern, so all three
        // compared dates are whole-second values; a start or end date not in "yyyy-MM-dd HH:mm:ss"
        // form throws ParseException.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String nowTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            return DateUtils.isWithinRange(simpleDateFormat.parse(nowTime), simpleDateFormat.parse(startTime), simpleDateFormat.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a parse failure, so an unparseable date counts as out of range.
        return false;
    }

    public void setItems(List<MockTestRvEntity> items) {
        // Copies the entries, so later changes to the caller's list do not reach the adapter until
        // setItems is called again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 groups, positions 0 to 2 are groups and position 3 is the footer, matching the
        // extra slot in getItemCount.
        if (position == items.size()) {
            return TYPE_FOOTER;
        }
        // The default view type marks a group row; onCreateViewHolder builds a group holder for
        // any type other than TYPE_FOOTER.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (holder instanceof MockTestViewHolder) {
            MockTestViewHolder normalHolder = (MockTestViewHolder) holder;
            normalHolder.titleView.setText(items.get(position).getName());
            // The click looks up the item at the position captured when this row was bound.
            normalHolder.historyImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHistorySelected(items.get(position).getType());
                }
            });

            final MockTestRvEntity entity = items.get(position);
            final ArrayList<MockTestRvEntity.ListBean> list = entity.getList();
            final ArrayList<MockTestRvEntity.ListBean2> list2 = entity.getList2();

            // A fresh grid adapter is built on every bind from this group's practice and timed
            // lists, either of which may be null.
            MockTestChildAdapter mockTestChildAdapter = new MockTestChildAdapter(list, list2);
            GridLayoutManager grid = new GridLayoutManager(context, 2);
            normalHolder.recyclerView.setLayoutManager(grid);
            SpacingItemDecoration decoration = new SpacingItemDecoration(40);
            // A recycled holder keeps its decoration, so the spacing is added only to a nested
            // list that has none; adding it on every bind would stack the spacing.
            if (normalHolder.recyclerView.getItemDecorationCount() == 0) {
                normalHolder.recyclerView.addItemDecoration(decoration);
            }
            normalHolder.recyclerView.setAdapter(mockTestChildAdapter);

            //设置子项的点击事件
            mockTestChildAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // Grid indices cover the practice list first and the timed list after it.
                    if (list != null && index < list.size()) {
                        listener.onPracticeSelected(entity.getType(), list.get(index).getTitle(), list.get(index).getData());
                    } else {
                        // With 3 practice entries, grid index 4 maps to timed entry 1; with a null
                        // practice list, grid and timed indices are the same.
                        int timedIndex = index - (list == null ? 0 : list.size());
                        MockTestRvEntity.ListBean2 listBean2 = list2.get(timedIndex);
                        // Permission "1" lets the user take the paper; any other value, including
                        // null, shows the not-purchased toast.
                        if (TextUtils.equals(listBean2.getPermission(), "1")) {
                            if (isInTimeRange(listBean2.getStartDate(), listBean2.getEndDate())) {
                                listener.onTimedExamSelected(entity.getType(), list2.get(timedIndex).getName(), list2.get(timedIndex).getId());
                            } else {
                                // The toast gives the start and end dates so the user knows when
                                // the exam opens.
                                String toastTxt = "未到作答时间，请耐心等待。\n起止时间：" + listBean2.getStartDate() + " - " + listBean2.getEndDate();
                                ToastUtils2.showToast(context, toastTxt);
                            }
                        } else {
                            ToastUtils2.showToast(context, "您还未购买此卷！");
                        }
                    }
                }
            });
        } else if (holder instanceof MockTestFootViewHolder) {
            if (!TextUtils.isEmpty(tipText)) {
                // Each line break is followed by two full-width spaces, indenting every line after
                // the first; the first line gets no indent here.
                String indentedTip = tipText.replaceAll("\n", "\n\u3000\u3000");
                ((MockTestFootViewHolder) holder).tipView.setText(indentedTip);
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The footer is inflated without a parent, so its root layout params are not taken from
        // the RecyclerView.
        if (viewType == TYPE_FOOTER) {
            View view = View.inflate(context, R.layout.item_mock_test_footview, null);
            return new MockTestFootViewHolder(view, viewType);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_mock_test_rv, parent, false);
        return new MockTestViewHolder(view, viewType);


    }

    public void setListener(MockTestListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One more than the number of groups for the footer, so an empty list still shows the
        // footer.
        return items.size() + 1;
    }

    public interface MockTestListener {
        /**
         * 普通子项点击事件
         *
         * @param type  试题所属类型
         * @param title 子项名称
         * @param data  子项参数
         */
        void onPracticeSelected(String type, String title, MockTestRvEntity.ListBean.DataBean data);

        /**
         * 限时子项点击事件（已购买且处于作答时间内）
         *
         * @param type  试题所属类型
         * @param title 子项名称
         * @param id    子项id
         */
        void onTimedExamSelected(String type, String title, String id);

        /**
         * 历史记录点击事件
         */
        void onHistorySelected(String type);
    }

    /**
     * Flattens two lists into one grid, practice entries at the front and timed exams after them,
     * and hands raw grid positions to its click listener for the caller to split.
     */
    class MockTestChildAdapter extends RecyclerView.Adapter<MockTestChildAdapter.MockTestChildViewHolder> {


        private int layoutRes = R.layout.item_mock_test_child;


        private ArrayList<MockTestRvEntity.ListBean> listItems = new ArrayList<>();
        private ArrayList<MockTestRvEntity.ListBean2> timedItems = new ArrayList<>();

        private BaseRecyclerAdapter.OnItemClickListener itemClickListener;

        /**
         * Copies into its own lists; a null input leaves the matching list empty, so the counts
         * below are never taken on null.
         */
        public MockTestChildAdapter(ArrayList<MockTestRvEntity.ListBean> listItems, ArrayList<MockTestRvEntity.ListBean2> timedItems) {
            if (listItems != null) {
                this.listItems.addAll(listItems);
            }
            if (timedItems != null) {
                this.timedItems.addAll(timedItems);
            }
        }

        @Override
        public void onBindViewHolder(MockTestChildAdapter.MockTestChildViewHolder holder, int index) {
            if (index < listItems.size()) {
                MockTestRvEntity.ListBean listBean = listItems.get(index);

                TextView contentView = holder.itemView.findViewById(R.id.content);
                contentView.setText(listBean.getTitle());
            } else {
                if (timedItems == null || timedItems.size() == 0) {
                    return;
                }
                // With 2 practice entries, grid index 3 maps to timed entry 1.
                int timedIndex = index - listItems.size();
                MockTestRvEntity.ListBean2 listBean = timedItems.get(timedIndex);

                TextView contentView = holder.itemView.findViewById(R.id.content);
                contentView.setText(listBean.getName());
                // Only timed exams show the status image; an open exam gets the check image, and a
                // closed one gets a dimmed title colour instead.
                holder.statusView.setVisibility(View.VISIBLE);
                //是否处于作答时间内
                if (isInTimeRange(listBean.getStartDate(), listBean.getEndDate())) {
                    holder.statusView.setImageResource(R.mipmap.item_mock_test_child_true);
                } else {
                    contentView.setTextColor(ColorUtils2.getColor(contentView.getResources(), R.color.study_record_Alpha));
                }

            }

        }

        @Override
        public MockTestChildAdapter.MockTestChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            return new MockTestChildViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Sum of both lists; 0 when the group has neither.
            return listItems.size() + timedItems.size();
        }

        public void setItemClickListener(BaseRecyclerAdapter.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        class MockTestChildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView titleView;
            ImageView statusView;


            public MockTestChildViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.content);
                statusView = itemView.findViewById(R.id.image);
                // Only the title text reacts to taps, not the whole cell.
                titleView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Passes the holder's current adapter position, which the outer click handler
                // splits into a practice or a timed index.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public class MockTestViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView = null;
        private ImageView historyImage = null;
        private RecyclerView recyclerView;

        public MockTestViewHolder(View itemView, int viewType) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            historyImage = itemView.findViewById(R.id.history_img);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public class MockTestFootViewHolder extends RecyclerView.ViewHolder {

        private TextView tipView = null;

        public MockTestFootViewHolder(View itemView, int viewType) {
            super(itemView);
            tipView = itemView.findViewById(R.id.tv_tip);
        }
    }

}
