/*
 * Runs a search screen built on a LoadMoreListView. Typed text is tracked in inputKeyword, and
 * either the button or the keyboard search action calls startSearch, which copies it into keyword
 * and asks ExamSearchPresenter for the first page of pageSize rows. Results come back through
 * showSearchResult, which replaces the adapter's data list, or appendSearchResult, which adds to
 * it; showError offers a retry of page one. Each row highlights the searched keyword, shows a
 * knowledge point name taken from a map in the cached data table (or its asset copy), and opens
 * QuestionsSweeperActivity on tap.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.SearchResultItemEntity;
import com.pelrolio.judicature.exam.presenter.impl.SearchResultPresenter;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.library.adapter.BaseListAdapter;
import com.pelrolio.library.adapter.BaseViewHolder;
import com.pelrolio.library.adapter.ViewHolderFactory;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.widgets.LoadMoreListView;

import app.exam.ExamSearchPresenter;

import views.SearchResultView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SearchExamActivity extends BaseActivity implements TextView.OnEditorActionListener,
        View.OnClickListener, LoadMoreListView.OnLoadMoreListener, SearchResultView {
    @BindView(R.id.et_search)
    EditText search;
    @BindView(R.id.btn_cancle)
    Button btnSubmit;
    @BindView(R.id.lv_history)
    LoadMoreListView loadMoreListView;
    @BindView(R.id.rl_root)
    RelativeLayout root;
    @BindView(R.id.ll_empty_root)
    LinearLayout emptyRoot;
    private BaseListAdapter<SearchResultItemEntity> resultAdapter;
    @BindView(R.id.tv_search_des)
    TextView searchDes;
    /**
     * Maps a row's point value to a display name. It stays null when neither the cache nor the
     * asset copy could be read, and rows then show no name.
     */
    private Map<String, String> pointNames;
    private ExamSearchPresenter searchPresenter;
    /**
     * Fixed at search time, unlike inputKeyword, which follows every edit. Load-more, retry and
     * highlighting all use this value, so editing the box after a search does not change them.
     */
    private String keyword;
    private String inputKeyword;
    /**
     * One-based page number: reset to 1 by startSearch and by the retry, and incremented by
     * onLoadMore before each request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;


    /**
     * Stores each edit in inputKeyword and labels the button 搜索 while the box holds text, 取消 when
     * it is empty. onClick reads this label to choose between searching and leaving.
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
            inputKeyword = s.toString();
            if (!TextUtils.isEmpty(s.toString())) {
                btnSubmit.setText("搜索");
            } else {
                btnSubmit.setText("取消");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_exam;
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
        return root;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return true;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return TransitionMode.FADE;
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
        search.setOnEditorActionListener(this);
        search.addTextChangedListener(searchTextWatcher);
        search.setFocusable(true);
        search.setFocusableInTouchMode(true);
        search.requestFocus();
        showKeyboardDelayed();
        btnSubmit.setOnClickListener(this);
        // Tries the cached data table first and falls back to the copy bundled in assets when the
        // cache read returns null.
        DataTableEntity mData = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
        if (mData == null) {
            mData = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
        }
        if (mData != null) {
            pointNames = mData.getTK_KNOWLEDGE_POINT();
        }
        initAdapter();
        loadMoreListView.setAdapter(resultAdapter);
        loadMoreListView.setOnLoadMoreListener(this);
        searchPresenter = new SearchResultPresenter(context, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                if ("搜索".equals(btnSubmit.getText())) {
                    startSearch(inputKeyword);
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(inputKeyword)) {
                showToast("请输入要搜索的关键词");
            } else {
                startSearch(inputKeyword);
            }
            return true;
        }
        return false;
    }

    /**
     * Rejects an empty keyword with a toast. Otherwise it hides the search description, resets to
     * page one and stores the keyword for later pages before asking for the first page; load-more
     * passes 276 and true in place of 266 and false.
     */
    private void startSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入要搜索的关键词");
        } else {
            if (searchDes.getVisibility() == View.VISIBLE) {
                searchDes.setVisibility(View.GONE);
            }
            pageIndex = 1;
            this.keyword = keyword;
            searchPresenter.startExam(activityName, 266,
                    keyword, pageIndex, pageSize, false);
        }
    }

    @Override
    public void onLoadMore() {
        pageIndex = pageIndex + 1;
        searchPresenter.startExam(activityName, 276,
                keyword, pageIndex, pageSize, true);
    }

    @Override
    public void appendSearchResult(ArrayList<SearchResultItemEntity> list) {
        if (loadMoreListView != null) {
            loadMoreListView.finishLoading();
        }
        if (resultAdapter != null) {
            resultAdapter.getDataList().addAll(list);
            resultAdapter.notifyDataSetChanged();
        }
        if (loadMoreListView != null) {
            if (list.size() >= 10) {
                loadMoreListView.setCanLoadMore(true);
            } else {
                loadMoreListView.setCanLoadMore(false);
            }
        }
    }

    @Override
    public void showSearchResult(ArrayList<SearchResultItemEntity> list) {
        if (loadMoreListView != null) {
            loadMoreListView.finishLoading();
        }
        if (list != null && list.size() > 0) {
            emptyRoot.setVisibility(View.GONE);
            if (resultAdapter != null) {
                resultAdapter.getDataList().clear();
                resultAdapter.getDataList().addAll(list);
                resultAdapter.notifyDataSetChanged();
            }
            if (loadMoreListView != null) {
                if (list.size() >= 10) {
                    loadMoreListView.setCanLoadMore(true);
                } else {
                    loadMoreListView.setCanLoadMore(false);
                }
            }
        } else {
            emptyRoot.setVisibility(View.VISIBLE);
            if (resultAdapter != null) {
                resultAdapter.getDataList().clear();
                resultAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                searchPresenter.startExam(activityName, 266,
                        keyword, pageIndex, pageSize, false);
            }
        });
    }

    /**
     * Asks the input method to show the keyboard for the search box 500 ms later. The task runs on
     * the Timer's own background thread rather than the main thread.
     */
    private void showKeyboardDelayed() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        search.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(search, 0);
            }
        };
        timer.schedule
                (task, 500);
    }

    private void initAdapter() {
        // The factory gives each row a holder: createView inflates search_item and keeps its three
        // child views, and bindView fills them from one entity.
        resultAdapter = new BaseListAdapter<>(new ViewHolderFactory<SearchResultItemEntity>() {
            @Override
            public BaseViewHolder<SearchResultItemEntity> createViewHolder(int i) {
                return new BaseViewHolder<SearchResultItemEntity>() {
                    TextView contentView;
                    TextView centreView;
                    LinearLayout rootLayout;

                    @Override
                    public View createView(LayoutInflater inflater) {
                        View view = inflater.inflate(R.layout.search_item, null);
                        contentView = (TextView) view.findViewById(R.id.tv_content);
                        centreView = (TextView) view.findViewById(R.id.tv_centre);
                        rootLayout = (LinearLayout) view.findViewById(R.id.ll_item_root);
                        return view;
                    }

                    @Override
                    public void bindView(int i, final SearchResultItemEntity entity) {
                        if (entity != null) {
                            // Only the first row gets a 10 dp top margin. Other rows are set back
                            // to 0 because a view bound as row 0 can be reused for a later row and
                            // would otherwise keep the margin.
                            if (i == 0) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                        rootLayout.getLayoutParams();
                                layoutParams.topMargin = DensityUtils.dp2px(context, 10.0F);
                                rootLayout.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                        rootLayout.getLayoutParams();
                                layoutParams.topMargin = DensityUtils.dp2px(context, 0.0F);
                                rootLayout.setLayoutParams(layoutParams);
                            }
                            // Colours only the first match of keyword. For content "abcabc" and
                            // keyword "bc", start is 1 and end is 3. When there is no match,
                            // indexOf gives -1, setSpan throws, and the catch leaves the text
                            // without colour.
                            String temp = entity.getContent();
                            int start = temp.indexOf(keyword);
                            int end = start + keyword.length();
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(temp);
                            try {
                                spannableStringBuilder.setSpan
                                        (new ForegroundColorSpan
                                                (Color.parseColor("#55ABFB")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            contentView.setText(spannableStringBuilder);
                            // A null map or a point with no entry gives null, so the line shows no
                            // text.
                            centreView.setText(pointNames != null ? pointNames.get(entity.getPoint()) : null);
                            // The listener is set again on every bind so that it captures this
                            // row's entity, not the one the view last showed.
                            rootLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("come_from", 3);
                                    bundle.putInt("distinction_kind", 1);
                                    bundle.putString("search_question_id", entity.getId());
                                    startActivityWithBundle(QuestionsSweeperActivity.class, bundle);
                                }
                            });
                        }
                    }
                };
            }
        });
    }
}
