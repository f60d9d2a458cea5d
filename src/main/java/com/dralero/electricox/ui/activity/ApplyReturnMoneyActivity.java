/*
 * Builds the refund request screen: it shows the goods being refunded and the amount, lets the
 * user pick a reason, type a remark and attach up to three pictures, then submits the refund.
 * initData fills the goods list in one of two ways: from an order passed in the intent when the
 * type is "single", or by fetching the order's details otherwise. It also sets up the picture
 * grid, whose backing list keeps an empty add-picture entry last. On submit, any pictures are
 * uploaded first and the returned image ids are handed to requestData; with no pictures,
 * requestData is called directly.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.event.CloseTuiStatus;
import com.dralero.electricox.ui.dialog.ApplyReturnMoneyDialog;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

public class ApplyReturnMoneyActivity extends BaseActivity {
    /**
     * Reason code reported by ApplyReturnMoneyDialog and sent as refund_reason; it stays 0 until a
     * reason is picked.
     */
    private int refund_reason;
    private String order_num;
    /**
     * Intent extra "type". "single" means one goods line passed in as a bean; anything else,
     * including null, means the whole order is fetched by order_num.
     */
    private String type;
    /**
     * Last result from the picture selector. It is null until the first pick and is passed back as
     * the preselection when the selector reopens.
     */
    private List<LocalMedia> listData;
    /**
     * Backing list of the picture grid: the chosen pictures followed by one empty LocalMedia that
     * acts as the add-picture cell, so its size is the picture count plus 1.
     */
    private List<LocalMedia> listPic = new ArrayList<>();
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;
    private RxPermissions rxPermissions;
    /**
     * Order passed in the intent; used only in the single case.
     */
    private OrderDetailBean data;
    /**
     * Files sent by UpLoadImgs; cleared at the start of each upload so a second submit doesn't
     * send earlier files again.
     */
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Set only by a successful detail fetch in the whole-order case; requestData uses its order
     * number when present and otherwise the order_num extra.
     */
    private OrderDetailBean.DataBean beanData;
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_return_monry_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the picture grid's click listener has an instance to request permissions
        // with.
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("申请退款");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        this.type = intent.getStringExtra("type");//single 单个商品
        this.order_num = intent.getStringExtra("order_num");
        if ("single".equals(type)) {
            data = (OrderDetailBean) intent.getSerializableExtra("bean");
            // The single-case amount is quantity × unit price of the first goods line, multiplied
            // exactly with BigDecimal; for example, 2 × 19.90 gives 39.80.
            BigDecimal bigDecimal = new BigDecimal(data.getData().getGoods().get(0).getNum()).multiply(new BigDecimal(data.getData().getGoods().get(0).getPrice()), MathContext.UNLIMITED);
            tvMoney.setText(bigDecimal.toString());//计算总金额
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_detail_layout) {
                @Override
                protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean item) {
                    RoundedImageView imageView = helper.getView(R.id.riv);
                    Glide.with(mContext).load(item.getImage()).into(imageView);
                    helper.setText(R.id.tvDesc, item.getName());
                    helper.setText(R.id.tvSpece, "规格：" + item.getAttrs());
                    helper.setText(R.id.tvNum, "共" + item.getNum() + "件");
                    helper.setText(R.id.tvMoney, item.getPrice());
                }
            };
            recyclerView.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setNewData(data.getData().getGoods());
        } else {
            // Whole-order case: fetch the order to show the paid amount and the goods. Nothing is
            // displayed unless the response parses and its code is 200.
            PostRequest<String> request = OkGo.<String>post("https://api.shop.example/api/Order/orderDetail").tag(this).params("token", SpUtils.getToken()).params("order_num", order_num);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    hideLoadingDialog();
                    OrderDetailBean bean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                    if (bean == null) return;
                    if (200 == bean.getCode()) {
                        beanData = bean.getData();
                        // Here the amount is the server's pay_money, not a computed product.
                        tvMoney.setText(bean.getData().getPay_money());//总金额
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_detail_layout) {
                            @Override
                            protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean item) {
                                RoundedImageView imageView = helper.getView(R.id.riv);
                                Glide.with(mContext).load(item.getImage()).into(imageView);
                                helper.setText(R.id.tvDesc, item.getName());
                                helper.setText(R.id.tvSpece, "规格：" + item.getAttrs());
                                helper.setText(R.id.tvNum, "共" + item.getNum() + "件");
                                helper.setText(R.id.tvMoney, item.getPrice());
                            }
                        };
                        recyclerView.setAdapter(baseQuickAdapter);
                        baseQuickAdapter.setNewData(bean.getData().getGoods());
                    }
                }
            });
        }

        // Three-column picture grid, seeded with only the add-picture placeholder.
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        LocalMedia localMedia = new LocalMedia();
        listPic.add(localMedia);
        baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_layout) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMedia item) {
                RoundedImageView imageView = helper.getView(R.id.riv);
                ImageView ivDeletePic = helper.getView(R.id.ivDeletePic);
                // Only the first three cells show anything. The fourth is the placeholder left
                // after three pictures are chosen, so it is hidden and no more can be added.
                if (helper.getLayoutPosition() >= 3) {
                    imageView.setVisibility(View.GONE);
                    ivDeletePic.setVisibility(View.GONE);
                } else {
                    // With only the placeholder in the list, show the add icon and no delete
                    // button.
                    if (listPic.size() == 1) {
                        ivDeletePic.setVisibility(View.INVISIBLE);
                        imageView.setImageResource(R.mipmap.icon_scpz);
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        // The last cell is the placeholder. Earlier cells are pictures, loaded
                        // from the compressed path when there is one and from the real path
                        // otherwise.
                        if (helper.getLayoutPosition() == listPic.size() - 1) {
                            ivDeletePic.setVisibility(View.INVISIBLE);
                            imageView.setImageResource(R.mipmap.icon_scpz);
                        } else {
                            ivDeletePic.setVisibility(View.VISIBLE);
                            if (item.getCompressPath() != null) {
                                Glide.with(mContext).load(item.getCompressPath()).into(imageView);
                            } else {
                                Glide.with(mContext).load(item.getRealPath()).into(imageView);
                            }
                        }
                    }
                }
                ivDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the picture both from the grid's data and from the selector
                        // result, so the next selector launch won't preselect it.
                        baseQuickAdapter.getData().remove(helper.getPosition());
                        listData.remove(item);
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder cell opens the selector, and only while fewer than three
            // pictures are chosen (a size of 4 means three pictures plus the placeholder). The
            // storage and camera permissions must be granted first.
            if (listPic.size() < 4 && position == listPic.size() - 1) {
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
        });
        recyclerView1.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(listPic);
    }

    @Override
    protected void setListener() {
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reports a reason code and its text. The text is shown on tvRefuse,
                // which is what the submit check tests.
                ApplyReturnMoneyDialog dialog = new ApplyReturnMoneyDialog(mContext);
                dialog.setOnClickListener(new ApplyReturnMoneyDialog.OnClickListener() {
                    @Override
                    public void onClick(int value, String desc) {
                        refund_reason = value;
                        tvRefuse.setText(desc);
                    }
                });
                dialog.show();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason is required, judged only by the text shown on tvRefuse.
                if (TextUtils.isEmpty(tvRefuse.getText().toString().trim())) {
                    ToastUtils.showToast("退款原因不能为空");
                    return;
                }
                // More than one entry means at least one picture besides the placeholder. In that
                // case pictures are uploaded first, and requestData is called from the upload
                // callback with the returned ids.
                if (baseQuickAdapter.getData().size() > 1) {
                    UpLoadImgs();
                } else {
                    requestData("");
                }
            }
        });
    }

    /**
     * Submits the refund. img holds the uploaded image ids and is sent as refund_image only when
     * it is non-empty.
     */
    private void requestData(String img) {
        showLoadingDialog();

        PostRequest<String> request = OkGo.<String>post("https://api.shop.example/api/Order/refund")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("refund_reason", refund_reason)
                .params("refund_remark", etContent.getText().toString().trim());
        // "single" refunds one goods line by its id. Otherwise the whole order is refunded using
        // the order number from the fetched details, or the one that opened the screen without them.
        if ("single".equals(type)) {
            request.params("order_detail_id", data.getData().getGoods().get(0).getId());//该商品的id
            request.params("order_num", data.getData().getOrder_num());//订单号
        } else {//全部申请
            request.params("order_num", beanData != null ? beanData.getOrder_num() : order_num); // 订单号
        }
        if (!TextUtils.isEmpty(img)) {
            request.params("refund_image", img);//凭证
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (bean == null) return;
                ToastUtils.showToast(bean.getMsg());
                // The server message is shown either way. On code 200, a CloseTuiStatus event is
                // posted, the refund screen is opened and this screen closes.
                if (200 == bean.getCode()) {
                    EventBus.getDefault().post(new CloseTuiStatus());
                    toActivity(ReturnMoneyActivity.class);
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // A network failure only hides the dialog and shows a retry message; the form
                // stays as it was, so the user can submit again.
                ToastUtils.showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Uploads the chosen pictures in one request under img[], then submits the refund with the ids
     * the server returns. Called only when the grid holds more than the placeholder.
     */
    private void UpLoadImgs() {
        if (files.size() > 0) {
            files.clear();
        }
        // drop the trailing "add picture" placeholder before uploading
        List<LocalMedia> pics = new ArrayList<>(baseQuickAdapter.getData());
        // The placeholder is last, so the index removed is size − 1. For example, two pictures
        // give a size of 3, and index 2 is dropped.
        switch (pics.size()) {
            case 2:
                pics.remove(1);
                break;
            case 3:
                pics.remove(2);
                break;
            case 4:
                pics.remove(3);
                break;
        }
        // After the placeholder is removed, every remaining entry is a picture. The compressed
        // file is preferred when the selector produced one. This removal edits a copy, so
        // listPic and the grid's add cell are kept.
        for (int i = 0; i < pics.size(); i++) {
            if (pics.get(i).getCompressPath() != null) {
                files.add(new File(pics.get(i).getCompressPath()));
            }else{
                files.add(new File(pics.get(i).getRealPath()));
            }
        }
        OkGo.<String>post("https://api.shop.example/api/Index/upimgs").tag(this).addFileParams("img[]", files).execute(new StringCallback() {
            @Override

            public void onSuccess(Response<String> response) {
                UpImgsBean bean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                // The code is read as text and parsed to an int. An unparsed body or any other
                // code shows an upload-failure message, and no refund is submitted.
                if (bean != null && 200 == Integer.valueOf(bean.getCode())) {
                    String imgs = bean.getImgid();
                    requestData(imgs);
                } else {
                    ToastUtils.showToast("图片上传失败");
                }
            }
        });
    }


    /**
     * Images only, at most three. The previous selection is preselected, and the result comes back
     * under request code PictureConfig.CHOOSE_REQUEST.
     */
    final void OpenPictrue() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's result is handled; a result without data leaves the grid unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            if (listData != null && listData.size() > 0) {
                listData.clear();
            }
            if (listPic != null && listPic.size() > 0) {
                listPic.clear();
            }
            // Rebuilds listPic from the new selection instead of appending to it, because the
            // selector was opened with the previous selection preselected.
            listData = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < listData.size(); i++) {
                // Inserting each picture at index 0 reverses the order: picking A then B gives [B,
                // A, placeholder].
                listPic.add(0, listData.get(i));
            }
            // Puts the add-picture placeholder back as the last entry.
            listPic.add(listPic.size(), new LocalMedia());
            recyclerView1.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setNewData(listPic);
            baseQuickAdapter.notifyDataSetChanged();
        }
    }


}
