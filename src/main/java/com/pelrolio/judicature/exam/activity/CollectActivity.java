/*
 * Shows mistake-question groups fetched from the exam API, one row per question type with its
 * count, and opens CollectTypeActivity for a tapped group. initView sets up the list and then
 * either loads at once or shows a retry view when offline. loadErrorQuestions refills the shared
 * errorQuestions list, which the adapter displays directly. A toolbar label toggles an edit mode
 * in which rows show a dot, taps tick rows into selectedTypes, and the confirm button is enabled
 * only while something is selected. Returning from the type screen with result 1 reloads.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ErrorQuestionsEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的错题
 */
public class CollectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.activity_collect)
    RelativeLayout layout;
    @BindView(R.id.collect_listView)
    ListView listView;
    @BindView(R.id.ib_righttv)
    TextView tvRight;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.collect_confirm)
    Button confirm;
    /**
     * The adapter and the row holder it bound last. onItemClick reads viewHolder to tell whether
     * edit mode is showing, so getView must have run before any tap.
     */
    ErrorTypeAdapter adapter;
    ViewHolder viewHolder;
    boolean editMode = false;
    List<String> sampleItems;
    List<String> selectedTypes = new ArrayList<>();
    @BindView(R.id.nothing_face)
    LinearLayout nothingFace;

    /*收藏题库集合*/
    ArrayList<ErrorQuestionsEntity> errorQuestions = new ArrayList<>();

    /**
     * Fills fifty placeholder labels. Only the list's size is used: it sets how many positions are
     * unchecked when edit mode is cancelled.
     */
    private void fillSampleItems() {
        sampleItems = new ArrayList<>();
        for (int j = 0; j < 50; j++) {
            sampleItems.add("真题" + j);
        }
    }

    /*错题情况*/
    private Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> pendingCall;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void onNetDisconnected() {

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
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    @Override
    protected void handleExtras(Bundle bundle) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initView() {
        fillSampleItems();
        setupListeners();
        tvToolbar.setText(getResources().getString(R.string.mine_again_tv));//设置标题
        tvRight.setVisibility(View.GONE);//隐藏右侧按钮
        tvRight.setText(R.string.educe);
        tvRight.setTextSize(16);//文案大小设置
        tvRight.setTextColor(getResources().getColor(R.color.personal_edit_nickname));//文案颜色
        // With a header added, the list wraps the adapter. Click positions then count the header,
        // while ids remain data indices (see onItemClick).
        listView.addHeaderView(new View(context));// header
        adapter = new ErrorTypeAdapter();
        listView.setAdapter(adapter);
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadErrorQuestions();
                    }
                }, 0L);
            }

        } else {
            // When offline at start, a tap on the retry view reloads only if the network has come
            // back by then; otherwise the tap does nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadErrorQuestions();
                    }
                }
            });
        }
    }

    /*加载错题*/
    private void loadErrorQuestions() {
        // The call is kept so that onDestroy can cancel it. On Android, Retrofit delivers both
        // callbacks on the main thread, so views are updated directly.
        pendingCall = ExamApiClient.getInstance(context).getErrorQuestions();
        pendingCall.enqueue(new Callback<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> call, Response<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> response) {
                hideLoading();
                BaseResultEntity<ArrayList<ErrorQuestionsEntity>> baseResultEntity = response.body();
                // A null body, which Retrofit returns for an unsuccessful HTTP status, or missing
                // data is shown as the common empty-message error with a retry.
                if (null == baseResultEntity || null == baseResultEntity.getData()) {
                    showError(getString(R.string.common_empty_msg));
                    return;
                }
                if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                    // The list is refilled in place and then handed to the adapter, so the adapter
                    // and the activity share one list. An empty result also shows the
                    // nothing-found face.
                    errorQuestions.clear();
                    errorQuestions.addAll(baseResultEntity.getData());
                    if (errorQuestions.size()==0){
                        nothingFace.setVisibility(View.VISIBLE);
                        adapter.setItems(errorQuestions);
                    }else {
                        nothingFace.setVisibility(View.GONE);
                        adapter.setItems(errorQuestions);
                    }
                } else if (ResultCodeUtils.shouldFinish(baseResultEntity.getResultCode())) {
                    // Result codes that call for leaving the screen close it and still show the
                    // server message.
                    finish();
                    showToast(baseResultEntity.getResultMsg());
                } else {
                    showToast(baseResultEntity.getResultMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> call, Throwable t) {
                // A call cancelled in onDestroy also reports here. The null check skips UI work
                // when the views are no longer bound.
                if (CollectActivity.this.frameLayout != null) {
                    CollectActivity.this.hideLoading();
                    CollectActivity.this.showError(getString(R.string.common_empty_msg));
                }
            }
        });
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    public void showError(String tip) {
        // This retry reloads straight away, without the network check or loading view that
        // initView uses.
        showNetErrorView(true, tip, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadErrorQuestions();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*如果从收藏页面返回，重新加载数据*/
        if (requestCode == 1 && resultCode == 1) {
            // Request code 1 is the one used when a row opens CollectTypeActivity, and result 1
            // asks for fresh data.
            showLoading("", false);
            loadErrorQuestions();
        }
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    private void setupListeners() {
        tvRight.setOnClickListener(this);
        confirm.setOnClickListener(this);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id comes from the wrapped adapter's getItemId, so it is the data index without
                // the header. Tapping the first real row gives position 1 and id 0.
                int itemPosition = (int) id;
                // A visible dot on the last bound row means edit mode is on, because getView shows
                // the dot exactly when editMode is true.
                if (viewHolder.dotView.getVisibility() == View.VISIBLE) {
                    String s = ((TextView) view.findViewById(R.id.errors_adapter_tv_type)).getText().toString().trim();
                    // The list's own checked state, looked up by raw position, decides whether the
                    // tapped label is added to or removed from selectedTypes.
                    SparseBooleanArray checkedItemPositions = listView.getCheckedItemPositions();
                    boolean itemChecked = checkedItemPositions.get(position);
                    if (itemChecked) {
                        selectedTypes.add(s);
                    } else {
                        for (int i = 0; i < selectedTypes.size(); i++) {
                            if (selectedTypes.get(i).equals(s)) {
                                selectedTypes.remove(i);
                            }
                        }
                    }
                    ToastUtils2.showToast(CollectActivity.this, "item " + itemPosition + " isChecked=" + itemChecked);
                    updateConfirmButton();
                } else {
                    // Outside edit mode a tap leaves the row unchecked and opens the type screen
                    // with request code 1, so that onActivityResult can reload on return. The type
                    // code is passed only once data has loaded.
                    listView.setItemChecked(itemPosition, false);
                    Bundle bundle = new Bundle();
                    if (errorQuestions != null && errorQuestions.size() != 0) {
                        bundle.putString("type", errorQuestions.get(itemPosition).getType());
                    }
                    startActivityForResultWithBundle(CollectTypeActivity.class, 1, bundle);
                }

            }
        });
    }

    /**
     * Displays its items by reference: setItems keeps the list it is given, so later changes to
     * that list appear on the next refresh. getItemId returns the position, which onItemClick uses
     * as an index into errorQuestions.
     */
    class ErrorTypeAdapter extends BaseAdapter {
        ArrayList<ErrorQuestionsEntity> items = new ArrayList<>();

        public void setItems(ArrayList<ErrorQuestionsEntity> items_) {
            items = items_;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Rows are inflated once and then recycled, with their holder stored in the tag. Each
            // bind also overwrites the activity's viewHolder field.
            if (view == null) {
                viewHolder = new CollectActivity.ViewHolder();
                view = getLayoutInflater().inflate(R.layout.errors_topic_item, null);
                viewHolder.typeText = view.findViewById(R.id.errors_adapter_tv_type);
                viewHolder.countText = view.findViewById(R.id.errors_adapter_tv_sum);
                viewHolder.dotView = view.findViewById(R.id.errors_adapter_iv_dot);
                view.setTag(viewHolder);
            } else {
                viewHolder = (CollectActivity.ViewHolder) view.getTag();
            }
            // The type codes TG, CP and ZT map to display labels. Any other code leaves the label
            // the recycled row already had.
            if (items.get(position).getType().equals("TG")) {
                viewHolder.typeText.setText("通关题");
            } else if (items.get(position).getType().equals("CP")) {
                viewHolder.typeText.setText("测评题");
            } else if (items.get(position).getType().equals("ZT")) {
                viewHolder.typeText.setText("真题");
            }

            // Appending an empty string makes the count text before it reaches setText.
            viewHolder.countText.setText(items.get(position).getNum() + "");
            if (editMode) {
                viewHolder.dotView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dotView.setVisibility(View.GONE);
            }
            return view;
        }
    }

    public class ViewHolder {
        public TextView typeText;
        public TextView countText;
        public ImageView dotView;

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_righttv:
                // The toggle's current label decides the direction: the cancel label leaves edit
                // mode, and any other label enters it.
                String trim = tvRight.getText().toString().trim();
                if (trim.equals(getResources().getString(R.string.cancle))) {
                    // Leaving edit mode drops every selection and hides the dots. Checked
                    // positions 0 to 49 are cleared, a range set by the sample list's size.
                    selectedTypes.clear();
                    tvRight.setText(getResources().getString(R.string.educe));
                    confirm.setVisibility(View.GONE);
                    editMode = false;
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < sampleItems.size(); i++) {
                        listView.setItemChecked(i, false);
                    }
                } else {
                    // Entering edit mode sets the confirm button's state from any selections still
                    // held, before the button is shown.
                    updateConfirmButton();
                    tvRight.setText(getResources().getString(R.string.cancle));
                    confirm.setVisibility(View.VISIBLE);
                    editMode = true;
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.collect_confirm:
                showToast("导出");
                break;
        }
    }

    private void updateConfirmButton() {
        // The button is enabled on an opaque red background while at least one type is selected,
        // and disabled on grey when none is.
        if (selectedTypes.size() > 0) {
            confirm.setEnabled(true);
            confirm.setBackgroundColor(0xffff0000);
        } else {
            confirm.setEnabled(false);
            confirm.setBackgroundColor(0xff888888);
        }
    }

    @Override
    protected void onDestroy() {
        // The last request started is cancelled before teardown. pendingCall is null if no load
        // ever began, as when the screen opened offline and retry was never used.
        if (null != pendingCall) {
            pendingCall.cancel();
        }

        super.onDestroy();
    }
}
