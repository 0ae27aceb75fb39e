/*
 * Drives a practice-plan screen with three levels of choice: a subject picked from a popup, a
 * phase picked in the first tab row, and a law picked in the second tab row, where each law is one
 * page of the view pager. initView creates the presenter and both adapters and then starts the
 * subject load. The presenter's callback stores the subjects and picks one, and
 * refreshSubjectHeader fills the phase tabs, which may in turn fill the law tabs. Picking a phase
 * tab or a subject rebuilds the lower levels from currentClass. The subject, phase and law ids
 * from the extras only steer the first selection; the phase and law ids are emptied once used.
 */
package com.pelrolio.judicature.exam.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentListPagerAdapter;
import com.pelrolio.judicature.exam.adapter.PopupTabAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.PlanListEntrty;
import com.pelrolio.judicature.exam.entity.ThreeClassListEntity;
import com.pelrolio.judicature.exam.fragment.BrushTaskCardFragment;
import com.pelrolio.judicature.exam.presenter.impl.ThreeClassListPresenterImpl;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.TabLayoutPopupWindow;
import com.pelrolio.judicature.exam.widget.FreedomSlidingTabLayout;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import app.exam.ThreeClassListPresenter;

import app.view.ClassListCallback;

import event.EventMessage;

import java.util.ArrayList;

/**
 * 刷题计划
 */
public class BrusLowhPlanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys read by handleExtras: three preselect a subject, phase and law, and the task card
     * type is handed to every law fragment.
     */
    public static final String KEY_CLASS = "class";
    public static final String KEY_PHASE = "phase";
    public static final String KEY_LAW = "law";
    public static final String KEY_TASK_CARD = "taskcard";

    @BindView(R.id.brushPlan_tabLayout)
    FreedomSlidingTabLayout firsTabLayout;
    @BindView(R.id.brushPlanLow_secondTabLayout)
    FreedomSlidingTabLayout secondTabLayout;
    @BindView(R.id.brushPlan_viewpager)
    ViewPager viewpager;
    @BindView(R.id.ablp_back)
    ImageView ablpBack;
    @BindView(R.id.brushPlan_switchSubject_img1)
    ImageView brushPlanSwitchSubjectImg1;
    @BindView(R.id.brushPlan_switchSubject_text2)
    TextView switchSubjectText;


    /**
     * Subjects from the last successful load, cleared and refilled on each one.
     */
    private ArrayList<ThreeClassListEntity> classList = new ArrayList<>();
    private ArrayList<String> phaseNames = new ArrayList<>();
    private ArrayList<String> lawNames = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String classId;//学科id
    /**
     * phaseId and lawId come from the extras and are set to empty once used, so only the first
     * build of the tabs jumps to them.
     */
    private String phaseId;//环节id
    private String lawId;//法律id
    private String taskCardType;//做题卡类型

    private TabLayoutPopupWindow subjectPopup;
    /**
     * Subject whose phases and laws are shown; null until the first successful load, and every tab
     * rebuild reads it.
     */
    private ThreeClassListEntity currentClass;
    private PopupTabAdapter subjectAdapter;
    private ThreeClassListPresenter presenter;
    private FragmentListPagerAdapter pagerAdapter;


    private ClassListCallback classListCallback = new ClassListCallback() {
        @Override
        public void onSuccess(ArrayList<ThreeClassListEntity> response) {
            // An empty list is routed to onError, so the retry view is shown instead of tabs.
            if (response.size() > 0) {
                // The dropdown arrow appears only when there is more than one subject to switch
                // to.
                if (response.size() > 1) {
                    brushPlanSwitchSubjectImg1.setVisibility(View.VISIBLE);
                }

                classList.clear();
                classList.addAll(response);

                subjectAdapter.setItems(classList);
                //选中传入的科目，没有匹配时默认第一个科目
                for (int i = 0; i < classList.size(); i++) {
                    ThreeClassListEntity classEntity = classList.get(i);
                    if (TextUtils.equals(classId, classEntity.getId())) {
                        currentClass = classEntity;
                        subjectAdapter.setSelectedIndex(i);
                        break;
                    }
                }
                // Falls back to the first subject when no loaded subject matched classId.
                if (currentClass == null) {
                    currentClass = classList.get(0);
                }
                refreshSubjectHeader();
                hideLoading();
            } else {
                onError("");
            }
        }

        @Override
        public void onError(String error) {
            // The empty view's click handler shows the loading state and requests the subjects
            // again, so a failed or empty load can be retried.
            showEmptyView(true, error, view1 -> {
                showLoading("", true);
                loadClassList();
            });
        }
    };

    /**
     * Runs when a subject is picked in the popup: it moves the phase row to its first tab, closes
     * the popup and rebuilds phases and laws for the new subject.
     */
    private PopupTabAdapter.OnPopupTabClickListener subjectItemListener = new PopupTabAdapter.OnPopupTabClickListener<ThreeClassListEntity>() {
        @Override
        public void onItemClick(View view, int position, ThreeClassListEntity data) {

            currentClass = data;

            firsTabLayout.setCurrentItem(0);

            subjectPopup.dismiss();
            refreshSubjectHeader();
        }
    };


    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        classId = extras.getString(KEY_CLASS);
        phaseId = extras.getString(KEY_PHASE);
        lawId = extras.getString(KEY_LAW);
        taskCardType = extras.getString(KEY_TASK_CARD);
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
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected View getLoadingTargetView() {
        return viewpager;
    }

    @Override
    protected void initView() {
        toolbar.setVisibility(View.GONE);
        // Popup creation is posted to the text view's queue instead of run now, because
        // initSubjectPopup reads the decor view's height, which is zero before the first layout.
        switchSubjectText.post(this::initSubjectPopupLater);
        subjectAdapter = new PopupTabAdapter();
        presenter = new ThreeClassListPresenterImpl(context, classListCallback);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // subjectAdapter and pagerAdapter are created before the load because its callback writes
        // into both.
        loadClassList();
        bindListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brush_low_plan;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.brushPlan_switchSubject_text2) {//切换科目
            // With fewer than two subjects there is nothing to switch to, so no popup opens; the
            // count also stays zero until the subjects have loaded.
            if (subjectAdapter.getItemCount() < 2) {
                return;
            }
            // The arrow is turned only when the popup opens from closed, so a click while it shows
            // does not restart the animation.
            if (!subjectPopup.isPopupShowing()) {
                rotateArrow(0, 180);
            }
            subjectPopup.show(switchSubjectText);
        } else if (id == R.id.ablp_back) {
            finish();
        }
    }

    private void loadClassList() {
        presenter.getThreeClassList();
    }

    private void rotateArrowBack() {
        // Runs when the popup is dismissed; turning on from 180 to 360 rather than back to 0 ends
        // in the same look as the start.
        rotateArrow(180, 360);
    }

    private void rotateArrow(float fromDegrees, float toDegrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(brushPlanSwitchSubjectImg1, "rotation", fromDegrees, toDegrees);
        animator.setDuration(500);
        animator.start();
    }

    private void refreshSubjectHeader() {
        switchSubjectText.setText(currentClass.getName());
        // A fresh entry carrying only the subject id; the phase and law ids are added further down
        // the chain.
        PlanListEntrty planEntry = new PlanListEntrty();
        planEntry.setClassId(currentClass.getId());
        populatePhaseTabs(currentClass.getChildren(), planEntry);
    }

    private void initSubjectPopupLater() {
        initSubjectPopup();
    }

    private void initSubjectPopup() {
        int width = ScreenUtils.getScreenWidth();
        // The popup spans the full screen width and a fifth of the window height, e.g. 400 px for
        // a 2000 px decor view.
        int height = getWindow().getDecorView().getHeight() / 5;
        subjectPopup = new TabLayoutPopupWindow(this, width, height);
        subjectPopup.setAdapter(subjectAdapter);
        subjectAdapter.setOnPopupTabClickListener(subjectItemListener);
        subjectPopup.setOnDismissListener(this::rotateArrowBack);
    }

    private void bindListeners() {
        ablpBack.setOnClickListener(this);
        switchSubjectText.setOnClickListener(this);
        firsTabLayout.setOnScrollChangeListener(new FreedomSlidingTabLayout.OnScrollChangeListener() {
            @Override
            public void onTabSelected(View tab, int position) {
                // If a previous phase left law pages, the law row and pager return to page 0
                // without animation before the list is replaced.
                if (secondTabLayout.getChildCount() > 0 && pagerAdapter.getCount() > 0) {
                    secondTabLayout.setCurrentItem(0);
                    viewpager.setCurrentItem(0, false);
                }
                PlanListEntrty planEntry = new PlanListEntrty();
                planEntry.setClassId(currentClass.getId());
                // position indexes the subject's phases directly, which holds because
                // populatePhaseTabs adds tab names in getChildren() order.
                ThreeClassListEntity.ChildrenEntityX childrenEntityX = currentClass.getChildren().get(position);
                planEntry.setPhaseId(childrenEntityX.getId());
                populateLawTabs(childrenEntityX.getChildren(), planEntry);
            }

            @Override
            public void onScrollTypeChanged(FreedomSlidingTabLayout.ScrollType scrollType) {

            }
        });
    }

    /**
     * Builds one fragment per law. planEntry is reused and its law id overwritten on each pass. It is
     * serialised to JSON straight away, so each fragment keeps its own law id.
     */
    private void populateLawTabs(ArrayList<ThreeClassListEntity.ChildrenEntityX.ChildrenEntity> laws, PlanListEntrty planEntry) {

        fragments.clear();
        lawNames.clear();
        int currentPage = 0;
        for (int i = 0; i < laws.size(); i++) {
            ThreeClassListEntity.ChildrenEntityX.ChildrenEntity children = laws.get(i);
            lawNames.add(children.getName());
            planEntry.setLawId(children.getId());
            fragments.add(BrushTaskCardFragment.newInstance(JsonUtils.toJson(planEntry), taskCardType));
            if (TextUtils.equals(lawId, children.getId())) {
                // Clearing lawId makes the passed law apply to the first build only; e.g. laws [A,
                // B, C] with lawId equal to B's id open page 1 now, and later phase switches open
                // page 0.
                lawId = "";
                currentPage = i;
            }
        }

        // The law row is bound to the pager again each time the fragment list is replaced, then
        // given names in the same order as the fragments.
        pagerAdapter.setFragments(fragments);
        secondTabLayout.setViewPager(viewpager);
        secondTabLayout.setTabData(lawNames);

        viewpager.setCurrentItem(currentPage);
        secondTabLayout.setCurrentItem(currentPage);
        secondTabLayout.notifyTabsChanged();
    }

    private void populatePhaseTabs(ArrayList<ThreeClassListEntity.ChildrenEntityX> phases, PlanListEntrty planEntry) {
        phaseNames.clear();
        int currentPage = 0;
        for (ThreeClassListEntity.ChildrenEntityX phase : phases) {
            phaseNames.add(phase.getName());
            // With phases [P0, P1, P2] and phaseId equal to P2's id, currentPage becomes 2; with
            // no match it stays 0.
            if (TextUtils.equals(phase.getId(), phaseId)) {
                currentPage = phases.indexOf(phase);
            }
        }
        firsTabLayout.setTabData(phaseNames);
        firsTabLayout.setCurrentItem(currentPage);

        // Law tabs are built here only when no phase id is pending, which holds on every call
        // after the first because phaseId is cleared below; on a first call with a passed phase
        // id, this method does not build them.
        if (TextUtils.isEmpty(phaseId)) {
            ArrayList<ThreeClassListEntity.ChildrenEntityX.ChildrenEntity> laws = phases.get(currentPage).getChildren();
            planEntry.setPhaseId(phases.get(currentPage).getId());
            populateLawTabs(laws, planEntry);
        }
        phaseId = "";
    }
}
