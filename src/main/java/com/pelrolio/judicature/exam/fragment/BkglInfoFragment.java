/*
 * Shows a paged list of guide entries for one category in a RecyclerView inside a pull-to-refresh
 * layout, and opens a tapped entry in a web view screen. initView reads the category from the
 * arguments, builds the click, refresh, load-more and result callbacks, and hands the result
 * callback to the presenter. lazyLoad sends the first request. Refresh and load-more each set a
 * flag and move page before loadData sends categoryId, page and pageSize. The result callback uses
 * those flags to replace or append items and to end the matching animation, and on failure it
 * steps the page back or shows a retry view.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.adapter.InfoListAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.BkglInfoEntity;
import com.pelrolio.judicature.exam.entity.BkglInfoEntryEntity;
import com.pelrolio.judicature.exam.presenter.impl.BkglInfoPresenter;
import com.pelrolio.judicature.exam.widget.SpaceItemDecoration;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.BkglInfoRequestPresenter;

import views.BkglInfoLoadCallback;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 报考攻略详情列表
 */
public class BkglInfoFragment extends ExamBaseFragment {
    /**
     * Created in initView with loadCallback, and every request result comes back through that
     * callback.
     */
    private BkglInfoRequestPresenter presenter;
    @BindView(R.id.bkgl_info_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.bkgl_info_refresh)
    RefreshLayout refreshLayout;
    private InfoListAdapter adapter;
    private InfoListAdapter.OnItemClickListener itemClickListener;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private BkglInfoLoadCallback loadCallback;
    /**
     * 1-based page number sent with each request: refresh resets it to 1, load-more raises it
     * before the request, and a failed load with items on screen steps it back.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * loadingMore makes onSuccess append instead of replace, and both flags choose which animation
     * finishRefreshAndLoad ends.
     */
    private boolean loadingMore;
    private boolean refreshing;
    public String categoryId = "";//分类id
    public static final String CATEGORY_ID_KEY = "categoryId";

    @Override
    protected int getLayoutId() {
        return R.layout.bkgl_info;
    }

    @Override
    protected void lazyLoad() {
        reloadData();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage mesasge) {

    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null when the key is missing, which replaces the empty
            // default with null.
            categoryId = bundle.getString(CATEGORY_ID_KEY);
        }
        itemClickListener = new InfoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail address and the share title both come from the item at the clicked
                // position, so that position must be within the adapter's items.
                bundle.putString("url", "http://exam.example/app/static/page/pages/reference.html?id=" + adapter.getItem(position).getId());
                bundle.putString("title", "详情");
                bundle.putBoolean("show_toobar", true);
                bundle.putBoolean(JsWebViewActivity.shareKey, true);
                bundle.putString(JsWebViewActivity.shareTitleKey, adapter.getItems().get(position).getTitle());
                bundle.putInt("SHARE_IMG", R.mipmap.img_share_bkgl);
                navigateToWithBundle(JsWebViewActivity.class, bundle);
            }
        };
        refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                loadData();
            }
        };
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadingMore = true;
                // page is raised before the request: after page 2 has loaded, the next load-more
                // asks for page 3, and if that fails onError sets it back to 2.
                page++;
                loadData();
            }
        };
        loadCallback = new BkglInfoLoadCallback() {
            @Override
            public void onError(String error) {
                // If nothing is shown yet, the retry view replaces the content; with items already
                // on screen, the list is kept and only a toast appears.
                if (adapter.getItemCount() == 0) {
                    showRetryView(true, error, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry asks for the current page value again and closes any open
                            // header or footer animation.
                            loadData();
                            showLoading("", false);
                            refreshLayout.closeHeaderOrFooter();
                        }
                    });
                } else {
                    // Undoing the increment from onLoadMore makes the next load-more ask for the
                    // same page again, and the check keeps page from going below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils2.showToast(context, "加载失败，请稍候重试");
                }
                finishRefreshAndLoad();
            }

            @Override
            public void onSuccess(List<BkglInfoEntity> resultList) {
                // The empty view appears only when nothing is shown and nothing came back; an
                // empty result on a later load falls through to appendItems or setItems.
                if (adapter.getItemCount() == 0 && (resultList == null || resultList.size() == 0)) {
                    showEmptyView(true, "对不起，暂时没有攻略。", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                            // resetNoMoreData lets load-more work again if the layout had been
                            // marked as having no more data.
                            refreshLayout.resetNoMoreData();
                        }
                    });
                    // finishRefreshAndLoad must run before the early return so a pull or load-more
                    // animation does not stay open.
                    finishRefreshAndLoad();
                    return;
                }
                if (loadingMore) {
                    adapter.appendItems(resultList);
                } else {
                    adapter.setItems(resultList);
                }
                finishRefreshAndLoad();
            }
        };
        presenter = new BkglInfoPresenter(loadCallback);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new InfoListAdapter();
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.getDimensionPixelSize(context, R.dimen.five)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        // Load-more does not fire while the items do not fill the list, so a short first page does
        // not trigger a request for page 2.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setNoMoreData(false);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * If both flags are set, refreshing is ended first and loadingMore stays true. Neither flag is
     * cleared unless isRefreshing() or isLoading() is true.
     */
    private void finishRefreshAndLoad() {
        if (refreshLayout.isRefreshing() || refreshLayout.isLoading()) {
            if (refreshing) {
                refreshLayout.finishRefresh();
                refreshing = false;
            } else if (loadingMore) {
                refreshLayout.finishLoadMore();
                loadingMore = false;
            }
        }
    }

    public static BkglInfoFragment newInstance(String categoryId) {
        BkglInfoFragment fragment = new BkglInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_ID_KEY, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void reloadData() {
        loadData();
    }


    private void loadData() {
        // page and pageSize are sent as strings: the second load-more after the first page sends
        // page "3" with size "10".
        BkglInfoEntryEntity params = new BkglInfoEntryEntity(categoryId, String.valueOf(page), String.valueOf(pageSize));
        presenter.requestBkglInfo(this.context, params);
    }


    @Override
    protected View getLoadingTargetView() {
        // The field has the RefreshLayout interface type, so this cast needs the bound view to be
        // a SmartRefreshLayout or it throws ClassCastException.
        return (SmartRefreshLayout) this.refreshLayout;
    }
    /**
     * Changes the category for the next loadData without resetting page or reloading; if called
     * before initView, a category in the arguments replaces it.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;

    }
}
