/*
 * Hosts the home screen: a pager that cannot be swiped, holding five tab fragments that are
 * switched by the radio group. The fourth tab depends on the stored user type. On creation it
 * registers for bus events and a "JUMP" broadcast, and asks for location and storage permissions.
 * initData then reconnects chat with the saved token and fires three requests (user info, app
 * version, platform coupons), and each response may open a dialog. The message badge takes its
 * count from a server total on resume, on pause and on each NewMessageEvent, and from the chat
 * unread observer. A newer server version leads through showUpdateDialog, loadApp, installApk and
 * isSignedAsThisApp to a signature-checked install of the downloaded package.
 */
package com.dralero.electricox.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.BaseApplication;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.FragmentAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.AppVersionManagerBean;
import com.dralero.electricox.bean.MsgCountBean;
import com.dralero.electricox.bean.PersonInfoBean;
import com.dralero.electricox.bean.PlatCouponBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.event.NewMessageEvent;
import com.dralero.electricox.im.RongIMManager;
import com.dralero.electricox.ui.activity.InfoAuthenticationActivity;
import com.dralero.electricox.ui.activity.InfoAuthenticationCertifiedWholesalerActivity;
import com.dralero.electricox.ui.activity.MyCouponListActivity;
import com.dralero.electricox.ui.activity.VideoPalyerActivity;
import com.dralero.electricox.ui.activity.VipCenterActivity;
import com.dralero.electricox.ui.dialog.CouponDialog;
import com.dralero.electricox.ui.dialog.IsUpdateDialog;
import com.dralero.electricox.ui.dialog.UpAppDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.NetWatchdog;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the course-item listener from Tab1Fragment so that a click there can switch the pager
 * to index 2.
 */
public class MainActivity extends BaseActivity implements Tab1Fragment.OnCourseItemClickListener {

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rbtn_message)
    RadioButton rbtnMessage;
    /**
     * The order of this list fixes the page indexes used everywhere: 0 is Tab1Fragment, 1 is
     * TabMsgFragment, 2 is Tab2Fragment, 3 is Tab6Fragment or Tab7Fragment, and 4 is Tab4Fragment.
     */
    private List<BaseFragment> mFragmentList;
    private Tab1Fragment tab1Fragment;
    /**
     * Set true when a download starts and cleared on success or error. While it is true, further
     * update taps are ignored and the update dialog cannot be dismissed.
     */
    private boolean isUpdatae = false;
    /**
     * Created on the first call to showBadgeView and reused after that.
     */
    private QBadgeView badgeView;
    private NetWatchdog netWatchdog;

    /**
     * Opens the chat conversation list, not this activity.
     */
    public static void start(Context context) {
        jumpToMessageListPage(context);
    }

    /**
     * 进入消息页
     */
    private static void jumpToMessageListPage(Context context) {
        // Only the private conversation type is listed, keyed by its numeric type value turned
        // into a string.
        Map<String, Boolean> map = new HashMap<>();
        map.put(Conversation.ConversationType.PRIVATE.getValue() + "", false);
        RongIM.getInstance().startConversationList(context, map);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private boolean isNetConnected;

    @Override
    protected void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any NewMessageEvent can arrive, so that onNewMessageEvent receives it.
        // It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Any broadcast with action "JUMP" moves the pager to index 3, the Tab6 or Tab7 page.
        IntentFilter intentFilter = new IntentFilter("JUMP");
        registerReceiver(new MyBroadCast(), intentFilter);

        // RxPermissions emits one combined boolean for the four permissions, so the toast appears
        // if any one of them is denied.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    private class MyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "JUMP" action is handled; other actions fall through and do nothing.
            switch (intent.getAction()) {
                case "JUMP":
                    changeFragment(3);
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the video player with the given ID. The url parameter is not used; a fixed address is
     * sent instead.
     */
    private void jumpMoreInfoClass(String id, String url) {
        Intent intent = new Intent(this, VideoPalyerActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        try {
            // The address is URL-encoded with the GB2312 charset. If that charset is unsupported,
            // the extra is left out and the activity still starts.
            intent.putExtra("url", URLEncoder.encode("http://shop.example/uploads/images/2020071610025217\u4f60\u8fd8\u6848\u4ef6\u5676\u7ed3\u6784\u5316\u6cfc\u5b89\u5c45\u5ba2\u5171\u548c\u56fd\u53d1.mp4", "gb2312"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * Latest badge total, shared by the chat unread observer and msgCount. It is reset to 0 before
     * each server refresh.
     */
    int count = 0;

    @Override
    protected void initData() {
        // The chat token saved at login connects the chat again when the app starts logged in.
        if (EmptyUtils.isNotEmpty(SpUtils.getChatToken())) {
            // Connection success needs no action; an error code is only logged.
            RongIMManager.connect(getApplication(), SpUtils.getChatToken(), new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.e("chat connect error " + errorCode);
                }
            });
        }
        try {
            // Only counts of 1 or more update the badge. For example, 3 unread private chats show
            // "3", while a count of 0 leaves the badge as it was last shown.
            RongIM.getInstance().addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {
                @Override
                public void onCountChanged(int i) {
                    if (EmptyUtils.isNotEmpty(i) && i >= 1) {
                        count = i;
                        if (count > 0) {
                            showBadgeView("" + count, true);
                        }
                    }
                }
            }, Conversation.ConversationType.PRIVATE);

        } catch (Exception e) {
            // A failure to register the observer is printed and ignored, so the tab setup below
            // still runs.
            e.printStackTrace();
        }

        // The request is asynchronous, so the user type read a few lines below comes from the
        // value already stored, not from this response.
        loadUserInfo();
        // Marks the first tab button as selected so it matches pager index 0.
        radioGroup.getChildAt(0).setSelected(true);
        tab1Fragment = new Tab1Fragment();
        tab1Fragment.setOnCourseItemClickListener(this);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(tab1Fragment);
        mFragmentList.add(new TabMsgFragment());
        mFragmentList.add(new Tab2Fragment());
        int usertype = SpUtils.getUserType();
        // Type 4 users get Tab6Fragment at index 3; every other type gets Tab7Fragment.
        if (usertype == 4) {
            Tab6Fragment tab6Fragment = new Tab6Fragment();
            mFragmentList.add(tab6Fragment);
        } else {
            mFragmentList.add(new Tab7Fragment());
        }
        mFragmentList.add(new Tab4Fragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the list size keeps all five pages alive, so their state survives tab
        // switches.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        // Button i switches to page i. finalI copies the loop index so each listener keeps its own
        // value.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            final int finalI = i;
            radioGroup.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFragment(finalI);
                }
            });
        }
        loadAppVersionInfo();
        // A coupon dialog opens only when the response parses, has code 200 and non-empty data,
        // and the stored user type is not 1. The type is read when the response arrives, so
        // loadUserInfo may have updated it first.
        OkGo.<String>post("https://shop.example/api/Goods/platCoupon")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PlatCouponBean couponBean = JsonUtils.parseByGson(response.body(), PlatCouponBean.class);
                        if (couponBean != null) {
                            if (200 == couponBean.getCode()) {
                                if (couponBean.getData().size() > 0) {
                                    if (SpUtils.getUserType() != 1) {
                                        CouponDialog dialog = new CouponDialog(mContext);
                                        dialog.setOnClickListener(new CouponDialog.OnClickListener() {
                                            @Override
                                            public void onClick() {
                                                toActivity(MyCouponListActivity.class);
                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the count, then asks the server for a fresh total. The same happens on pause and
        // on NewMessageEvent.
        count=0;
        msgCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        count=0;
        msgCount();
    }

    /**
     * Posts the token and sums the five category counts from the response. For example, interact
     * 2, order 1 and the others 0 give a badge of "3"; a total of 0 hides the badge.
     */
    private void msgCount() {
        OkGo.<String>post("https://shop.example/api/notice/msgCount")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MsgCountBean countBean = JsonUtils.parseByGson(response.body(), MsgCountBean.class);
                        if (countBean != null) {
                            if (200 == countBean.getCode()) {
                                count = 0;
                                MsgCountBean.DataBean dataBean = countBean.getData();
                                // The raw response body is stored as it is, before the total is
                                // computed.
                                SpUtils.saveMsgCount(response.body());
                                count = dataBean.getInteract() + dataBean.getOrder() + dataBean.getArticle() + dataBean.getCourse() + dataBean.getSystem();
                                if (count > 0) {
                                    showBadgeView("" + count, true);
                                } else {
                                    showBadgeView("" + count, false);

                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // On code 200 it stores five profile fields. For user type 1 it then opens a dialog whose
        // three buttons lead to the two authentication screens or the VIP center.
        OkGo.<String>post("https://shop.example/api/Mine/personInfo")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonInfoBean infoBean = JsonUtils.parseByGson(response.body(), PersonInfoBean.class);
                        if (infoBean != null) {
                            if (200 == (infoBean.getCode())) {
                                SpUtils.savePwdState(infoBean.getData().getSet_pwd());
                                SpUtils.saveUserType(infoBean.getData().getU_type());
                                SpUtils.saveAvatar(infoBean.getData().getAvaurl());
                                SpUtils.saveUserPhone(infoBean.getData().getMobile());
                                SpUtils.saveNickname(infoBean.getData().getNickname());
                                if (infoBean.getData().getU_type() == 1) {
                                    IsUpdateDialog dialog = new IsUpdateDialog(mContext);
                                    dialog.setOnClickListener(new IsUpdateDialog.OnClickListener() {
                                        @Override
                                        public void DoorInfo() {
                                            toActivity(InfoAuthenticationActivity.class);
                                        }

                                        @Override
                                        public void CertifiedWholesaler() {
                                            toActivity(InfoAuthenticationCertifiedWholesalerActivity.class);
                                        }

                                        @Override
                                        public void Update() {
                                            toActivity(VipCenterActivity.class);
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The dialog can be dismissed only when force is not "1" and no download is running. The first
     * update tap disables the button text and starts the download.
     */
    private void showUpdateDialog(final String force, final String url, String info) {
        final UpAppDialog dialog = new UpAppDialog(this, info);
        dialog.setOnUpDateListener(new UpAppDialog.OnUpDateListener() {
            @Override
            public void onUpdate(ABSDialog absDialog, TextView textView) {
                if (!isUpdatae) {
                    isUpdatae = true;
                    textView.setClickable(false);
                    loadApp(url, textView, absDialog);
                }
            }

            @Override
            public void onDismissUpDate(ABSDialog absDialog) {
                if (!force.equals("1") && !isUpdatae) {
                    absDialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows page posi and marks only the matching radio child as selected. The radio group needs
     * at least as many children as there are fragments, or getChildAt returns null.
     */
    public void changeFragment(int posi) {
        viewPager.setCurrentItem(posi);
        for (int i = 0; i < mFragmentList.size(); i++) {
            radioGroup.getChildAt(i).setSelected(i == posi);
        }
    }

    /**
     * Starts at -1, so the first back press always shows the toast, because the current time minus
     * -1 is far above 2000.
     */
    private long time = -1;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. For example, presses at t and t+1500 ms exit; a
        // press at t+2500 ms shows the toast again and restarts the window.
        if (System.currentTimeMillis() - time > 2000) {
            ToastUtils.showToast("再次点击退出应用");
            time = System.currentTimeMillis();
        } else {
            BaseApplication.getInstance().exitApp();
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClListener() {
        if (radioGroup != null) {
            if (viewPager != null) {
                changeFragment(2);
            }
        }

    }

    /**
     * 加载APK
     */
    public void loadApp(String url, final TextView mTextView, final ABSDialog dialog) {
        // Deletes the earlier download first, so the file that installApk checks is always the one
        // from this download.
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
        File old = new File(dir + "/duanniu.apk");
        if (old.exists()) {
            old.delete();
        }
        OkGo.<File>get(url)
                .execute(new FileCallback(dir, "duanniu.apk") {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);

                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // On success it closes the dialog and clears the flag before the signature
                        // check and install.
                        dialog.dismiss();
                        isUpdatae = false;
                        installApk();
                        mTextView.setClickable(false);

                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        isUpdatae = false;
                        // Re-enables the button so the user can tap update again after a failed
                        // download.
                        mTextView.setClickable(true);
                        ToastUtils.showToast("下载失败，请重试");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1 and is cut to a whole percent. For example,
                        // 0.456 becomes "45%".
                        final String current = (int) (progress.fraction * 100) + "%";
                        mTextView.setText("正在下载:" + current);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }

    /**
     * 安装应用
     */
    public void installApk() {
        // A package that fails the signature check is deleted and not offered for install.
        if (!isSignedAsThisApp(getApkFile())) {
            getApkFile().delete();
            ToastUtils.showToast("安装包校验失败");
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addCategory(Intent.CATEGORY_DEFAULT);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From API 24, a file URI cannot be shared with the installer. A content URI from the
        // FileProvider with authority "<package>.MyFileProvider" is used instead, plus a read
        // grant. Older versions use the plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, mContext.getPackageName() + ".MyFileProvider", getApkFile());
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(getApkFile());
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(install);
    }

    /**
     * Returns true only when the archive parses, has signatures, declares this app's package name,
     * and its set of signatures equals the installed app's set. Comparing sets ignores order and
     * duplicates. Any exception gives false.
     */
    private boolean isSignedAsThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static File getApkFile() {
        // Must match the directory and file name that loadApp writes to.
        String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download" + File.separator;
        File file = new File(SDPATH, "duanniu.apk");
        return file;
    }

    /**
     * Shows the update dialog only when the response has code 200, non-null data, a non-empty
     * version, and compareVersions finds the server version newer.
     */
    public void loadAppVersionInfo() {
        OkGo.<AppVersionManagerBean>post("https://shop.example/api/Index/version")
                .tag(this)
                .execute(new JsonCallBack<AppVersionManagerBean>(AppVersionManagerBean.class) {
                    @Override
                    public void onSuccess(Response<AppVersionManagerBean> response) {
                        if (response != null && response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && StringUtils.isNotEmpty(response.body().getData().getAndriod_version())) {
                            boolean updateFlag = compareVersions(response.body().getData().getAndriod_version(), AppUtil.getVersionName(mContext));
                            if (updateFlag) {
                                showUpdateDialog(response.body().getData().getAndriod_force(), response.body().getData().getAndriod_apk(), response.body().getData().getAndriod_content());
                            }
                        }
                    }
                });
    }

    /**
     * 比较版本号
     */

    public boolean compareVersions(String SerVersions, String appVersions) {
        // An empty server version, or the literal text "null", never counts as an update.
        if ("".equals(SerVersions) || SerVersions == null || "null".equals(SerVersions)) {
            return false;
        }
        boolean flag = false;
        String[] SerVersion = SerVersions.split("\\.");// 拆分字符串
        String[] appversion = appVersions.split("\\.");
        // The loop runs over the longer array so that extra trailing parts are compared against 0.
        if (SerVersion.length > appversion.length) { // 如果服务器数组长度较大
            for (int i = 0; i < SerVersion.length; i++) {
                int appVersion_Temp = 0;
                if (i < appversion.length) {
                    appVersion_Temp = Integer.parseInt(appversion[i]);
                }
                int web = Integer.parseInt(SerVersion[i]);
                if (web > appVersion_Temp) {
                    return true;
                } else if (web < appVersion_Temp) {
                    return false;
                }
            }
        } else {
            if (SerVersion.length <= appversion.length) { // 如果本地版本长度较大或相等
                for (int i = 0; i < appversion.length; i++) {
                    int web_Temp = 0;
                    if (i < SerVersion.length) {
                        web_Temp = Integer.parseInt(SerVersion[i]);
                    }
                    if (web_Temp > Integer.parseInt(appversion[i])) {
                        return true;
                    } else if (web_Temp < Integer.parseInt(appversion[i])) {
                        return false;
                    }
                }
            }
        }
        // Reached only when every part is equal, so equal versions return false.
        return flag;
    }

    /**
     * With isShow true, it binds the badge to the message button with a horizontal offset of 50
     * and sets the text; otherwise it hides the badge without animation. Exceptions are printed
     * and ignored.
     */
    private void showBadgeView(String Text, boolean isShow) {
        try {
            if (badgeView == null) {
                badgeView = new QBadgeView(this);
            }
            if (isShow) {
                if (rbtnMessage != null) {
                    badgeView.bindTarget(rbtnMessage)
                            .setGravityOffset(50, 0, false)
                            .setBadgeText(Text);
                }
            } else {
                badgeView.hide(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered through the bus registration made in onCreate.
     */
    @Subscriber
    public void onNewMessageEvent(NewMessageEvent newMessageEvent) {
        count=0;
        msgCount();
    }
}
