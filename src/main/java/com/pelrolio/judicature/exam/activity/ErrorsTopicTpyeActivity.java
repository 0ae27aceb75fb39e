/*
 * Shows the user's wrong-answer list for one exam type and one law subject, loads it from the
 * server, and lets the user switch subjects, export the list or reopen its questions. handleExtras
 * turns the "type" extra into examType and pageTitle, which initView reads to build the adapter
 * before it starts the first load or shows a retry view. Each call to loadErrors sends lawId and
 * examType, then shows either the empty face or the list and enables the export text to match.
 * Picking a subject in the popup changes lawId through setLaw and loads again. Opening a row
 * starts QuestionsSweeperActivity with request code 1; when that returns RESULT_OK, resultCode
 * becomes 1 and the list is loaded again, and finish hands resultCode back to the caller.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import event.EventMessage;
import com.pelrolio.library.utils.ResultCodeUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.ErrorsTopicTypeAdapter;
import com.pelrolio.judicature.exam.adapter.TextOptionAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ErrorsDetailsEntity;
import com.pelrolio.judicature.exam.entity.RequestEduceEntity;
import com.pelrolio.judicature.exam.entity.RequestErrorsDetailsEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErrorsTopicTpyeActivity extends BaseActivity implements
		View.OnClickListener, ErrorsTopicTypeAdapter.OnItemClickListener {
	/**
	 * Passed both to the adapter and as the "come_from" extra of each opened question; nothing in
	 * this class assigns it after this line.
	 */
	int comeFrom = 1;
	@BindView(R.id.errors_title_ib_leftbtn)
	ImageButton leftBt;
	@BindView(R.id.errors_title_tv_righttv)
	TextView rightTv;
	@BindView(R.id.errors_title_tv_righttv2)
	TextView rightTv2;

	@BindView(R.id.errors_title_tv)
	TextView titleTv;
	@BindView(R.id.frameLayout)
	FrameLayout frameLayout;

	@BindView(R.id.nothing_face)
	LinearLayout nothingFace;

	@BindView(R.id.law_linearLayout)
	LinearLayout lawLinearLayout;

	@BindView(R.id.errors_striping)
	ImageView striping;
	@BindView(R.id.errors_type_listView)
	ListView listView;

	ErrorsTopicTypeAdapter adapter;

	RelativeLayout popupLayout;
	PopupWindow popupWindow;

	List<String> lawTypes;
	List<String> chapterNames;

	private String pageTitle;
	private String examType;

	/**
	 * These three fields stand for the selected subject; setLaw changes all three together, and
	 * every load and export request reads them.
	 */
	private String lawId = "MF";
	private String lawName = "民法";
	private String lawPinyin = "minfa";

	/**
	 * Holds the rows of the last successful load; openQuestion indexes into it by position, so it
	 * stays null until a load succeeds.
	 */
	ArrayList<ErrorsDetailsEntity> errorsDetails;

	/**
	 * Each loadErrors call overwrites this, so onDestroy can cancel only the most recent request.
	 */
	private Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> requestCall;

	/**
	 * Starts at -1 and changes to 1 only in onActivityResult; finish always passes the current
	 * value to setResult.
	 */
	private int resultCode = -1;

	@Override
	protected void initView() {
		// The base toolbar is hidden; the layout's own title views (back button, subject label,
		// export text) take its place.
		toolbar.setVisibility(View.GONE);
		rightTv.setText(getResources().getString(R.string.civil_law));
		titleTv.setText(pageTitle);

		// The export text stays hidden until a load succeeds; loadErrors then shows it and enables
		// it only when there are rows.
		rightTv2.setVisibility(View.GONE);
		bindClickListeners();
		// An empty View is added as the list header before setAdapter is called, which older
		// ListView versions require.
		View headerView = new View(context);
		listView.addHeaderView(headerView);
		// 将数据源和适配器关联起来
		adapter = new ErrorsTopicTypeAdapter(context, comeFrom, examType, lawId, ErrorsTopicTpyeActivity.this);
		listView.setAdapter(adapter);
		// 初始化集合对象
		initLawTypes();
		initChapterNames();
		// When the network is up, posting with a 0 ms delay runs the first load on a later pass of
		// the main loop, after initView has returned. When it is down, the retry view's click
		// loads only if the network has come back; a click while still offline does nothing.
		if (NetUtils.isNetworkAvailable(context)) {
			if (frameLayout != null) {
				frameLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						showLoading(getResources().getString(R.string.loading), true);
						loadErrors();
					}
				}, 0L);
			}
		} else {
			showRetryView(true, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (NetUtils.isNetworkAvailable(context)) {
						showLoading(getResources().getString(R.string.loading), true);
						loadErrors();
					}
				}
			});
		}
	}

	@Override
	protected boolean isEventBusEnabled() {
		return false;
	}

	@Override
	protected boolean isTransitionEnabled() {
		return false;
	}

	@Override
	protected void onNetDisconnected() {

	}

	@Override
	protected View getLoadingTargetView() {
		return frameLayout;
	}

	@Override
	protected void handleExtras(Bundle extras) {
		// "CP" and "ZT" pick their own titles, and any other type falls to the third one. With
		// null extras, examType and pageTitle both stay null.
		if(null!=extras) {
			examType = extras.getString("type");
			if (examType.equals("CP")) {
				pageTitle = "测评错题本";
			} else if (examType.equals("ZT")) {
				pageTitle = "真题错题本";
			} else {
				pageTitle = "通关错题本";
			}
		}
	}

	@Override
	protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
		return null;
	}

	@Override
	protected void onNetConnected(NetUtils.NetType netType) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_errors_topic_tpye;
	}

	@Override
	protected void onEvent(EventMessage msgEvent) {

	}

	/**
	 * 初始化弹窗中可选的科目列表
	 */
	private void initLawTypes() {
		// The order here is the order of the popup grid. A label that matches none of the literals
		// in setLaw changes the shown text but leaves lawId as it was.
		lawTypes = new ArrayList<>();
		lawTypes.add(getResources().getString(R.string.civil_law));
		lawTypes.add(getResources().getString(R.string.penal_law));
		lawTypes.add(getResources().getString(R.string.executive_law));
		lawTypes.add(getResources().getString(R.string.civil_litigation_law));
		lawTypes.add(getResources().getString(R.string.criminal_procedure_law));
		lawTypes.add(getResources().getString(R.string.business_law));
		lawTypes.add(getResources().getString(R.string.three_international_law));
		lawTypes.add(getResources().getString(R.string.btheory));
	}

	/**
	 * 初始化章节名称数据
	 */
	private void initChapterNames() {
		// Fills chapterNames with 50 entries, from 民法总则0 to 民法总则49.
		chapterNames = new ArrayList<>();
		for (int i = 0; i < 50; i++) {
			chapterNames.add("民法总则" + i);
		}
	}


	private void exportErrors() {
		// The export request takes the current examType, the three subject fields and the fixed
		// queType "CT". The confirm dialog showed the loading view, so both callbacks hide it. A
		// success code toasts the server's message, a non-success body shows nothing, and a null
		// body or a failure toasts verify_net_failure.
		RequestEduceEntity requestEduceEntity = new RequestEduceEntity();
		requestEduceEntity.setType(examType);
		requestEduceEntity.setLawId(lawId);
		requestEduceEntity.setLawName(lawName);
		requestEduceEntity.setPinyinLawName(lawPinyin);
		requestEduceEntity.setQueType("CT");
		ExamApiClient.getInstance(this).exportPdf(requestEduceEntity).enqueue((new Callback<BaseResultEntity<String>>() {
			@Override
			public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
				hideLoading();
				BaseResultEntity<String> body = response.body();
				if (body != null) {
					boolean success = ResultCodeUtils.isSuccess(body.getResultCode());
					if (success) {
						showToast(body.getResultMsg());
					}
				} else {
					showToast(getString(R.string.verify_net_failure));
				}
			}

			@Override
			public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
				// The UI is touched only while frameLayout is non-null; the binding's unbind sets
				// it to null.
				if (frameLayout != null) {
					hideLoading();
					showToast(getString(R.string.verify_net_failure));
				}
			}
		}));
	}

	private void loadErrors() {
		// Requests rows for the current lawId and examType; the caller is expected to have shown
		// the loading view, because the callback hides it.
		RequestErrorsDetailsEntity requestEntity = new RequestErrorsDetailsEntity();
		requestEntity.setLawId(lawId);
		requestEntity.setType(examType);
		requestCall = ExamApiClient.getInstance(context).getErrorQuestionsDetails(requestEntity);
		requestCall.enqueue(new Callback<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>>() {
			@Override
			public void onResponse(Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> call,
								   Response<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> response) {
				hideLoading();
				BaseResultEntity<ArrayList<ErrorsDetailsEntity>> body = response.body();
				// A null body or null data shows the error view with a retry. A non-success code
				// that does carry data changes nothing past hiding the loading view. For example,
				// 3 returned rows hide the empty face, show the list, enable and recolour the
				// export text, and hand the 3 rows to the adapter; 0 rows show the empty face and
				// grey out and disable the export text.
				if (body != null && body.getData() != null) {
					boolean success = ResultCodeUtils.isSuccess(body.getResultCode());
					if (success) {
						errorsDetails = body.getData();
						rightTv2.setVisibility(View.VISIBLE);
						if (errorsDetails.size() == 0) {
							nothingFace.setVisibility(View.VISIBLE);
							listView.setVisibility(View.GONE);
							rightTv2.setEnabled(false);
							rightTv2.setTextColor(getResources().getColor(R.color.login_userinfo_text));
						} else {
							nothingFace.setVisibility(View.GONE);
							listView.setVisibility(View.VISIBLE);
							rightTv2.setEnabled(true);
							rightTv2.setTextColor(getResources().getColor(R.color.personal_edit_password_finish));
							adapter.setData(errorsDetails);
						}
					}
				} else {
					showError(getString(R.string.common_empty_msg));
				}
			}

			@Override
			public void onFailure(Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> call, Throwable t) {
				if (frameLayout != null) {
					hideLoading();
					showError(getString(R.string.common_empty_msg));
				}
			}
		});
	}

	/**
	 * 绑定点击事件
	 */
	private void bindClickListeners() {
		leftBt.setOnClickListener(this);
		rightTv2.setOnClickListener(this);
		lawLinearLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.errors_title_ib_leftbtn:
				// 左侧的id
				finish();
				break;
			case R.id.law_linearLayout:
				showLawPopup();
				break;
			case R.id.errors_title_tv_righttv2:
				// 导出的id
				String email = UserInfoCache.getUserInfo(this).getEmail();
				if (TextUtils.isEmpty(email)) {
					DialogUtils.showSimpleConfirmDialog(ErrorsTopicTpyeActivity.this,
							getString(R.string.educe_no_email),
							new DialogUtils.ConfirmCancelListener() {
								@Override
								public void onConfirm() {
									startActivityTo(PersonalEmailActivity.class);
								}

								@Override
								public void cancel() {
									return;
								}
							});
				} else {
					DialogUtils.showSimpleConfirmDialog(ErrorsTopicTpyeActivity.this,
							"将为你导出\"" + pageTitle + "-"
									+ lawName + "\"以下全部错题",
							new DialogUtils.ConfirmCancelListener() {

								@Override
								public void onConfirm() {
									// The loading view is shown here and hidden by whichever
									// exportErrors callback runs.
									showLoading(getString(R.string.loading), false);
									exportErrors();
								}

								@Override
								public void cancel() {
								}
							});
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void showError(String msg) {
		// The retry click calls loadErrors directly, with no network check and no loading view.
		showNetErrorView(true, msg, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadErrors();
			}
		});
	}

	@Override
	public void finish() {
		// resultCode is set just before super.finish so that both the back button, which finishes
		// through this method, and the back ImageButton return it.
		setResult(resultCode);
		super.finish();
	}

	@Override
	public void openQuestion(int position) {
		Bundle bundle = new Bundle();
		bundle.putInt("come_from", comeFrom);
		// distinction_kind comes from examType: "TG" gives 2, "CP" gives 0, and any other type,
		// "ZT" included, gives 1.
		if (examType.equals("TG")) {
			bundle.putInt("distinction_kind", 2);
		} else if (examType.equals("CP")) {
			bundle.putInt("distinction_kind", 0);
		} else {
			bundle.putInt("distinction_kind", 1);
		}
		bundle.putString("chapter_id", errorsDetails.get(position).getChapterId());
		bundle.putString("law_id", lawId);
		Intent intent = new Intent(context, QuestionsSweeperActivity.class);
		intent.putExtras(bundle);
		// Request code 1 is the only code onActivityResult acts on.
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1 ending with RESULT_OK marks resultCode as 1 and loads the list again for
		// the current subject.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			this.resultCode = 1;
			showLoading(getString(R.string.loading), false);
			loadErrors();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels the latest load request before the activity goes away.
		if (requestCall != null)
			requestCall.cancel();
		super.onDestroy();
	}

	private void showLawPopup() {
		// 引入窗口配置文件
		View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.subjects_popupwindow_type, null);
		popupLayout = view
				.findViewById(R.id.popupwindow_rl);
		final GridView gridView = view
				.findViewById(R.id.popupwindow_gv);
		String now = rightTv.getText().toString().trim();
		gridView.setAdapter(new TextOptionAdapter(this, lawTypes, now));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Object itemAtPosition = gridView
						.getItemAtPosition(position);
				rightTv.setText(itemAtPosition.toString());
				setLaw(itemAtPosition.toString());
				showLoading(getString(R.string.loading), false);
				loadErrors();
				popupWindow.dismiss();
			}
		});

		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置取得焦点
		popupWindow.setFocusable(true);
		// A background drawable together with setFocusable lets the back key and outside touches
		// dismiss the popup on older platform versions; a tap on popupLayout also dismisses it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 定位弹出窗口
		popupWindow.showAsDropDown(striping);
		// 取消
		popupLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		// 消失事件
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				System.out.println("popWindow消失");
			}
		});
	}

	/**
	 * Maps a subject label to its id, name and pinyin. For example, "刑法" gives XF, 刑法 and xingfa.
	 * A label that matches none of the branches leaves all three fields unchanged.
	 */
	private void setLaw(String law) {
		if (law.equals("民法")) {
			lawId = "MF";
			lawName = law;
			lawPinyin = "minfa";
		} else if (law.equals("刑法")) {
			lawId = "XF";
			lawName = law;
			lawPinyin = "xingfa";
		} else if (law.equals("行政法")) {
			lawId = "XZF";
			lawName = law;
			lawPinyin = "xingzhengfa";
		} else if (law.equals("三国法")) {
			lawId = "SGF";
			lawName = law;
			lawPinyin = "sanguofa";
		} else if (law.equals("商经法")) {
			lawId = "SJF";
			lawName = law;
			lawPinyin = "shangjingfa";
		} else if (law.equals("刑诉")) {
			lawId = "XS";
			lawName = law;
			lawPinyin = "xingsu";
		} else if (law.equals("理论法")) {
			lawId = "LLF";
			lawName = law;
			lawPinyin = "lilunfa";
		} else if (law.equals("民诉")) {
			lawId = "MS";
			lawName = law;
			lawPinyin = "minsu";
		}
	}
}
