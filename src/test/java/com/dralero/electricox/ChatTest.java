package com.dralero.electricox;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralero.electricox.constant.AppConfig;
import com.dralero.electricox.im.ui.ConversationChatActivity;
import com.dralero.electricox.ui.activity.WaitPayOrderDetailActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static com.dralero.electricox.MineTest.next;
import static com.dralero.electricox.MineTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat: a conversation opened from the screens that chat, its messages and plug-ins. */
public class ChatTest extends AppTest {

    /** The conversations a test used; RongIM's stand-in keeps them for the whole run. */
    static final List<String> used = new ArrayList<>();

    @After
    public void readThemAll() {
        for (String target : used) {
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, target);
        }
        settle();
    }

    /** Logged in as 张师傅 (1024) with the chat connected, as log-in leaves it. */
    static void loggedIn() {
        SpUtils.saveToken("tk-1024");
        SpUtils.saveUID("1024");
        SpUtils.saveNickname("张师傅");
        SpUtils.saveChatToken("chat-1024");
        RongIM.connect("chat-1024", new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** Starts the screen that the manifest routes the VIEW intent to, as Android would. */
    static Activity route(Intent intent) throws Exception {
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return start(Class.forName(found.activityInfo.name).asSubclass(Activity.class), intent);
    }

    /** The message rows of the open conversation. */
    static List<String> rows(Activity chat) {
        return texts(((View) chat.findViewById(R.id.conversation)));
    }

    @Test
    public void chatWithTheSellerOfAnOrder() throws Exception {
        loggedIn();
        used.add("12");
        WaitPayOrderDetailActivity order = start(WaitPayOrderDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405200001"));
        order.findViewById(R.id.tvKf).performClick();
        Intent toChat = next(order);
        assertEquals("rong", toChat.getData().getScheme());

        ConversationChatActivity chat = (ConversationChatActivity) route(toChat);
        assertEquals("与老王电动车配件对话", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        // The chat's own plug-ins replace the kit's default ones.
        List<String> shown = rows(chat);
        assertTrue(shown.toString(), shown.containsAll(List.of("照片", "拍照", "商品", "优惠券", "置顶", "拉黑", "举报买家", "发送")));

        EditText input = findEditText(chat.findViewById(R.id.conversation));
        input.setText("老板，电池什么时候发货？");
        tap(chat.getWindow().getDecorView(), "发送");
        assertTrue(rows(chat).contains("张师傅: 老板，电池什么时候发货？"));
        assertEquals("", input.getText().toString());
        // Read while the chat is open.
        assertEquals(0, unreadOf("12"));
    }

    @Test
    public void sendPhotosFromTheAlbumAndTheCamera() throws Exception {
        loggedIn();
        used.add("2002");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity chat = route(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.dralero.electricox/conversation/private?targetId=2002&title=李师傅")));

        tap(chat.getWindow().getDecorView(), "照片");
        Intent picker = next(chat);
        assertEquals(BGAPhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> photos = new ArrayList<>(List.of("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        Shadows.shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", photos));
        settle();
        assertTrue(rows(chat).containsAll(List.of("张师傅: [图片] file:///sdcard/DCIM/a.jpg", "张师傅: [图片] file:///sdcard/DCIM/b.jpg")));

        // The camera writes where the FileProvider's address points; the photo is sent from there.
        Thread.sleep(1000); // the plug-ins take one tap a second
        tap(chat.getWindow().getDecorView(), "拍照");
        Intent camera = next(chat);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dralero.electricox.FileProvider", output.getAuthority());
        File shot = new File(AppConfig.PHOTO_PATH, output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{1, 2, 3});
        }
        Shadows.shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        assertTrue(rows(chat).contains("张师傅: [图片] " + Uri.fromFile(shot)));
    }

    @Test
    public void blockingIsOnlySaidAndNothingIsSentOfABlankTextOrACancelledPhoto() throws Exception {
        loggedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity chat = route(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.dralero.electricox/conversation/private?targetId=2003&title=王老板")));
        tap(chat.getWindow().getDecorView(), "拉黑");
        assertEquals("黑名单", ShadowToast.getTextOfLatestToast());
        EditText input = findEditText(chat.findViewById(R.id.conversation));
        input.setText("   ");
        tap(chat.getWindow().getDecorView(), "发送");
        Thread.sleep(1000); // the plug-ins take one tap a second
        tap(chat.getWindow().getDecorView(), "拍照");
        Shadows.shadowOf(chat).receiveResult(next(chat), Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "2003", 10).isEmpty());
    }

    static int unreadOf(String target) {
        for (Conversation conversation : RongIM.getInstance().getConversationList(Conversation.ConversationType.PRIVATE)) {
            if (conversation.getTargetId().equals(target)) {
                return conversation.getUnreadMessageCount();
            }
        }
        return 0;
    }

    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
