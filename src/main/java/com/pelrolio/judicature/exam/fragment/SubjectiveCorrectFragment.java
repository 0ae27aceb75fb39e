/*
 * Lists past subjective exams by year and opens the question page for the year that is tapped. The
 * page receives the chosen correction type and, when a saved history exists, the position to
 * resume from. lazyLoad runs three steps in order: checkCorrectType reads the saved type from
 * preferences, initCorrectTypePopup seeds the popup with it, and loadData asks the presenter for
 * data, which arrives in showPastSubjective. The type "correct_type_zz" is open to everyone. Other
 * types are kept only when one of two permission checks passes; otherwise a dialog moves the
 * choice back to "correct_type_zz".
 */
package com.pelrolio.judicature.exam.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.adapter.PastExamSummaryAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.PastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.PastSubjectivePresenter;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.widget.CorrectTypePopup;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.PastExamSubjectivePresenter;
import view.PastExamSubjectiveView;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 主观考试
 */
public class SubjectiveCorrectFragment extends ExamBaseFragment implements PastExamSubjectiveView, BaseRecyclerAdapter.OnItemClickListener {

    private LinearLayout parentLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PastExamSummaryAdapter adapter;
    private PastExamSubjectivePresenter presenter;

    private CorrectTypePopup correctTypePopup;
    /**
     * Holds the current correction type for the tapped year. It is filled from preferences before
     * the popup is created and is read again on every item click.
     */
    private String correctType;

    private List<PastExamSubjectiveEntity> entities = new ArrayList<>();

    public static SubjectiveCorrectFragment newInstance(String title) {
        SubjectiveCorrectFragment fragment = new SubjectiveCorrectFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * The popup is seeded with correctType, so checkCorrectType must run first.
     */
    private void initCorrectTypePopup() {
        final LinearLayout lyCorrectType = rootView.findViewById(R.id.ll_correct_type);
        final ImageView ivCorrectIcon = rootView.findViewById(R.id.iv_correct_icon);

        correctTypePopup = new CorrectTypePopup(context);

        correctTypePopup.setCorrectType(correctType);
        correctTypePopup.setOnTypeSelectedListener(new CorrectTypePopup.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(String selected) {
                // The default type needs no permission, so it is taken and saved right away.
                if (TextUtils.equals(selected, "correct_type_zz")) {
                    correctType = selected;
                    SpUtils.putString("sp_correct_type_nbzt", selected, context);
                } else {
                    if (UserPermissionUtils.isZgvip(context) || UserPermissionUtils.isZtai(context)) {
                        correctType = selected;
                        SpUtils.putString("sp_correct_type_nbzt", selected, context);
                    } else {
                        // Without either permission, the selection is not applied. Confirming the
                        // pay dialog resets the in-memory type and the popup to the default,
                        // leaves the stored value as it was, and opens the "ZTAI" product page.
                        // This requires context to be an Activity because of the cast.
                        DialogUtils.showCorrectPayDialog(context, new DialogUtils.PayFreeListener() {
                            @Override
                            public void onConfirm() {
                                correctType = "correct_type_zz";
                                if (correctTypePopup != null) {
                                    correctTypePopup.setCorrectType(correctType);
                                }
                                ProductDetailActivity.launchByCode((Activity) context, "ZTAI",null,null);
                            }
                        });
                    }
                }
            }
        });

        correctTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup by any means rotates the arrow back, which undoes the
                // 180-degree turn made when it opened.
                ivCorrectIcon.setRotation(0);
            }
        });

        lyCorrectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header toggles the popup. It opens 5 px below the header with the
                // arrow flipped.
                if (correctTypePopup.isShowing()) {
                    correctTypePopup.dismiss();
                } else {
                    ivCorrectIcon.setRotation(180);
                    correctTypePopup.showAsDropDown(lyCorrectType, 0, 5);
                }
            }
        });
    }

    private void checkCorrectType() {
        // With nothing saved, the type defaults to "correct_type_zz", which skips the permission
        // check below.
        correctType = SpUtils.getString("sp_correct_type_nbzt", "correct_type_zz", context);

        // 保存的批改方式需要权限而用户没有时，提示购买并回到默认批改方式
        if (TextUtils.equals(correctType, "correct_type_tk") || TextUtils.equals(correctType, "correct_type_ai")) {
            if (UserPermissionUtils.isZgvip(context) || UserPermissionUtils.isZtai(context)) {
                // do nothing
            } else {
                // The dialog can be answered before the popup exists, hence the null checks; the
                // popup is seeded from correctType when it is created later. Confirm resets the
                // type in memory only and opens the product page. Cancel also saves the default
                // back to preferences.
                DialogUtils.showCorrectExceedDialog(context, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        correctType = "correct_type_zz";
                        if (correctTypePopup != null) {
                            correctTypePopup.setCorrectType(correctType);
                        }
                        ProductDetailActivity.launchByCode((Activity) context, "ZTAI",null,null);
                    }

                    @Override
                    public void cancel() {
                        correctType = "correct_type_zz";
                        if (correctTypePopup != null) {
                            correctTypePopup.setCorrectType(correctType);
                        }
                        SpUtils.putString("sp_correct_type_nbzt", correctType, context);
                    }
                });
            }
        }
    }

    /**
     * Builds the presenter once and loads the "ZT" list. The request is posted to the view's
     * message queue, and it is skipped if refreshLayout has not been set.
     */
    private void loadData() {
        if (presenter == null) {
            presenter = new PastSubjectivePresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadPastExamSubjective(className, "ZT", true);
                    }
                }, 0L);
            }
        } else {
            // Unlike the objective list, tapping the offline error view always repeats the request
            // without first checking the network.
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.loadPastExamSubjective(className, "ZT", true);
                }
            });
        }
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.common_toolbar).setVisibility(View.GONE);

        parentLayout = rootView.findViewById(R.id.ll_parent);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        parentLayout.setBackgroundColor(ColorUtils2.getColor(requireContext(),R.color.default_bg));

        // Adds 12 dp of horizontal padding, converted to pixels, on each side of the refresh
        // layout.
        refreshLayout.setPadding(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F), 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F), 0);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        adapter = new PastExamSummaryAdapter(entities);
        adapter.setContext(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Clicks are bound to the ll_root view inside each row, and the position passed back
        // indexes into entities.
        adapter.setOnItemClickListener(R.id.ll_root, this);
    }

    @Override
    protected void lazyLoad() {
        checkCorrectType();
        initCorrectTypePopup();
        loadData();
    }

    @Override
    protected void onResumed() {
        // This uses the presenter from loadData and passes false, unlike the initial load and the
        // retries.
        presenter.loadPastExamSubjective(className, "ZT", false);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void showToast3(String msg) {
        showRetryView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadPastExamSubjective(className, "ZT", true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjective_correct;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.refresh_layout);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    @Override
    public void showPastSubjective(ArrayList<PastExamSubjectiveEntity> entities) {
        // A null or empty result leaves the previously shown years on screen instead of clearing
        // them.
        if (entities != null && entities.size() > 0) {
            this.entities.clear();
            this.entities.addAll(entities);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // "page_type", "question_type" and "correct_type" tell the question page what to show.
        // correctType is passed as it stands at the moment of the tap.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "NBZT");
        bundle.putString("correct_type", correctType);
        bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, "ZT");
        bundle.putString(SubjectiveQuestionActivity2023.YEAR_KEY, entities.get(position).getYear());
        // The display name joins the year and the type label with a dash. For example, year 2020
        // with label L gives "2020-L".
        bundle.putString(SubjectiveQuestionActivity2023.HOME_SHOW_NAME_KEY, entities.get(position).getYear() +"-"+ QuestionTextUtils.correctTypeLabel(correctType));

        // A saved history for this year and correction type marks the page as a continuation and
        // passes the stored position. With no history, the page opens without those two extras.
        DBQuestionHistoryEntity historyEntity = QuestionHistoryDao.findZgtNbztByYearCorrect(
                entities.get(position).getYear(),
                correctType);
        if (historyEntity != null) {
            bundle.putBoolean(SubjectiveQuestionActivity.isContinueKey, true);
            bundle.putInt(SubjectiveQuestionActivity.lastPositionKey, historyEntity.getPosition());
        }

        navigateToWithBundle(SubjectiveQuestionActivity2023.class, bundle);
    }
}
