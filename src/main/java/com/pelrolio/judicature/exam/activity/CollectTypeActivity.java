/*
 * Shows the user's favourited exam questions for one question type, grouped by law subject, and
 * lets the user switch subject, open a group or export it. The type and title come from the bundle
 * that handleExtras reads. initView then builds the list and either loads data or shows a retry
 * view. loadErrors fetches the groups for the current lawId and type, then toggles the empty
 * layout, the list and the export button. The law popup calls selectLaw to change lawId, lawName
 * and pinyinLawName, then reloads. openQuestion starts a question screen for a result, and a
 * RESULT_OK reply reloads the list and changes the code that finish() reports.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import event.EventMessage;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收藏
 */
public class CollectTypeActivity extends BaseActivity implements View.OnClickListener, ErrorsTopicTypeAdapter.OnItemClickListener {
    @BindView(R.id.nothing_face)
    LinearLayout nothingFace;//无记录默认布局
    @BindView(R.id.errors_title_ib_leftbtn)
    ImageButton leftBt;//返回按钮
    @BindView(R.id.errors_title_tv_righttv)
    TextView rightTv;//显示法律名称
    @BindView(R.id.errors_title_tv_righttv2)
    TextView rightTv2;//显示导出
    @BindView(R.id.errors_title_tv)
    TextView titleTv;//标题名称
    @BindView(R.id.law_linearLayout)
    LinearLayout lawLinearLayout;//显示法律类别
    @BindView(R.id.errors_striping)
    ImageView striping;//顶部标识
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;//布局根控件
    @BindView(R.id.collect_type_listView)
    ListView listView;//收藏列表
    /**
     * Built in initView with comeFrom, type and the lawId held at that moment, and with this
     * activity as the listener that receives openQuestion calls.
     */
    ErrorsTopicTypeAdapter errorsAdapter;//列表adapter
    /**
     * Latest list from a successful load; openQuestion indexes into it. It is set only when a
     * response has a success code and non-null data.
     */
    ArrayList<ErrorsDetailsEntity> errorsList;
    /**
     * Kept so onDestroy can cancel the list request still in flight; each loadErrors call replaces
     * it.
     */
    private Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> errorsCall;
    RelativeLayout popupLayout;//popupWindow主布局
    PopupWindow popupWindow;//法律类别选择窗口
    private String type;
    private String title;
    /**
     * Passed both to the adapter and to the question screen under "come_from".
     */
    int comeFrom = 2;//来源页面标识
    /**
     * lawId, lawName and pinyinLawName start at the values of selectLaw's first branch, matching
     * the civil-law text that initView puts in rightTv.
     */
    private String lawId = "MF";//民法
    private String lawName = "民法";//民法
    private String pinyinLawName = "minfa";//法律名称拼音

    /**
     * 初始化法律类别名称
     */
    private void initLawNames() {
        // Eight names in a fixed order; this list fills the law popup's grid, and selectLaw
        // matches the chosen entry.
        lawNames = new ArrayList<String>();
        lawNames.add(getResources().getString(R.string.civil_law));
        lawNames.add(getResources().getString(R.string.penal_law));
        lawNames.add(getResources().getString(R.string.executive_law));
        lawNames.add(getResources().getString(R.string.civil_litigation_law));
        lawNames.add(getResources().getString(R.string.criminal_procedure_law));
        lawNames.add(getResources().getString(R.string.business_law));
        lawNames.add(getResources().getString(R.string.three_international_law));
        lawNames.add(getResources().getString(R.string.btheory));
    }

    /**
     * 导出收藏题
     */
    private void exportFavorites() {
        // The request carries the current type and all three law fields, so it exports whatever
        // subject is selected when the user confirms.
        RequestEduceEntity requestEduceEntity = new RequestEduceEntity();
        requestEduceEntity.setType(type);
        requestEduceEntity.setLawId(lawId);
        requestEduceEntity.setLawName(lawName);
        requestEduceEntity.setPinyinLawName(pinyinLawName);
        requestEduceEntity.setQueType("SC");
        Call<BaseResultEntity<String>> call = ExamApiClient.getInstance(this).exportPdf(requestEduceEntity);
        call.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                // The loading view shown on confirm is hidden before the body is checked, so it
                // closes on every response.
                hideLoading();
                BaseResultEntity<String> stringBaseResultEntity = response.body();
                if (stringBaseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(stringBaseResultEntity.getResultCode())) {
                        // Only a success code gives a toast, with the server's own message; a
                        // non-null body with any other code shows nothing.
                        showToast(stringBaseResultEntity.getResultMsg());
                    }
                } else {
                    showToast(getString(R.string.verify_net_failure));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // The binding's unbind sets frameLayout to null, so this check skips hiding the
                // loading view and toasting once the views have been released.
                if (frameLayout != null) {
                    hideLoading();
                    showToast(getString(R.string.verify_net_failure));
                }
            }
        });
    }

    /**
     * 联网获取数据
     */
    private void loadErrors() {
        RequestErrorsDetailsEntity requestErrorsDetailsEntity = new RequestErrorsDetailsEntity();
        requestErrorsDetailsEntity.setLawId(lawId);
        requestErrorsDetailsEntity.setType(type);
        errorsCall = ExamApiClient.getInstance(context).getCollectionsDetails(requestErrorsDetailsEntity);
        errorsCall.enqueue(new Callback<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> call, Response<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> response) {
                hideLoading();
                BaseResultEntity<ArrayList<ErrorsDetailsEntity>> errorsDetailsEntityBaseResultEntity = response.body();
                // A null body or null data goes to showMessage, whose error view retries by
                // calling loadErrors again.
                if (errorsDetailsEntityBaseResultEntity != null && errorsDetailsEntityBaseResultEntity.getData() != null) {
                    if (ResultCodeUtils.isSuccess(errorsDetailsEntityBaseResultEntity.getResultCode())) {
                        errorsList = errorsDetailsEntityBaseResultEntity.getData();
                        // An empty list hides the list, shows the nothing layout, and greys out
                        // and disables export. The adapter is not given the empty list, so its old
                        // rows stay in the hidden list.
                        if (errorsList.size() == 0) {
                            nothingFace.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            rightTv2.setEnabled(false);
                            rightTv2.setTextColor(getResources().getColor(R.color.login_userinfo_text));
                        } else {
                            nothingFace.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            rightTv2.setEnabled(true);
                            rightTv2.setTextColor(getResources().getColor(R.color.personal_edit_password_finish));
                            // Export is enabled only here, when there are groups to export.
                            errorsAdapter.setData(errorsList);
                        }
                    }
                } else {
                    showMessage(getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> call, Throwable t) {
                // Same guard as in exportFavorites; on failure export is disabled and the net
                // error view is shown with a retry.
                if (frameLayout != null) {
                    hideLoading();
                    rightTv2.setEnabled(false);
                    rightTv2.setTextColor(getResources().getColor(R.color.login_userinfo_text));
                    showMessage(getString(R.string.common_empty_msg));
                }
            }
        });
    }


    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // Each click is routed to onClick, which switches on the view id.
        leftBt.setOnClickListener(CollectTypeActivity.this);
        lawLinearLayout.setOnClickListener(CollectTypeActivity.this);
        rightTv2.setOnClickListener(CollectTypeActivity.this);
    }

    /**
     * 显示popupWindow
     */
    private void showLawPopup() {
        // A new popup view and window are built on every call, so the grid is rebuilt from
        // lawNames and the current rightTv text each time.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.subjects_popupwindow_type, null);
        popupLayout = popupView.findViewById(R.id.popupwindow_rl);
        GridView gridView = popupView.findViewById(R.id.popupwindow_gv);
        // The law currently displayed is passed to the adapter together with the names.
        String lawSelect = rightTv.getText().toString().trim();
        gridView.setAdapter(new TextOptionAdapter(CollectTypeActivity.this, lawNames, lawSelect));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Order matters: selectLaw must update lawId before loadErrors reads it to build
                // the request. For example, picking "刑法" sets lawId to "XF", and the reload asks
                // for that subject.
                Object itemAtPosition = gridView.getItemAtPosition(position);
                rightTv.setText(itemAtPosition.toString());
                selectLaw(itemAtPosition.toString());
                showLoading(getString(R.string.loading), false);
                loadErrors();
                popupWindow.dismiss();
            }
        });
        // A full-screen window anchored below the striping view, so the grid drops from the top
        // bar over the list.
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        // A background drawable, together with focusability, lets the window react to the back key
        // and to outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(striping);
        // popupLayout is the popup's root layout; tapping it outside the grid closes the window
        // without changing the law.
        popupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
            }
        });
    }

    /**
     * 选择法律类别
     */
    private void selectLaw(String selectLaw) {
        // Maps a display name to its id and pinyin; for example, "民诉" gives lawId "MS" and
        // pinyinLawName "minsu". A name that matches no branch leaves all three fields unchanged,
        // so the previous subject stays in use.
        if (selectLaw.equals("民法")) {
            lawId = "MF";
            lawName = selectLaw;
            pinyinLawName = "minfa";
        } else if (selectLaw.equals("刑法")) {
            lawId = "XF";
            lawName = selectLaw;
            pinyinLawName = "xingfa";
        } else if (selectLaw.equals("行政法")) {
            lawId = "XZF";
            lawName = selectLaw;
            pinyinLawName = "xingzhengfa";
        } else if (selectLaw.equals("三国法")) {
            lawId = "SGF";
            lawName = selectLaw;
            pinyinLawName = "sanguofa";
        } else if (selectLaw.equals("商经法")) {
            lawId = "SJF";
            lawName = selectLaw;
            pinyinLawName = "shangjingfa";
        } else if (selectLaw.equals("刑诉")) {
            lawId = "XS";
            lawName = selectLaw;
            pinyinLawName = "xingsu";
        } else if (selectLaw.equals("理论法")) {
            lawId = "LLF";
            lawName = selectLaw;
            pinyinLawName = "lilunfa";
        } else if (selectLaw.equals("民诉")) {
            lawId = "MS";
            lawName = selectLaw;
            pinyinLawName = "minsu";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_type;
    }

    @Override
    protected View getLoadingTargetView() {
        // The base class places its loading, retry and error views over this layout.
        return frameLayout;
    }

    /**
     * Filled by initLawNames during initView and read only when the popup opens.
     */
    List<String> lawNames;

    @Override
    protected void initView() {
        toolbar.setVisibility(View.GONE);
        rightTv.setText(getResources().getString(R.string.civil_law));
        // Shows the title set in handleExtras; it stays empty when no bundle was given.
        titleTv.setText(title);
        // The export button is shown. loadErrors only changes its enabled state and colour,
        // never its visibility.
        rightTv2.setVisibility(View.VISIBLE);
        // 添加空的头部View
        View emptyView = new View(context);
        listView.addHeaderView(emptyView);
        // The adapter is built here with the default lawId "MF", since no law has been picked yet.
        errorsAdapter = new ErrorsTopicTypeAdapter(context, comeFrom, type, lawId, this);
        listView.setAdapter(errorsAdapter);
        bindListeners();
        initLawNames();
        // When the network is down at start, nothing loads until the user taps retry while a
        // connection is available; a tap while still offline does nothing.
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // Posting with a zero delay runs the loading view and the first request after
                // initView returns, not inside it.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadErrors();
                    }
                }, 0);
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
    protected void onNetDisconnected() {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void showMessage(String msg) {

        // Replaces the base message display with the network error view, whose click reloads the
        // list; no loading view is shown for that retry.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadErrors();
            }
        });
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    /**
     * Starts at -1, the value of RESULT_OK, and becomes 1 after a question screen returns
     * RESULT_OK; finish() passes it to setResult for the caller.
     */
    private int resultCode = -1;

    @Override
    public void finish() {
        // Set just before super.finish, so every exit through finish(), including the back button
        // in onClick, reports the current code.
        setResult(resultCode);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1, which openQuestion uses, triggers a reload;
        // other results leave the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.resultCode = 1;
            showLoading(getString(R.string.loading), false);
            loadErrors();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.errors_title_ib_leftbtn://返回按钮
                finish();
                break;
            case R.id.law_linearLayout://显示法律类别
                showLawPopup();
                break;
            case R.id.errors_title_tv_righttv2://导出收藏题
                // Export needs an email on the cached user info; with none, the dialog's confirm
                // opens the email page instead of exporting.
                String email = UserInfoCache.getUserInfo(CollectTypeActivity.this).getEmail();
                if (TextUtils.isEmpty(email)) {
                    DialogUtils.showSimpleConfirmDialog(this, getString(R.string.educe_no_email), new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            CollectTypeActivity.this.startActivityTo(PersonalEmailActivity.class);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    // The confirm text names the current title and law; for example, title "真题收藏"
                    // with lawName "刑法" gives "…真题收藏-刑法…". Only confirming starts the loading view
                    // and the export.
                    DialogUtils.showSimpleConfirmDialog(this, "将为你导出\"" + title + "-" + lawName + "\"以下全部收藏题", new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            showLoading(getString(R.string.loading), false);
                            exportFavorites();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Only the list call is kept in a field, so only it is cancelled here.
        if (errorsCall != null) {
            errorsCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void openQuestion(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("come_from", comeFrom);
        // distinction_kind is 2 for type "TG", 0 for "CP" and 1 for any other type, such as "ZT".
        if (type.equals("TG")) {
            bundle.putInt("distinction_kind", 2);
        } else if (type.equals("CP")) {
            bundle.putInt("distinction_kind", 0);
        } else {
            bundle.putInt("distinction_kind", 1);
        }
        // The adapter's position is used directly as an index into errorsList for the chapter id
        // and name.
        bundle.putString("chapter_id", errorsList.get(position).getChapterId());
        bundle.putString("Section_name", errorsList.get(position).getName());
        bundle.putString("law_id", lawId);
        Intent questionsIntent = new Intent(context, QuestionsSweeperActivity.class);
        questionsIntent.putExtras(bundle);
        // Request code 1 is the code onActivityResult checks for before reloading.
        startActivityForResult(questionsIntent, 1);
    }

    @Override
    protected void handleExtras(Bundle bundle) {
        if (bundle != null) {
            // type selects the title: "CP" and "ZT" have their own titles, and every other value,
            // "TG" included, gets the third. With a null bundle, type and title stay null.
            type = bundle.getString("type");
            if (type.equals("CP")) {
                title = "测评收藏";
            } else if (type.equals("ZT")) {
                title = "真题收藏";
            } else {
                title = "通关收藏";
            }
        }
    }
}
