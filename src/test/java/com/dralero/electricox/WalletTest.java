package com.dralero.electricox;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralero.electricox.ui.activity.FreezeMoneyDetailActivity;
import com.dralero.electricox.ui.activity.MyWalletActivity;
import com.dralero.electricox.ui.activity.WalletDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Wallet, bank cards, withdrawals, pay password, points, sign-in, invitations and coupons. */
public class WalletTest extends JobsTestBase {

    static int rows(android.app.Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void seeTheBalanceItsRecordsByKindAndTheFrozenAmount() throws Exception {
        MyWalletActivity wallet = fromMineTab(R.id.tvWallet, MyWalletActivity.class);
        assertShows(wallet, "我的钱包", "5620.80", "320.00");

        WalletDetailActivity detail = tapTo(wallet, R.id.tvWalletDetail, WalletDetailActivity.class);
        assertShows(detail, "余额明细", "全部", "收入", "支出", "订单收入", "2026-12-15 10:22", "+268.00");
        assertEquals("0", server.last("/admin.php/api/user/wallet_deatil").params.get("flag"));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        for (int flag = 1; flag <= 2; flag++) {
            tabs.getTabAt(flag).select();
            settle();
            assertEquals(flag, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
            assertEquals(String.valueOf(flag), server.last("/admin.php/api/user/wallet_deatil").params.get("flag"));
        }

        FreezeMoneyDetailActivity frozen = tapTo(wallet, R.id.tv5, FreezeMoneyDetailActivity.class);
        assertShows(frozen, "冻结金额明细", "提现审核中", "200.00", "订单待结算");
        assertEquals("1", server.last("/admin.php/api/user/dongjielist").params.get("page"));
    }

    @Test
    public void theFrozenRecordsLoadAnotherPageOnlyWhileThereIsOne() {
        FreezeMoneyDetailActivity frozen = start(FreezeMoneyDetailActivity.class, new Intent());
        server.reset();
        frozen.onLoadMore(frozen.findViewById(R.id.smartRefresh));
        settle();
        assertNull(server.last("/admin.php/api/user/dongjielist"));

        server.answer("/admin.php/api/user/dongjielist", "{\"code\":200,\"data\":{\"totalnum\":\"12\",\"list\":[{\"type\":\"提现审核中\",\"addtime\":\"2026-12-14 11:40\",\"money\":\"200.00\"}]}}");
        frozen.onRefresh(frozen.findViewById(R.id.smartRefresh));
        settle();
        frozen.onLoadMore(frozen.findViewById(R.id.smartRefresh));
        settle();
        assertEquals("2", server.last("/admin.php/api/user/dongjielist").params.get("page"));
        assertEquals(2, rows(frozen, R.id.recyclerView));
    }
}
