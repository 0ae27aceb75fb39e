/*
 * Lets the user type a keyword or pick one of up to ten stored past searches, then opens
 * SearchResultActivity for a result with request code 1. The history comes from CommunitySearchDao
 * and is shown under a header layout; tapping that layout deletes all of it. The action button
 * reads 搜索 while the input has text and 取消 when it is empty, and onClick chooses between searching
 * and finishing from that label. When the results page returns result code 1, the input is cleared
 * and the history is reloaded.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.CommunitySearchHistoryAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.CommunitySearchDao;
import com.pelrolio.judicature.exam.entity.CommunitySearchEntity;
import com.pelrolio.judicature.exam.widget.ExpandlistView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态搜索页面
 */

public class SearchActivity extends BaseActivity implements EditText.OnEditorActionListener, View.OnClickListener {

    @BindView(R.id.community_btn_cancle)
    Button button;
    @BindView(R.id.community_et_search)
    EditText editText;
    @BindView(R.id.search_listview)
    ExpandlistView listView;
    @BindView(R.id.search_rl)
    RelativeLayout relativeLayout;

    CommunitySearchHistoryAdapter historyAdapter;
    List<CommunitySearchEntity> historyList;
    /**
     * Raw, untrimmed text from the last edit. The button's search path uses it, while the keyboard
     * search key trims its own copy.
     */
    String keyword;


    @Override
    protected void handleExtras(Bundle args) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * 检测网络状态恢复
     */
    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    /**
     * 检测网络状态消失
     */
    @Override
    protected void onNetDisconnected() {

    }

    /**
     * activity转场动画请参考:{@link BaseAppCompatActivity.TransitionMode}
     */
    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.FADE;
    }

    /**
     * 是否开启事件订阅 {@link EventMessage}
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }


    /**
     * 处理事件
     */
    @Override
    protected void onEvent(EventMessage m) {
    }

    @Override
    protected void initView() {
        // The page's own search bar takes the place of the shared toolbar.
        toolbar.setVisibility(View.GONE);
        focusSearchInput();
        button.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        editText.setOnEditorActionListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The keyword is read from the tapped row's text view, not from the adapter's
                // data.
                String keyword = ((TextView) view.findViewById(R.id.history_tv)).getText().toString().trim();
                startSearchResult(keyword);
            }
        });
        loadHistory();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updating the label on every edit keeps onClick's label check in step with the
                // input.
                keyword = editable.toString();
                if (!TextUtils.isEmpty(editable.toString())) {
                    button.setText("搜索");
                } else {
                    button.setText("取消");
                }
            }
        });

    }

    @Override
    protected boolean isTransitionEnabled() {
        return true;
    }


    private void startSearchResult(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyword);
        // Request code 1 is the one onActivityResult looks for.
        startActivityForResultWithBundle(SearchResultActivity.class, 1, bundle);
    }


    private void loadHistory() {
        final List<CommunitySearchEntity> list;
        list = CommunitySearchDao.getSearchHistory();
        // keep only the 10 most recent entries
        if (list.size() > 10) {
            // Removes from the end backwards so the remaining indices stay valid. Example: 13
            // entries give i = 2, 1, 0, which removes indices 12, 11 and 10 and keeps 0 to 9.
            for (int i = list.size() - 10 - 1; i >= 0; i--) {
                list.remove(i + 10);
            }
        }
        // The header layout is made visible only together with creating historyAdapter, so the
        // adapter exists whenever the layout can be tapped.
        if (list.size() > 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            historyAdapter = new CommunitySearchHistoryAdapter(context);
            listView.setAdapter(historyAdapter);
            historyAdapter.setHistory(list);
        } else if (list.size() == 0) {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Every close through finish, the cancel button included, hides the keyboard first.
        hideSoftInput();
        super.finish();
    }

    private void focusSearchInput() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // ALWAYS_VISIBLE asks for the keyboard to show whenever the window gains focus, and the
        // input already holds focus at that point.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 1:
                        // Clearing the input fires afterTextChanged, which turns the button back
                        // to 取消. The history is reloaded with the same ten-entry cap as
                        // loadHistory, but an empty list leaves the layout's visibility as it was.
                        editText.setText("");
                        final List<CommunitySearchEntity> list;
                        list = CommunitySearchDao.getSearchHistory();
                        if (list.size() > 10) {
                            for (int i = list.size() - 10 - 1; i >= 0; i--) {
                                list.remove(i + 10);
                            }
                        }
                        if (list.size() > 0) {
                            relativeLayout.setVisibility(View.VISIBLE);
                            historyAdapter = new CommunitySearchHistoryAdapter(context);
                            listView.setAdapter(historyAdapter);
                            historyAdapter.setHistory(list);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.community_btn_cancle:
                // The label reads 搜索 only while the input is non-empty, so keyword has been set by
                // afterTextChanged before this path can run.
                if (button.getText().equals("搜索")) {
                    startSearchResult(keyword);
                } else {
                    finish();
                }
                break;
            case R.id.search_rl:
                // Hides the header and gives the adapter an empty list. The adapter is non-null
                // here because this layout only becomes visible once an adapter has been created.
                relativeLayout.setVisibility(View.GONE);
                CommunitySearchDao.deleteAll();
                List<CommunitySearchEntity> list = CommunitySearchDao.getSearchHistory();
                if (list == null || list.size() == 0) {
                    historyList = new ArrayList<>();
                    historyAdapter.setHistory(historyList);
                }
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Blank or whitespace-only input returns
        // false and leaves the action to default handling, while a started search returns true to
        // consume it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = editText.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                return false;
            }
            startSearchResult(keyword);
            return true;
        }
        return false;
    }


}
