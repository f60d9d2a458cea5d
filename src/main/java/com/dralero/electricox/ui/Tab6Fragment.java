/*
 * Shows a shop's second-level categories as a four-column image grid loaded from a remote
 * endpoint, and offers a search box above it. initData registers a LoadSir load service over the
 * category container, builds the grid adapter and starts loadShopScondCate. The request callbacks
 * then switch that container between the success, empty and error views. Category taps and
 * searches, from either the search button or the keyboard's search action, open other activities
 * and pass the value from SpUtils.getUID() as the shop id.
 */
package com.dralero.electricox.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.ShopSecondRateBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.activity.SearchGoodsListFromShopActivity;
import com.dralero.electricox.ui.activity.SearchGoodsListFromShopSearchNameActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class  Tab6Fragment extends BaseFragment implements  View.OnClickListener {

    public static Tab6Fragment newInstance() {
        Tab6Fragment contentFragment = new Tab6Fragment();
        return contentFragment;
    }


    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.recycleview1)
    RecyclerView recycleview1;
    @BindView(R.id.recycleview2)
    RecyclerView recycleview2;
    @BindView(R.id.ll_fragment_mall_detail_ratecontent)
    LinearLayout llFragmentMallDetailRatecontent;

    /**
     * Adapter for recycleview2. It is created in initData and stays null until then, which is why
     * setListener and onSuccess check it for null.
     */
    private BaseQuickAdapter rateAdapter;

    /**
     * Wraps llFragmentMallDetailRatecontent so the outcome of the category request can replace the
     * grid with an empty or error view.
     */
    private LoadService loadService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab6;
    }

    @Override
    protected void initData() {
        // The reload listener runs when the user taps the error or empty view: it clears the grid
        // and fetches the categories again.
        loadService = LoadSir.getDefault().register(llFragmentMallDetailRatecontent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The old categories are cleared first so they are not shown while the new request
                // is running.
                rateAdapter.setNewData(new ArrayList<ShopSecondRateBean.DataBean>());
                loadShopScondCate();
            }
        });
        rateAdapter = new BaseQuickAdapter<ShopSecondRateBean.DataBean, BaseViewHolder>(R.layout.item_fm_tab32) {

            @Override
            protected void convert(BaseViewHolder holder, ShopSecondRateBean.DataBean dataBean) {
                // The image loads only for a non-empty URL. The title falls back to an empty
                // string, so a null title never reaches setText.
                RoundedImageView view = (RoundedImageView) holder.getView(R.id.riv);

                if (EmptyUtils.isNotEmpty(dataBean.getImage())) {
                    Glide.with(mContext).load(dataBean.getImage()).into(view);
                }
                holder.setText(R.id.tv2, StringUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle());
            }
        };
        // The grid has four columns, so nine categories fill rows of 4, 4 and 1.
        recycleview2.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycleview2.setAdapter(rateAdapter);

        loadShopScondCate();
    }

    @Override
    protected void setListener() {
        tvSearch.setOnClickListener(this);
        // The item click listener is attached only if initData has already created the adapter;
        // otherwise category taps do nothing.
        if (null != rateAdapter) {
            rateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's current data list, so after a reload it
                    // refers to the newest categories.
                    ShopSecondRateBean.DataBean dataBean = (ShopSecondRateBean.DataBean) adapter.getData().get(position);
                    jumpToMailGoodsListPage(dataBean.getId());
                }
            });
        }
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed by returning true. Other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Whitespace-only input counts as empty: "  " trims to "" and shows the toast
                    // instead of starting the search.
                    if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                        ToastUtils.showToast("搜索内容不能为空");
                    } else {
                        Intent intent = new Intent(mContext, SearchGoodsListFromShopSearchNameActivity.class);
                        // The uid stored in SpUtils is sent as the shop id, the same value used by
                        // the category request.
                        intent.putExtra(ConstantHttp.SHOP_ID, SpUtils.getUID());
                        intent.putExtra(ConstantHttp.SEARCH_NAME, etContent.getText().toString().trim());
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 跳转到商品列表
     */
    private void jumpToMailGoodsListPage(int secondCateId) {
        // The category id is sent as a string under the literal keys "second_cid" and "shop_id".
        // The search paths use ConstantHttp keys instead.
        Intent intent = new Intent(mContext, SearchGoodsListFromShopActivity.class);
        intent.putExtra("second_cid", String.valueOf(secondCateId));
        intent.putExtra("shop_id", SpUtils.getUID());
        startActivity(intent);
    }

    /**
     * 获取店铺二级分类
     */
    public void loadShopScondCate() {
        // The uid and token are posted as form parameters. tag(this) ties the request to this
        // fragment so it can be cancelled by tag.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put(ConstantHttp.SHOP_ID, SpUtils.getUID());
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<ShopSecondRateBean>post("https://shop-api.example/api/Goods/shopSecondCate").tag(this).params(map).execute(new JsonCallBack<ShopSecondRateBean>(ShopSecondRateBean.class) {
            @Override
            public void onSuccess(Response<ShopSecondRateBean> response) {
                hideLoadingDialog();
                // The grid appears only for code 200 with a non-empty data list. A null response
                // or body, any other code, or an empty or null list all show the empty view.
                if (response != null && null != response.body() && response.body().getCode() == 200) {
                    if (null != response.body().getData() && response.body().getData().size() > 0) {
                        loadService.showSuccess();
                        if (null != rateAdapter) {
                            // setNewData replaces the whole list with the response data rather
                            // than appending to it.
                            rateAdapter.setNewData(response.body().getData());
                        }
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<ShopSecondRateBean> response) {
                super.onError(response);
                hideLoadingDialog();
                // The error view is shown here, and tapping it triggers the reload listener
                // registered in initData.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish hides the loading dialog once more, so the dialog is closed even if
                // neither onSuccess nor onError reached their own hide call.
                hideLoadingDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only tvSearch is handled. Clicks from any other view id fall through and do nothing.
        switch (v.getId()){

            case R.id.tvSearch:
                // This uses the same trimmed-text check, extras and target activity as the
                // keyboard search action, but without hiding the keyboard.
                if(EmptyUtils.isNotEmpty(etContent.getText().toString().trim())){
                    Intent intent = new Intent(mContext, SearchGoodsListFromShopSearchNameActivity.class);
                    intent.putExtra(ConstantHttp.SHOP_ID, SpUtils.getUID());
                    intent.putExtra(ConstantHttp.SEARCH_NAME, etContent.getText().toString().trim());
                    startActivity(intent);
                }else {
                    ToastUtils.showToast("搜索内容不能为空");
                }
                break;
        }
    }
}
