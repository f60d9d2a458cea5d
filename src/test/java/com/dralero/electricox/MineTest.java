/*
 * Drives the app's profile area under Robolectric, one user step at a time. Each test starts an
 * activity through the base class, then taps views by id or by their visible text. It then checks
 * which screen was started next, what the recorded server received (parameters or uploaded file
 * names), and which toast or dialog appeared. The static helpers wrap the shadow APIs so each test
 * reads as a sequence of taps. A test changes an endpoint's answer with server.answer before the
 * step that calls it.
 */
package com.dralero.electricox;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.MainActivity;
import android.webkit.WebView;

import com.dralero.electricox.ui.activity.AboutMyActivity;
import com.dralero.electricox.ui.activity.AddressListActivity;
import com.dralero.electricox.ui.activity.BindingActivity;
import com.dralero.electricox.ui.activity.ChangePhoneNumActivity;
import com.dralero.electricox.ui.activity.MyCenterLogoutActivity;
import com.dralero.electricox.ui.activity.PayPwdActivity;
import com.dralero.electricox.ui.activity.FeedBackActivity;
import com.dralero.electricox.ui.activity.InfoActivity;
import com.dralero.electricox.ui.activity.MyAttetionActivity;
import com.dralero.electricox.ui.activity.MyCollectActivity;
import com.dralero.electricox.ui.activity.SettingActivity;
import com.dralero.electricox.ui.dialog.UpAppDialog;
import com.dralero.electricox.ui.login.AgreementActivity;
import com.dralero.electricox.ui.login.LoginActivity;
import com.dralero.electricox.ui.activity.InfoAuthenticationActivity;
import com.dralero.electricox.ui.activity.NikeNameActivity;
import com.dralero.electricox.ui.activity.PersonDataActivity;
import com.dralero.electricox.ui.activity.PersonalitySignActivity;
import com.dralero.electricox.ui.dialog.IsUpdatePersonalInfoDialog;
import com.dralero.electricox.util.sp.SpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.ServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mine: the profile and its edit screens. */
public class MineTest extends AppTest {

    /** The next screen the activity started, as the intent it started it with. */
    static Intent next(Activity activity) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call returns
        // the next intent not yet read. With nothing pending it returns null, and a caller reading
        // getComponent would then throw NullPointerException.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Taps 确定 in the latest alert. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle runs after the click so the assertions that follow see what the click led to,
        // such as a request or a toast.
        settle();
    }

    /** Taps the view with this text in the latest dialog. */
    static void tapInDialog(String text) {
        // Only the most recently shown dialog is searched, so the dialog opened by the preceding
        // click must still be the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog's views hang under its own window's decor view, not under the activity's, so
        // the search starts there.
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text under root. */
    static void tap(View root, String text) {
        // The search is depth-first and the first match wins: of two visible views with the same
        // text, the earlier one in child order is tapped.
        View found = find(root, text);
        // On a miss the failure message shows the sought text followed by every text texts(root)
        // reports, which shows what the screen offered instead.
        assertTrue(text + " in " + texts(root), found != null);
        found.performClick();
        settle();
    }

    /**
     * Returns the first visible TextView under view, in pre-order, whose text equals text exactly,
     * or null if there is none. Buttons match as well, being TextView subclasses.
     */
    private static View find(View view, String text) {
        // Both GONE and INVISIBLE stop the search here, so a hidden view's whole subtree is
        // skipped and a hidden label counts as absent.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The comparison is exact and case-sensitive, so a label reading "保存 " with a trailing
        // space would not match "保存".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Example: a LinearLayout holding a hidden TextView "确定" and then a visible Button "确定"
        // yields the Button. The first child returns null and the loop goes on to the second.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a visible view that is neither a matching TextView nor a group with a match
        // below it.
        return null;
    }

    /** MainActivity, launched as the launcher does, on its mine tab. */
    static MainActivity mineTab() throws Exception {
        // Started from the launcher activity with an empty intent, as a tap on the app icon would
        // open it.
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4).performClick();
        // Index 4 is the fifth child of radio_group. settle lets the tab switch finish before
        // callers look up that tab's ids on main.
        settle();
        return main;
    }

    @Test
    public void theMineTabOpensTheProfileSettingsMessagesCollectionsAndFollows() throws Exception {
        MainActivity main = mineTab();
        // taps and opens are paired by index, so both arrays must keep the same length and order.
        int[] taps = {R.id.tvName, R.id.ivSetting, R.id.ivInfo, R.id.tv4, R.id.tvMyFouce};
        Class<?>[] opens = {PersonDataActivity.class, SettingActivity.class, InfoActivity.class,
                MyCollectActivity.class, MyAttetionActivity.class};
        for (int i = 0; i < taps.length; i++) {
            // next runs right after each click and consumes its intent, so the i-th check sees
            // only the i-th tap.
            main.findViewById(taps[i]).performClick();
            assertEquals(opens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void editMyProfile() throws Exception {
        // User type 2 is saved before the screen starts. With type 1, as in the plain-user test,
        // tapping tvInfo shows a chooser dialog instead of starting InfoAuthenticationActivity.
        SpUtils.saveUserType(2);
        PersonDataActivity person = start(PersonDataActivity.class, new Intent());
        List<String> shown = texts(person.getWindow().getDecorView());
        // containsAll ignores order and any extra texts, so other labels on the screen do not
        // affect this check.
        assertTrue(shown.toString(), shown.containsAll(List.of("张师傅", "男", "1990-05-01", "专修电动车二十年")));

        // Sex through the picker, birthday through the date wheels: each is sent at once.
        person.findViewById(R.id.tvSex).performClick();
        // Confirming the picker without changing it sends 男, the value the profile already shows.
        tapInDialog("确定");
        assertEquals("男", server.last("/api/Mine/setSex").params.get("sex"));
        person.findViewById(R.id.tvBirthday).performClick();
        tapInDialog("确定");
        // Confirming the date wheels untouched sends today's date, so the expected text is built
        // with the same yyyy-MM-dd pattern.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, server.last("/api/Mine/setBirthday").params.get("birthday"));
        assertEquals(today, ((TextView) person.findViewById(R.id.tvBirthday)).getText().toString());

        // The nickname and signature screens start with the current values and send the new ones.
        person.findViewById(R.id.tvNikeName).performClick();
        // The intent from the tap is kept and reused to start the screen, so the screen receives
        // whatever extras PersonDataActivity put on it. That is how the current nickname appears
        // in etNikeName.
        Intent toNickname = next(person);
        assertEquals(NikeNameActivity.class.getName(), toNickname.getComponent().getClassName());
        NikeNameActivity nickname = start(NikeNameActivity.class, toNickname);
        EditText etNikeName = nickname.findViewById(R.id.etNikeName);
        assertEquals("张师傅", etNikeName.getText().toString());
        // The surrounding spaces are trimmed before sending: " 李师傅 " goes out as 李师傅.
        etNikeName.setText(" 李师傅 ");
        tap(nickname.getWindow().getDecorView(), "保存");
        assertEquals("李师傅", server.last("/api/Mine/changeNickname").params.get("nickname"));
        assertTrue(nickname.isFinishing());

        person.findViewById(R.id.tvSign).performClick();
        // next(person) works here because the tvNikeName intent was already consumed above, so
        // only the tvSign tap is pending.
        PersonalitySignActivity sign = start(PersonalitySignActivity.class, next(person));
        EditText etSign = sign.findViewById(R.id.etSign);
        assertEquals("专修电动车二十年", etSign.getText().toString());
        etSign.setText("修车找我");
        tap(sign.getWindow().getDecorView(), "保存");
        assertEquals("修车找我", server.last("/api/Mine/setAutograph").params.get("autograph"));
        assertTrue(sign.isFinishing());

        // The address list and, for a store, its certification.
        person.findViewById(R.id.tvAddress).performClick();
        // Only the started class is checked; neither the address screen nor the certification
        // screen is opened.
        assertEquals(AddressListActivity.class.getName(), next(person).getComponent().getClassName());
        person.findViewById(R.id.tvInfo).performClick();
        assertEquals(InfoAuthenticationActivity.class.getName(), next(person).getComponent().getClassName());
    }

    @Test
    public void changeMyAvatarFromTheAlbum() throws Exception {
        // Storage and camera permissions are granted before the screen starts, as in the feedback
        // tests that also reach the picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PersonDataActivity person = start(PersonDataActivity.class, new Intent());
        person.findViewById(R.id.LLHead).performClick();
        tapInDialog("从相册选择");
        Intent picker = next(person);
        // Only the picker library's package prefix is checked, not its exact activity class.
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture"));

        // A four-byte file in the cache folder is the chosen photo. Its path is set as both the
        // path and the compressed path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // receiveResult hands PersonDataActivity the picker's result as RESULT_OK with a one-item
        // list, built the way the picker library packs it.
        Shadows.shadowOf(person).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        settle();
        // files.get("img") lists the uploaded file names under the part named img, so only
        // head.jpg's name is compared, not its content.
        assertEquals(List.of("head.jpg"), server.last("/api/Mine/changeHeadimg").files.get("img"));
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlainUserChoosesWhichCertificationAndAnEmptyNicknameIsRefused() {
        // With user type 1, tvInfo offers a choice of certifications through
        // IsUpdatePersonalInfoDialog instead of opening one directly.
        SpUtils.saveUserType(1);
        PersonDataActivity person = start(PersonDataActivity.class, new Intent());
        person.findViewById(R.id.tvInfo).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof IsUpdatePersonalInfoDialog);
        tapInDialog("批发商认证");
        // The wholesaler screen is named by its full class string because it is not imported here.
        assertEquals("com.dralero.electricox.ui.activity.InfoAuthenticationCertifiedWholesalerActivity",
                next(person).getComponent().getClassName());

        // The nikeName extra gives the screen its starting value, the same way
        // PersonDataActivity's intent does.
        NikeNameActivity nickname = start(NikeNameActivity.class, new Intent().putExtra("nikeName", "张师傅"));
        // ivClose empties the field, so 保存 is refused with a toast. last returning null shows no
        // changeNickname request was made.
        nickname.findViewById(R.id.ivClose).performClick();
        tap(nickname.getWindow().getDecorView(), "保存");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/Mine/changeNickname"));
    }

    @Test
    public void changeMyPhoneAndSeeTheAccountScreens() {
        BindingActivity binding = start(BindingActivity.class, new Intent());
        // Comparing the whole list fixes the order of the shown texts too, including the two 未绑定
        // rows.
        assertEquals(List.of("账号绑定安全", "张师傅", "13800138000", "支付密码", "未绑定", "未绑定", "账户注销"),
                texts(binding.getWindow().getDecorView()));
        binding.findViewById(R.id.tvPwd).performClick();
        assertEquals(PayPwdActivity.class.getName(), next(binding).getComponent().getClassName());
        binding.findViewById(R.id.ll_account_logout).performClick();
        MyCenterLogoutActivity logout = start(MyCenterLogoutActivity.class, next(binding));
        // Only a substring of the logout notice is checked, so other wording in that text can
        // change freely.
        assertTrue(((TextView) logout.findViewById(R.id.tv_logout_account_content)).getText().toString().contains("确认注销后3个工作日内完成注销"));

        binding.findViewById(R.id.tvPhone).performClick();
        ChangePhoneNumActivity change = start(ChangePhoneNumActivity.class, next(binding));
        ((EditText) change.findViewById(R.id.etPhone)).setText("13900139000");
        // 获取验证码 sends the typed number to the SMS endpoint under the name mobile.
        tap(change.getWindow().getDecorView(), "获取验证码");
        assertEquals("13900139000", server.last("/api/Login/sendSms").params.get("mobile"));
        ((EditText) change.findViewById(R.id.etCode)).setText("1234");
        tap(change.getWindow().getDecorView(), "确定");
        // The new number and the code go to changeMobile together in one request.
        ServerStandIn.Recorded sent = server.last("/api/Mine/changeMobile");
        assertEquals("13900139000", sent.params.get("mobile"));
        assertEquals("1234", sent.params.get("code"));
        // A successful change finishes the screen; the failed change in the next test does not.
        assertTrue(change.isFinishing());
    }

    @Test
    public void aNewPhoneNeedsItsCodeAndAFailedChangeKeepsTheScreen() {
        ChangePhoneNumActivity change = start(ChangePhoneNumActivity.class, new Intent());
        tap(change.getWindow().getDecorView(), "获取验证码");
        // With an empty phone field the code is refused locally, before any request.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.etPhone)).setText("13900139000");
        // With a phone number but no code, 确定 is refused. Neither assertNull below sees a request,
        // so both refusals stay on the device.
        tap(change.getWindow().getDecorView(), "确定");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/Mine/changeMobile"));
        assertNull(server.last("/api/Login/sendSms"));

        // The next changeMobile call gets a code-400 answer with a message. The request is still
        // recorded, as the following check shows.
        server.answer("/api/Mine/changeMobile", "{\"code\":400,\"msg\":\"验证码错误\"}");
        ((EditText) change.findViewById(R.id.etCode)).setText("0000");
        tap(change.getWindow().getDecorView(), "确定");
        assertEquals("0000", server.last("/api/Mine/changeMobile").params.get("code"));
        // The failed change leaves the screen open so the user can retry.
        assertFalse(change.isFinishing());
    }

    @Test
    public void setNotificationsClearTheCacheCheckTheVersionAndLogOut() throws Exception {
        // 2048 bytes in the cache folder make the size read 2KB when SettingActivity starts. After
        // clearing it reads "0K", a different unit spelling, which the assertion pins down.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        // A token is saved and the chat client connected first, so logout has a token to send and
        // a connection to drop.
        SpUtils.saveToken("tk-1024");
        // The callback ignores both outcomes; only the connection status after logout is checked.
        RongIM.connect("chat-1024", new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        SettingActivity setting = start(SettingActivity.class, new Intent());
        View root = setting.getWindow().getDecorView();
        assertEquals("2KB", ((TextView) setting.findViewById(R.id.tvCache)).getText().toString());
        assertEquals("1.0.0", ((TextView) setting.findViewById(R.id.tvVersioncode)).getText().toString());
        // Switches on as the server has them: friends, likes and wifi.
        int[] switches = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv6};
        // Read against switches by index: tv1, tv3 and tv6 start selected, tv2 and tv4 do not, and
        // tv5 is not checked.
        boolean[] on = {true, false, true, false, true};
        for (int i = 0; i < switches.length; i++) {
            assertEquals(on[i], setting.findViewById(switches[i]).isSelected());
        }

        // Turning reviews on sends the switches that are on; the others are left out.
        tap(root, "点评通知");
        assertTrue(setting.findViewById(R.id.tv2).isSelected());
        // Map.of equality means the parameters are exactly these. tv4 is off and absent rather
        // than sent as 0, and the token is included.
        assertEquals(java.util.Map.of("token", "tk-1024", "goodfriend_notice", "1", "judge_notice", "1",
                "zan_notice", "1", "wifi_set", "1"), server.last("/api/Mine/setNotice").params);

        // Tapping the size asks for confirmation first; confirm taps its positive button.
        setting.findViewById(R.id.tvCache).performClick();
        confirm();
        // Clearing deletes the file itself, not only the shown figure.
        assertFalse(cached.exists());
        assertEquals("0K", ((TextView) setting.findViewById(R.id.tvCache)).getText().toString());

        // Feedback and the account's security open from here.
        setting.findViewById(R.id.tvfeedBack).performClick();
        assertEquals(FeedBackActivity.class.getName(), next(setting).getComponent().getClassName());
        setting.findViewById(R.id.tvBind).performClick();
        assertEquals(BindingActivity.class.getName(), next(setting).getComponent().getClassName());

        // The server has 1.2.0: the update dialog.
        setting.findViewById(R.id.ll_check_version).performClick();
        // settle lets the version check's answer arrive before the dialog is looked for.
        settle();
        // The default version answer is newer than the shown 1.0.0, so the update dialog appears.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpAppDialog);

        setting.findViewById(R.id.tvLogOut).performClick();
        // Confirming logout leads to four results checked below: the old token sent, the saved
        // token emptied, the chat connection dropped, and the login screen started.
        confirm();
        assertEquals("tk-1024", server.last("/api/Mine/logout").params.get("token"));
        assertEquals("", SpUtils.getToken());
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        assertEquals(LoginActivity.class.getName(), next(setting).getComponent().getClassName());
    }

    @Test
    public void theNewestVersionIsSaidSoAndARefusedSettingsReadIsShown() {
        // A version answer equal to the shown 1.0.0 gives a toast instead of the update dialog.
        server.answer("/api/Index/version", "{\"code\":200,\"data\":{\"andriod_version\":\"1.0.0\"}}");
        // The push-settings read is answered with 401, and its msg appears as a toast as soon as
        // the screen starts.
        server.answer("/api/Mine/seePushSet", "{\"code\":401,\"msg\":\"请先登录\"}");
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        setting.findViewById(R.id.ll_check_version).performClick();
        settle();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** A small picture in the cache folder, as the picker hands it back. */
    static LocalMedia picture(String name) throws Exception {
        // Writes the same four bytes as the avatar test, under the given name, so several pictures
        // can come back from the picker at once.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        return media;
    }

    @Test
    public void sendFeedbackWithScreenshots() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent());
        RecyclerView types = feedback.findViewById(R.id.recyclerView);
        // tapRow selects position 2 of the type list, marking that row's cb. The same 2 is later
        // sent as type.
        tapRow(types, 2);
        assertTrue(types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb).isSelected());
        ((EditText) feedback.findViewById(R.id.etContent)).setText("提现一直显示处理中 ");
        // The counter reads 9, the length of the text without its trailing space. That space is
        // also gone from descri when sent.
        assertEquals("9", ((TextView) feedback.findViewById(R.id.tvNum)).getText().toString());
        ((EditText) feedback.findViewById(R.id.etPhone)).setText("13800138000");

        // The add tile opens the picker; two screenshots come back.
        tapRow(feedback.findViewById(R.id.recyclerView1), 0);
        // Position 0 of recyclerView1 is the add tile, and tapping it starts the picker.
        Intent picker = next(feedback);
        Shadows.shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(
                new java.util.ArrayList<>(List.of(picture("a.jpg"), picture("b.jpg")))));
        settle();
        // Two returned pictures plus the add tile make three items.
        assertEquals(3, ((RecyclerView) feedback.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());

        tap(feedback.getWindow().getDecorView(), "提交");
        // Screenshots are uploaded first through upimgs, in reverse order of picking: b.jpg before
        // a.jpg.
        assertEquals(List.of("b.jpg", "a.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        // images arrives as a comma-joined list, here 31,32. descri is trimmed and type is the row
        // position as text.
        assertEquals(java.util.Map.of("type", "2", "contact", "13800138000", "descri", "提现一直显示处理中", "images", "31,32"),
                server.last("/api/Index/feedBack").params);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aFeedbackResentAfterAFailedUploadSendsEveryScreenshot() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent());
        tapRow(feedback.findViewById(R.id.recyclerView), 2);
        ((EditText) feedback.findViewById(R.id.etContent)).setText("提现一直显示处理中");
        ((EditText) feedback.findViewById(R.id.etPhone)).setText("13800138000");
        tapRow(feedback.findViewById(R.id.recyclerView1), 0);
        Shadows.shadowOf(feedback).receiveResult(next(feedback), Activity.RESULT_OK, PictureSelector.putIntentResult(
                new java.util.ArrayList<>(List.of(picture("a.jpg"), picture("b.jpg")))));
        settle();

        // upimgs now answers with code "500" given as a string. The upload is treated as failed
        // and feedBack is never sent.
        server.answer("/api/Index/upimgs", "{\"code\":\"500\",\"msg\":\"失败\"}");
        tap(feedback.getWindow().getDecorView(), "提交");
        assertNull(server.last("/api/Index/feedBack"));
        // After reset the failing answer no longer applies, and the later last calls see only the
        // retry's requests.
        server.reset();
        tap(feedback.getWindow().getDecorView(), "提交");
        // The retry uploads both screenshots again in the same order, then sends the feedback with
        // both ids.
        assertEquals(List.of("b.jpg", "a.jpg"), server.last("/api/Index/upimgs").files.get("img[]"));
        assertEquals("31,32", server.last("/api/Index/feedBack").params.get("images"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackNeedsATypeAndAScreenshot() {
        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent());
        ((EditText) feedback.findViewById(R.id.etContent)).setText("闪退");
        ((EditText) feedback.findViewById(R.id.etPhone)).setText("13800138000");
        // With no type chosen, 提交 is refused first. Once row 8 is chosen, the missing screenshot
        // is refused next.
        tap(feedback.getWindow().getDecorView(), "提交");
        assertEquals("问题类型不能为空", ShadowToast.getTextOfLatestToast());
        tapRow(feedback.findViewById(R.id.recyclerView), 8);
        tap(feedback.getWindow().getDecorView(), "提交");
        assertEquals("截图不能为空", ShadowToast.getTextOfLatestToast());
        // An empty requests list proves that neither refusal reached the server.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void readAboutUsAndThePrivacyPolicy() {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        setting.findViewById(R.id.tvAboutMy).performClick();
        AboutMyActivity about = start(AboutMyActivity.class, next(setting));
        // The phone number 400-800-1234 appears twice on this screen, so it appears twice in the
        // expected list.
        assertEquals(List.of("关于我们", "电动牛", "1.0.0", "400-800-1234", "400-800-1234", "隐私政策", "用户注册协议"),
                texts(about.getWindow().getDecorView()));

        tap(about.getWindow().getDecorView(), "隐私政策");
        AgreementActivity privacy = start(AgreementActivity.class, next(about));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tvTitle)).getText().toString());
        WebView web = privacy.findViewById(R.id.web_content);
        // The policy text is loaded into the WebView through loadDataWithBaseURL, and the shadow
        // keeps the data of the last such call.
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("我们仅为提供服务收集必要的信息"));
        // The text came with the intent: nothing more is asked.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/api/Index/aboutWe")).count());
    }

    @Test
    public void theStoreAgreementIsAskedOfItsOwnAddress() {
        // The flag extra "3" picks the store agreement, titled 入驻协议.
        AgreementActivity join = start(AgreementActivity.class, new Intent().putExtra("flag", "3"));
        assertEquals("入驻协议", ((TextView) join.findViewById(R.id.tvTitle)).getText().toString());
        WebView web = join.findViewById(R.id.web_content);
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("门店入驻需提供营业执照"));
        // This agreement's text does not come through aboutWe, which is never requested here.
        assertNull(server.last("/api/Index/aboutWe"));
    }
}
