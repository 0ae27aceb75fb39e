/*
 * Drives the objective-question screen: each request method shows a loading indicator and forwards
 * its arguments to one interactor, which answers through onSuccess, onFailure or onError on this
 * object. Three methods (updateObjectiveState, markObjective, toggleObjective) send at once when
 * their boolean is false and post the call 1000 ms later through a Handler when it is true.
 * onSuccess updates the view for result types 0 (a question list) and 4 (a removal message).
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.os.Handler;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.interactor.impl.ObjectiveQuestionInteractorImpl;

import callback.ResultCallback;
import app.exam.ObjectiveQuestionPresenter;
import app.listener.ObjectiveQuestionInteractor;
import views.ObjectiveQuestionView;

import java.util.ArrayList;

public class ObjectiveQuestionPresenterImpl implements ObjectiveQuestionPresenter, ResultCallback<BaseResultEntity> {
    private Context context;
    private ObjectiveQuestionView view;
    private ObjectiveQuestionInteractor interactor = null;

    public ObjectiveQuestionPresenterImpl(Context context, ObjectiveQuestionView view) {
        this.context = context;
        this.view = view;
        // The interactor gets this presenter as callback and the view as well; every result below
        // depends on this wiring.
        interactor = new ObjectiveQuestionInteractorImpl(context, this, view);
    }

    @Override
    public void loadObjective(String category, String questionId) {
        // These load methods show an indicator with an empty message and forward category and id
        // unchanged.
        view.showLoading("", true);
        interactor.loadCollectedQuestions(category, questionId);
    }

    @Override
    public void loadExplanation(String category, String questionId) {
        view.showLoading("", true);
        interactor.loadNotesQuestions(category, questionId);
    }

    @Override
    public void saveObjectiveDraft(String category, String questionId) {
        view.showLoading("", true);
        interactor.loadQuestionFromJson(category, questionId);
    }

    /**
     * Failure and error both hide the indicator and show the message.
     */
    @Override
    public void onFailure(String message) {
        view.hideLoading();
        view.showError(message);
    }

    /**
     * The entity list is handed over as given; it is not copied or checked here.
     */
    @Override
    public void submitObjectiveIds(String category, ArrayList<ObjectiveQuestionIdEntity> entities) {
        view.showLoading("", true);
        interactor.submitQuestionIds(category, entities);
    }

    @Override
    public void updateObjectiveState(final String categories, final boolean collectionFlag, final String stateFlag, final String questionIds) {
        long currentSecond = System.currentTimeMillis();
        new StringBuilder().append(currentSecond).append("");
        view.showLoading("正在出题..", true);
        // with the flag set, the request is delayed by one second
        if(collectionFlag) {
            // new Handler() binds to the Looper of the calling thread, so this method must run on
            // a thread that has one, such as the main thread; the Runnable then runs on that
            // thread after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The parameters are final so the anonymous Runnable can capture them; the
                    // indicator shown above stays visible during the wait.
                    interactor.loadVipNbztQuestions(categories, collectionFlag, stateFlag, questionIds);
                }
            }, 1000);
        }else{
            // Without the flag the same request goes out immediately.
            interactor.loadVipNbztQuestions(categories, collectionFlag, stateFlag, questionIds);
        }
    }

    @Override
    public void markObjective(final String token, final boolean switchButtonFlag, final String code, final String questionID) {
        long currentSecond = System.currentTimeMillis();
        new StringBuilder().append(currentSecond).append("");
        view.showLoading("正在出题..", true);
        // Same pattern as updateObjectiveState: true delays the interactor call by 1000 ms, false
        // sends it now.
        if(switchButtonFlag) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    interactor.loadTaskCardQuestions(token, switchButtonFlag, code, questionID);
                }
            }, 1000);
        }else{
            interactor.loadTaskCardQuestions(token, switchButtonFlag, code, questionID);
        }
    }

    @Override
    public void collectObjective(String chooseFlag, String sessionId, String ids) {
        // This request is never delayed; it shows a non-empty loading message.
        view.showLoading("正在获取题目..", true);
        interactor.loadNbztQuestions(chooseFlag, sessionId, ids);
    }

    @Override
    public void toggleObjective(final String token, final boolean switchButtonFlag, final String stateCode, final String questionID) {
        long currentSecond = System.currentTimeMillis();
        new StringBuilder().append(currentSecond).append("");
        view.showLoading("正在出题..", true);
        // Third method with the delayed-send pattern, keyed on switchButtonFlag.
        if(switchButtonFlag) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    interactor.loadNbztQuestionSet(token, switchButtonFlag, stateCode, questionID);
                }
            }, 1000);
        }else{
            interactor.loadNbztQuestionSet(token, switchButtonFlag, stateCode, questionID);
        }
    }

    @Override
    public void removeObjective(String sessionId, String questionId) {
        view.showLoading("", true);
        interactor.loadCtbQuestions(sessionId, questionId);
    }

    @Override
    public void resetObjective(String category, String questionId) {
        // No indicator is shown, yet a result arriving in onSuccess still calls hideLoading.
        interactor.deleteCtbQuestion(category, questionId);
    }

    @Override
    public void submitObjectiveAnswers(String userId, String courseId, String correctCount,
                                       String correctRate, String extra) {
        view.showLoading("正在获取题目..", true);
        // The five strings are forwarded in the same order they arrive.
        interactor.loadZtssQuestions(userId, courseId, correctCount,correctRate, extra);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        long currentSecond = System.currentTimeMillis();
        new StringBuilder().append(currentSecond).append("");
        view.hideLoading();
        // Type 0 expects an ArrayList in getData; type 4 reads getResultMsg instead of the data.
        // Any other type only hides the indicator.
        if(resultType == 0) {
            ArrayList list = (ArrayList) result.getData();
            view.onQuestionsLoaded(list);
        } else if(resultType == 4){
            view.onQuestionRemoved(result.getResultMsg());
        }
    }
    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void clearObjective() {
        // Forwards without showing an indicator.
        interactor.clearAll();
    }
}
