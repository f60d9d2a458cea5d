/*
 * Lets the user replace an image first loaded from a URL passed in the launching intent. Tapping
 * the update text opens a dialog to take a photo or pick one from the gallery, once the runtime
 * permissions are granted. The picked, compressed image goes to the system crop action at a 2:1
 * aspect, which writes a timestamped file under the external DCIM/Camera folder. onActivityResult
 * chains these steps by request code, uploads the cropped file as multipart, and sends the
 * returned image id with the stored token through changebackimg. Only when that call reports code
 * 200 is the new image shown and updateSuccess set, after which the update control closes the
 * screen.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.ui.dialog.PictureSelectDialog;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdateImgeActivity extends BaseActivity {
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.update)
    TextView update;
    /**
     * Image URL from the launching intent; initData overwrites it, and it becomes null when the
     * "url" extra is absent.
     */
    private String url = "";
    /**
     * The request code of the crop; onActivityResult receives the crop result under it.
     */
    public static final int REQUEST_CROP_IMAGE_BIG = 2;//裁剪
    /**
     * Output file path chosen by crop() just before the crop activity starts; the crop result
     * handler reads it back, so it must be set before REQUEST_CROP_IMAGE_BIG returns.
     */
    private String cropPath = "";
    /**
     * Path of the image currently in use: first the compressed pick, then replaced by cropPath
     * once cropping returns.
     */
    private String tempPath = "";
    private RxPermissions rxPermissions;
    /**
     * Set only after the server accepts the new image; it switches the update control from
     * starting a new pick to closing the screen.
     */
    boolean updateSuccess = false;

    /**
     * Starts this screen for a result with the image URL under the "url" extra; code is the
     * request code the caller later sees in its own onActivityResult.
     */
    public static void start(Activity activity, String url, int code) {
        Intent intent = new Intent(activity, UpdateImgeActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        // Glide loads only when a URL was passed; without the extra the view keeps whatever the
        // layout shows.
        if (url != null) {
            Glide.with(this).load(url).into(pic);
        }
        // One instance serves both dialog choices for permission requests.
        rxPermissions = new RxPermissions(this);
    }

    @OnClick({R.id.pic, R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the image itself closes the screen.
            case R.id.pic:
                finish();
                break;
            case R.id.update:
                // After a successful upload the same control becomes a close action instead of
                // starting another pick.
                if (updateSuccess) {
                    finish();
                } else {
                    update();
                }
                break;
        }
    }

    private void update() {
        PictureSelectDialog pictureSelectDialog = new PictureSelectDialog(mContext);
        pictureSelectDialog.setOnClickPictureListener(new PictureSelectDialog.OnClickPictureListener() {
            @Override
            public void openCamera() {
                // RxPermissions emits true only when all three permissions are granted; otherwise
                // a toast tells the user some features are unavailable and nothing opens.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    OpenCamera();
                                } else {
                                    ToastUtils.showToast("未授权权限，部分功能不能使用");
                                }
                            }
                        });
            }

            @Override
            public void openPictures() {
                // The gallery path asks for the same three permissions, the camera one included,
                // before opening.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    OpenPictrue();
                                } else {
                                    ToastUtils.showToast("未授权权限，部分功能不能使用");
                                }
                            }
                        });
            }
        });
        pictureSelectDialog.show();
    }
    //开启相机

    private void OpenCamera() {
        // Camera and gallery both use PictureConfig.CHOOSE_REQUEST, so one onActivityResult branch
        // handles either source.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    //开启相册

    private void OpenPictrue() {
        // Single selection mode, so the result list holds one item, which onActivityResult reads
        // at index 0; compression is on with 100 passed as the minimum compress size.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCodem, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCodem, data);
        switch (requestCode) {
            // Pick result: the first item's compressed path is used, and cropping starts only if
            // that file exists, with tempPath recording it.
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    String path = localMediaList.get(0).getCompressPath();
                    File pic = new File(path);
                    if (pic.exists()) {
                        tempPath = path;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", pic);
                            crop(contentUri);
                        } else {
                            Uri uri = Uri.fromFile(pic);
                            crop(uri);
                        }
                    }
                }
                break;
            // Crop result: a null intent ends handling here; otherwise the file the crop was told
            // to write at cropPath is uploaded if it exists.
            case REQUEST_CROP_IMAGE_BIG:
                if (data == null) {
                    return;
                }
                tempPath = cropPath;
                File file = new File(tempPath);
                if (file.exists()) {
                    uploadImage(file);
                }
                break;
        }
    }

    /**
     * 裁剪
     *
     * @param uri uri
     */
    private void crop(Uri uri) {
        // Launches the system crop action on the given image URI, asking it to write a 2:1 JPEG to
        // a new file rather than return the bitmap, with the result delivered under
        // REQUEST_CROP_IMAGE_BIG.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read grant lets the crop app open a FileProvider content URI, which it could not
        // read otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //增加读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX 2 and aspectY 1 fix the crop box at twice as wide as tall, for example 1000 by
        // 500 pixels.
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);

        intent.putExtra("return-data", false);//不返回数据
        // 裁剪后图片保存的路径
        cropPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
        // cropPath was just set to a name built from the current time in milliseconds, such as
        // .../DCIM/Camera/<millis>.jpg, so each crop writes a new file.
        File file = new File(cropPath);
        Uri imageUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        //保存图片格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_CROP_IMAGE_BIG);
    }

    /**
     * Posts the file as multipart under the part name img[]; when the JSON response parses and its
     * code is 200, the returned image id and the same file pass to submit, and any other outcome
     * ends without feedback.
     */
    private void uploadImage(File file) {
        List<File> data = new ArrayList<>();
        data.add(file);
        String url = "https://backend.example/api/Index/upimgs";
        // Tagged with this activity so OkGo can cancel the request by that tag.
        OkGo.<String>post(url)
                .tag(UpdateImgeActivity.this)
                .addFileParams("img[]", data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        UpImgsBean bean = JsonUtils.parseByGson(body, UpImgsBean.class);
                        if (bean != null) {
                            // The code arrives as a string and is parsed to int, so "200"
                            // continues to submit.
                            int code = Integer.valueOf(bean.getCode());
                            if (200 == code) {
                                String id = bean.getImgid();
                                submit(id, file);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the uploaded image id with the saved login token; on code 200 the cropped file is
     * shown and updateSuccess is set, otherwise the server message is toasted.
     */
    private void submit(String id, File file) {
        ApiUtils.getInstance().changebackimg(SpUtils.getToken(), id, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String code) {
                ActionResponse bean = JsonUtils.parseByGson(response, ActionResponse.class);
                if (bean.getCode() == 200) {
                    updateSuccess = true;
                    // Shows the local cropped file rather than reloading the image from the
                    // server.
                    Glide.with(UpdateImgeActivity.this).load(file).into(pic);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
