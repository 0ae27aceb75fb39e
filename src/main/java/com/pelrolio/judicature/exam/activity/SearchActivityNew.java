/*
 * Runs the keyword search screen. The search box text is kept in keyword, and either the keyboard
 * search action or the button beside the box calls search, which resets to page one, clears the
 * list and asks the KeywordSearchPresenter for ten results per page. Results come back through
 * onSearchResult, which fills the shared results list that SearchAdapter renders, and onLoadMore
 * asks for the next page with the same keyword. Tapping a row opens the question through
 * ExamPageLauncher or SubjectiveQuestionActivity2023, depending on its type. The presenter is
 * created lazily inside search, so a search has to run before any load-more request.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.SearchAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.SearchEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.presenter.impl.SearchPresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.KeywordSearchPresenter;

import views.SearchView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityNew extends BaseActivity implements TextView.OnEditorActionListener,
        BaseRecyclerAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, SearchView {
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_root)
    LinearLayout llEmptyRoot;
    /**
     * The same list instance is handed to SearchAdapter in initView, so it is cleared and appended
     * in place and never replaced; otherwise the adapter would keep showing the old list.
     */
    private List<SearchEntity> results = new ArrayList<>();
    private SearchAdapter adapter;
    /**
     * One-based page number: search resets it to 1 and onLoadMore adds one before each request.
     * onSearchResult reads it to tell a first page from a later one.
     */
    private int pageIndex = 1;
    private KeywordSearchPresenter presenter;
    private String keyword;


    /**
     * Help text shown in tvTips until a search starts; it explains the numeric search format for
     * objective and subjective questions, with one example of each.
     */
    private String searchTips = "客观题数字搜题：年份+卷+题号\n" +
            "如：13312即表示搜索2013年卷三第12题\n" +
            "主观题数字搜题：年份+9+题号\n" +
            "如：1391即表示搜索2013年主观第1题";

    /**
     * Starts a fresh search for keyword: it hides the tips, empties the current rows, resets the
     * page and closes the keyboard before requesting page one.
     */
    private void search(String keyword) {
        // Created on the first search and reused by later searches and by onLoadMore.
        if (presenter == null) {
            presenter = new SearchPresenter(context, this);
        }
        if (tvTips.getVisibility() == View.VISIBLE) {
            tvTips.setVisibility(View.GONE);
        }
        // Clearing and notifying here removes the previous search's rows at once, rather than
        // leaving them visible until the new page arrives.
        if (results != null && results.size() > 0) {
            results.clear();
            adapter.notifyDataSetChanged();
        }
        // a new search starts from the first page
        pageIndex = 1;
        hideSoftInput();

        // With a network, the request is posted to the refresh layout with zero delay, so it runs
        // on a later pass of the main thread's queue instead of inside this call. Without one, a
        // retry view is shown, and its click sends the same page-one request.
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadSearchPage(activityName,true,  keyword, pageIndex, 10);
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadSearchPage(activityName,true,  keyword, pageIndex, 10);

                }
            });
        }
    }

    /**
     * Stores each edit in keyword and turns the button into a search button while the box holds
     * text. For example, typing "a" shows 搜索 in blue, and clearing the box shows 取消 in grey.
     * onViewClicked reads that label to decide what a tap does.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            keyword = s.toString();
            if (!TextUtils.isEmpty(s.toString())) {
                tvCancle.setText("搜索");
                tvCancle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
            } else {
                tvCancle.setText("取消");
                tvCancle.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_666666));
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_new;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return flLoading;
    }


    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void initView() {
        toolbar.setVisibility(View.GONE);
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(searchTextWatcher);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        tvTips.setText(searchTips);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new SearchAdapter(results);
        adapter.setContext(context);
        adapter.loadKnowledgePoints();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider colour has zero alpha, so the decoration only adds a transparent gap between
        // rows.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(adapter);
        // Clicks are taken on each row's ll_parent view and passed to onItemClick with the adapter
        // position.
        adapter.setOnItemClickListener(R.id.ll_parent, this);
    }

    @Override
    public void onItemClick(View view, int position) {
        SearchEntity entity = results.get(position);
        if (TextUtils.equals(entity.getQtType(), "1")) {// 客观题
            ExamPageLauncher.openSearchResult(context, entity.getId(), entity.getIsCollected());
        } else {// 主观题
            SubjectiveQuestionIdEntity questionIds = new SubjectiveQuestionIdEntity();
            questionIds.setId(entity.getId());
            if (TextUtils.equals("true", entity.getIsCollected())) {
                questionIds.setIsCol("1");
            } else {
                questionIds.setIsCol("0");
            }
            Bundle bundle = new Bundle();
            bundle.putString("page_type", "1");
            bundle.putString("question_type", "SS");
            bundle.putString("correct_type", "correct_type_zz");
            bundle.putString(SubjectiveQuestionActivity2023.SEARCH_PARAMS_KEY,
                    JsonUtils.toJson(questionIds));
            startActivityWithBundle(SubjectiveQuestionActivity2023.class, bundle);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入要搜索的关键词");
            } else {
                search(keyword);
            }
            return true;
        }
        return false;
    }

    @OnClick({R.id.tv_cancle})
    public void onViewClicked() {
        if (TextUtils.equals("搜索", tvCancle.getText())) {
            search(keyword);
        } else {
            hideSoftInput();
            finish();
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex = pageIndex + 1;
        presenter.loadSearchPage(activityName,true, keyword, pageIndex, 10);
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSearchResult(ArrayList<SearchEntity> extras) {
        if (extras==null||extras.size()<=0){
            if (pageIndex==1){
                showToast("没有搜索到题目");
                if (tvTips.getVisibility()==View.GONE){
                    tvTips.setVisibility(View.VISIBLE);
                }
            }else {
                refreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        if (pageIndex == 1) {
            results.clear();
        }
        results.addAll(extras);
        adapter.notifyDataSetChanged();
    }
}
