/*
 * Lists a law's parts in a ListView, each with test and chart actions, and adds a header for
 * resuming an unfinished practice. lazyLoad creates the PartListPresenter and fetches the parts;
 * the presenter answers through onPartsLoaded or, on failure, showToast3. A test tap stores the
 * part's papers in the papers field and opens a chooser whose chosen index selects from that field
 * before launching QuestionsActivity. A chart tap requests chart data from ExamApiClient and shows
 * it in a dialog. Both actions send a user without a token to LoginActivity, and the host must be
 * a PreciseTestActivity because the header and chooser cast the context to it.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.PreciseTestActivity;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.adapter.PreciseTestAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.db.QuestionContinueDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ChartCoordinateEntity;
import com.pelrolio.judicature.exam.entity.ChartsScoreEntity;
import com.pelrolio.judicature.exam.entity.PaperEntity;
import com.pelrolio.judicature.exam.entity.PartItemEntity;
import com.pelrolio.judicature.exam.entity.PresenterChartsEntity;
import com.pelrolio.judicature.exam.entity.QuestionForContinue;
import com.pelrolio.judicature.exam.entity.RequestPresenterChartsEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.presenter.impl.PartListPresenter;
import com.pelrolio.judicature.exam.widget.ChartDialogs;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;
import app.exam.LawPartsPresenter;
import views.PartListView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PresenterListFragment extends ExamBaseFragment implements PreciseTestAdapter.OnItemActionListener, PartListView {

    @BindView(R.id.lv_chapters)
    ListView listView;
    @BindView(R.id.fl_root)
    FrameLayout root;
    private PreciseTestAdapter chapterAdapter;
    private LawPartsPresenter presenter;
    /**
     * The resume header currently built, or null if none was; the removeHeaderView calls pass this
     * reference.
     */
    private View continueHeaderView;
    /**
     * Papers of the part last tapped in onTestClick; the chooser callback reads it later, so it
     * must match the names in the open dialog.
     */
    private ArrayList<PaperEntity> papers;

    @Override
    protected void initView() {
        initContinueHeader();
    }

    @Override
    protected void lazyLoad() {
        // The presenter exists only from here on, so the retry click and showToast3 depend on
        // lazyLoad having run.
        presenter = new PartListPresenter(context, this);
        boolean connected = NetUtils.isNetworkAvailable(context);
        if (connected) {
            if (root != null) {
                // Posted with zero delay so the loading view and the fetch start on a later
                // main-thread pass; if root is not bound, nothing is fetched.
                root.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(context.getString(R.string.common_loading_message), true);
                        presenter.fetchLawParts(className, getEncodedLawName());
                    }
                }, 0);
            }
        } else {
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the network again on each tap. While still offline the tap does
                    // nothing; once online it fetches without showing the loading view.
                    boolean connected = NetUtils.isNetworkAvailable(context);
                    if (connected) {
                        presenter.fetchLawParts(className, getEncodedLawName());
                    }
                }
            });
        }
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_presenter;
    }

    @Override
    protected View getLoadingTargetView() {
        // The root frame is the view given to the base class for loading views.
        return root;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onTestClick(PartItemEntity item) {
        // Stored in a field because the dialog callback needs the whole PaperEntity, not just its
        // name. A part with no papers does nothing, not even the login check.
        this.papers = item.getPapers();
        if (papers != null && papers.size() > 0) {
            // Names are copied in list order so the dialog index maps back to papers; picking the
            // second name selects papers.get(1).
            String[] items = new String[papers.size()];
            for (int i = 0; i < papers.size(); i++) {
                items[i] = papers.get(i).getPaperName();
            }
            // An empty token sends the user to LoginActivity instead of the chooser.
            String userId = AppApplication.getInstance().getToken();
            if(TextUtils.isEmpty(userId)){
                navigateTo(LoginActivity.class);
            }else{
                showPaperChooser(items, item.getTitle());
            }

        }
    }

    @Override
    public void onChartClick(PartItemEntity item) {
        String userId = AppApplication.getInstance().getToken();
        if(TextUtils.isEmpty(userId)){
            navigateTo(LoginActivity.class);
        }else{
            loadCharts(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved only when non-empty, so a blank title leaves no law_name entry.
        String title = getTitle2();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("law_name", title);
        }
    }

    @Override
    public void showToast3(String string) {
        // The presenter's failure path: shows a retry view with the message, and tapping it
        // fetches the parts again.
        showRetryView(true, string, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.fetchLawParts(className, getEncodedLawName());
            }
        });
    }

    @Override
    public void onPartsLoaded(ArrayList<PartItemEntity> items) {
        // Each result gets a new adapter, which replaces the whole list of parts.
        chapterAdapter = new PreciseTestAdapter(context, items, this);
        listView.setAdapter(chapterAdapter);
    }

    /**
     * Asks the activity to reload its resume record, then removes the current header and rebuilds
     * it from what getContinueQuestion returns. This way the old header never stays next to a new
     * one.
     */
    public void refreshContinueHeader(){
        ((PreciseTestActivity) context).loadContinueQuestion();
        listView.removeHeaderView(continueHeaderView);
        initContinueHeader();
    }


    private void loadCharts(PartItemEntity item) {
        showLoading(context.getString(R.string.common_loading_message), false);
        RequestPresenterChartsEntity request = new RequestPresenterChartsEntity();
        request.setLawId(getEncodedLawName());
        request.setSectionId(item.getId());
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // observer can update views; bindToLifecycle ties the stream to the fragment's lifecycle.
        ExamApiClient.getInstance(context).fetchPresenterCharts(AppApplication.getInstance().getToken(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<PresenterChartsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // not used
                    }

                    @Override
                    public void onNext(BaseResultEntity<PresenterChartsEntity> entity) {
                        LogUtils.log("onNext", "onNext");
                        // Loading is hidden first so that every branch below leaves it dismissed.
                        // A null entity or null result body shows a generic error, and a
                        // non-success result code shows the server's message.
                        hideLoading();
                        if (entity != null) {
                            if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                                PresenterChartsEntity charts = entity.getResultRntity();
                                if (charts != null) {
                                    ArrayList<ChartsScoreEntity> scoreList = charts.getScoreList();
                                    ArrayList<ChartCoordinateEntity> ylList = charts.getYlMaps();
                                    ArrayList<ChartCoordinateEntity> cgList = charts.getCgMaps();
                                    showChartsOrError(scoreList, ylList, cgList);
                                } else {
                                    showToast(context.getString(R.string.common_error_friendly_msg));
                                }
                            } else {
                                showToast(entity.getResultMsg());
                            }
                        } else {
                            showToast(context.getString(R.string.common_error_friendly_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log("onError", "onError");
                        // onNext did not run on this path, so loading must be hidden here too.
                        hideLoading();
                        showToast(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {
                        // Only logs; loading was already hidden in onNext or onError.
                        LogUtils.log("onComplete", "onComplete");
                    }
                });
    }

    /**
     * Only the score list decides whether the dialog opens; the two coordinate lists are passed
     * through as they are, even if null.
     */
    private void showChartsOrError(ArrayList<ChartsScoreEntity> scores, ArrayList<ChartCoordinateEntity> ylList, ArrayList<ChartCoordinateEntity> cgList) {
        if (scores != null) {
            drawCharts(scores, ylList, cgList);
        } else {
            showToast(context.getString(R.string.common_error_friendly_msg));
        }
    }

    private void initContinueHeader(){
        // The header is built only for a saved record with at least one answer; otherwise any
        // existing header is removed.
        QuestionForContinue continueQuestion = ((PreciseTestActivity) context).getContinueQuestion();
        if (continueQuestion != null) {
            final ArrayList<UserAnswerEntity> answers = QuestionContinueDao.extractUserAnswers(continueQuestion);
            if (answers != null && answers.size() > 0) {
                continueHeaderView = LayoutInflater.from(context).inflate(R.layout.paper_list_head_view_layout_test, null);
                final TextView continueTitle = continueHeaderView.findViewById(R.id.tv_title);
                TextView continueEnter = continueHeaderView.findViewById(R.id.tv_continue);
                listView.addHeaderView(continueHeaderView);
                continueTitle.setText(continueQuestion.getTitle());
                continueEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For answers "A", "", "C", "" with times 30, 10, 20 and 5, position ends
                        // at 2 and totalTime at 65; if no entry was answered, position stays 0.
                        long totalTime = 0;
                        int position = 0;
                        // resume at the last answered question and sum up the time spent so far
                        for (int i = 0; i < answers.size(); i++) {
                            UserAnswerEntity answer = answers.get(i);
                            if (!TextUtils.isEmpty(answer.getAnswer())) {
                                position = i;
                            }
                            totalTime += answer.getTime();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("use_total_time", totalTime);
                        bundle.putString("use_continue_title", continueQuestion.getTitle());
                        // The resume launch fixes type JQ and mode CG and uses the record's own
                        // law and exercise ids. showPaperChooser uses the current encoded law name
                        // and the activity's tab type instead.
                        bundle.putInt("distinction_kind", 0);
                        bundle.putBoolean(AppConstants.IS_CONTINUE_KEY, true);
                        bundle.putInt(AppConstants.CONTINUE_POSITION_KEY, position);
                        bundle.putParcelableArrayList(AppConstants.CONTINUE_ANSWERS_KEY, answers);
                        bundle.putString("distinction_type", "JQ");
                        bundle.putString("distinction_mode", "CG");
                        bundle.putString("law_id", continueQuestion.getLawId());
                        bundle.putString("exercise_id", continueQuestion.getExerciseId());
                        navigateForResultWithBundle(QuestionsActivity.class, 0, bundle);
                    }
                });
            }else{
                listView.removeHeaderView(continueHeaderView);
            }
        }else{
            listView.removeHeaderView(continueHeaderView);
        }
    }

    @Override
    protected void onEventReceived(EventMessage msg) {
        // event 326 carrying true removes the continue header
        if(msg != null){
            if(326 == msg.getCode()){
                // The data is cast straight to boolean, so event 326 must carry a Boolean; other
                // codes are ignored.
                boolean value = (boolean) msg.getData();
                if(value){
                    listView.removeHeaderView(continueHeaderView);
                }
            }
        }
    }

    private void drawCharts(ArrayList<ChartsScoreEntity> scores, ArrayList<ChartCoordinateEntity> ylList, ArrayList<ChartCoordinateEntity> cgList) {
        ChartDialogs.showChartDialog(context, scores, ylList, cgList);
    }

    /**
     * desc is the tapped part's title and is passed on as the paper description.
     */
    private void showPaperChooser(String[] items, final String desc) {
        DialogUtils.showOptionsDialog(context, null, items, new DialogUtils.ChoiceListener() {
            @Override
            public void onItemSelected(int which, String text) {
                // Which indexes the papers saved by the latest onTestClick, and is valid because
                // the dialog's names were built from that list in the same order.
                PaperEntity paper = papers.get(which);
                if (paper != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("distinction_kind", 0);
                    bundle.putString("law_id", getEncodedLawName());
                    bundle.putString("distinction_type", "JQ");
                    // The mode comes from the current tab of the hosting PreciseTestActivity, not
                    // from a fixed value.
                    bundle.putString("distinction_mode", ((PreciseTestActivity) context).getTabType());
                    bundle.putString("exercise_id", paper.getPaperId());
                    bundle.putString("paper_content_des", desc);
                    bundle.putString("paper_name", paper.getPaperName());
                    navigateForResultWithBundle(QuestionsActivity.class, 0, bundle);
                }
            }
        });
    }
}
