/*
 * Shows the mock exams of one kind, subjective ("zg") or objective ("kg"), chosen by the type in
 * the fragment's arguments. initView reads the type, wires an ObjectiveListPresenter to this
 * MockView and requests the list, and the presenter answers through showMockList or onError. The
 * outer adapter always shows three section rows in a fixed order, and each row hosts its own
 * RecyclerView of exam entries. Tapping an entry first checks its permission status, then its exam
 * status, and only an in-progress exam (or an ended "WM" one) reaches openQuestions. openQuestions
 * opens AI correction for the subjective type or an exercise-history page for the objective type.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.MockJsWebViewActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.MockEntity;
import com.pelrolio.judicature.exam.entity.MockListEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.ObjectiveListPresenter;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;
import app.exam.MockListPresenter;
import view.MockView;

import java.util.List;

/**
 * Acts as the MockView callback target, so the presenter's list and error results land in
 * showMockList and onError.
 */
public class MockExamFragment extends ExamBaseFragment implements MockView {
    /**
     * Argument key under which newInstance stores the type, read back in initView.
     */
    public static final String KEY_TYPE = "type";
    /**
     * The two accepted type codes; loadMockList, openQuestions and onRankClick each branch on
     * exactly these values.
     */
    public static final String TYPE_SUBJECTIVE = "zg";
    public static final String TYPE_OBJECTIVE = "kg";
    private String mockType;
    private RecyclerView mockRecyclerView;
    private MockListAdapter adapter;
    private MockListPresenter presenter;

    /**
     * Builds the fragment with its type in the arguments bundle; initView depends on that bundle,
     * so instances must come from here.
     */
    public static MockExamFragment newInstance(String title, String type) {
        MockExamFragment instance = new MockExamFragment();
        instance.setTitle(title);
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage event) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mock_exams;
    }

    @Override
    protected void initView() {
        // The type must already be in the arguments bundle before the view is set up; it is read
        // once here and kept for the fragment's lifetime.
        mockType = getArguments().getString(KEY_TYPE);
        // One presenter class serves both types; loadMockList picks which of its two list calls to
        // make.
        presenter = new ObjectiveListPresenter(getContext(), this);
        initViews();
        initRecyclerView();
        loadMockList();
    }

    private void loadMockList() {
        // The loading view stays until the presenter answers, through showMockList (hideLoading)
        // or onError (retry view).
        showLoading("", true);
        // Any type value other than the two constants sends no request.
        switch (mockType) {
            case TYPE_SUBJECTIVE:
                presenter.getSubjectiveListData();
                break;
            case TYPE_OBJECTIVE:
                presenter.getObjectiveListData();
                break;
        }
    }

    private void initViews() {
        mockRecyclerView = rootView.findViewById(R.id.mock_rv);
    }

    private void initRecyclerView() {
        mockRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MockListAdapter();
        mockRecyclerView.setAdapter(adapter);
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
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.mock_rv);
    }

    @Override
    public void onError(String error) {
        // Retry runs the whole load again, so the loading view returns and the same type is
        // requested.
        showRetryView(true, error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMockList();
            }
        });
    }

    @Override
    public void showMockList(MockListEntity mockListEntity) {
        hideLoading();
        // The empty view appears only when all three lists are null or empty. If any one list has
        // entries, the whole entity goes to the adapter, and the empty sections are collapsed when
        // their rows bind.
        if (((mockListEntity.getMnList() == null || mockListEntity.getMnList().size() == 0)
                && (mockListEntity.getZtList() == null || mockListEntity.getZtList().size() == 0)
                && (mockListEntity.getWmList() == null || mockListEntity.getWmList().size() == 0))) {
            showErrorView(true, "暂无数据", R.mipmap.message_icon_empty_class, null);
        } else {
            adapter.setData(mockListEntity);
        }
    }

    /**
     * checkedId is the selected volume ("1" when there is only one volume) and is used only on the
     * objective path. The subjective path passes just the entry's id and type.
     */
    private void openQuestions(String checkedId, MockEntity entity) {
        if (TextUtils.equals(mockType, TYPE_SUBJECTIVE)) {
            com.pelrolio.judicature.exam.utils.ExamPageLauncher.openAiCorrection(context,
                    entity.getId(), entity.getType());
        } else if (TextUtils.equals(mockType,TYPE_OBJECTIVE)) {
            // The objective page is opened from a history record that carries the volume, year and
            // type, with the fixed question type "WM,MN".
            DBQuestionHistoryEntity dbQuestionHistoryEntity = new DBQuestionHistoryEntity();
            dbQuestionHistoryEntity.setQuestionType("WM,MN");
            dbQuestionHistoryEntity.setExerciseId(checkedId);
            dbQuestionHistoryEntity.setYear(entity.getYear());
            dbQuestionHistoryEntity.setQtype(entity.getType());
            com.pelrolio.judicature.exam.utils.ExamPageLauncher.openExerciseHistory(context, dbQuestionHistoryEntity);
        }
    }

    /**
     * Outer list with one row per section; each row binds its own inner list of MockEntity items.
     */
    class MockListAdapter extends RecyclerView.Adapter<MockListAdapter.MockTypeHolder> {
        private MockListEntity mockList;

        @Override
        @NonNull
        public MockTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_mk_list,
                    parent, false);
            return new MockTypeHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MockTypeHolder holder, int position) {
            // Row positions map to sections: 0 is the WM list (the only one with the rank button),
            // 1 is the MN list, and every other position is the ZT list.
            List<MockEntity> list = null;
            String type = null;
            switch (position) {
                case 0:
                    list = mockList.getWmList();
                    holder.rankView.setVisibility(View.VISIBLE);
                    type = "模考大赛";
                    break;
                case 1:
                    list = mockList.getMnList();
                    holder.rankView.setVisibility(View.GONE);
                    type = "模拟机考";
                    break;
                default:
                    list = mockList.getZtList();
                    holder.rankView.setVisibility(View.GONE);
                    type = "模拟真题";
                    break;
            }
            // RecyclerView gives its children RecyclerView.LayoutParams, which extend
            // MarginLayoutParams, so the cast holds for any bound row.
            ViewGroup.MarginLayoutParams params =
                    (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Because getItemCount is fixed at 3, an empty section cannot be left out. Its row is
            // instead hidden and shrunk to 0×0 so it takes no space.
            if (TextUtils.isEmpty(type) || list == null || list.size() == 0) {
                holder.itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
                holder.itemView.setLayoutParams(params);
                return;
            }
            // A recycled holder may have been collapsed by an earlier empty section, so the size
            // saved at holder creation is put back before showing it.
            holder.itemView.setVisibility(View.VISIBLE);
            params.height = holder.itemHeight;
            params.width = holder.itemWidth;
            holder.itemView.setLayoutParams(params);
            holder.typeView.setText(type);
            // Each bind creates a new inner adapter over this section's list; the list is not
            // copied.
            holder.rankList.setLayoutManager(new LinearLayoutManager(context));
            holder.rankList.setAdapter(new MockItemAdapter(list));
        }

        /**
         * Replaces the whole entity and redraws every row, so all three sections are re-bound from
         * the new data.
         */
        public void setData(MockListEntity mockList) {
            this.mockList = mockList;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Returns 0 before setData, then always 3, whatever each list contains.
            if (mockList == null) {
                return 0;
            }
            return 3;
        }

        /**
         * Lists the exams of one section and routes taps through the permission and status checks
         * in MockItemHolder.
         */
        private class MockItemAdapter extends RecyclerView.Adapter<MockItemAdapter.MockItemHolder> {
            private List<MockEntity> entities;

            public MockItemAdapter(List<MockEntity> entities) {
                this.entities = entities;
            }

            /**
             * Keeps the first 10 characters of each date and turns dashes into dots, so a value
             * starting "yyyy-MM-dd" shows as "yyyy.MM.dd". A missing start or end date shows as
             * "∞", so a missing start gives "∞-yyyy.MM.dd".
             */
            private String formatDateRange(MockEntity mockEntity) {
                String startDate = mockEntity.getStartDate();
                String endDate = mockEntity.getEndDate();

                String formattedStartDate = TextUtils.isEmpty(startDate) ? "∞" : startDate.substring(0, 10).replaceAll("-", ".");
                String formattedEndDate = TextUtils.isEmpty(endDate) ? "∞" : endDate.substring(0, 10).replaceAll("-", ".");

                return formattedStartDate + "-" + formattedEndDate;
            }

            @Override
            @NonNull
            public MockItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_mk_list_item,
                        parent, false);
                return new MockItemHolder(inflate);
            }

            @Override
            public void onBindViewHolder(@NonNull MockItemHolder holder, int position) {
                MockEntity mockEntity = entities.get(position);
                // The label text stays white unless the status is "1", which gives its own colour;
                // only the background drawable changes for the other states.
                int colorResId = R.color.white;
                String text = null;
                int drawableId = 0;
                holder.titleView.setText(mockEntity.getName());
                holder.dateView.setText(formatDateRange(mockEntity));
                // The volume-count label appears only for two or more volumes. INVISIBLE rather
                // than GONE keeps its space, so rows line up.
                if (mockEntity.getVolumeNum() < 2) {
                    holder.messageView.setVisibility(View.INVISIBLE);
                } else {
                    holder.messageView.setVisibility(View.VISIBLE);
                    holder.messageView.setText("共" + mockEntity.getVolumeNum() + "套卷");
                }
                // Status "1" shows as not started and "0" as in progress. Every other value, null
                // included, shows as ended, although the click handler treats values other than
                // "0", "1" and "2" as an error.
                if (TextUtils.equals(mockEntity.getStatus(), "1")) {
                    text = "未开始";
                    drawableId = R.drawable.bg_mk_before;
                    colorResId = R.color.text_217FF3_2023;
                } else if (TextUtils.equals(mockEntity.getStatus(), "0")) {
                    text = "进行中";
                    drawableId = R.drawable.bg_mk_during;
                } else {
                    drawableId = R.drawable.bg_mk_over;
                    text = "已结束";
                }
                holder.actionView.setText(text);
                holder.actionView.setBackgroundResource(drawableId);
                holder.actionView.setTextColor(ColorUtils2.getColor(getResources(), colorResId));
            }

            @Override
            public int getItemCount() {
                return entities.size();
            }

            public class MockItemHolder extends RecyclerView.ViewHolder {
                FontTextView titleView;
                TextView dateView;
                TextView messageView;
                TextView actionView;

                public MockItemHolder(@NonNull View itemView) {
                    super(itemView);
                    titleView = itemView.findViewById(R.id.item_mk_title);
                    dateView = itemView.findViewById(R.id.item_mk_date);
                    messageView = itemView.findViewById(R.id.item_mk_msg);
                    actionView = itemView.findViewById(R.id.item_mk_into);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The entry is looked up by the holder's current adapter position in
                            // the list this adapter was built with.
                            MockEntity entity = entities.get(getAdapterPosition());

                            // 检查权限
                            if (TextUtils.equals(entity.getPermStatus(), "0")) {
                                // 无权限处理
                                String remark = entity.getRemarks();
                                // The server-supplied remarks replace the default no-access
                                // message whenever they are non-empty.
                                String message = TextUtils.isEmpty(remark)
                                        ? "抱歉，您暂时无访问权限\n请购买相关课程"
                                        : remark;

                                // Without permission the exam flow ends here. Confirming opens the
                                // product page for this entry under code "MK", and cancelling does
                                // nothing.
                                DialogUtils.showNoPermissionDialog(getContext(), message,
                                        new DialogUtils.ConfirmCancelListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The objective type maps to "2"; every other type
                                                // maps to "1".
                                                String qType = TextUtils.equals(TYPE_OBJECTIVE, mockType) ? "2" : "1";
                                                // Assumes the fragment's context is an Activity.
                                                ProductDetailActivity.launchByCode((Activity) context, "MK", qType, entity.getId());
                                            }

                                            @Override
                                            public void cancel() {
                                                // 取消操作
                                            }
                                        });
                                return;
                            }

                            // A null status or a value outside 0, 1 and 2 only shows an error
                            // toast.
                            String status = entity.getStatus();

                            // 根据考试状态处理
                            switch (status == null ? "" : status) {
                                // Each status gets its own dialog or action; only "0" starts the
                                // exam directly.
                                case "1": // 未开始
                                    showNotStarted(entity);
                                    break;

                                case "0": // 进行中
                                    startExam(entity);
                                    break;

                                case "2": // 已结束
                                    showFinished(entity);
                                    break;

                                default:
                                    showToast("出错啦，请退出重试");
                                    break;
                            }
                        }

                        // Keeps at most the first 16 characters of the start time, or fewer when
                        // the string is shorter, with dashes turned into dots. A missing start
                        // time shows as "∞".
                        private void showNotStarted(MockEntity entity) {
                            // 显示未开始考试的对话框
                            String rawStart = entity.getStartDate();
                            String startDate = TextUtils.isEmpty(rawStart) ? "∞"
                                    : rawStart.substring(0, Math.min(16, rawStart.length())).replaceAll("-", ".");
                            DialogUtils.showNotStartDialog(getContext(), startDate);
                        }

                        // With more than one volume the user picks one, and the picked id goes to
                        // openQuestions. Otherwise volume "1" is opened directly.
                        private void startExam(MockEntity entity) {
                            if (entity.getVolumeNum() > 1) {
                                // 多卷考试，显示选择对话框
                                DialogUtils.showSelectVolumeDialog(getContext(),
                                        entity.getVolume1(),
                                        entity.getVolume2(),
                                        entity.getVolume3(),
                                        new DialogUtils.SelectListener() {
                                            @Override
                                            public void onSelected(String checkedId) {
                                                openQuestions(checkedId, entity);
                                            }
                                        });
                            } else {
                                // 单卷考试，直接打开
                                openQuestions("1", entity);
                            }
                        }

                        // An ended "WM" exam can still be entered through startExam once the user
                        // confirms, and the message says its result won't count toward the
                        // ranking. Any other ended type only shows the over dialog.
                        private void showFinished(MockEntity entity) {
                            // 根据考试类型显示不同的完成提示
                            if (TextUtils.equals(entity.getType(), "WM")) {
                                DialogUtils.showDialog2023WithButtons(getContext(),
                                        "此次模考大赛已结束，本次测试成绩不会计入排行榜中",
                                        "取消", "继续做题",
                                        new DialogUtils.ConfirmCancelListener() {
                                            @Override
                                            public void onConfirm() {
                                                startExam(entity);
                                            }

                                            @Override
                                            public void cancel() {
                                                // 取消操作
                                            }
                                        });
                            } else {
                                DialogUtils.showOverDialog(getContext());
                            }
                        }
                    });
                }
            }
        }

        /**
         * One section row, holding its title, its rank button and its inner list.
         */
        public class MockTypeHolder extends RecyclerView.ViewHolder {
            FontTextView typeView;
            TextView rankView;
            RecyclerView rankList;
            int itemWidth;
            int itemHeight;

            public MockTypeHolder(@NonNull View itemView) {
                super(itemView);
                // The size is captured from the inflated layout params before any bind can shrink
                // them to 0, so it keeps the layout's own values for restoring collapsed rows.
                itemWidth = itemView.getLayoutParams().width;
                itemHeight = itemView.getLayoutParams().height;
                typeView = itemView.findViewById(R.id.item_mk_type);
                rankView = itemView.findViewById(R.id.item_mk_rank);
                rankList = itemView.findViewById(R.id.item_mk_rv);
                // The rank button is shown only on the first section's row, so it is the only row
                // where this listener can fire.
                rankView.setOnClickListener((v) -> onRankClick(v));
            }

            /**
             * 排行榜点击事件
             */
            private void onRankClick(View view) {
                String url = null;
                // The ranking page depends on the fragment type; a type outside the two constants
                // leaves url null and ends in the toast below.
                switch (mockType) {
                    case TYPE_OBJECTIVE:
                        url = "http://exam.example/app/static/page/ranking.html";
                        break;
                    case TYPE_SUBJECTIVE:// 主观题排行榜地址
                        url = "http://exam.example/app/static/page/rankingZhu.html";
                        break;
                }

                if (TextUtils.isEmpty(url)) {
                    showToast("url is error");
                    return;
                }

                // The page address is passed under the "url" key to the JavaScript web view
                // activity.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                navigateToWithBundle(MockJsWebViewActivity.class, bundle);
            }
        }
    }
}
