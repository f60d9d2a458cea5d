package com.dralero.electricox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.dralero.electricox.ui.activity.OperationCenterActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static com.dralero.electricox.ShopCenterTest.shown;
import static com.dralero.electricox.ShopCenterTest.tap;
import static com.dralero.electricox.ShopCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The operation center: its dashboard. */
public class OperationTest extends AppTest {

    static final String OPERATOR = "{\"code\":200,\"data\":{\"nickname\":\"王运营\",\"mobile\":\"13500001111\",\"u_type\":6,\"set_pwd\":1}}";

    @Before
    public void logIn() {
        SpUtils.saveToken("tk-13500001111");
    }

    /** The operation center as an operator reaches it: the mine tab's operation center entry. */
    static OperationCenterActivity openOperationCenter() throws Exception {
        server.answer("/api/Mine/personInfo", OPERATOR);
        Activity main = start(launcherActivity(), new Intent());
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4).performClick();
        settle();
        return tap(main, R.id.tvYYCenter, OperationCenterActivity.class);
    }

    @Test
    public void theDashboardShowsTheOperatorsMoney() throws Exception {
        OperationCenterActivity center = openOperationCenter();
        List<String> texts = shown(center);
        assertTrue(texts.toString(), texts.containsAll(List.of("运营中心", "12680.50", "2300.00", "1560.8", "浙江省 > 杭州市 > 西湖区", "服务商")));
        assertEquals("tk-13500001111", server.last("/api/Operators/get_home").params.get("token"));
    }

    @Test
    public void aSubOperatorHasNoServiceProvidersAndAFailedAnswerShowsNoFigures() {
        SpUtils.saveUserType(7);
        server.answer("/api/Operators/get_home", "{\"code\":500,\"msg\":\"服务器繁忙\"}");
        OperationCenterActivity center = start(OperationCenterActivity.class, new Intent());
        assertEquals(View.GONE, center.findViewById(R.id.tv_activity_opteration_service_provider).getVisibility());
        assertEquals("", text(center, R.id.tv_activity_can_cash));
        assertEquals("", text(center, R.id.tv_activity_title));
    }
}
