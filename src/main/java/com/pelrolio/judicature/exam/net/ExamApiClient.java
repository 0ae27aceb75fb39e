/*
 * Wraps a Retrofit-generated RetrofitInterface behind a lazily created singleton, so the app's
 * screens can talk to the exam backend through one shared HTTP stack. initService builds a single
 * OkHttpClient with 15-second timeouts, a persistent cookie jar and three application
 * interceptors. It then creates the interface with Gson conversion and RxJava2 call adapters and
 * stores it in a static field that whichever instance is current shares. Many methods turn a
 * request entity into a JSON string with JsonUtils.toJson and forward it. The Observable-returning
 * methods are already switched to the io scheduler for the call and the main thread for results,
 * while the rest hand back unexecuted Calls. Every response passes through a login check that can
 * bring MainActivity forward with a single_login extra.
 */
package com.pelrolio.judicature.exam.net;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.entity.AllNotReadNumEntity;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.AnswerDetailEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportCollectionEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.BannerEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.BkglInfoEntity;
import com.pelrolio.judicature.exam.entity.BkglInfoEntryEntity;
import com.pelrolio.judicature.exam.entity.BkglTabListEntity;
import com.pelrolio.judicature.exam.entity.CautionEntity;
import com.pelrolio.judicature.exam.entity.ChapterDataEntity;
import com.pelrolio.judicature.exam.entity.ChapterDataEntry;
import com.pelrolio.judicature.exam.entity.CheckedUserIsVipEntity;
import com.pelrolio.judicature.exam.entity.ClockInEntity;
import com.pelrolio.judicature.exam.entity.CodeEntity;
import com.pelrolio.judicature.exam.entity.CollectionBean;
import com.pelrolio.judicature.exam.entity.CollectionLawEntity;
import com.pelrolio.judicature.exam.entity.CommunityHomeEntity;
import com.pelrolio.judicature.exam.entity.CommuntiyQuestionEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.DbUpdateInfoEntity;
import com.pelrolio.judicature.exam.entity.DbUpdateSccessEntity;
import com.pelrolio.judicature.exam.entity.ErrorQuestionsEntity;
import com.pelrolio.judicature.exam.entity.ErrorsDetailsEntity;
import com.pelrolio.judicature.exam.entity.ExaminationPaperEntity;
import com.pelrolio.judicature.exam.entity.ExportLawBean;
import com.pelrolio.judicature.exam.entity.GameLawsEntity;
import com.pelrolio.judicature.exam.entity.GameNodeEntity;
import com.pelrolio.judicature.exam.entity.GameSectionEntity;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.entity.GamesQuestionsEntity;
import com.pelrolio.judicature.exam.entity.GetOrderNoEntry;
import com.pelrolio.judicature.exam.entity.GetPayParamsEntity;
import com.pelrolio.judicature.exam.entity.GrowthProcessEntity;
import com.pelrolio.judicature.exam.entity.HistoryEntity;
import com.pelrolio.judicature.exam.entity.HomeFragmentDataEntity;
import com.pelrolio.judicature.exam.entity.HomeFunctionListEntity;
import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.entity.IconEntity;
import com.pelrolio.judicature.exam.entity.InteractAnswerEntity;
import com.pelrolio.judicature.exam.entity.InteractQuestionEntity;
import com.pelrolio.judicature.exam.entity.LawEntryEntity;
import com.pelrolio.judicature.exam.entity.LawIdEntity;
import com.pelrolio.judicature.exam.entity.LawImgEntity;
import com.pelrolio.judicature.exam.entity.LoginEnterEntity;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.LoginJustEntity;
import com.pelrolio.judicature.exam.entity.LoginPhoneCodeEnterEntity;
import com.pelrolio.judicature.exam.entity.MeansStatusEntity;
import com.pelrolio.judicature.exam.entity.MessageEntity;
import com.pelrolio.judicature.exam.entity.MockHistoryEntity;
import com.pelrolio.judicature.exam.entity.MockListEntity;
import com.pelrolio.judicature.exam.entity.MockTestRvEntity;
import com.pelrolio.judicature.exam.entity.MockVipEntry;
import com.pelrolio.judicature.exam.entity.MockZgVipIdsEntity;
import com.pelrolio.judicature.exam.entity.MyReplayDetailEntity;
import com.pelrolio.judicature.exam.entity.MyReplayEntity;
import com.pelrolio.judicature.exam.entity.NotesRequestEntity;
import com.pelrolio.judicature.exam.entity.NotificationDetailEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveListEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveMatchingInformationEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveNbztQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.PartItemEntity;
import com.pelrolio.judicature.exam.entity.PastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.entity.PastExamsEntity;
import com.pelrolio.judicature.exam.entity.PastPaperEntity;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.PresenterChartsEntity;
import com.pelrolio.judicature.exam.entity.QuestionAdEntity;
import com.pelrolio.judicature.exam.entity.QuestionDataEntity;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.QuestiondetailEntity;
import com.pelrolio.judicature.exam.entity.QuestionsBankEntity;
import com.pelrolio.judicature.exam.entity.RankingCityEntity;
import com.pelrolio.judicature.exam.entity.RankingScoreEntity;
import com.pelrolio.judicature.exam.entity.RegisterEntity;
import com.pelrolio.judicature.exam.entity.RememberBookDetailEntity;
import com.pelrolio.judicature.exam.entity.RememberBookEntityAll;
import com.pelrolio.judicature.exam.entity.ReplyCardEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.RequestAllPostEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerReportEntity;
import com.pelrolio.judicature.exam.entity.RequestAreaEntity;
import com.pelrolio.judicature.exam.entity.RequestBindCodeEntity;
import com.pelrolio.judicature.exam.entity.RequestBindEmailEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionOrCancleEntity;
import com.pelrolio.judicature.exam.entity.RequestCommunityHomeEntity;
import com.pelrolio.judicature.exam.entity.RequestCtbQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestDataTableEntity;
import com.pelrolio.judicature.exam.entity.RequestDeleteCtbEntity;
import com.pelrolio.judicature.exam.entity.RequestEduceEntity;
import com.pelrolio.judicature.exam.entity.RequestErrorEntity;
import com.pelrolio.judicature.exam.entity.RequestErrorQuestionsEntity;
import com.pelrolio.judicature.exam.entity.RequestErrorsDetailsEntity;
import com.pelrolio.judicature.exam.entity.RequestExamHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestExamYears;
import com.pelrolio.judicature.exam.entity.RequestForgetPasswordEntity;
import com.pelrolio.judicature.exam.entity.RequestGameIdsEntity;
import com.pelrolio.judicature.exam.entity.RequestGameLawOrUserInfoEntity;
import com.pelrolio.judicature.exam.entity.RequestGameSectionEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestHomeQuestionRecordEntity;
import com.pelrolio.judicature.exam.entity.RequestHotPostEntity;
import com.pelrolio.judicature.exam.entity.RequestIdeaEntity;
import com.pelrolio.judicature.exam.entity.RequestIdsPresenterEntity;
import com.pelrolio.judicature.exam.entity.RequestIssueEntity;
import com.pelrolio.judicature.exam.entity.RequestLawEntrySecEntity;
import com.pelrolio.judicature.exam.entity.RequestMessageManageEntity;
import com.pelrolio.judicature.exam.entity.RequestMyReplayDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestNodeEntity;
import com.pelrolio.judicature.exam.entity.RequestNotificationDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestNotificationEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveListEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveNbztEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveQuestionDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveZtssEntity;
import com.pelrolio.judicature.exam.entity.RequestPageEntity;
import com.pelrolio.judicature.exam.entity.RequestPageNoEntity;
import com.pelrolio.judicature.exam.entity.RequestPasswordEntity;
import com.pelrolio.judicature.exam.entity.RequestPastExamEntity;
import com.pelrolio.judicature.exam.entity.RequestPastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.entity.RequestPastPaperListEntity;
import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestPayParamsEntity;
import com.pelrolio.judicature.exam.entity.RequestPostErrorEntity;
import com.pelrolio.judicature.exam.entity.RequestPresenterChartsEntity;
import com.pelrolio.judicature.exam.entity.RequestQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestQuestiondetailEntity;
import com.pelrolio.judicature.exam.entity.RequestRegIdEntity;
import com.pelrolio.judicature.exam.entity.RequestRegisterEntity;
import com.pelrolio.judicature.exam.entity.RequestReplyCardEntity;
import com.pelrolio.judicature.exam.entity.RequestReplyOneEntity;
import com.pelrolio.judicature.exam.entity.RequestReportEntity;
import com.pelrolio.judicature.exam.entity.RequestReportFromHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestSearchEntity;
import com.pelrolio.judicature.exam.entity.RequestSearchEntityNew;
import com.pelrolio.judicature.exam.entity.RequestSearchExamEntity;
import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;
import com.pelrolio.judicature.exam.entity.RequestSolutionEntity;
import com.pelrolio.judicature.exam.entity.RequestStudyRecordEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectTopicIdEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;
import com.pelrolio.judicature.exam.entity.RequestTieziEntity;
import com.pelrolio.judicature.exam.entity.RequestTongwenEntity;
import com.pelrolio.judicature.exam.entity.RequestTopicPlanEntity;
import com.pelrolio.judicature.exam.entity.RequestUpdateDataBaseEntity;
import com.pelrolio.judicature.exam.entity.RequestUpdateEntity;
import com.pelrolio.judicature.exam.entity.RequestUserAnswerEntity;
import com.pelrolio.judicature.exam.entity.RequestZanEntity;
import com.pelrolio.judicature.exam.entity.ScoreDetailsEntity;
import com.pelrolio.judicature.exam.entity.SearchEntity;
import com.pelrolio.judicature.exam.entity.SearchResultItemEntity;
import com.pelrolio.judicature.exam.entity.ShareEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.SplashEntity;
import com.pelrolio.judicature.exam.entity.StudyRecordEntity;
import com.pelrolio.judicature.exam.entity.SubjectTopicContentAnalusisEntity;
import com.pelrolio.judicature.exam.entity.SubjectTopicContentEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveMntListEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityHistoryDetailEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityHistoryEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityTopicEntity;
import com.pelrolio.judicature.exam.entity.TaskCardObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.TaskInformationEntity;
import com.pelrolio.judicature.exam.entity.TaskPlanEntry;
import com.pelrolio.judicature.exam.entity.TextLooperEntity;
import com.pelrolio.judicature.exam.entity.ThreeClassListEntity;
import com.pelrolio.judicature.exam.entity.TieziContentEntity;
import com.pelrolio.judicature.exam.entity.TopicAnalysisEntity;
import com.pelrolio.judicature.exam.entity.TopicPlanEntity;
import com.pelrolio.judicature.exam.entity.TrackEntity;
import com.pelrolio.judicature.exam.entity.UpdateDataBaseEntity;
import com.pelrolio.judicature.exam.entity.UpdateEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.entity.UserPermissionEntity;
import com.pelrolio.judicature.exam.entity.VipClassEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;
import com.pelrolio.judicature.exam.entity.YearItemEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity;
import com.pelrolio.judicature.exam.update.UpdateInfo;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.LogUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.annotations.NonNull;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import io.reactivex.functions.Function;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求封装类
 */
public class ExamApiClient {

    private String sessionId;
    /**
     * Static, so the interface built by the most recent initService is the one used by every
     * ExamApiClient reference, including ones obtained before resetInstance.
     */
    private static RetrofitInterface retrofitApi;
    /**
     * Fallback charset for decoding response bodies in the login interceptor when the Content-Type
     * header carries no charset.
     */
    private final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Holds the singleton; getInstance fills it on first use and resetInstance clears it so the
     * next getInstance builds a fresh client, cookie jar and interface.
     */
    private static volatile ExamApiClient instance;
    /**
     * Created in initService and given to OkHttp, so cookies set by responses are sent back on
     * later requests; getCookieJar exposes it and clearCookies empties it.
     */
    private PersistentCookieJar cookieJar;

    /**
     * Private so that instances come only from getInstance; the context given here is retained by
     * the cookie persistor and both custom interceptors for the life of the instance.
     */
    private ExamApiClient(Context context) {
        initService(context);
    }

    /**
     * Builds the whole network stack in a fixed order: cookie jar first, then the client with
     * timeouts and interceptors, and finally the Retrofit interface that depends on that client.
     */
    private void initService(Context context) {
        // The jar combines an in-memory SetCookieCache with a SharedPrefsCookiePersistor built
        // from the context, so stored cookies are tied to the app's preferences rather than to
        // this object alone.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        // The same 15 applies separately to connect, read and write, so a slow upload and a slow
        // response are each allowed 15 seconds.
        long outTime = 15;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(outTime, TimeUnit.SECONDS)
                .readTimeout(outTime, TimeUnit.SECONDS).writeTimeout(outTime, TimeUnit.SECONDS)
                .cookieJar(cookieJar);
        LogUtils.log("outTime", outTime + "");
        System.out.println("hahahahaha   outTime -> " + outTime);
        //配置一个拦截器，记录请求日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        //自定义日志级别
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // At Level.NONE the logging interceptor passes requests through without writing anything;
        // raising the level is enough to start logging, because the interceptor is already in the
        // chain.
        builder.addInterceptor(loggingInterceptor);
        //set global header
        builder.addInterceptor(createHeaderInterceptor(context));
        // Application interceptors run in the order added: logging, then headers, then the login
        // check, which therefore sees the request already carrying the custom headers and receives
        // the server's response before the other two do.
        builder.addInterceptor(createLoginInterceptor(context));
        OkHttpClient okHttpClient = builder.build();
        // Gson converts JSON responses into the entity types and the RxJava2 adapter lets
        // interface methods return Observable as well as Call. The base URL comes from the system
        // property exam.api.base when set, else a built-in default; Retrofit requires it to end
        // with a slash.
        retrofitApi = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("exam.api.base", "http://exam-api.example/hdapp/a/"))
                .client(okHttpClient)
                .build()
                .create(RetrofitInterface.class);
    }

    /**
     * The first call builds the client from its context; later calls return the same object and
     * ignore their argument, so the context that stays in use is the one from the first call after
     * start-up or after resetInstance.
     */
    public static ExamApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ExamApiClient(context);
        }
        return instance;
    }

    /**
     * Calls getBanner with a null argument and delivers the banner list inside BaseResultEntity,
     * whose result code travels with the data.
     */
    public Observable<BaseResultEntity<ArrayList<BannerEntity>>> fetchBanners() {
        // The HTTP call starts only when someone subscribes. RxJava applies the subscribeOn
        // nearest the source, so the call runs on Schedulers.io() and disposal also happens on io.
        // onNext and onError are delivered on the Android main thread, so observers can update
        // views directly.
        return retrofitApi.getBanner(null).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<BannerEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<BannerEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        // Re-emitting the caught throwable through Observable.error leaves the
                        // failure unchanged, so HTTP and connection errors reach the subscriber's
                        // onError as the original exception.
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 获取ids 题目内容
     */
    public Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> fetchMkQuestionsByIds(RequestObjectiveQuestionDetailEntity requestObjectiveQuestionDetailEntity) {
        // Returns an unexecuted Call; nothing is sent until the caller runs execute or enqueue,
        // and a Retrofit Call can be run only once, so a retry needs clone().
        return retrofitApi.getMkQuestionsByIds(JsonUtils.toJson(requestObjectiveQuestionDetailEntity));
    }

    /**
     * cp1历史记录的列表
     */
    public Observable<BaseResultEntity<ArrayList<HistoryEntity>>> fetchCp1History(RequestHistoryEntity requestHistoryEntity) {
        // Serializes the history request with JsonUtils.toJson and sends it to getCP1HistoryList;
        // the list of HistoryEntity reaches the observer on the main thread.
        return retrofitApi.getCP1HistoryList(JsonUtils.toJson(requestHistoryEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<HistoryEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<HistoryEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * CP2历史记录列表
     */
    public Observable<BaseResultEntity<ArrayList<HistoryEntity>>> fetchCp2History(RequestHistoryEntity requestHistoryEntity) {
        // Same request entity type as fetchCp1History but sent to getCP2HistoryList, so the two
        // histories differ only in the endpoint the interface maps them to.
        return retrofitApi.getCP2HistoryList(JsonUtils.toJson(requestHistoryEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<HistoryEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<HistoryEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 注意事项
     */
    public Observable<BaseResultEntity<CautionEntity>> fetchCaution() {
        // Takes no caller input; getCaution is called with null and the single CautionEntity is
        // delivered on the main thread.
        return retrofitApi.getCaution(null).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<CautionEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<CautionEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    //主观题答案解析列表
    public Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> fetchSubjectiveAnswerReports(RequestSubjectiveQuestionEntity subjectiveQuestionEntity) {
        // Shares RequestSubjectiveQuestionEntity with the two methods below; only the interface
        // method differs, and each returns a Call the caller must run.
        return retrofitApi.getSubjectiveAnswerReportList(JsonUtils.toJson(subjectiveQuestionEntity));
    }

    //主观题id列表
    public Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> fetchSubjectiveQuestionIds(RequestSubjectiveQuestionEntity subjectiveQuestionEntity) {
        // Returns id entities rather than question content, so callers typically pair it with
        // fetchSubjectiveQuestionsById for the bodies.
        return retrofitApi.getSubjectiveQuestionIds(JsonUtils.toJson(subjectiveQuestionEntity));
    }

    //主观题答案题目内容列表
    public Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> fetchSubjectiveQuestionsById(RequestSubjectiveQuestionEntity subjectiveQuestionEntity) {
        // Serializes the same request entity type as the id lookup and returns full
        // SubjectiveQuestionEntity items through an unexecuted Call.
        return retrofitApi.getSubjectiveQuestionsById(JsonUtils.toJson(subjectiveQuestionEntity));
    }

    //获取收藏列表及信息
    public Observable<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>> fetchCollectQuestionIds(RequestErrorQuestionsEntity collectQuestionsEntity) {
        // Reuses RequestErrorQuestionsEntity, the type the error-question lookup also takes; the
        // result is typed as a List of ExaminationPaperEntity.QuestionsEntity.
        return retrofitApi.getCollectQuestionIds(JsonUtils.toJson(collectQuestionsEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 专题突破  专题过关
     */
    public Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> fetchObjectiveNbztQuestionIds(RequestObjectiveNbztEntity objectiveNbztEntity) {
        // Returns a single ObjectiveNbztQuestionIdEntity rather than a list, wrapped in
        // BaseResultEntity, through an unexecuted Call.
        return retrofitApi.getObjectiveNbztQuestionIds(JsonUtils.toJson(objectiveNbztEntity));
    }

    /**
     * 任务卡主观题历史记录列表
     */
    public Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> fetchTaskCardPastSubjectiveHistory(RequestPastSubjectiveHistoryEntity pastSubjectiveHistoryEntity) {
        // Sends the history request as JSON and returns a Call yielding a list of
        // PastSubjectiveHistoryEntity.
        return retrofitApi.getTaskCardPastSubjectiveHistory(JsonUtils.toJson(pastSubjectiveHistoryEntity));
    }

    /**
     * 获取ids 题目内容
     */
    public Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> fetchObjectiveQuestionsById(RequestObjectiveQuestionDetailEntity objectiveQuestionDetail) {
        // Same request and result types as fetchMkQuestionsByIds, but routed to
        // getObjectiveQuestionsById.
        return retrofitApi.getObjectiveQuestionsById(JsonUtils.toJson(objectiveQuestionDetail));
    }

    /**
     * 专题突破  专题训练
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> fetchObjectiveZtssQuestionIds(RequestObjectiveZtssEntity objectiveZtssEntity) {
        // Unlike the Nbzt lookup above, this one yields a list of ObjectiveQuestionIdEntity.
        return retrofitApi.getObjectiveZtssQuestionIds(JsonUtils.toJson(objectiveZtssEntity));
    }

    //获取试卷测试记录
    public Observable<BaseResultEntity<ArrayList<PastExamsEntity>>> fetchPastExams(RequestPastExamEntity pastExamEntity) {
        // Sends RequestPastExamEntity as JSON and emits the PastExamsEntity list on the main
        // thread; failures surface through onError unchanged.
        return retrofitApi.getPastExam(JsonUtils.toJson(pastExamEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<PastExamsEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<PastExamsEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    //获取错题id列表及信息
    public Observable<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>> fetchErrorQuestionIds(RequestErrorQuestionsEntity errorQuestionsEntity) {
        // Shares its request entity type and result shape with fetchCollectQuestionIds; the two
        // differ only in the interface method called.
        return retrofitApi.getErrorQuestionIds(JsonUtils.toJson(errorQuestionsEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    //获取历年真题获取试卷列表
    public Observable<BaseResultEntity<ArrayList<PastPaperEntity>>> fetchPastPapers(RequestPastPaperListEntity pastPaperListEntity) {
        // Emits the PastPaperEntity list for the serialized paper-list request, using the
        // io-then-main threading of the other fetch methods.
        return retrofitApi.getPastPaperList(JsonUtils.toJson(pastPaperListEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<PastPaperEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<PastPaperEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Yields one ExaminationPaperEntity for a RequestIdsPresenterEntity, the same pairing
     * fetchExamQuestionIds and fetchQuestionIds use with different endpoints.
     */
    public Observable<BaseResultEntity<ExaminationPaperEntity>> fetchExamPartQuestionIds(RequestIdsPresenterEntity requestIdsPresenterEntity) {
        return retrofitApi.getExamPartQuestionIds(JsonUtils.toJson(requestIdsPresenterEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ExaminationPaperEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ExaminationPaperEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    //全部考试年份
    public Observable<BaseResultEntity<List<YearItemEntity>>> fetchPastYears(RequestExamYears requestExamYears) {
        // Emits a List of YearItemEntity for the serialized RequestExamYears.
        return retrofitApi.getPastYears(JsonUtils.toJson(requestExamYears)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<List<YearItemEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<List<YearItemEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 获取试卷ids
     */
    public Observable<BaseResultEntity<ExaminationPaperEntity>> fetchExamQuestionIds(RequestIdsPresenterEntity requestIdsPresenterEntity) {
        // Same input and output types as fetchExamPartQuestionIds, sent to getExamQuestionIds
        // instead.
        return retrofitApi.getExamQuestionIds(JsonUtils.toJson(requestIdsPresenterEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ExaminationPaperEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ExaminationPaperEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * The result is a raw BaseResultEntity with no typed payload, so the observer can only inspect
     * the status fields it carries.
     */
    public Observable<BaseResultEntity> addCollect(RequestCollectEntity requestCollectEntity) {
        return retrofitApi.addCollect(JsonUtils.toJson(requestCollectEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Emits a list of SolutionEntity for the serialized RequestSolutionEntity;
     * fetchGameQuestionsSolution and fetchQuestionsSolution take the same types.
     */
    public Observable<BaseResultEntity<ArrayList<SolutionEntity>>> fetchExamQuestionsSolution(RequestSolutionEntity entity) {
        return retrofitApi.getExamQuestionsSolution(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<SolutionEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<SolutionEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Emits one GamesQuestionsEntity for the serialized game ids request.
     */
    public Observable<BaseResultEntity<GamesQuestionsEntity>> fetchGameIds(RequestGameIdsEntity entity) {
        return retrofitApi.getGameIds(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<GamesQuestionsEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<GamesQuestionsEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Emits a GameLawsEntity list; RequestGameLawOrUserInfoEntity is also the input of
     * fetchGameUserInfos.
     */
    public Observable<BaseResultEntity<ArrayList<GameLawsEntity>>> fetchGameLaws(RequestGameLawOrUserInfoEntity entity) {
        return retrofitApi.getGameLaws(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<GameLawsEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<GameLawsEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Posts the serialized error entity and yields a raw BaseResultEntity with no typed payload.
     */
    public Observable<BaseResultEntity> submitError(RequestErrorEntity entity) {
        return retrofitApi.submitError(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Emits a list of GameNodeEntity for the serialized node request.
     */
    public Observable<BaseResultEntity<ArrayList<GameNodeEntity>>> fetchGameNode(RequestNodeEntity entity) {
        return retrofitApi.getGameNode(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<GameNodeEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<GameNodeEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Sends the solution request to getGameQuestionsSolution rather than getExamQuestionsSolution;
     * the result type is the same.
     */
    public Observable<BaseResultEntity<ArrayList<SolutionEntity>>> fetchGameQuestionsSolution(RequestSolutionEntity entity) {
        return retrofitApi.getGameQuestionsSolution(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<SolutionEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<SolutionEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * The caller-supplied path string goes to getPresenterCharts as its first argument, ahead of
     * the JSON body, so one method serves several chart endpoints.
     */
    public Observable<BaseResultEntity<PresenterChartsEntity>> fetchPresenterCharts(String path, RequestPresenterChartsEntity entity) {
        return retrofitApi.getPresenterCharts(path, JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<PresenterChartsEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<PresenterChartsEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        // Unlike its neighbours, this error handler logs the throwable under the
                        // tag Function before passing it on unchanged.
                        LogUtils.log("Function", throwable.toString());
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Emits a ReportEntity for the serialized report request; fetchZtReport and fetchReport share
     * this input and output.
     */
    public Observable<BaseResultEntity<ReportEntity>> fetchGameReport(RequestReportEntity entity) {
        return retrofitApi.getGameReport(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ReportEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ReportEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Forwards only the serialized LawIdEntity to getPresenterList; the path argument is not
     * passed on.
     */
    public Observable<BaseResultEntity<ArrayList<PartItemEntity>>> fetchPresenterList(String path, LawIdEntity entity) {
        return retrofitApi.getPresenterList(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<PartItemEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<PartItemEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Emits a GameSectionEntity list; getGameSections sends the same request type but returns a
     * Call.
     */
    public Observable<BaseResultEntity<ArrayList<GameSectionEntity>>> fetchGameSection(RequestGameSectionEntity entity) {
        return retrofitApi.getGameSection(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<GameSectionEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<GameSectionEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Answers are submitted as serialized JSON and the AnswerReportEntity comes back only after
     * the caller runs the returned Call.
     */
    public Call<BaseResultEntity<AnswerReportEntity>> submitObjectiveQuestion(RequestAnswerCardEntity entity) {
        return retrofitApi.submitObjectiveQuestion(JsonUtils.toJson(entity));
    }

    /**
     * Uses the same request type as fetchGameLaws but yields GameUserInfoEntity items.
     */
    public Observable<BaseResultEntity<ArrayList<GameUserInfoEntity>>> fetchGameUserInfos(RequestGameLawOrUserInfoEntity entity) {
        return retrofitApi.getGameUserInfos(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<GameUserInfoEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<GameUserInfoEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Yields the same PresenterChartsEntity type as fetchPresenterCharts, from a LawIdEntity and a
     * fixed endpoint instead of a caller path.
     */
    public Observable<BaseResultEntity<PresenterChartsEntity>> fetchGeneralizeCharts(LawIdEntity entity) {
        return retrofitApi.getGeneralizeCharts(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<PresenterChartsEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<PresenterChartsEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Third method mapping RequestIdsPresenterEntity to ExaminationPaperEntity, here through
     * getQuestionIds.
     */
    public Observable<BaseResultEntity<ExaminationPaperEntity>> fetchQuestionIds(RequestIdsPresenterEntity entity) {
        return retrofitApi.getQuestionIds(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ExaminationPaperEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ExaminationPaperEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * VIP counterpart of fetchSubjectiveAnswerReports, with the same input and output types.
     */
    public Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> fetchVipSubjectiveAnswerReports(RequestSubjectiveQuestionEntity subjectiveQuestionEntity) {
        return retrofitApi.getVipSubjectiveAnswerReportList(JsonUtils.toJson(subjectiveQuestionEntity));
    }

    /**
     * Chooses the endpoint from updateTime: TextUtils.isEmpty is true for null and for a
     * zero-length string, which take getQuestionsBankInfo; any other string, such as "abc", takes
     * getQuestionsBankInfoLogin. The value itself is passed unchanged in both cases.
     */
    public Observable<BaseResultEntity<QuestionsBankEntity>> fetchQuestionsBankInfo(String updateTime) {
        if (TextUtils.isEmpty(updateTime)) {
            // Empty-updateTime branch; the same null or empty value is still handed to the
            // interface.
            return retrofitApi.getQuestionsBankInfo(updateTime).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<QuestionsBankEntity>>>() {
                        @Override
                        public ObservableSource<? extends BaseResultEntity<QuestionsBankEntity>> apply(@NonNull Throwable throwable) throws Exception {
                            return Observable.error(throwable);
                        }
                    });
        } else {
            // Non-empty branch; it has the same threading and error handling as the first, so
            // callers see one behaviour whichever endpoint is chosen.
            return retrofitApi.getQuestionsBankInfoLogin(updateTime).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<QuestionsBankEntity>>>() {
                        @Override
                        public ObservableSource<? extends BaseResultEntity<QuestionsBankEntity>> apply(@NonNull Throwable throwable) throws Exception {
                            return Observable.error(throwable);
                        }
                    });
        }
    }

    /**
     * Emits an ArrayList of question entities for the serialized history-report request;
     * findTksByIds takes the same input but returns a Call.
     */
    public Observable<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> fetchQuestionsInfo(RequestReportFromHistoryEntity requestReportFromHistoryEntity) {
        return retrofitApi.getQuestionsInfo(JsonUtils.toJson(requestReportFromHistoryEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 专题突破 专题测试历史记录
     */
    public Observable<BaseResultEntity<ArrayList<HistoryEntity>>> fetchZtHistory(RequestHistoryEntity historyEntity) {
        // Sends the history request to getZTHistory and emits HistoryEntity items, the same type
        // the CP1 and CP2 history methods use.
        return retrofitApi.getZTHistory(JsonUtils.toJson(historyEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<HistoryEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<HistoryEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Reverse of addCollect with the same request entity, sent to delCollect; the observer gets a
     * raw BaseResultEntity.
     */
    public Observable<BaseResultEntity> deleteCollect(RequestCollectEntity requestCollectEntity) {
        return retrofitApi.delCollect(JsonUtils.toJson(requestCollectEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Same input and output as fetchExamQuestionsSolution, sent to getQuestionsSolution.
     */
    public Observable<BaseResultEntity<ArrayList<SolutionEntity>>> fetchQuestionsSolution(RequestSolutionEntity entity) {
        return retrofitApi.getQuestionsSolution(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<SolutionEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<SolutionEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 专题突破 专题测试历史测试报告
     */
    public Observable<BaseResultEntity<ReportEntity>> fetchZtReport(RequestReportEntity reportEntity) {
        // Sends the report request to getZTReport, the same input type that fetchReport sends to
        // getReport.
        return retrofitApi.getZTReport(JsonUtils.toJson(reportEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ReportEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ReportEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 测试历史测试报告
     */
    public Observable<BaseResultEntity<ReportEntity>> fetchReport(RequestReportEntity reportEntity) {
        // Emits a ReportEntity on the main thread; errors reach onError unchanged.
        return retrofitApi.getReport(JsonUtils.toJson(reportEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ReportEntity>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ReportEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 获取法条源文
     */
    public Call<BaseResultEntity<ArrayList<DBLawEntryEntity>>> fetchLawEntryDetails(RequestSubjectiveQuestionEntity subjectiveQuestionEntity) {
        // Yields DBLawEntryEntity items, the entity type under dbEntity, through an unexecuted
        // Call.
        return retrofitApi.getLawEntryDetails(JsonUtils.toJson(subjectiveQuestionEntity));
    }

    /**
     * 获取测试报告表（历史报告）
     */
    public Observable<BaseResultEntity<String>> fetchReportFormExamHistory(RequestExamHistoryEntity requestExamHistoryEntity) {
        // The payload is a plain String inside BaseResultEntity rather than a structured entity.
        return retrofitApi.getReportFormExamHistory(JsonUtils.toJson(requestExamHistoryEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<String>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<String>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 获取测试报告表（历史报告）
     */
    public Observable<BaseResultEntity<String>> fetchReportFormHistory(RequestReportEntity entity) {
        // Shares the String result of fetchReportFormExamHistory but takes a RequestReportEntity
        // and calls getReportFormHistory.
        return retrofitApi.getReportFormHistory(JsonUtils.toJson(entity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<String>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<String>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * 全局搜索
     */
    public Observable<BaseResultEntity<ArrayList<SearchResultItemEntity>>> searchExam(RequestSearchExamEntity searchExamEntity) {
        // Emits SearchResultItemEntity items for the serialized search request.
        return retrofitApi.getSearchExam(JsonUtils.toJson(searchExamEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity<ArrayList<SearchResultItemEntity>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity<ArrayList<SearchResultItemEntity>>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * Posts the serialized ShareEntity through getShare and yields a raw BaseResultEntity.
     */
    public Observable<BaseResultEntity> share(ShareEntity shareEntity) {
        return retrofitApi.getShare(JsonUtils.toJson(shareEntity)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResultEntity>>() {
                    @Override
                    public ObservableSource<? extends BaseResultEntity> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * The returned interceptor copies each outgoing request and adds four headers identifying the
     * app and the device, so every call through this client carries them.
     */
    private Interceptor createHeaderInterceptor(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Request objects are immutable, so newBuilder makes a copy that the headers are
                // added to.
                Request originRequest = chain.request();
                //添加自定义的header
                Request request = originRequest.newBuilder()
                        .addHeader("appType", "TkApp_Android")
                        .addHeader("appVersion", ResultCodeUtils.getAppVersionName(context))
                        .addHeader("deviceVersion", ResultCodeUtils.getDeviceVersion() + "")
                        .addHeader("deviceName", ResultCodeUtils.getDeviceName())
                        .build();
                // Only the copy with the extra headers goes down the chain. addHeader appends
                // rather than replaces, so a request that already has one of these names would
                // carry both values.
                return chain.proceed(request);
            }
        };
    }

    //单点登录
    private Interceptor createLoginInterceptor(final Context context) {
        // Checks every response body for the single-login result code and, when found, opens
        // MainActivity; the response is returned to the caller either way.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final Request request = chain.request();
                // Runs the rest of the chain first, so the check sees the server's reply for the
                // headed request.
                Response response = chain.proceed(request);
                ResponseBody responseBody = response.body();
                okio.BufferedSource source = responseBody.source();
                // Reading the whole body into the source's buffer lets it be decoded here while
                // still being available to Retrofit's converter; every response, including raw
                // downloads, is held fully in memory at this point.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                okio.Buffer buffer = source.buffer();
                Charset charset = utf8Charset;
                // contentType.charset(utf8Charset) returns the charset named in the Content-Type
                // header, or UTF-8 when none is named, so a body sent as charset ISO-8859-1 is
                // decoded with that instead.
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(utf8Charset);
                }
                // Reading from a clone leaves the original buffer untouched; reading the buffer
                // directly would consume the bytes and hand Retrofit an empty body.
                String body = buffer.clone().readString(charset);
                // An empty body skips parsing and the check entirely.
                if (!TextUtils.isEmpty(body)) {
                    BaseResultEntity result = null;
                    try {
                        // A raw BaseResultEntity type is enough here, because only the result code
                        // is examined and the typed payload is ignored.
                        Type type = new TypeToken<BaseResultEntity>() {
                        }.getType();
                        // Bodies that fail to parse with a JsonSyntaxException are printed and
                        // leave result null, so the redirect below is skipped for them.
                        result = JsonUtils.fromJson(body, type);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Both conditions must hold: a parsed result and a code that
                    // ResultCodeUtils.isSingleLoginCode accepts.
                    if (result != null && ResultCodeUtils.isSingleLoginCode(result.getResultCode())) {
                        Intent intent = new Intent();
                        // The single_login extra tells MainActivity why it was started.
                        intent.putExtra("single_login", true);
                        intent.setClass(context, MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
                        // MainActivity in the task, so the user lands on that instance rather than
                        // a new copy on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }
                // The original response object is returned unchanged, so the caller still receives
                // its result even after the activity has been started.
                return response;
            }
        };
    }

    /**
     * The session id string is passed straight to the interface without JSON wrapping; the
     * QuestionAdEntity arrives when the Call is run.
     */
    public Call<BaseResultEntity<QuestionAdEntity>> getAdData(String appsessionid) {
        return retrofitApi.getAdData(appsessionid);
    }

    /**
     * Passes the phone string as-is and returns MeansStatusEntity items through an unexecuted
     * Call.
     */
    public Call<BaseResultEntity<ArrayList<MeansStatusEntity>>> getMeansStatus(String phone) {
        return retrofitApi.getMeansStatus(phone);
    }

    /**
     * 开屏广告
     */
    public Call<BaseResultEntity<ArrayList<SplashEntity>>> getSplashAdvertisement() {
        // Passes a fixed empty argument rather than a caller value to getSplashAdvertisement.
        return retrofitApi.getSplashAdvertisement("");
    }

    /**
     * Takes no input, and the untyped Object payload means the caller can only rely on the
     * BaseResultEntity wrapper.
     */
    public Call<BaseResultEntity<Object>> logoff() {
        return retrofitApi.logoff();
    }

    /**
     * Passes the session id through and yields ObjectiveQuestionIdEntity items.
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> getMkKgIds(String appsessionid) {
        return retrofitApi.getMkKgIds(appsessionid);
    }

    /**
     * The mockType string goes to the interface unchanged.
     */
    public Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> getSubMockTestHis(String mockType) {
        return retrofitApi.getSubMockTestHis(mockType);
    }

    /**
     * 消息列表
     */
    public Call<BaseResultEntity<MessageEntity>> getMessage(RequestPageEntity entity) {
        // Serializes the paging entity to JSON for the message method and yields one
        // MessageEntity.
        return retrofitApi.message(JsonUtils.toJson(entity));
    }

    /**
     * Serializes BkglInfoEntryEntity and yields a BkglInfoEntity list.
     */
    public Call<BaseResultEntity<ArrayList<BkglInfoEntity>>> getBkglDataList(BkglInfoEntryEntity entity) {
        return retrofitApi.getBkglDataList(JsonUtils.toJson(entity));
    }

    /**
     * VIP variant of getSubMockTestHis with the same argument and result types.
     */
    public Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> getSubVipHis(String mockType) {
        return retrofitApi.getSubVipHis(mockType);
    }

    /**
     * 我的回答
     */
    public Call<BaseResultEntity<InteractAnswerEntity>> getMyAnswer(RequestPageEntity entity) {
        // The same RequestPageEntity type drives getMyQuestion, getScoreDetails and getHistory
        // through other endpoints.
        return retrofitApi.myAnswer(JsonUtils.toJson(entity));
    }

    /**
     * 黑名单
     */
    public Call<BaseResultEntity<ArrayList<CollectionBean>>> getBlackBookData() {
        // No parameters; yields CollectionBean items, the type the notes and collection lists also
        // use.
        return retrofitApi.getBlackBookData();
    }

    /**
     * Session id passes straight through; yields ObjectiveQuestionIdEntity items.
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> getMockKgVipIds(String appsessionid) {
        return retrofitApi.getMockKgVipIds(appsessionid);
    }

    /**
     * The payload is a list of plain strings rather than entities.
     */
    public Call<BaseResultEntity<ArrayList<String>>> getSubjectTopic(RequestSubjectTopicIdEntity entity) {
        return retrofitApi.getSubjectTopic(JsonUtils.toJson(entity));
    }

    /**
     * 我的提问
     */
    public Call<BaseResultEntity<InteractQuestionEntity>> getMyQuestion(RequestPageEntity entity) {
        // Yields a single InteractQuestionEntity for the serialized page request.
        return retrofitApi.myQuestion(JsonUtils.toJson(entity));
    }

    /**
     * Serializes MockVipEntry and yields SubjectiveQuestionIdEntity items.
     */
    public Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> getMockSubmitTestPaper(MockVipEntry entry) {
        return retrofitApi.getMockSubmitTestPaper(JsonUtils.toJson(entry));
    }

    public Call<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>> getSubjectTopicContent(RequestSolutionEntity entity) {
        // Serializes the solution request and calls getSubjectTopicConent, the interface method
        // spelled that way.
        return retrofitApi.getSubjectTopicConent(JsonUtils.toJson(entity));
    }

    /**
     * 移出背书架
     */
    public Call<BaseResultEntity<String>> outRememberBook(String id) {
        // The id string goes straight to the interface, and the reply payload is a String.
        return retrofitApi.outRememberBook(id);
    }

    /**
     * 模拟测试
     */
    public Call<BaseResultEntity<ArrayList<MockTestRvEntity>>> getMockTestData() {
        // No parameters; yields MockTestRvEntity items.
        return retrofitApi.getMockTestData();
    }

    /**
     * Same request type as getSubjectTopicContent but calls getSubjectTopicConentAnalusis for the
     * analysis entities.
     */
    public Call<BaseResultEntity<ArrayList<SubjectTopicContentAnalusisEntity>>> getSubjectTopicContentAnalysis(RequestSolutionEntity entity) {
        return retrofitApi.getSubjectTopicConentAnalusis(JsonUtils.toJson(entity));
    }

    /**
     * Serializes LoginJustEntity and returns a String payload.
     */
    public Call<BaseResultEntity<String>> postDeviceId(LoginJustEntity loginJustEntity) {
        return retrofitApi.postDeviceId(JsonUtils.toJson(loginJustEntity));
    }

    /**
     * No parameters; the tips arrive as a single String payload.
     */
    public Call<BaseResultEntity<String>> getMockTestTips() {
        return retrofitApi.getMockTestTips();
    }

    /**
     * Serializes the post-error entity; the reply payload is a String.
     */
    public Call<BaseResultEntity<String>> postError(RequestPostErrorEntity entity) {
        return retrofitApi.postError(JsonUtils.toJson(entity));
    }

    /**
     * Serializes ChapterDataEntry and yields one ChapterDataEntity.
     */
    public Call<BaseResultEntity<ChapterDataEntity>> getChapterData(ChapterDataEntry entry) {
        return retrofitApi.getChapterData(JsonUtils.toJson(entry));
    }

    /**
     * Session id passes through; yields MockZgVipIdsEntity items.
     */
    public Call<BaseResultEntity<ArrayList<MockZgVipIdsEntity>>> getMockZgVipIds(String appsessionid) {
        return retrofitApi.getMockZgVipIds(appsessionid);
    }

    /**
     * 主观题历史记录
     */
    public Call<BaseResultEntity<ArrayList<MockHistoryEntity>>> getSubjectiveHistory() {
        // No parameters; yields MockHistoryEntity items.
        return retrofitApi.getSubjectiveHistory();
    }

    /**
     * The ad id string is passed as-is and the reply payload is a String.
     */
    public Call<BaseResultEntity<String>> postSplashAdvertisementNum(String appAdId) {
        return retrofitApi.postSplashAdvertisementNum(appAdId);
    }

    /**
     * getSectionInformation takes the same entry type and result through a different interface
     * method.
     */
    public Call<BaseResultEntity<VipTaskInformationEntity>> getChapterInformation(VipTaskInformationEntry entry) {
        return retrofitApi.getChapterInformation(JsonUtils.toJson(entry));
    }

    /**
     * 我的回复详情
     */
    public Call<BaseResultEntity<MyReplayDetailEntity>> getMyReplayDetail(RequestMyReplayDetailEntity entity) {
        // Serializes the detail request for getMyReplayDetailData and yields one
        // MyReplayDetailEntity.
        return retrofitApi.getMyReplayDetailData(JsonUtils.toJson(entity));
    }

    /**
     * 主观题列表数据
     */
    public Call<BaseResultEntity<MockListEntity>> getSubjectiveListData() {
        // No parameters; getObjectiveListData returns the same MockListEntity type from another
        // endpoint.
        return retrofitApi.getSubjectiveListData();
    }

    /**
     * 提交打卡
     */
    public Call<BaseResultEntity<Object>> punchTheClock() {
        // Takes no input; the payload is an untyped Object, so only the wrapper's fields are
        // usable.
        return retrofitApi.punchTheClock();
    }

    /**
     * 首页打卡查询
     */
    public Call<BaseResultEntity<ClockInEntity>> getClock() {
        // Passes null to getClock and yields a ClockInEntity.
        return retrofitApi.getClock(null);
    }

    /**
     * 我的回复列表
     */
    public Call<BaseResultEntity<ArrayList<MyReplayEntity>>> getMyReplayList(RequestHistoryEntity entity) {
        // Reuses RequestHistoryEntity, the input of the history fetch methods, for a
        // MyReplayEntity list.
        return retrofitApi.getMyReplayList(JsonUtils.toJson(entity));
    }

    /**
     * 主观题章节模拟测试列表
     */
    public Call<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>> getSubjectiveMntChapterList(RequestPastExamSubjectiveEntity entity) {
        // Serializes the subjective request and yields SubjectiveMntListEntity items;
        // getSubjectiveZtYearList and getPastExamSubjective take the same type.
        return retrofitApi.getSubjectiveMntChapterList(JsonUtils.toJson(entity));
    }

    /**
     * Serializes the detail request for questionDetail and yields QuestiondetailEntity items.
     */
    public Call<BaseResultEntity<ArrayList<QuestiondetailEntity>>> getQuestionDetail(RequestQuestiondetailEntity entity) {
        return retrofitApi.questionDetail(JsonUtils.toJson(entity));
    }

    /**
     * 获取验证码
     */
    public Call<BaseResultEntity<String>> getCode(CodeEntity entity) {
        // Serializes CodeEntity; the reply payload is a String.
        return retrofitApi.getCode(JsonUtils.toJson(entity));
    }

    /**
     * 笔记列表
     */
    public Call<BaseResultEntity<ArrayList<CollectionBean>>> getNotesList(String type) {
        // The type string goes straight to getNotesList.
        return retrofitApi.getNotesList(type);
    }

    /**
     * 同城排行榜
     */
    public Call<BaseResultEntity<RankingCityEntity>> getRankingCity(RequestPageNoEntity entity) {
        // Serializes the page-number entity for rankingCity; getRankingScore uses the same input
        // with rankingScore.
        return retrofitApi.rankingCity(JsonUtils.toJson(entity));
    }

    /**
     * 获取收藏的题目
     */
    public Call<BaseResultEntity<ArrayList<AnswerReportCollectionEntity>>> getCollectById(String ids) {
        // The ids arrive already joined into one string and are passed on without conversion.
        return retrofitApi.getCollectById(ids);
    }


    /**
     * Serializes the notification request; the items are the NotificationEntity type under
     * dbEntity.
     */
    public Call<BaseResultEntity<ArrayList<NotificationEntity>>> getNotificationData(RequestNotificationEntity entity) {
        return retrofitApi.getNotificationData(JsonUtils.toJson(entity));
    }

    /**
     * Yields one RankingScoreEntity for the serialized page-number request.
     */
    public Call<BaseResultEntity<RankingScoreEntity>> getRankingScore(RequestPageNoEntity entity) {
        return retrofitApi.rankingScore(JsonUtils.toJson(entity));
    }

    /**
     * 通知详情
     */
    public Call<BaseResultEntity<NotificationDetailEntity>> getNotificationDetail(RequestNotificationDetailEntity entity) {
        // Serializes the detail request and yields one NotificationDetailEntity.
        return retrofitApi.getNotificationDetail(JsonUtils.toJson(entity));
    }

    /**
     * 主观题真题年份列表
     */
    public Call<BaseResultEntity<ArrayList<String>>> getSubjectiveZtYearList(RequestPastExamSubjectiveEntity entity) {
        // Yields plain year strings rather than YearItemEntity objects.
        return retrofitApi.getSubjectiveZtYearList(JsonUtils.toJson(entity));
    }

    /**
     * 标记消息已读
     */
    public Call<BaseResultEntity<String>> readMessage(RequestMessageManageEntity entity) {
        // deleteMessage takes the same RequestMessageManageEntity and returns the same String
        // payload.
        return retrofitApi.readMessage(JsonUtils.toJson(entity));
    }

    /**
     * 法条收藏
     */
    public Call<BaseResultEntity<ArrayList<CollectionLawEntity>>> getCollectionLawData(RequestCollectionEntity entity) {
        // RequestCollectionEntity is shared with the objective, subjective and id collection
        // lookups below.
        return retrofitApi.getCollectionLawData(JsonUtils.toJson(entity));
    }

    /**
     * 客观题答案报告
     */
    public Call<BaseResultEntity<String>> getObjectiveAnswerReport(RequestAnswerReportEntity entity) {
        // The report arrives as a String payload for the caller to interpret.
        return retrofitApi.getObjectiveAnswerReport(JsonUtils.toJson(entity));
    }

    /**
     * Passes null to getSubjectivityTopicLogin; getSubjectivityTopicNoLogin below has the same
     * result type.
     */
    public Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> getSubjectivityTopicLogin() {
        return retrofitApi.getSubjectivityTopicLogin(null);
    }

    /**
     * Serializes the registration entity and yields a RegisterEntity.
     */
    public Call<BaseResultEntity<RegisterEntity>> register(RequestRegisterEntity entity) {
        return retrofitApi.register(JsonUtils.toJson(entity));
    }

    /**
     * 试题收藏客观题
     */
    public Call<BaseResultEntity<ArrayList<CollectionBean>>> getCollectionObjectiveData(RequestCollectionEntity entity) {
        // Serializes the collection request and yields CollectionBean items.
        return retrofitApi.getCollectionObjectiveData(JsonUtils.toJson(entity));
    }

    /**
     * 请求客观题模考记录
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>> getObjectiveHistoryList(RequestHistoryEntity entity) {
        // Serializes the history request for getObjectiveHistoryList; getRecordList sends the same
        // type elsewhere with the same result.
        return retrofitApi.getObjectiveHistoryList(JsonUtils.toJson(entity));
    }

    /**
     * Counterpart of getSubjectivityTopicLogin, also called with null.
     */
    public Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> getSubjectivityTopicNoLogin() {
        return retrofitApi.getSubjectivityTopicNoLogin(null);
    }

    /**
     * 移出黑名单
     */
    public Call<BaseResultEntity<String>> deleteBlackList(String id) {
        // removeBlackList calls this same interface method, so the two wrappers send identical
        // requests.
        return retrofitApi.deleteBlackList(id);
    }

    /**
     * 收藏的题目id列表
     */
    public Call<BaseResultEntity<ArrayList<String>>> getCollectionQuestionIds(RequestCollectionEntity entity) {
        // Yields the collected ids as plain strings.
        return retrofitApi.getCollectionQuestionIds(JsonUtils.toJson(entity));
    }

    /**
     * 客观题列表
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveListEntity>>> getObjectiveList(RequestObjectiveListEntity entity) {
        // RequestObjectiveListEntity also drives getYears.
        return retrofitApi.getObjectiveList(JsonUtils.toJson(entity));
    }

    /**
     * 获取tab列表
     */
    public Call<BaseResultEntity<ArrayList<BkglTabListEntity>>> getTabList() {
        // No parameters; yields BkglTabListEntity items.
        return retrofitApi.getTabList();
    }

    /**
     * 背书架移除该法条
     */
    public Call<BaseResultEntity<String>> removeRemember(String id) {
        // Passes the id as-is; the payload is a String.
        return retrofitApi.removeRemember(id);
    }

    /**
     * 试题收藏主观题
     */
    public Call<BaseResultEntity<ArrayList<CollectionBean>>> getCollectionSubjectiveData(RequestCollectionEntity entity) {
        // Serializes the collection request and yields CollectionBean items for
        // getCollectionSubjectiveData.
        return retrofitApi.getCollectionSubjectiveData(JsonUtils.toJson(entity));
    }

    /**
     * 获取客观题测试列表
     */
    public Call<BaseResultEntity<MockListEntity>> getObjectiveListData() {
        // No parameters; yields one MockListEntity.
        return retrofitApi.getObjectiveListData();
    }

    /**
     * 获取任务卡题目ids
     */
    public Call<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> getTaskCardIds(String appsessionid) {
        // Session id passes through; yields one TaskCardObjectiveQuestionIdEntity.
        return retrofitApi.getTaskCardIds(appsessionid);
    }

    /**
     * 回复帖子
     */
    public Call<BaseResultEntity<ReplyCardEntity>> replyCard(RequestReplyCardEntity entity) {
        // Serializes the reply request and yields a ReplyCardEntity; replyOnePeople returns the
        // same type.
        return retrofitApi.replyCard(JsonUtils.toJson(entity));
    }

    /**
     * 获取收藏列表
     */
    public Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> getCollections() {
        // Passes null to getCollections and yields ErrorQuestionsEntity items.
        return retrofitApi.getCollections(null);
    }

    /**
     * 回复某人
     */
    public Call<BaseResultEntity<ReplyCardEntity>> replyOnePeople(RequestReplyOneEntity entity) {
        // Serializes the reply-to-one entity; the result type matches replyCard.
        return retrofitApi.replyOnePeople(JsonUtils.toJson(entity));
    }


    /**
     * 获取收藏详情
     */
    public Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> getCollectionsDetails(RequestErrorsDetailsEntity entity) {
        // getErrorQuestionsDetails takes the same request and returns the same ErrorsDetailsEntity
        // list.
        return retrofitApi.getCollectionsDetails(JsonUtils.toJson(entity));
    }

    /**
     * Session id passes through; yields VipTaskCardEntity items.
     */
    public Call<BaseResultEntity<ArrayList<VipTaskCardEntity>>> getTaskCardPlanList(String appsessionid) {
        return retrofitApi.getTaskCardPlanList(appsessionid);
    }

    /**
     * 请求笔记
     */
    public Call<BaseResultEntity<QuestionNotesEntity>> requestNotes(QuestionNotesEntity entity) {
        // QuestionNotesEntity is both the serialized request and the payload type; saveNotes sends
        // the same type to a different endpoint.
        return retrofitApi.requestNotes(JsonUtils.toJson(entity));
    }

    /**
     * Returns the jar in use for this instance; after resetInstance, a newer instance owns a
     * different jar.
     */
    public PersistentCookieJar getCookieJar() {
        return cookieJar;
    }

    //专题章节
    public Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> getObjectiveZjmcQuestionIds(String appsessionid) {
        // Session id passes through; yields one ObjectiveNbztQuestionIdEntity.
        return retrofitApi.getObjectiveZjmcQuestionIds(appsessionid);
    }

    /**
     * 获取任务卡主观题内容
     */
    public Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> getTaskCardSubjectiveQuestionsById(RequestSubjectiveQuestionEntity subjectiveQuestionEntity) {
        // Task-card version of fetchSubjectiveQuestionsById with the same input and output types.
        return retrofitApi.getTaskCardSubjectiveQuestionsById(JsonUtils.toJson(subjectiveQuestionEntity));
    }

    /**
     * 服务端保存笔记
     */
    public Call<BaseResultEntity<String>> saveNotes(QuestionNotesEntity entity) {
        // Serializes the notes entity; the payload is a String.
        return retrofitApi.saveNotes(JsonUtils.toJson(entity));
    }

    /**
     * 获取错题本ids
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> getCtbIds(RequestCtbQuestionEntity requestCtbQuestionEntity) {
        // Serializes RequestCtbQuestionEntity and yields ObjectiveQuestionIdEntity items.
        return retrofitApi.getCtbIds(JsonUtils.toJson(requestCtbQuestionEntity));
    }

    /**
     * Session id passes through; yields SubjectiveQuestionIdEntity items.
     */
    public Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> getTaskCardSubmitTestPaper(String appsessionid) {
        return retrofitApi.getTaskCardSubmitTestPaper(appsessionid);
    }

    /**
     * 移动到背书架
     */
    public Call<BaseResultEntity<String>> saveRemember(String id) {
        // Passes the id as-is to saveRemember, the reverse of removeRemember.
        return retrofitApi.saveRemember(id);
    }

    /**
     * 数据统计列表
     */
    public Call<BaseResultEntity<DataTableEntity>> getDataTableNoLogin(String appsessionid, RequestDataTableEntity entity) {
        // Only the serialized entity is forwarded to getDataTableNoLogin; the session id argument
        // is not passed on.
        return retrofitApi.getDataTableNoLogin(JsonUtils.toJson(entity));
    }

    /**
     * 获取订单号
     */
    public Call<BaseResultEntity<String>> getOrderNo(GetOrderNoEntry payParamsEntity) {
        // Serializes GetOrderNoEntry; the order number arrives as a String payload.
        return retrofitApi.getOrderNo(JsonUtils.toJson(payParamsEntity));
    }

    /**
     * Session id passes through; yields TaskInformationEntity items.
     */
    public Call<BaseResultEntity<ArrayList<TaskInformationEntity>>> getTaskDataList(String appsessionid) {
        return retrofitApi.getTaskDataList(appsessionid);
    }

    /**
     * 保存主观题答案
     */
    public Call<BaseResultEntity<ArrayList<String>>> saveZgtAnswer(RequestUserAnswerEntity requestUserAnswerEntity) {
        // Serializes the answer entity and yields a list of strings.
        return retrofitApi.saveZgtAnswer(JsonUtils.toJson(requestUserAnswerEntity));
    }

    /**
     * 首页错题列表
     */
    public Call<BaseResultEntity<ArrayList<CollectionBean>>> getErrorQuestionHomeList() {
        // No parameters; calls getErrorQustionHomeList, spelled that way in the interface.
        return retrofitApi.getErrorQustionHomeList();
    }

    /**
     * Serializes TaskPlanEntry and yields one VipTaskCardEntity.
     */
    public Call<BaseResultEntity<VipTaskCardEntity>> getTaskPlan(TaskPlanEntry entry) {
        return retrofitApi.getTaskPlan(JsonUtils.toJson(entry));
    }

    /**
     * 积分列表
     */
    public Call<BaseResultEntity<ArrayList<ScoreDetailsEntity>>> getScoreDetails(RequestPageEntity entity) {
        // Sends the page entity as JSON to scoreDetails and yields ScoreDetailsEntity items.
        return retrofitApi.scoreDetails(JsonUtils.toJson(entity));
    }

    /**
     * Serializes the subjective request and yields PastExamSubjectiveEntity items.
     */
    public Call<BaseResultEntity<ArrayList<PastExamSubjectiveEntity>>> getPastExamSubjective(RequestPastExamSubjectiveEntity entity) {
        return retrofitApi.getPastExamSubjective(JsonUtils.toJson(entity));
    }

    /**
     * 埋点
     */
    public Call<BaseResultEntity<String>> getTestData1(TrackEntity entity) {
        // Serializes TrackEntity for getTest1; the payload is a String.
        return retrofitApi.getTest1(JsonUtils.toJson(entity));
    }

    /**
     * Serializes RequestSearchEntity and yields CommunityHomeEntity items, the type getLaws also
     * returns.
     */
    public Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> searchQuestion(RequestSearchEntity entity) {
        return retrofitApi.searchQuestion(JsonUtils.toJson(entity));
    }

    /**
     * 错题列表
     */
    public Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> getErrorQuestions() {
        // Passes null to getErrorQuestions; getCollections returns the same type.
        return retrofitApi.getErrorQuestions(null);
    }

    /**
     * No parameters; calls getTest2 and returns a String payload.
     */
    public Call<BaseResultEntity<String>> getTestData2() {
        return retrofitApi.getTest2();
    }

    //发送邮箱验证码
    public Call<BaseResultEntity<String>> sendEmailCode(RequestBindEmailEntity requestBindEmailEntity) {
        // Same request type as bindEmail, sent to sendEmailCode.
        return retrofitApi.sendEmailCode(JsonUtils.toJson(requestBindEmailEntity));
    }

    /**
     * 错题详情
     */
    public Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> getErrorQuestionsDetails(RequestErrorsDetailsEntity entity) {
        // Same request and result types as getCollectionsDetails.
        return retrofitApi.getErrorQuestionsDetails(JsonUtils.toJson(entity));
    }

    /**
     * 主观题历史记录
     */
    public Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> getPastSubjectiveHistory(RequestPastSubjectiveHistoryEntity entity) {
        // getVipPastSubjectiveHistory takes the same request type for the VIP records.
        return retrofitApi.getPastSubjectiveHistory(JsonUtils.toJson(entity));
    }

    /**
     * No parameters; calls getTest3.
     */
    public Call<BaseResultEntity<String>> getTestData3() {
        return retrofitApi.getTest3();
    }

    /**
     * RequestAreaEntity is both the serialized input and the payload type.
     */
    public Call<BaseResultEntity<RequestAreaEntity>> setArea(RequestAreaEntity entity) {
        return retrofitApi.setArea(JsonUtils.toJson(entity));
    }

    /**
     * 滚动文字
     */
    public Call<BaseResultEntity<ArrayList<TextLooperEntity>>> getTextLooper() {
        // No parameters; yields TextLooperEntity items.
        return retrofitApi.getTextLooper();
    }

    /**
     * RequestPasswordEntity is both the serialized input and the payload type.
     */
    public Call<BaseResultEntity<RequestPasswordEntity>> setPassword(RequestPasswordEntity entity) {
        return retrofitApi.setPassword(JsonUtils.toJson(entity));
    }

    /**
     * 加入黑名单
     */
    public Call<BaseResultEntity<String>> addBlackList(String id) {
        // The id passes through unchanged.
        return retrofitApi.addBlackList(id);
    }

    /**
     * 支付参数
     */
    public Call<BaseResultEntity<GetPayParamsEntity>> getPayParamsData(RequestPayParamsEntity entity) {
        // getPayResult takes the same RequestPayParamsEntity for the outcome.
        return retrofitApi.getPayParamsData(JsonUtils.toJson(entity));
    }

    /**
     * No parameters; yields ThreeClassListEntity items.
     */
    public Call<BaseResultEntity<ArrayList<ThreeClassListEntity>>> getThreeClassList() {
        return retrofitApi.getThreeClassList();
    }

    /**
     * 完善性别昵称信息
     */
    public Call<BaseResultEntity<RequestSexNameEntity>> setSexNickname(RequestSexNameEntity entity) {
        // RequestSexNameEntity is both input and payload type.
        return retrofitApi.setSexNickname(JsonUtils.toJson(entity));
    }

    /**
     * 获取支付结果
     */
    public Call<BaseResultEntity<String>> getPayResult(RequestPayParamsEntity entity) {
        // Serializes the pay request; the outcome is a String payload.
        return retrofitApi.getPayResult(JsonUtils.toJson(entity));
    }

    /**
     * 每日任务
     */
    public Call<BaseResultEntity<HomeNewDataEntity.TodayTaskBean>> getTodayTask() {
        // No parameters; yields the nested TodayTaskBean of HomeNewDataEntity through getTodyTask.
        return retrofitApi.getTodyTask();
    }

    /**
     * 追问
     */
    public Call<BaseResultEntity<Object>> submitAppendAsk(String appsessionid) {
        // Session id passes through; the payload is an untyped Object.
        return retrofitApi.submitAppendAsk(appsessionid);
    }

    /**
     * 未读数量
     */
    public Call<BaseResultEntity<AllNotReadNumEntity>> getAllNotReadNum() {
        // Passes null to allNotReadNum and yields one AllNotReadNumEntity.
        return retrofitApi.allNotReadNum(null);
    }

    /**
     * 收藏导出
     */
    public Call<BaseResultEntity<String>> getPdfFromCollection(ExportLawBean exportLawBean) {
        // ExportLawBean also drives getPdfFromError and getPdfFromNotes; each returns a String
        // payload.
        return retrofitApi.getPdfFromCollection(JsonUtils.toJson(exportLawBean));
    }

    /**
     * 题目分析数据
     */
    public Call<BaseResultEntity<TopicAnalysisEntity>> getTopicAnalysisData() {
        // No parameters; yields one TopicAnalysisEntity.
        return retrofitApi.getTopicAnalysisData();
    }

    /**
     * 提交错题本和收藏本答案
     */
    public Call<BaseResultEntity<AnswerReportEntity>> submitCtbAndScb(RequestAnswerCardEntity entity) {
        // Uses RequestAnswerCardEntity like the other answer submissions and yields an
        // AnswerReportEntity.
        return retrofitApi.submitCtbAndScb(JsonUtils.toJson(entity));
    }

    //回答详情
    public Call<BaseResultEntity<AnswerDetailEntity>> getAnswerDetail(RequestAnswerDetailEntity entity) {
        // Serializes the detail request for answerDetail and yields one AnswerDetailEntity.
        return retrofitApi.answerDetail(JsonUtils.toJson(entity));
    }

    /**
     * 错题导出
     */
    public Call<BaseResultEntity<String>> getPdfFromError(ExportLawBean exportLawBean) {
        // Same ExportLawBean input as the collection export, sent to getPdfFromError.
        return retrofitApi.getPdfFromError(JsonUtils.toJson(exportLawBean));
    }

    /**
     * 选题计划
     */
    public Call<BaseResultEntity<TopicPlanEntity>> getTopicPlanData(RequestTopicPlanEntity entity) {
        // Serializes the plan request and yields one TopicPlanEntity.
        return retrofitApi.getTopicPlanData(JsonUtils.toJson(entity));
    }

    /**
     * 绑定邮箱
     */
    public Call<BaseResultEntity<String>> bindEmail(RequestBindEmailEntity entity) {
        // Same request type as sendEmailCode, sent to bindEmail.
        return retrofitApi.bindEmail(JsonUtils.toJson(entity));
    }

    /**
     * 笔记导出
     */
    public Call<BaseResultEntity<String>> getPdfFromNotes(ExportLawBean exportLawBean) {
        // Third ExportLawBean export, sent to getPdfFromNotes.
        return retrofitApi.getPdfFromNotes(JsonUtils.toJson(exportLawBean));
    }

    /**
     * The version code goes through as an int, and the result is UpdateInfo itself rather than a
     * BaseResultEntity wrapper.
     */
    public Call<UpdateInfo> getUpdateInfo(int versionCode) {
        return retrofitApi.getUpdateInfo(versionCode);
    }

    /**
     * 头像提交
     */
    public Call<BaseResultEntity<IconEntity>> submitIcon(MultipartBody.Part multipartFile) {
        // The multipart part is handed over untouched, so no JSON conversion happens for this
        // upload.
        return retrofitApi.submitIcon(multipartFile);
    }

    /**
     * 绑定手机号
     */
    public Call<BaseResultEntity<LoginEntity>> bindPhone(RequestBindCodeEntity entity) {
        // Serializes the bind request and yields a LoginEntity, the type the login methods also
        // return.
        return retrofitApi.bindPhone(JsonUtils.toJson(entity));
    }

    /**
     * No parameters; yields one UserPermissionEntity.
     */
    public Call<BaseResultEntity<UserPermissionEntity>> getUserPermissions() {
        return retrofitApi.getUserPermissions();
    }

    /**
     * 提交意见
     */
    public Call<BaseResultEntity<String>> submitIdea(RequestIdeaEntity entity) {
        // Serializes the idea entity; the payload is a String.
        return retrofitApi.submitIdea(JsonUtils.toJson(entity));
    }

    /**
     * 取消收藏
     */
    public Call<BaseResultEntity<String>> cancelCollection(RequestCollectionOrCancleEntity entity) {
        // Calls cancleCollection with the same entity type collection uses.
        return retrofitApi.cancleCollection(JsonUtils.toJson(entity));
    }

    /**
     * Passes null to getUserInfo and yields one UserInfoEntity.
     */
    public Call<BaseResultEntity<UserInfoEntity>> getUserInfo() {
        return retrofitApi.getUserInfo(null);
    }

    /**
     * Serializes the answer card and yields an AnswerReportEntity.
     */
    public Call<BaseResultEntity<AnswerReportEntity>> submitMkQuestion(RequestAnswerCardEntity entity) {
        return retrofitApi.submitMkQuestion(JsonUtils.toJson(entity));
    }

    /**
     * No parameters; yields one CheckedUserIsVipEntity.
     */
    public Call<BaseResultEntity<CheckedUserIsVipEntity>> checkUserIsVip() {
        return retrofitApi.checkUserIsVip();
    }

    /**
     * 打卡记录
     */
    public Call<BaseResultEntity<UpdateEntity>> getPunchRecords(RequestUpdateEntity entity) {
        // Serializes RequestUpdateEntity and yields one UpdateEntity.
        return retrofitApi.getPunchRecords(JsonUtils.toJson(entity));
    }

    /**
     * VIP主观题历史记录
     */
    public Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> getVipPastSubjectiveHistory(RequestPastSubjectiveHistoryEntity entity) {
        // Calls getVIPPastSubjectiveHistory with the same request type as the non-VIP history.
        return retrofitApi.getVIPPastSubjectiveHistory(JsonUtils.toJson(entity));
    }

    /**
     * 清除cookie
     */
    public void clearCookies() {
        // Empties the jar of this instance, so later requests go out without the cookies it held.
        cookieJar.clear();
    }

    /**
     * 首页按钮数据
     */
    public Call<BaseResultEntity<ArrayList<QuestionDataEntity>>> getQuestionDataList(String type) {
        // The type string goes straight to getQuestionDataList.
        return retrofitApi.getQuestionDataList(type);
    }

    /**
     * No parameters; yields VipClassEntity items.
     */
    public Call<BaseResultEntity<ArrayList<VipClassEntity>>> getVipClass() {
        return retrofitApi.getVipClass();
    }

    //客观题章节练习答案上传
    public Call<BaseResultEntity<AnswerReportEntity>> submitObjectiveZjmc(RequestAnswerCardEntity entity) {
        // Serializes the answer card for submitObjectiveZjmc and yields an AnswerReportEntity.
        return retrofitApi.submitObjectiveZjmc(JsonUtils.toJson(entity));
    }

    /**
     * Only clears the static holder; references already obtained keep working, and the next
     * getInstance builds a new client with its own jar and interceptors.
     */
    public void resetInstance() {
        instance = null;
    }

    //提交客观题章节巩固答案
    public Call<BaseResultEntity<AnswerReportEntity>> submitObjectiveZjmk(RequestAnswerCardEntity entity) {
        // Same input and result types as submitObjectiveZjmc, sent to submitObjectiveZjmk.
        return retrofitApi.submitObjectiveZjmk(JsonUtils.toJson(entity));
    }

    /**
     * Reverse of cancelCollection with the same request entity.
     */
    public Call<BaseResultEntity<String>> collection(RequestCollectionOrCancleEntity entity) {
        return retrofitApi.collection(JsonUtils.toJson(entity));
    }

    /**
     * Serializes the page entity and yields SubjectivityHistoryEntity items.
     */
    public Call<BaseResultEntity<ArrayList<SubjectivityHistoryEntity>>> getHistory(RequestPageEntity entity) {
        return retrofitApi.getHistory(JsonUtils.toJson(entity));
    }

    /**
     * Same request type as getObjectiveList; the years come back as plain strings.
     */
    public Call<BaseResultEntity<ArrayList<String>>> getYears(RequestObjectiveListEntity entity) {
        return retrofitApi.getYears(JsonUtils.toJson(entity));
    }

    /**
     * Serializes the answer card for submitQuestion and yields an AnswerReportEntity.
     */
    public Call<BaseResultEntity<AnswerReportEntity>> submitQuestion(RequestAnswerCardEntity entity) {
        return retrofitApi.submitQuestion(JsonUtils.toJson(entity));
    }

    //上报的数据库升级结果
    public Call<BaseResultEntity> reportDbUpdateSuccess(DbUpdateSccessEntity entity) {
        // Sends the serialized report to dbUpdateSuccess; the result is a raw BaseResultEntity.
        return retrofitApi.dbUpdateSuccess(JsonUtils.toJson(entity));
    }

    /**
     * Serializes the detail request and yields one SubjectivityHistoryDetailEntity.
     */
    public Call<BaseResultEntity<SubjectivityHistoryDetailEntity>> getHistoryDetail(RequestHistoryDetailEntity entity) {
        return retrofitApi.getHistoryDetail(JsonUtils.toJson(entity));
    }

    /**
     * Session id passes through; yields one SubjectiveQuestionEntity.
     */
    public Call<BaseResultEntity<SubjectiveQuestionEntity>> submitSubjective2023(String appsessionid) {
        return retrofitApi.submitSubjective2023(appsessionid);
    }

    /**
     * No parameters; yields one HomeNewDataEntity.
     */
    public Call<BaseResultEntity<HomeNewDataEntity>> getHomeData() {
        return retrofitApi.getHomeData();
    }

    /**
     * Session id passes through to submitSubjectiveHdMk2023.
     */
    public Call<BaseResultEntity<SubjectiveQuestionEntity>> submitSubjectiveHdMk2023(String appsessionid) {
        return retrofitApi.submitSubjectiveHdMk2023(appsessionid);
    }

    /**
     * Sends the same request as deleteBlackList through the same interface method.
     */
    public Call<BaseResultEntity<String>> removeBlackList(String id) {
        return retrofitApi.deleteBlackList(id);
    }

    /**
     * No parameters; yields one HomeFragmentDataEntity.
     */
    public Call<BaseResultEntity<HomeFragmentDataEntity>> getHomeData2023() {
        return retrofitApi.getHomeData2023();
    }

    //学习记录
    public Call<BaseResultEntity<ArrayList<StudyRecordEntity>>> getRecord(RequestStudyRecordEntity entity) {
        // Serializes the study-record request and yields StudyRecordEntity items.
        return retrofitApi.getRecord(JsonUtils.toJson(entity));
    }

    /**
     * Passes null to growthProcess and yields GrowthProcessEntity items.
     */
    public Call<BaseResultEntity<ArrayList<GrowthProcessEntity>>> getGrowthProcess() {
        return retrofitApi.growthProcess(null);
    }

    /**
     * Session id passes through; the payload is a String.
     */
    public Call<BaseResultEntity<String>> submitSubjectiveQuestions(String appsessionid) {
        return retrofitApi.submitSubjectiveQuestions(appsessionid);
    }

    //删除错题
    public Call<BaseResultEntity<Object>> deleteErrorQuestion(RequestDeleteCtbEntity entity) {
        // Serializes the delete request; the payload is an untyped Object.
        return retrofitApi.deleteErrorQuestion(JsonUtils.toJson(entity));
    }

    //首页各个按键数据控制
    public Call<BaseResultEntity<ArrayList<HomeFunctionListEntity>>> getHomeIsCanIn() {
        // Passes null to getHomeIsCanIn and yields HomeFunctionListEntity items.
        return retrofitApi.getHomeIsCanIn(null);
    }

    /**
     * Same request and result types as getObjectiveHistoryList, sent to getRecordList.
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>> getRecordList(RequestHistoryEntity entity) {
        return retrofitApi.getRecordList(JsonUtils.toJson(entity));
    }

    //热帖
    public Call<BaseResultEntity<ArrayList<AllPostEntity>>> getHotPost(RequestHotPostEntity entity) {
        // Serializes the hot-post request for hotPost and yields AllPostEntity items.
        return retrofitApi.hotPost(JsonUtils.toJson(entity));
    }

    /**
     * Session id passes through; the payload is a String.
     */
    public Call<BaseResultEntity<String>> submitSubjectiveScore(String appsessionid) {
        return retrofitApi.submitSubjectiveScore(appsessionid);
    }

    /**
     * 删除消息
     */
    public Call<BaseResultEntity<String>> deleteMessage(RequestMessageManageEntity entity) {
        // Same request type as readMessage, sent to deleteMessage.
        return retrofitApi.deleteMessage(JsonUtils.toJson(entity));
    }

    /**
     * 首页做题统计数据
     */
    public Call<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> getHomeQuestionRecordData(RequestHomeQuestionRecordEntity entity) {
        // Serializes the record request and yields HomeQuestionStatisticsEntity items.
        return retrofitApi.getHomeQuestionRecordData(JsonUtils.toJson(entity));
    }

    /**
     * 法条关系图
     */
    public Call<BaseResultEntity<LawImgEntity>> getRelationChartImg(String appsessionid) {
        // Session id passes through; yields one LawImgEntity.
        return retrofitApi.getRelationChartImg(appsessionid);
    }

    /**
     * Session id passes through to submitSubjectiveVip2023.
     */
    public Call<BaseResultEntity<SubjectiveQuestionEntity>> submitSubjectiveVip2023(String appsessionid) {
        return retrofitApi.submitSubjectiveVip2023(appsessionid);
    }

    /**
     * 点赞
     */
    public Call<BaseResultEntity<String>> likePost(RequestZanEntity entity) {
        // Serializes the like request and sends it to dianZan; the payload is a String.
        return retrofitApi.dianZan(JsonUtils.toJson(entity));
    }

    /**
     * 我的背书法条列表
     */
    public Call<BaseResultEntity<RememberBookEntityAll>> getRememberBookData() {
        // No parameters; yields one RememberBookEntityAll.
        return retrofitApi.getRememberBookData();
    }

    /**
     * Serializes the issue request and sends it to issue.
     */
    public Call<BaseResultEntity<String>> submitIssue(RequestIssueEntity entity) {
        return retrofitApi.issue(JsonUtils.toJson(entity));
    }

    /**
     * 提交任务卡答案
     */
    public Call<BaseResultEntity<AnswerReportEntity>> submitTaskCard(VipObjectiveSubmitEntry entry) {
        // Serializes VipObjectiveSubmitEntry and yields an AnswerReportEntity.
        return retrofitApi.submitTaskCard(JsonUtils.toJson(entry));
    }

    /**
     * Returns the raw ResponseBody for the caller to stream or save; the login interceptor has
     * already read it fully into memory by then.
     */
    public Call<ResponseBody> downloadFileByUrl(String appsessionid) {
        return retrofitApi.downloadFileByUrl(appsessionid);
    }


    /**
     * 请求黑名单
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> loadBlackList(String appsessionid) {
        // Session id passes through; yields ObjectiveQuestionIdEntity items.
        return retrofitApi.loadBlackList(appsessionid);
    }

    /**
     * 提交VIP主观题答案
     */
    public Call<BaseResultEntity<String>> submitVipSubjectiveQuestions(String appsessionid) {
        // Session id passes through; the payload is a String.
        return retrofitApi.submitVipSubjectiveQuestions(appsessionid);
    }

    /**
     * 导出pdf文件
     */
    public Call<BaseResultEntity<String>> exportPdf(RequestEduceEntity entity) {
        // Serializes the export request and sends it to exportPDF.
        return retrofitApi.exportPDF(JsonUtils.toJson(entity));
    }

    /**
     * 获取笔记详情
     */
    public Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> loadNotesData(String appsessionid) {
        // Session id passes through; yields NotesRequestEntity items.
        return retrofitApi.loadNotesData(appsessionid);
    }

    /**
     * 三方登录
     */
    public Call<BaseResultEntity<LoginEntity>> threeLogin(RequestThreeLoginEntity entity) {
        // Serializes the third-party login entity and yields a LoginEntity.
        return retrofitApi.threeLogin(JsonUtils.toJson(entity));
    }

    /**
     * 某个题目下的所有帖子
     */
    public Call<BaseResultEntity<ArrayList<AllPostEntity>>> findAllCardsByQuestion(RequestAllPostEntity entity) {
        // Serializes the post request and yields AllPostEntity items.
        return retrofitApi.findAllCardsByQuestion(JsonUtils.toJson(entity));
    }

    /**
     * No parameters; getLawEntrySecData returns the same LawEntryEntity type for a serialized
     * request.
     */
    public Call<BaseResultEntity<ArrayList<LawEntryEntity>>> getLawEntryHomeData() {
        return retrofitApi.getLawEntryHomeData();
    }

    /**
     * Session id passes through; yields RememberBookDetailEntity items.
     */
    public Call<BaseResultEntity<ArrayList<RememberBookDetailEntity>>> loadRememberDetail(String appsessionid) {
        return retrofitApi.loadRememberDetail(appsessionid);
    }

    /**
     * 同问帖子
     */
    public Call<BaseResultEntity<String>> tongWen(RequestTongwenEntity entity) {
        // Serializes the request for tongWen; the payload is a String.
        return retrofitApi.tongWen(JsonUtils.toJson(entity));
    }

    /**
     * 通过根帖请求所有回帖
     */
    public Call<BaseResultEntity<ArrayList<TieziContentEntity>>> findAllRepliesByCard(RequestTieziEntity entity) {
        // Serializes the card request and yields TieziContentEntity items.
        return retrofitApi.findAllRepliesByCard(JsonUtils.toJson(entity));
    }


    /**
     * Serializes the subjective request and yields SubjectiveQuestionIdEntity items.
     */
    public Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> getLawEntryIds(RequestSubjectiveQuestionEntity entity) {
        return retrofitApi.getLawEntryIds(JsonUtils.toJson(entity));
    }

    /**
     * 搜索
     */
    public Call<BaseResultEntity<ArrayList<SearchEntity>>> getSearchData(RequestSearchEntityNew entity) {
        // Serializes RequestSearchEntityNew and yields SearchEntity items.
        return retrofitApi.getSearchData(JsonUtils.toJson(entity));
    }

    /**
     * Session id passes through; loadZnctZjList returns the same type.
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> loadZnctDkList(String appsessionid) {
        return retrofitApi.loadZnctDkList(appsessionid);
    }


    /**
     * 解绑邮箱
     */
    public Call<BaseResultEntity<String>> unbindEmail() {
        // Passes null to unbindEmail; the payload is a String.
        return retrofitApi.unbindEmail(null);
    }

    /**
     * Call-based counterpart of fetchQuestionsInfo, with the same input and result types.
     */
    public Call<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> findTksByIds(RequestReportFromHistoryEntity requestReportFromHistoryEntity) {
        return retrofitApi.findTksByIds(JsonUtils.toJson(requestReportFromHistoryEntity));
    }

    /**
     * Serializes the section request and yields LawEntryEntity items.
     */
    public Call<BaseResultEntity<ArrayList<LawEntryEntity>>> getLawEntrySecData(RequestLawEntrySecEntity entity) {
        return retrofitApi.getLawEntrySecData(JsonUtils.toJson(entity));
    }

    /**
     * Session id passes through, like loadZnctDkList.
     */
    public Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> loadZnctZjList(String appsessionid) {
        return retrofitApi.loadZnctZjList(appsessionid);
    }

    /**
     * 检查数据库升级
     */
    public Call<BaseResultEntity<UpdateDataBaseEntity>> updateDataBase(RequestUpdateDataBaseEntity entity) {
        // Serializes the check request and yields one UpdateDataBaseEntity.
        return retrofitApi.updateDataBase(JsonUtils.toJson(entity));
    }

    /**
     * Serializes RequestQuestionEntity and yields one CommuntiyQuestionEntity.
     */
    public Call<BaseResultEntity<CommuntiyQuestionEntity>> findZtByIds(RequestQuestionEntity entity) {
        return retrofitApi.findZtByIds(JsonUtils.toJson(entity));
    }

    /**
     * 根据类别的和法条的id找到所有帖子
     */
    public Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> getLaws(RequestCommunityHomeEntity entity) {
        // Serializes the community request and yields CommunityHomeEntity items.
        return retrofitApi.getLaws(JsonUtils.toJson(entity));
    }

    /**
     * Same entry and result types as getChapterInformation, sent to getSectionInformation.
     */
    public Call<BaseResultEntity<VipTaskInformationEntity>> getSectionInformation(VipTaskInformationEntry entry) {
        return retrofitApi.getSectionInformation(JsonUtils.toJson(entry));
    }

    /**
     * 用户退出登录
     */
    public Call<BaseResultEntity<String>> logOut() {
        // Passes null to logOut; the cookie jar is left as it is, and clearCookies is a separate
        // call.
        return retrofitApi.logOut(null);
    }

    /**
     * 上传push regId
     */
    public Call<BaseResultEntity<String>> updatePushRegId(RequestRegIdEntity entity) {
        // Serializes the reg id entity; the payload is a String.
        return retrofitApi.updatePushRegId(JsonUtils.toJson(entity));
    }

    /**
     * Serializes the reset request; the payload is a String.
     */
    public Call<BaseResultEntity<String>> forgetPassword(RequestForgetPasswordEntity entity) {
        return retrofitApi.forgetPassword(JsonUtils.toJson(entity));
    }

    /**
     * Serializes LoginEnterEntity and yields a LoginEntity; cookies set by the reply are stored in
     * the shared jar.
     */
    public Call<BaseResultEntity<LoginEntity>> login(LoginEnterEntity entity) {
        return retrofitApi.login(JsonUtils.toJson(entity));
    }

    //游戏章节
    public Call<BaseResultEntity<ArrayList<GameSectionEntity>>> getGameSections(RequestGameSectionEntity requestGameSectionEntity) {
        // Call-based counterpart of fetchGameSection, sent to gameSections.
        return retrofitApi.gameSections(JsonUtils.toJson(requestGameSectionEntity));
    }

    /**
     * 获取匹配题信息
     */
    public Call<BaseResultEntity<List<ObjectiveMatchingInformationEntity>>> getMatchingInformationList(String appsessionid) {
        // Session id passes through; yields a List of ObjectiveMatchingInformationEntity.
        return retrofitApi.getMatchingInformationList(appsessionid);
    }

    /**
     * Passes null to getSolutionChange and yields one DbUpdateInfoEntity.
     */
    public Call<BaseResultEntity<DbUpdateInfoEntity>> getSolutionChange() {
        return retrofitApi.getSolutionChange(null);
    }

    /**
     * Serializes the phone-code login entity and yields the same LoginEntity type as login.
     */
    public Call<BaseResultEntity<LoginEntity>> loginPhoneCode(LoginPhoneCodeEnterEntity entity) {
        return retrofitApi.loginPhoneCode(JsonUtils.toJson(entity));
    }
}
