/*
 * Collects a feedback report: the user picks one of nine problem categories in a three-column
 * grid, types a description and a contact, and attaches up to three compressed gallery images
 * through a second grid that ends with an add-picture placeholder. Tapping that placeholder asks
 * for storage and camera permissions and then opens the picture selector, and onActivityResult
 * rebuilds the picture list from the returned selection. On submit the fields are validated, the
 * image files are posted first, and the feedback form is posted only after a 200 reply carrying
 * image ids, closing the screen on success. The fields type, listPic, listData and imgids carry
 * state between these steps.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.FeedBackBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvOk)
    TextView tvOk;
    /**
     * Created in onCreate and used only when the placeholder tile is tapped.
     */
    private RxPermissions rxPermissions;
    /**
     * Last result returned by the picture selector. It is null until the first selection, is
     * passed back to the selector as the preselection, and is trimmed by the delete icon handler.
     */
    private List<LocalMedia> listData;
    /**
     * Backing list of the picture grid: picked images first, followed by one empty LocalMedia that
     * is drawn as the add tile.
     */
    private List<LocalMedia> listPic = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("意见反馈");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_layout;
    }

    /**
     * Grid position of the chosen category, with -1 meaning none chosen. The position itself is
     * submitted, not the bean id: tapping the third cell sets type 2 and sends "2", although that
     * bean's id is "3".
     */
    private int type = -1;

    @Override
    protected void initData() {
        List<FeedBackBean> feedBackBeans = new ArrayList<>();
        // Builds nine beans with ids "1" to "9" and fixed labels. The ids are set, but both
        // drawing and submission use the item position instead.
        for (int i = 0; i < 9; i++) {
            FeedBackBean feedBackBean = new FeedBackBean();
            feedBackBean.setId(String.valueOf(i + 1));
            switch (i) {
                case 0:
                    feedBackBean.setDesc("弹幕问题");
                    break;
                case 1:
                    feedBackBean.setDesc("界面问题");
                    break;
                case 2:
                    feedBackBean.setDesc("Bug问题");
                    break;
                case 3:
                    feedBackBean.setDesc("提现问题");
                    break;
                case 4:
                    feedBackBean.setDesc("支付问题");
                    break;
                case 5:
                    feedBackBean.setDesc("登录问题");
                    break;
                case 6:
                    feedBackBean.setDesc("聊天问题");
                    break;
                case 7:
                    feedBackBean.setDesc("设置问题");
                    break;
                case 8:
                    feedBackBean.setDesc("其他");
                    break;
            }
            feedBackBeans.add(feedBackBean);
        }
        // Three columns, so the nine categories fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        RBaseAdapter adapter = new RBaseAdapter<FeedBackBean>(mContext, R.layout.item1_activity_feed_back_layout, feedBackBeans) {
            @Override
            protected int getViewType(FeedBackBean feedBackBean, int position) {
                return 0;
            }

            @Override
            protected void fillItem(RViewHolder holder, FeedBackBean feedBackBean, int position) {
                TextView tv = holder.getView(R.id.cb);
                tv.setText(feedBackBean.getDesc());
                // Selection is derived from type rather than stored on each item, so the
                // notifyDataSetChanged call in the click handler repaints both the old and the new
                // cell.
                tv.setSelected(type == position);
            }
        };
        adapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RViewHolder holder, View itemView, int position) {
                type = position;
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Seeds the placeholder so the empty grid shows a single add tile.
        listPic.add(new LocalMedia());
        baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_layout) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia data) {
                RoundedImageView riv = holder.getView(R.id.riv);
                ImageView ivDeletePic = holder.getView(R.id.ivDeletePic);
                // Positions from 3 up are hidden. With three picks listPic has four entries and
                // the placeholder sits at index 3, so the add tile disappears once the limit is
                // reached.
                if (holder.getLayoutPosition() >= 3) {
                    riv.setVisibility(View.GONE);
                    ivDeletePic.setVisibility(View.GONE);
                } else {
                    // A single entry can only be the placeholder, so the add icon is shown and the
                    // delete icon is hidden while keeping its space.
                    if (listPic.size() == 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        riv.setImageResource(R.mipmap.icon_add_pic);
                        riv.setVisibility(View.VISIBLE);
                    } else {
                        // The last index holds the placeholder; every earlier cell loads its image
                        // from the compressed path.
                        if (holder.getLayoutPosition() == listPic.size() - 1) {
                            ivDeletePic.setVisibility(View.INVISIBLE);
                            riv.setImageResource(R.mipmap.icon_add_pic);
                        } else {
                            ivDeletePic.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(data.getCompressPath()).into(riv);
                        }
                    }
                }

                ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Grid index i maps to listData index size-1-i because onActivityResult
                        // inserted the picks in reverse. Example: listData [A,B] gives a grid of
                        // [B,A,placeholder]; deleting grid 0 (B) removes listData index 2-1-0=1,
                        // which is B.
                        baseQuickAdapter.getData().remove(holder.getPosition());
                        listData.remove(listData.size() - 1 - holder.getPosition());
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // The picker opens only while there are fewer than three pictures (list size below 4) and
        // the tapped cell is the last one. Example: with two pictures the size is 3, so tapping
        // index 2 opens the picker and tapping index 0 does nothing.
        baseQuickAdapter.setOnItemClickListener((adapter12, view, position) -> {
            if (listPic.size() < 4) {
                if (position == listPic.size() - 1) {
                    // RxPermissions emits a single combined boolean, true only when every listed
                    // permission is granted.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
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
            }

        });
        recyclerView1.setAdapter(baseQuickAdapter);
        // Binds listPic as the grid's data after the adapter has been attached.
        baseQuickAdapter.setNewData(listPic);
    }

    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;

    @Override
    protected void setListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length, so "  abc " counts as 3.
                tvNum.setText(String.valueOf(etContent.getText().toString().trim().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order category, description, contact. The first failure shows
                // a toast and stops, and the image requirement is checked later in UpLoadImgs.
                if (type == -1) {
                    ToastUtils.showToast("问题类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showToast("问题描述不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("电话号/QQ/邮箱不能为空");
                    return;
                }
                UpLoadImgs();
            }
        });
    }

    /**
     * Rebuilt on every submit attempt from the grid's current pictures.
     */
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Image ids from the upload reply, forwarded as the "images" parameter of the feedback post.
     */
    private String imgids;

    private void UpLoadImgs() {
        // Clears files left over from an earlier attempt so they are not sent twice.
        if (files.size() > 0) {
            files.clear();
        }
        if (baseQuickAdapter != null) {
            // More than one entry means at least one real picture besides the placeholder.
            if (baseQuickAdapter.getData().size() > 1) {
                // drop the trailing "add picture" placeholder before collecting files
                switch (baseQuickAdapter.getData().size()) {
                    case 2:
                        baseQuickAdapter.getData().remove(1);
                        break;
                    case 3:
                        baseQuickAdapter.getData().remove(2);
                        break;
                    case 4:
                        baseQuickAdapter.getData().remove(3);
                        break;
                }
                // Only picked images remain at this point, and their compressed paths become the
                // upload files.
                for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                    files.add(new File(baseQuickAdapter.getData().get(i).getCompressPath()));
                }
                // Puts the trailing placeholder back so the grid keeps its add tile after
                // collection.
                baseQuickAdapter.getData().add(new LocalMedia());
            }
        }
        // With only the placeholder present nothing is collected, so a submission without
        // screenshots stops here.
        if (files.size() == 0) {
            ToastUtils.showToast("截图不能为空");
            return;
        }
        // Multipart post with every file under the repeated "img[]" field; tag(this) groups the
        // request under this activity.
        OkGo.<String>post("https://server.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean upImgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (upImgsBean != null) {
                            // The code string is parsed to an int, and only 200 moves on to the
                            // form submission.
                            switch (Integer.valueOf(upImgsBean.getCode())) {
                                case 200:
                                    imgids = upImgsBean.getImgid();
                                    submintData();
                                    break;
                            }
                        }
                    }
                });
    }

    private void submintData() {
        // The loading dialog covers only this second request and is hidden on both success and
        // error.
        showLoadingDialog();
        // Sends the category position, the trimmed contact, the trimmed description and the ids
        // returned by the upload.
        OkGo.<String>post("https://server.example/api/Index/feedBack")
                .tag(this)
                .params("type", String.valueOf(type))
                .params("contact", etPhone.getText().toString().trim())
                .params("descri", etContent.getText().toString().trim())
                .params("images", imgids)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        // The server message is shown for any code, but only 200 closes the
                        // screen.
                        ToastUtils.showToast(commonBean.getMsg());
                        if (200 == commonBean.getCode()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * maxSelectNum 3 matches the grid's three visible pictures. Passing listData preselects
     * earlier picks, so the result is the whole selection and onActivityResult rebuilds listPic
     * from scratch. PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult.
     */
    final void OpenPictrue() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .compress(true)
                .minimumCompressSize(100)
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, and a null result intent leaves the grid unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                if (listData != null && listData.size() > 0) {
                    listData.clear();
                }
                if (listPic != null && listPic.size() > 0) {
                    listPic.clear();
                }
                // Inserting each pick at index 0 reverses the order: [A,B,C] becomes [C,B,A], then
                // the placeholder is appended to give [C,B,A,placeholder]. The delete handler's
                // index formula depends on this reversal.
                listData = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < listData.size(); i++) {
                    listPic.add(0, listData.get(i));
                }
                listPic.add(listPic.size(), new LocalMedia());
                // Re-attaching the adapter and resetting its data forces the whole grid to redraw
                // with the new selection.
                recyclerView1.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setNewData(listPic);
                baseQuickAdapter.notifyDataSetChanged();
            }
        }
    }
}
