/*
 * Shows per-law question statistics in a non-scrolling list, with three tabs that switch between
 * the categories ZT, MC and FFBX. Each category keeps its own cached list. refreshList copies the
 * current category's cache into displayList, the list the adapter holds, or asks the presenter to
 * fetch it when the cache is empty. onStatisticsLoaded files each result into the cache named by
 * its first entry's qtype and calls refreshList again. initView must run before any tab or refresh
 * handling, since it creates the adapter and the presenter.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveListActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveListActivity;
import com.pelrolio.judicature.exam.adapter.QuestionStatisticsAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.presenter.impl.QuestionStatisticsPresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;

import app.exam.QuestionStatisticsLoadPresenter;

import views.QuestionStatisticsView;

import event.EventMessage;

import java.util.ArrayList;

public class QuestionStatisticsFragment extends ExamBaseFragment implements View.OnClickListener, QuestionStatisticsView, BaseRecyclerAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    /**
     * Selected category, starting at ZT. refreshList, updateTabs and onStatisticsLoaded each
     * compare only against the strings ZT, MC and FFBX.
     */
    private String currentType = "ZT";
    private TextView ztTab,mcTab,ffbxTab;
    private QuestionStatisticsLoadPresenter presenter;

    /**
     * Per-category caches. An empty cache means the category is not loaded yet, so refreshList
     * fetches it instead of showing it.
     */
    ArrayList<HomeQuestionStatisticsEntity> ztList = new ArrayList<>();
    ArrayList<HomeQuestionStatisticsEntity> mcList = new ArrayList<>();
    ArrayList<HomeQuestionStatisticsEntity> ffbxList = new ArrayList<>();
    private  int zkgType;
    private QuestionStatisticsAdapter adapter;
    /**
     * The adapter is built on this exact instance, so it is only ever cleared and refilled.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    ArrayList< HomeQuestionStatisticsEntity >displayList=new ArrayList<HomeQuestionStatisticsEntity>();
    /**
     * Can be set before the view exists; initView applies it to the FFBX tab once the tab is
     * found.
     */
    private boolean ffbxVisible;

    /**
     * zkgType travels through the arguments Bundle so that initView can read it back with getInt.
     */
    public static QuestionStatisticsFragment newInstance(String title,int zkgType) {
        QuestionStatisticsFragment fragment = new QuestionStatisticsFragment();
        fragment.setTitle(title);
        Bundle argument = new Bundle();
        argument.putInt("zkgType", zkgType);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ztss;
    }

    /**
     * With a non-empty cache, replaces the rows and refreshes the adapter. Otherwise it only
     * starts a fetch and leaves displayList as it is, so the previous category's rows stay on
     * screen until onStatisticsLoaded files the result and calls back here.
     */
    private void refreshList() {
        if (TextUtils.equals(currentType,"ZT")){
            if (ztList.size()>0){
                displayList.clear();
                displayList.addAll(ztList);
                adapter.refreshData();
            }else{
                presenter.fetchQuestionStatistics(BaseFragment.className,currentType,zkgType);
            }
        }else if (TextUtils.equals(currentType,"MC")){
            if (mcList.size()>0){
                displayList.clear();
                displayList.addAll(mcList);
                adapter.refreshData();
            }else{
                presenter.fetchQuestionStatistics(BaseFragment.className,currentType,zkgType);
            }
        }else if (TextUtils.equals(currentType,"FFBX")){
            if (ffbxList.size()>0){
                displayList.clear();
                displayList.addAll(ffbxList);
                adapter.refreshData();
            }else{
                presenter.fetchQuestionStatistics(BaseFragment.className,currentType,zkgType);
            }
        }
    }

    /**
     * Marks exactly one tab as selected for a known category. Any other value leaves all three
     * tabs as they were.
     */
    private void updateTabs(){
        if (TextUtils.equals(currentType,"ZT")){
            ztTab.setSelected(true);
            mcTab.setSelected(false);
            ffbxTab.setSelected(false);
        }else if (TextUtils.equals(currentType,"MC")){
            ztTab.setSelected(false);
            mcTab.setSelected(true);
            ffbxTab.setSelected(false);
        }else if (TextUtils.equals(currentType,"FFBX")){
            ztTab.setSelected(false);
            mcTab.setSelected(false);
            ffbxTab.setSelected(true);
        }
    }

    /**
     * Null or empty results are ignored, so an empty fetch changes nothing. The target cache comes
     * from the first entry's qtype, not from currentType. For example, an MC response arriving
     * after the user switched to ZT fills mcList, and the following refreshList still shows ZT.
     */
    @Override
    public void onStatisticsLoaded(ArrayList<HomeQuestionStatisticsEntity> chapterPointTreeEntityList) {
        if (chapterPointTreeEntityList != null && chapterPointTreeEntityList.size() > 0) {
            chapterPointTreeEntityList.get(0).getZkg();
            String qtype = chapterPointTreeEntityList.get(0).getQtype();
            if (TextUtils.equals(qtype, "ZT")) {
                ztList.clear();
                ztList.addAll(chapterPointTreeEntityList);
            } else if (TextUtils.equals(qtype, "MC")) {
                mcList.clear();
                mcList.addAll(chapterPointTreeEntityList);
            } else if (TextUtils.equals(qtype, "FFBX")) {
                ffbxList.clear();
                ffbxList.addAll(chapterPointTreeEntityList);
            }
            refreshList();
        }
    }

    /**
     * Clearing every cache forces the closing refreshList to refetch the current category. The
     * adapter refresh is guarded because adapter is still null before initView.
     */
    public void resetData(){
        ztList.clear();
        mcList.clear();
        ffbxList.clear();
        displayList.clear();
        try {
            adapter.refreshData();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        refreshList();
    }

    /**
     * Hiding the tab while FFBX is selected falls back to ZT, so the list never shows a category
     * whose tab is gone. With no view yet, only the flag is stored.
     */
    public void setFfbxVisible(boolean visible) {
        this.ffbxVisible = visible;
        if (ffbxTab!=null){
            if (ffbxVisible){
                ffbxTab.setVisibility(View.VISIBLE);
            }else{
                ffbxTab.setVisibility(View.GONE);
                if (TextUtils.equals(currentType,"FFBX")) {
                    currentType = "ZT";
                    updateTabs();
                    refreshList();
                }
            }
        }
    }

    /**
     * Without a token every click goes to login. position indexes displayList. A row click opens
     * the objective or subjective list with the law id, law name and current category. The
     * continue button resumes that row's history entry. A zkgType matching neither constant does
     * nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            navigateTo(LoginActivity.class);
        } else {
            if (view.getId() == R.id.rl_ztss_item) {
                String lawId = displayList.get(position).getLawId();
                Bundle argument = new Bundle();
                argument.putString(ObjectiveListActivity.LAW_ID_KEY, lawId);
                argument.putString(AppConstants.LAW_NAME_KEY, displayList.get(position).getLawName());
                argument.putString(AppConstants.QUESTION_TYPE_KEY, currentType);
                if (zkgType== AppConstants.TYPE_OBJECTIVE) {
                    navigateToWithBundle(ObjectiveListActivity.class, argument);
                }else if (zkgType==AppConstants.TYPE_SUBJECTIVE){
                    navigateToWithBundle(SubjectiveListActivity.class,argument);
                }
            } else if (view.getId() == R.id.tv_continue) {
                if(zkgType==AppConstants.TYPE_OBJECTIVE){
                    ExamPageLauncher.resumeFromHistory(context,displayList.get(position).getHistoryEntity());
                }else if (zkgType==AppConstants.TYPE_SUBJECTIVE){
                    QuestionTextUtils.openQuestionHistory(context, displayList.get(position).getHistoryEntity());
                }
            }
        }
    }

    /**
     * Tab ids map as tv_zt to ZT, tv_mn to MC and tv_zx to FFBX. Each change reselects the tabs
     * and then reloads the list.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_zt){
            currentType="ZT";
            updateTabs();
            refreshList();
        }else if (v.getId()==R.id.tv_mn){
            currentType="MC";
            updateTabs();
            refreshList();
        }else if (v.getId()==R.id.tv_zx){
            currentType="FFBX";
            updateTabs();
            refreshList();
        }

    }

    @Override
    protected void initView() {
        // getArguments() is non-null only when the fragment was built through newInstance or given
        // arguments some other way.
        zkgType = getArguments().getInt("zkgType");
        ztTab = rootView.findViewById(R.id.tv_zt);
        mcTab = rootView.findViewById(R.id.tv_mn);
        ffbxTab = rootView.findViewById(R.id.tv_zx);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        ztTab.setOnClickListener(this);
        mcTab.setOnClickListener(this);
        ffbxTab.setOnClickListener(this);

        adapter = new QuestionStatisticsAdapter(displayList);

        // Vertical scrolling and nested scrolling are turned off so that the list scrolls together
        // with its enclosing layout rather than on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Clicks are registered per child id, and onItemClick tells the two apart with
        // view.getId().
        adapter.setOnItemClickListener(R.id.rl_ztss_item,this);
        adapter.setOnItemClickListener(R.id.tv_continue,this);

        // The presenter must exist before the refreshList below, because the caches start empty
        // and that call fetches through it.
        presenter = new QuestionStatisticsPresenter(context, this);
        ffbxTab.setVisibility(ffbxVisible ? View.VISIBLE : View.GONE);


        updateTabs();
        refreshList();
    }

    /**
     * Pause, resume and lazyLoad do nothing here, since loading starts in initView.
     */
    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        // With the event bus off, onEventReceived is left empty.
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage message) {

    }

    @Override
    protected View getLoadingTargetView() {
        // Returning null means no view is given to the base class as a loading target.
        return null;
    }

    @Override
    protected void lazyLoad() {

    }
}
