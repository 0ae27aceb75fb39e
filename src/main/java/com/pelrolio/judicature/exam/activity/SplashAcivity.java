/*
 * Runs the launch screen: on first use it shows an agreement dialog, and once the user has agreed
 * (now or earlier) it starts push registration, fires background syncs of the data-table cache,
 * the question database and the splash advert, seeds the local question bank, and silently logs in
 * again from cached credentials. A Handler posts a jump two seconds later. By then the advert
 * request may have filled imageUrl; if so the image is shown with a per-second countdown,
 * otherwise the activity goes straight to MainActivity. The countdown is driven by a Timer that
 * feeds MSG_COUNTDOWN back into the same Handler. The network callbacks only write fields,
 * preferences and caches, so nothing waits on them, and onDestroy cancels the timer and any
 * pending messages.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.base.BaseWebActivity;
import com.pelrolio.judicature.exam.db.ExamDataSaver;
import com.pelrolio.judicature.exam.db.FtImporter;
import com.pelrolio.judicature.exam.db.KgtImporter;
import com.pelrolio.judicature.exam.db.ZgtImporter;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.LoginEnterEntity;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.RequestDataTableEntity;
import com.pelrolio.judicature.exam.entity.RequestRegIdEntity;
import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;
import com.pelrolio.judicature.exam.entity.RequestUpdateDataBaseEntity;
import com.pelrolio.judicature.exam.entity.SplashEntity;
import com.pelrolio.judicature.exam.entity.UpdateDataBaseEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.ResultMsgRequester;
import com.pelrolio.judicature.exam.utils.TaobaoJumpHelper;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.mob.MobSDK;

import com.pelrolio.library.utils.ResultCodeUtils;

import event.EventMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @des 广告页
 */
public class SplashAcivity extends BaseActivity {
    private static final String TAG = "SplashAcivity";
    /**
     * Both jump codes lead to showSplashImage; the two codes only record which branch
     * scheduleNextJump took.
     */
    private static final int MSG_JUMP_NORMAL = 1000; // 正常启动消息
    private static final int MSG_JUMP_FIRST = 1001; // 第一次启动消息
    /**
     * Posted once per tick from the Timer thread; handleMessage lowers the number shown in
     * splashTv or ends the splash.
     */
    private static final int MSG_COUNTDOWN = 1003;

    /**
     * Preferences file that holds the version name written by saveFirstPref and compared in
     * scheduleNextJump.
     */
    private static final String PREF_NAME = "first_pref";
    /**
     * Delay before the jump message; the advert response must arrive within this window for the
     * image to be shown.
     */
    private static final long SPLASH_DURATION_MILLIS = 2000L;
    /**
     * Used as both the first delay and the period, so the first decrement comes one second after
     * the advert appears.
     */
    private static final long AD_TICK_MILLIS = 1000L;

    /**
     * Created by startCountdown; skipSplash and onDestroy cancel it and set it to null so no
     * further ticks are scheduled.
     */
    private Timer countdownTimer;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.splash_tv)
    TextView splashTv;

    /**
     * Set by scheduleNextJump: true when the stored version name ends with the current version
     * name.
     */
    boolean isFirstLaunch = false;
    /**
     * Filled from the first advert entry by loadSplashAd only when non-empty; it stays null if no
     * response has arrived when the jump message fires.
     */
    private String imageUrl = null;
    private String detailsLink = null;
    private String adTitle = null;

    /**
     * Created with the activity on the main thread, so its messages are handled there; this is
     * what lets the Timer thread trigger UI changes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_JUMP_NORMAL:
                    showSplashImage();
                    break;
                case MSG_JUMP_FIRST:

                    showSplashImage();
                    break;
                case MSG_COUNTDOWN:
                    // Reads only the first character of the label, so the countdown works on
                    // single-digit values. With "3" shown, ticks at 1 s and 2 s give "2" and "1",
                    // and the tick at 3 s calls skipSplash.
                    int time = Integer.parseInt(splashTv.getText().subSequence(0, 1).toString());
                    if(time > 1) {
                        splashTv.setText((time-1)+"");
                    }else {
                        skipSplash();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void handleExtras(Bundle bundle) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onEvent(EventMessage m) {

    }

    protected boolean isKitKatTranslucent() {
        return false;
    }

    @Override
    protected boolean isStatusBarTranslucent() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        // The splash uses the full screen, so the toolbar inherited from BaseActivity is hidden.
        toolbar.setVisibility(View.GONE);

        // 检查是否同意过了协议, 如果同意了, 才执行下面的操作
        Boolean bool = SpUtils.get("home_agreement", false, context);
        // Services start only after agreement; onAgree stores the flag, so the dialog appears only
        // until the user agrees once.
        if(bool){
            // 已经同意过协议
            initAppServices();
        }else{  // 没有同意过
            DialogUtils.showAgreementDialog(this, new DialogUtils.AgreementListener() {
                @Override
                public void onAgree() {
                    SpUtils.put("home_agreement", true, SplashAcivity.this.context);
                    initAppServices();
                }

                @Override
                public void onPolicyClick() {
                    // The policy link opens the same agreement page as onAgreementClick.
                    onAgreementClick();
                }

                @Override
                public void onAgreementClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_URL", "http://app.example/static/page/agreement.html");
                    // Opens the page on top of the splash; the dialog's callbacks decide whether
                    // the launch continues.
                    SplashAcivity.this.startActivityWithBundle(BaseWebActivity.class,bundle);
                }

                @Override
                public void cancel() {
                    // Declining closes the splash without starting any services and without
                    // opening MainActivity.
                    SplashAcivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void onNetDisconnected() {

    }

    /**
     * 应用初始化 初始化推送、分享, 同步数据并自动登录
     */
    private void initAppServices() {
        // The result is only logged here. The regId uploaded after login comes from the
        // "registration_id" preference, which this class reads but never writes.
        JPushUPSManager.registerToken(context, "", null, "", new UPSRegisterCallBack() {

            @Override
            public void onResult(TokenResult tokenResult) {
                if (tokenResult.getReturnCode() == 0) {
                    System.out.println("[JIGUANG] : success,tokenResult ; " + tokenResult.toString());
                    String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
                    String info = "registrationID : " + registrationID;
                }

            }
        });
        // Reports consent to MobSDK; it sits after the agreement check, so it runs only once the
        // user has agreed.
        MobSDK.submitPolicyGrantResult(true, null);
        // The three sync and advert requests are enqueued and run in parallel; none is awaited
        // before the jump is scheduled.
        syncDataTable();// 同步数据表
        syncDatabase();// 同步数据库
        loadSplashAd();// 获取广告切图
            // Records the first-open time once; later launches leave it unchanged.
            saveFirstInstallTime(); // 第一次进来, 储存当前的时间
         // Calls the importer directly on this thread, before the jump is scheduled.
         initLocalData();// 复制本地题库
        // 获取存贮在本地的登录类型有没有数据
            String loginType = UserInfoCache.getUserInfo(this).getLoginType();
        // 如果loginType不为空, 就开始自动登录, 如果为空, 代表没有登录过
            if(!TextUtils.isEmpty(loginType)){
                // 如果等于1, 代表密码登录, 密码登录要获取密码
                if(loginType.equals("1")){
                    // Login type "1" means phone and password; any other non-empty type is treated
                    // as a third-party login.
                    autoLoginByPassword();
                }else{
                    autoLoginThreeParty();
                }
            }
        // Scheduled after every request has been enqueued; only an advert that arrives within
        // SPLASH_DURATION_MILLIS is shown.
        scheduleNextJump(); // 延迟两秒后跳转页面
        // 添加点击跳过事件
        splashTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the countdown label cancels any running timer and goes straight to main.
                skipSplash();
            }
        });
    }

    /**
     * 两秒后发送跳转消息, 并保存本次启动的标记
     */
    private void scheduleNextJump() {

        SharedPreferences sp =getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A stored value ending with the current version name means the app has already launched
        // on this version. Both branches post a jump after the same delay.
        String islaunch = sp.getString("", "");
        if(islaunch.endsWith(ResultCodeUtils.getAppVersionName(context))){
            isFirstLaunch = true;
            handler.sendEmptyMessageDelayed(MSG_JUMP_NORMAL , SPLASH_DURATION_MILLIS);
        }else {
            isFirstLaunch = false;
            handler.sendEmptyMessageDelayed(MSG_JUMP_FIRST, SPLASH_DURATION_MILLIS);
        }

        // The current version is written only after the check, so the next launch on this version
        // takes the MSG_JUMP_NORMAL branch.
        saveFirstPref();
    }

    /**
     * 自动登录(密码登录)
     */
    private void autoLoginByPassword() {
        // 在这边, 要根据loginType获取手机号, 密码, regId等数据.
        String phone = UserInfoCache.getUserInfo(this).getMobile();
        // Both credentials come from the cached user info. If either is empty, no request is sent
        // and nothing is cleared.
        String password = UserInfoCache.getUserInfo(this).getPassword();
        // 获取注册成功的registrationId,
        final String regId = SpUtils.get("registration_id", "", this);
        // 如果不为空, 那就去传
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            LoginEnterEntity entity = new LoginEnterEntity();
            entity.setRegWayId(""); // 自己家的登录
            entity.setMobile(phone);
            entity.setPassword(password);
            // Retrofit delivers these callbacks on the main thread, possibly after the splash has
            // finished; they only touch stored user data through context.
            ExamApiClient.getInstance(this).login(entity).enqueue(new Callback<BaseResultEntity<LoginEntity>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<LoginEntity>> call, Response<BaseResultEntity<LoginEntity>> response) {
                    BaseResultEntity<LoginEntity> baseResultEntity = response.body();
                    // A null body, for example from a non-2xx HTTP status, is treated like a
                    // rejected login and clears user data.
                    if (baseResultEntity != null) {
                        if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                            // The regId is uploaded only after a successful login and only if one
                            // was stored.
                            if (!TextUtils.isEmpty(regId)) {
                                uploadRegId(regId); // 向后台发送regId
                            }
                        } else{
                            UserDataManager.clearUserData(context);// 登录失败 (清空数据, 清空本地存储信息, 并且过期)
                        }
                    } else{
                        UserDataManager.clearUserData(context);// 登录失败 (清空数据, 清空本地存储信息, 并且过期)
                    }
                }

                @Override
                public void onFailure(Call<BaseResultEntity<LoginEntity>> call, Throwable t) {
                    if (!(t instanceof IOException)) { // 网络失败不是服务器拒绝登录, 保留本地登录信息
                        UserDataManager.clearUserData(context);// 登录失败 (清空数据, 清空本地存储信息, 并且过期)
                    }
                }
            });
        }
    }

    /**
     * 保存应用第一次启动的偏好设置
     */
    private void saveFirstPref() {
        // apply queues the disk write but updates the in-memory preferences at once, so a later
        // read in this process sees the new version.
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("", ResultCodeUtils.getAppVersionName(context));
        editor.apply();
    }

    /**
     * 启动常规倒计时, 1秒发送一次消息
     */
    private void startCountdown(){
        // Each call creates a new Timer and stores it, so skipSplash and onDestroy can cancel it.
        countdownTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so it only posts a message and leaves the
                // view update to handleMessage.
                handler.sendEmptyMessage(MSG_COUNTDOWN);
            }
        };
        countdownTimer.schedule(task, AD_TICK_MILLIS, AD_TICK_MILLIS);
    }

    private void skipSplash() {
        // Cancelling before navigating stops further ticks for a finished activity; setting the
        // field to null lets later calls skip the cancel.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Reached from the skip label, the last countdown tick and an advert tap.
        jumpToMain();
    }

    /**
     * 页面销毁时取消倒计时, 并移除未处理的跳转消息
     */
    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Removes any pending jump or countdown message so none is handled after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 自动登录(三方登录)
     */
    private void autoLoginThreeParty() {
        // Follows the same outcome rules as autoLoginByPassword, but sends the cached login way
        // and third-party id without checking them for emptiness.
        String threelogintype = UserInfoCache.getUserInfo(this).getRegWayId();
        String openId = UserInfoCache.getUserInfo(this).getThirdLoginId();
        final String regId = SpUtils.get("registration_id", "", this);
        RequestThreeLoginEntity entity = new RequestThreeLoginEntity();
        // Tells the server which platform the login comes from.
        entity.setRegSystem("ANDROID");
        entity.setRegWayId(threelogintype);
        entity.setOpenId(openId);
        ExamApiClient.getInstance(this).threeLogin(entity).enqueue(new Callback<BaseResultEntity<LoginEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<LoginEntity>> call, Response<BaseResultEntity<LoginEntity>> response) {
                BaseResultEntity<LoginEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        if (!TextUtils.isEmpty(regId)) {
                            uploadRegId(regId); // 向后台发送regId
                        }
                    } else{
                        UserDataManager.clearUserData(context);// 登录失败 (清空数据, 清空本地存储信息, 并且过期)
                    }
                } else{
                    UserDataManager.clearUserData(context);// 登录失败 (清空数据, 清空本地存储信息, 并且过期)
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<LoginEntity>> call, Throwable t) {
                if (!(t instanceof IOException)) { // 网络失败不是服务器拒绝登录, 保留本地登录信息
                    UserDataManager.clearUserData(context);// 登录失败 (清空数据, 清空本地存储信息, 并且过期)
                }
            }
        });
    }

    /**
     * 首次启动时初始化本地题库
     */
    private void initLocalData(){
        // The flag is written before the import runs, so later launches never retry the import,
        // whatever its outcome.
        boolean localDataInitialized = SpUtils.get(AppConstants.LOCAL_DATA_INITIALIZED, false, context);
        // 得到数据校验码, 判断有没有初始化本地数据库
        if(!localDataInitialized){
            // 还没初始化, 执行数据库初始化
            SpUtils.put(AppConstants.LOCAL_DATA_INITIALIZED, true, context);
            KgtImporter.importLocalData();
        }
    }

    /**
     * 同步数据表
     */
    private void syncDataTable() {
        // The request carries each table's last update time, or 0 for every table when there is no
        // cached copy.
        RequestDataTableEntity entity = new RequestDataTableEntity();
        DataTableEntity tableEntity = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
        if (tableEntity == null) {  // 缓存为空, 初始化数据表
            // With no cache, the bundled asset copy becomes the base for merging, while the
            // request still sends 0 timestamps.
            tableEntity = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
            entity.setTK_LAW(0L);
            entity.setTK_CHAPTER(0L);
            entity.setTK_KNOWLEDGE_POINT(0L);
            entity.setTK_PART(0L);
            entity.setTK_SECTION(0L);
            entity.setTK_SUBJECT(0L);
            entity.setTK_VICTORY(0L);
        } else {
            entity.setTK_LAW(tableEntity.getTK_LAWUpdateTime());
            entity.setTK_CHAPTER(tableEntity.getTK_CHAPTERUpdateTime());
            entity.setTK_KNOWLEDGE_POINT(tableEntity.getTK_KNOWLEDGE_POINTUpdateTime());
            entity.setTK_PART(tableEntity.getTK_PARTUpdateTime());
            entity.setTK_SECTION(tableEntity.getTK_SECTIONUpdateTime());
            entity.setTK_SUBJECT(tableEntity.getTK_SUBJECTUpdateTime());
            entity.setTK_VICTORY(tableEntity.getTK_VICTORYUpdateTime());
        }
        // The asset read can also give null, so an empty entity is used and the merge fills it
        // from blanks.
        final DataTableEntity beforeDatabaseTable = tableEntity == null ? new DataTableEntity() : tableEntity;
        ExamApiClient.getInstance(context).getDataTableNoLogin(AppApplication.getInstance().getToken(), entity)
                .enqueue(new Callback<BaseResultEntity<DataTableEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<DataTableEntity>> call, Response<BaseResultEntity<DataTableEntity>> response) {
                        BaseResultEntity<DataTableEntity> baseResultEntity = response.body();
                        if (baseResultEntity != null) {
                            if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                                DataTableEntity newDatabaseTable = baseResultEntity.getResultRntity();
                                // The merge runs only on a success result code; failures and
                                // network errors leave the cache as it is.
                                mergeDataTable(newDatabaseTable, beforeDatabaseTable);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<DataTableEntity>> call, Throwable t) {
                    }
                });
    }

    /**
     * 合并数据表
     */
    private void mergeDataTable(DataTableEntity newDatabaseTable, DataTableEntity beforeTable) {
        // Each table the server returns as non-null replaces the local table and its update time;
        // null tables keep their local data and time. For example, if only TK_LAW is non-null,
        // only the law table and its time change.
        boolean hasChange = false;
        if (beforeTable != null) {
            if (newDatabaseTable.getTK_CHAPTER() != null) {
                beforeTable.setTK_CHAPTER(newDatabaseTable.getTK_CHAPTER());
                beforeTable.setTK_CHAPTERUpdateTime(newDatabaseTable.getTK_CHAPTERUpdateTime());
                hasChange = true;
            }
            if (newDatabaseTable.getTK_KNOWLEDGE_POINT() != null) {
                beforeTable.setTK_KNOWLEDGE_POINT(newDatabaseTable.getTK_KNOWLEDGE_POINT());
                beforeTable.setTK_KNOWLEDGE_POINTUpdateTime(newDatabaseTable.getTK_KNOWLEDGE_POINTUpdateTime());
                hasChange = true;
            }
            if (newDatabaseTable.getTK_LAW() != null) {
                beforeTable.setTK_LAW(newDatabaseTable.getTK_LAW());
                beforeTable.setTK_LAWUpdateTime(newDatabaseTable.getTK_LAWUpdateTime());
                hasChange = true;
            }
            if (newDatabaseTable.getTK_PART() != null) {
                beforeTable.setTK_PART(newDatabaseTable.getTK_PART());
                beforeTable.setTK_PARTUpdateTime(newDatabaseTable.getTK_PARTUpdateTime());
                hasChange = true;
            }
            if (newDatabaseTable.getTK_SECTION() != null) {
                beforeTable.setTK_SECTION(newDatabaseTable.getTK_SECTION());
                beforeTable.setTK_SECTIONUpdateTime(newDatabaseTable.getTK_SECTIONUpdateTime());
                hasChange = true;
            }
            if (newDatabaseTable.getTK_SUBJECT() != null) {
                beforeTable.setTK_SUBJECT(newDatabaseTable.getTK_SUBJECT());
                beforeTable.setTK_SUBJECTUpdateTime(newDatabaseTable.getTK_SUBJECTUpdateTime());
                hasChange = true;
            }
            if (newDatabaseTable.getTK_VICTORY() != null) {
                beforeTable.setTK_VICTORY(newDatabaseTable.getTK_VICTORY());
                beforeTable.setTK_VICTORYUpdateTime(newDatabaseTable.getTK_VICTORYUpdateTime());
                hasChange = true;
            }
        }
        // Saves only when at least one table changed, so a response with every table null does not
        // rewrite the cache.
        if (hasChange) {
            ObjectCacheUtils.save(beforeTable, context);
        }
    }


    /**
     * 同步数据库
     */
    private void syncDatabase() {
        // On the first run the current time is stored and no request is made; later runs send the
        // stored time.
        Long updateTime = SpUtils.get(AppConstants.DATABASE_UPDATE_TIME, 0L, context);
        String log = "updateDataBase: " + updateTime;
        // The Long is unboxed for this comparison; the preference default keeps it from being
        // null.
        if (updateTime == 0) {
            SpUtils.put(AppConstants.DATABASE_UPDATE_TIME, System.currentTimeMillis(), context);
        } else {
            RequestUpdateDataBaseEntity entity = new RequestUpdateDataBaseEntity();
            entity.setUpdateTime(updateTime);
            ExamApiClient.getInstance(this).updateDataBase(entity).enqueue(new Callback<BaseResultEntity<UpdateDataBaseEntity>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<UpdateDataBaseEntity>> call, Response<BaseResultEntity<UpdateDataBaseEntity>> response) {
                    BaseResultEntity<UpdateDataBaseEntity> baseResultEntity = response.body();
                    if (baseResultEntity != null) {
                        if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                            UpdateDataBaseEntity data = baseResultEntity.getData();
                            // The new update time is stored before the three saves run, so the
                            // next launch sends this time even if a save fails.
                            SpUtils.put(AppConstants.DATABASE_UPDATE_TIME, data.getUpdateTime(), context);
                            String log = "updateDataBase2: " + JsonUtils.toJson(data);
                            // Each list is handled only when it is non-empty. Kgt items are saved
                            // through ExamDataSaver and also passed to KgtImporter.update with
                            // argument 2.
                            if (data.getKgt() != null && data.getKgt().size() > 0) {
                                ExamDataSaver.save(data.getKgt());
                                KgtImporter.update(2, data.getKgt());
                            }
                            if (data.getZgt() != null && data.getZgt().size() > 0) {
                                ZgtImporter.save(data.getZgt());
                            }
                            if (data.getFt() != null && data.getFt().size() > 0) {
                                FtImporter.save(data.getFt());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResultEntity<UpdateDataBaseEntity>> call, Throwable t) {
                }
            });
        }
    }

    /**
     * 上传推送的 regId
     */
    private void uploadRegId(String regId) {
        RequestRegIdEntity entity = new RequestRegIdEntity();
        entity.setRegId(regId);
        // Fire and forget: both callbacks are empty, so a failed upload has no effect on the
        // launch.
        ExamApiClient.getInstance(this).updatePushRegId(entity).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {

            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {

            }
        });
    }

    /**
     * 获取启动页数据
     */
    private void loadSplashAd() {
        // Only the first entry is used. Each of its three fields replaces the current value only
        // when non-empty, so a partial entry keeps the earlier values, which are null by default.
        ExamApiClient.getInstance(this).getSplashAdvertisement().enqueue(new Callback<BaseResultEntity<ArrayList<SplashEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SplashEntity>>> call, Response<BaseResultEntity<ArrayList<SplashEntity>>> response) {
                BaseResultEntity<ArrayList<SplashEntity>> enterEntity = response.body();
                if (enterEntity != null) {
                    ArrayList<SplashEntity> splashEntities = enterEntity.getData();
                    if (splashEntities != null && splashEntities.size() > 0) {
                        String imageUrl = splashEntities.get(0).getImgUrl();
                        String detailsLink = splashEntities.get(0).getDetailsLink();
                        // The value from getUseable becomes the page title when the advert link
                        // opens in the web view.
                        String adTitle = splashEntities.get(0).getUseable();
                        if (imageUrl != null && !"".equals(imageUrl)){
                            SplashAcivity.this.imageUrl = imageUrl;
                        }
                        if (detailsLink != null && !"".equals(detailsLink)){
                            SplashAcivity.this.detailsLink = detailsLink;
                        }
                        if (adTitle != null && !"".equals(adTitle)){
                            SplashAcivity.this.adTitle = adTitle;
                        }
                        String url = splashEntities.get(0).getImgUrl();
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SplashEntity>>> call, Throwable t) {
            }
        });
    }

    /**
     * 展示启动广告
     */
    private void showSplashImage() {
        // An empty imageUrl, because the advert has not loaded or there is none, goes straight to
        // main with no countdown.
        if (TextUtils.isEmpty(imageUrl)) {
            jumpToMain();
        } else {
            // Glide loads the image asynchronously; the countdown starts at once and does not wait
            // for the image to appear.
            Glide.with(this).load(imageUrl).into(image);
            splashTv.setVisibility(View.VISIBLE);
            // 启动倒计时
            startCountdown();
            // 如果明确标志了跳转链接，且链接是 http 开头的才跳转
            if (!TextUtils.isEmpty(detailsLink) && detailsLink.startsWith("http")) {
                // Clicks are handled only when detailsLink starts with "http"; otherwise the image
                // is shown but taps do nothing.
                image.setClickable(true);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 先进入主页, 再打开广告链接
                        skipSplash();
                        ResultMsgRequester.sendRequest(context, "");

                        // A link matching this check may carry a second part after '+'. For
                        // example, "A+B" splits into host[0]="A" and host[1]="B", which are passed
                        // as (B, A). Without '+', the whole link is passed with "-1".
                        if (detailsLink.contains(".tmall.")) {
                            if (detailsLink.contains("+")) {
                                String[] host = detailsLink.split("\\+");
                                TaobaoJumpHelper.openTaobaoItem(context, host[1], host[0]);
                            } else {
                                TaobaoJumpHelper.openTaobaoItem(context, "-1", detailsLink);

                            }
                        } else {
                            // Any other http link opens in the in-app web page with the advert
                            // title and no bottom bar.
                            Bundle bundle = new Bundle();
                            bundle.putString("BUNDLE_KEY_TITLE", adTitle);
                            bundle.putBoolean("BUNDLE_KEY_SHOW_BOTTOM_BAR", false);
                            bundle.putString("BUNDLE_KEY_URL", detailsLink);
                            startActivityWithBundle(BaseWebActivity.class, bundle);
                        }
                    }
                });
            }
        }
    }


    /**
     * 跳转到主页
     */
    private void jumpToMain() {
        // startActivityAndFinish comes from the base activity.
        startActivityAndFinish(MainActivity.class);
    }

    /**
     * 保存首次打开应用的时间
     */
    private void saveFirstInstallTime() {
        // A stored 0 means no first-open time yet; the time is written once and never overwritten
        // by this class.
        Long firstTime = SpUtils.get(AppConstants.FIRST_OPEN_TIME, 0L, context);
        if (firstTime == 0) {
            // 存储首次打开应用的时间为当前时间
            SpUtils.put(AppConstants.FIRST_OPEN_TIME, System.currentTimeMillis(), context);
        } else {// 如果这个值存在, 代表不是第一次安装
        }
    }

    private void reserved() {
    }

}
