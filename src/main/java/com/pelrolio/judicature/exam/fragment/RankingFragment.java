/*
 * Shows one of two paged leaderboards, chosen by the position argument: 0 selects the score
 * ranking, any other value the city ranking. initView reads the user's cached avatar and nickname
 * and sets up the load-more list. It then either starts loading page 1 or shows a network error
 * view whose click retries. Each loader enqueues a Retrofit call, fills the header with the user's
 * own rank and figure, appends the returned rows to an accumulated list and hands that list to the
 * adapter. Load-more advances pageNo before requesting and steps it back on failure, while
 * showToast3 turns first-page errors into a retry view.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.RankingAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RankingCityEntity;
import com.pelrolio.judicature.exam.entity.RankingScoreEntity;
import com.pelrolio.judicature.exam.entity.RequestPageNoEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.pelrolio.library.widgets.RoundImageView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingFragment extends ExamBaseFragment implements LoadMoreListView.OnLoadMoreListener {

    /**
     * Assigned by the companion binding class from the inflated layout and set to null on unbind,
     * which is why the callbacks test frameLayout and listView for null before touching them.
     */
    @BindView(R.id.ranking_iv_icon)
    RoundImageView icon;
    @BindView(R.id.ranking_tv_officer)
    TextView tvOfficer;
    @BindView(R.id.ranking_tv_ranking)
    TextView tvRanking;
    @BindView(R.id.ranking_tv_scroe)
    TextView tvScore;
    @BindView(R.id.ranking_listview)
    LoadMoreListView listView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Latest request of each kind, kept so onDestroyView can cancel it; each new load replaces the
     * reference.
     */
    private Call<BaseResultEntity<RankingScoreEntity>> scoreCall;
    private Call<BaseResultEntity<RankingCityEntity>> cityCall;

    /**
     * Avatar URL and nickname, read once from the user cache in initView and reapplied to the
     * header after every successful page.
     */
    private String headImgUrl;
    private String nickName;
    /**
     * Ranking kind taken from the arguments in onCreateView: 0 means score, anything else means
     * city.
     */
    int position;
    /**
     * Page counter starting at 1; onLoadMore increments it before requesting, and a failed
     * load-more decrements it again.
     */
    int pageNo = 1;
    private RankingAdapter rankingAdapter;
    /**
     * Rows from every loaded page, appended in order; the adapter is given the whole list after
     * each page, not just the new rows.
     */
    List<RankingScoreEntity.Tgs> scoreList = new ArrayList<>();
    List<RankingCityEntity.Tgs> cityList = new ArrayList<>();

    /**
     * Stores position in the arguments, which onCreateView reads back, so the fragment must be
     * created through this method.
     */
    public static RankingFragment newInstance(int position) {
        RankingFragment rankingFragment = new RankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        rankingFragment.setArguments(bundle);
        return rankingFragment;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void initView() {
        UserInfoEntity userInfo = UserInfoCache.getUserInfo(context);
        headImgUrl = userInfo.getShowHeadImg();
        nickName = userInfo.getShowNickName();
        listView.setFooterDividersEnabled(false);
        // Registers this fragment so that reaching the end of the list calls onLoadMore.
        listView.setOnLoadMoreListener(this);
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // Posting with zero delay defers the first load until after the current setup call
                // has returned.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        // The adapter mode matches position, 0 for score rows and 1 for city rows;
                        // page 1 is requested with isShowEmptyMsg true, so errors lead to the
                        // retry view.
                        if (position == 0) {
                            rankingAdapter = new RankingAdapter(context, 0);
                            listView.setAdapter(rankingAdapter);
                            loadScoreRanking(pageNo, true);
                        } else {
                            rankingAdapter = new RankingAdapter(context, 1);
                            listView.setAdapter(rankingAdapter);
                            loadCityRanking(pageNo, true);
                        }
                    }
                }, 0);
            }
        } else {
            // Offline at start: the error view's click re-checks connectivity and does nothing
            // while the device is still offline.
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        //请求加载数据
                        if (rankingAdapter == null) {
                            // The adapter is created only once, so repeated clicks keep the same
                            // adapter and its rows.
                            rankingAdapter = new RankingAdapter(context, position == 0 ? 0 : 1);
                            listView.setAdapter(rankingAdapter);
                        }

                        if (position == 0) {
                            loadScoreRanking(pageNo, true);
                        } else {
                            loadCityRanking(pageNo, true);
                        }
                    }
                }
            });
        }

    }


    /**
     * Requests one page of the city ranking. isShowEmptyMsg is true for the first page and its
     * retries, and false for load-more; it decides whether errors show the retry view or a toast,
     * and whether pageNo is rolled back.
     */
    private void loadCityRanking(int page, final boolean isShowEmptyMsg) {
        RequestPageNoEntity requestPageNoEntity = new RequestPageNoEntity();
        requestPageNoEntity.setPageNo(page);
        cityCall = ExamApiClient.getInstance(context).getRankingCity(requestPageNoEntity);
        cityCall.enqueue(new Callback<BaseResultEntity<RankingCityEntity>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<RankingCityEntity>> call, Throwable t) {
                // Rolls back the load-more step even if the view is gone. Example: at pageNo 3 a
                // load-more asks for page 4; on failure pageNo returns to 3, and the next
                // load-more asks for page 4 again.
                if (!isShowEmptyMsg) {
                    pageNo--;
                }
                if (frameLayout != null) {
                    hideLoading();
                    if (listView != null) {
                        listView.finishLoading();
                    }
                    if (isShowEmptyMsg) {
                        showToast3(getString(R.string.common_empty_msg));
                    } else {
                        showToast(getString(R.string.common_error_friendly_msg));
                    }
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<RankingCityEntity>> call, Response<BaseResultEntity<RankingCityEntity>> response) {
                hideLoading();
                if (listView != null) {
                    listView.finishLoading();
                }
                BaseResultEntity<RankingCityEntity> item = response.body();
                if (item != null) {
                    if (ResultCodeUtils.isSuccess(item.getResultCode())) {
                        RankingCityEntity realData = item.getData();
                        if (realData != null) {
                            List<RankingCityEntity.Tgs> list = realData.getTgs();
                            RankingCityEntity.User user = realData.getUser();

                            // An empty page turns off load-more; the rows already shown stay, and
                            // the empty list is still appended.
                            if (list.size() == 0) {
                                listView.setCanLoadMore(false);
                            }
                            if (!TextUtils.isEmpty(nickName)) {
                                tvOfficer.setText(nickName);
                            }
                            // The placeholder and the error image are the same, so a missing or
                            // failed avatar shows the default icon.
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.info_icon)
                                    .error(R.mipmap.info_icon);

                            Glide.with(context).load(headImgUrl).apply(requestOptions).into(icon);
                            if (user != null) {
                                // Shows the user's own rank, so 12 becomes 第12名; the right-hand
                                // figure is the chapter count here and the score in the score
                                // ranking.
                                tvRanking.setText("第" + user.getPaiming() + "名");
                                tvScore.setText(user.getChapterNum() + "");
                            }
                            cityList.addAll(list);
                            rankingAdapter.setCityList(cityList);

                        } else {
                            // A success without data also stops load-more, and no rows are added.
                            listView.setCanLoadMore(false);
                        }
                    } else {
                        // A refused request on the first page shows the server's message with a
                        // prompt to click again; a refused load-more undoes its page step and
                        // shows a toast.
                        if (isShowEmptyMsg) {
                            showToast3(item.getResultMsg() + getString(R.string.common_click_again_msg));
                        } else {
                            pageNo--;
                            showToast(getString(R.string.common_error_friendly_msg));
                        }
                    }
                } else {
                    // No parsed body, as Retrofit returns for a non-2xx status, is handled the
                    // same way as a failed request.
                    if (isShowEmptyMsg) {
                        showToast3(getString(R.string.common_empty_msg));
                    } else {
                        pageNo--;
                        showToast(getString(R.string.common_error_friendly_msg));
                    }

                }
            }
        });
    }

    /**
     * Same flow as loadCityRanking, but for the score ranking: it uses a different endpoint and
     * row type, and shows the score figure instead of the chapter count.
     */
    private void loadScoreRanking(int page, final boolean isShowEmptyMsg) {
        RequestPageNoEntity requestPageNoEntity = new RequestPageNoEntity();
        requestPageNoEntity.setPageNo(page);
        scoreCall = ExamApiClient.getInstance(context).getRankingScore(requestPageNoEntity);
        scoreCall.enqueue(new Callback<BaseResultEntity<RankingScoreEntity>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<RankingScoreEntity>> call, Throwable t) {
                if (!isShowEmptyMsg) {
                    pageNo--;
                }
                if (frameLayout != null) {
                    hideLoading();
                    if (listView != null) {
                        listView.finishLoading();
                    }
                    if (isShowEmptyMsg) {
                        showToast3(getString(R.string.common_empty_msg));
                    } else {
                        showToast(getString(R.string.common_error_friendly_msg));
                    }
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<RankingScoreEntity>> call, Response<BaseResultEntity<RankingScoreEntity>> response) {
                hideLoading();
                if (listView != null) {
                    listView.finishLoading();
                }
                BaseResultEntity<RankingScoreEntity> item = response.body();
                if (item != null) {

                    if (ResultCodeUtils.isSuccess(item.getResultCode())) {
                        RankingScoreEntity realData = item.getData();
                        if (realData != null) {
                            List<RankingScoreEntity.Tgs> list = realData.getTgs();
                            RankingScoreEntity.User user = realData.getUser();
                            if (list.size() == 0) {
                                listView.setCanLoadMore(false);
                            }
                            if (!TextUtils.isEmpty(nickName)) {
                                tvOfficer.setText(nickName);
                            }
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.info_icon)
                                    .error(R.mipmap.info_icon);
                            Glide.with(context).load(headImgUrl).apply(requestOptions).into(icon);
                            if (user != null) {
                                tvRanking.setText("第" + user.getPaiming() + "名");
                                tvScore.setText(user.getJifenNum() + "");
                            }
                            // Only the list matching position ever grows; cityList stays empty in
                            // a score-ranking fragment.
                            scoreList.addAll(list);
                            rankingAdapter.setScoreList(scoreList);

                        } else {
                            listView.setCanLoadMore(false);
                        }
                    } else {
                        if (isShowEmptyMsg) {
                            showToast3(item.getResultMsg() + getString(R.string.common_click_again_msg));
                        } else {
                            pageNo--;
                            showToast(getString(R.string.common_error_friendly_msg));
                        }
                    }
                } else {
                    if (isShowEmptyMsg) {
                        showToast3(getString(R.string.common_empty_msg));
                    } else {
                        pageNo--;
                        showToast(getString(R.string.common_error_friendly_msg));
                    }

                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Pre-increments pageNo so the request names the next page; after page 1 has loaded, for
        // example, it asks for page 2.
        if (position == 0) {
            loadScoreRanking(++pageNo, false);
        } else {
            loadCityRanking(++pageNo, false);
        }

    }

    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the ranking kind before inflating, which requires the arguments set by
        // newInstance.
        position = getArguments().getInt("position");
        return inflater.inflate(R.layout.ranking_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels the latest score and city requests, if any, before the base teardown runs.
        if (scoreCall != null) {
            scoreCall.cancel();
        }
        if (cityCall != null) {
            cityCall.cancel();
        }
        super.onDestroyView();
    }
    /**
     * Overridden so that first-page errors appear in a retry view. Clicking it reloads the current
     * pageNo with isShowEmptyMsg true, so another failure shows this view again and leaves pageNo
     * unchanged.
     */
    @Override
    public void showToast3(String msg) {
        showRetryView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    loadScoreRanking(pageNo, true);
                } else {
                    loadCityRanking(pageNo, true);
                }
            }
        });
    }
}
