/*
 * Shows a second-level list of law entries for one section id, each entry carrying child sections,
 * and opens a practice screen for the child the user picks. The title and section id come from the
 * extras in handleExtras, and initViews reads the title, so the extras must already be handled
 * when initView runs. initView builds the list and then calls loadData, which either queues
 * requestEntries or shows a retry view when offline. requestEntries fetches the entries, marks
 * each child that has a saved question-history record as resumable with a done count, and
 * refreshes the adapter. A RESULT_OK return from the detail screen reloads the list so that
 * progress is refreshed.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.ErrorQuestionAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.LawEntryEntity;
import com.pelrolio.judicature.exam.entity.RequestLawEntrySecEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ColorUtils2;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 法规科目二级
 */
public class LawEntrySecondActivity extends BaseActivity implements ErrorQuestionAdapter.OnQuestionSelectedListener {
    /**
     * Request code that links the detail screen started in onChildSelected to the reload in
     * onActivityResult.
     */
    public static final int REQUEST_DETAIL = 0x67;
    @BindView(R.id.error_question_rv)
    RecyclerView recyclerView;
    @BindView(R.id.export)
    TextView export;
    private ErrorQuestionAdapter adapter;
    /**
     * The adapter is built on this same list instance, and requestEntries clears and refills it
     * before calling notifyDataSetChanged instead of replacing it.
     */
    private List<LawEntryEntity> entries = new ArrayList<>();//专题列表数据
    private String title;//title
    /**
     * Section id from the extras. It is sent in the request, used as the first key of the history
     * lookup and forwarded under LAW_ID_KEY.
     */
    private String secId;

    /**
     * Extra key that handleExtras reads the section id from.
     */
    public static String SEC_ID_KEY = "sec_id";

    private void loadData() {
        if (NetUtils.isNetworkAvailable(context)) {
            if (recyclerView != null) {
                // A zero delay still posts requestEntries to the view's message queue, so it runs
                // after the current UI work and not inline.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestEntries();
                    }
                }, 0);
            }
        } else {
            // When offline, the retry click calls requestEntries directly and does not check the
            // network again.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestEntries();
                }
            });
        }
    }

    private void initViews() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        // Titles longer than 13 characters are cut to their first 14 characters plus "...". A
        // 20-character title shows 14 characters and "...", and a 14-character title keeps all its
        // characters but still gets "...".
        if (title.length() > 13) {
            setTitleText(title.substring(0, 14) + "...");
        } else {
            setTitleText(title);
        }
        adapter = new ErrorQuestionAdapter(entries);
        adapter.setContext(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The colour #00000000 has zero alpha, so the divider itself draws nothing visible.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(adapter);
        // Row clicks from the adapter are routed to onChildSelected.
        adapter.setListener(this);
        // The export view from the layout has no use on this screen and is hidden.
        export.setVisibility(View.GONE);
    }

    /**
     * description:获取所有章下面的节列表
     */
    private void requestEntries() {
        RequestLawEntrySecEntity requestEntity = new RequestLawEntrySecEntity();
        requestEntity.setSecId(secId);
        ExamApiClient.getInstance(context).getLawEntrySecData(requestEntity).enqueue(new Callback<BaseResultEntity<ArrayList<LawEntryEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<LawEntryEntity>>> call, Response<BaseResultEntity<ArrayList<LawEntryEntity>>> response) {
                // Loading is hidden on every response before the body is checked, so a failed
                // result code also clears it. A null body stops here with nothing else shown.
                hideLoading();
                BaseResultEntity<ArrayList<LawEntryEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        ArrayList<LawEntryEntity> chaptersData = entity.getData();
                        // Null or empty data keeps the previous entries and shows an empty view
                        // whose click does nothing.
                        if (chaptersData != null && chaptersData.size() > 0) {
                            // The list is cleared only once non-empty data has arrived.
                            entries.clear();
                            for (int i = 0; i < chaptersData.size(); i++) {
                                LawEntryEntity data = chaptersData.get(i);
                                List<LawEntryEntity.SecListBean> chilList = data.getSecList();
                                for (int j = 0; j < chilList.size(); j++) {
                                    // History is looked up by section id, entry id and child id. A
                                    // found record marks the child resumable and sets doNum to
                                    // position + 1, so a stored position of 4 gives a doNum of 5.
                                    DBQuestionHistoryEntity dbQuestionHistoryEntity = QuestionHistoryDao.findFtssByLawGroupChapter(secId, data.getId(), chilList.get(j).getId());
                                    if (dbQuestionHistoryEntity != null) {
                                        chilList.get(j).setContinue(true);
                                        chilList.get(j).setDoNum(dbQuestionHistoryEntity.getPosition() + 1);
                                    }
                                }
                                entries.add(data);
                            }
                            // One refresh is made after all entries and their children have been
                            // updated.
                            adapter.notifyDataSetChanged();
                        } else {
                            showEmptyView(true, "暂无数据", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        }
                    } else {
                        // A non-success result code shows the server's message in the error view.
                        showError(entity.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<LawEntryEntity>>> call, Throwable t) {
                // A transport failure shows the error view with an empty message. Retrying from it
                // goes back through loadData.
                showError("");
            }
        });
    }

    @Override
    protected void handleExtras(Bundle extras) {
        title = extras.getString(AppConstants.LAW_NAME_KEY);
        secId = extras.getString(SEC_ID_KEY);
    }

    @Override
    public void onChildSelected(String secId, String chapterId, String secName, boolean aContinue, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(LawEntryDetailActivity.QUESTION_TYPE_KEY, LawEntryDetailActivity.QUESTION_TYPE_PRACTICE);
        bundle.putString(LawEntryDetailActivity.PAGE_TYPE_KEY, LawEntryDetailActivity.PAGE_TYPE_MIXED);
        bundle.putString(LawEntryDetailActivity.LAW_ID_KEY, this.secId);
        bundle.putString(LawEntryDetailActivity.HOME_SHOW_NAME_KEY, secName);
        bundle.putString(LawEntryDetailActivity.GROUP_ID_KEY, secId);
        bundle.putString(LawEntryDetailActivity.CHAPTER_ID_KEY, chapterId);
        // LAST_POSITION_KEY is sent only when resuming, so a fresh start carries no position.
        if (aContinue) {
            bundle.putBoolean(LawEntryDetailActivity.IS_CONTINUE_KEY, true);
            bundle.putInt(LawEntryDetailActivity.LAST_POSITION_KEY, position);
        }
        // It is started for a result with REQUEST_DETAIL so that onActivityResult can reload the
        // list on return.
        startActivityForResultWithBundle(LawEntryDetailActivity.class, REQUEST_DETAIL, bundle);
    }

    @Override
    protected int getLayoutId() {
        // The layout supplies error_question_rv and export, which are bound to the two annotated
        // fields.
        return R.layout.activity_error_question;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected void initView() {
        initViews();
        loadData();
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail request reloads the list. Any other result keeps
        // what is shown.
        if (RESULT_OK == resultCode && REQUEST_DETAIL == requestCode) {
            loadData();
        }
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    public void showError(String msg) {
        // Retry goes through loadData, so the network check runs again before requesting.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        // A null transition mode goes with isTransitionEnabled returning false.
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }
}
