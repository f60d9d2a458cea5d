/*
 * Exercises the app's chat, built on RongIM, under Robolectric. Tests open conversations through
 * rong: URIs that the manifest routes, send texts and photos through the chat's plug-ins, check
 * the conversation list against the server's user info, and send server notices as chat texts that
 * become notifications, unread records and badge counts. Other tests cover the call timer service
 * and connecting at start-up. Most tests first call loggedIn to put saved login state and a chat
 * connection in place; route then lets the manifest pick the activity for an intent. Conversations
 * named in used have their unread marks cleared after every test.
 */
package com.dralero.electricox;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralero.electricox.constant.AppConfig;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.electricox.im.db.RongUser;
import com.dralero.electricox.im.service.TimeService;
import com.dralero.electricox.im.ui.ConversationChatActivity;
import com.dralero.electricox.im.ui.ConversationListActivity;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CourseMessageActivity;
import com.dralero.electricox.ui.activity.EassayBestActivity;
import com.dralero.electricox.ui.activity.InteractInfoActivity;
import com.dralero.electricox.ui.activity.OrderHelperActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.ui.activity.SystemMessageActivity;
import com.dralero.electricox.ui.activity.WaitPayOrderDetailActivity;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import q.rorbin.badgeview.QBadgeView;

import static com.dralero.electricox.MineTest.next;
import static com.dralero.electricox.MineTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Chat: a conversation opened from the screens that chat, its messages and plug-ins. */
public class ChatTest extends AppTest {

    /** The conversations a test used; RongIM's stand-in keeps them for the whole run. */
    static final List<String> used = new ArrayList<>();

    /**
     * Runs after every test so unread counts left by one test do not reach the badges and unread
     * checks of the next one; settle lets the clearing finish.
     */
    @After
    public void readThemAll() {
        for (String target : used) {
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, target);
        }
        settle();
    }

    /** Logged in as 张师傅 (1024) with the chat connected, as log-in leaves it. */
    static void loggedIn() {
        // The token saved here is what the app sends with its calls, so AppTest's after-test check
        // covers every call these tests make.
        SpUtils.saveToken("tk-1024");
        SpUtils.saveUID("1024");
        SpUtils.saveNickname("张师傅");
        SpUtils.saveChatToken("chat-1024");
        // The connection result is ignored; the tests read the connection state and current user
        // id from RongIM instead.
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
        // Resolves against the manifest's intent filters, so a rong: URI reaches whichever
        // activity declares that scheme and path.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return start(Class.forName(found.activityInfo.name).asSubclass(Activity.class), intent);
    }

    /**
     * AppConfig.PHOTO_PATH, where the camera plug-in has photos taken, is read once a process; each
     * test here has its own external storage, so the test's is set to the one that path lies in.
     */
    static void photosGoToTheExternalStorage() {
        // Cuts the trailing "/electricox/photo" off the photo path to get the storage root, e.g.
        // root/electricox/photo gives root.
        String root = AppConfig.PHOTO_PATH.substring(0, AppConfig.PHOTO_PATH.length() - "/electricox/photo".length());
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(root));
    }

    /** The message rows of the open conversation. */
    static List<String> rows(Activity chat) {
        // Collects every shown non-empty text under the conversation view, so plug-in labels and
        // the input's text appear here along with the message rows.
        return texts(chat.findViewById(R.id.conversation));
    }

    @Test
    public void chatWithTheSellerOfAnOrder() throws Exception {
        loggedIn();
        // The seller's chat id, recorded so its unread status is cleared after the test.
        used.add("12");
        WaitPayOrderDetailActivity order = start(WaitPayOrderDetailActivity.class,
                new Intent().putExtra("order_num", "DD202405200001"));
        // The customer-service button opens the chat through an intent with the rong scheme rather
        // than by naming the activity.
        order.findViewById(R.id.tvKf).performClick();
        Intent toChat = next(order);
        assertEquals("rong", toChat.getData().getScheme());

        // Routing through the manifest shows that the rong address is declared for
        // ConversationChatActivity.
        ConversationChatActivity chat = (ConversationChatActivity) route(toChat);
        assertEquals("与老王电动车配件对话", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        // The chat's own plug-ins replace the kit's default ones.
        List<String> shown = rows(chat);
        assertTrue(shown.toString(), shown.containsAll(List.of("照片", "拍照", "商品", "优惠券", "置顶", "拉黑", "举报买家", "发送")));

        // The input field is reached only through the conversation view, so it is searched for by
        // class.
        EditText input = findEditText(chat.findViewById(R.id.conversation));
        input.setText("老板，电池什么时候发货？");
        tap(chat.getWindow().getDecorView(), "发送");
        assertTrue(rows(chat).contains("张师傅: 老板，电池什么时候发货？"));
        // After sending, the input is empty again.
        assertEquals("", input.getText().toString());
        // Read while the chat is open.
        assertEquals(0, unreadOf("12"));
    }

    @Test
    public void sendPhotosFromTheAlbumAndTheCamera() throws Exception {
        loggedIn();
        used.add("2002");
        // Both permissions are granted up front, so taps on the photo and camera plug-ins lead
        // straight to their intents.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        photosGoToTheExternalStorage();
        Activity chat = route(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.dralero.electricox/conversation/private?targetId=2002&title=李师傅")));

        tap(chat.getWindow().getDecorView(), "照片");
        Intent picker = next(chat);
        assertEquals(BGAPhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker returns plain paths; each row is expected to show its path as a file URI.
        ArrayList<String> photos = new ArrayList<>(List.of("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        // Answers the picker as it would answer, with the chosen paths under
        // EXTRA_SELECTED_PHOTOS.
        Shadows.shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", photos));
        settle();
        assertTrue(rows(chat).containsAll(List.of("张师傅: [图片] file:///sdcard/DCIM/a.jpg", "张师傅: [图片] file:///sdcard/DCIM/b.jpg")));

        // The camera writes where the FileProvider's address points; the photo is sent from there.
        Thread.sleep(1000); // the plug-ins take one tap a second
        tap(chat.getWindow().getDecorView(), "拍照");
        Intent camera = next(chat);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is handed a FileProvider content URI; its last segment is the file name under
        // PHOTO_PATH.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dralero.electricox.FileProvider", output.getAuthority());
        File shot = new File(AppConfig.PHOTO_PATH, output.getLastPathSegment());
        // Writes bytes where the camera would have written, so that a file exists when the result
        // comes back.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result carries no data, so the photo sent must come from the file the chat named
        // before the camera started.
        Shadows.shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        assertTrue(rows(chat).contains("张师傅: [图片] " + Uri.fromFile(shot)));
    }

    @Test
    public void blockingIsOnlySaidAndNothingIsSentOfABlankTextOrACancelledPhoto() throws Exception {
        loggedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        photosGoToTheExternalStorage();
        Activity chat = route(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.dralero.electricox/conversation/private?targetId=2003&title=王老板")));
        tap(chat.getWindow().getDecorView(), "拉黑");
        // Blocking is checked only by its toast.
        assertEquals("黑名单", ShadowToast.getTextOfLatestToast());
        EditText input = findEditText(chat.findViewById(R.id.conversation));
        // Whitespace alone counts as a blank text.
        input.setText("   ");
        tap(chat.getWindow().getDecorView(), "发送");
        Thread.sleep(1000); // the plug-ins take one tap a second
        tap(chat.getWindow().getDecorView(), "拍照");
        // A cancelled camera result must send nothing, even though a file address had been
        // prepared.
        Shadows.shadowOf(chat).receiveResult(next(chat), Activity.RESULT_CANCELED, null);
        settle();
        // Asks for up to 10 of the latest messages; an empty answer means neither the blank text
        // nor the cancelled photo went out.
        assertTrue(RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "2003", 10).isEmpty());
    }

    /**
     * Gives 0 both when the conversation has no unread messages and when it is not in the list at
     * all.
     */
    static int unreadOf(String target) {
        for (Conversation conversation : RongIM.getInstance().getConversationList(Conversation.ConversationType.PRIVATE)) {
            if (conversation.getTargetId().equals(target)) {
                return conversation.getUnreadMessageCount();
            }
        }
        return 0;
    }

    /**
     * Depth first, returning the first EditText found, or null when there is none.
     */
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

    @Test
    public void theConversationListRouteIsTheMainScreen() throws Exception {
        // RongIM's conversation list address, as MainActivity.start asks for it, is the main screen,
        // as is going home after paying.
        PaySuccessActivity paid = start(PaySuccessActivity.class, new Intent());
        MainActivity.start(paid);
        // Resolving the intent that MainActivity.start sent shows that the conversation-list
        // address leads to MainActivity.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next(paid), 0);
        assertEquals(MainActivity.class.getName(), found.activityInfo.name);
        // tv1 on the pay-success screen goes home by naming MainActivity directly.
        paid.findViewById(R.id.tv1).performClick();
        assertEquals(MainActivity.class.getName(), next(paid).getComponent().getClassName());
    }

    @Test
    public void seeMyConversationsFromTheMessageTab() throws Exception {
        loggedIn();
        used.add("2005");
        // Sent before the app starts, this gives conversation 2005 a message, which the list shows
        // with an unread count of 1.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "2005", TextMessage.obtain("在吗？"));
        settle();
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(1).performClick();
        settle();
        assertTrue(texts(main.findViewById(R.id.llChat)).contains("聊天消息"));
        // Clears earlier starts so that the started-activity queue holds only what the tap on
        // llChat starts.
        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.llChat).performClick();
        Intent toList = next(main);
        assertEquals(ConversationListActivity.class.getName(), toList.getComponent().getClassName());

        // Built by hand instead of through start so that the controller can pause and resume the
        // list later.
        ActivityController<ConversationListActivity> controller = Robolectric.buildActivity(ConversationListActivity.class, toList).setup();
        settle();
        // The peer's name comes from /api/Mine/getInfo and is kept in the chat's database.
        assertEquals("2005", server.last("/api/Mine/getInfo").params.get("user_id"));
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        List<String> shown = texts(list);
        // Finds the row by the peer's name; the two texts after it are its last message and its
        // unread count.
        int row = shown.indexOf("赵师傅");
        assertEquals(List.of("赵师傅", "在吗？", "1"), shown.subList(row, row + 3));
        assertEquals("赵师傅", RongUser.getUser(RongIM.getInstance().getCurrentUserId(), "2005").getFname());

        // Opening it reads it.
        com.dralero.electricox.im.adapter.BaseQuickAdapter<?, ?> adapter = (com.dralero.electricox.im.adapter.BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = 0;
        // Walks the adapter to find the position of conversation 2005.
        while (!((Conversation) adapter.getItem(position)).getTargetId().equals("2005")) {
            position++;
        }
        tapRow(list, position);
        ConversationChatActivity chat = (ConversationChatActivity) route(next(controller.get()));
        assertEquals("与赵师傅对话", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        // Pauses and resumes the list, as coming back from the chat would, before its row is read
        // again.
        controller.pause().resume();
        settle();
        View read = list.findViewHolderForAdapterPosition(position).itemView;
        // The unread count is gone, leaving only the name and the message.
        assertEquals(List.of("赵师傅", "在吗？"), texts(read));
    }

    /** A notice as the server sends it through chat: a text whose extra names its kind. */
    static void notice(String extra, String content) {
        TextMessage message = TextMessage.obtain(content);
        message.setExtra(extra);
        // Sent into the conversation named "notice"; the extra decides whether the app treats the
        // text as a notice or as a chat message.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "notice", message);
        settle();
    }

    @Test
    public void aNoticeIsNotifiedRecordedAndRecountedOnTheBadge() throws Exception {
        loggedIn();
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        // badgeView is a private field of MainActivity, so it is read by reflection.
        Field badge = MainActivity.class.getDeclaredField("badgeView");
        badge.setAccessible(true);
        assertEquals("7", ((QBadgeView) badge.get(main)).getBadgeText());

        server.reset();
        // These counts sum to 3 + 1 + 0 + 3 + 1 = 8, the badge text asserted after the notice
        // arrives.
        server.answer("/api/notice/msgCount", "{\"code\":200,\"data\":{\"interact\":3,\"order\":1,\"article\":0,\"course\":3,\"system\":1}}");
        // Extra "1" is the interact kind, whose notification opens InteractInfoActivity.
        notice("1", "李师傅赞了你的视频");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        // The last notification in the list is the one posted for this notice.
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("您有一条互动消息", Shadows.shadowOf(notification).getContentTitle().toString());
        assertEquals("李师傅赞了你的视频", Shadows.shadowOf(notification).getContentText().toString());
        assertEquals(InteractInfoActivity.class.getName(),
                Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(1, MineTestMessages.unread("1024", "1"));
        // The badge is counted anew.
        assertEquals("8", ((QBadgeView) badge.get(main)).getBadgeText());
        // A notice is no chat.
        assertEquals(0, unreadOf("notice"));
    }

    @Test
    public void eachKindOfNoticeOpensItsScreen() {
        loggedIn();
        // The arrays match by position: " 3 ", padded with spaces, still counts as kind 3, while
        // extra 4 is recorded as kind 5 and extra 5 as kind 6.
        String[] extras = {"2", " 3 ", "4", "5"};
        Class<?>[] screens = {OrderHelperActivity.class, EassayBestActivity.class, CourseMessageActivity.class, SystemMessageActivity.class};
        String[] titles = {"您有一条订单消息", "您有一条文章消息", "您有一条课程消息", "您有一条系统消息"};
        String[] kinds = {"2", "3", "5", "6"};
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < extras.length; i++) {
            notice(extras[i], "通知" + i);
            List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
            Notification notification = shown.get(shown.size() - 1);
            assertEquals(titles[i], Shadows.shadowOf(notification).getContentTitle().toString());
            assertEquals(screens[i].getName(), Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
            // After its single notice, each kind has exactly one unread record.
            assertEquals(1, MineTestMessages.unread("1024", kinds[i]));
        }
    }

    @Test
    public void aTextWithoutAKnownKindIsAChatMessage() throws Exception {
        loggedIn();
        used.add("notice");
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int before = unreadOf("notice");
        // An empty extra, a non-number and the unknown number 9 all fall through to chat messages:
        // no notification is posted, and the conversation's unread count rises by three.
        notice("", "你好");
        notice("abc", "在吗");
        notice("9", "收到");
        assertTrue(Shadows.shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals(before + 3, unreadOf("notice"));
        // The message tab's badge shows the unread chat messages.
        int unread = 0;
        // Sums the unread counts of all private conversations, which the message tab's badge must
        // equal.
        for (Conversation conversation : RongIM.getInstance().getConversationList(Conversation.ConversationType.PRIVATE)) {
            unread += conversation.getUnreadMessageCount();
        }
        Field badge = MainActivity.class.getDeclaredField("badgeView");
        badge.setAccessible(true);
        assertEquals(String.valueOf(unread), ((QBadgeView) badge.get(main)).getBadgeText());
    }

    @Test
    public void theCallTimerStopsWithItsService() throws Exception {
        // Creating the service and sending one start command, with flags 0 and start id 1, starts
        // its timer thread.
        ServiceController<TimeService> service = Robolectric.buildService(TimeService.class).create().startCommand(0, 1);
        // The private thread field is read by reflection so the test can watch the thread itself.
        Field field = TimeService.class.getDeclaredField("thread");
        field.setAccessible(true);
        Thread timer = (Thread) field.get(service.get());
        assertTrue(timer.isAlive());
        service.destroy();
        // Waits up to 5 seconds for the thread to end after the service is destroyed.
        timer.join(5000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void theChatTokenSavedAtLoginConnectsWhenTheAppStartsAndNoneLeavesItDisconnected() throws Exception {
        // Starts from a disconnected client, relying on each Robolectric test having fresh shared
        // preferences, so no chat token is saved yet.
        RongIM.getInstance().disconnect();
        start(launcherActivity(), new Intent());
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED, RongIM.getInstance().getCurrentConnectionStatus());

        // Saving the token and starting again shows that the app connects with it at start-up.
        SpUtils.saveChatToken("chat-1024");
        start(launcherActivity(), new Intent());
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void aPartnerKnownOnThisDeviceIsShownAtOnceAndRefreshedFromTheServer() {
        loggedIn();
        String me = RongIM.getInstance().getCurrentUserId();
        // A name and avatar for 2006 already stored on this device, which getUserInfo answers from
        // at once.
        RongUser.add(me, "2006", "钱老板", "http://shop.example/uploads/avatar/old.png");
        // The server's newer profile, fetched in the background.
        server.answer("/api/Mine/getInfo", "{\"code\":200,\"data\":{\"nickname\":\"钱老板电池店\",\"avaurl\":\"http://shop.example/uploads/avatar/2006.png\"}}");
        // Read before settle, so this answer comes from the device's store and not from the
        // server.
        assertEquals("钱老板", RongIM.getInstance().getUserInfo("2006").getName());
        // Lets the getInfo call finish, updating both the stored user and RongIM's user info.
        settle();
        assertEquals("2006", server.last("/api/Mine/getInfo").params.get("user_id"));
        assertEquals("钱老板电池店", RongUser.getUser(me, "2006").getFname());
        assertEquals("钱老板电池店", RongIM.getInstance().getUserInfo("2006").getName());
        // My own name is mine, not asked of the server.
        server.reset();
        assertEquals("张师傅", RongIM.getInstance().getUserInfo(me).getName());
        assertNull(server.last("/api/Mine/getInfo"));
    }
}
