package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.exam.InteractPresenter;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.InteractDetailsActivity;
import com.pelrolio.judicature.exam.adapter.InteractAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.InteractAnswerEntity;
import com.pelrolio.judicature.exam.entity.InteractQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestPageEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class InteractFragment extends ExamBaseFragment implements LoadMoreListView.OnLoadMoreListener, OnRefreshListener {
	@BindView(R.id.interact_listview)
	LoadMoreListView listView;
	@BindView(R.id.interact_tv_nothing)
	TextView tvNothing;
	@BindView(R.id.nothing_face)
	LinearLayout nothingFace;
	@BindView(R.id.interact_SmartRefreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;

	private InteractAdapter adapter;
	int position;
	private InteractQuestionEntity questionEntity;
	private InteractAnswerEntity answerEntity;
	int page = 1;
	List<InteractQuestionEntity.Cards> questionCards = new ArrayList<>();
	List<InteractAnswerEntity.Replies> answerReplies = new ArrayList<>();
	private InteractPresenter loader;
	private int clickedPosition;
	private boolean clickedIsQuestion;
	private Call<BaseResultEntity<InteractAnswerEntity>> answerCall;
	private Call<BaseResultEntity<InteractQuestionEntity>> questionCall;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		position = getArguments().getInt("position");
		return inflater.inflate(R.layout.interact_fragment_items, container, false);
	}


	@Override
	protected void lazyLoad() {
		if (NetUtils.isNetworkAvailable(context)) {
			if (mSmartRefreshLayout != null) {
				mSmartRefreshLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						showLoading(requireContext().getString(R.string.loading), true);
						if (position == 0) {
							loadQuestions(page, null);
						} else {
							loadAnswers(page, null);
						}
					}
				}, 0);
			}
		} else {
			showNetworkErrorView(true, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (com.pelrolio.library.netstatus.NetUtils.isNetworkAvailable(context)) {
						if (position == 0) {
							loadQuestions(page, null);
						} else {
							loadAnswers(page, null);
						}
					}
				}
			});
		}
	}

	private void loadAnswers(final int page, final Boolean isRefresh) {
		RequestPageEntity requestPageEntity = new RequestPageEntity();
		requestPageEntity.setPage(page);
		answerCall = ExamApiClient.getInstance(context).getMyAnswer(requestPageEntity);
		answerCall.enqueue(new Callback<BaseResultEntity<InteractAnswerEntity>>() {
			@Override
			public void onResponse(Call<BaseResultEntity<InteractAnswerEntity>> call, Response<BaseResultEntity<InteractAnswerEntity>> response) {
				hideLoading();
				BaseResultEntity baseResultEntity = response.body();
				if (null != baseResultEntity) {
					answerEntity = (InteractAnswerEntity) baseResultEntity.getData();
					if (!ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
						if (isAdded())
							showToast3(baseResultEntity.getResultMsg() + InteractFragment.this.requireContext().getString(R.string.common_click_again_msg));
						return;
					}
					List<InteractAnswerEntity.Replies> replies = answerEntity.getReplies();
					if (replies.size() == 0) {
						listView.setCanLoadMore(false);
					}
					if (isRefresh != null) {
						if (isRefresh) {
							// 如果是刷新，清空上一次请求的数据
							answerReplies.clear();
							if (mSmartRefreshLayout != null) {
								mSmartRefreshLayout.finishRefresh();
							}
						} else {
							if (listView != null) {
								listView.finishLoading();
							}
						}
					}

					answerReplies.addAll(replies);
					if (answerReplies.size() == 0) {
						tvNothing.setText(R.string.interact_answer_tv);
						nothingFace.setVisibility(View.VISIBLE);
					} else {
						nothingFace.setVisibility(View.GONE);
					}
					adapter.setReplies(answerReplies);
					int type = 0;
					for (int i = 0; i < answerReplies.size(); i++) {
						type += answerReplies.get(i).getIsRead();
					}
					//告诉Activity是否清除小红点
					if (type > 0) {
						EventBus.getDefault().post(new EventMessage<>(376, false));
					}
				} else {
					if (isAdded())
						showToast3(requireContext().getString(R.string.common_empty_msg));
				}
			}

			@Override
			public void onFailure(Call<BaseResultEntity<InteractAnswerEntity>> call, Throwable t) {
				hideLoading();
				if (isAdded())
					showToast3(requireContext().getString(R.string.common_empty_msg));
			}
		});
	}

	private void loadQuestions(final int page, final Boolean isRefresh) {
		RequestPageEntity requestPageEntity = new RequestPageEntity();
		requestPageEntity.setPage(page);
		questionCall = ExamApiClient.getInstance(context).getMyQuestion(requestPageEntity);
		questionCall.enqueue(new Callback<BaseResultEntity<InteractQuestionEntity>>() {
			@Override
			public void onResponse(Call<BaseResultEntity<InteractQuestionEntity>> call, Response<BaseResultEntity<InteractQuestionEntity>> response) {
				hideLoading();
				BaseResultEntity baseResultEntity = response.body();
				if (null != baseResultEntity) {
					questionEntity = (InteractQuestionEntity) baseResultEntity.getData();
					if (!ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
						if (isAdded())
							showToast3(baseResultEntity.getResultMsg() + InteractFragment.this.requireContext().getString(R.string.common_click_again_msg));
						return;
					}
					List<InteractQuestionEntity.Cards> cards = questionEntity.getCards();
					if (cards.size() == 0) {
						listView.setCanLoadMore(false);
					}
					if (isRefresh != null) {
						if (isRefresh) {
							// 如果是刷新，清空上一次请求的数据
							questionCards.clear();
							if (mSmartRefreshLayout != null) {
								mSmartRefreshLayout.finishRefresh();
							}
						} else {
							if (listView != null) {
								listView.finishLoading();
							}
						}
					}

					questionCards.addAll(cards);
					if (questionCards.size() == 0) {
						tvNothing.setText(getString(R.string.interact_question_tv));
						nothingFace.setVisibility(View.VISIBLE);
					} else {
						nothingFace.setVisibility(View.GONE);
					}
					adapter.setCards(questionCards);
					int type = 0;
					for (int i = 0; i < questionCards.size(); i++) {
						type += questionCards.get(i).getIsRead();
					}
					//告诉activity是否清除小红点
					if (type > 0) {
						EventBus.getDefault().post(new EventMessage<>(366, false));
					}
				} else {
					if (isAdded())
						showToast3(requireContext().getString(R.string.common_empty_msg));
				}
			}

			@Override
			public void onFailure(Call<BaseResultEntity<InteractQuestionEntity>> call, Throwable t) {
				hideLoading();
				if (isAdded())
					showToast3(requireContext().getString(R.string.common_empty_msg));

			}
		});

	}

	@Override
	public void onDestroyView() {
		if (answerCall != null) {
			answerCall.cancel();
		}
		if (questionCall != null) {
			questionCall.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void showToast3(String msg) {
		showRetryView(true, msg, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showLoading(requireContext().getString(R.string.loading), true);
				if (position == 0) {
					loadQuestions(page, null);
				} else {
					loadAnswers(page, null);
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.interact_fragment_items;
	}

	@Override
	protected void onResumed() {

	}

	@Override
	protected void onPaused() {

	}

	@Override
	protected View getLoadingTargetView() {
		return mSmartRefreshLayout;
	}


	@Override
	protected void initView() {
		listView.setOnLoadMoreListener(this);
		listView.setFooterDividersEnabled(false);//设置listview不显示底部边框
		mSmartRefreshLayout.setOnRefreshListener(this);
		adapter = new InteractAdapter(context, position);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				clickedPosition = (int) l;
				if (clickedPosition != -1) {
					UserInfoEntity userInfo = UserInfoCache.getUserInfo(context);
					Bundle bundle;
					if (position == 0) {
						clickedIsQuestion = true;
						InteractQuestionEntity.Cards cards = questionCards.get(clickedPosition);
						bundle = new Bundle();
						bundle.putParcelable("cards", cards);
						bundle.putString("tieziId", cards.getTieziId());
						bundle.putBoolean("isQuestion", true);
						bundle.putInt("page", page);
						bundle.putString("nickName", userInfo.getShowNickName());
						bundle.putString("userId", AppApplication.getInstance().getToken());
						bundle.putString("headImg", userInfo.getShowHeadImg());
						bundle.putString("questionId", cards.getQuestionId());
						bundle.putLong("time", cards.getTime());
						bundle.putInt("notNum", questionEntity.getNotReadNum());
						bundle.putInt("isRead", cards.getIsRead());
					} else {
						clickedIsQuestion = false;
						InteractAnswerEntity.Replies cards = answerReplies.get(clickedPosition);
						bundle = new Bundle();
						bundle.putBoolean("isQuestion", false);//判断是问题还是回答
						bundle.putString("tieziId", cards.getTieziId());
						bundle.putInt("page", page);
						bundle.putString("questionId", cards.getQuestionId());
						bundle.putString("nickName", userInfo.getShowNickName());
						bundle.putString("userId", AppApplication.getInstance().getToken());
						bundle.putString("headImg", userInfo.getShowHeadImg());
						bundle.putParcelable("replies", cards);
						bundle.putInt("notNum", answerEntity.getNotReadNum());
						bundle.putInt("isRead", cards.getIsRead());
					}
					navigateForResultWithBundle(InteractDetailsActivity.class, 1, bundle);

				}

			}
		});
	}

	@Override
	protected boolean isEventBusEnabled() {
		return true;
	}

	@Override
	protected void onEventReceived(EventMessage msg) {

	}

	@Override
	public void onLoadMore() {
		if (position == 0) {
			page++;
			loadQuestions(page, false);
		} else {
			page++;
			loadAnswers(page, false);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			if (position == 0) {
				InteractQuestionEntity.Cards cards = questionCards.get(clickedPosition);
				if (clickedIsQuestion) {
					//判断是问题还是回答
					questionEntity.setNotReadNum(questionEntity.getNotReadNum() - cards.getIsRead());
				}
				//设置是否已读
				cards.setIsRead(0);
				adapter.setCards(questionCards);
				int type = 0;
				for (int i = 0; i < questionCards.size(); i++) {
					type += questionCards.get(i).getIsRead();
				}
				//告诉Activity是否清除小红点
				if (type == 0) {
					EventBus.getDefault().post(new EventMessage<>(366, true));
				}
			} else {
				InteractAnswerEntity.Replies replies = answerReplies.get(clickedPosition);
				if (!clickedIsQuestion) {
					answerEntity.setNotReadNum(answerEntity.getNotReadNum() - replies.getIsRead());
				}
				replies.setIsRead(0);
				adapter.setReplies(answerReplies);
				int type = 0;
				for (int i = 0; i < answerReplies.size(); i++) {
					type += answerReplies.get(i).getIsRead();
				}
				for (int i = 0; i < questionCards.size(); i++) {
					type += questionCards.get(i).getIsRead();
				}
				//告诉Activity是否清除小红点
				if (type == 0) {
					EventBus.getDefault().post(new EventMessage<>(376, true));
				}
			}
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		if (position == 0) {
			page = 1;
			loadQuestions(page, true);
		} else {
			page = 1;
			loadAnswers(page, true);
		}
	}
}
