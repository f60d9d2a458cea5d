/*
 * Shows one shop's details. It reads a shop id from the launching intent, posts it with the saved
 * token to a shop-detail endpoint, and fills text labels, a licence image and a three-column
 * picture grid from the reply. onCreate stores the id, initData shows a default review label and
 * starts the request only for a non-empty id, and a successful reply passes its info object to
 * setDataForLayout. That method builds a fresh grid adapter on each call before setting every
 * field.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationShopDetailBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class OperationShopDetailActivity extends BaseActivity {

    /**
     * Filled in from the matching ids by OperationShopDetailActivity_ViewBinding; they are null
     * before binding and again after unbind.
     */
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv_shop_detail_nickname)
    TextView tvShopDetailNickname;
    @BindView(R.id.tv_shop_detail_shoptype)
    TextView tvShopDetailShoptype;
    @BindView(R.id.tv_shop_detail_shopperson)
    TextView tvShopDetailShopperson;
    @BindView(R.id.tv_shop_detail_shopphone)
    TextView tvShopDetailShopphone;
    @BindView(R.id.tv_shop_detail_shopaddress)
    TextView tvShopDetailShopaddress;
    @BindView(R.id.iv_shop_detail_slince)
    ImageView ivShopDetailSlince;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_shop_detail_desc)
    TextView etShopDetailDesc;
    @BindView(R.id.tv_shop_detail_state)
    TextView tvShopDetailState;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view4)
    View view4;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_shop_detail;
    }

    @Override
    protected void setListener() {

    }

    /**
     * Taken from the intent in onCreate; stays null when the extra is absent, in which case no
     * request is sent.
     */
    private String shopId;
    /**
     * Replaced by initRecylerView on every setDataForLayout call, so pictures from an earlier
     * reply are not added to again.
     */
    private BaseQuickAdapter imageAdapter;

    @Override
    protected void initData() {

        // Default label shown until a reply arrives; it also remains when no id is given or the
        // reply is not code 200.
        tvShopDetailState.setText(Html.fromHtml("<font color=#333333>审核状态:</font><font color=#FD7903>未审核</font>"));
        if (StringUtils.isNotEmpty(shopId)) {
            loadShopDetail();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate so it is already set for anything the base class
        // triggers from there, including initData, which checks it.
        if (getIntent() != null) {
            shopId = getIntent().getStringExtra(ConstantHttp.SHOP_ID);
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("门店信息");
    }


    private void setDataForLayout(OperationShopDetailBean.DataBean.InfoBean info) {
        initRecylerView();

        // Maps the review flag to a label: 0 gives not reviewed, 1 approved, 2 failed, each value
        // in orange #FD7903 after a dark grey #333333 prefix; any other flag, or one that fails
        // the EmptyUtils check, shows only the bare prefix.
        if (EmptyUtils.isNotEmpty(info)) {
            // 0未审核  1审核通过      2审核失败
            if (EmptyUtils.isNotEmpty(info.getFlag())) {
                switch (info.getFlag()) {
                    case 0:
                        tvShopDetailState.setText(Html.fromHtml("<font color=#333333>审核状态:</font><font color=#FD7903>未审核</font>"));
                        break;
                    case 1:
                        tvShopDetailState.setText(Html.fromHtml("<font color=#333333>审核状态:</font><font color=#FD7903>审核通过</font>"));
                        break;
                    case 2:
                        tvShopDetailState.setText(Html.fromHtml("<font color=#333333>审核状态:</font><font color=#FD7903>审核失败</font>"));
                        break;

                    default:
                        tvShopDetailState.setText("审核状态:");
                        break;
                }
            }else{
                tvShopDetailState.setText("审核状态:");
            }
            // Null or empty values become empty text, so a missing field never shows as the word
            // null.
            tvShopDetailNickname.setText(StringUtils.isEmpty(info.getShop_name()) ? "" : info.getShop_name());
            tvShopDetailShoptype.setText(StringUtils.isEmpty(info.getShop_type()) ? "" : info.getShop_type());
            tvShopDetailShopperson.setText(StringUtils.isEmpty(info.getUser_name()) ? "" : info.getUser_name());
            tvShopDetailShopphone.setText(StringUtils.isEmpty(info.getUser_phone()) ? "" : info.getUser_phone());
            tvShopDetailShopaddress.setText(StringUtils.isEmpty(info.getAddress()) ? "" : info.getAddress());

            etShopDetailDesc.setText(StringUtils.isEmpty(info.getShop_desc()) ? "" : info.getShop_desc());

            // The licence image is loaded only for a non-empty URL; otherwise the image view keeps
            // what the layout gives it.
            if (StringUtils.isNotEmpty(info.getLicense())) {
                //营业执照
                Glide.with(this).load(info.getLicense()).into(ivShopDetailSlince);
            }

            // Pictures are added only when the list has at least one entry; with an empty or null
            // list the grid stays empty.
            if (imageAdapter != null && info.getShop_pics_list() != null && info.getShop_pics_list().size() > 0) {
                imageAdapter.addData(info.getShop_pics_list());
            }

        }
    }

    private void initRecylerView() {
        // Nested scrolling is switched off for the grid, and the three-column GridLayoutManager
        // places pictures left to right, three per row.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseQuickAdapter<OperationShopDetailBean.DataBean.InfoBean.ShopPicsListBean, BaseViewHolder>(R.layout.item_picture_shopdetail_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OperationShopDetailBean.DataBean.InfoBean.ShopPicsListBean item) {
                RoundedImageView riv = (RoundedImageView) helper.getView(R.id.riv);
                // Items without a path are skipped, so no load is started for them.
                if (item != null && StringUtils.isNotEmpty(item.getPath())) {
                    Glide.with(mContext).load(item.getPath()).into(riv);
                }
            }
        };
        recyclerView.setAdapter(imageAdapter);
    }


    public void loadShopDetail() {
        // Posts the token and shop id as form parameters; the request is tagged with this activity
        // so it can be cancelled by that tag.
        PostRequest request = OkGo.<OperationShopDetailBean>post("https://shop-server.example/admin.php/api/Operators/get_shop_detail")
                .tag(this)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .params(ConstantHttp.SHOP_ID, shopId);
        request.execute(new JsonCallBack<OperationShopDetailBean>(OperationShopDetailBean.class) {
            @Override
            public void onSuccess(Response<OperationShopDetailBean> response) {
                // Only a reply with code 200 and non-null data and info reaches the layout; any
                // other reply leaves the screen in its initial state.
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData() != null && response.body().getData().getInfo() != null) {
                        //门店
                        LogUtils.e("门店信息");
                        setDataForLayout(response.body().getData().getInfo());
                    }
                }
            }
        });
    }
}
