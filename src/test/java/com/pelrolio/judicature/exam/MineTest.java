package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.utils.UserInfoCache;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import examserver.ExamServer;

/** The Mine tab and its pages: header, menu, cache, check-in, points, feedback, settings and the other pages. */
public class MineTest extends AppTestBase {

    @Before
    public void loggedOut() {
        UserInfoCache.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheUserOrLeadsToLogin() {
        MainActivity out = AccountTest.mineTab().get();
        assertEquals(View.VISIBLE, out.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, out.findViewById(R.id.mine_tv_logout).getVisibility());
        out.findViewById(R.id.mine_iv_head).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        ExamServer.registerUser("13900000011", "secret11");
        ExamServer.User user = ExamServer.user("13900000011");
        user.totalScore = 120;
        JsonObject day = new JsonObject();
        day.addProperty("userId", user.id);
        day.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        ExamServer.records("checkIn").add(day);
        MainActivity main = AccountTest.logIn("13900000011", "secret11").get();
        waitUntil("the points", () -> text(main, R.id.mine_tv_integral).equals("积分：120"));
        assertEquals(user.nickName, text(main, R.id.mine_tv_nickname));
        assertEquals("1天", text(main, R.id.mine_tv_clock));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_tv_logout).getVisibility());
    }
}
