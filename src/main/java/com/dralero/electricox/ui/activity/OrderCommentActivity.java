/*
 * Lets the user rate one order line: the screen shows the image passed in the intent and takes a
 * radio choice, free text, three star ratings and up to three photos, then posts them as a
 * comment. Photos are kept in listPic, which ends with an empty LocalMedia that the grid draws as
 * the add-photo tile. Tapping that tile requests storage and camera permission and opens the
 * picker, and onActivityResult rebuilds the list from the picker result plus a fresh placeholder.
 * On submit the fields are checked in order, any photos are uploaded first, and the returned id
 * goes into the comment request, which closes the screen when the server reports code 200.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderCommentActivity extends BaseActivity {
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.rbar1)
    RatingBar rbar1;
    @BindView(R.id.rbar2)
    RatingBar rbar2;
    @BindView(R.id.rbar3)
    RatingBar rbar3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvOk)
    TextView tvOk;
    /**
     * Star values from the three bars; 0 means not yet rated and blocks submission.
     */
    private float logisticsRating;
    private float descriptionRating;
    private float serviceRating;

    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;
    /**
     * Adapter's backing list: the chosen photos followed by one empty LocalMedia used as the
     * add-photo tile.
     */
    private List<LocalMedia> listPic = new ArrayList<>();
    /**
     * Last picker result, also handed back to the picker as the preselection so reopening it keeps
     * the current choice.
     */
    private List<LocalMedia> listData;

    /**
     * Chosen radio option: 0 until a button is checked, then 1, 2 or 3, and sent as the comment
     * type.
     */
    private int type = 0;
    private String order_detail_id, img;
    private RxPermissions rxPermissions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("评价");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment_layout;
    }

    @Override
    protected void initData() {
        // Both extras come from the caller; order_detail_id is passed unchanged to the comment
        // request.
        order_detail_id = getIntent().getStringExtra("order_detail_id");
        img = getIntent().getStringExtra("img");
        Glide.with(mContext).load(img).into(riv);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Seeds the list with the placeholder so the grid starts as a single add-photo tile.
        listPic.add(new LocalMedia());
        baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_layout) {
            @Override
            protected void convert(final BaseViewHolder holder, LocalMedia item) {
                RoundedImageView riv = holder.getView(R.id.riv);
                ImageView ivDeletePic = holder.getView(R.id.ivDeletePic);
                int layoutPosition = holder.getLayoutPosition();
                // Positions 3 and up are hidden, so once three photos are chosen the placeholder
                // at position 3 disappears. Example: [a, b, c, placeholder] shows only a, b and c.
                if (holder.getLayoutPosition() >= 3) {
                    riv.setVisibility(View.GONE);
                    ivDeletePic.setVisibility(View.GONE);
                } else {
                    // Only the placeholder is present: show the add-photo icon and hide the delete
                    // button; INVISIBLE keeps its space in the layout.
                    if (listPic.size() == 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        riv.setImageResource(R.mipmap.icon_scpz);
                        riv.setVisibility(View.VISIBLE);
                    } else {
                        // The last position is the placeholder. Earlier positions are photos,
                        // loaded from their compressed file path.
                        if (holder.getLayoutPosition() == listPic.size() - 1) {
                            ivDeletePic.setVisibility(View.INVISIBLE);
                            riv.setImageResource(R.mipmap.icon_scpz);
                        } else {
                            ivDeletePic.setVisibility(View.VISIBLE);
                            if (EmptyUtils.isNotEmpty(item.getCompressPath())) {
                                //图片
                                LogUtils.e("测试有没有图片" + item.getCompressPath());
                                Glide.with(OrderCommentActivity.this.mContext).load(Uri.fromFile(new File(item.getCompressPath()))).into(riv);
                            }
                        }
                    }
                }
                // Removes the tapped photo from both the adapter's list and the picker result,
                // then redraws the whole grid so the placeholder and delete buttons are
                // recomputed.
                ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData().remove(holder.getPosition());
                        listData.remove(holder.getLayoutPosition());
                        notifyDataSetChanged();
                    }
                });

            }
        };
        // Only the last tile opens the picker, and only while the list has fewer than four items.
        // Example: with [a, b, placeholder] (size 3), tapping position 2 opens it; with three
        // photos the size is 4 and taps do nothing.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listPic.size() < 4) {
                if (position == listPic.size() - 1) {
                    // All three permissions are requested together; the callback gets true only if
                    // every one was granted, and otherwise a toast is shown.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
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
            }

        });
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(listPic);

    }

    /**
     * Opens an image-only gallery with at most three selections, compression on and listData
     * preselected; the result returns to onActivityResult under CHOOSE_REQUEST.
     */
    final void OpenPictrue() {
        PictureSelector.create(OrderCommentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void setListener() {
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group rather than the checkedId argument; any
                // other id leaves type unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb1:
                        type = 1;
                        break;
                    case R.id.rb2:
                        type = 2;
                        break;
                    case R.id.rb3:
                        type = 3;
                        break;
                }
            }
        });
        rbar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Stores the value for submission; fromUser is not checked, so programmatic
                // changes are stored too.
                logisticsRating = rating;
                rbar1.setRating(rating);
            }
        });
        rbar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                descriptionRating = rating;
                rbar2.setRating(rating);
            }
        });
        rbar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                serviceRating = rating;
                rbar3.setRating(rating);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure, each with its own toast:
                // option, non-blank text, then the logistics, description and service ratings.
                if (type == 0) {
                    ToastUtils.showToast("评价选择不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showToast("描述内容不能为空");
                    return;
                }
                if (logisticsRating == 0) {
                    ToastUtils.showToast("物流评价不能为空");
                    return;
                }
                if (descriptionRating == 0) {
                    ToastUtils.showToast("描述选择不能为空");
                    return;
                }
                if (serviceRating == 0) {
                    ToastUtils.showToast("服务评价不能为空");
                    return;
                }
                // More than one item means at least one photo besides the placeholder, so photos
                // are uploaded first and the comment is posted from the upload callback; otherwise
                // the comment is sent with no images.
                if (baseQuickAdapter.getData().size() > 1) {
                    UpLoadImgs();
                } else {
                    requestData("");
                }
            }
        });
    }

    /**
     * Posts the token, option, trimmed text and ratings as strings, for example a 4-star rating as
     * "4.0". images is the id returned by the upload and is left off the request when empty. The
     * server message is shown whenever the body parses, and the screen closes only on code 200.
     */
    private void requestData(String images) {
        PostRequest request = OkGo.<String>post("https://api.example/api/Order/judgeOrder").tag(this)
                .params("token", SpUtils.getToken())
                .params("type", String.valueOf(type))
                .params("order_detail_id", order_detail_id)
                .params("content", etContent.getText().toString().trim())
                .params("descri_judge", String.valueOf(descriptionRating))
                .params("sevice_judge", String.valueOf(serviceRating))
                .params("post_judge", String.valueOf(logisticsRating));
        if (!TextUtils.isEmpty(images)) {
            request.params("images", images);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (commonBean != null) {
                    ToastUtils.showToast(commonBean.getMsg());
                    if (200 == commonBean.getCode()) {
                        OrderCommentActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * Files for the current upload, emptied and refilled on each call to UpLoadImgs.
     */
    private ArrayList<File> files = new ArrayList<>();

    private void UpLoadImgs() {
        if (files.size() > 0) {
            files.clear();
        }
        // Works on a copy so that removing the placeholder does not change what the grid shows.
        List<LocalMedia> data = new ArrayList<>(baseQuickAdapter.getData());
        int size = data.size();
        // drop the trailing "add picture" placeholder before uploading
        switch (size) {
            // For sizes 2 to 4 the removed index is size - 1, the placeholder; for example, size 3
            // removes index 2 and leaves two photos.
            case 2:
                data.remove(1);
                break;
            case 3:
                data.remove(2);
                break;
            case 4:
                data.remove(3);
                break;
        }
        for (int i = 0; i < data.size(); i++) {
            // Photos without a compressed path are skipped, so fewer files than photos may be
            // sent.
            if (EmptyUtils.isNotEmpty(data.get(i).getCompressPath())) {
                File newFile = new File(data.get(i).getCompressPath());
                files.add(newFile);
            }
        }
        // All files go in one multipart request under the img[] field. On code 200 the returned
        // imgid is passed to requestData, while a non-200 code or a transport error shows the
        // upload-failed toast without posting the comment.
        OkGo.<String>post("https://api.example/api/Index/upimgs").tag(this)
                .addFileParams("img[]", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean upImgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (upImgsBean != null && 200 == Integer.valueOf(upImgsBean.getCode())) {
                            String imgid = upImgsBean.getImgid();
                            requestData(imgid);
                        } else {
                            ToastUtils.showToast("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showToast("图片上传失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A null Intent leaves the current photos untouched.
            if (data != null) {
                if (listData != null && listData.size() > 0) {
                    listData.clear();
                }
                if (null != listPic && listPic.size() > 0) {
                    listPic.clear();
                }
                // The grid list is rebuilt from the new selection plus a fresh placeholder; for
                // example, picking two photos gives [p1, p2, placeholder]. The picker received
                // listData as its preselection, so its result replaces the earlier photos.
                listData = PictureSelector.obtainMultipleResult(data);
                listPic.addAll(listData);
                if (null != listPic && listPic.size() > 0) {
                    LogUtils.e("图片的地址:" + listPic.get(0).getCompressPath() + listPic.get(0).getCutPath());
                }
                listPic.add(listPic.size(), new LocalMedia());
                // Reattaches the adapter and resets its data to listPic before redrawing.
                recyclerView.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setNewData(listPic);
                baseQuickAdapter.notifyDataSetChanged();
            }
        }
    }
}
