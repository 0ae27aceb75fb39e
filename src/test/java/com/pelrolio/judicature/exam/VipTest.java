/*
 * Robolectric tests that drive the app's VIP area against the in-process ExamServer, logging users
 * in through the real login screen and then checking what the VIP tab, task cards, materials,
 * plans, pay dialogs and web pages do. The server's accounts and records are the state the tests
 * share with the app: the tests seed them through ExamServer calls and read them back to check
 * orders. Several steps load later than the call that causes them, so the tests wait on conditions
 * with waitUntil instead of asserting at once. The login, myCourses, row, payFrom and tap helpers
 * hold the setup steps that the tests repeat.
 */
package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.activity.BrusLowhPlanActivity;
import com.pelrolio.judicature.exam.activity.HistoryListActivity;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.SubjectInfoActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.activity.TopicPlanActivity;
import com.pelrolio.judicature.exam.activity.VipIntroductionPageActivity;
import com.pelrolio.judicature.exam.activity.VipShopWebActivity;
import com.pelrolio.judicature.exam.activity.VipTaskDataListActivity;
import com.pelrolio.judicature.exam.activity.VipTaskInformationActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.fragment.BrushTaskCardFragment;
import com.pelrolio.judicature.exam.fragment.JsWebViewFragment;
import com.pelrolio.judicature.exam.fragment.MyVipFragment;
import com.pelrolio.judicature.exam.fragment.MyVipNoPayFragment;
import com.pelrolio.judicature.exam.fragment.VipFragment;
import com.pelrolio.judicature.exam.fragment.VipNoPayWebFragment;
import com.pelrolio.judicature.exam.fragment.VipShopWebFragment;
import com.pelrolio.judicature.exam.update.FileDownloadUtil;
import com.pelrolio.judicature.exam.utils.UserInfoCache;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.FutureTask;

import examserver.ExamServer;

/** The VIP tab, courses, task cards, materials, plans and buying. */
public class VipTest extends AppTestBase {
    /**
     * The one account every test uses, both to log in and to look up its server records.
     */
    static final String PHONE = "13800000016";

    /**
     * Clearing the cached user before each test means every test starts logged out, and one that
     * needs a user has to call login itself.
     */
    @Before
    public void loggedOut() {
        UserInfoCache.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** Registers a user (VIP only if asked) and logs in through the app's login screen. */
    static void login(boolean vip) {
        // The account and its VIP flag are set on the server before the login, so the app reads
        // the requested status when it logs in.
        ExamServer.registerUser(PHONE, "secret16");
        ExamServer.setVip(PHONE, vip);
        // setup() takes the activity through create, start and resume, so the fields exist before
        // they are filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_tel)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("secret16");
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        // The login is submitted with the phone, the password and the ticked privacy box.
        login.findViewById(R.id.login_bt1).performClick();
        // Returns only once the login screen is finishing, which the tests take as the login being
        // done.
        waitUntil("the login", login::isFinishing);
    }

    /**
     * Depends on the order of the fragments: index 1 of the main activity's fragments is cast to
     * VipFragment, and that cast throws if the order changes.
     */
    private static List<Fragment> vipPages(MainActivity main) {
        VipFragment vip = (VipFragment) main.getSupportFragmentManager().getFragments().get(1);
        return vip.getChildFragmentManager().getFragments();
    }

    /**
     * The same MainActivity is kept across the login, so the test checks that the open VIP tab
     * switches pages by itself once a VIP user logs in.
     */
    @Test
    public void vipStatusDecidesTheFirstPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        // The pages appear after the tab is selected, so the test waits for all three before
        // checking their types.
        waitUntil("the VIP pages", () -> vipPages(main).size() == 3);
        assertTrue(vipPages(main).get(0) instanceof VipNoPayWebFragment);
        assertTrue(vipPages(main).get(1) instanceof VipShopWebFragment);
        assertTrue(vipPages(main).get(2) instanceof VipShopWebFragment);

        login(true);
        waitUntil("my courses", () -> vipPages(main).stream().anyMatch(f -> f instanceof MyVipFragment));
    }

    /** The VIP tab of a VIP user logged in through the app: my courses, with its classes and today's card loaded. */
    private static MyVipFragment myCourses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        login(true);
        waitUntil("my courses", () -> vipPages(main).stream().anyMatch(f -> f instanceof MyVipFragment));
        MyVipFragment courses = (MyVipFragment) vipPages(main).stream().filter(f -> f instanceof MyVipFragment).findFirst().get();
        // The view is checked for null first because the fragment can be listed before its view is
        // created; the wait ends only when both classes and a card stage name have loaded.
        waitUntil("the classes and the card", () -> courses.getView() != null
                && ((RecyclerView) courses.getView().findViewById(R.id.myvip_recycler)).getAdapter().getItemCount() == 2
                && ((TextView) courses.getView().findViewById(R.id.it_stageName)).getText().toString().startsWith("第"));
        return courses;
    }

    private static View row(View root, int recycler, int position) {
        RecyclerView list = root.findViewById(recycler);
        // RecyclerView creates view holders only during layout, so the list is measured (exactly
        // 1080 wide, at most 5000 high) and laid out first; a position that is not laid out gets
        // no holder, and itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicking the label on row 1 changes the subject at once, but the card of the new class loads
     * later, so only the card is waited for.
     */
    @Test
    public void myCoursesPinAClassAndOpenAPhase() {
        View root = myCourses().getView();
        TextView subject = root.findViewById(R.id.myvip_sujectName);
        assertEquals("2026 系统强化班", subject.getText().toString());
        assertEquals("第2天 民法物权", ((TextView) root.findViewById(R.id.it_stageName)).getText().toString());

        row(root, R.id.myvip_recycler, 1).findViewById(R.id.imvc_isStudying).performClick();
        assertEquals("2026 主观题冲刺班", subject.getText().toString());
        waitUntil("the class's card", () -> ((TextView) root.findViewById(R.id.it_stageName)).getText().toString().equals("第1天 民法主观题"));

        // row() is nested here: the first row of the classes list holds its own phases list, and
        // the phase is taken from row 0 of that inner list.
        View phase = row(row(root, R.id.myvip_recycler, 0), R.id.imvc_recycler, 0);
        phase.findViewById(R.id.myvipclass_phaseitem_parent).performClick();
        // getNextStartedActivity takes intents off the application's queue of started activities
        // one at a time, so each check sees the next activity started since the last one.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JsWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().getString("url").endsWith("classId=c2&phaseId=ph3"));
    }

    /**
     * The two clicks run one after the other with nothing run in between, and the subject must
     * still show the class that the first click pinned.
     */
    @Test
    public void aQuickSecondTapOnTheClassJustPinnedIsIgnored() {
        View root = myCourses().getView();
        TextView subject = root.findViewById(R.id.myvip_sujectName);
        View label = row(root, R.id.myvip_recycler, 1).findViewById(R.id.imvc_isStudying);
        label.performClick();
        label.performClick();
        assertEquals("2026 主观题冲刺班", subject.getText().toString());
    }

    @Test
    public void todaysTaskCardIsHandedInAndItsRecordsAndProgressShowIt() {
        View root = myCourses().getView();
        // Before any answers the progress line shows 0 of the card's 2 questions.
        assertEquals("做题进度：0/2", ((TextView) root.findViewById(R.id.it_progress_text)).getText().toString());
        root.findViewById(R.id.it_start).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The card opens the objective-question screen in task-card mode, with the plan id t1 in
        // its request JSON.
        assertEquals("TASKCARD", page.getExtras().getString("question_type"));
        assertTrue(page.getExtras().getString("zjmc_request_json").contains("\"planId\":\"t1\""));
        // the card's questions k2 and k5: k2 answered right, k5 left, handed in
        ObjectiveQuestion2023Activity card = ObjectiveTest.loaded(Robolectric.buildActivity(ObjectiveQuestion2023Activity.class, page).setup().get());
        HistoryTest.answer(card, 0, 1);
        AnswerReport2023Activity report = HistoryTest.handIn(card);

        // its records (做题报告) list the hand-in; its report is of the card's day
        root.findViewById(R.id.it_btnRight_layout).performClick();
        // The records button starts the history list for the same plan id (t1), not for the whole
        // user.
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryListActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("t1", records.getStringExtra("PLANID"));
        HistoryListActivity list = Robolectric.buildActivity(HistoryListActivity.class, records).setup().get();
        waitUntil("the card's hand-in", () -> PapersTest.text(list.getWindow().getDecorView(), "民法 物权、民法总则") != null);
        // The report's plan date must equal LocalDate.now() in its ISO form, which is the day the
        // card belongs to.
        assertEquals("计划日期：" + LocalDate.now(), ((TextView) report.findViewById(R.id.aar_plan_date)).getText().toString());

        // the subjective task of the other class opens with its question
        row(root, R.id.myvip_recycler, 1).findViewById(R.id.imvc_isStudying).performClick();
        waitUntil("the subjective card", () -> ((TextView) root.findViewById(R.id.it_stageName)).getText().toString().equals("第1天 民法主观题"));
        root.findViewById(R.id.it_start).performClick();
        Intent subjective = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The other class's card is a subjective one, so it opens in the single-card mode of the
        // subjective screen.
        assertEquals("CARD_SINGLE", subjective.getStringExtra("question_type"));
        SubjectiveQuestionActivity2023 question = Robolectric.buildActivity(SubjectiveQuestionActivity2023.class, subjective).setup().get();
        waitUntil("the card's question", () -> HistoryTest.answerBox(question) != null);
        assertTrue(PapersTest.text(question.getWindow().getDecorView(), "丙能否取得手表的所有权? 为什么?") != null);

        // back on the first class, the handed-in answer counts in the progress
        row(root, R.id.myvip_recycler, 1).findViewById(R.id.imvc_isStudying).performClick();
        // The progress is reloaded when the first class is pinned again, and it now counts the one
        // question handed in as right, giving 1 of 2.
        waitUntil("the progress", () -> ((TextView) root.findViewById(R.id.it_progress_text)).getText().toString().equals("做题进度：1/2"));
        HistoryTest.letPagesClose();
    }

    @Test
    public void taskMaterialsShowAsHtmlOrPdf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The PDF is downloaded to external storage, so the test grants the storage permissions,
        // marks storage as mounted and adds an external directory before opening the materials.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("external");
        myCourses().getView().findViewById(R.id.it_btnCenter_layout).performClick();
        VipTaskDataListActivity list = Robolectric.buildActivity(VipTaskDataListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitUntil("the materials", () -> ((RecyclerView) list.findViewById(R.id.vip_task_information_recycler)).getAdapter().getItemCount() == 2);
        View chapter = row(list.getWindow().getDecorView(), R.id.vip_task_information_recycler, 0);
        assertEquals("民法讲义", ((TextView) chapter.findViewById(R.id.ivti_lawName)).getText().toString());

        // In the chapter's inner list, item 1 is the HTML material, which shows in the WebView,
        // and item 0 is the PDF.
        row(chapter, R.id.ivti_recycler, 1).performClick();
        // The materials list starts the material page itself, so its intent is read from that
        // activity's shadow and not from the application's.
        VipTaskInformationActivity html = Robolectric.buildActivity(VipTaskInformationActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitUntil("the HTML material", () -> html.findViewById(R.id.vip_task_information_webView).getVisibility() == View.VISIBLE);

        row(chapter, R.id.ivti_recycler, 0).performClick();
        VipTaskInformationActivity pdf = Robolectric.buildActivity(VipTaskInformationActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        File file = new File(FileDownloadUtil.getObbSubDir(app, "/pdfFile"), "vip-material.pdf");
        // The download writes the file in the background, so the test waits until the file has
        // content before checking the PDF view.
        waitUntil("the downloaded PDF", () -> file.length() > 0);
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.vip_task_information_pdfView).getVisibility());
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be read as a String
        // without decoding errors and searched for its header and a page object.
        String pdfText = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdfText.startsWith("%PDF-") && pdfText.contains("/Type/Page/"));
    }

    @Test
    public void brushPlanShowsTheCardsOfTheClassPhaseAndLaw() {
        myCourses().getView().findViewById(R.id.myvip_brushPlan).performClick();
        BrusLowhPlanActivity plan = Robolectric.buildActivity(BrusLowhPlanActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The wait ends only when a BrushTaskCardFragment has its view and that view's card list
        // holds two cards.
        waitUntil("the brush plan", () -> plan.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BrushTaskCardFragment
                && f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.brushTaskCard_recycler)).getAdapter().getItemCount() == 2));
        // The plan opens on the class that my courses shows first.
        assertEquals("2026 系统强化班", ((TextView) plan.findViewById(R.id.brushPlan_switchSubject_text2)).getText().toString());
    }

    @Test
    public void practicePlanShowsTodayAndSharesItsImage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyVipFragment courses = myCourses();
        // An answer to question k1, stamped with the current time, is added straight to the
        // server's objectiveAnswer records. It is added after my courses has loaded and before the
        // plan is created, so the plan's count of done questions includes it.
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", ExamServer.user(PHONE).id);
        answer.addProperty("questionId", "k1");
        answer.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        ExamServer.records("objectiveAnswer").add(answer);

        // TopicPlanActivity is started with no extras, so the class it shows comes from the class
        // chosen on my courses.
        TopicPlanActivity plan = Robolectric.buildActivity(TopicPlanActivity.class).setup().get();
        waitUntil("the plan", () -> ((RecyclerView) plan.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2
                && ((TextView) plan.findViewById(R.id.tv_plan_num)).getText().toString().equals("1"));
        // The plan shows 1 question done out of a total of 3.
        assertEquals("3", ((TextView) plan.findViewById(R.id.tv_plan_total_count)).getText().toString());

        plan.findViewById(R.id.ib_rightTxt).performClick();
        // Sharing must write exactly one non-empty file into the external "hd" directory;
        // listFiles gives null if that directory was never made, and the length check then throws.
        File[] shared = new File(Environment.getExternalStorageDirectory(), "hd").listFiles();
        assertEquals(1, shared.length);
        assertTrue(shared[0].length() > 0);

        // the plan of the class chosen on my courses
        View root = courses.getView();
        // After another class is pinned, a new plan activity shows that class's plan, which has
        // one phase.
        row(root, R.id.myvip_recycler, 1).findViewById(R.id.imvc_isStudying).performClick();
        waitUntil("the class's card", () -> ((TextView) root.findViewById(R.id.it_stageName)).getText().toString().equals("第1天 民法主观题"));
        TopicPlanActivity chosen = Robolectric.buildActivity(TopicPlanActivity.class).setup().get();
        waitUntil("its plan", () -> ((RecyclerView) chosen.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        assertEquals("冲刺阶段", ((TextView) row(chosen.getWindow().getDecorView(), R.id.recycler_view, 0).findViewById(R.id.tv_phase_name)).getText().toString());
    }

    /** A shop page's JS pay call (android.PayForClass, on a thread of its own as a WebView makes it), then the pay dialog with the given choice. */
    private static void payFrom(Activity page, int webView, int choice) throws Exception {
        // The WebView shadow keeps the object the page registered under the name "android", so the
        // bridge can be called as the page's JavaScript would call it.
        Object bridge = shadowOf((WebView) page.findViewById(webView)).getJavascriptInterface("android");
        Method pay = bridge.getClass().getMethod("PayForClass", String.class, String.class, String.class);
        // setAccessible lets the method be invoked even when the bridge's class is not public.
        pay.setAccessible(true);
        FutureTask<Object> call = new FutureTask<>(() -> pay.invoke(bridge, "vip2026", "1980", "2026 系统强化班"));
        // A WebView calls its JavaScript bridge off the main thread, so the call runs on a thread
        // of its own here; call.get() waits for it and rethrows any failure wrapped in an
        // ExecutionException.
        new Thread(call, "JavaBridge").start();
        call.get();
        // Idling the main looper runs whatever the bridge posted to the main thread, so the pay
        // dialog exists before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        dialog.findViewById(R.id.go_pay).performClick();
    }

    @Test
    public void buyingWithWechatEndsUnpaid() throws Exception {
        // A user that is not VIP buys here, and the order must still be recorded on the server.
        login(false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VipShopWebActivity.class)
                .putExtra(VipShopWebActivity.EXTRA_URL, "http://exam.example/hdapp/static/page/pages/vipShop/vipShop.html?id=2");
        payFrom(Robolectric.buildActivity(VipShopWebActivity.class, open).setup().get(), R.id.vip_shop_webview, R.id.wechat_pay_p);
        waitUntil("the pay outcome", () -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = ExamServer.records("order").get(0);
        assertEquals("vip2026", order.get("productId").getAsString());
        // The order keeps state "0" because the payment never completes.
        assertEquals("0", order.get("state").getAsString());

        // a product page pays the same way
        ShadowToast.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductDetailActivity.launchByCode(main, ProductDetailActivity.CODE_ZTAI, null, null);
        payFrom(Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get(),
                R.id.mine_webview, R.id.wechat_pay_p);
        waitUntil("the product's pay outcome", () -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        // Each pay attempt adds one order record, so two attempts give two orders.
        assertEquals(2, ExamServer.records("order").size());
    }

    /** A link the user taps on the page, as its WebViewClient is asked; the link opened outside the app (or null), then the WebView's page. */
    private static List<String> tap(Activity page, int webView, String link) {
        WebView view = page.findViewById(webView);
        // Every method of the proxy returns the parsed link, so only methods that return a Uri,
        // such as getUrl, give a usable value.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(VipTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(link));
        // Clearing the queue first means a null next intent shows that the tap started nothing
        // outside the app.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The client has to report the link as handled in every case; only the started intent and
        // the loaded URL tell the outcomes apart.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Arrays.asList(next == null ? null : next.getAction() + " " + next.getDataString(), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void shopPagesOpenLinksOfOtherSitesOutsideTheApp() {
        String shop = "http://exam.example/hdapp/static/page/pages/vipShop/vipShop.html?id=2";
        Activity vipShop = Robolectric.buildActivity(VipShopWebActivity.class,
                new Intent().putExtra(VipShopWebActivity.EXTRA_URL, shop)).setup().get();
        String other = "http://news.example/article.html";
        // A link to another site starts an ACTION_VIEW intent, and the WebView stays on the shop
        // page.
        assertEquals(Arrays.asList(Intent.ACTION_VIEW + " " + other, shop), tap(vipShop, R.id.vip_shop_webview, other));
        String own = "http://exam.example/hdapp/static/page/pages/shopDetail/shopDetail.html?id=3";
        // A page on the shop's own host loads in the WebView and starts no intent.
        assertEquals(Arrays.asList(null, own), tap(vipShop, R.id.vip_shop_webview, own));
        // A tel: link is sent outside the app, and the WebView keeps the page it already had.
        assertEquals(Arrays.asList(Intent.ACTION_VIEW + " tel:4001234567", own), tap(vipShop, R.id.vip_shop_webview, "tel:4001234567"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductDetailActivity.launchByCode(main, ProductDetailActivity.CODE_JYB, null, null);
        Activity product = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String productUrl = shadowOf((WebView) product.findViewById(R.id.mine_webview)).getLastLoadedUrl();
        assertEquals(Arrays.asList(Intent.ACTION_VIEW + " " + other, productUrl), tap(product, R.id.mine_webview, other));
        String detail = "http://shop.example/hdapp/static/page/pages/shopDetail/shopDetail.html?id=3";
        // The product page keeps links of the shop.example host in its WebView, while other sites
        // still open outside the app.
        assertEquals(Arrays.asList(null, detail), tap(product, R.id.mine_webview, detail));
    }

    @Test
    public void introductionPagesOpenAndLeadToBuying() {
        // The main activity is built first so that it is already alive when the introduction page
        // later sends the user to the VIP tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VipIntroductionPageActivity intro = Robolectric.buildActivity(VipIntroductionPageActivity.class).setup().get();
        assertEquals(VipIntroductionPageActivity.VIP_PAGE_URL, shadowOf((WebView) intro.findViewById(R.id.vip_introduction_page_webVIew)).getLastLoadedUrl());
        intro.findViewById(R.id.vip_introduction_page_buyNow).performClick();
        // A logged-out tap on buy now starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        login(true);
        intro.findViewById(R.id.vip_introduction_page_buyNow).performClick();
        // For a VIP user, buy now finishes the introduction page, and the main activity then shows
        // tab 1 with my courses.
        assertTrue(intro.isFinishing());
        waitUntil("the VIP tab with my courses", () -> vipPages(main).stream().anyMatch(f -> f instanceof MyVipFragment));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.home_container)).getCurrentItem());

        String course = "http://exam.example/hdapp/static/page/pages/course.html";
        SubjectInfoActivity info = Robolectric.buildActivity(SubjectInfoActivity.class,
                new Intent().putExtra(SubjectInfoActivity.KEY_URL, course)).setup().get();
        assertTrue(info.getSupportFragmentManager().getFragments().get(0) instanceof JsWebViewFragment);
        info.findViewById(R.id.subjectinfo_buy).performClick();
        assertEquals("OMG！买它！！", ShadowToast.getTextOfLatestToast());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its WebView exists and has loaded the
        // given URL before the assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyVipNoPayFragment.newInstance(course)).commitNow();
        assertEquals(course, shadowOf((WebView) host.findViewById(R.id.my_vip_nopay_webView)).getLastLoadedUrl());
    }

    @Test
    public void notVipKeepsTheSalesPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        login(false);
        // The absence of my courses cannot be waited for, so the test lets 1.5 seconds of real
        // time pass (1500 ms after now) for the VIP answer before checking that no MyVipFragment
        // was added.
        long answered = System.currentTimeMillis() + 1500;
        waitUntil("the VIP answer", () -> System.currentTimeMillis() > answered);
        assertTrue(vipPages(main).stream().noneMatch(f -> f instanceof MyVipFragment));
    }
}
