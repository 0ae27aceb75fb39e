package com.pelrolio.judicature.exam;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.fragment.MyVipFragment;
import com.pelrolio.judicature.exam.fragment.VipFragment;
import com.pelrolio.judicature.exam.fragment.VipNoPayWebFragment;
import com.pelrolio.judicature.exam.fragment.VipShopWebFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import examserver.ExamServer;

/** The VIP tab, courses, task cards, materials, plans and buying. */
public class VipTest extends AppTestBase {
    static final String PHONE = "13800000016";

    /** Registers a user (VIP only if asked) and logs in through the app's login screen. */
    static void login(boolean vip) {
        ExamServer.registerUser(PHONE, "secret16");
        ExamServer.setVip(PHONE, vip);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_tel)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("secret16");
        ((CheckBox) login.findViewById(R.id.login_privater_checkbox)).setChecked(true);
        login.findViewById(R.id.login_bt1).performClick();
        waitUntil("the login", login::isFinishing);
    }

    private static List<Fragment> vipPages(MainActivity main) {
        VipFragment vip = (VipFragment) main.getSupportFragmentManager().getFragments().get(1);
        return vip.getChildFragmentManager().getFragments();
    }

    @Test
    public void vipStatusDecidesTheFirstPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        waitUntil("the VIP pages", () -> vipPages(main).size() == 3);
        assertTrue(vipPages(main).get(0) instanceof VipNoPayWebFragment);
        assertTrue(vipPages(main).get(1) instanceof VipShopWebFragment);
        assertTrue(vipPages(main).get(2) instanceof VipShopWebFragment);

        login(true);
        waitUntil("my courses", () -> vipPages(main).stream().anyMatch(f -> f instanceof MyVipFragment));
    }

    @Test
    public void notVipKeepsTheSalesPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        login(false);
        long answered = System.currentTimeMillis() + 1500;
        waitUntil("the VIP answer", () -> System.currentTimeMillis() > answered);
        assertTrue(vipPages(main).stream().noneMatch(f -> f instanceof MyVipFragment));
    }
}
