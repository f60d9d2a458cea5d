/*
 * Adds a photo entry to the chat extension panel. On tap it requests storage and camera
 * permissions, and once storage is granted it opens a multi-select picker of up to nine images.
 * Each path returned by the picker is sent as a separate image message to the conversation's
 * target. targetId is saved in onClick and read in onActivityResult, so a result is only acted on
 * correctly after onClick has run.
 */
package com.dralero.electricox.im.msg.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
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
import java.util.List;

public class PhotoPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Request code passed with the picker intent; onActivityResult checks only resultCode, not
     * this value.
     */
    private static final int RC_CHOOSE_PHOTO = 1;

    /**
     * Conversation target captured on tap and reused for every message sent from the picker
     * result.
     */
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.icon_plugin_photo);
    }

    @Override
    public String obtainTitle(Context context) {
        return "照片";
    }

    @Override
    public void onClick(final Fragment fragment, final RongExtension rongExtension) {
        targetId = rongExtension.getTargetId();
        // Camera is requested as well as storage; the picker opens once storage is granted.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        final RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions.requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Runs once for each permission. The picker opens when the storage permission
                // is granted.
                if (permission.granted) {
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)
                            && IntentUtils.detectionForDoubleClick()) {
                        // maxChooseCount(9) caps the selection at nine, and selectedPhotos(null)
                        // opens the picker with nothing preselected.
                        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(fragment.getActivity())
                                .maxChooseCount(9)
                                .selectedPhotos(null)
                                .pauseOnScroll(false)
                                .build();
                        // Routing through the extension delivers the picker result to this
                        // plugin's onActivityResult.
                        rongExtension.startActivityForPluginResult(intent, RC_CHOOSE_PHOTO, PhotoPlugin.this);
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

    /**
     * Sends one ImageMessage in a PRIVATE conversation, using the same local file URI as thumbnail
     * and original; the callbacks only log.
     */
    private void sendMessage(String targetId, String imagePath) {
        Uri imageUri = Uri.fromFile(new File(imagePath));
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        ImageMessage imageMessage = ImageMessage.obtain(imageUri, imageUri);
        RongIM.getInstance().sendImageMessage(conversationType, targetId, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.e("sendImageMessage--", "onAttached");

            }

            @Override
            public void onSuccess(Message message) {
                Log.e("sendImageMessage--", "onSuccess");

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("sendImageMessage--", "onSuccess" + errorCode);

            }

            @Override
            public void onProgress(Message message, int i) {
                Log.e("sendImageMessage--", "message" + message);

            }
        });
    }

    //获取选中图片的路径
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The picker returns file paths under this extra; when the extra is absent the list is
            // null and nothing is sent.
            List<String> selectedPhotos = data.getStringArrayListExtra("EXTRA_SELECTED_PHOTOS");
            if (null != selectedPhotos){
                Log.e("tag",new Gson().toJson(selectedPhotos));
                // One message is sent per path, in list order; three picked photos give three
                // separate sendImageMessage calls.
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    sendMessage(targetId,selectedPhotos.get(i));
                }
            }
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        return false;
    }

}
