/*
 * Shows a read-only list of mock-exam history records that is fetched once. initView reads the
 * type argument and creates a SubjectiveHistoryPresenter that reports back to this fragment as its
 * MockHistoryView. It then finds the views, attaches the adapter and asks the presenter for the
 * history. The presenter answers through showMockHistory or onError, and both hide the loading
 * view. Pull-to-refresh and load-more are switched off, so nothing else asks for data while the
 * view exists. Rows are drawn by the inner MockHistoryAdapter, which keeps them in its own list.
 */
package com.pelrolio.judicature.exam.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import android.os.Bundle;

import app.exam.MockHistoryPresenter;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.MockHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.SubjectiveHistoryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import view.MockHistoryView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟卷历史记录 Fragment
 */
public class MockHistoryFragment extends ExamBaseFragment implements MockHistoryView {

    public static final String TYPE_SUBJECTIVE = "zg";
    public static final String TYPE_OBJECTIVE = "kg";
    public static final String ARG_TYPE = "type";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MockHistoryAdapter adapter;
    private String type;
    private MockHistoryPresenter presenter;
    /**
     * Picks how showMockHistory merges a reply into the adapter; it starts as false.
     */
    private boolean isAppend = false;

    private void bindViews() {
        refreshLayout = rootView.findViewById(R.id.mock_history_srl);
        recyclerView = rootView.findViewById(R.id.mock_history_rv);
    }

    /**
     * The type goes into the arguments Bundle rather than a field, so initView can read it back
     * after the framework recreates the fragment; the title is handed to the base class through
     * setTitle.
     */
    public static MockHistoryFragment newInstance(String title, String type) {
        MockHistoryFragment fragment = new MockHistoryFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRefresh() {
        // Both gestures are off, so the request made from initView is the only one for the life of
        // this view.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MockHistoryAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * loadFirstPage only shows the loading view; showMockHistory or onError cancels it.
     */
    @Override
    protected void initView() {
        type = getArguments().getString(ARG_TYPE);
        presenter = new SubjectiveHistoryPresenter(getContext(), this);

        bindViews();
        // The adapter must exist before loadFirstPage, because the presenter's reply is passed
        // straight to adapter in showMockHistory.
        setupList();
        loadFirstPage();
        setupRefresh();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mock_exams_history;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading overlay is placed over the RecyclerView, so only the list area is covered
        // while the request runs.
        return rootView.findViewById(R.id.mock_history_rv);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {

    }

    @Override
    public void showMockHistory(ArrayList<MockHistoryEntity> mockHistoryEntities) {
        hideLoading();
        // When isAppend is true the reply replaces every row; otherwise it is added after the rows
        // already shown.
        if (isAppend) {
            adapter.replaceItems(mockHistoryEntities);
        } else {
            adapter.appendItems(mockHistoryEntities);
        }
    }

    private void loadFirstPage() {
        showLoading("", true);
        presenter.getSubjectiveHistory();
    }

    @Override
    public void onError(String s) {
        hideLoading();
        showToast(s);
    }

    /**
     * Holds the rows in its own ArrayList. appendItems and replaceItems are the only ways the list
     * changes, and each sends the matching change notification to the RecyclerView.
     */
    class MockHistoryAdapter extends RecyclerView.Adapter<MockHistoryAdapter.HistoryViewHolder> {
        private final ArrayList<MockHistoryEntity> items = new ArrayList<>();

        public void appendItems(List<MockHistoryEntity> entities) {
            items.addAll(entities);
            // The insert range starts at the old size: with 3 rows and 2 new entities,
            // getItemCount() is 5 after addAll, so rows 3 and 4 are announced; an empty reply
            // announces a range of 0.
            notifyItemRangeInserted(getItemCount() - entities.size(), entities.size());
        }

        public void replaceItems(List<MockHistoryEntity> entities) {
            items.clear();
            items.addAll(entities);
            // The old and new sizes can differ, so the whole list is rebound instead of a range.
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_history_new, parent, false);
            return new HistoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
            MockHistoryEntity entity = items.get(position);
            // The title reads volume type, a full-width colon, then volume name, for example
            // "A：B".
            holder.titleView.setText(entity.getVolumeType() + "：" + entity.getVolumeName());
            StringBuilder builder = new StringBuilder();
            // The time line is the start time and getTime() separated by a bar padded with two
            // tabs on each side.
            builder.append(entity.getStartTime()).append("\t\t|\t\t").append(entity.getTime());
            holder.timeView.setText(builder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class HistoryViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            TextView timeView;
            FrameLayout rootLayout;

            public HistoryViewHolder(@NonNull View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.tv_title);
                timeView = itemView.findViewById(R.id.tv_time);
                rootLayout = itemView.findViewById(R.id.fl_root);

                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }

}
