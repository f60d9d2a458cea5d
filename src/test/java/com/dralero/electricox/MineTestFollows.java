package com.dralero.electricox;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.MyAttetionActivity;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.util.sp.SpUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.List;

import static com.dralero.electricox.MineTest.next;
import static com.dralero.electricox.MineTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mine: my follows and my collections. */
public class MineTestFollows extends AppTest {

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void seeMyFollowsOpenThemAndUnfollow() {
        SpUtils.saveUID("1024");
        MyAttetionActivity follows = start(MyAttetionActivity.class, new Intent());
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        assertEquals(List.of("刘老师", "更新", "取消关注", "李师傅", "更新", "取消关注", "老王电动车配件", "128人关注", "更新", "取消关注",
                "张师傅", "更新", "取消关注", "鑫源电池专营店", "0人关注", "更新", "取消关注"), texts(list));

        // A user opens their video page; my own row opens mine; a shop opens the shop.
        row(list, 1).performClick();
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
        settle();
        assertEquals("12", server.last("/api/Goods/focusShop").params.get("shop_id"));
        row(list, 0).findViewById(R.id.tv_my_attention_cancle_attention).performClick();
        settle();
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
        tabs.getTabAt(1).select();
        settle();
        assertEquals("1", server.last("/api/mine/newsFocusData").params.get("page"));
        RecyclerView list = ((View) follows.findViewById(R.id.ll_my_attention_lastest_update)).findViewById(R.id.recyclerView);
        assertEquals(List.of("李师傅", "2024-05-20 10:00", "电机异响排查", "刘老师", "2024-05-19 16:30", "锂电池保养与维修"), texts(list));

        tapItem(list, 0);
        assertEquals("2002", next(follows).getStringExtra("uid"));
        tapItem(list, 1);
        Intent course = next(follows);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(88, course.getIntExtra("id", 0));
    }

    @Test
    public void aLecturerWithoutIdIsNotUnfollowedAndNoFollowsShowTheEmptyPage() {
        server.answer("/api/Mine/mineFocus", "{\"code\":200,\"data\":{\"totalnum\":1,\"list\":[{\"type\":\"3\",\"focus_uid\":2001,\"teacher_id\":\"\",\"nickname\":\"刘老师\"}]}}");
        MyAttetionActivity follows = start(MyAttetionActivity.class, new Intent());
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.tv_my_attention_cancle_attention).performClick();
        settle();
        assertNull(server.last("/admin.php/api/course/attention"));
        assertEquals(1, list.getAdapter().getItemCount());

        server.answer("/api/Mine/mineFocus", "{\"code\":200,\"data\":{\"totalnum\":0,\"list\":[]}}");
        MyAttetionActivity none = start(MyAttetionActivity.class, new Intent());
        assertEquals(View.GONE, none.findViewById(R.id.ll_my_attention_content).getVisibility());
    }
}
