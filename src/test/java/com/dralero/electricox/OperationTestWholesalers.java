/*
 * Checks the operation center's wholesaler list and a wholesaler's goods page under Robolectric as
 * a logged-in operator. It tests what they show, which search words go out, and that a reply with
 * a failure code leaves both lists empty.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.widget.EditText;

import com.dralero.electricox.ui.activity.OperationCenterActivity;
import com.dralero.electricox.ui.activity.OperationWholesalerActivity;
import com.dralero.electricox.ui.activity.OperationWholesalerShopActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

import static com.dralero.electricox.ShopCenterTest.opened;
import static com.dralero.electricox.ShopCenterTest.row;
import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tap;
import static com.dralero.electricox.ShopCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The operation center's wholesalers and their goods. */
public class OperationTestWholesalers extends AppTest {

    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13500001111");
        SpUtils.saveUserType(6);
    }

    @Test
    public void browsingWholesalersAndTheirGoods() {
        // The list opens from the center, and its first request asks for page 1.
        OperationCenterActivity center = start(OperationCenterActivity.class, new Intent());
        OperationWholesalerActivity wholesalers = tap(center, R.id.tv_activity_opteration_wholesaler, OperationWholesalerActivity.class);
        List<String> texts = shown(wholesalers);
        assertTrue(texts.toString(), texts.containsAll(List.of("批发商", "所属地区共2家批发商", "杭州顺风配件批发", "电池批发",
                "电话：13600001234", "地址：杭州市拱墅区莫干山路100号", "浙江恒通电机")));
        assertEquals("1", server.last("/api/Operators/get_wholesaler").params.get("page"));
        ((EditText) wholesalers.findViewById(R.id.et_input)).setText("恒通");
        // The typed word goes out as shopname on the next list request.
        wholesalers.findViewById(R.id.btn_search).performClick();
        settle();
        assertEquals("恒通", server.last("/api/Operators/get_wholesaler").params.get("shopname"));

        shown(wholesalers);
        // Opening 浙江恒通电机 loads its goods with uid 3002 and type 0, and sends no proname until a
        // search is made.
        row(wholesalers.findViewById(R.id.recyclerView), "浙江恒通电机").performClick();
        OperationWholesalerShopActivity goods = opened(wholesalers, OperationWholesalerShopActivity.class);
        texts = shown(goods);
        assertTrue(texts.toString(), texts.containsAll(List.of("设置禁购商品", "天能锂电池48V20Ah", "超威铅酸电池60V20Ah")));
        Map<String, String> asked = server.last("/admin.php/api/Operators/get_agent_pro").params;
        assertEquals("3002", asked.get("uid"));
        assertEquals("0", asked.get("type"));
        assertFalse(asked.containsKey("proname"));
        ((EditText) goods.findViewById(R.id.et_input)).setText(" 锂电池 ");
        // Leading and trailing spaces are trimmed, so " 锂电池 " is sent as proname 锂电池.
        goods.findViewById(R.id.btn_search).performClick();
        settle();
        assertEquals("锂电池", server.last("/admin.php/api/Operators/get_agent_pro").params.get("proname"));
    }

    @Test
    public void aFailedWholesalerAnswerListsNobody() {
        // The code comes back as the string "500" here and as a number on the goods path. In both
        // cases no rows show, and the total text stays empty.
        server.answer("/api/Operators/get_wholesaler", "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        OperationWholesalerActivity wholesalers = start(OperationWholesalerActivity.class, new Intent());
        assertFalse(shown(wholesalers).contains("杭州顺风配件批发"));
        assertEquals("", text(wholesalers, R.id.tv_total));
        server.answer("/admin.php/api/Operators/get_agent_pro", "{\"code\":500,\"msg\":\"服务器繁忙\"}");
        OperationWholesalerShopActivity goods = start(OperationWholesalerShopActivity.class, new Intent().putExtra("id", "3001"));
        assertFalse(shown(goods).contains("天能锂电池48V20Ah"));
    }
}
