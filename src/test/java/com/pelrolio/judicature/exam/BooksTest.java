package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.entity.LoginEnterEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import examserver.ExamServer;

/** The books: collection book, error book, blacklist, notes, PDF export, remember book. */
public class BooksTest extends AppTestBase {
    private Application app;
    private String userId;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        userId = ExamServer.registerUser("13900000011", "secret11");
        LoginEnterEntity entity = new LoginEnterEntity();
        entity.setRegWayId("");
        entity.setMobile("13900000011");
        entity.setPassword(Md5Utils.md5ToHexString("secret11"));
        UserInfoCache.saveLoginInfo(app, ExamApiClient.getInstance(app).login(entity).execute().body().getData(), "1",
                Md5Utils.md5ToHexString("secret11"));
    }

    /** Adds a record of a kind OBJ's endpoints write (RECORDS.md) for the logged-in user. */
    private void record(String kind, String... fields) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        for (int i = 0; i < fields.length; i += 2) {
            r.addProperty(fields[i], fields[i + 1]);
        }
        r.addProperty("time", "2026-01-01 00:00:0" + ExamServer.records(kind).size());
        ExamServer.records(kind).add(r);
    }

    /** Clicks an entry of a main screen tab (0 Home, 3 Mine) and starts the screen it opens. */
    private Activity openFrom(int tab, int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(tab);
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> kind = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(kind, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts under a view, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void collectionBookListsCollectedQuestionsByLawAndChapterAndPractisesThem() {
        record("collection", "qtId", "k1", "qtType", "1");
        record("collection", "qtId", "f2", "qtType", "3");
        Activity book = openFrom(0, R.id.tv_scb);
        waitUntil("the objective tab's list", () -> list(book.getWindow().getDecorView(), R.id.collect_recycler_view).getChildCount() > 0);
        RecyclerView objective = list(book.getWindow().getDecorView(), R.id.collect_recycler_view);
        assertEquals(List.of("民法", "民法总则", "1题", "1题"), texts(objective));
        ViewPager tabs = book.findViewById(R.id.collect_viewpager);
        tabs.setCurrentItem(2);
        assertTrue(texts(tabs).contains("第九章 所有权取得的特别规定"));
        objective.findViewById(R.id.recyclerView).findViewById(R.id.content).performClick();
        Intent practise = shadowOf(book).getNextStartedActivity();
        assertEquals("SCB", practise.getStringExtra("question_type"));
        assertTrue(practise.getStringExtra("collection_params").contains("\"chapterId\":\"101\""));
    }
}
