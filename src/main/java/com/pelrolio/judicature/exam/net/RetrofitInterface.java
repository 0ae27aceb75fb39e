/*
 * Declares the Retrofit service that maps each backend endpoint of the exam app to a Java method,
 * and Retrofit generates the implementation at runtime. Nearly every method posts one form-encoded
 * field, usually named "data", that holds a string the caller builds. The reply comes back as a
 * BaseResultEntity whose type parameter tells the converter how to parse the payload. Methods
 * returning Call send nothing until the caller executes or enqueues them. Methods returning
 * Observable send on subscription and need an RxJava 2 call adapter on the Retrofit instance. The
 * interface keeps no state; the base URL, converter and headers all come from the Retrofit builder
 * that creates it.
 */
package com.pelrolio.judicature.exam.net;

import com.pelrolio.judicature.exam.entity.AllNotReadNumEntity;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.AnswerDetailEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportCollectionEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.BannerEntity;
import com.pelrolio.judicature.exam.entity.BaseEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.BkglInfoEntity;
import com.pelrolio.judicature.exam.entity.BkglTabListEntity;
import com.pelrolio.judicature.exam.entity.CautionEntity;
import com.pelrolio.judicature.exam.entity.ChapterDataEntity;
import com.pelrolio.judicature.exam.entity.CheckedUserIsVipEntity;
import com.pelrolio.judicature.exam.entity.ClockInEntity;
import com.pelrolio.judicature.exam.entity.CollectionBean;
import com.pelrolio.judicature.exam.entity.CollectionLawEntity;
import com.pelrolio.judicature.exam.entity.CommunityHomeEntity;
import com.pelrolio.judicature.exam.entity.CommuntiyQuestionEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.DbUpdateInfoEntity;
import com.pelrolio.judicature.exam.entity.ErrorQuestionsEntity;
import com.pelrolio.judicature.exam.entity.ErrorsDetailsEntity;
import com.pelrolio.judicature.exam.entity.ExaminationPaperEntity;
import com.pelrolio.judicature.exam.entity.GameLawsEntity;
import com.pelrolio.judicature.exam.entity.GameNodeEntity;
import com.pelrolio.judicature.exam.entity.GameSectionEntity;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.entity.GamesQuestionsEntity;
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
import com.pelrolio.judicature.exam.entity.LawImgEntity;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.MeansStatusEntity;
import com.pelrolio.judicature.exam.entity.MessageEntity;
import com.pelrolio.judicature.exam.entity.MockHistoryEntity;
import com.pelrolio.judicature.exam.entity.MockListEntity;
import com.pelrolio.judicature.exam.entity.MockTestRvEntity;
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
import com.pelrolio.judicature.exam.entity.RequestAreaEntity;
import com.pelrolio.judicature.exam.entity.RequestPasswordEntity;
import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;
import com.pelrolio.judicature.exam.entity.ScoreDetailsEntity;
import com.pelrolio.judicature.exam.entity.SearchEntity;
import com.pelrolio.judicature.exam.entity.SearchResultItemEntity;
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
import com.pelrolio.judicature.exam.entity.TextLooperEntity;
import com.pelrolio.judicature.exam.entity.ThreeClassListEntity;
import com.pelrolio.judicature.exam.entity.TieziContentEntity;
import com.pelrolio.judicature.exam.entity.TopicAnalysisEntity;
import com.pelrolio.judicature.exam.entity.TopicPlanEntity;
import com.pelrolio.judicature.exam.entity.UpdateDataBaseEntity;
import com.pelrolio.judicature.exam.entity.UpdateEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.entity.UserPermissionEntity;
import com.pelrolio.judicature.exam.entity.VipClassEntity;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntity;
import com.pelrolio.judicature.exam.entity.YearItemEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity;
import com.pelrolio.judicature.exam.update.UpdateInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetrofitInterface {

    //---------------------用户--------------------------------

    @FormUrlEncoded
    @POST("appLogin/login")
    Call<BaseResultEntity<LoginEntity>> login(@Field("data") String json);

    /**
     * Overloads getTest1 with a form-posting variant. Retrofit builds each overload's request from
     * its own annotations, so the two share only the Java name; this one posts the data field and
     * parses the payload as a plain string.
     */
    @FormUrlEncoded
    @POST("appLogin/login.hd")
    Call<BaseResultEntity<String>> getTest1(@Field("data") String json);

    /**
     * This overload takes no arguments and sends a GET to a path whose segments are all fixed, so
     * every call requests the same resource. There is no form body because a GET method cannot be
     * form-encoded.
     */
    @GET("appAuth/jsonDevAuth/WB/123456")
    Call<BaseResultEntity<String>> getTest1();

    /**
     * A bare GET with no parameters whose payload is parsed as a string. Like the other calls that
     * return Call, it does nothing until executed or enqueued.
     */
    @GET("appTest/test")
    Call<BaseResultEntity<String>> getTest2();

    /**
     * The same path is also declared by resgit, which parses into BaseEntity and returns an
     * Observable. Editing the path here does not change that declaration.
     */
    @GET("appTest/testUser")
    Call<BaseResultEntity<String>> getTest3();

    /**
     * Form-posts the caller's data string and parses the payload into one UserInfoEntity object
     * rather than a list.
     */
    @FormUrlEncoded
    @POST("m/user/get/userinfo")
    Call<BaseResultEntity<UserInfoEntity>> getUserInfo(@Field("data") String data);

    /**
     * The payload is a JSON array mapped to ArrayList<StudyRecordEntity>. The type argument is
     * what tells the converter to build StudyRecordEntity elements, so changing it changes how
     * every element is read.
     */
    @FormUrlEncoded
    @POST("m/appuserlearn/learn/records")
    Call<BaseResultEntity<ArrayList<StudyRecordEntity>>> getRecord(@Field("data") String data);

    /**
     * Reads the punch records as one ClockInEntity object. The parameterless punchTheClock below
     * is a separate request, to the punch path itself.
     */
    @FormUrlEncoded
    @POST("m/appusersign/punch/records")
    Call<BaseResultEntity<ClockInEntity>> getClock(@Field("data") String data);

    /**
     * Carries no parameters at all, so Retrofit sends a POST with an empty body. The Object
     * payload type leaves the response data untyped, so a caller that reads it must check and
     * cast.
     */
    @POST("m/appusersign/punch")
    Call<BaseResultEntity<Object>> punchTheClock();

    /**
     * Also a parameterless POST returning an untyped Object payload. It is distinct from logOut
     * further down, which posts a data field to appLogin/logout and expects a string payload.
     */
    @POST("appLogin/logoff")
    Call<BaseResultEntity<Object>> logoff();

    /**
     * The payload is a list of ScoreDetailsEntity. The data field is the only parameter, so any
     * paging or filter values the server needs must travel inside that one string.
     */
    @FormUrlEncoded
    @POST("m/userintegral/appUserIntegral/list.hd")
    Call<BaseResultEntity<ArrayList<ScoreDetailsEntity>>> scoreDetails(@Field("data") String json);

    /**
     * Posts the caller's text inside the data field and declares only a string payload in return,
     * so no structured reply is parsed.
     */
    @FormUrlEncoded
    @POST("m/appadvise/advise")
    Call<BaseResultEntity<String>> submitIdea(@Field("data") String data);

    /**
     * The payload is a RegisterEntity. As with login, every account detail travels inside the
     * single data field.
     */
    @FormUrlEncoded
    @POST("appLogin/register")
    Call<BaseResultEntity<RegisterEntity>> register(@Field("data") String data);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("m/anon/user/reset/pwd")
    Call<BaseResultEntity<String>> forgetPassword(@Field("data") String data);

    /**
     * Uses the same single-field form shape as the bind and unbind email calls that follow. Each
     * of them declares only a string payload.
     */
    @FormUrlEncoded
    @POST("m/user/send/email/code")
    Call<BaseResultEntity<String>> sendEmailCode(@Field("data") String data);

    /**
     * 绑定邮箱
     */
    @FormUrlEncoded
    @POST("m/user/bind/email")
    Call<BaseResultEntity<String>> bindEmail(@Field("data") String data);

    /**
     * 解除邮箱
     */
    @FormUrlEncoded
    @POST("m/user/unbind/email")
    Call<BaseResultEntity<String>> unbindEmail(@Field("data") String data);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("m/user/update/pwd")
    Call<BaseResultEntity<RequestPasswordEntity>> setPassword(@Field("data") String data);

    /**
     * 设置地区
     */
    @FormUrlEncoded
    @POST("m/user/update/userinfo")
    Call<BaseResultEntity<RequestAreaEntity>> setArea(@Field("data") String data);

    /**
     * 设置昵称
     */
    @FormUrlEncoded
    @POST("m/user/update/userinfo")
    Call<BaseResultEntity<RequestSexNameEntity>> setSexNickname(@Field("data") String data);

    /**
     * 上传头像
     */
    @Multipart
    @POST("m/user/upload/headimg")
    Call<BaseResultEntity<IconEntity>> submitIcon(@Part MultipartBody.Part image);

    /**
     * 登出
     */
    @FormUrlEncoded
    @POST("appLogin/logout")
    Call<BaseResultEntity<String>> logOut(@Field("data") String data);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("appLogin/anon/user/bind/phone2")
    Call<BaseResultEntity<LoginEntity>> bindPhone(@Field("data") String data);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("appLogin/phoneCode")
    Call<BaseResultEntity<String>> getCode(@Field("data") String data);

    /**
     * 验证码登陆
     */
    @FormUrlEncoded
    @POST("appLogin/phone/code/login")
    Call<BaseResultEntity<LoginEntity>> loginPhoneCode(@Field("data") String json);

    /**
     * 第三方登陆
     */
    @FormUrlEncoded
    @POST("appLogin/thirdLogin/new2")
    Call<BaseResultEntity<LoginEntity>> threeLogin(@Field("data") String data);

    /**
     * 检测新版本
     */
    @FormUrlEncoded
    @POST("m/anon/appinfo/check/version/update")
    Call<BaseResultEntity<UpdateEntity>> getPunchRecords(@Field("data") String data);

    /**
     * 发送消息到设备接口
     */
    @FormUrlEncoded
    @POST("appLogin/login/sendDownlineMessage")
    Call<BaseResultEntity<String>> postDeviceId(@Field("data") String data);


    //-------------------------题库---------------------------

    /**
     * 获取未登录案例章节数据
     */
    @FormUrlEncoded
    @POST("m/anon/ae/cat/findAeCatPartListByLawIdOnNoLogin.hd")
    Observable<BaseResultEntity<ArrayList<PartItemEntity>>> getPresenterList(@Field("data") String data);

    /**
     * 获取登录后案例数据
     */
    @FormUrlEncoded
    @POST("m/ae/cat/findAeCatPartListByLawIdOnLogin.hd")
    Observable<BaseResultEntity<ArrayList<PartItemEntity>>> getPresenterListLogin(@Field("data") String data);

    /**
     * 关于自己分数统计表
     */
    @FormUrlEncoded
    @POST("m/ae/cat/findAeCatScoreTableByUserAndLaw.hd")
    Observable<BaseResultEntity<PresenterChartsEntity>> getPresenterCharts(@Field("userId") String userId, @Field("data") String data);

    /**
     * 根据案例id获取历史数据
     */
    @FormUrlEncoded
    @POST("m/aelog/findAelogList.hd")
    Observable<BaseResultEntity<ArrayList<HistoryEntity>>> getCP1HistoryList(@Field("data") String data);
    /**
     * Returns the same ArrayList<HistoryEntity> shape as getCP1HistoryList above, but from a
     * different path. Code that takes HistoryEntity lists can handle either result, and
     * getZTHistory also returns that shape.
     */
    @FormUrlEncoded
    @POST("m/ae/findAeCatlogList.hd")
    Observable<BaseResultEntity<ArrayList<HistoryEntity>>> getCP2HistoryList(@Field("data") String data);

    /**
     * The payload is one CautionEntity object. Because the return type is Observable, each new
     * subscription issues a fresh request rather than replaying an earlier result.
     */
    @FormUrlEncoded
    @POST("m/aelog/findAllAeRate.hd")
    Observable<BaseResultEntity<CautionEntity>> getCaution(@Field("data") String data);

    /**
     * This method and getExamPartQuestionIds below both parse into ExaminationPaperEntity but hit
     * different paper paths. The caller picks the path, and the entity stays the same.
     */
    @FormUrlEncoded
    @POST("m/zt/paper/findLnztQuestionsByPaper.hd")
    Observable<BaseResultEntity<ExaminationPaperEntity>> getExamQuestionIds(@Field("data") String data);

    /**
     * Parses the same ExaminationPaperEntity shape as getExamQuestionIds; only the server path
     * differs.
     */
    @FormUrlEncoded
    @POST("m/zt/paper/findZxlxQuestionsByPaper.hd")
    Observable<BaseResultEntity<ExaminationPaperEntity>> getExamPartQuestionIds(@Field("data") String data);

    //-------------------------小知识库---------------------------

    /**
     * 获取小知识库数据
     */
    @POST("m/news/anon/homeList")
    Call<BaseResultEntity<ArrayList<TextLooperEntity>>> getTextLooper();

    /**
     * 根据选中的Tabid获取对应列表
     */
    @FormUrlEncoded
    @POST("m/news/anon/list")
    Call<BaseResultEntity<ArrayList<BkglInfoEntity>>> getBkglDataList(@Field("data") String data);

    /**
     * Sends a form field named userId instead of data, so the server reads the string under that
     * name. The result is a list of BannerEntity delivered as an Observable.
     */
    @FormUrlEncoded
    @POST("m/anon/bmapp/sentence/bmAppSentence/getLbt.hd")
    Observable<BaseResultEntity<ArrayList<BannerEntity>>> getBanner(@Field("userId") String userId);

    /**
     * A parameterless POST returning a list of BkglTabListEntity. Unlike most calls here, it sends
     * no form body.
     */
    @POST("m/appnews/appNewsCategory/anon/list")
    Call<BaseResultEntity<ArrayList<BkglTabListEntity>>> getTabList();

    /**
     * Returns CommunityHomeEntity items, the same entity type that searchQuestion returns, so
     * results from both calls fit one list type.
     */
    @FormUrlEncoded
    @POST("m/anon/sqcard/appSqCard/findSqCardListByLawId.hd")
    Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> getLaws(@Field("data") String data);

    /**
     * A parameterless POST whose payload is parsed as ArrayList<ThreeClassListEntity>.
     */
    @POST("m/anon/cls/tkClass/classList")
    Call<BaseResultEntity<ArrayList<ThreeClassListEntity>>> getThreeClassList();

    //------------------------------题库-----------------------------

    /**
     * 获取app首页相关信息
     */
    @FormUrlEncoded
    @POST("m/anon/bmapp/sentence/bmAppSentence/findFirstPageInfoByNoLogin.hd")
    Observable<BaseResultEntity<QuestionsBankEntity>> getQuestionsBankInfo(@Field("userId") String userId);
    /**
     * Counterpart of getQuestionsBankInfo, with the identical userId field and QuestionsBankEntity
     * result; only the path differs. The caller has to choose which of the two paths to hit.
     */
    @FormUrlEncoded
    @POST("m/bmapp/sentence/bmAppSentence/findFirstPageInfoByLogin.hd")
    Observable<BaseResultEntity<QuestionsBankEntity>> getQuestionsBankInfoLogin(@Field("userId") String userId);

    //--------------------------真题解析题目查询----------------------------

    @FormUrlEncoded
    @POST("m/tk/common/findTksByIds.hd")
    Observable<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> getQuestionsInfo(@Field("data") String data);

    /**
     * The payload is a list of SolutionEntity. getExamQuestionsSolution and
     * getGameQuestionsSolution parse the same entity from other paths, so code that handles one
     * result can handle the other two.
     */
    @FormUrlEncoded
    @POST("m/ae/cat/findCpByIds.hd")
    Observable<BaseResultEntity<ArrayList<SolutionEntity>>> getQuestionsSolution(@Field("data") String data);

    /**
     * Same response entity as getQuestionsSolution, served from a different findBy path on the
     * server.
     */
    @FormUrlEncoded
    @POST("m/ae/cat/findZtByIds.hd")
    Observable<BaseResultEntity<ArrayList<SolutionEntity>>> getExamQuestionsSolution(@Field("data") String data);


    //---------------------------首页信息-------------------------------

    @POST("m/task/taskUser/v3/getTask")
    Call<BaseResultEntity<HomeNewDataEntity.TodayTaskBean>> getTodyTask();

    /**
     * getHomeData and getHomeData2023 below are both parameterless POSTs to neighbouring paths.
     * They parse into different entities, HomeNewDataEntity and HomeFragmentDataEntity, so one
     * cannot stand in for the other.
     */
    @POST("m/anon/revison/firstpage")
    Call<BaseResultEntity<HomeNewDataEntity>> getHomeData();

    /**
     * The payload is HomeFragmentDataEntity. The path differs from getHomeData's only by its
     * trailing segment.
     */
    @POST("m/anon/revison/firstpage/new")
    Call<BaseResultEntity<HomeFragmentDataEntity>> getHomeData2023();

    /**
     * The payload is a list of HomeQuestionStatisticsEntity, with one element for each entry the
     * server returns for the posted data.
     */
    @FormUrlEncoded
    @POST("m/index/v202302/anon/lawProgress")
    Call<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> getHomeQuestionRecordData(@Field("data") String data);

    /**
     * Returns PastSubjectiveHistoryEntity lists. getPastSubjectiveHistory, getSubMockTestHis,
     * getSubVipHis and getTaskCardPastSubjectiveHistory return the same entity, so a change to it
     * affects all five calls.
     */
    @FormUrlEncoded
    @POST("m/zgt/tkZgtRecords/list")
    Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>>getVIPPastSubjectiveHistory(@Field("data") String data);

    /**
     * A parameterless POST whose payload is a list of VipClassEntity.
     */
    @POST("m/plan/myClass")
    Call<BaseResultEntity<ArrayList<VipClassEntity>>> getVipClass();

    /**
     * Returns a list of VipTaskCardEntity. getTaskPlan below returns a single one of the same type
     * from the neighbouring plan path.
     */
    @FormUrlEncoded
    @POST("m/plan/list")
    Call<BaseResultEntity<ArrayList<VipTaskCardEntity>>> getTaskCardPlanList(@Field("data") String data);


    /**
     * Single VipTaskCardEntity payload, the same type as each element of getTaskCardPlanList.
     */
    @FormUrlEncoded
    @POST("m/plan/current")
    Call<BaseResultEntity<VipTaskCardEntity>> getTaskPlan(@Field("data") String data);

    /**
     * Parsed into BaseEntity, not BaseResultEntity, and returned as Observable rather than Call. getTest3
     * above hits the same path.
     */
    @GET("appTest/testUser")
    Observable<BaseEntity<String>> resgit();


    //----------------------------主观------------------------------

    @FormUrlEncoded
    @POST("m/zgt/tkZgtRecords/submit")
    Call<BaseResultEntity<String>> submitVipSubjectiveQuestions(@Field("data") String data);

    /**
     * getVipHistoryDetail and getVipSubjectiveAnswerReportList both post to getByUuid but parse
     * different types: one SubjectivityHistoryDetailEntity here and a SubjectiveQuestionEntity
     * list below. Each declaration only parses if the server's payload has the matching shape for
     * the data sent.
     */
    @FormUrlEncoded
    @POST("m/zgt/tkZgtRecords/getByUuid")
    Call<BaseResultEntity<SubjectivityHistoryDetailEntity>> getVipHistoryDetail(@Field("data") String data);

    /**
     * Same path as getVipHistoryDetail, but this declaration expects the payload to be a JSON
     * array of SubjectiveQuestionEntity.
     */
    @FormUrlEncoded
    @POST("m/zgt/tkZgtRecords/getByUuid")
    Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> getVipSubjectiveAnswerReportList(@Field("data") String data);

    /**
     * getObjectiveListData and getSubjectiveListData both parse into MockListEntity from unrelated
     * paths, so one entity models both lists.
     */
    @POST("m/anon/v202302/mk/getExamList")
    Call<BaseResultEntity<MockListEntity>> getObjectiveListData();

    /**
     * A parameterless POST that shares MockListEntity with getObjectiveListData, so a field change
     * on that entity affects both.
     */
    @POST("m/jk/zg/anon/app/getVolume")
    Call<BaseResultEntity<MockListEntity>> getSubjectiveListData();


    /**
     * Returned as Observable, not Call, like the other .hd question endpoints near it.
     */
    @FormUrlEncoded
    @POST("m/question/v3/volumeList.hd")
    Observable<BaseResultEntity<ArrayList<PastExamsEntity>>> getPastExam(@Field("data") String data);


    /**
     * Submits answers in the data field and parses the reply as ReportEntity. getGameReport and
     * getZTReport use the same entity for their own submit paths.
     */
    @FormUrlEncoded
    @POST("m/aelog/submit.hd")
    Observable<BaseResultEntity<ReportEntity>> getReport(@Field("data") String data);

    /**
     * Same ReportEntity result as getReport, posted to a different submit path.
     */
    @FormUrlEncoded
    @POST("m/tg/tgHistoryRecords/submit.hd")
    Observable<BaseResultEntity<ReportEntity>> getGameReport(@Field("data") String data);

    //-----------------------------法条推演-----------------------------

    @FormUrlEncoded
    @POST("m/tk/tg/getTgQuestions.hd")
    Observable<BaseResultEntity<GamesQuestionsEntity>> getGameIds(@Field("data") String data);

    /**
     * getGameSection and gameSections declare the same path and result type, one as an Observable
     * and one as a Call. Callers can fetch the chapters either reactively or with execute and
     * enqueue.
     */
    @FormUrlEncoded
    @POST("m/tk/tg/findChaptersByLaw.hd")
    Observable<BaseResultEntity<ArrayList<GameSectionEntity>>> getGameSection(@Field("data") String data);

    /**
     * Call form of getGameSection, so nothing is sent until execute or enqueue. A Retrofit Call
     * instance runs only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("m/tk/tg/findChaptersByLaw.hd")
    Call<BaseResultEntity<ArrayList<GameSectionEntity>>> gameSections(@Field("data") String data);

    /**
     * getGameUserInfos and getGameLaws post to the same findEightTgByUser.hd path but read the
     * list into different element types, GameUserInfoEntity and GameLawsEntity.
     */
    @FormUrlEncoded
    @POST("m/tk/tg/findEightTgByUser.hd")
    Observable<BaseResultEntity<ArrayList<GameUserInfoEntity>>> getGameUserInfos(@Field("data") String data);

    /**
     * An Observable of a GameNodeEntity list; the request is not sent until something subscribes.
     */
    @FormUrlEncoded
    @POST("m/tk/tg/findVictoryNum.hd")
    Observable<BaseResultEntity<ArrayList<GameNodeEntity>>> getGameNode(@Field("data") String data);

    /**
     * Same path as getGameUserInfos; this declaration reads the response array as GameLawsEntity
     * elements.
     */
    @FormUrlEncoded
    @POST("m/tk/tg/findEightTgByUser.hd")
    Observable<BaseResultEntity<ArrayList<GameLawsEntity>>> getGameLaws(@Field("data") String data);

    /**
     * A third SolutionEntity source, alongside getQuestionsSolution and getExamQuestionsSolution.
     */
    @FormUrlEncoded
    @POST("m/ae/cat/findTgByIds.hd")
    Observable<BaseResultEntity<ArrayList<SolutionEntity>>> getGameQuestionsSolution(@Field("data") String data);



    /**
     * 请求启动页广告
     */
    @FormUrlEncoded
    @POST("m/anon/startinformation/get/list")
    Call<BaseResultEntity<ArrayList<SplashEntity>>> getSplashAdvertisement(@Field("type") String type);

    /**
     * 上报点击量
     */
    @FormUrlEncoded
    @POST("m/anon/clickcount/add")
    Call<BaseResultEntity<String>> postSplashAdvertisementNum(@Field("type") String type);


    /**
     * The payload is a list of PastPaperEntity. Like the other .hd calls in this area, it returns
     * an Observable.
     */
    @FormUrlEncoded
    @POST("m/ztQuestions/getZtYearsList.hd")
    Observable<BaseResultEntity<ArrayList<PastPaperEntity>>> getPastPaperList(@Field("data") String data);

    /**
     * Posts the search in the data field, and results arrive as SearchResultItemEntity items.
     * getSearchData further down is a separate search path with a different entity.
     */
    @FormUrlEncoded
    @POST("m/ztQuestions/search.hd")
    Observable<BaseResultEntity<ArrayList<SearchResultItemEntity>>> getSearchExam(@Field("data") String data);

    /**
     * getReportFormHistory and getReportFormExamHistory both parse the payload as a plain string.
     * Any structure inside that string has to be parsed by the caller.
     */
    @FormUrlEncoded
    @POST("m/aelog/viewLog.hd")
    Observable<BaseResultEntity<String>> getReportFormHistory(@Field("data") String data);

    /**
     * String payload like getReportFormHistory, read from the past-paper history path.
     */
    @FormUrlEncoded
    @POST("m/zt/ztHistoryRecords/viewLog.hd")
    Observable<BaseResultEntity<String>> getReportFormExamHistory(@Field("data") String data);

    /**
     * The payload is a list of HomeFunctionListEntity for the posted data.
     */
    @FormUrlEncoded
    @POST("m/question/v3/anon/indexFlag")
    Call<BaseResultEntity<ArrayList<HomeFunctionListEntity>>> getHomeIsCanIn(@Field("data") String data);

    /**
     * 检测是否是vip
     */
    @POST("m/role/tkRole/permissionV2")
    Call<BaseResultEntity<CheckedUserIsVipEntity>> checkUserIsVip();

    /**
     * 获取历史记录
     */
    @FormUrlEncoded
    @POST("m/index/v202302/recordList.hd")
    Call<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>> getObjectiveHistoryList(@Field("data") String data);

    /**
     * 获取报告需要的qIds
     */
    @FormUrlEncoded
    @POST("m/index/v202302/viewRecord.hd")
    Call<BaseResultEntity<String>> getObjectiveAnswerReport(@Field("data") String data);

    /**
     * 根据章节id获取试题ids
     */
    @FormUrlEncoded
    @POST("m/index/v202302/kgChapterCount.hd")
    Call<BaseResultEntity<ArrayList<ObjectiveListEntity>>> getObjectiveList(@Field("data") String data);

    /**
     * 根据章节id，年份，获取试题Ids
     */
    @FormUrlEncoded
    @POST("m/index/v202302/getQidsByYearVolume.hd")
    Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> getObjectiveNbztQuestionIds(@Field("data") String data);

    /**
     * 获取专家命题下的QuestionIds
     */
    @FormUrlEncoded
    @POST("m/question/v3/zj/getIds")
    Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> getObjectiveZjmcQuestionIds(@Field("data") String data);

    /**
     * 获取知识图谱下的QuestionIds
     */
    @FormUrlEncoded
    @POST("m/index/v202302/getQidsByChapter.hd")
    Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> getObjectiveZtssQuestionIds(@Field("data") String data);

    /**
     * 根据Ids获取客观题
     */
    @FormUrlEncoded
    @POST("m/index/v202302/ques/getByIds")
    Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> getObjectiveQuestionsById(@Field("data") String data);

    /**
     * 根据Question_data，获取对应数据
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/expand/get")
    Call<BaseResultEntity<ArrayList<QuestionDataEntity>>> getQuestionDataList(@Field("data") String data);

    /**
     * 获取匹配搭配
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/expand/getStatus")
    Call<BaseResultEntity<List<ObjectiveMatchingInformationEntity>>> getMatchingInformationList(@Field("data") String data);

    /**
     * Sibling of getMatchingInformationList on the expand status paths. This one returns an
     * ArrayList of MeansStatusEntity, while that one is declared with List.
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/expand/zg/getStatus")
    Call<BaseResultEntity<ArrayList<MeansStatusEntity>>> getMeansStatus(@Field("data") String data);

    /**
     * 提交试题
     */
    @FormUrlEncoded
    @POST("m/index/v202302/submit.hd")
    Call<BaseResultEntity<AnswerReportEntity>> submitQuestion(@Field("data") String data);

    /**
     * 提交专家命题
     */
    @FormUrlEncoded
    @POST("m/question/v3/zj/submit.hd")
    Call<BaseResultEntity<AnswerReportEntity>> submitObjectiveZjmc(@Field("data") String data);

    /**
     * 提交专家命题vip
     */
    @FormUrlEncoded
    @POST("m/question/v3/zj/submit/vip")
    Call<BaseResultEntity<AnswerReportEntity>> submitObjectiveZjmk(@Field("data") String data);

    /**
     * 任务卡提交试题
     */
    @FormUrlEncoded
    @POST("m/plan/submit.hd")
    Call<BaseResultEntity<AnswerReportEntity>> submitTaskCard(@Field("data") String data);

    /**
     * One of several submit calls that all parse AnswerReportEntity and differ only in path. Code
     * that consumes that entity works with the result of any of them.
     */
    @FormUrlEncoded
    @POST("m/question/v3/submit.hd")
    Call<BaseResultEntity<AnswerReportEntity>> submitObjectiveQuestion(@Field("data") String data);

    /**
     * 提交看看自己
     */
    @FormUrlEncoded
    @POST("m/index/v202302/appMKsubmit.hd")
    Call<BaseResultEntity<AnswerReportEntity>> submitMkQuestion(@Field("data") String data);

    /**
     * 提交错题本、收藏本试题
     */
    @FormUrlEncoded
    @POST("m/index/v202302/book/submit")
    Call<BaseResultEntity<AnswerReportEntity>> submitCtbAndScb(@Field("data") String data);

    /**
     * 根据卷子id获取试题ids
     */
    @FormUrlEncoded
    @POST("m/v4/volume/zgMock/getIds")
    Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> getMockSubmitTestPaper(@Field("data") String data);

    /**
     * 提交数据
     */
    @FormUrlEncoded
    @POST("m/zgt/record/v3/submit.hd")
    Call<BaseResultEntity<String>> submitSubjectiveQuestions(@Field("data") String data);

    /**
     * 更新主观题得分
     */
    @FormUrlEncoded
    @POST("m/zgt/record/v3/updateScore")
    Call<BaseResultEntity<String>> submitSubjectiveScore(@Field("data") String data);

    /**
     * 提交主观2023
     */
    @FormUrlEncoded
    @POST("m/zgt/record/v3/submitAI")
    Call<BaseResultEntity<SubjectiveQuestionEntity>> submitSubjective2023(@Field("data") String data);

    /**
     * 获取历史记录
     */
    @FormUrlEncoded
    @POST("m/zgt/record/v3/getForAi.hd")
    Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> getPastSubjectiveHistory(@Field("data") String data);

    /**
     * 根据卷子id获取试题ids
     */
    @FormUrlEncoded
    @POST("m/v4/volume/zgMock/getIds")
    Call<BaseResultEntity<ArrayList<MockZgVipIdsEntity>>> getMockZgVipIds(@Field("data") String data);

    /**
     * 提交模拟考试主观2023
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/zgt/records/jk/submit")
    Call<BaseResultEntity<SubjectiveQuestionEntity>> submitSubjectiveHdMk2023(@Field("data") String data);

    /**
     * 获取历史记录
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/zgt/records/jk/list")
    Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> getSubMockTestHis(@Field("data") String data);

    /**
     * 模考大赛历史记录
     */
    @POST("m/jk/zg/anon/app/recordList")
    Call<BaseResultEntity<ArrayList<MockHistoryEntity>>> getSubjectiveHistory();

    /**
     * 提交真题主观2023
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/zgt/records/vip/submit")
    Call<BaseResultEntity<SubjectiveQuestionEntity>> submitSubjectiveVip2023(@Field("data") String data);

    /**
     * 获取历史记录
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/zgt/records/vip/list")
    Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> getSubVipHis(@Field("data") String data);

    /**
     * 获取证成主观
     */
    @FormUrlEncoded
    @POST("m/v4/phaseChapter/anon/get")
    Call<BaseResultEntity<VipTaskInformationEntity>> getChapterInformation(@Field("data") String data);

    /**
     * 获取证成主观
     */
    @FormUrlEncoded
    @POST("m/v4/phaseChapter/anon/get")
    Call<BaseResultEntity<ChapterDataEntity>> getChapterData(@Field("data") String data);

    /**
     * 获取证成主观
     */
    @FormUrlEncoded
    @POST("m/v4/phaseSection/anon/get")
    Call<BaseResultEntity<VipTaskInformationEntity>> getSectionInformation(@Field("data") String data);

    /**
     * 获取证成主观
     */
    @FormUrlEncoded
    @POST("m/v4/phaseSection/anon/get")
    Call<BaseResultEntity> getSectionData(@Field("data") String data);

    /**
     * 根据任务，获取题目
     */
    @FormUrlEncoded
    @POST("m/plan/ids")
    Call<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> getTaskCardIds(@Field("data") String data);

    /**
     * 任务卡历史记录
     */
    @FormUrlEncoded
    @POST("m/plan/recordList.hd")
    Call<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>> getRecordList(@Field("data") String data);

    /**
     * 根据任务，获取题目
     */
    @FormUrlEncoded
    @POST("m/anon/v3/tkztg/tkZgtItem/plan/ids")
    Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> getTaskCardSubmitTestPaper(@Field("data") String data);

    /**
     * Task-card counterpart of the subjective history lists, with PastSubjectiveHistoryEntity
     * elements.
     */
    @FormUrlEncoded
    @POST("m/zgt/tkZgtRecords/plan/list")
    Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> getTaskCardPastSubjectiveHistory(@Field("data") String data);

    /**
     * 根据PartId,获取练习题Ids
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/tkztg/tkZgtItem/findZgtIds")
    Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> getSubjectiveQuestionIds(@Field("data") String data);

    /**
     * 根据PartId,获取历年真题
     */
    @FormUrlEncoded
    @POST("m/anon/v3/tkztg/tkZgtItem/findZgtYear.hd")
    Call<BaseResultEntity<ArrayList<String>>> getSubjectiveZtYearList(@Field("data") String data);

    /**
     * The payload is a list of PastExamSubjectiveEntity. It shares the tkZgtItem path prefix with
     * getSubjectiveZtYearList, which returns plain strings instead.
     */
    @FormUrlEncoded
    @POST("m/anon/v3/tkztg/tkZgtItem/findZgtYearAndItem.hd")
    Call<BaseResultEntity<ArrayList<PastExamSubjectiveEntity>>> getPastExamSubjective(@Field("data") String data);

    /**
     * 根据任务，获取题目
     */
    @FormUrlEncoded
    @POST("m/anon/v3/tkztg/tkZgtItem/plan/findZgtByIds")
    Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> getTaskCardSubjectiveQuestionsById(@Field("data") String data);

    /**
     * 根据partId和Ids,获取对应试题
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/tkztg/tkZgtItem/findZgtByIds.hd")
    Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> getSubjectiveQuestionsById(@Field("data") String data);

    /**
     * 根据partId,和ClId，获取对应题目
     */
    @FormUrlEncoded
    @POST("m/anon/v3/tkztg/tkZgtItem/findZgtChapter.hd")
    Call<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>> getSubjectiveMntChapterList(@Field("data") String data);

    /**
     * 根据任务，获取每日任务数据
     */
    @FormUrlEncoded
    @POST("m/v4/phaseChapter/list")
    Call<BaseResultEntity<ArrayList<TaskInformationEntity>>> getTaskDataList(@Field("data") String data);

    /**
     * 根据Ids,获取真题具体内容
     */
    @FormUrlEncoded
    @POST("m/tk/common/findTksByIds.hd")
    Call<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> findTksByIds(@Field("data") String data);

    /**
     * The payload is a list of strings rather than entities, so each element arrives as its raw
     * JSON string value.
     */
    @FormUrlEncoded
    @POST("m/question/v3/getKgLawYears.hd")
    Call<BaseResultEntity<ArrayList<String>>> getYears(@Field("data") String data);

    /**
     * 获取PartId
     */
    @FormUrlEncoded
    @POST("m/anon/tk/zgt/findLawPartsOnNoLogin.hd")
    Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> getSubjectivityTopicNoLogin(@Field("data") String data);

    /**
     * 获取PartId
     */
    @FormUrlEncoded
    @POST("m/tk/zgt/findLawPartsOnLogin.hd")
    Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> getSubjectivityTopicLogin(@Field("data") String data);

    /**
     * 保存用户主观题答案
     */
    @FormUrlEncoded
    @POST("m/tk/zgt/saveZgtAnswer.hd")
    Call<BaseResultEntity<ArrayList<String>>> saveZgtAnswer(@Field("data") String data);

    /**
     * Returns a plain string list. The two calls that follow share one findZgtByIds.hd path but
     * parse it into two different entity types.
     */
    @FormUrlEncoded
    @POST("m/tk/zgt/findZgtClIdsByPart.hd")
    Call<BaseResultEntity<ArrayList<String>>> getSubjectTopic(@Field("data") String data);

    /**
     * 获取主观题题目
     */
    @FormUrlEncoded
    @POST("m/tk/zgt/findZgtByIds.hd")
    Call<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>> getSubjectTopicConent(@Field("data") String data);


    /**
     * 获取主观题答案分析
     */
    @FormUrlEncoded
    @POST("m/tk/zgt/findZgtByIds.hd")
    Call<BaseResultEntity<ArrayList<SubjectTopicContentAnalusisEntity>>> getSubjectTopicConentAnalusis(@Field("data") String data);

    /**
     * getHistory returns SubjectivityHistoryEntity items. getHistoryDetail returns a single
     * SubjectivityHistoryDetailEntity.
     */
    @FormUrlEncoded
    @POST("m/tk/zgt/findZgtHistoryList.hd")
    Call<BaseResultEntity<ArrayList<SubjectivityHistoryEntity>>> getHistory(@Field("data") String data);

    /**
     * One detail object, the same entity that getVipHistoryDetail parses from the getByUuid path.
     */
    @FormUrlEncoded
    @POST("m/tk/zgt/findZgtHistoryView.hd")
    Call<BaseResultEntity<SubjectivityHistoryDetailEntity>> getHistoryDetail(@Field("data") String data);

    /**
     * 根据年份 获取历年真题主观报告
     */
    @FormUrlEncoded
    @POST("m/zgt/recordDetail/v3/getAiByUuid.hd")
    Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> getSubjectiveAnswerReportList(@Field("data") String data);

    /**
     * getCollectQuestionIds and getErrorQuestionIds declare List of
     * ExaminationPaperEntity.QuestionsEntity rather than ArrayList, so callers should not rely on
     * a particular list class.
     */
    @FormUrlEncoded
    @POST("m/user/userCollections/answer.hd")
    Observable<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>> getCollectQuestionIds(@Field("data") String data);

    /**
     * Same element type as getCollectQuestionIds, read from the error-question path.
     */
    @FormUrlEncoded
    @POST("m/user/userErrorQuestions/error/questions/ids.hd")
    Observable<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>> getErrorQuestionIds(@Field("data") String data);

    /**
     * Parses ReportEntity, like the other submit endpoints that return Observable.
     */
    @FormUrlEncoded
    @POST("m/ztQuestions/submit.hd")
    Observable<BaseResultEntity<ReportEntity>> getZTReport(@Field("data") String data);

    /**
     * A list of YearItemEntity for the posted data, returned as an Observable.
     */
    @FormUrlEncoded
    @POST("m/ztQuestions/getYears.hd")
    Observable<BaseResultEntity<List<YearItemEntity>>> getPastYears(@Field("data") String data);

    /**
     * Shares PresenterChartsEntity with getPresenterCharts but posts only the data field, with no
     * userId field.
     */
    @FormUrlEncoded
    @POST("m/aelog/findAelogChar.hd")
    Observable<BaseResultEntity<PresenterChartsEntity>> getGeneralizeCharts(@Field("data") String data);

    @FormUrlEncoded
    @POST("m/question/v3/recordList.hd")
    Observable<BaseResultEntity<ArrayList<HistoryEntity>>> getZTHistory(@Field("data") String partId);


    /**
     * getCollectionsDetails and getErrorQuestionsDetails both parse ErrorsDetailsEntity lists, and
     * getCollections and getErrorQuestions both parse ErrorQuestionsEntity lists, so collection
     * and error data share their models.
     */
    @FormUrlEncoded
    @POST("m/user/userCollections/collections/details")
    Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> getCollectionsDetails(@Field("data") String json);

    /**
     * A list of ErrorQuestionsEntity from the collections path.
     */
    @FormUrlEncoded
    @POST("m/user/userCollections/collections")
    Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> getCollections(@Field("data") String json);


    /**
     * addCollect and delCollect use the raw BaseResultEntity type, so no payload type is fixed
     * here. Any payload read from the result has to be cast by the caller.
     */
    @FormUrlEncoded
    @POST("m/user/userCollections/add.hd")
    Observable<BaseResultEntity> addCollect(@Field("data") String data);

    /**
     * Raw-typed like addCollect. Because it returns an Observable, the delete is sent only once
     * something subscribes.
     */
    @FormUrlEncoded
    @POST("m/user/userCollections/del.hd")
    Observable<BaseResultEntity> delCollect(@Field("data") String data);

    /**
     * Error-question counterpart of getCollectionsDetails, with the same ErrorsDetailsEntity
     * element type.
     */
    @FormUrlEncoded
    @POST("m/user/userErrorQuestions/error/questions/details")
    Call<BaseResultEntity<ArrayList<ErrorsDetailsEntity>>> getErrorQuestionsDetails(@Field("data") String json);


    /**
     * Error-question counterpart of getCollections, with the same ErrorQuestionsEntity element
     * type.
     */
    @FormUrlEncoded
    @POST("m/user/userErrorQuestions/error/questions")
    Call<BaseResultEntity<ArrayList<ErrorQuestionsEntity>>> getErrorQuestions(@Field("data") String json);


    /**
     * A raw BaseResultEntity Observable like addCollect and delCollect, so the submission only
     * goes out on subscription.
     */
    @FormUrlEncoded
    @POST("m/user/userErrorQuestions/answer.hd")
    Observable<BaseResultEntity> submitError(@Field("data") String data);


    /**
     * findAllCardsByQuestion and hotPost parse the same AllPostEntity list from neighbouring
     * paths.
     */
    @FormUrlEncoded
    @POST("m/anon/sqcard/appSqCard/findAllCardsByQuestion.hd")
    Call<BaseResultEntity<ArrayList<AllPostEntity>>> findAllCardsByQuestion(@Field("data") String json);

    /**
     * Replies for whatever card the data string identifies, parsed as TieziContentEntity items.
     */
    @FormUrlEncoded
    @POST("m/anon/sqcard/appSqCard/findAllRepliesByCard.hd")
    Call<BaseResultEntity<ArrayList<TieziContentEntity>>> findAllRepliesByCard(@Field("data") String json);

    /**
     * myAnswer returns one InteractAnswerEntity and myQuestion returns one InteractQuestionEntity;
     * both are single objects rather than lists.
     */
    @FormUrlEncoded
    @POST("m/sqreplies/appSqReplies/findMyReplies.hd")
    Call<BaseResultEntity<InteractAnswerEntity>> myAnswer(@Field("data") String data);

    /**
     * replyCard and replyOnePeople both parse ReplyCardEntity, so the caller gets the same reply
     * model whichever path it posts to.
     */
    @FormUrlEncoded
    @POST("m/sqcard/appSqCard/replyCard.hd")
    Call<BaseResultEntity<ReplyCardEntity>> replyCard(@Field("data") String data);

    /**
     * Same ReplyCardEntity result as replyCard, from a separate path.
     */
    @FormUrlEncoded
    @POST("m/sqcard/appSqCard/replyOnePeople.hd")
    Call<BaseResultEntity<ReplyCardEntity>> replyOnePeople(@Field("data") String data);

    /**
     * Same AllPostEntity list type as findAllCardsByQuestion.
     */
    @FormUrlEncoded
    @POST("m/anon/sqcard/appSqCard/findHeatCardsByQuestion.hd")
    Call<BaseResultEntity<ArrayList<AllPostEntity>>> hotPost(@Field("data") String json);


    /**
     * Search results reuse CommunityHomeEntity, the type that getLaws returns.
     */
    @FormUrlEncoded
    @POST("m/anon/sqcard/appSqCard/searchQuestion.hd")
    Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> searchQuestion(@Field("data") String data);

    /**
     * Another ExaminationPaperEntity source, alongside getExamQuestionIds and
     * getExamPartQuestionIds.
     */
    @FormUrlEncoded
    @POST("m/ae/cat/findAeCatQuestionsByPaper.hd")
    Observable<BaseResultEntity<ExaminationPaperEntity>> getQuestionIds(@Field("data") String data);

    /**
     * The payload is one MessageEntity object rather than a list.
     */
    @FormUrlEncoded
    @POST("m/app/user/news/findSystemNews.hd")
    Call<BaseResultEntity<MessageEntity>> message(@Field("data") String data);

    /**
     * A single InteractQuestionEntity, the counterpart of myAnswer.
     */
    @FormUrlEncoded
    @POST("m/sqcard/appSqCard/findMyCards.hd")
    Call<BaseResultEntity<InteractQuestionEntity>> myQuestion(@Field("data") String data);

    /**
     * tongWen and dianZan both declare only a string payload for the posted data.
     */
    @FormUrlEncoded
    @POST("m/sq/agree/sameQuestionOnCard.hd")
    Call<BaseResultEntity<String>> tongWen(@Field("data") String data);

    /**
     * String payload, like tongWen.
     */
    @FormUrlEncoded
    @POST("m/sq/agree/agreeOnReplayOrComment.hd")
    Call<BaseResultEntity<String>> dianZan(@Field("data") String data);

    /**
     * A single AnswerDetailEntity payload.
     */
    @FormUrlEncoded
    @POST("m/sqreplies/appSqReplies/findMyRepliesView.hd")
    Call<BaseResultEntity<AnswerDetailEntity>> answerDetail(@Field("data") String data);

    /**
     * Declared as a list of QuestiondetailEntity, so the server payload is read as an array.
     */
    @FormUrlEncoded
    @POST("m/sqcard/appSqCard/readCard.hd")
    Call<BaseResultEntity<ArrayList<QuestiondetailEntity>>> questionDetail(@Field("data") String data);

    /**
     * A list of GrowthProcessEntity for the posted data.
     */
    @FormUrlEncoded
    @POST("m/app/user/grow/findUserGrow.hd")
    Call<BaseResultEntity<ArrayList<GrowthProcessEntity>>> growthProcess(@Field("data") String data);

    /**
     * Posts the new card inside the data field; the reply payload is just a string.
     */
    @FormUrlEncoded
    @POST("m/sqcard/appSqCard/saveSqCard.hd")
    Call<BaseResultEntity<String>> issue(@Field("data") String data);

    /**
     * A single AllNotReadNumEntity payload.
     */
    @FormUrlEncoded
    @POST("m/app/user/news/allNotReadNum.hd")
    Call<BaseResultEntity<AllNotReadNumEntity>> allNotReadNum(@Field("data") String data);

    /**
     * rankingCity and rankingScore hit neighbouring tgLawMilitary paths and parse
     * RankingCityEntity and RankingScoreEntity respectively.
     */
    @FormUrlEncoded
    @POST("m/tkzt/tgLawMilitary/findUserTgChapterRanks.hd")
    Call<BaseResultEntity<RankingCityEntity>> rankingCity(@Field("data") String data);

    /**
     * Score-ranking counterpart of rankingCity, returning one RankingScoreEntity.
     */
    @FormUrlEncoded
    @POST("m/tkzt/tgLawMilitary/findUserTgJifenRanks.hd")
    Call<BaseResultEntity<RankingScoreEntity>> rankingScore(@Field("data") String data);


    /**
     * A raw BaseResultEntity Observable, so no payload type is fixed and any payload needs a cast.
     */
    @FormUrlEncoded
    @POST("m/user/share/integral.hd")
    Observable<BaseResultEntity> getShare(@Field("data") String data);

    /**
     * updatePushRegId, deleteMessage, readMessage and exportPDF all share the app/user/news prefix
     * and declare only a string payload.
     */
    @FormUrlEncoded
    @POST("m/app/user/news/updatePushRegId.hd")
    Call<BaseResultEntity<String>> updatePushRegId(@Field("data") String json);

    /**
     * String payload, from the same news prefix as updatePushRegId.
     */
    @FormUrlEncoded
    @POST("m/app/user/news/delSysNews.hd")
    Call<BaseResultEntity<String>> deleteMessage(@Field("data") String json);

    /**
     * String payload, from the same news prefix as updatePushRegId.
     */
    @FormUrlEncoded
    @POST("m/app/user/news/readSystemNew.hd")
    Call<BaseResultEntity<String>> readMessage(@Field("data") String json);

    /**
     * String payload; exporting a file does not return the file itself here, only a string.
     */
    @FormUrlEncoded
    @POST("m/app/user/news/exportPDF.hd")
    Call<BaseResultEntity<String>> exportPDF(@Field("data") String json);

    /**
     * 获取系统通知列表
     */
    @FormUrlEncoded
    @POST("m/anon/revison/sysnews/get/list")
    Call<BaseResultEntity<ArrayList<NotificationEntity>>> getNotificationData(@Field("data") String json);

    /**
     * 获取系统通知详情
     */
    @FormUrlEncoded
    @POST("m/anon/revison/sysnews/get/details")
    Call<BaseResultEntity<NotificationDetailEntity>> getNotificationDetail(@Field("data") String json);


    //------------------------上传pdf操作--------------------------------------------------

    @FormUrlEncoded
    @POST("m/revison/collections/qt/export/pdf")
    Call<BaseResultEntity<String>> getPdfFromCollection(@Field("data") String data);

    /**
     * 错题导出pdf
     */
    @FormUrlEncoded
    @POST("m/revison/error/qt/export/pdf")
    Call<BaseResultEntity<String>> getPdfFromError(@Field("data") String data);

    /**
     * 获取要点笔记
     */
    @FormUrlEncoded
    @POST("m/anon/tkNote/exportPdf")
    Call<BaseResultEntity<String>> getPdfFromNotes(@Field("data") String data);

    /**
     * 按完整地址下载文件
     */
    @POST
    @Streaming
    Call<ResponseBody> downloadFileByUrl(@Url String url);


    //------------------------记背本--------------------------------------------------

    /**
     * 获取记背本所有数据
     */
    @POST("m/anon/v202302/tkMemoryBook/getLawChapterList")
    Call<BaseResultEntity<RememberBookEntityAll>> getRememberBookData();

    /**
     * 获取记背本详情
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/tkMemoryBook/getList")
    Call<BaseResultEntity<ArrayList<RememberBookDetailEntity>>> loadRememberDetail(@Field("data") String data);

    /**
     * 记背本一键导出
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/tkMemoryBook/export/pdf")
    Call<BaseResultEntity<String>> outRememberBook(@Field("data") String data);

    /**
     * saveRemember and removeRemember post to add and delete under the same tkMemoryBook prefix,
     * and both return a string payload.
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/tkMemoryBook/add")
    Call<BaseResultEntity<String>> saveRemember(@Field("data") String data);

    /**
     * 移除记背本详情
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/tkMemoryBook/delete")
    Call<BaseResultEntity<String>> removeRemember(@Field("data") String data);

    //------------------------黑名单--------------------------------------------------

    /**
     * 新黑名单接口
     */

    @POST("m/anon/v202302/blacklistKg/getLawChapterList")
    Call<BaseResultEntity<ArrayList<CollectionBean>>> getBlackBookData();

    /**
     * The payload is a list of ObjectiveQuestionIdEntity. getObjectiveZtssQuestionIds,
     * getMockKgVipIds, getMkKgIds, getCtbIds, loadZnctDkList and loadZnctZjList return the same id
     * entity.
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/blacklistKg/getTgList")
    Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> loadBlackList(@Field("data") String data);


    /**
     * addBlackList and deleteBlackList mirror each other under the blacklistKg prefix, and both
     * return a string payload.
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/blacklistKg/add")
    Call<BaseResultEntity<String>> addBlackList(@Field("data") String data);

    /**
     * Delete counterpart of addBlackList, with the same string payload.
     */
    @FormUrlEncoded
    @POST("m/anon/v202302/blacklistKg/delete")
    Call<BaseResultEntity<String>> deleteBlackList(@Field("data") String data);

    /**
     * A raw BaseResultEntity Call on the sync ok path, so no payload type is declared.
     */
    @FormUrlEncoded
    @POST("m/tk/sync/ok.hd")
    Call<BaseResultEntity> dbUpdateSuccess(@Field("data") String json);

    /**
     * An UpdateDataBaseEntity payload for the posted data.
     */
    @FormUrlEncoded
    @POST("m/anon/tk/updateData/v3/getUpdateData")
    Call<BaseResultEntity<UpdateDataBaseEntity>> updateDataBase(@Field("data") String json);

    /**
     * getDataTableLogin and getDataTableNoLogin parse the same DataTableEntity from separate login
     * and anon paths, so the caller decides which one applies.
     */
    @FormUrlEncoded
    @POST("m/app/data/sync/syncOnLogin.hd")
    Call<BaseResultEntity<DataTableEntity>> getDataTableLogin(@Field("data") String json);

    /**
     * Anon-path counterpart of getDataTableLogin, with the same DataTableEntity result.
     */
    @FormUrlEncoded
    @POST("m/anon/app/data/sync/syncOnNoLogin.hd")
    Call<BaseResultEntity<DataTableEntity>> getDataTableNoLogin(@Field("data") String json);


    /**
     * A single LawImgEntity payload.
     */
    @FormUrlEncoded
    @POST("m/zgt/relation/anon/get")
    Call<BaseResultEntity<LawImgEntity>> getRelationChartImg(@Field("data") String json);

    //-----------------------------UMS-----------------------------

    @POST("m/anon/role/tkUserRole/getAllUserRole")
    Call<BaseResultEntity<UserPermissionEntity>> getUserPermissions();


    //-----------------------------笔记_notes-----------------------------


    @FormUrlEncoded
    @POST("m/anon/tkNote/list")
    Call<BaseResultEntity<ArrayList<CollectionBean>>> getNotesList(@Field("data") String json);

    /**
     * 获取笔记的ids
     */
    @FormUrlEncoded
    @POST("m/anon/tkNote/getIds")
    Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> loadNotesData(@Field("data") String json);


    /**
     * 请求笔记的详情
     */
    @FormUrlEncoded
    @POST("m/anon/tkNote/getNote")
    Call<BaseResultEntity<QuestionNotesEntity>> requestNotes(@Field("data") String json);

    /**
     * 保存个人笔记
     */
    @FormUrlEncoded
    @POST("m/anon/tkNote/addNote")
    Call<BaseResultEntity<String>> saveNotes(@Field("data") String json);

//------------------------------模拟考试------------------------------------------

    /**
     * 获取模拟考试数据
     */
    @POST("m/v4/mockVolume/list")
    Call<BaseResultEntity<ArrayList<MockTestRvEntity>>> getMockTestData();

    /**
     * 获取模考提示
     */
    @POST("m/revison/collections/qt/cancel")
    Call<BaseResultEntity<String>> getMockTestTips();

    /**
     * 获取模考vip用户的数据
     */
    @FormUrlEncoded
    @POST("m/v4/mockVolume/qtIds")
    Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> getMockKgVipIds(@Field("data") String json);

    /**
     * 提交追问
     */
    @FormUrlEncoded
    @POST("m/revison/askquestion/add")
    Call<BaseResultEntity<Object>> submitAppendAsk(@Field("data") String json);

    /**
     * getMyReplayList returns MyReplayEntity items and getMyReplayDetailData returns one
     * MyReplayDetailEntity.
     */
    @FormUrlEncoded
    @POST("m/revison/askquestion/list")
    Call<BaseResultEntity<ArrayList<MyReplayEntity>>> getMyReplayList(@Field("data") String json);

    /**
     * A single MyReplayDetailEntity from the newer reply list path.
     */
    @FormUrlEncoded
    @POST("m/revison/askquestion/reply/list/new")
    Call<BaseResultEntity<MyReplayDetailEntity>> getMyReplayDetailData(@Field("data") String json);

    /**
     * A single QuestionAdEntity for the posted data.
     */
    @FormUrlEncoded
    @POST("m/anon/product/tkProduct/getByVolume")
    Call<BaseResultEntity<QuestionAdEntity>> getAdData(@Field("data") String json);

    /**
     * A single CommuntiyQuestionEntity, even though the method name speaks of ids.
     */
    @FormUrlEncoded
    @POST("m/anon/sqcard/appSqCard/findSqZTById.hd")
    Call<BaseResultEntity<CommuntiyQuestionEntity>> findZtByIds(@Field("data") String json);


        /**
         * A parameterless POST, so nothing from the caller is sent; the payload is one
         * TopicAnalysisEntity.
         */
        @POST("m/index/v202302/getReport.hd")
        Call<BaseResultEntity<TopicAnalysisEntity>> getTopicAnalysisData();

    /**
     * getMkKgIds returns id entities. getMkQuestionsByIds returns full DBObjectiveQuestionEntity
     * records, the same type that getObjectiveQuestionsById returns.
     */
    @FormUrlEncoded
    @POST("m/index/v202302/getMkIds")
    Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> getMkKgIds(@Field("data") String json);

    /**
     * Full question records for the ids in the data string, parsed as DBObjectiveQuestionEntity.
     */
    @FormUrlEncoded
    @POST("m/index/v202302/getMkQuesByIds")
    Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> getMkQuestionsByIds(@Field("data") String json);

    /**
     * The payload is GetPayParamsEntity. getOrderNo and getPayResult around it return plain
     * strings.
     */
    @FormUrlEncoded
    @POST("m/anon/pay/v1/pay")
    Call<BaseResultEntity<GetPayParamsEntity>> getPayParamsData(@Field("data") String json);

    /**
     * 提交订单，获取订单号
     */
    @FormUrlEncoded
    @POST("m/anon/order/tkOrder/submitOrder")
    Call<BaseResultEntity<String>> getOrderNo(@Field("data") String json);

    /**
     * A single TopicPlanEntity payload.
     */
    @FormUrlEncoded
    @POST("m/task/taskUser/v3/getUserTask.hd")
    Call<BaseResultEntity<TopicPlanEntity>> getTopicPlanData(@Field("data") String json);

    /**
     * Declares only a string payload for the posted data.
     */
    @FormUrlEncoded
    @POST("m/anon/pay/v1/payquery")
    Call<BaseResultEntity<String>> getPayResult(@Field("data") String json);

    //校验更新
    @GET("eye/check_update")
    Call<UpdateInfo> getUpdateInfo(@Query("code") int versionCode);


    //-----------------------------法条笔记-----------------------------

    /**
     * 加载 法条笔记 服务器接口
     */
    @FormUrlEncoded
    @POST("m/anon/law/tkLawChapter/v3/getPartAndChapter")
    Call<BaseResultEntity<ArrayList<LawEntryEntity>>> getLawEntrySecData(@Field("data") String json);

    /**
     * 加载 法条笔记 服务器接口
     */
    @POST("m/anon/law/tkLawSec/v3/getLawAndSec.hd")
    Call<BaseResultEntity<ArrayList<LawEntryEntity>>> getLawEntryHomeData();



    /**
     * 加载 法条笔记 服务器接口
     */
    @FormUrlEncoded
    @POST("m/anon/law/tkLawArticle/v3/getByChapter.hd")
    Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> getLawEntryIds(@Field("data") String data);

    /**
     * 加载 法条笔记 服务器接口
     */
    @FormUrlEncoded
    @POST("m/anon/law/tkLawArticle/v3/getByIds.hd")
    Call<BaseResultEntity<ArrayList<DBLawEntryEntity>>> getLawEntryDetails(@Field("data") String data);

    /**
     * A DbUpdateInfoEntity payload from the sync path. dbUpdateSuccess posts to the ok path under
     * the same tk/sync prefix.
     */
    @FormUrlEncoded
    @POST("m/tk/sync/sync.hd")
    Call<BaseResultEntity<DbUpdateInfoEntity>> getSolutionChange(@Field("data") String json);

    /**
     * A list of SearchEntity for the posted data.
     */
    @FormUrlEncoded
    @POST("m/v202302/index/search")
    Call<BaseResultEntity<ArrayList<SearchEntity>>> getSearchData(@Field("data") String json);

    /**
     * getCollectionSubjectiveData, getCollectionObjectiveData and getCollectionLawData all post to
     * the same tab list path. The first two parse CollectionBean lists and the third parses
     * CollectionLawEntity lists, so whatever the data string selects has to match the declared
     * element type.
     */
    @FormUrlEncoded
    @POST("m/revison/collections/qt/tab/list")
    Call<BaseResultEntity<ArrayList<CollectionBean>>> getCollectionSubjectiveData(@Field("data") String json);

    /**
     * Same path and CollectionBean type as getCollectionSubjectiveData.
     */
    @FormUrlEncoded
    @POST("m/revison/collections/qt/tab/list")
    Call<BaseResultEntity<ArrayList<CollectionBean>>> getCollectionObjectiveData(@Field("data") String json);

    /**
     * Same path as the two calls above, but the elements are read as CollectionLawEntity.
     */
    @FormUrlEncoded
    @POST("m/revison/collections/qt/tab/list")
    Call<BaseResultEntity<ArrayList<CollectionLawEntity>>> getCollectionLawData(@Field("data") String json);

    /**
     * The payload is a list of plain strings.
     */
    @FormUrlEncoded
    @POST("m/revison/collections/qt/list")
    Call<BaseResultEntity<ArrayList<String>>> getCollectionQuestionIds(@Field("data") String json);

    /**
     * A parameterless POST returning CollectionBean lists, the model that getNotesList and
     * getBlackBookData also use.
     */
    @POST("m/revison/error/qt/tab/list")
    Call<BaseResultEntity<ArrayList<CollectionBean>>> getErrorQustionHomeList();

    /**
     * A list of ObjectiveQuestionIdEntity from the error list path.
     */
    @FormUrlEncoded
    @POST("m/revison/error/qt/list")
    Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> getCtbIds(@Field("data") String json);

    /**
     * loadZnctDkList and loadZnctZjList hit sibling paths and return the same
     * ObjectiveQuestionIdEntity list type.
     */
    @FormUrlEncoded
    @POST("m/index/v202302/getDkQuesIds.hd")
    Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> loadZnctDkList(@Field("data") String json);

    /**
     * Same id-list type as loadZnctDkList.
     */
    @FormUrlEncoded
    @POST("m/index/v202302/getZjQuesIds.hd")
    Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> loadZnctZjList(@Field("data") String json);

    /**
     * The Object payload type leaves the response data untyped.
     */
    @FormUrlEncoded
    @POST("m/revison/error/qt/delete")
    Call<BaseResultEntity<Object>> deleteErrorQuestion(@Field("data") String json);

    /**
     * cancleCollection and collection mirror each other under the collections/qt prefix, and both
     * return a string payload.
     */
    @FormUrlEncoded
    @POST("m/revison/collections/qt/cancel")
    Call<BaseResultEntity<String>> cancleCollection(@Field("data") String json);

    /**
     * Add counterpart of cancleCollection, with the same string payload.
     */
    @FormUrlEncoded
    @POST("m/revison/collections/qt/add")
    Call<BaseResultEntity<String>> collection(@Field("data") String json);

    /**
     * The only method here that names its form field ids, so the string reaches the server under
     * that name and not data.
     */
    @FormUrlEncoded
    @POST("m/question/v3/queryCollect")
    Call<BaseResultEntity<ArrayList<AnswerReportCollectionEntity>>> getCollectById(@Field("ids") String ids);

    /**
     * Posts the data string and returns a string payload.
     */
    @FormUrlEncoded
    @POST("m/revision/wrongWord/add")
    Call<BaseResultEntity<String>> postError(@Field("data") String json);

}
