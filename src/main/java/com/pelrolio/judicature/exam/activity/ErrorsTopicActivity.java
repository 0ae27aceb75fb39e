/*
 * Shows the signed-in user's wrong-question books as a list and lets the user mark books for
 * export. initView binds the toolbar, attaches the adapter and, when a network is available,
 * requests the books through ExamApiClient; otherwise it shows a retry view that makes the same
 * request. The response fills errorQuestions, a list the adapter shares, so one
 * notifyDataSetChanged redraws it. The toolbar's right text switches between browse and edit mode,
 * and editMode tells getView whether to show a dot on each row. A row tap in browse mode opens
 * that book's details, and returning with result code 1 reloads the list.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
 *错题本界面
 */
public class ErrorsTopicActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.nothing_face)
    LinearLayout nothingFace;
    @BindView(R.id.activity_errors_topic)
    RelativeLayout layout;
    @BindView(R.id.errors_confirm)
    Button confirm;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.ib_righttv)
    TextView tvRight;
    @BindView(R.id.errors_listView)
    ListView listView;

    /**
     * Read by getView on every redraw, so each change here is followed by notifyDataSetChanged.
     */
    Boolean editMode = false;//编辑模式或浏览模式

    ErrorsTopicAdapter adapter;
    private Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> errorsCall;
    ArrayList<ErrorQuestionsEntity> errorQuestions = new ArrayList<ErrorQuestionsEntity>();
    /**
     * Always holds the 50 entries built in fillTopics; its size bounds how many list positions are
     * unchecked when edit mode ends.
     */
    List<String> topics;
    /**
     * Holds the row labels read from each checked row's type text, not the raw type codes; the
     * confirm button is enabled only while it is non-empty.
     */
    List<String> selectedTypes = new ArrayList<String>();//导出选中类型
    /**
     * Set by getView on each row it binds, so it refers to the holder of the row bound most
     * recently.
     */
    TopicViewHolder viewHolder;

    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_errors_topic;
    }

    @Override
    protected void initView() {
        fillTopics();
        setListeners();
        tvToolbar.setText(getResources().getString(R.string.mine_error_tv));
        tvRight.setVisibility(View.GONE);
        tvRight.setText(getResources().getString(R.string.educe));
        tvRight.setTextSize(16);
        tvRight.setTextColor(getResources().getColor(R.color.personal_edit_nickname));

        // The empty header makes list positions one higher than item indexes, so row clicks use
        // id, which the adapter sets to the item index, rather than position.
        listView.addHeaderView(new View(context));
        adapter = new ErrorsTopicAdapter();
        listView.setAdapter(adapter);
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // A zero delay still queues the loading call on the UI thread, so it runs only
                // after initView has returned.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadErrorQuestions();
                    }
                }, 0);
            }
        } else {
            // With no network the list stays empty; the retry click requests data only if a
            // network has come up since.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadErrorQuestions();
                    }
                }
            });
        }
    }

    @Override
    protected void handleExtras(Bundle savedInstanceState) {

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
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    /**
     * 覆写此方法实现错误页面重试机制
     */
    @Override
    public void showError(String msg) {
        // The retry here skips the network check, unlike the retry view built in initView.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadErrorQuestions();
            }
        });
    }

    private void fillTopics() {
        topics = new ArrayList<String>();
        for (int i = 0; i < 50; i++) {
            topics.add("真题" + i);
        }
    }

    /**
     * 获取错题本列表
     */
    private void loadErrorQuestions() {
        // Each load replaces the stored call, so onDestroy can cancel only the latest request.
        errorsCall = ExamApiClient.getInstance(context).getErrorQuestions();
        errorsCall.enqueue(new Callback<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> call, Response<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> response) {
                hideLoading();
                BaseResultEntity<ArrayList<ErrorQuestionsEntity>> result = response.body();
                // A missing body or missing data shows the error view with a retry. Other failures
                // reported by the server only show a toast, and for codes where
                // ResultCodeUtils.shouldFinish is true the activity is closed first.
                if (null != result && null != result.getData()) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) { //数据加载正常
                        // After the first load the adapter holds this same list, so clearing and
                        // refilling it changes the adapter's rows directly.
                        errorQuestions.clear();
                        errorQuestions.addAll(result.getData());
                        if (errorQuestions.size() == 0) {
                            //显示空页面
                            nothingFace.setVisibility(View.VISIBLE);
                            adapter.setItems(errorQuestions);
                        } else {
                            //隐藏空页面
                            nothingFace.setVisibility(View.GONE);
                            adapter.setItems(errorQuestions);
                        }
                    } else if (ResultCodeUtils.shouldFinish(result.getResultCode())) {
                        finish();
                        showToast(result.getResultMsg());
                    } else {
                        showToast(result.getResultMsg());
                    }
                } else {
                    showError(getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> call, Throwable t) {
                // Once unbind has set frameLayout to null, the views are gone and the UI is left
                // alone.
                if (null != frameLayout) {
                    hideLoading();
                    showError(ErrorsTopicActivity.this.getString(R.string.common_empty_msg));
                }
            }
        });
    }

    /**
     * 处理导出按钮的状态
     */
    private void updateConfirmButton(){
        // For example, one checked row gives a size of 1 and an enabled red button; unchecking it
        // gives 0 and a disabled gray one.
        if(selectedTypes.size() > 0){
            confirm.setEnabled(true);
            confirm.setBackgroundColor(Color.RED);
        }else{
            confirm.setEnabled(false);
            confirm.setBackgroundColor(Color.GRAY);
        }
    }

    private void setListeners() {
        tvRight.setOnClickListener(this);
        confirm.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = (int)id;
                // getView makes the dot visible exactly when editMode is true, so a hidden dot
                // means browse mode and a tap opens the book instead of toggling its selection.
                if(viewHolder.dotImage.getVisibility() != View.VISIBLE){
                    listView.setItemChecked(index, false);
                    Bundle bundle = new Bundle();
                    if(null != errorQuestions){
                        // Passes the raw type code, such as TG, with request code 1, which
                        // onActivityResult checks before it reloads.
                        bundle.putString("type", errorQuestions.get(index).getType());
                    }
                    startActivityForResultWithBundle(ErrorsTopicTpyeActivity.class, 1, bundle);
                } else {
                    String type = ((TextView)view.findViewById(R.id.errors_adapter_tv_type)).getText().toString().trim();
                    // The checked state is looked up by list position, which counts the header,
                    // while the item itself is found by id.
                    if(listView.getCheckedItemPositions().get(position)){
                        selectedTypes.add(type);
                    }else{//如果反选，从选中列表中删除
                        for(int i=0; i<selectedTypes.size(); i++){
                            if(selectedTypes.get(i).equals(type)){
                                selectedTypes.remove(i);
                            }
                        }
                    }
                    updateConfirmButton();
                }
                for(String str:selectedTypes){
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the details screen returns result code 1 for request 1; the empty
        // message and the false flag show the loading view without text.
        if(resultCode == 1 && requestCode == 1){
            showLoading("",false);
            loadErrorQuestions();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_righttv://编辑
                // The button's own text records the mode: the cancel text means edit mode is on,
                // so this branch leaves it.
                if(tvRight.getText().toString().trim()
                        .equals(getResources().getString(R.string.cancle))){
                    selectedTypes.clear();
                    tvRight.setText(getResources().getString(R.string.educe));
                    confirm.setVisibility(View.GONE);
                    editMode = false;
                    adapter.notifyDataSetChanged();
                    // Unchecks positions 0 to 49, the size of topics, so check marks in that range
                    // are cleared.
                    for (int i=0; i<topics.size();i++){
                        listView.setItemChecked(i, false);
                    }
                }else {
                    // Run before the button is shown, so the button starts gray and disabled while
                    // selectedTypes is still empty from the last exit.
                    updateConfirmButton();
                    tvRight.setText(getResources().getString(R.string.cancle));
                    confirm.setVisibility(View.VISIBLE);
                    editMode = true;
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.errors_confirm:
                showToast("导出");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the pending request before the views are torn down.
        if (errorsCall != null) {
            errorsCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Starts with an empty list, so getCount returns 0 until the first setItems.
     */
    class ErrorsTopicAdapter extends BaseAdapter {
        ArrayList<ErrorQuestionsEntity> items = new ArrayList<ErrorQuestionsEntity>();

        public void setItems(ArrayList<ErrorQuestionsEntity> items) {
            this.items = items;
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
            // The id is the item's index in items; the row click handler relies on this to find
            // the tapped item when the header shifts positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then reused through the holder stored as the view's tag.
            if (null == convertView){
                viewHolder = new TopicViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.errors_topic_item,null);
                viewHolder.typeText = convertView.findViewById(R.id.errors_adapter_tv_type);
                viewHolder.sumText = convertView.findViewById(R.id.errors_adapter_tv_sum);
                viewHolder.dotImage = convertView.findViewById(R.id.errors_adapter_iv_dot);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (TopicViewHolder) convertView.getTag();
            }
            // Maps the server type codes TG, CP and ZT to their book titles.
            if(items.get(position).getType().equals("TG")){
                viewHolder.typeText.setText("通关错题本");
            }else if(items.get(position).getType().equals("CP")){
                viewHolder.typeText.setText("测评错题本");
            }else if(items.get(position).getType().equals("ZT")){
                viewHolder.typeText.setText("真题错题本");
            }
            // Adding an empty string turns the count into its text form for setText.
            viewHolder.sumText.setText(items.get(position).getNum() + "");
            if(editMode){
                viewHolder.dotImage.setVisibility(View.VISIBLE);
            }else{
                viewHolder.dotImage.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    private class TopicViewHolder{
        public TextView typeText;
        public TextView sumText;
        public ImageView dotImage;
    }

}
