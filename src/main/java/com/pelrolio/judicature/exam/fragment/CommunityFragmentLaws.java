/*
 * Shows a pageable, pull-to-refresh list of community questions for one law, taken from the
 * "title" argument, and opens a question screen when a row is tapped. lazyLoad starts the first
 * page with isRefresh null, onRefresh reloads page 1 with true, and onLoadMore asks for the next
 * page with false. All three go through requestCommunityList, whose callback appends results to
 * the shared communityHomeList and hands that list to the adapter. pageNo is the shared cursor:
 * refresh resets it, load-more advances it, and a failed load-more steps it back.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.CommunityQuestionsActivity;
import com.pelrolio.judicature.exam.adapter.CommunityHomeAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CommunityHomeEntity;
import com.pelrolio.judicature.exam.entity.RequestCommunityHomeEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.LawUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.EventMessage;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityFragmentLaws extends ExamBaseFragment implements LoadMoreListView.OnLoadMoreListener, OnRefreshListener{

    @BindView(R.id.nothing_face)
    LinearLayout nothingFace;
    private int pageNo=1;//第几页

    /**
     * Rows accumulated across pages; only a successful refresh response clears it, and the click
     * handler reads it by index.
     */
    ArrayList<CommunityHomeEntity> communityHomeList=new ArrayList<>();
    @BindView(R.id.community_SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.community_listview)
    LoadMoreListView listView;
    CommunityHomeAdapter adapter;
    String lawId;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires the fragment to be created with arguments holding "position" and "title"; the
        // resolved lawId goes into every request.
        position=getArguments().getInt("position");
        lawId= LawUtils.fromTitle(getArguments().getString("title"));
        return inflater.inflate(R.layout.community_laws,container,false);
    }
    int position;
    @Override
    protected int getLayoutId() {
        return R.layout.community_laws;
    }

    @Override
    protected void initView() {
        adapter=new CommunityHomeAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapter, final View view, final int position, final long id) {
                // The row id, not the adapter position, is cast to an index into
                // communityHomeList; the guard skips an empty list and the -1 id.
                int position1= (int) id;
                if (null != communityHomeList && 0 != communityHomeList.size() && -1 != position1) {
                    String questionId= communityHomeList.get(position1).getQuestionId();
                    String type= communityHomeList.get(position1).getType();
                    String point= communityHomeList.get(position1).getkPoint();
                    Bundle bundle = new Bundle();
                    bundle.putString("questionId",questionId);
                    bundle.putString("type",type);
                    bundle.putString("point",point);
                    navigateToWithBundle(CommunityQuestionsActivity.class, bundle);
                }

            }
        });
    }

    @Override
    protected void lazyLoad() {
        if (NetUtils.isNetworkAvailable(context)) {
            if (mSmartRefreshLayout!=null) {
                // A zero delay defers the load to a later pass of the main-thread queue; a null
                // refresh layout means the view is not bound, so nothing is requested.
                mSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(requireContext().getString(R.string.loading), true);
                        // isRefresh null marks the first load: there is no indicator to finish,
                        // and a failure shows the retry view.
                        requestCommunityList(lawId, pageNo, null);
                    }
                }, 0);}
        } else {
            // Offline: a click on the error view retries only once the network is back, again with
            // isRefresh null.
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        requestCommunityList(lawId, pageNo,null);
                    }
                }
            });
        }
    }
    /**
     * Holds only the latest request; each requestCommunityList call overwrites it, so
     * onDestroyView cancels just the most recent one.
     */
    private Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> call;
    @Override
    public void onDestroyView() {
        if (null != call) {
            // Cancelling makes Retrofit report this call through onFailure rather than onResponse.
            call.cancel();
        }
        super.onDestroyView();
    }
    /**
     * 显示可点击重试的提示页
     */
    @Override
    public void showToast3(String message) {
        // The retry reuses the current pageNo with isRefresh null, so a further failure shows this
        // view again.
        showRetryView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(requireContext().getString(R.string.loading), true);
                requestCommunityList(lawId, pageNo,null);
            }
        });

    }
    /**
     * Builds the request from lawId and pageNo and sends it asynchronously; isRefresh (true for
     * refresh, false for load-more, null for first load or retry) decides which indicator is
     * finished and whether old rows are cleared.
     */
    public void requestCommunityList(final String lawId,final int pageNo, final Boolean isRefresh) {
        RequestCommunityHomeEntity requestCommunityHomeEntity =new RequestCommunityHomeEntity();
        requestCommunityHomeEntity.setLawId(lawId);
        requestCommunityHomeEntity.setPageNo(pageNo);
        call = ExamApiClient.getInstance(getActivity()).getLaws( requestCommunityHomeEntity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<CommunityHomeEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> call, Response<BaseResultEntity<ArrayList<CommunityHomeEntity>>> response) {

                hideLoading();

                BaseResultEntity<ArrayList<CommunityHomeEntity>> result = response.body();
                if (null != result) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<CommunityHomeEntity> communityHomeList = result.getData();
                        // An empty page ends paging: load-more stays off until onRefresh turns it
                        // back on.
                        if (communityHomeList.size() == 0) {
                            listView.setCanLoadMore(false);
                        }

                        if (isRefresh != null) {
                            if (isRefresh) {
                                // Old rows are dropped only here, after a successful reply, so a
                                // failed refresh keeps the current list on screen.
                                CommunityFragmentLaws.this.communityHomeList.clear();
                                if (null != mSmartRefreshLayout) {
                                    mSmartRefreshLayout.finishRefresh();
                                }
                            } else {
                                if (null != listView) {
                                    listView.finishLoading();
                                }
                            }

                        }
                        // New rows go after the existing ones: a 10-row page 1 followed by a
                        // 10-row page 2 gives 20 rows, while a refresh clears first and ends with
                        // page 1's rows only.
                        CommunityFragmentLaws.this.communityHomeList.addAll(communityHomeList);
                        // nothingFace appears only when the whole accumulated list is empty, not
                        // when just this page is; the adapter is not updated in that case.
                        if (CommunityFragmentLaws. this.communityHomeList.size() == 0) {
                            nothingFace.setVisibility(View.VISIBLE);
                        } else {
                            nothingFace.setVisibility(View.GONE);
                            adapter.setItems(CommunityFragmentLaws. this.communityHomeList);
                        }

                    } else {
                        // Server errors and empty bodies stop the spinner but leave pageNo
                        // unchanged.
                        finishIndicators(isRefresh);
                        // isAdded guards getString, which needs the fragment attached to an
                        // activity.
                        if (isAdded()) {
                            showToast3(result.getResultMsg() + getString(R.string.common_click_again_msg));
                        }
                    }
                } else {
                    finishIndicators(isRefresh);
                    if (isAdded()) {
                        showToast3(getString(R.string.common_empty_msg));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> call, Throwable t) {
                // A null refresh layout means the view fields are gone, so all failure handling is
                // skipped.
                if (null!= mSmartRefreshLayout) {
                    hideLoading();
                    if (isRefresh != null) {
                        if (isRefresh) {
                            if (null != mSmartRefreshLayout) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // A failed load-more steps the cursor back: if page 3 fails, pageNo
                            // becomes 2, so the next onLoadMore asks for page 3 again.
                            CommunityFragmentLaws.this.pageNo = pageNo - 1;
                            if (null != listView) {
                                listView.finishLoading();
                            }
                        }
                    } else {
                        // Only the first load or a retry shows the retry view on failure; refresh
                        // and load-more just stop their indicator.
                        if (isAdded()) {
                            showToast3(getString(R.string.common_empty_msg));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        requestCommunityList(lawId, pageNo, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo =1;
        // Re-enables paging that an empty page may have switched off before requesting page 1 as a
        // refresh.
        listView.setCanLoadMore(true);
        requestCommunityList(lawId, 1,true);
    }

    /**
     * Stops whichever indicator the request started; a null isRefresh started none, so this
     * returns without doing anything.
     */
    private void finishIndicators(Boolean isRefresh) {
        if (isRefresh == null) {
            return;
        }
        if (isRefresh) {
            if (null != mSmartRefreshLayout) {
                mSmartRefreshLayout.finishRefresh();
            }
        } else if (null != listView) {
            listView.finishLoading();
        }
    }
    @Override
    protected boolean isEventBusEnabled() {
        // With EventBus off, onEventReceived is left empty.
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }
    @Override
    protected void onResumed() {

    }
    @Override
    protected void onPaused() {

    }

    @Override
    protected View getLoadingTargetView() {
        // The refresh layout is the view handed to the base fragment for its loading and error
        // states.
        return mSmartRefreshLayout;
    }
}
