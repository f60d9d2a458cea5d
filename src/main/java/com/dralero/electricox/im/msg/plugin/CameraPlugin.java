/*
 * Adds a camera entry to the chat extension panel. On tap it requests storage and camera
 * permissions, then launches the system camera to write a timestamp-named file under
 * AppConfig.PHOTO_PATH. When the result returns, it sends that file as an image message in a
 * private conversation. onClick stores targetId and photoUrl in fields that onActivityResult reads
 * later, so onClick must run before a result arrives. From Android 7.0 onward the output is given
 * as a FileProvider content URI; before that it is a plain file URI.
 */
package com.dralero.electricox.im.msg.plugin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.utils.ContextUtil;
import com.dralero.electricox.R;
import com.dralero.electricox.constant.AppConfig;
import com.dralero.electricox.util.IntentUtils;
import com.dralero.electricox.util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;

/**
 * 拍照
 */
public class CameraPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Request code attached to the camera intent and compared in onActivityResult to recognise the
     * camera result.
     */
    private static final int RC_CAMERA         = 0x01;
    /**
     * Holds only a file name relative to AppConfig.PHOTO_PATH, not a full path; it is written in
     * onClick and read back in onActivityResult.
     */
    private              String photoUrl;//拍摄图片的路径

    /**
     * Conversation target captured on tap and reused when the photo comes back.
     */
    private String targetId;
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.icon_plugin_camera);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍照";
    }

    @Override
    public void onClick(final Fragment fragment, final RongExtension rongExtension) {
        targetId = rongExtension.getTargetId();
        String[] permissions  = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        final RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        // requestEach emits once per requested permission, so accept can run once for storage and
        // once for camera on a single tap.
        rxPermissions.requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // A denied permission goes to the toast branch; a granted one still has to pass
                // the combined check below, so the camera opens only when both permissions are
                // held.
                if (permission.granted) {
                    //允许所有的请求权限信息
                    if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                        if (IntentUtils.detectionForDoubleClick()) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The name is the current millisecond count plus ".png"; a value of
                            // 1234 would give "1234.png". The same name is rebuilt into a File in
                            // onActivityResult.
                            photoUrl = System.currentTimeMillis() + ".png";

                            File file = new File(AppConfig.PHOTO_PATH, photoUrl);
                            // Creates the photo directory if it is missing, so the camera app has
                            // a place to write the file.
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            //隐式意图请求兼容Android 7.0
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//>= 7.0
                                // The authority must match a FileProvider declared for the app,
                                // otherwise getUriForFile throws.
                                String authority = ContextUtil.getPackageName() + ".FileProvider";
                                Uri photoUri = FileProvider.getUriForFile(fragment.getContext(), authority, file);
                                // Lets the camera app open the content URI it is given.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            } else {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.PHOTO_PATH, photoUrl)));
                            }

                            // Routing through the extension ties the result to RC_CAMERA and this
                            // plugin, so onActivityResult below receives it.
                            rongExtension.startActivityForPluginResult(intent, RC_CAMERA, CameraPlugin.this);
                        }
                    }
                } else {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("请开启权限!");
                    } else {
                        ToastUtils.showToast("请开启应用权限!");
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not compared; a capture that wrote no file is filtered out by the
        // existence test below instead.
        if (requestCode == RC_CAMERA) {
            File file = new File(AppConfig.PHOTO_PATH, photoUrl);
            if (!file.exists()) {
                return;
            }
            sendMessage(targetId, file.getAbsolutePath());
        }
    }

    /**
     * Uses the local file URI as both thumbnail and original of the ImageMessage and sends it in a
     * PRIVATE conversation; the callbacks only log.
     */
    private void sendMessage(String targetId, String path) {
        Uri imageUri = Uri.fromFile(new File(path));
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        ImageMessage imageMessage = ImageMessage.obtain(imageUri,imageUri);
        RongIM.getInstance().sendImageMessage(conversationType, targetId, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.e("sendImageMessage--","onAttached");

            }

            @Override
            public void onSuccess(Message message) {
                Log.e("sendImageMessage--","onSuccess");

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("sendImageMessage--","onSuccess"+errorCode);

            }

            @Override
            public void onProgress(Message message, int i) {
                Log.e("sendImageMessage--","message"+message);

            }
        });
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        // Returning false reports that this plugin did not consume the permission result.
        return false;
    }

}
