/*
 * Shows the memory-book entries for one type, law and chapter, chosen by the three intent extras,
 * as a horizontal pager of cards. A presenter fetches the list, and showList copies it into the
 * list that the adapter shares. The bottom button runs each card in two steps: the first tap marks
 * the card as analysed, the next moves on to the following card. A scroll listener tracks the
 * visible card in currentIndex, which the button and delete both use. The title bar offers delete
 * and a settings popup, and theme or text-size changes from that popup are re-applied to the
 * screen and cards.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.RememberBookDetailAdapter;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.RememberBookDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestRememberDetailEntity;
import com.pelrolio.judicature.exam.presenter.impl.RememberDetailPresenterImpl;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.KeyboardHeightObserver;
import com.pelrolio.judicature.exam.widget.QuestionBarView;
import com.pelrolio.judicature.exam.widget.SettingPopupWindow;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;

import app.exam.RememberDetailPresenter;

import view.RememberBookDetailView;

import event.EventMessage;

import java.util.ArrayList;

public class RememberBookDetailRvActivity extends ShareBaseActivity implements QuestionBarView.ItemClickListener
        , SettingPopupWindow.OnSettingChangeListener, RememberBookDetailView, View.OnClickListener {

    /**
     * Intent extra keys read by handleExtras. The three values together make up the request that
     * loads this screen's list.
     */
    public static String EXTRA_ZKG = "zkg";
    public static String EXTRA_LAW_ID = "law_id";
    public static String EXTRA_CHAPTER_ID = "chapter_id";
    
    private RecyclerView recyclerView;
    /**
     * The same list object is passed to the adapter, so it must be changed in place
     * (clear/addAll/remove) and then followed by a notify call. Replacing it would leave the
     * adapter showing the old list.
     */
    private ArrayList<RememberBookDetailEntity> entityList = new ArrayList<>();
    private RememberBookDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RememberDetailPresenter presenter;
    private SettingPopupWindow settingPopup;
    private String zkgType;
    private String lawId;
    private String chapterId;
    private QuestionBarView titleBar;
    private FrameLayout submitLayout;
    private TextView submitButton;
    /**
     * Position of the card now in view, set by the scroll listener. Both the submit button and
     * delete act on this index.
     */
    private int currentIndex = 0;
    private View submitLine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remember_book_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fl_root);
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
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        zkgType = extras.getString(EXTRA_ZKG);
        lawId = extras.getString(EXTRA_LAW_ID);
        chapterId = extras.getString(EXTRA_CHAPTER_ID);
    }


    @Override
    public void showList(ArrayList<RememberBookDetailEntity> entities) {
        // A null or empty reply is ignored and the list shown stays as it was.
        if (entities != null && entities.size() > 0) {
            entityList.clear();
            entityList.addAll(entities);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // Order matters: the views must be found before applyTheme colours them, and the adapter
        // must exist before loadData can lead to showList calling notifyDataSetChanged.
        findViews();
        initRecyclerView();
        initSettingPopup();
        applyTheme(null);
        initKeyboardListener();
        loadData();
    }

    @Override
    public void onItemClick(View v, QuestionBarView.TYPE type) {
        // With no cards there is nothing to delete or configure, so every title-bar action is
        // ignored. The SHARE branch does nothing.
        if (entityList == null || entityList.size() == 0) {
            return;
        }
        if (type == QuestionBarView.TYPE.DELETE) {
            confirmDelete();
        } else if (type == QuestionBarView.TYPE.SHARE) {

        } else if (type == QuestionBarView.TYPE.SETTING) {
            if (settingPopup == null) {
                return;
            }
            // The window is dimmed while the popup is open; the dismiss listener in
            // initSettingPopup sets the alpha back to 1.
            setWindowAlpha(0.7f);
            settingPopup.showAtLocation((View) findViewById(R.id.ll_root)
                    , Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        // Example with 3 cards: on card 1 before analysis, a tap marks it analysed and relabels
        // the button. A second tap scrolls to card 2. On card 2 (2 + 1 == 3), it only shows the
        // last-question toast.
        if (entityList.get(currentIndex).isAnalysis()) {
            if (currentIndex + 1 == entityList.size()) {
                showToast("已经是最后一题了");
                return;
            }
            layoutManager.scrollToPosition(currentIndex + 1);
        } else {
            entityList.get(currentIndex).setAnalysis(true);
            adapter.notifyItemChanged(currentIndex);
            submitButton.setText("下一题");
        }

    }

    @Override
    public void onThemeChanged(String theme) {
        // The theme is applied first and then every card is redrawn, so the cards pick up the new
        // colours.
        applyTheme(theme);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onEvent(EventMessage messageEvent) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }


    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * 确认删除
     */
    private void confirmDelete() {
        DialogUtils.showCurrencyDialog(this, "确定删除相关内容？"
                , "再想想", "确定", false, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // The delete request sends the current card's material id through
                        // loadRememberDetail. The card is then dropped here at once, without
                        // waiting for a reply.
                        RememberBookDetailEntity bookDetailEntity = entityList.get(currentIndex);
                        presenter.loadRememberDetail(activityName, zkgType,bookDetailEntity.getMaterialId());
                        // Deleting the only card closes the screen instead of leaving an empty
                        // pager. Otherwise only that item is removed, and currentIndex is left as
                        // it was until the next scroll changes it.
                        if (entityList.size() == 1) {
                            finish();
                        } else {
                            entityList.remove(currentIndex);
                            adapter.notifyItemRemoved(currentIndex);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    @Override
    public void showError(String message) {
        // The retry sends the same request that loadData builds from the three extras.
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitRememberDetail(activityName, new RequestRememberDetailEntity(zkgType, lawId, chapterId));
            }
        });
    }

    @Override
    public void showRequestMessage(String message) {
        showToast(message);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (presenter == null) {
            presenter = new RememberDetailPresenterImpl(context, this);
        }
        // A zero delay posts the load to the UI thread's queue, so it runs after initView returns.
        // Offline, the retry view sends the same request on click.
        if (NetUtils.isNetworkAvailable(context)) {
            if (titleBar != null) {
                titleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitRememberDetail(activityName, new RequestRememberDetailEntity(zkgType, lawId, chapterId));
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.submitRememberDetail(activityName, new RequestRememberDetailEntity(zkgType, lawId, chapterId));
                }
            });
        }
    }


    protected Drawable loadDrawable(int drawableId) {
        return ColorUtils2.getDrawable(context, drawableId);
    }

    /**
     * setOnScrollChangeListener on a View exists only from API 23, which is why this method and
     * initView need API level M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRecyclerView() {
        // 设置Adapter
        adapter = new RememberBookDetailAdapter(this.entityList);
        adapter.setContext(context);

        layoutManager = new LinearLayoutManager(context);
        // Horizontal cards with a PagerSnapHelper make the list page one card at a time.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 滚动后吸附到整项
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // After each scroll change, the first visible item becomes current, and the button
                // label is set to match whether that card has been analysed.
                currentIndex = layoutManager.findFirstVisibleItemPosition();
                if (entityList.get(currentIndex).isAnalysis()) {
                    submitButton.setText("下一题");
                } else {
                    submitButton.setText("提交");
                }
            }
        });
    }

    private void initSettingPopup() {
        settingPopup = new SettingPopupWindow(context);
        settingPopup.setOnSettingChangeListener(this);
        settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    private void applyTheme(String theme) {
        // With no theme passed, as on first setup, the stored "theme_style" value is used, and "1"
        // when none is stored. "2" gives night, "3" gives green, and any other value gives day.
        if (TextUtils.isEmpty(theme)) {
            theme = SpUtils.getString("theme_style"
                    , "1", context);
        }
        switch (theme) {
            case "2":
                setTheme(R.style.theme_question_night);
                break;
            case "3":
                setTheme(R.style.theme_question_green);
                break;
            default:
                setTheme(R.style.theme_question_day);
                break;
        }

        // The theme is set before these colours are read from theme attributes, and each widget is
        // recoloured to match it.
        setStatusBarDrawable(new ColorDrawable(getThemeColor(R.attr.bg_white_171A20)));
        StatusBarUtils.setStatusBarLightMode(this);

        titleBar.setTheme();

        submitLayout.setBackgroundColor(getThemeColor(R.attr.bg_ffffff_171a20_bad9bf));
        submitButton.setBackground(loadDrawable(R.drawable.bg_sub_submit));
        submitButton.setTextColor(getThemeColor(R.attr.text_ffffff_d2e1f3_ffffff));
        submitLine.setBackgroundColor(getThemeColor(R.attr.bg_f5f5f5_20242d_bad9bf));
    }


    @Override
    public void onTextSizeChanged(int textSize) {
        //这个是判断当前子项显示大小
        adapter.refreshTextSize();
    }

    private int getThemeColor(int attr) {
        return ColorUtils2.getColor(context, attr);
    }

    private Drawable loadThemeDrawable(int attr) {
        return ColorUtils2.getDrawable(context, attr);
    }

    /**
     * 初始化title-view
     */
    private void findViews() {
        // The base toolbar is hidden; the QuestionBarView takes its place, with the timer hidden
        // and delete and share buttons added.
        toolbar.setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        titleBar = (QuestionBarView) findViewById(R.id.title_bar);
        submitLayout = (FrameLayout) findViewById(R.id.fl_submit);
        submitButton = (TextView) findViewById(R.id.tv_submit);
        submitLine = findViewById(R.id.line_submit);

        titleBar.hideTimer();
        titleBar.addDeleteButton();
        titleBar.addShareButton();

        titleBar.setListener(this);
        submitButton.setOnClickListener(this);

    }

    private void initKeyboardListener() {
        KeyboardHeightObserver.register(this, new KeyboardHeightObserver.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                // The submit bar appears 100 ms after the keyboard opens, posted through titleBar,
                // but disappears at once when the keyboard closes.
                titleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitLayout.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }

            @Override
            public void onKeyboardHidden(int height) {
                submitLayout.setVisibility(View.GONE);
            }
        });
    }
}
