/*
 * Shows the list of law entries and opens the next screen when one is tapped. initView sets up the
 * toolbar and the recycler view. loadData then checks for a network and calls requestLawEntries,
 * or shows a retry view that calls it directly. The Retrofit callback refills the entries list
 * that was handed to the adapter and notifies it, or shows an empty or error view whose retry goes
 * back through loadData. A section tap resumes the latest saved practice from QuestionHistoryDao
 * when one exists; otherwise it opens LawEntrySecondActivity.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.LawEntryAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.LawEntryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawEntryHomeActivity extends BaseActivity implements LawEntryAdapter.LawEntryListener{
    @BindView(R.id.error_question_rv)
    RecyclerView recyclerView;
    @BindView(R.id.export)
    TextView export;

    /**
     * The same list object is given to the adapter in setupViews. Each response refills it in
     * place and then notifies the adapter.
     */
    private List<LawEntryEntity> entries = new ArrayList<>();
    private LawEntryAdapter adapter;

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage msg) {
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_question;
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void initView() {
        // setupViews must come first, because the response callback uses the adapter it creates.
        setupViews();
        loadData();

    }

    private void loadData() {
        // With no network, no request is sent. The retry button skips this check and sends the
        // request at once.
        if (NetUtils.isNetworkAvailable(context)) {
            requestLawEntries();
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLawEntries();
                }
            });
        }
    }

    private void setupViews() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        // The toolbar and the status bar share default_bg, and light status bar mode switches to
        // dark status icons.
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(LawEntryHomeActivity.this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("法条速刷");
        adapter = new LawEntryAdapter(entries);
        adapter.setContext(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // A transparent divider leaves only empty space between rows.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        // The export view from this layout is hidden on this screen.
        export.setVisibility(View.GONE);
    }

    private void requestLawEntries() {
        ExamApiClient
                .getInstance(context)
                .getLawEntryHomeData()
                .enqueue(new Callback<BaseResultEntity<ArrayList<LawEntryEntity>>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<LawEntryEntity>>> call, Response<BaseResultEntity<ArrayList<LawEntryEntity>>> response) {
                        // Loading is hidden on any response. A null body then leaves the screen
                        // without an empty or error view.
                        hideLoading();
                        BaseResultEntity<ArrayList<LawEntryEntity>> body = response.body();
                        if (body != null) {
                            if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                                ArrayList<LawEntryEntity> datas = body.getData();
                                // Example: a success with three entries replaces the list and
                                // redraws it. A success with null or zero entries shows the empty
                                // view and keeps whatever was listed before.
                                if (datas != null && datas.size() > 0){
                                    entries.clear();
                                    entries.addAll(datas);
                                    adapter.notifyDataSetChanged();
                                }else {
                                    showEmptyView(true, "暂无数据", null);
                                }
                            } else {
                                // response.message() is the HTTP status text, not a message taken
                                // from the result body.
                                showNetErrorView(true, response.message(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadData();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<LawEntryEntity>>> call, Throwable t) {
                        // A network failure shows a fixed failure string, and retry goes through
                        // loadData so the connectivity check runs again.
                        showNetErrorView(true, context.getString(R.string.verify_net_failure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void showError(String errorMsg) {
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    public void onSectionClick(String lawName, String id) {
        // A saved history record takes priority over the arguments. The detail screen opens in
        // mixed practice mode, takes the law, group, chapter and name from the record, and
        // continues from its saved position.
        DBQuestionHistoryEntity findLatest = QuestionHistoryDao.findLatestFtssByLaw(id);
        if (findLatest != null){
            Bundle bundle = new Bundle();
            bundle.putString(LawEntryDetailActivity.PAGE_TYPE_KEY, LawEntryDetailActivity.PAGE_TYPE_MIXED);
            bundle.putString(LawEntryDetailActivity.QUESTION_TYPE_KEY, LawEntryDetailActivity.QUESTION_TYPE_PRACTICE);
            bundle.putString(LawEntryDetailActivity.LAW_ID_KEY, findLatest.getLaw());
            bundle.putString(LawEntryDetailActivity.GROUP_ID_KEY, findLatest.getGroupId());
            bundle.putString(LawEntryDetailActivity.CHAPTER_ID_KEY, findLatest.getChapter());
            bundle.putString(LawEntryDetailActivity.HOME_SHOW_NAME_KEY, findLatest.getHomeShowName());
            bundle.putBoolean(LawEntryDetailActivity.IS_CONTINUE_KEY, true);
            bundle.putInt(LawEntryDetailActivity.LAST_POSITION_KEY, findLatest.getPosition());
            startActivityWithBundle(LawEntryDetailActivity.class, bundle);
        }else {
            // Only the no-history path needs lawName and id, and an empty value in either one
            // stops with a toast.
            if (TextUtils.isEmpty(lawName) || TextUtils.isEmpty(id)){
                showToast("没有题目");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.LAW_NAME_KEY, lawName);
            bundle.putString(LawEntrySecondActivity.SEC_ID_KEY, id);
            startActivityWithBundle(LawEntrySecondActivity.class, bundle);
        }
    }

    @Override
    public void onCatalogClick(String lawName, String id) {
        // A catalog tap always opens the second-level list, with no history lookup and no check
        // for empty values.
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.LAW_NAME_KEY, lawName);
        bundle.putString(LawEntrySecondActivity.SEC_ID_KEY, id);
        startActivityWithBundle(LawEntrySecondActivity.class, bundle);
    }
}
