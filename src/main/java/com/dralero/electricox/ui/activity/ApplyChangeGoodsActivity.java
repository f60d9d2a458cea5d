/*
 * Shows a request-exchange screen for an order and submits it. initData fills the goods list from
 * a serialized OrderDetailBean when type is "single", or else fetches the order details by
 * order_num. It also builds a three-column photo grid whose list, listPic, ends with an empty
 * LocalMedia that serves as the add-photo tile. Tapping that tile asks for permissions and opens
 * the picker, and onActivityResult rebuilds listPic from the picks followed by that tile.
 * Submitting checks the reason and remark, uploads any photos, and passes the returned image id to
 * requestData; the address row posts a newly chosen address for the order.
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

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.dralero.electricox.event.CloseTuiStatus;
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.bean.UpImgsBean;
import com.dralero.electricox.ui.dialog.ApplyReturnMoneyDialog;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class ApplyChangeGoodsActivity extends BaseActivity {
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvDecrease)
    TextView tvDecrease;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    /**
     * Order number from the intent; it is sent as order_num by the non-single request, the detail
     * fetch and the address change.
     */
    private String order_num;
    /**
     * Intent extra "type"; "single" means the goods come from the passed bean, and any other value
     * (null included) means they are fetched.
     */
    private String type;
    private List<OrderDetailBean.DataBean.GoodsBean> goods;
    /**
     * Bean passed in the intent, set only in the "single" branch; requestData reads the first
     * goods line and the order number from it.
     */
    private OrderDetailBean data;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    private RxPermissions rxPermissions;
    /**
     * Last picker result; passed back to the picker as its selection, and kept in step with the
     * grid when a photo is deleted.
     */
    private List<LocalMedia> listData;
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> baseQuickAdapter;
    /**
     * Backing list of the photo grid: picks in reverse order, then one empty LocalMedia as the add
     * tile.
     */
    private List<LocalMedia> listPic = new ArrayList<>();
    /**
     * Files built from listPic for one upload; cleared at the start of each upload.
     */
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Index chosen in the reason dialog, sent as refund_reason; it stays 0 until a reason is
     * picked.
     */
    private int refund_reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_change_goods_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here and used only when the add tile is tapped.
        rxPermissions = new RxPermissions(this);
        setBackVisibily();
        setTitle("申请换货");

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        order_num = intent.getStringExtra("order_num");
        // In the single case the list is filled at once from the bean; in the other case it stays
        // empty until the fetch returns code 200.
        if ("single".equals(type)) {
            data = (OrderDetailBean) intent.getSerializableExtra("bean");
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_detail_layout) {
                @Override
                protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.GoodsBean item) {
                    RoundedImageView imageView = holder.getView(R.id.riv);
                    Glide.with(mContext).load(item.getImage()).into(imageView);
                    holder.setText(R.id.tvDesc, item.getName());
                    holder.setText(R.id.tvSpece, "规格：" + item.getAttrs());
                    holder.setText(R.id.tvNum, ("共" + item.getNum() + "件"));
                    holder.setText(R.id.tvMoney, item.getPrice());
                }
            };
            recyclerView.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setNewData(data.getData().getGoods());
        } else {

            // The goods adapter is attached only inside the success branch, so a failed parse or a
            // non-200 code leaves the list blank.
            OkGo.<String>post("https://shop.example/api/Order/orderDetail")
                    .tag(this)
                    .params("token", SpUtils.getToken())
                    .params("order_num", order_num)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            hideLoadingDialog();
                            OrderDetailBean bean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                            if (null != bean && 200 == bean.getCode()) {
                                goods = bean.getData().getGoods();
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_detail_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.GoodsBean item) {
                                        RoundedImageView imageView = holder.getView(R.id.riv);
                                        Glide.with(mContext).load(item.getImage()).into(imageView);
                                        holder.setText(R.id.tvDesc, item.getName());
                                        holder.setText(R.id.tvSpece, "规格：" + item.getAttrs());
                                        holder.setText(R.id.tvNum, ("共" + item.getNum() + "件"));
                                        holder.setText(R.id.tvMoney, item.getPrice());
                                    }
                                };
                                recyclerView.setAdapter(baseQuickAdapter);
                                baseQuickAdapter.setNewData(goods);
                            }
                        }
                    });

        }
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Start with the add tile alone, so the grid first shows one tile.
        listPic.add(new LocalMedia());
        baseQuickAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_add_picture_layout) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia item) {
                RoundedImageView imageView = holder.getView(R.id.riv);
                ImageView ivDelete = holder.getView(R.id.ivDeletePic);
                // Positions from 3 up are hidden, which caps the grid at three photos: with three
                // picks the list is [C, B, A, +], and the tile at position 3 disappears.
                if (holder.getLayoutPosition() >= 3) {
                    imageView.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                } else {
                    // Only the add tile is present, so it shows the add icon with no delete
                    // button.
                    if (listPic.size() == 1) {
                        ivDelete.setVisibility(View.INVISIBLE);
                        imageView.setImageResource(R.mipmap.icon_scpz);
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        // The last position holds the add tile; every earlier one is a photo,
                        // loaded from its compressed path.
                        if (holder.getLayoutPosition() == listPic.size() - 1) {
                            ivDelete.setVisibility(View.INVISIBLE);
                            imageView.setImageResource(R.mipmap.icon_scpz);
                        } else {
                            ivDelete.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(item.getCompressPath())
                                    .into(imageView);
                        }
                    }
                }
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The grid holds the picks in reverse order, so the matching index in
                        // listData is counted from its end.
                        int pos = holder.getPosition();
                        // Example: picks [A, B] are shown as [B, A, +]; deleting position 0
                        // removes B from the grid and index 2 - 1 - 0 = 1, also B, from listData.
                        baseQuickAdapter.getData().remove(pos);
                        listData.remove(listData.size() - 1 - pos);
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // A tap acts only on the last item, the add tile, and only while the list has fewer than 4
        // entries; with three photos nothing opens.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listPic.size() < 4) {
                if (position == listPic.size() - 1) {
                    // The picker opens only when all three permissions are granted; otherwise a
                    // toast is shown.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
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
        baseQuickAdapter.setNewData(listPic);

    }

    @Override
    protected void setListener() {
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog returns the reason's index and text: the index is sent, and the text
                // is shown and later checked for emptiness on submit.
                ApplyReturnMoneyDialog dialog = new ApplyReturnMoneyDialog(mContext);
                dialog.setOnClickListener(new ApplyReturnMoneyDialog.OnClickListener() {
                    @Override
                    public void onClick(int position, String reason) {
                        refund_reason = position;
                        tvRefuse.setText(reason);
                    }
                });
                dialog.show();
            }
        });
        cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddressListActivity.class);
                // Request code 2024 is matched in onActivityResult to read the chosen address.
                startActivityForResult(intent, 2024);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the reason and the remark must be non-blank before anything is sent.
                if (TextUtils.isEmpty(tvRefuse.getText().toString().trim())) {
                    ToastUtils.showToast("换货原因不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showToast("换货说明不能为空");
                    return;
                }
                // More than one entry means at least one photo besides the add tile, so the photos
                // are uploaded first; otherwise the exchange is posted with an empty image id.
                if (baseQuickAdapter.getData().size() > 1) {
                    UpLoadImgs();
                } else {
                    requestData("");
                }
            }
        });

    }

    /**
     * Uploads the chosen photos in one request and, on code 200, passes the returned image id to
     * requestData; any other result only shows a toast.
     */
    private void UpLoadImgs() {
        if (files.size() > 0) {
            files.clear();
        }
        // Each case removes the last entry, the placeholder, so it is not turned into a File. For
        // example, size 3 (two photos) drops index 2. The placeholder is added back once the files
        // are built.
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
        // The picker is not asked to compress, so a photo may have no compressed copy; its own
        // file is sent then, as ApplyReturnMoneyActivity does (new File(null) threw here).
        for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
            LocalMedia photo = baseQuickAdapter.getData().get(i);
            files.add(new File(photo.getCompressPath() != null ? photo.getCompressPath() : photo.getRealPath()));
        }
        // The add tile is restored before the upload starts, so the grid keeps it whether the
        // upload succeeds or fails.
        baseQuickAdapter.getData().add(new LocalMedia());
        OkGo.<String>post("https://shop.example/api/Index/upimgs")
                .tag(this)
                .addFileParams("img[]", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UpImgsBean imgsBean = JsonUtils.parseByGson(response.body(), UpImgsBean.class);
                        if (null != imgsBean && 200 == Integer.valueOf(imgsBean.getCode())) {
                            String imgid = imgsBean.getImgid();
                            requestData(imgid);
                        } else {
                            ToastUtils.showToast("图片上传失败");
                        }
                    }
                });
    }

    /**
     * Opens the gallery limited to images, at most three, with listData preselected; the picks
     * come back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    final void OpenPictrue() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .maxSelectNum(3)//最大图片选择数量 int
                .selectionMedia(listData)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Posts the exchange to the refund endpoint, as ApplyReturnMoneyActivity posts a refund: the
     * reason number, the remark, the goods line for "single" and the order number, and the image
     * ids when photos were sent. On code 200 the after-sales list opens and the service type
     * screen is told to close.
     */
    private void requestData(String img_id) {
        // The dialog is hidden in both onSuccess and onError.
        showLoadingDialog();
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Order/refund")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("refund_reason", refund_reason)
                .params("refund_remark", etContent.getText().toString().trim());
        if ("single".equals(type)) {
            // Only the first goods line of the bean is sent as order_detail_id.
            request.params("order_detail_id", data.getData().getGoods().get(0).getId());
            request.params("order_num", data.getData().getOrder_num());
        } else {
            request.params("order_num", order_num);
        }
        // An empty id, as passed when no photos were chosen, leaves refund_image out.
        if (!TextUtils.isEmpty(img_id)) {
            request.params("refund_image", img_id);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                // An unparsable body ends here with no message.
                if (bean == null) return;
                ToastUtils.showToast(bean.getMsg());
                if (200 == bean.getCode()) {
                    // The close event is posted before the after-sales list opens and this screen
                    // finishes.
                    EventBus.getDefault().post(new CloseTuiStatus());
                    toActivity(ReturnMoneyActivity.class);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST is the picker result and 2024 the address list result.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A null intent, as on a cancelled pick, leaves the grid as it was.
                if (data != null) {
                    if (null != listData && listData.size() > 0) {
                        listData.clear();
                    }
                    if (listPic != null && listPic.size() > 0) {
                        listPic.clear();
                    }
                    listData = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < listData.size(); i++) {
                        // Inserting at index 0 reverses the picks: [A, B, C] becomes [C, B, A],
                        // which is the order the delete handler relies on.
                        listPic.add(0, listData.get(i));
                    }
                    // The add tile goes back at the end so the grid can offer more picks.
                    listPic.add(listPic.size(), new LocalMedia());
                    recyclerView1.setAdapter(baseQuickAdapter);
                    baseQuickAdapter.setNewData(listPic);
                    baseQuickAdapter.notifyDataSetChanged();
                }
                break;
            case 2024:
                // A null result, as when the list is left without a choice, keeps the current
                // address.
                if (data == null) {
                    break;
                }
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String add_id = data.getStringExtra("add_id");
                String area = data.getStringExtra("area");
                String name = data.getStringExtra("name");
                String tel = data.getStringExtra("tel");
                String address = data.getStringExtra("address");
                // The rows are updated before the server replies and are not reverted on failure;
                // only the server's message is toasted.
                tvName.setText(name);
                tvPhone.setText(tel);
                tvAddress.setText("地址" + province + city + area + address);
                //更换地址
                OkGo.<String>post("https://shop.example/api/Order/changeAddress")
                        .tag(this)
                        .params("token", SpUtils.getToken())
                        .params("order_num", order_num)
                        .params("add_id", add_id)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                                if(null!=commonBean){
                                    ToastUtils.showToast(commonBean.getMsg());
                                }
                            }
                        });
                break;
        }
    }
}
