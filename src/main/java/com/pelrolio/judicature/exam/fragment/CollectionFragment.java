/*
 * Shows one kind of saved exam item in a list, chosen by the "type" argument (favorites, notes,
 * wrong answers or blacklist), with an edit mode for picking items to export or remove. initView
 * reads the type, builds the RecyclerView with a NotesAdapter, schedules the load through the
 * presenter, and then wires the clicks and observes the adapter's select-all state. Results come
 * back through the CollectionListView callbacks, which fill the adapter or show empty, retry or
 * toast feedback. The export button first enters edit mode. After a confirm dialog it hands the
 * adapter's ExportLawBean to an ExamUtils export with exportCallback, or to presenter.deleteItems
 * for the blacklist. Events with certain codes only set needsReload, and onResume reloads once.
 */
package com.pelrolio.judicature.exam.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.exam.ListEditor;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.BlackListActivity;
import com.pelrolio.judicature.exam.adapter.NotesAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.CollectionBean;
import com.pelrolio.judicature.exam.entity.CollectionLawEntity;
import com.pelrolio.judicature.exam.entity.ExportLawBean;
import com.pelrolio.judicature.exam.presenter.impl.ExamDataPresenterImpl;
import com.pelrolio.judicature.exam.utils.ExamUtils;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import view.CollectionListView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CollectionFragment extends ExamBaseFragment implements CollectionListView {
    @BindView(R.id.collect_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.collect_btn_layout)
    LinearLayout collectBtnLayout;
    @BindView(R.id.collect_export)
    TextView export;
    @BindView(R.id.collect_allIn)
    TextView allIn;

    /**
     * Set by onEventReceived and cleared in onResume, so several events in a row cause one reload rather
     * than one each.
     */
    private boolean needsReload = false;
    /**
     * Type codes are compared as strings with TextUtils.equals and used as switch labels, and
     * onExportClick also passes the type through Integer.parseInt, so each one is a numeric
     * string.
     */
    public static final String TYPE_FAVORITE_FIRST = "1";
    public static final String TYPE_FAVORITE_SECOND = "2";
    /**
     * Still grouped with the favorites by showNoContentTip and the export switch, but
     * setupRecyclerView gives it no export label.
     */
    @Deprecated
    public static final String TYPE_FAVORITE_THIRD = "3";
    public static final String TYPE_WRONG = "4";
    public static final String TYPE_BLACKLIST = "5";
    public static final String TYPE_NOTE_FIRST = "6";
    public static final String TYPE_NOTE_SECOND = "7";
    /**
     * Set once in initView from the "type" argument; it drives the labels, the empty tips, the
     * export call and the value sent with every load request.
     */
    private String fragmentType;
    private NotesAdapter adapter;
    /**
     * Created on the first loadData call, which initView makes, so retryLoad, the retry clicks and
     * exportChapters find it set.
     */
    private ListEditor presenter;
    /**
     * Copied from the bean's TNum when an export is confirmed, and read by exportCallback for the
     * result dialog.
     */
    private int exportCount = 0;

    private void setupRecyclerView() {
        // 根据fragment类型设置导出按钮文本
        if (TextUtils.equals(fragmentType, TYPE_WRONG)) {
            export.setText("导出错题");
        } else if (TextUtils.equals(fragmentType, TYPE_BLACKLIST)) {
            // Blacklist starts with export hidden, and setEditMode(true) shows it again with this
            // label.
            export.setVisibility(View.GONE);
            export.setText("删除");
        } else if (TextUtils.equals(fragmentType, TYPE_FAVORITE_FIRST) || TextUtils.equals(fragmentType, TYPE_FAVORITE_SECOND)) {
            export.setText("导出收藏");
        } else if (TextUtils.equals(fragmentType, TYPE_NOTE_FIRST) || TextUtils.equals(fragmentType, TYPE_NOTE_SECOND)) {
            export.setText("导出笔记");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created here, so bindListeners and observeSelectAll must run after this
        // method.
        adapter = new NotesAdapter(context, fragmentType);
        
        // 关闭条目变更动画
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        
        recyclerView.setAdapter(adapter);
    }

    /**
     * Wires the export and select-all clicks and the adapter's selection callback, and all three
     * need the adapter from setupRecyclerView.
     */
    private void bindListeners() {
        // 设置导出按钮点击事件
        export.setOnClickListener(this::onExportClick);

        // 设置全选按钮点击事件
        allIn.setOnClickListener(this::onSelectAllClick);

        // 设置适配器的选中状态变化监听
        adapter.setOnSelectionChangeListener(this::updateExportAlpha);
    }

    /**
     * Runs from initView, from onResume after a flagged event, and from onLoadFailed. With no
     * network nothing is requested and the network error view is shown instead, whose retry click
     * requests without checking again.
     */
    private void loadData() {
        if (presenter == null) {
            presenter = new ExamDataPresenterImpl(context, this);
        }

        if (NetUtils.isNetworkAvailable(context)) {
            if (recyclerView != null) {
                // Zero delay still runs the request on a later main-thread pass, after initView
                // has also bound listeners and started observing. recyclerView is null once the
                // bindings are cleared, and then nothing is requested.
                recyclerView.postDelayed(this::retryLoad, 0L);
            }
        } else {
            showNetworkErrorView(true, this::onNetRetryClick);
        }
    }

    /**
     * 监听全选状态变化，更新按钮文本
     */
    private void observeSelectAll() {
        // Each value switches allIn between the select-all and cancel-all labels through
        // updateSelectAllText.
        adapter.selectAllState().observe(this, this::updateSelectAllText);
    }

    /**
     * Order matters: setupRecyclerView creates the adapter that the listeners and the observer
     * use, and loadData only posts the request, so the request runs after the rest of this method.
     */
    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        fragmentType = bundle.getString("type");

        setupRecyclerView();
        loadData();
        bindListeners();
        
        // 观察全选状态
        observeSelectAll();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    /**
     * 返回内容视图（RecyclerView）
     */
    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        // After super.onResume, a reload left pending by onEventReceived runs once.
        super.onResume();
        // 收到相关事件后再次显示时重新加载
        if (needsReload) {
            // Cleared before reloading, so a later event sets it again for the next resume.
            needsReload = false;
            loadData();
        }
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        if (event == null) {
            return;
        }

        // These codes only mark the list stale, and the reload waits until onResume. Other codes are
        // ignored.
        if (event.getCode() == 428 || event.getCode() == 427||event.getCode()==429 || event.getCode() == 426||event.getCode()==431) {
            // 标记需要重新加载数据
            needsReload = true;
        }
    }

    /**
     * Fills the adapter and sets the buttons by list size. A non-empty list shows the buttons. An
     * empty list hides them, shows the empty tip and still replaces the adapter items, clearing
     * old rows, while a null list only shows the tip and keeps the current rows.
     */
    @Override
    public void showCollections(ArrayList<CollectionBean> dataList) {
        dismissLoadingDialog();

        // 处理空数据情况
        if (dataList != null) {
            if (dataList.size() > 0) { // 有数据时显示按钮
                // Both checks are needed: a blacklist fragment hosted by another activity, or
                // another type inside BlackListActivity, uses the local button row.
                if (context instanceof BlackListActivity && TextUtils.equals(fragmentType, TYPE_BLACKLIST)) {
                    ((BlackListActivity) context).showDeleteButton(); // 在 BlackListActivity 中显示删除按钮
                } else {
                    collectBtnLayout.setVisibility(View.VISIBLE); // 其他 Fragment 显示导出按钮
                }
            } else { // 没有数据时隐藏按钮
                if (context instanceof BlackListActivity && TextUtils.equals(fragmentType, TYPE_BLACKLIST)) {
                    ((BlackListActivity) context).hideDeleteButton(); // 在 BlackListActivity 中隐藏删除按钮
                } else {
                    collectBtnLayout.setVisibility(View.GONE); // 其他 Fragment 隐藏导出按钮
                }
                // 处理空数据
                showNoContentTip();
            }
            adapter.setItems(dataList);
        } else {
            showNoContentTip();
        }
    }

    /**
     * Converts each law into a CollectionBean, with its sections as ChapterBeans whose chapter id
     * and name come from the section id and name, and replaces the adapter items. Unlike
     * showCollections it leaves the buttons alone, and a null or empty list shows the empty view
     * without clearing the adapter.
     */
    @Override
    public void showLaws(ArrayList<CollectionLawEntity> laws) {
        dismissLoadingDialog();

        if (laws == null || laws.size() <= 0) {
            showEmptyView(true, "暂无数据", null);
            return;
        }

        ArrayList<CollectionBean> dataList = new ArrayList<>();
        for (CollectionLawEntity law : laws) {
            CollectionBean bean = new CollectionBean();
            bean.setLawId(law.getLawId());
            bean.setLawName(law.getLawName());
            bean.setQtNum(law.getQtNum());

            // A law with a null or empty section list keeps its chapter list unset rather than
            // getting an empty one.
            if (law.getLawSecList() != null && !law.getLawSecList().isEmpty()) {
                ArrayList<CollectionBean.ChapterBean> chapters = new ArrayList<>();
                for (CollectionLawEntity.LawSecListBean section : law.getLawSecList()) {
                    CollectionBean.ChapterBean chapter = new CollectionBean.ChapterBean();
                    chapter.setChapterId(section.getLawSecId());
                    chapter.setChapterName(section.getLawSecName());
                    chapter.setQtNum(section.getQtNum());
                    chapters.add(chapter);
                }
                bean.setChapterList(chapters);
            }
            
            dataList.add(bean);
        }

        adapter.setItems(dataList);
    }

    @Override
    public void showError(String message) {
        dismissLoadingDialog();

        // A null adapter counts as empty, so a full retry view replaces the list. When rows are
        // already shown, only a toast appears and the rows stay.
        boolean isEmpty = adapter == null || adapter.getItemCount() <= 0;
        if (isEmpty) {
            showRetryView(true, message, this::onDataRetryClick);
        } else {
            showToast(message);
        }
    }

    @Override
    public void onLoadFailed(String message) {
        // Leaves edit mode, reports the message and reloads. With no rows, setEditMode returns at
        // once and the buttons keep their current state.
        dismissLoadingDialog();
        // 退出编辑模式
        setEditMode(false);
        showToast(message);

        // 重新加载数据
        loadData();
    }

    /**
     * 设置编辑模式
     */
    public boolean setEditMode(boolean isEdit) {
        // 检查是否有数据
        if (adapter.getItemCount() <= 0) {
            // With no rows nothing changes, and the caller gets false just as when leaving edit
            // mode.
            return false;
        }

        // true is returned only when edit mode was entered. Entering also shows export, which
        // undoes the hiding that setupRecyclerView applies to the blacklist type.
        if (isEdit) {
            collectBtnLayout.setVisibility(View.VISIBLE);
            export.setVisibility(View.VISIBLE);
            allIn.setVisibility(View.VISIBLE);
            allIn.setText("全选");
            adapter.setEditMode(true);
            export.setAlpha(0.7f); // 初始透明度
            return true;
        } else {
            collectBtnLayout.setVisibility(View.GONE);
            export.setVisibility(View.GONE);
            allIn.setVisibility(View.GONE);
            adapter.setEditMode(false);
            return false;
        }
    }

    /**
     * 显示空数据视图
     */
    private void showNoContentTip() {
        // Only the three favorite types get the collection wording and icon; wrong answers, notes,
        // blacklist and unknown types share the generic ones.
        if (TextUtils.equals(this.fragmentType, TYPE_FAVORITE_FIRST)
                || TextUtils.equals(this.fragmentType, TYPE_FAVORITE_SECOND)
                || TextUtils.equals(this.fragmentType, TYPE_FAVORITE_THIRD)) {
            showToastWithCode("暂无收藏", R.mipmap.message_icon_empty_collect);
        } else {
            showToastWithCode("暂无内容", R.mipmap.message_icon_empty_class);
        }
    }

    /**
     * 处于选择模式时退出选择模式
     *
     * @return 是否已退出选择模式
     */
    public boolean handleBackPressed() {
        // Unlike setEditMode(false), this keeps collectBtnLayout and export visible and hides only
        // allIn, so a later export click, which checks allIn, enters edit mode again.
        if (adapter != null && adapter.isEditMode()) {
            allIn.setVisibility(View.GONE);
            adapter.setEditMode(false);
            // 重置透明度为正常状态
            export.setAlpha(1.0f);
            return true;
        }
        return false;
    }

    /**
     * 点击导出按钮事件
     */
    private void onExportClick(View view) {
        // The same button has two roles: outside edit mode it enters edit mode, and inside it
        // confirms and runs the action for the selection.
        if (adapter.isEditMode()) {
            // The adapter takes the type as an int, parsed from the numeric type string.
            ExportLawBean bean = adapter.getExportBean(Integer.parseInt(fragmentType));
            // A null bean and a TNum of zero both mean nothing is selected, so no dialog opens.
            if (bean == null || bean.getTNum() <= 0) {
                showToast("还未选择任何题目！");
                return;
            }
            
            String message = TextUtils.equals(fragmentType, TYPE_BLACKLIST) 
                ? "确定移除黑名单吗？\n移出后的题目会恢复在您的题库里" 
                : "确定导出相关内容";
            
            // 使用标准双按钮对话框
            DialogUtils.showDialog2023WithButtons(context, message
                    , "再想想", "确定", new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // 显示加载对话框
                            showLoadingDialog();

                            // 记录导出数量（用于提示）
                            exportCount = bean.getTNum();

                            // 根据类型调用不同的导出方法
                            switch (fragmentType) {
                                case TYPE_FAVORITE_FIRST:
                                case TYPE_FAVORITE_SECOND:
                                case TYPE_FAVORITE_THIRD:
                                    ExamUtils.INSTANCE.exportCollection(context, bean, exportCallback);
                                    break;

                                case TYPE_NOTE_FIRST:
                                case TYPE_NOTE_SECOND:
                                    ExamUtils.INSTANCE.exportNotes(context, bean, exportCallback);
                                    break;

                                case TYPE_WRONG:
                                    ExamUtils.INSTANCE.exportWrongQuestions(context, bean, exportCallback);
                                    break;

                                // Removal goes to presenter.deleteItems rather than ExamUtils, so
                                // exportCallback does not run for this type.
                                case TYPE_BLACKLIST:
                                    // 黑名单移除操作
                                    exportChapters(bean);
                                    break;

                                default:
                                    break;
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else {
            // 进入编辑模式
            if (allIn.getVisibility() == View.GONE) {
                // Reached only while allIn is GONE, which this method treats as not editing;
                // outside edit mode with allIn visible, the click does nothing. Unlike
                // setEditMode(true), this leaves the visibility of collectBtnLayout and export
                // unchanged.
                allIn.setText("全选");
                allIn.setVisibility(View.VISIBLE);
                adapter.setEditMode(true);
                // 设置透明度为70%
                export.setAlpha(0.7f);
            }
        }
    }

    /**
     * 点击全选按钮事件
     */
    private void onSelectAllClick(View view) {
        // The label is not set here; it follows the values observed from selectAllState.
        adapter.toggleSelectAll();
    }

    /**
     * 更新全选状态UI
     */
    private void updateSelectAllText(Boolean isAllSelected) {
        if (isAllSelected) {
            allIn.setText("取消全选");
        } else {
            allIn.setText("全选");
        }
    }

    /**
     * 更新导出按钮透明度
     */
    private void updateExportAlpha(boolean hasSelected) {
        // allIn being visible stands for edit mode. Editing with nothing selected gives 0.7, while
        // any selection, or being outside edit mode, gives 1.0.
        if (!hasSelected && allIn.getVisibility() != View.GONE) {
            // 编辑模式但未选择任何项时，显示透明度
            export.setAlpha(0.7f);
        } else {
            // 其他情况显示完全不透明
            export.setAlpha(1.0f);
        }
    }

    /**
     * 导出/处理完成回调
     */
    private final Function2<Boolean, String, Unit> exportCallback = new Function2<Boolean, String, Unit>() {
        // Receives the ExamUtils export result, and resets the alpha for success and failure
        // alike. On success the message is both the text copied and the address opened in the
        // browser.
        @Override
        public Unit invoke(Boolean success, String message) {
            // 关闭加载对话框
            dismissLoadingDialog();
            export.setAlpha(1.0f);

            // On success the dialog gets the type's title, the message and exportCount, and then
            // editing ends with allIn hidden while export stays visible for another round. On
            // failure, edit mode and the selection remain.
            if (success) {
                String title = "收藏";
                switch (fragmentType) {
                    case TYPE_WRONG:
                        title = "错题";
                        break;
                    case TYPE_NOTE_FIRST:
                    case TYPE_NOTE_SECOND:
                        title = "笔记";
                        break;
                    default:
                        title = "收藏";
                        break;
                }
                DialogUtils.showExportBookDialog(context, title, message, exportCount, new DialogUtils.ExportListener() {
                    @Override
                    public void onCopyUrl(String url) {
                        // 复制链接到剪贴板
                        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        manager.setPrimaryClip(ClipData.newPlainText(null, message));
                        showToast("复制成功");
                    }

                    @Override
                    public void onGoWeb() {
                        // 跳转到浏览器
                        Uri uri = Uri.parse(message);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });

                // 退出编辑模式
                allIn.setVisibility(View.GONE);
                adapter.setEditMode(false);

            } else {
                showToast(message);
            }
            return null;
        }
    };

    /**
     * 收集所选章节并移除黑名单
     */
    private void exportChapters(ExportLawBean exportBean) {
        // Flattens the chapter id lists of all selected laws into one request; for example, laws
        // with [a, b] and [c] give [a, b, c].
        ArrayList<String> chapterIds = new ArrayList<>();
        for (ExportLawBean.Chapter lawEntity : exportBean.getLawList()) {
            chapterIds.addAll(lawEntity.getChapterList());
        }
        // 请求移除黑名单
        presenter.deleteItems(chapterIds);
    }

    /**
     * retryLoad and the two retry clicks make the same presenter call with the base class's
     * className and this fragment's type.
     */
    private void retryLoad() {
        presenter.saveNote(BaseFragment.className, fragmentType);
    }

    private void onNetRetryClick(View view) {
        presenter.saveNote(BaseFragment.className, fragmentType);
    }

    private void onDataRetryClick(View view) {
        presenter.saveNote(BaseFragment.className, fragmentType);
    }

    
    /**
     * type is stored under "type" and read in initView. A value outside the TYPE_ constants gets
     * no export label, and the export switch does nothing for it.
     */
    public static CollectionFragment newInstance(String title, String type) {
        CollectionFragment fragment = new CollectionFragment();
        fragment.setTitle(title);

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }
}
