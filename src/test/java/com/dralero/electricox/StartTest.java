/*
 * Starts the app from the manifest's launcher activity and checks what the first screens do with
 * the server's answers. The checks cover the message badge, the dialogs shown at startup, the five
 * tabs, and logging in by phone code, by WeChat with a phone to bind, and by QQ. Tests that need
 * other answers set them with server.answer before starting. Requests are checked through
 * server.last, which gives null when a path was never asked. Dialogs are counted through
 * shownDialogs, because Robolectric lists every dialog ever shown, dismissed ones included.
 */
package com.dralero.electricox;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.dialog.CouponDialog;
import com.dralero.electricox.ui.dialog.IsUpdateDialog;
import com.dralero.electricox.ui.dialog.UpAppDialog;
import com.dralero.electricox.ui.login.AgreementActivity;
import com.dralero.electricox.ui.login.BindingPhoneActivity;
import com.dralero.electricox.ui.login.LoginActivity;
import com.dralero.electricox.ui.login.VerificationCodeActivity;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;
import standin.ServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher activity, its five tabs, and logging in. */
public class StartTest extends AppTest {

    /**
     * Keeps only the dialogs still showing, so a dialog shown and then dismissed at startup does
     * not count.
     */
    private static List<Class<?>> shownDialogs() {
        List<Class<?>> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(dialog.getClass());
            }
        }
        return shown;
    }

    @Test
    public void appStartsToMainTabsWithTheServersData() throws Exception {
        // The launcher activity is MainActivity here, and the cast lets the test reach its
        // badgeView field.
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());

        // The unread counts of the five message kinds (2 + 1 + 0 + 3 + 1) badge the message tab.
        Field badge = MainActivity.class.getDeclaredField("badgeView");
        // badgeView is read by reflection, and setAccessible lets the test get it whatever its
        // access.
        badge.setAccessible(true);
        assertEquals("7", ((QBadgeView) badge.get(main)).getBadgeText());
        // A platform coupon for a store user, and a newer version than 1.0.0.
        assertTrue(shownDialogs().contains(CouponDialog.class));
        assertTrue(shownDialogs().contains(UpAppDialog.class));
        assertFalse(shownDialogs().contains(IsUpdateDialog.class));
        // After startup the saved user type is 2, the store user for whom the coupon shows.
        assertEquals(2, SpUtils.getUserType());
        assertTrue(texts(main.getWindow().getDecorView()).contains("精品好课"));
        // The entry modules show the pictures that the server names (Glide reads their headers).
        RecyclerView modules = main.findViewById(R.id.rvModule);
        ImageView icon = modules.getChildAt(0).findViewById(R.id.iv);
        // The icon is filled asynchronously, so the test polls for up to 5000 ms before asserting.
        waitUntil(() -> icon.getDrawable() != null, 5000);
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void eachTabOpensWithItsContent() throws Exception {
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        RadioGroup tabs = main.findViewById(R.id.radio_group);
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        String[] shows = {"电动车控制器原理与维修", "课程通知", "推荐", "轮毂电机", "张师傅"};
        // Walking from the last tab down makes every click a change from the tab before, and index
        // 0 is reached only that way.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            settle();
            // Tab index and page index are the same, and the clicked tab is marked selected.
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
            String expected = shows[i];
            // The text is searched in the whole window through the pager's root view, and a
            // substring is enough.
            List<String> texts = texts(pager.getChildAt(0).getRootView());
            assertTrue(expected + " in " + texts, texts.stream().anyMatch(t -> t.contains(expected)));
        }
    }

    @Test
    public void aPlainUserIsAskedToGetCertifiedAndGetsNoCoupon() throws Exception {
        // personInfo answers u_type 1 and the saved type is set to 1 as well, so both sources
        // agree on a plain user.
        server.answer("/api/Mine/personInfo", "{\"code\":200,\"data\":{\"nickname\":\"李四\",\"u_type\":1,\"set_pwd\":0}}");
        // An older server version than the app's 1.0.0 offers no update.
        server.answer("/api/Index/version", "{\"code\":200,\"data\":{\"andriod_version\":\"0.9.9\"}}");
        SpUtils.saveUserType(1);
        start(launcherActivity(), new Intent());

        // For this plain user only IsUpdateDialog appears, with neither the coupon nor the app
        // update.
        assertTrue(shownDialogs().contains(IsUpdateDialog.class));
        assertFalse(shownDialogs().contains(CouponDialog.class));
        assertFalse(shownDialogs().contains(UpAppDialog.class));
    }

    @Test
    public void logInWithPhoneAndCode() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800138000");
        // Asking for a code sends the typed phone to sendSms, and the 验证码已发送 toast follows.
        login.findViewById(R.id.tvCode).performClick();
        settle();
        assertEquals("13800138000", server.last("/api/Login/sendSms").params.get("mobile"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etCode)).setText("6688");
        ((android.widget.CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The agreement checkbox is ticked first; the login tap then sends phone and code together
        // to mobileLogin.
        login.findViewById(R.id.tvLogin).performClick();
        settle();

        ServerStandIn.Recorded sent = server.last("/api/login/mobileLogin");
        assertEquals("13800138000", sent.params.get("mobile"));
        assertEquals("6688", sent.params.get("code"));
        // A successful login saves the token and uid 1024, starts MainActivity and finishes the
        // login screen.
        assertEquals("tk-13800138000", SpUtils.getToken());
        assertEquals("1024", SpUtils.getUID());
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatSignInWithNoPhoneBindsAPhoneThenLogsIn() {
        // The openid set here is the one expected in checkWx and wxLogin below; clearing it in
        // finally keeps it out of later tests.
        System.setProperty("standin.signin.openid", "wx-openid-77");
        try {
            LoginActivity login = start(LoginActivity.class, new Intent());
            login.findViewById(R.id.tvWechat).performClick();
            settle();
            assertEquals("wx-openid-77", server.last("/api/login/checkWx").params.get("openid"));
            // With no phone to go with the openid, the app goes to BindingPhoneActivity with type
            // 1.
            Intent bind = Shadows.shadowOf(login).getNextStartedActivity();
            assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
            assertEquals("1", bind.getStringExtra("type"));

            BindingPhoneActivity binding = start(BindingPhoneActivity.class, bind);
            // Its two links open the user agreement and the privacy policy.
            binding.findViewById(R.id.tv1).performClick();
            // The two links differ only in flag, 1 for the first and 2 for the second.
            assertEquals("1", Shadows.shadowOf(binding).getNextStartedActivity().getStringExtra("flag"));
            binding.findViewById(R.id.tv2).performClick();
            assertEquals("2", Shadows.shadowOf(binding).getNextStartedActivity().getStringExtra("flag"));
            ((android.widget.CheckBox) binding.findViewById(R.id.checkBox)).setChecked(true);
            // Without a whole phone number the grey button goes nowhere.
            binding.findViewById(R.id.tvBtn).performClick();
            assertNull(Shadows.shadowOf(binding).getNextStartedActivity());
            ((EditText) binding.findViewById(R.id.etPhone)).setText("13900139000");
            // With the whole 11-digit phone the button starts the code screen, which the test
            // starts from that intent.
            binding.findViewById(R.id.tvBtn).performClick();
            Intent verify = Shadows.shadowOf(binding).getNextStartedActivity();
            VerificationCodeActivity code = start(VerificationCodeActivity.class, verify);
            ((EditText) code.findViewById(R.id.etCode)).setText("5566");
            code.findViewById(R.id.tvOk).performClick();
            settle();

            // wxLogin carries the bound phone, the code and the openid together, and the token it
            // returns is saved.
            ServerStandIn.Recorded sent = server.last("/api/login/wxLogin");
            assertEquals("13900139000", sent.params.get("mobile"));
            assertEquals("5566", sent.params.get("code"));
            assertEquals("wx-openid-77", sent.params.get("openid"));
            assertEquals("tk-wx-13900139000", SpUtils.getToken());
        } finally {
            System.clearProperty("standin.signin.openid");
        }
    }

    @Test
    public void signInWithNoAccountOnThisMachineIsRefused() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // With no account to sign in with, tvQq shows 授权失败 and never reaches checkQq.
        login.findViewById(R.id.tvQq).performClick();
        settle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/login/checkQq"));
    }

    @Test
    public void theLoginScreensAgreementLinkShowsTheUserAgreement() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // tv1 opens the agreement, whose text goes into the WebView as data rather than as a
        // loaded URL.
        login.findViewById(R.id.tv1).performClick();
        AgreementActivity agreement = start(AgreementActivity.class, Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals("用户注册协议", ((TextView) agreement.findViewById(R.id.tvTitle)).getText().toString());
        android.webkit.WebView web = agreement.findViewById(R.id.web_content);
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意"));
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnythingIsSent() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etCode)).setText("6688");
        // Both login and code are tapped with an empty phone; each is refused before sending, and
        // no token is saved.
        login.findViewById(R.id.tvLogin).performClick();
        login.findViewById(R.id.tvCode).performClick();
        settle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/login/mobileLogin"));
        assertNull(server.last("/api/Login/sendSms"));
        assertEquals("", SpUtils.getToken());
    }
}
