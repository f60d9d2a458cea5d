/*
 * Drives the wallet screens end to end under Robolectric, covering balance, bank cards,
 * withdrawals, pay password, points, sign-in, invitations and coupons. Each test starts an
 * activity, either directly or by tapping through from the Mine tab, acts on its views and runs
 * the main looper with settle. It then checks what the screen shows and the parameters of the last
 * request recorded under each API path. Every path gets a default JSON answer unless a test
 * replaces it with server.answer before the screen asks. server.reset clears the record, so a
 * later null or count covers only what followed. Toasts, dialogs, results and started intents are
 * read back through Robolectric shadows.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralero.electricox.bean.CouponDataBean;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.AddBankCarActivity;
import com.dralero.electricox.ui.activity.BankListActivity;
import com.dralero.electricox.ui.activity.BindingActivity;
import com.dralero.electricox.ui.activity.ChangeRecodeActivity;
import com.dralero.electricox.ui.activity.CouponListActivity;
import com.dralero.electricox.ui.activity.FreezeMoneyDetailActivity;
import com.dralero.electricox.ui.activity.InvitationFriendResultActivity;
import com.dralero.electricox.ui.activity.InvitedFriendActivity;
import com.dralero.electricox.ui.activity.InvitedFriendListActivity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.MyCouponListActivity;
import com.dralero.electricox.ui.activity.MyIntegralActivity;
import com.dralero.electricox.ui.activity.MyWalletActivity;
import com.dralero.electricox.ui.activity.PayPwdActivity;
import com.dralero.electricox.ui.activity.ScoreRuleActivity;
import com.dralero.electricox.ui.activity.SignActivity;
import com.dralero.electricox.ui.activity.TXActivity;
import com.dralero.electricox.ui.activity.WalletDetailActivity;
import com.dralero.electricox.ui.dialog.CouponDialog;
import com.dralero.electricox.ui.dialog.DeleteBankCardDialog;
import com.dralero.electricox.ui.dialog.MyCouponDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.ui.dialog.SignDialog;
import com.dralero.electricox.util.sp.SpUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServerStandIn;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Wallet, bank cards, withdrawals, pay password, points, sign-in, invitations and coupons. */
public class WalletTest extends JobsTestBase {

    /**
     * Counts the items the list's adapter holds rather than the rows laid out on screen, so paging
     * checks see appended pages even when they are scrolled out of view; the list must already
     * have an adapter.
     */
    static int rows(android.app.Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void seeTheBalanceItsRecordsByKindAndTheFrozenAmount() throws Exception {
        MyWalletActivity wallet = fromMineTab(R.id.tvWallet, MyWalletActivity.class);
        assertShows(wallet, "我的钱包", "5620.80", "320.00");

        WalletDetailActivity detail = tapTo(wallet, R.id.tvWalletDetail, WalletDetailActivity.class);
        assertShows(detail, "余额明细", "全部", "收入", "支出", "订单收入", "2026-12-15 10:22", "+268.00");
        // Opening the detail asks for flag 0, the whole list, before any tab is touched.
        assertEquals("0", server.last("/admin.php/api/user/wallet_deatil").params.get("flag"));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // Tab index and flag coincide: selecting tab 1 shows pager page 1 and requests flag 1, and
        // tab 2 does the same with 2, so tabs, pages and the server filter must stay in the same
        // order.
        for (int flag = 1; flag <= 2; flag++) {
            tabs.getTabAt(flag).select();
            settle();
            assertEquals(flag, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
            assertEquals(String.valueOf(flag), server.last("/admin.php/api/user/wallet_deatil").params.get("flag"));
        }

        // The wallet is still alive behind the detail screen, so tapping on it opens the frozen
        // records, which start at page 1.
        FreezeMoneyDetailActivity frozen = tapTo(wallet, R.id.tv5, FreezeMoneyDetailActivity.class);
        assertShows(frozen, "冻结金额明细", "提现审核中", "200.00", "订单待结算");
        assertEquals("1", server.last("/admin.php/api/user/dongjielist").params.get("page"));
    }

    @Test
    public void theFrozenRecordsLoadAnotherPageOnlyWhileThereIsOne() {
        FreezeMoneyDetailActivity frozen = start(FreezeMoneyDetailActivity.class, new Intent());
        // Clearing the record means a null below proves this load-more sent nothing.
        server.reset();
        // The first page has already loaded from the default answer, which leaves no further page,
        // so load-more must not ask for one.
        frozen.onLoadMore(frozen.findViewById(R.id.smartRefresh));
        settle();
        assertNull(server.last("/admin.php/api/user/dongjielist"));

        // A total of 12 with one row per answer means pages remain after page 1.
        server.answer("/admin.php/api/user/dongjielist", "{\"code\":200,\"data\":{\"totalnum\":\"12\",\"list\":[{\"type\":\"提现审核中\",\"addtime\":\"2026-12-14 11:40\",\"money\":\"200.00\"}]}}");
        // Refresh reloads page 1 with this answer so the screen learns the total before paging.
        frozen.onRefresh(frozen.findViewById(R.id.smartRefresh));
        settle();
        frozen.onLoadMore(frozen.findViewById(R.id.smartRefresh));
        settle();
        // Load-more asks for page 2 and appends it: 1 row from the refresh plus 1 from page 2
        // gives 2.
        assertEquals("2", server.last("/admin.php/api/user/dongjielist").params.get("page"));
        assertEquals(2, rows(frozen, R.id.recyclerView));
    }

    /** Long-presses the row at the given position the way BRVAH 3's row listener does it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void longPressRow(android.app.Activity activity, int list, int position) {
        // The row at that position must already be bound, since its view holder supplies the item
        // view handed to the listener; settle then lets whatever the listener opens appear.
        RecyclerView rows = activity.findViewById(list);
        com.chad.library.adapter.base.BaseQuickAdapter adapter = (com.chad.library.adapter.base.BaseQuickAdapter) rows.getAdapter();
        adapter.getOnItemLongClickListener().onItemLongClick(adapter, rows.findViewHolderForAdapterPosition(position).itemView, position);
        settle();
    }

    @Test
    public void deleteABankCardAndAddAnother() {
        MyWalletActivity wallet = start(MyWalletActivity.class, new Intent());
        BankListActivity cards = tapTo(wallet, R.id.tvbank, BankListActivity.class);
        assertShows(cards, "银行卡", "中国工商银行", "中国建设银行");
        longPressRow(cards, R.id.recyclerView, 1);
        // The latest dialog is the one the long-press opened; the cast fails if another kind was
        // shown.
        DeleteBankCardDialog delete = (DeleteBankCardDialog) ShadowDialog.getLatestDialog();
        // Cleared so the checks below see only the delete and the list reload that follows it.
        server.reset();
        delete.findViewById(R.id.tvDelete).performClick();
        settle();
        // Row 1 is the second card, whose id 12 goes out as mcid; after the success toast the card
        // list is requested again.
        assertEquals("12", server.last("/admin.php/api/user/my_card_del").params.get("mcid"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.last("/admin.php/api/user/my_card_list") != null);

        // The add screen is reached from the card list, and tvOk sends the four fields under name,
        // phone, ids and card_num, then finishes the screen on success.
        AddBankCarActivity add = tapTo(cards, R.id.tvAddBank, AddBankCarActivity.class);
        type(add, R.id.edName, "王师傅");
        type(add, R.id.et_bank_phone, "13912345678");
        type(add, R.id.edOpenBankid, "410105199003072830");
        type(add, R.id.edCarNum, "6222021234567890128");
        tap(add, R.id.tvOk);
        ServerStandIn.Recorded sent = server.last("/admin.php/api/user/addcard");
        assertEquals("王师傅", sent.params.get("name"));
        assertEquals("13912345678", sent.params.get("phone"));
        assertEquals("410105199003072830", sent.params.get("ids"));
        assertEquals("6222021234567890128", sent.params.get("card_num"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void aCardIsRefusedForAWrongIdNumberOrCardNumber() {
        AddBankCarActivity add = start(AddBankCarActivity.class, new Intent());
        type(add, R.id.edName, "王师傅");
        // Only the name is filled, and the phone message appears although the ID and card fields
        // are empty too, so the phone is checked before them.
        tap(add, R.id.tvOk);
        assertEquals("银行卡手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bank_phone, "13912345678");
        // Differs from the accepted number only in its last character, so the refusal comes from a
        // check on that character, not from length or format.
        type(add, R.id.edOpenBankid, "410105199003072831");
        tap(add, R.id.tvOk);
        assertEquals("身份证号填写错误请重新填写", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edOpenBankid, "410105199003072830");
        // Again only the last digit differs from the number accepted in the previous test, and
        // none of the three refused attempts reaches addcard.
        type(add, R.id.edCarNum, "6222021234567890123");
        tap(add, R.id.tvOk);
        assertEquals("请填写正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/admin.php/api/user/addcard"));
    }

    @Test
    public void withdrawPartOfTheBalanceToTheSecondCard() {
        MyWalletActivity wallet = start(MyWalletActivity.class, new Intent());
        TXActivity tx = tapTo(wallet, R.id.tvTX, TXActivity.class);
        // The screen opens with the full balance and the first card shown.
        assertShows(tx, "提现", "5620.80", "中国工商银行");
        ((RecyclerView) ((android.view.ViewGroup) tx.findViewById(R.id.recycler)).getChildAt(0)).smoothScrollToPosition(1);
        // Idling the looper two seconds lets the smooth scroll finish, so the second card becomes
        // the chosen one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertShows(tx, "中国建设银行");
        // Input is cut to two decimals, not rounded: 100.456 becomes 100.45, and that text is what
        // goes out as money.
        type(tx, R.id.etMoney, "100.456");
        assertEquals("100.45", text(tx, R.id.etMoney));
        tap(tx, R.id.tvOk);
        ServerStandIn.Recorded sent = server.last("/admin.php/api/user/apply_cash");
        assertEquals("100.45", sent.params.get("money"));
        // mcid 12 is the second card, chosen by the scroll; without it the first card's 11 is
        // sent, as the next test shows.
        assertEquals("12", sent.params.get("mcid"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(tx.isFinishing());
    }

    @Test
    public void withdrawingNeedsACardAndAnAmount() {
        // An empty card list makes the wallet refuse to open the withdraw screen.
        server.answer("/admin.php/api/user/my_card_list", "{\"code\":200,\"data\":{\"list\":[]}}");
        MyWalletActivity wallet = start(MyWalletActivity.class, new Intent());
        tap(wallet, R.id.tvTX);
        assertEquals("请添加银行卡", ShadowToast.getTextOfLatestToast());
        // With no card, the tap only toasts and starts no activity.
        assertNull(Shadows.shadowOf(wallet).getNextStartedActivity());

        server.reset();
        // Started directly with the balance as the money extra, which tvAll later copies into the
        // amount.
        TXActivity tx = start(TXActivity.class, new Intent().putExtra("money", "5620.80"));
        tap(tx, R.id.tvOk);
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/admin.php/api/user/apply_cash"));
        // tvAll fills the full 5620.80, and with no scroll the first card, id 11, is used.
        tap(tx, R.id.tvAll);
        tap(tx, R.id.tvOk);
        assertEquals("5620.80", server.last("/admin.php/api/user/apply_cash").params.get("money"));
        assertEquals("11", server.last("/admin.php/api/user/apply_cash").params.get("mcid"));
    }

    @Test
    public void setThePayPasswordWithAnSmsCode() {
        // The saved phone is what prefills the phone field on the pay-password screen.
        SpUtils.saveUserPhone("13912345678");
        // Settings' account screen opens it.
        BindingActivity binding = start(BindingActivity.class, new Intent());
        PayPwdActivity pwd = tapTo(binding, R.id.tvPwd, PayPwdActivity.class);
        assertEquals("13912345678", text(pwd, R.id.etPhone));
        tap(pwd, R.id.tvCode);
        assertEquals("13912345678", server.last("/api/Login/sendSms").params.get("mobile"));
        // Sending the code starts a countdown: the button reads 60s and stays disabled while it
        // runs.
        assertEquals("60s", text(pwd, R.id.tvCode));
        assertTrue(!pwd.findViewById(R.id.tvCode).isEnabled());
        type(pwd, R.id.etCode, "6688");
        type(pwd, R.id.etpwd1, "135790");
        type(pwd, R.id.etpwd2, "135790");
        tap(pwd, R.id.tvOk);
        ServerStandIn.Recorded sent = server.last("/api/Mine/setPwd");
        assertEquals("6688", sent.params.get("code"));
        // The password goes out as a string longer than 100 characters, not as the six digits
        // typed; both copies match because both fields held the same digits.
        assertTrue(sent.params.get("pwd").length() > 100);
        assertEquals(sent.params.get("pwd"), sent.params.get("second_pwd"));
        // Success records the pay password as set, state 1, and closes the screen.
        assertEquals(1, SpUtils.getPwdState());
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void thePayPasswordMustBeSixCharactersTwiceAndARefusalIsShown() {
        PayPwdActivity pwd = start(PayPwdActivity.class, new Intent());
        type(pwd, R.id.etPhone, "13912345678");
        type(pwd, R.id.etCode, "6688");
        // Five characters fail the six-character rule before the two fields are compared.
        type(pwd, R.id.etpwd1, "13579");
        tap(pwd, R.id.tvOk);
        assertEquals("密码只能为六位数", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.etpwd1, "135790");
        type(pwd, R.id.etpwd2, "135791");
        tap(pwd, R.id.tvOk);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither local refusal sent setPwd.
        assertNull(server.last("/api/Mine/setPwd"));

        // A 400 answer's msg is shown as the toast and the screen stays open so the code can be
        // corrected.
        server.answer("/api/Mine/setPwd", "{\"code\":400,\"msg\":\"验证码错误\"}");
        type(pwd, R.id.etpwd2, "135790");
        tap(pwd, R.id.tvOk);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!pwd.isFinishing());
    }

    /** getsigndate's answer: three days signed in this month, the given one last. */
    static String signedDays(java.util.Calendar now, int last) {
        // Builds days last-2 through last of the current month, so last must be at least 3 for all
        // three to be real days. For last 9 in December 2026 the list holds days 7, 8 and 9 with
        // year 2026 and month 12, the +1 undoing Calendar's zero-based months.
        StringBuilder days = new StringBuilder();
        for (int day = last - 2; day <= last; day++) {
            days.append(days.length() > 0 ? "," : "").append("{\"year\":").append(now.get(java.util.Calendar.YEAR))
                    .append(",\"month\":").append(now.get(java.util.Calendar.MONTH) + 1).append(",\"days\":").append(day).append("}");
        }
        return "{\"code\":200,\"data\":{\"sign_num\":3,\"lits\":[" + days + "]}}";
    }

    @Test
    public void signInTodayAndGetPoints() throws Exception {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int today = now.get(java.util.Calendar.DAY_OF_MONTH);
        // Picks signed days that never include today: day 10 gives days 7 to 9, and day 2 gives
        // days 3 to 5, after today. Either way the sign button starts enabled.
        server.answer("/admin.php/api/user/getsigndate", signedDays(now, today > 3 ? today - 1 : today + 3));
        SignActivity sign = fromMineTab(R.id.ivSign, SignActivity.class);
        // dates is the year plus a two-digit month, for example 202612 for December 2026.
        String month = String.format("%d%02d", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
        assertEquals(month, server.last("/admin.php/api/user/getsigndate").params.get("dates"));
        assertShows(sign, "签到", "您已连签到3天，请继续加油哦!", now.get(java.util.Calendar.YEAR) + "年" + (now.get(java.util.Calendar.MONTH) + 1) + "月");

        tap(sign, R.id.tvSignBtn);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已签到", text(sign, R.id.tvSignBtn));
        // The dialog opened by a successful sign-in reports the 5 points gained.
        SignDialog dialog = (SignDialog) ShadowDialog.getLatestDialog();
        assertEquals("获得5积分", ((android.widget.TextView) dialog.findViewById(R.id.tvGetNum)).getText().toString());
        dialog.findViewById(R.id.tvKnow).performClick();

        // Cleared so the null below proves the second tap sent no sign_in.
        server.reset();
        tap(sign, R.id.tvSignBtn);
        assertEquals("已经签到过", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/admin.php/api/user/sign_in"));
        tap(sign, R.id.ivPre);
        // Calendar.add rolls January back to the previous year's December, matching the month
        // ivPre asks for.
        now.add(java.util.Calendar.MONTH, -1);
        assertEquals(String.format("%d%02d", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1),
                server.last("/admin.php/api/user/getsigndate").params.get("dates"));
    }

    @Test
    public void aDaySignedAlreadyIsNotSignedAgain() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int today = now.get(java.util.Calendar.DAY_OF_MONTH);
        // Today is the last signed day here, so the button starts in its signed state and tapping
        // it only toasts.
        server.answer("/admin.php/api/user/getsigndate", signedDays(now, today));
        SignActivity sign = start(SignActivity.class, new Intent());
        assertEquals("已签到", text(sign, R.id.tvSignBtn));
        tap(sign, R.id.tvSignBtn);
        assertEquals("已经签到过", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/admin.php/api/user/sign_in"));
    }

    @Test
    public void myPointsTheirHistoryRulesAndRedemptions() throws Exception {
        MyIntegralActivity points = fromMineTab(R.id.tv1, MyIntegralActivity.class);
        assertShows(points, "我的积分", "积分规则", "320", "3天", "周一", "周日", "每日签到", "+5", "积分兑换", "-100");
        // The first entry of recyclerView1 has its label view selected as soon as the screen
        // opens.
        assertTrue(((RecyclerView) points.findViewById(R.id.recyclerView1)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv).isSelected());
        // The first page is asked for; the screen may also ask as it starts, the answers racing.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/admin.php/api/user/get_score_list")
                && "1".equals(r.params.get("page"))));

        ScoreRuleActivity rule = tapTo(points, R.id.tvTitleRight, ScoreRuleActivity.class);
        assertShows(rule, "积分规则");
        // The rule comes escaped; one decoding pass gives the page its markup.
        assertTrue(Shadows.shadowOf((android.webkit.WebView) rule.findViewById(R.id.web_activity_score_rule)).getLastLoadData().data
                .startsWith("<p>每日签到可获得5积分"));
        ChangeRecodeActivity record = tapTo(points, R.id.tvdhjl, ChangeRecodeActivity.class);
        assertShows(record, "兑换记录", "电动车专用多功能检测仪", "800积分", "共1件", "维修工具套装");
        tapTo(points, R.id.tvSign, SignActivity.class);
        tap(points, R.id.tvPhone);
        // tvPhone shows the service number as the message of an alert dialog.
        assertEquals("400-860-5588", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        server.reset();
        // Sent after the reset, the refreshMyInterger broadcast makes the points screen reload
        // both the sign-in summary and the history.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("refreshMyInterger"));
        settle();
        assertTrue(server.last("/admin.php/api/user/get_sign") != null);
        assertTrue(server.last("/admin.php/api/user/get_score_list") != null);
    }

    @Test
    public void pullingUpThePointsHistoryAddsTheNextPageToTheFirst() throws Exception {
        // Every answer holds one row and claims 30 in total, so each pull-up has another page to
        // fetch.
        String page = "{\"code\":200,\"data\":{\"totalnum\":30,\"list\":[{\"type\":\"每日签到\",\"score\":5}]}}";
        server.answer("/admin.php/api/user/get_score_list", page);
        MyIntegralActivity points = fromMineTab(R.id.tv1, MyIntegralActivity.class);
        View pull = points.findViewById(R.id.smartRefresh);
        // Pulling up asks for page 2 and appends its row to the first page's, 2 in all.
        pullUp(pull);
        assertEquals("2", server.last("/admin.php/api/user/get_score_list").params.get("page"));
        assertEquals(2, rows(points, R.id.recyclerView));
        // A page that fails ends the pull, and the next pull asks for it again.
        server.answer("/admin.php/api/user/get_score_list", "{\"code\":500,\"msg\":\"服务器繁忙\"}");
        pullUp(pull);
        server.answer("/admin.php/api/user/get_score_list", page);
        pullUp(pull);
        // Page 3 is asked for twice, once failing and once succeeding, and only the success adds a
        // row, giving 3.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/admin.php/api/user/get_score_list")
                && "3".equals(r.params.get("page"))).count());
        assertEquals(3, rows(points, R.id.recyclerView));
    }

    @Test
    public void aMissingRuleShowsTheEmptyPageAndRedemptionsPageOn() {
        server.answer("/api/Index/scoreRule", "{\"code\":200,\"data\":\"\"}");
        ScoreRuleActivity rule = start(ScoreRuleActivity.class, new Intent());
        // An empty rule string hides the content area instead of loading a blank page.
        assertEquals(View.GONE, rule.findViewById(R.id.ll_content).getVisibility());

        // A total of 12 with one row per answer leaves pages to load after page 1.
        server.answer("/api/user/scorelist", "{\"code\":200,\"data\":{\"totalnum\":12,\"list\":[{\"pro_name\":\"维修工具套装\",\"score\":\"500\",\"num\":\"2\"}]}}");
        ChangeRecodeActivity record = start(ChangeRecodeActivity.class, new Intent());
        record.onLoadMore(record.findViewById(R.id.smartRefresh));
        settle();
        assertEquals("2", server.last("/api/user/scorelist").params.get("page"));
        assertEquals(2, rows(record, R.id.recyclerView));
        // A second load-more leaves page 2 as the last page asked for.
        record.onLoadMore(record.findViewById(R.id.smartRefresh));
        settle();
        assertEquals("2", server.last("/api/user/scorelist").params.get("page"));
        record.onRefresh(record.findViewById(R.id.smartRefresh));
        settle();
        // Refresh replaces the rows with page 1's single row instead of appending to the two
        // already shown.
        assertEquals(1, rows(record, R.id.recyclerView));
    }

    @Test
    public void inviteFriendsSeeWhoCameAndReadTheRules() throws Exception {
        InvitedFriendActivity invite = fromMineTab(R.id.tvInvitedFriend, InvitedFriendActivity.class);
        // The invite screen shows the friend count, the reward total and the invite code from the
        // default answer.
        assertShows(invite, "邀请玩伴", "8", "40.00", "XN8K2Q");
        tap(invite, R.id.tvOk);
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Choosing a share target closes the share dialog.
        share.findViewById(R.id.tv_dialog_share_wechat).performClick();
        assertTrue(!share.isShowing());

        InvitedFriendListActivity friends = tapTo(invite, R.id.tvInvitedFriend, InvitedFriendListActivity.class);
        assertShows(friends, "用户列表", "李师傅", "2026-12-12", "¥5.00", "赵师傅");
        InvitationFriendResultActivity rule = tapTo(invite, R.id.tvWenHao, InvitationFriendResultActivity.class);
        assertShows(rule, "邀请好友规则");
        // The rules page is loaded with a base URL, and its markup must carry both the reward text
        // and a width="100%" attribute.
        String page = Shadows.shadowOf((android.webkit.WebView) rule.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("奖励5元") && page.contains("width=\"100%\""));
    }

    @Test
    public void aRefusedFriendListShowsTheServersMessage() {
        server.answer("/api/Mine/inviteList", "{\"code\":401,\"msg\":\"请先登录\"}");
        start(InvitedFriendListActivity.class, new Intent());
        // A 401 answer's msg is shown as a toast when the list is refused.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCouponsFromTheStartPopupAndTheirUse() throws Exception {
        // Starting the launcher activity shows a coupon popup among its dialogs; the loop keeps
        // the last CouponDialog shown, and popup stays null if none appeared.
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        CouponDialog popup = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CouponDialog) {
                popup = (CouponDialog) shown;
            }
        }
        popup.findViewById(R.id.tvLook).performClick();
        settle();
        // Robolectric only records the started intent, so the coupon list is started by hand from
        // it.
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MyCouponListActivity.class.getName(), opened.getComponent().getClassName());
        MyCouponListActivity coupons = start(MyCouponListActivity.class, opened);
        assertShows(coupons, "优惠券", "满100减10", "全场通用", "有效时间：2026.12.01--2027.01.31", "绿源电动车旗舰店专用");

        // Row 1 is a shop coupon: its use button opens the mall detail for shop 12.
        tapInRow(coupons.findViewById(R.id.recyclerView), 1, R.id.tv4);
        Intent shop = Shadows.shadowOf(coupons).getNextStartedActivity();
        assertEquals(MallDetialActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("12", shop.getStringExtra("shop_id"));
        // A coupon for the whole platform sends the user to the mall tab.
        tapInRow(coupons.findViewById(R.id.recyclerView), 0, R.id.tv4);
        // Page 3 of the main screen's pager is the one selected, and the coupon list finishes to
        // uncover it.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void redeemACodeThenUseTheListAsBefore() {
        MyCouponListActivity coupons = start(MyCouponListActivity.class, new Intent());
        type(coupons, R.id.etCode, "XN2026");
        // tvOk first looks the code up with excouponInfo and shows its threshold and validity in a
        // dialog; nothing is redeemed yet.
        tap(coupons, R.id.tvOk);
        assertEquals("XN2026", server.last("/api/Mine/excouponInfo").params.get("rand_num"));
        MyCouponDialog dialog = (MyCouponDialog) ShadowDialog.getLatestDialog();
        assertEquals("满150可用", ((android.widget.TextView) dialog.findViewById(R.id.tvMj)).getText().toString());
        assertEquals("有效期：2026.12.17 - 2027.03.31", ((android.widget.TextView) dialog.findViewById(R.id.tvDate)).getText().toString());
        // Confirming redeems through getExcoupon, then reloads page 1 of the coupon list, which
        // now holds 2 rows.
        dialog.findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("XN2026", server.last("/api/Mine/getExcoupon").params.get("rand_num"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.last("/api/mine/mineCoupons").params.get("page"));
        assertEquals(2, rows(coupons, R.id.recyclerView));
        tapInRow(coupons.findViewById(R.id.recyclerView), 1, R.id.tv4);
        assertEquals("12", Shadows.shadowOf(coupons).getNextStartedActivity().getStringExtra("shop_id"));

        server.reset();
        // A code of a single space is refused as empty and never looked up.
        type(coupons, R.id.etCode, " ");
        tap(coupons, R.id.tvOk);
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/api/Mine/excouponInfo"));
    }

    @Test
    public void pickACouponAtCheckout() {
        CouponDataBean order = new CouponDataBean();
        CouponDataBean.DataBean shop = new CouponDataBean.DataBean();
        shop.setMoney("268.00");
        shop.setShop_id("12");
        // The checkout hands over a bean with one shop entry, which the screen sends as a JSON
        // array of money and shop_id under data.
        order.setDataBeans(java.util.List.of(shop));
        CouponListActivity pick = start(CouponListActivity.class, new Intent().putExtra("bean", order));
        assertEquals("[{\"money\":\"268.00\",\"shop_id\":\"12\"}]", server.last("/api/Order/canUseCoupon").params.get("data"));
        assertShows(pick, "选择优惠券", "满200减20", "全店通用", "平台通用券");
        // Tapping row 1 returns result code 2020 carrying that coupon's id 11 and money 5, and
        // closes the picker.
        tapRow(pick.findViewById(R.id.recyclerView), 1);
        assertEquals(2020, Shadows.shadowOf(pick).getResultCode());
        assertEquals("11", Shadows.shadowOf(pick).getResultIntent().getStringExtra("coupon_id"));
        assertEquals("5", Shadows.shadowOf(pick).getResultIntent().getStringExtra("money"));
        assertTrue(pick.isFinishing());
    }
}
