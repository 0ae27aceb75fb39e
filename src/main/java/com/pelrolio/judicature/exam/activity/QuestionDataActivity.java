/*
 * Shows a list of data items for one course category and question id, which arrive as extras and
 * are read in handleExtras before initView runs. initView wires a RecyclerView to the shared
 * questions list, styles the screen from a stored theme preference, and then asks the presenter
 * for data. The presenter answers through onQuestionsLoaded or showError. Adapter callbacks send
 * image taps to an image viewer and send remember add or remove actions back to the presenter,
 * whose results come back as toasts.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.EvaluationRequest;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.QuestionDataAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.QuestionDataEntity;
import com.pelrolio.judicature.exam.presenter.impl.UserDataPresenter;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;

import views.QuestionDataView;

import event.EventMessage;

import java.util.ArrayList;

public class QuestionDataActivity extends BaseActivity implements QuestionDataView, QuestionDataAdapter.QuestionListener {
    /**
     * Bundle key for the course type that handleExtras reads into courseType; the other public
     * keys below work the same way.
     */
    public static String KEY_CATEGORY = "zkg";
    public static String TYPE_FIRST = "1";
    public static String TYPE_SECOND = "2";
    public static String KEY_QUESTION_ID = "qId";
    private RecyclerView recyclerView;
    private QuestionDataAdapter questionAdapter;
    private String courseType;
    private String questionId;
    private EvaluationRequest presenter;
    /**
     * Backing list handed to the adapter at construction; onQuestionsLoaded refills this same
     * instance instead of reassigning it, so the adapter keeps seeing current data.
     */
    ArrayList<QuestionDataEntity> questions = new ArrayList<QuestionDataEntity>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_data;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.rl_root);
    }

    @Override
    protected TransitionMode getTransitionMode() {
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
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void handleExtras(Bundle bundle) {
        // Both values stay null when the extras lack these keys, and they are then passed as null
        // to every presenter call.
        courseType = bundle.getString(KEY_CATEGORY);
        questionId = bundle.getString(KEY_QUESTION_ID);
    }

    @Override
    protected void initView() {
        // Views must exist before requestData, because the request is posted through recyclerView
        // and skipped when it is null.
        setupViews();
        requestData();
    }

    private void setupViews() {
        setTitleText("配套资料");
        RelativeLayout rl_root = (RelativeLayout) findViewById(R.id.rl_root);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        questionAdapter = new QuestionDataAdapter(questions);
        questionAdapter.setContext(context);
        questionAdapter.setListener(this);
        // setTheme runs before the attribute lookups below so that the colours and drawables can
        // come from the chosen day, night or green style.
        recyclerView.setAdapter(questionAdapter);
        // Any stored value other than "2" or "3" falls back to the day theme
        switch (SpUtils.getString("theme_style", "1", context)) {
            default:
                setTheme(R.style.theme_question_day);
                break;
            case "2":
                setTheme(R.style.theme_question_night);
                break;
            case "3":
                setTheme(R.style.theme_question_green);
                break;
        }
        setStatusBarDrawable(new ColorDrawable(resolveThemeColor(R.attr.bg_white_171A20)));
        toolbar.setBackgroundColor(resolveThemeColor(R.attr.bg_white_171A20));
        StatusBarUtils.setStatusBarLightMode(this);
        leftButton.setImageDrawable(resolveThemeDrawable(R.attr.home_back_icon_pink));
        titleView.setTextColor(resolveThemeColor(R.attr.text_analysis_error));
        rl_root.setBackgroundColor(resolveThemeColor(R.attr.color_f5f5f5_171a20_c7e5cc));
    }

    private int resolveThemeColor(int colorAttrId) {
        return ColorUtils2.getAttrColor(context, colorAttrId);
    }

    private Drawable resolveThemeDrawable(int drawableAttr) {
        return ColorUtils2.getAttrDrawable(context, drawableAttr);
    }

    private void requestData() {
        // The presenter is created once and reused by the retry and error listeners, which all
        // call it directly.
        if (presenter == null) {
            presenter = new UserDataPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (recyclerView != null) {
                // The zero-delay post queues the request on the main thread after initView returns
                // instead of running it inline.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitEvaluation(activityName, courseType,questionId);
                    }
                }, 0L);
            }
        } else {
            // Offline, nothing is requested until the retry view is tapped, and that tap calls the
            // presenter without checking the network again.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.submitEvaluation(activityName, courseType,questionId);
                }
            });
        }
    }

    @Override
    public void showError(String error) {
        // Retrying resends the same activityName, courseType and questionId that the first request
        // used.
        showNetErrorView(true, error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitEvaluation(activityName, courseType,questionId);
            }
        });
    }

    @Override
    public void onQuestionsLoaded(ArrayList<QuestionDataEntity> questions) {
        // A null result keeps the current rows; an empty list clears them. For example, 3 shown
        // rows and a 0-item result leave 0 rows.
        if (questions != null) {
            this.questions.clear();
            this.questions.addAll(questions);
            questionAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onImageClick(String imageUrl) {
        Bundle bundle=new Bundle();
        bundle.putString("imgUrl",imageUrl);
        // The tapped image URL is forwarded under the "imgUrl" key for the image viewer screen.
        startActivityWithBundle(ImageViewActiviy.class,bundle);
    }

    @Override
    public void onRememberItemSaved(String message) {
        showToast(message);
    }

    @Override
    public void removeRemember(String isRemeber) {
        // The flag from the adapter is passed as the presenter's third argument, where the other
        // calls pass questionId.
        presenter.loadEvaluation(activityName, courseType,isRemeber);
    }

    @Override
    public void onRememberItemRemoved(String message) {
        showToast(message);
    }

    @Override
    public void onAddRemember(String isRemember) {
        // The save result comes back through onRememberItemSaved, which shows the message as a
        // toast.
        presenter.saveEvaluation(activityName, courseType, questionId,isRemember);
    }

}
