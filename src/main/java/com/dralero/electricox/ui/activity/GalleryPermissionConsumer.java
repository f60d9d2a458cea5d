/*
 * Receives the combined result of a runtime permission request and, when it is true, opens the
 * activity's multi-picture gallery; otherwise it shows a toast that the permission was not
 * granted.
 */
package com.dralero.electricox.ui.activity;

import com.dralero.electricox.util.ToastUtils;

import io.reactivex.functions.Consumer;

class GalleryPermissionConsumer implements Consumer<Boolean>{
    final OperationAddShopActivity activity;

    GalleryPermissionConsumer(OperationAddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            activity.OpenDoublePictrue();
        } else {
            ToastUtils.showToast("未授权权限，部分功能不能使用");
        }
    }
}
