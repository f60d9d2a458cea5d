/*
 * Drives the follows screen and the collection screen under Robolectric: it clicks rows, buttons
 * and checkboxes, then checks the intent each click starts, the parameters the server recorded and
 * what the lists show afterwards. Each test starts an activity, acts on its views and calls
 * settle() before reading server.last(...), so that any request and its answer have landed. The
 * helpers row, collectTab and collectList reach a bound RecyclerView row or the view of one
 * ViewPager tab, and the collection tests build on them to find per-tab lists and bars.
 */
package com.dralero.electricox;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.MyCollectActivity;
import com.dralero.electricox.ui.dialog.CollectTipsDialog;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.MyAttetionActivity;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.util.sp.SpUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServerStandIn;

import java.util.List;

import static com.dralero.electricox.MineTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mine: my follows and my collections. */
public class MineTestFollows extends AppTest {

    /**
     * RecyclerView.findViewHolderForAdapterPosition returns null for a position with no bound
     * holder, so this throws a NullPointerException unless that row is laid out.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void seeMyFollowsOpenThemAndUnfollow() {
        // Saved before the activity starts so the screen knows the current user; the row expected
        // below to open with isMine true is the one matched to this uid.
        SpUtils.saveUID("1024");
        MyAttetionActivity follows = start(MyAttetionActivity.class, new Intent());
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        // texts flattens every row in order: a person row gives name, 更新 and 取消关注, and a shop row
        // adds its follower count, so 3+3+4+3+4 = 17 strings for five rows.
        assertEquals(List.of("刘老师", "更新", "取消关注", "李师傅", "更新", "取消关注", "老王电动车配件", "128人关注", "更新", "取消关注",
                "张师傅", "更新", "取消关注", "鑫源电池专营店", "0人关注", "更新", "取消关注"), texts(list));

        // A user opens their video page; my own row opens mine; a shop opens the shop.
        row(list, 1).performClick();
        // Read right after each click so that each check sees the intent started by that click.
        Intent user = next(follows);
        assertEquals(VideoUserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("2002", user.getStringExtra("uid"));
        assertFalse(user.getBooleanExtra("isMine", true));
        row(list, 3).performClick();
        assertTrue(next(follows).getBooleanExtra("isMine", false));
        row(list, 2).performClick();
        Intent shop = next(follows);
        assertEquals(MallDetialActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("12", shop.getStringExtra("shop_id"));

        // Unfollow a shop, a lecturer and a user, each at its own address.
        row(list, 2).findViewById(R.id.tv_my_attentionshop_cancle_attention).performClick();
        // Lets the unfollow request go out and its answer apply before the recorded parameters and
        // the list are read.
        settle();
        assertEquals("12", server.last("/api/Goods/focusShop").params.get("shop_id"));
        row(list, 0).findViewById(R.id.tv_my_attention_cancle_attention).performClick();
        settle();
        // A lecturer is unfollowed through the course address with u_id, and a user through
        // cancelFocus with user_id; three removals leave two rows, 3+4 = 7 strings.
        assertEquals("31", server.last("/admin.php/api/course/attention").params.get("u_id"));
        row(list, 0).findViewById(R.id.tv_my_attention_cancle_attention).performClick();
        settle();
        assertEquals("2002", server.last("/api/Movie/cancelFocus").params.get("user_id"));
        assertEquals(List.of("张师傅", "更新", "取消关注", "鑫源电池专营店", "0人关注", "更新", "取消关注"), texts(list));
    }

    @Test
    public void seeTheLatestOfMyFollowsAndOpenThem() {
        MyAttetionActivity follows = start(MyAttetionActivity.class, new Intent());
        TabLayout tabs = follows.findViewById(R.id.tabLayout);
        // Selecting the second tab loads the latest updates, starting from page 1.
        tabs.getTabAt(1).select();
        settle();
        assertEquals("1", server.last("/api/mine/newsFocusData").params.get("page"));
        // Both tabs hold a list with the id recyclerView, so the search starts inside the updates
        // container to reach the second one rather than the first.
        RecyclerView list = follows.findViewById(R.id.ll_my_attention_lastest_update).findViewById(R.id.recyclerView);
        // Each update row gives name, time and title: two rows, six strings.
        assertEquals(List.of("李师傅", "2024-05-20 10:00", "电机异响排查", "刘老师", "2024-05-19 16:30", "锂电池保养与维修"), texts(list));

        tapRow(list, 0);
        // Row 0 is a user's update and opens the user page with uid 2002; row 1 is a course update
        // and opens course 88.
        assertEquals("2002", next(follows).getStringExtra("uid"));
        tapRow(list, 1);
        Intent course = next(follows);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(88, course.getIntExtra("id", 0));
    }

    @Test
    public void aLecturerWithoutIdIsNotUnfollowedAndNoFollowsShowTheEmptyPage() {
        // A single entry of type 3 whose teacher_id is empty; the assertions below expect no
        // course-attention request and the row to stay.
        server.answer("/api/Mine/mineFocus", "{\"code\":200,\"data\":{\"totalnum\":1,\"list\":[{\"type\":\"3\",\"focus_uid\":2001,\"teacher_id\":\"\",\"nickname\":\"刘老师\"}]}}");
        MyAttetionActivity follows = start(MyAttetionActivity.class, new Intent());
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.tv_my_attention_cancle_attention).performClick();
        settle();
        // Expects server.last to give null for a path that was never asked.
        assertNull(server.last("/admin.php/api/course/attention"));
        assertEquals(1, list.getAdapter().getItemCount());

        // The answer is changed before a second activity starts, so this one loads an empty list
        // and hides its content container.
        server.answer("/api/Mine/mineFocus", "{\"code\":200,\"data\":{\"totalnum\":0,\"list\":[]}}");
        MyAttetionActivity none = start(MyAttetionActivity.class, new Intent());
        assertEquals(View.GONE, none.findViewById(R.id.ll_my_attention_content).getVisibility());
    }

    /** The view of the collection tab at this position. */
    static View collectTab(MyCollectActivity collect, int tab) {
        // The cast requires the pager's adapter to be a FragmentPagerAdapter; the view returned is
        // whatever the fragment from getItem(tab) holds.
        ViewPager pager = collect.findViewById(R.id.viewPager);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return fragment.getView();
    }

    static RecyclerView collectList(MyCollectActivity collect, int tab) {
        // Each tab has its own list with the id recyclerView, so the search is scoped to that
        // tab's view.
        return collectTab(collect, tab).findViewById(R.id.recyclerView);
    }

    @Test
    public void editMyCollectedCoursesAndOpenOne() {
        MyCollectActivity collect = start(MyCollectActivity.class, new Intent());
        RecyclerView courses = collectList(collect, 0);
        // A course row gives title, kind, state, progress and price: five strings per row, ten for
        // two rows.
        assertEquals(List.of("锂电池保养与维修", "视频课程", "更新中", "3/ 12", "收费", "控制器接线入门", "图文课程", "完成", "5/ 5", "免费"),
                texts(courses));
        tapRow(courses, 0);
        Intent detail = next(collect);
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88, detail.getIntExtra("id", 0));
        // The first course, a video course, opens with id 88 and courseType 2.
        assertEquals(2, detail.getIntExtra("courseType", 0));

        // 编辑 shows the checkboxes and the bottom bar of the shown tab only.
        MineTest.tap(collect.getWindow().getDecorView(), "编辑");
        // Edit mode turns the title's right-hand button into 完成.
        assertEquals("完成", ((TextView) collect.findViewById(R.id.tvTitleRight)).getText().toString());
        View bar = collectTab(collect, 0).findViewById(R.id.LL);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, row(courses, 0).findViewById(R.id.cb).getVisibility());
        // The goods tab's rows already exist, yet their checkboxes stay hidden, since only the
        // shown tab enters edit mode.
        assertEquals(View.GONE, row(collectList(collect, 1), 0).findViewById(R.id.cb).getVisibility());

        ((CheckBox) row(courses, 1).findViewById(R.id.cb)).setChecked(true);
        // Row 1 is checked directly and then deleted through the tab's bottom bar, after the
        // confirmation.
        bar.findViewById(R.id.tvBtn).performClick();
        MineTest.confirm();
        ServerStandIn.Recorded sent = server.last("/api/Mine/delCollect");
        // Only the checked course's collect id 72 is sent, with type 2 for courses; afterwards the
        // bar hides and the list reloads from page 1.
        assertEquals("72", sent.params.get("collect_ids"));
        assertEquals("2", sent.params.get("type"));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("1", server.last("/api/Mine/mineCollectCourses").params.get("page"));
    }

    @Test
    public void removeAllCollectedGoodsAndOpenOnlyThoseOnSale() {
        MyCollectActivity collect = start(MyCollectActivity.class, new Intent());
        ((TabLayout) collect.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        RecyclerView goods = collectList(collect, 1);
        // A goods row gives name, rating, review count, price, sold count, shop and distance:
        // seven strings per row, fourteen for two rows.
        assertEquals(List.of("48V20Ah铅酸电池", "4.8", "36条评论", "¥228.00", "已售120", "老王电动车配件", "距1.23km",
                "电动车刹车片", "4.5", "0条评论", "¥25.00", "已售0", "鑫源电池专营店", "距0.00km"), texts(goods));
        tapRow(goods, 0);
        Intent detail = next(collect);
        assertEquals(GoodsListDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("good_id"));
        tapRow(goods, 1);
        // The second item is off sale, so its tap shows 商品已下架 and starts no activity, which is why
        // next returns null.
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        assertNull(next(collect));

        // Select all in edit mode, then 清空 asks first and empties the whole collection.
        MineTest.tap(collect.getWindow().getDecorView(), "编辑");
        CheckBox all = collectTab(collect, 1).findViewById(R.id.cbAll);
        // cbAll checks every row of the shown tab, including row 1.
        all.performClick();
        settle();
        assertTrue(((CheckBox) row(goods, 1).findViewById(R.id.cb)).isChecked());
        MineTest.tap(collect.getWindow().getDecorView(), "清空");
        assertTrue(ShadowDialog.getLatestDialog() instanceof CollectTipsDialog);
        // 清空 only shows the CollectTipsDialog; nothing is sent until 确定 is tapped in it.
        assertNull(server.last("/api/Mine/emptyCollect"));
        MineTest.tapInDialog("确定");
        assertEquals("", server.last("/api/Mine/emptyCollect").params.get("token"));
        // Once 确定 is tapped, emptyCollect is sent and the goods list has no items left.
        assertEquals(0, goods.getAdapter().getItemCount());
    }

    @Test
    public void removingNothingSelectedIsRefused() {
        MyCollectActivity collect = start(MyCollectActivity.class, new Intent());
        MineTest.tap(collect.getWindow().getDecorView(), "编辑");
        RecyclerView courses = collectList(collect, 0);
        // Edit mode is on but no checkbox is checked, so the delete is refused after the
        // confirmation.
        collectTab(collect, 0).findViewById(R.id.tvBtn).performClick();
        MineTest.confirm();
        assertEquals("请选择要清除的课程", ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and sends no delCollect request.
        assertNull(server.last("/api/Mine/delCollect"));
    }
}
