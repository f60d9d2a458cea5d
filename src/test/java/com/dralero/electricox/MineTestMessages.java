/*
 * Exercises the message centre: its entry rows and the screens they open, the push settings sent
 * to setPush, the interaction, order and system lists, and how empty or refused answers are shown.
 * Unread counts are seeded through UnReadMessage.addOrUpdate and checked by reading the chat's
 * rong.db directly through unread, so a test can see which kinds a screen clears. rows reads the
 * texts of a screen's list, and server.reset is called before an action whose requests are checked
 * alone.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.im.db.UnReadMessage;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.InfoActivity;
import com.dralero.electricox.ui.activity.InfoSettingActivity;
import com.dralero.electricox.ui.activity.InteractInfoActivity;
import com.dralero.electricox.ui.activity.OrderHelperActivity;
import com.dralero.electricox.ui.activity.SalerFaHuoDetailActivity;
import com.dralero.electricox.ui.activity.SystemMessageActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.dralero.electricox.MineTest.next;
import static com.dralero.electricox.MineTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Mine: the message centre, its lists and its settings. */
public class MineTestMessages extends AppTest {

    /** The unread notices of the kind that the chat's database holds for the user. */
    static int unread(String uid, String type) {
        // Opens the app's rong.db read-only and asks for the num of one uid and type; with no
        // matching row the result is 0, so a deleted record and a zero count read the same.
        // Try-with-resources closes the cursor and then the database.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("rong.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT num FROM unread_message WHERE uid = ? AND type = ?", new String[]{uid, type})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    static List<String> rows(View activityRoot) {
        // The first view with the id recyclerView under the given root.
        RecyclerView list = activityRoot.findViewById(R.id.recyclerView);
        return texts(list);
    }

    @Test
    public void theMessageCentreOpensItsSettings() throws Exception {
        MainActivity main = MineTest.mineTab();
        main.findViewById(R.id.ivInfo).performClick();
        // The activity is started with the very intent the click produced, so its extras pass
        // through unchanged.
        InfoActivity info = start(InfoActivity.class, next(main));
        List<String> shown = texts(info.getWindow().getDecorView());
        // containsAll ignores order and other texts; on failure the whole list is printed as the
        // message.
        assertTrue(shown.toString(), shown.containsAll(List.of("互动消息", "2", "订单助手", "课程通知", "3", "系统通知", "设置")));

        // Parallel arrays: the row at index i must open the activity at the same index.
        int[] rows = {R.id.llInteract, R.id.llOrder, R.id.llSystem};
        Class<?>[] opens = {InteractInfoActivity.class, OrderHelperActivity.class, SystemMessageActivity.class};
        for (int i = 0; i < rows.length; i++) {
            info.findViewById(rows[i]).performClick();
            assertEquals(opens[i].getName(), next(info).getComponent().getClassName());
        }

        tap(info.getWindow().getDecorView(), "设置");
        InfoSettingActivity setting = start(InfoSettingActivity.class, next(info));
        int[] switches = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5};
        // Switches 1, 2 and 4 start selected and 3 and 5 do not.
        boolean[] on = {true, true, false, true, false};
        for (int i = 0; i < switches.length; i++) {
            assertEquals(on[i], setting.findViewById(switches[i]).isSelected());
        }
        // Turning articles on sends every switch that is on; system stays out.
        tap(setting.getWindow().getDecorView(), "文章消息");
        // Map.equals needs the exact key set, so any extra key such as a system flag would fail;
        // the four on switches are sent as 1 along with the token.
        assertEquals(Map.of("token", "", "is_interact_msg", "1", "is_order_msg", "1", "is_article_msg", "1", "is_chat_msg", "1"),
                server.last("/api/Mine/setPush").params);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readLikesAndCommentsAndMarkThemAllRead() {
        SpUtils.saveUID("1024");
        // One unread interaction of type 1 is seeded for uid 1024 before the list opens.
        UnReadMessage.addOrUpdate("1024", 1);
        InteractInfoActivity interact = start(InteractInfoActivity.class, new Intent());
        // Opening the list reads the interactions: their records go, and the badge is counted anew.
        assertEquals(0, unread("1024", "1"));
        // Three interaction rows, each giving kind, text and time: nine strings.
        assertEquals(List.of("点赞", "李师傅赞了你的视频《电机异响排查》", "2024-05-20 10:12", "评论", "王老板评论了你的视频：讲得很清楚",
                "2024-05-19 18:40", "点赞", "赵师傅赞了你的帖子", "2024-05-18 09:05"), rows(interact.getWindow().getDecorView()));
        assertEquals("1", server.last("/api/Notice/interactList").params.get("page"));

        // Two more arrive with an article; marking all read clears the interactions only.
        UnReadMessage.addOrUpdate("1024", 1);
        UnReadMessage.addOrUpdate("1024", 1);
        // Two more of type 1 and one of type 3 are added, so the later check can tell a cleared
        // kind from an untouched one.
        UnReadMessage.addOrUpdate("1024", 3);
        // Clears what was recorded so far, so only the requests of the next tap are seen.
        server.reset();
        tap(interact.getWindow().getDecorView(), "一键已读");
        assertEquals(0, unread("1024", "1"));
        // 一键已读 clears type 1 only; the type 3 count stays at 1.
        assertEquals(1, unread("1024", "3"));
    }

    @Test
    public void readOrderNoticesOpenTheirOrderAndMarkThemRead() {
        OrderHelperActivity helper = start(OrderHelperActivity.class, new Intent());
        View root = helper.getWindow().getDecorView();
        // Three order notices, each giving kind, time and text: nine strings.
        assertEquals(List.of("发货提醒", "2024-05-20 15:30", "您的订单DD202405200001已发货，请注意查收", "售后", "2024-05-18 11:02",
                "您的订单DD202405180003售后申请已通过", "派单提醒", "2024-05-15 08:45", "您有一笔新的派单DD202405150008"), rows(root));
        RecyclerView list = helper.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRead).getVisibility());
        // Row 0 shows ivRead and row 1 hides it.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivRead).getVisibility());

        // A shipped order opens its shipment screen.
        server.answer("/api/Order/orderDetail", "{\"code\":200,\"data\":{\"status\":\"2\"}}");
        tapRow(list, 0);
        assertEquals("DD202405200001", server.last("/api/Order/orderDetail").params.get("order_num"));
        Intent opened = next(helper);
        assertEquals(SalerFaHuoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("DD202405200001", opened.getStringExtra("order_num"));

        // After the reset, 一键已读 is expected to send readOrderMsg and then reload the list from
        // page 1.
        server.reset();
        tap(root, "一键已读");
        assertEquals("", server.last("/api/Mine/readOrderMsg").params.get("token"));
        assertEquals("1", server.last("/api/Mine/orderMessageList").params.get("page"));
    }

    @Test
    public void readSystemNotices() {
        SystemMessageActivity system = start(SystemMessageActivity.class, new Intent());
        assertEquals("系统通知", ((TextView) system.findViewById(R.id.title)).getText().toString());
        // Two system notices, each giving time, title and body: six strings.
        assertEquals(List.of("2024-05-22 09:00", "系统维护通知", "5月25日凌晨2:00-4:00系统维护，期间暂停服务。",
                "2024-05-10 14:20", "新功能上线", "短视频发布功能已上线，快来分享你的维修心得。"), rows(system.getWindow().getDecorView()));
    }

    @Test
    public void emptyListsShowTheEmptyPageAndARefusedListItsMessage() {
        server.answer("/api/Notice/interactList", "{\"code\":200,\"data\":{\"totalnum\":0,\"list\":[]}}");
        InteractInfoActivity interact = start(InteractInfoActivity.class, new Intent());
        // An empty interaction list hides the content container.
        assertEquals(View.GONE, interact.findViewById(R.id.ll_content).getVisibility());

        // A 401 answer shows its msg as a toast instead of a list.
        server.answer("/api/Mine/orderMessageList", "{\"code\":401,\"msg\":\"请先登录\"}");
        start(OrderHelperActivity.class, new Intent());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
