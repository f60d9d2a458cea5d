/*
 * Runs the settings screen. It loads the user's notification switches from the server, lets the
 * user flip them, and posts the switches back after each flip. It also shows and clears the cache
 * size and opens the about, binding and feedback screens. It logs out by posting to the logout
 * endpoint, clearing stored preferences, disconnecting RongIM and going to login. The version
 * check compares the server's Android version with the local version name in compareVersions and,
 * if the server's is newer, offers UpAppDialog. The download lands in a fixed file and installs
 * only if its signatures match this app's, while the shared isUpdatae flag links the dialog
 * callbacks to the download callbacks.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AppVersionManagerBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.SeePushSetBean;
import com.dralero.electricox.ui.dialog.UpAppDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.DataCleanManager;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.alertview.AlertViewFactory;
import com.dralero.electricox.widget.alertview.OnItemClickListener;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;

import java.io.File;
import java.util.Arrays;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * SettingActivity_ViewBinding fills these fields. tv1 to tv4 and tv6 are server-backed
     * switches whose selected state shows on or off, while tv5 only toggles locally.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tvVersioncode)
    TextView tvVersioncode;
    @BindView(R.id.tvCache)
    TextView tvCache;
    @BindView(R.id.tvfeedBack)
    TextView tvfeedBack;
    @BindView(R.id.tvBind)
    TextView tvBind;
    @BindView(R.id.tvAboutMy)
    TextView tvAboutMy;
    @BindView(R.id.tvLogOut)
    TextView tvLogOut;
    @BindView(R.id.ll_check_version)
    LinearLayout checkVersion;

    /**
     * Each server-backed setting is kept twice. The string is what requestData posts, and the
     * boolean drives the toggle and the view's selected state. initData and onClick set both of a
     * pair together.
     */
    private String goodfriend_notice;//好友消息通知 0关 1开
    private boolean goodfriendEnabled = false;//好友消息通知 false关 true开
    private String judge_notice;//点评通知 0关 1开
    private boolean judgeEnabled = false;//点评通知 false关 true开
    private String zan_notice;//赞通知 0关 1开
    private boolean zanEnabled = false;//赞通知 false关 true开
    private String findme_notice;//有人想找我 0关 1开
    private boolean findmeEnabled = false;//有人想找我 false关 true开
    /**
     * tv5 has no string partner. It is never loaded by initData or posted by requestData, so it
     * starts off each time the screen opens.
     */
    private boolean tv5Enabled = false;//tv5 false关 true开
    private String wifi_set;//wifi设置 0关 1开
    private boolean wifiSetEnabled = false;//wifi false关 true开

    /**
     * True while a package download runs. It blocks a second download and keeps the update dialog
     * from being dismissed, and it is reset only in loadApp's success and error callbacks.
     */
    private boolean isUpdatae = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("设置");


        // RxPermissions emits a single Boolean that is true only when all four permissions are
        // granted. A refusal only shows a toast and blocks nothing here, though the later download
        // writes to external storage.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    /**
     * Fills in the cache size and version name, then asks the server for the current switch states
     * using the stored token.
     */
    @Override
    protected void initData() {
        // getTotalCacheSize may throw. The failure is only printed, and tvCache keeps its current
        // text.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvVersioncode.setText(AppUtil.getVersionName(mContext));


        //查看系统通知设置 @param token 用户凭证
        OkGo.<String>post("https://backend.example/api/Mine/seePushSet")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SeePushSetBean bean = JsonUtils.parseByGson(response.body(), SeePushSetBean.class);
                        // A body that doesn't parse gives null and is ignored without a message. A
                        // code other than 200 toasts the server's message and leaves every switch
                        // boolean false.
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                // The raw strings are kept even when they are neither "1" nor "0",
                                // for example null. requestData later sends only the ones equal to
                                // "1".
                                goodfriend_notice = bean.getData().getGoodfriend_notice();
                                judge_notice = bean.getData().getJudge_notice();
                                zan_notice = bean.getData().getZan_notice();
                                findme_notice = bean.getData().getFindme_notice();
                                wifi_set = bean.getData().getWifi_set();

                                // Only the exact string "1" counts as on; "0", null or anything
                                // else turns the switch off. For example, goodfriend_notice "1"
                                // sets goodfriendEnabled true and selects tv1.
                                if ("1".equals(bean.getData().getGoodfriend_notice())) {
                                    goodfriendEnabled = true;
                                    tv1.setSelected(true);
                                } else {
                                    goodfriendEnabled = false;
                                    tv1.setSelected(false);
                                }

                                if ("1".equals(bean.getData().getJudge_notice())) {
                                    judgeEnabled = true;
                                    tv2.setSelected(true);
                                } else {
                                    judgeEnabled = false;
                                    tv2.setSelected(false);
                                }
                                if ("1".equals(bean.getData().getZan_notice())) {
                                    zanEnabled = true;
                                    tv3.setSelected(true);
                                } else {
                                    zanEnabled = false;
                                    tv3.setSelected(false);
                                }
                                if ("1".equals(bean.getData().getFindme_notice())) {
                                    findmeEnabled = true;
                                    tv4.setSelected(true);
                                } else {
                                    findmeEnabled = false;
                                    tv4.setSelected(false);
                                }
                                if ("1".equals(bean.getData().getWifi_set())) {
                                    wifiSetEnabled = true;
                                    tv6.setSelected(true);
                                } else {
                                    wifiSetEnabled = false;
                                    tv6.setSelected(false);
                                }
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tvCache.setOnClickListener(this);
        checkVersion.setOnClickListener(this);
        tvfeedBack.setOnClickListener(this);
        tvBind.setOnClickListener(this);
        tvAboutMy.setOnClickListener(this);
        tvLogOut.setOnClickListener(this);
    }

    /**
     * Each server-backed switch flips its boolean, writes the matching "1" or "0", updates the
     * selected state and then calls requestData. The view changes before the server answers, and
     * nothing here reverts it if the request fails.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1://好友消息通知
                goodfriendEnabled = !goodfriendEnabled;
                if (goodfriendEnabled) {
                    goodfriend_notice = "1";
                } else {
                    goodfriend_notice = "0";
                }
                tv1.setSelected(goodfriendEnabled);
                requestData();
                break;
            case R.id.tv2://点评通知
                judgeEnabled = !judgeEnabled;
                if (judgeEnabled) {
                    judge_notice = "1";
                } else {
                    judge_notice = "0";
                }
                tv2.setSelected(judgeEnabled);
                requestData();
                break;
            case R.id.tv3://赞通知
                zanEnabled = !zanEnabled;
                if (zanEnabled) {
                    zan_notice = "1";
                } else {
                    zan_notice = "0";
                }
                tv3.setSelected(zanEnabled);
                requestData();
                break;
            case R.id.tv4://有人想找我
                findmeEnabled = !findmeEnabled;
                if (findmeEnabled) {
                    findme_notice = "1";
                } else {
                    findme_notice = "0";
                }
                tv4.setSelected(findmeEnabled);
                requestData();
                break;
            case R.id.tv5://只切换选中状态，不提交
                tv5Enabled = !tv5Enabled;
                tv5.setSelected(tv5Enabled);
                break;
            case R.id.tv6://wifi
                wifiSetEnabled = !wifiSetEnabled;
                if (wifiSetEnabled) {
                    wifi_set = "1";
                } else {
                    wifi_set = "0";
                }
                tv6.setSelected(wifiSetEnabled);
                requestData();
                break;
            case R.id.tvAboutMy://关于我们
                toActivity(AboutMyActivity.class);
                break;
            case R.id.tvBind://绑定
                toActivity(BindingActivity.class);
                break;
            case R.id.tvCache://清除缓存
                showClearCacheDialog();
                break;
            case R.id.tvLogOut://退出登录
                showLoginDialog();
                break;
            case R.id.tvfeedBack://意见反馈
                toActivity(FeedBackActivity.class);
                break;
            // Runs the same check as the update flow, but only when the row is tapped.
            case R.id.ll_check_version:
                loadAppVersionInfo();
                break;
        }
    }

    /**
     * 退出登录弹窗
     */
    private void showLoginDialog() {
        // Position 0 is treated as the confirm choice. LoginOutData reads the token while building
        // its request, before SpUtils.clear on the next line empties the preferences.
        AlertViewFactory.getInstance().getCoustomeAlert(mContext, "", "", "是否退出应用", new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    LoginOutData();
                    SpUtils.clear();
                }
            }
        }).show();
    }

    /**
     * 退出登录
     */
    private void LoginOutData() {
        //退出账号
        OkGo.<String>post("https://backend.example/api/Mine/logout")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any body that parses, whatever its code, clears preferences, disconnects
                        // RongIM and goes to login. If the body doesn't parse, nothing here
                        // navigates away.
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (commonBean != null) {
                            commonBean.getCode();
                            SpUtils.clear();
                            RongIM.getInstance().disconnect();
                            goToLogin();
                        }
                    }
                });

    }

    /**
     * 清除缓存弹窗
     */
    private void showClearCacheDialog() {
        AlertViewFactory.getInstance().getCoustomeAlert(mContext, "", "", "是否清除缓存", new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                // Clears the cache, then re-reads the size so tvCache shows the new total. An
                // exception from either call is only printed; if clearing throws, the label keeps
                // its old text.
                if (position == 0) {
                    try {
                        DataCleanManager.clearAllCache(mContext);
                        tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).show();
    }

    /**
     * 修改系统通知状态
     */
    private void requestData() {
        //修改系统通知状态
        //@param token              用户凭证
        //@param goodfriend_notice  好友消息通知:0关 1开 （不选不传）
        //@param judge_notice       点评通知 :0关 1开 （不选不传）
        //@param zan_notice         赞通知：0关 1开 （不选不传）
        //@param findme_notice      有人想找我:0关 1开 （不选不传）
        //@param wifi_set           wifi设置:0关 1开 （不选不传）

        PostRequest<String> data = OkGo.<String>post("https://backend.example/api/Mine/setNotice")
                .tag(this)
                .params("token", SpUtils.getToken());

        // Only switches currently equal to "1" are added; a switch that is "0" or null is left out
        // of the request. For example, with only tv1 on, the request carries the token and
        // goodfriend_notice=1.
        if (TextUtils.equals("1", goodfriend_notice)) {
            data.params("goodfriend_notice", goodfriend_notice);
        }
        if (TextUtils.equals("1", judge_notice)) {
            data.params("judge_notice", judge_notice);
        }
        if (TextUtils.equals("1", zan_notice)) {
            data.params("zan_notice", zan_notice);
        }
        if (TextUtils.equals("1", findme_notice)) {
            data.params("findme_notice", findme_notice);
        }
        if (TextUtils.equals("1", wifi_set)) {
            data.params("wifi_set", wifi_set);
        }
        data.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The server's message is toasted whatever its code. Request failures have no
                // handler here.
                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (commonBean != null) {
                    ToastUtils.showToast(commonBean.getMsg());
                }
            }
        });
    }

    //检测版本更新
    public void loadAppVersionInfo() {
        // JsonCallBack parses the body into AppVersionManagerBean. Anything other than a non-null
        // body with code 200 and a non-empty Android version does nothing and shows no toast.
        OkGo.<AppVersionManagerBean>post("https://backend.example/api/Index/version")
                .tag(this)
                .execute(new JsonCallBack<AppVersionManagerBean>(AppVersionManagerBean.class) {
                    @Override
                    public void onSuccess(Response<AppVersionManagerBean> response) {
                        if (response != null && response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null
                                    && StringUtils.isNotEmpty(response.body().getData().getAndriod_version())) {
                                LogUtils.e("服务器版本号:" + response.body().getData().getAndriod_version());
                                LogUtils.e("本地版本号:" + AppUtil.getVersionName(mContext));
                                LogUtils.e("对比结果" + compareVersions(response.body().getData().getAndriod_version(), String.valueOf(AppUtil.getVersionCode(mContext))));
                                // Decides using the version name. For example, server "1.2.1"
                                // against local "1.2" opens the dialog, while "1.2.0" against
                                // "1.2" toasts that the app is current.
                                if (compareVersions(response.body().getData().getAndriod_version(), AppUtil.getVersionName(mContext))) {
                                    showUpdateDialog(response.body().getData().getAndriod_force(), response.body().getData().getAndriod_apk(), response.body().getData().getAndriod_content());
                                } else {
                                    ToastUtils.showToast("已经是最新版本");
                                }
                            }
                        }
                    }
                });
    }

    //是否升级
    private void showUpdateDialog(String andriodForce, String url, String content) {
        // content is passed to UpAppDialog, and the listener decides what its download button and
        // dismissal do.
        UpAppDialog upAppDialog = new UpAppDialog(SettingActivity.this, content);
        upAppDialog.setOnUpDateListener(new UpAppDialog.OnUpDateListener() {
            @Override
            public void onUpdate(ABSDialog dialog, TextView textDownload) {
                // At most one download runs at a time: the flag is set and the button made
                // unclickable before loadApp starts.
                if (!isUpdatae) {
                    isUpdatae = true;
                    textDownload.setClickable(false);
                    loadApp(url, textDownload, dialog);
                }

            }

            // The dialog stays open when the server sends "1" as the force value or while a
            // download runs. Otherwise it is dismissed. equals is called on andriodForce, so it
            // must not be null.
            @Override
            public void onDismissUpDate(ABSDialog dialog) {
                //1=>强制升级
                if (andriodForce.equals("1") || isUpdatae) {
                } else {
                    dialog.dismiss();
                }
            }
        });
        upAppDialog.show();
    }

    //开始下载android App
    public void loadApp(String url, TextView textDownload, ABSDialog dialog) {
        // The package always goes to download/duanniu.apk under the external storage root.
        // getApkFile rebuilds this same path, so the folder or name must be changed in both places
        // together.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
        //下载前删除旧的安装包
        File file = new File(path + "/" + "duanniu.apk");
        File file2 = new File(path);
        if (file.exists()) {
            file.delete();
        }

        // FileCallback saves the response body under the given folder and file name, then reports
        // progress, success or error through the overrides below.
        OkGo.<File>get(url).execute(new FileCallback(path, "duanniu.apk") {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            // The dialog closes even for a forced update. The install starts only if the
            // downloaded file's signatures equal those of the installed app.
            @Override
            public void onSuccess(Response<File> response) {
                //下载完毕后 关闭弹窗  并重置下载状态
                dialog.dismiss();
                isUpdatae = false;
                //下载完毕自动安装
                if (isSignedLikeThisApp(getApkFile())) {
                    installApk();
                } else {
                    ToastUtils.showToast("安装包校验失败");
                }
                textDownload.setClickable(false);
            }

            // Clears the flag and re-enables the button so onUpdate can start a new download.
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                isUpdatae = false;
                textDownload.setClickable(true);
                ToastUtils.showToast("下载失败，请重试");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction runs from 0 to 1, and the int cast truncates, so 0.375 shows "37%".
                textDownload.setText("正在下载:" + (int) (progress.fraction * 100) + "%");
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    //通知系统去安装apk
    public void installApk() {
        //设置意图 安装APK
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the installer start as its own task.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(this, mContext.getPackageName() + ".MyFileProvider", getApkFile());//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Before Android 7.0, a plain file Uri is accepted by the installer.
            Uri uri = Uri.fromFile(getApkFile());
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        }
        startActivity(intent);
    }

    /**
     * Returns true only when the archive's package name equals this app's, it has at least one
     * signature, and its signature array equals the installed app's element by element in the same
     * order. An unreadable file gives a null archive and false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the same path that loadApp writes to. It doesn't check that the file exists.
     */
    private static File getApkFile() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download" + File.separator;
        File file = new File(path, "duanniu.apk");
        return file;
    }

    /**
     * Returns true only when versionName1 is higher than versionName2, comparing the dot-separated
     * parts as integers from left to right and treating a missing part as 0. An empty, null or
     * "null" versionName1 gives false, and a non-numeric part makes Integer.parseInt throw
     * NumberFormatException.
     */
    public boolean compareVersions(String versionName1, String versionName2) {
        if ("".equals(versionName1) || versionName1 == null || "null".equals(versionName1)) {
            return false;
        }
        String[] s1 = versionName1.split("\\.");
        String[] s2 = versionName2.split("\\.");
        // 获取位数比较大的数组 即长度
        if (s1.length > s2.length) {
            int index = 0; // 主要控制角标
            for (int i = 0; i < s1.length; i++) {
                int temp2 = 0;
                index = i;
                if (i < s2.length) {
                    temp2 = Integer.parseInt(s2[i]);
                }
                int temp = Integer.parseInt(s1[index]);
                if (temp > temp2) {
                    return true;
                } else if (temp < temp2) {
                    return false;
                }
            }
            return false;
        } else if (s1.length <= s2.length) {
            int index = 0; // 主要控制角标
            for (int i = 0; i < s2.length; i++) {
                int temp1 = 0;
                index = i;
                if (i < s1.length) {
                    temp1 = Integer.parseInt(s1[i]);
                }
                int temp = Integer.parseInt(s2[index]);
                if (temp1 > temp) {
                    return true;
                } else if (temp1 < temp) {
                    return false;
                }
            }
            return false;
        } else {
            return false;
        }
    }
}
