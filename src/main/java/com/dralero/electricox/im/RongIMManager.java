/*
 * Sets up the RongCloud IM kit in the app's main process and routes its callbacks into the app.
 * init swaps in the app's extension module and registers user and group info providers, a
 * conversation click listener, a message interceptor and a connection-status listener; connect
 * opens the IM link only when it is not already connected. The user-info provider answers at once
 * from SharedPreferences or the local RongUser table, while getUserInfoByFuid fetches the profile
 * over HTTP and writes it back to the database and to RongIM's user cache. Intercepted text
 * messages whose extra parses to 1–5 become a system notification, an unread-count update and an
 * EventBus event. Tapping a call-termination message starts a new outgoing private video call.
 */
package com.dralero.electricox.im;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.BaseApplication;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.UserInfoBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.event.NewMessageEvent;
import com.dralero.electricox.im.db.RongFriends;
import com.dralero.electricox.im.db.RongGroup;
import com.dralero.electricox.im.db.RongUser;
import com.dralero.electricox.im.db.UnReadMessage;
import com.dralero.electricox.im.listener.RongIMConnectionStatusListener;
import com.dralero.electricox.im.msg.ExtensionModule;
import com.dralero.electricox.rongpush.NotificationUtils;
import com.dralero.electricox.ui.activity.CourseMessageActivity;
import com.dralero.electricox.ui.activity.EassayBestActivity;
import com.dralero.electricox.ui.activity.InteractInfoActivity;
import com.dralero.electricox.ui.activity.OrderHelperActivity;
import com.dralero.electricox.ui.activity.SystemMessageActivity;
import com.dralero.electricox.util.ApplicationUtils;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.callkit.RongCallAction;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class RongIMManager {

    private static String appkey;


    public RongIMManager() {


    }

    static {
        appkey = "YOUR_RONGCLOUD_APP_KEY";
    }

    /**
     * Setup runs only when the current process name equals the package name, so any other process
     * the app runs in skips every registration below.
     */
    public static void init(Application context) {


        String packageName = context.getApplicationInfo().packageName;
        String processName = ApplicationUtils.getCurrentProcessName(context.getApplicationContext());
        if (packageName.equals(processName)) {

            Log.e("tag","init");
            setExtensionModule();

            initUserInfoProvider();

            initMessage();


            initMessageListener();

            initConnectListener(context.getApplicationContext());

        }
    }

    /**
     * The listener gets the application context, so it does not hold a reference to a short-lived
     * Activity.
     */
    public static void initConnectListener(Context context) {
        //监听 IMKit 连接状态
        RongIM.setConnectionStatusListener(new RongIMConnectionStatusListener(context));
    }

    /**
     * Registers the user-info provider, the group-info provider and the conversation click
     * listener together. RongIM calls the providers when it needs to show a name or portrait.
     */
    private static void initUserInfoProvider() {
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {

            @Override
            public UserInfo getUserInfo(String s) {

                // The fallback uses the user id as both id and display name, with an empty
                // portrait URI. It is returned when the profile is not known yet.
                String myuid = RongIM.getInstance().getCurrentUserId(); //我的id
                String uid = s;   //用户id
                UserInfo userInfo = new UserInfo(uid, uid, Uri.parse(""));
                // For the signed-in user, the profile comes from SharedPreferences, not the
                // database. It is built from the stored UID, nickname and avatar even when the
                // nickname or avatar is empty.
                if (s.equals(RongIM.getInstance().getCurrentUserId())) {
                    Log.e("tag", "获取自己信息" + myuid);
                    String myId = SpUtils.getUID();
                    String myName = SpUtils.getNickname();  //我的
                    String myIcon = SpUtils.getAvatar();
                    if ("".equals(myName) || "".equals(myIcon)) {
                        getMineInfo();
                    }

                    userInfo = new UserInfo(myId, myName, Uri.parse(myIcon));

                } else {
                    //查询好友是否已在本地数据库 然后从网络获取好友信息 更新数据库
                    RongUser bean = RongUser.getUser(myuid, uid);
                    // A local row counts as usable only if both name and icon are non-null and
                    // non-empty. For example, a row with a name but an empty icon is treated like
                    // a missing row, and the fallback is returned.
                    if (bean == null || bean.getFname() == null
                            || "".equals(bean.getFname()) || bean.getFicon() == null || "".equals(bean.getFicon())) {
                        //未有好友
                        Log.e("tag", "获取好友信息 请求网络:" + uid);
                        // The network call is asynchronous. This lookup returns the fallback now,
                        // and the UI updates later through refreshUserInfoCache in
                        // getUserInfoByFuid.
                        getUserInfoByFuid(myuid, uid);
                    } else {
                        //已有好友
                        Log.e("tag", "获取好友信息 本地数据库:" + uid + "-" + bean.getFname() + "-" + bean.getFicon());

                        // On a cache hit the local data is returned right away, but a network
                        // fetch is still started. Every lookup therefore triggers an HTTP request
                        // that keeps the stored name and icon current.
                        userInfo = new UserInfo(uid, bean.getFname(), Uri.parse(bean.getFicon()));

                        //获取最新的好友信息
                        getUserInfoByFuid(myuid, uid);
                    }


                }

                return userInfo;
        }
        }, false);


        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {

            @Override
            public Group getGroupInfo(String s) {

                // The default group keeps the requested id with an empty name and portrait. It is
                // returned whenever the local row is missing or incomplete.
                Group group = new Group(s, "", Uri.parse(""));
                String myuid = RongIM.getInstance().getCurrentUserId(); //我的id
                String gid = s;


                RongGroup rong_group = RongGroup.getGroup(myuid, gid);
                // As with users, a stored group is used only when both its name and its icon are
                // non-empty. The remote fetch is requested in both branches.
                if (rong_group != null && rong_group.getGname() != null && !"".equals(rong_group.getGname())
                        && rong_group.getGicon() != null && !"".equals(rong_group.getGicon())) {
                    //本地已存在该群聊
                    Log.e("tag", "存在群聊" + gid + " name:" + rong_group.getGname() + " icon:" + rong_group.getGicon());
                    group = new Group(gid, rong_group.getGname(), Uri.parse(rong_group.getGicon()));
                    getGroupInfoByGid(myuid, gid);
                } else {
                    Log.e("tag", "不存在群聊" + gid);

                    getGroupInfoByGid(myuid, gid);

                }


                return group;
            }
        }, false);

        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {

            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {

                // The portrait owner is compared with the connected user's id to choose the toast.
                // Returning true consumes the click, so the kit's own portrait handling does not
                // run.
                if (userInfo.getUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                    ToastUtils.showToast("点击了自己头像");
                } else {
                    ToastUtils.showToast("点击了好友头像");
                }

                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                Log.e("tag", new Gson().toJson(message.getContent()));
                // Only call-termination messages are handled here. Every other message type
                // returns false, so the kit's default click behaviour applies.
                if (message.getContent() instanceof CallSTerminateMessage) {
                    RongCallSession callSession = RongCallClient.getInstance().getCallSession();
                    // A start time above zero means a call is already running. The kit's audio or
                    // video start-failure string is shown, chosen by the running call's media
                    // type, and false hands the click back to the kit.
                    if (callSession != null && callSession.getStartTime() > 0) {
                        Toast.makeText(context, callSession.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? context.getString(R.string.rc_voip_call_audio_start_fail) : context.getString(R.string.rc_voip_call_video_start_fail), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    //音视频
                    CallSTerminateMessage callSTerminateMessage = (CallSTerminateMessage) message.getContent();
                    // The callee is the other party. For received messages that is the sender, and
                    // for any other direction it is the message's target id. In groups only
                    // RECEIVE and SEND start a call. The group flag passed on is ignored by
                    // getCallPrice, so both cases start a private call.
                    if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                        //群
                        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                            //收到消息 发送id
                            getCallPrice(context, true, message.getSenderUserId());

                        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                            //发送消息 目标id
                            getCallPrice(context, true, message.getTargetId());

                        }

                    } else if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                        //单聊
                        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                            //收到消息 发送id
                            getCallPrice(context, false, message.getSenderUserId());
                        } else {
                            getCallPrice(context, false, message.getTargetId());

                        }

                    }


                    // True is returned for any call-termination message past the busy check. This
                    // includes conversation types other than group and private, where no call is
                    // started.
                    return true;
                }


                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {

                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {

                return false;
            }
        });
    }


    /**
     * Uses the same main-process guard as init. The connection is skipped only when the status is
     * CONNECTED, so a call while connecting or disconnected starts a new connect. When skipped,
     * connectCallback is never invoked.
     */
    public static void connect(Application context, String token, RongIMClient.ConnectCallback connectCallback) {
        String packageName = context.getApplicationInfo().packageName;
        String processName = ApplicationUtils.getCurrentProcessName(context.getApplicationContext());
        if (packageName.equals(processName)) {

            if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                RongIM.connect(token, connectCallback);
            }

        }
    }

    //******************************************* 拓展模块 **********************************************
    public static void setExtensionModule() {
        // Looks for the kit's DefaultExtensionModule (instanceof also matches subclasses) and
        // replaces the first match with the app's ExtensionModule.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        Log.e("tag", moduleList.size() + " moduleList");
        if (moduleList != null) {
            IExtensionModule defaultModule = null;
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            // The custom module is registered only as a replacement. If no default module is
            // present, nothing is added.
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new ExtensionModule());

            }
        }
    }


    //通知渠道的 id 与名称都取 channelName
    public static void nofity(String chanelId, String channelName, String title, String content, Class<?> cls) {


        // The NotificationUtils singleton is re-initialised with the application instance on every
        // notification before it is used.
        NotificationUtils manager = NotificationUtils.getInstance();
        manager.init(BaseApplication.getInstance());
        // Notification channels exist only from API 26. Creating the channel before each send
        // makes sure it exists on first use.
        if (Build.VERSION.SDK_INT >= 26) {

            manager.createNotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH);
        }

        // The intent targets the given Activity class and is handed to NotificationUtils along
        // with the channel name, title and content.
        Intent intent = new Intent(BaseApplication.getInstance(), cls);
        manager.sendNotification(channelName,title, content, intent);


    }

    //****************************** 监听器 ****************************************************
    public static void initMessageListener() {
        //设置消息拦截器
        RongIM.getInstance().setMessageInterceptor(new RongIM.MessageInterceptor() {
            @Override
            public boolean intercept(Message message) {
                // Returning true from intercept consumes the message before the kit handles it
                // further; false lets it through unchanged. Only TextMessage content is examined.
                if (message.getContent() instanceof TextMessage) {

                    LogUtils.e("===============TextMessage=接收到了融云的一条消息-消息内容是"+((TextMessage) message.getContent()).getContent().toString());
                    TextMessage textMsg = (TextMessage) message.getContent();
                    // The message type is carried in the TextMessage extra as a number. It is
                    // trimmed before parsing, so " 2 " reads as 2. A non-numeric extra returns
                    // false and the message is treated as ordinary chat.
                    if (EmptyUtils.isNotEmpty(textMsg.getExtra())){
                        int type;
                        try {
                            type = Integer.parseInt(textMsg.getExtra().trim());
                        } catch (NumberFormatException e) {
                            return false;
                        }
                        // Each type gets a notification that opens its own screen, an unread
                        // increment and a NewMessageEvent. The unread category and event id equal
                        // the type for 1–3 but differ afterwards: type 4 maps to 5 and type 5 maps
                        // to 6. Types outside 1–5 fall through to return false.
                        if (type==1){
                            //互动消息
                            nofity("message","message","您有一条互动消息",textMsg.getContent(),InteractInfoActivity.class);
                            UnReadMessage.addOrUpdate(SpUtils.getUID(),1);
                            EventBus.getDefault().post(new NewMessageEvent("1"));
                            return true;
                        }
                        if (type==2){
                            //订单消息
                            nofity("order","order","您有一条订单消息",textMsg.getContent(),OrderHelperActivity.class);
                            UnReadMessage.addOrUpdate(SpUtils.getUID(),2);
                            EventBus.getDefault().post(new NewMessageEvent("2"));
                            return true;
                        }
                        if (type==3){
                            //文章消息
                            nofity("article","article","您有一条文章消息",textMsg.getContent(),EassayBestActivity.class);
                            UnReadMessage.addOrUpdate(SpUtils.getUID(),3);
                            EventBus.getDefault().post(new NewMessageEvent("3"));
                            return true;
                        }
                        if (type==4){
                            //课程消息
                            nofity("tourse","tourse","您有一条课程消息",textMsg.getContent(), CourseMessageActivity.class);
                            // Course messages use unread category 5 and event "5", not 4.
                            UnReadMessage.addOrUpdate(SpUtils.getUID(),5);
                            EventBus.getDefault().post(new NewMessageEvent("5"));
                            return true;
                        }

                        if (type==5){
                            //系统消息
                            nofity("sys","sys","您有一条系统消息",textMsg.getContent(),SystemMessageActivity.class);
                            // System messages use unread category 6 and event "6".
                            UnReadMessage.addOrUpdate(SpUtils.getUID(),6);
                            EventBus.getDefault().post(new NewMessageEvent("6"));
                            return true;
                        }
                    }
                }
                return false;
            }
        });


    }


    ///************************************* 其他 **********************************************************************


    public static String getVideoCallMessage(RongCallCommon.CallDisconnectedReason disconnectedReason) {

        // Reasons without a case, and any hit on default, leave the empty string. Early returns
        // and breaks both yield the assigned text.
        String message = "";

        switch (disconnectedReason) {

            case CANCEL:
                message = "已取消";
                return message;
            case REJECT:
                message = "已拒绝";
                return message;
            case HANGUP:
                message = "已挂断";
                return message;
            case BUSY_LINE:
                message = "我方忙";
                return message;
            case NO_RESPONSE:
            // The local and remote no-response reasons share one label.
            case REMOTE_NO_RESPONSE:
                message = "对方无应答";
                return message;
            case NETWORK_ERROR:
                message = "网络异常";
                return message;
            case INIT_VIDEO_ERROR:
                message = "邀请失败";
                break;
            case OTHER_DEVICE_HAD_ACCEPTED:
                message = "其他设备已接听";
                break;
            case REMOTE_CANCEL:
                message = "对方已取消";
                break;
            case REMOTE_REJECT:
                message = "对方已拒绝";
                break;
            case REMOTE_HANGUP:
                message = "通话已结束";
                break;
            case REMOTE_BUSY_LINE:
                message = "对方忙";
                break;
            case REMOTE_NETWORK_ERROR:
                message = "对方网络异常";
                break;
            case SERVICE_DISCONNECTED:
                message = "服务断开";
                break;
            default:
        }


        return message;
    }


    public interface OnGetUserInfoSuccessListener {
        void onSuccess(RongFriends user);
    }


    /**
     * Context and the group flag are not used. Every call made through here is a private video
     * call to the given id, with the fixed extras JSON {"type":"3"}.
     */
    private static void getCallPrice(Context context, boolean group, String id) {

        startPrivateVideo(id,"{\"type\":\"3\"}");


    }



    /**
     * Refuses to start while a call with a positive start time exists. Otherwise it launches the
     * kit's single-video screen by implicit action, restricted to this app's package.
     */
    public static void startPrivateVideo(String uid,String extra) {
        // 判断音视频通话是否活动中


        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession != null && callSession.getStartTime() > 0) {
            ToastUtils.showToast("通话中");

        }else{

            // The conversation type is sent as the lower-cased enum name, and callAction marks the
            // call as outgoing. The extras string reaches the call screen unchanged.
            Intent intent = new Intent("io.rong.intent.action.voip.SINGLEVIDEO");
            intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US));
            intent.putExtra("targetId", uid);
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            intent.putExtra("extras", extra);
            // NEW_TASK is needed because the Activity is started from the Application context, not
            // from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(BaseApplication.getInstance().getPackageName());
            BaseApplication
                    .getInstance().
                    startActivity(intent);

        }



    }

    /**
     * Builds the same intent as startPrivateVideo. The only differences are the busy toast text
     * and the early-return form of the busy check.
     */
    public static void startMuteVideo(String uid,String extra) {

        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession != null && callSession.getStartTime() > 0) {
            ToastUtils.showToast("正在通话中");
            return;
        }
        Intent intent = new Intent("io.rong.intent.action.voip.SINGLEVIDEO");
        intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US));
        intent.putExtra("targetId", uid);
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
        intent.putExtra("extras",extra);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(BaseApplication.getInstance().getPackageName());

        BaseApplication
                .getInstance().
                startActivity(intent);
    }


    /**
     * Fetches the profile of fuid and stores it under the current user uid as the row owner. Only
     * success is handled here. An unparseable body or missing data changes nothing.
     */
    public static void getUserInfoByFuid(String uid, String fuid) {

        OkGo.<String>post("https://api.example/api/Mine/getInfo")
                .tag(BaseApplication.getInstance())
                .params("token", SpUtils.getToken())
                .params(ConstantHttp.USERID, fuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoBean bean = JsonUtils.parseByGson(response.body(), UserInfoBean.class);
                        if (bean != null && bean.getData() != null) {
                            UserInfoBean.DataBean r_user = bean.getData();
                            // An existing row is updated and "refresh_page" is posted. A new row
                            // is inserted and "refreshConversationList" is posted. RongIM's cache
                            // is refreshed only when the database write reports success.
                            if (RongUser.exist(uid, fuid)) {
                                //存在 更新数据库 更新 会话列表 个人记录

                                if (RongUser.update(uid, fuid, r_user.getNickname(), r_user.getAvaurl())) {
                                    //更新成功
                                    //刷新
                                    Log.e("tag", "刷新会话列表和会话页面");
                                    EventBus.getDefault().post("refresh_page");

                                    // Pushing the new UserInfo into RongIM's cache lets views that
                                    // already show the fallback name redraw with the fetched
                                    // nickname and avatar.
                                    UserInfo name = new UserInfo(fuid, r_user.getNickname(), Uri.parse(r_user.getAvaurl()));
                                    RongIM.getInstance().refreshUserInfoCache(name);
                                }


                            } else {
                                //添加数据库

                                if (RongUser.add(uid, fuid, r_user.getNickname(), r_user.getAvaurl())) {
                                    //添加成功
                                    //刷新
                                    Log.e("tag", "刷新会话列表和会话页面");
                                    EventBus.getDefault().post("refreshConversationList");

                                    UserInfo name = new UserInfo(fuid, r_user.getNickname(), Uri.parse(r_user.getAvaurl()));
                                    RongIM.getInstance().refreshUserInfoCache(name);
                                }

                            }
                        }


                    }
                });

    }

    public static void getGroupInfoByGid(String currentUserId, String groupId) {
    }

    public static void getMineInfo() {
    }


    private static void initMessage() {
    }


}
