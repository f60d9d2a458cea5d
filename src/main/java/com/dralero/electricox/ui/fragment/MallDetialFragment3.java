/*
 * Shows a shop's second-level categories as a four-column grid of image and title, and offers a
 * search box for the shop's goods. initData wraps the grid container in a load-state service,
 * builds the adapter and fetches the categories; the response decides whether the grid, an empty
 * view or an error view is shown, and a reload fetches again. Tapping a category opens a goods
 * list activity with the tapped id and all loaded categories as JSON, with the tapped one first.
 * Submitting the search field opens a name-search activity, and the shop id from the arguments
 * goes with every request and intent.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.CateListBean;
import com.dralero.electricox.bean.ShopSecondRateBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.activity.SearchGoodsListFromShopActivity2;
import com.dralero.electricox.ui.activity.SearchGoodsListFromShopSearchNameActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallDetialFragment3 extends BaseFragment {

    
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.recycleview1)
    RecyclerView recycleview1;
    @BindView(R.id.recycleview2)
    RecyclerView recycleview2;
    /**
     * Read from the fragment arguments in onCreate; it stays null when no arguments were given.
     */
    private String shop_id;

    private BaseQuickAdapter rateAdapter;
    private int targetPosition;
    private int clickPosition = 0;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.ll_fragment_mall_detail_ratecontent)
    LinearLayout llFragmentMallDetailRatecontent;
    /**
     * Lets the category container be swapped for the empty or error view. It is created in
     * initData and used by every response path of loadShopScondCate.
     */
    private LoadService loadService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_detial_3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments()!=null){
            shop_id = getArguments().getString("shop_id");
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        // Tapping the empty or error view calls onReload, which empties the grid before fetching
        // again so old categories are not left showing.
        loadService = LoadSir.getDefault().register(llFragmentMallDetailRatecontent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                rateAdapter.setNewData(new ArrayList<>());
                loadShopScondCate();
            }
        });
        rateAdapter = new BaseQuickAdapter<ShopSecondRateBean.DataBean, BaseViewHolder>(R.layout.item_fm_tab32) {
            @Override
            protected void convert(BaseViewHolder helper, ShopSecondRateBean.DataBean bean) {
                RoundedImageView riv = helper.getView(R.id.riv);
                // Image loading is skipped when the image value is empty; a missing title falls
                // back to an empty string.
                if (EmptyUtils.isNotEmpty(bean.getImage())){
                    Glide.with(mContext).load(bean.getImage()).into(riv);
                }
                helper.setText(R.id.tv2, StringUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
            }
        };

        // Four categories per row.
        recycleview2.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycleview2.setAdapter(rateAdapter);
        loadShopScondCate();

    }

    @Override
    protected void setListener() {
       
        // The click listener is attached only if initData has already built the adapter; otherwise
        // category taps do nothing.
        if (null != rateAdapter) {
            rateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on an item whose id EmptyUtils treats as empty does nothing.
                    ShopSecondRateBean.DataBean bean = (ShopSecondRateBean.DataBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(bean.getId())) {
                        // Copies every loaded category into CateListBean child beans (title, image
                        // as path, id), which is the shape the goods list page receives as JSON.
                        List<CateListBean.DataBean.ChildBean> data = new ArrayList<>();
                        for (int i = 0; i < rateAdapter.getData().size(); i++) {
                            CateListBean.DataBean.ChildBean childBean = new CateListBean.DataBean.ChildBean();
                            ShopSecondRateBean.DataBean datum = (ShopSecondRateBean.DataBean) rateAdapter.getData().get(i);
                            childBean.setTitle(datum.getTitle());
                            childBean.setPath(datum.getImage());
                            childBean.setId(datum.getId());
                            data.add(childBean);
                        }
                        // Finds the tapped category by title. The loop does not stop at a match,
                        // so with duplicate titles the last one wins, and with no match index 0 is
                        // used.
                        int selectPosition = 0;
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(bean.getTitle(), data.get(i).getTitle())) {
                                selectPosition = i;
                            }
                        }
                        // Moves the tapped category to the front of a copy and keeps the rest in
                        // order: with categories A, B, C and C tapped, the list becomes C, A, B.
                        List<CateListBean.DataBean.ChildBean> testList = new ArrayList<>(data);
                        CateListBean.DataBean.ChildBean test = null;
                        try {
                            test = testList.get(selectPosition);
                            testList.remove(selectPosition);
                            testList.add(0, test);
                        } catch (Exception e) {
                            LogUtils.e("=================" + e);
                        }
                        // The reordered list goes to the next page as a JSON string, together with
                        // the tapped id.
                        String secondCate = new Gson().toJson(testList);
                        jumpToMailGoodsListPage(bean.getId(), secondCate);
                    }
                }
            });
        }
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH. The event is consumed only for
                // that action; other actions return false, so the default editor handling still
                // runs.
                if (actionId == 3) {
                    // 先隐藏键盘
                    ((InputMethodManager) etContent.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().
                                            getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is trimmed, so whitespace-only input counts as empty and shows a
                    // toast instead of opening the search.
                    if (TextUtils.isEmpty(etContent.getText().toString().trim())){
                        ToastUtils.showToast("搜索内容不能为空");
                    }else {
                        Intent intent = new Intent(mContext, SearchGoodsListFromShopSearchNameActivity.class);
                        intent.putExtra(ConstantHttp.SHOP_ID, shop_id);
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
     * The category id is passed as a string under second_cid, together with the shop id and the
     * reordered category JSON.
     */
    private void jumpToMailGoodsListPage(int id, String secondCate) {
        Intent intent = new Intent(mContext, SearchGoodsListFromShopActivity2.class);
        intent.putExtra("second_cid", String.valueOf(id));
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("secondcate", secondCate);
        startActivity(intent);

    }

    //获取二级分类
    public void loadShopScondCate() {
        // Sends the shop id and the saved token. The loading dialog shown here is hidden in each
        // result callback and again in onFinish.
        showLoadingDialog();
        Map<String, String> parmsMap = new HashMap<>();
        parmsMap.put(ConstantHttp.SHOP_ID, shop_id);
        parmsMap.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<ShopSecondRateBean>post("https://mall-api.example/api/Goods/shopSecondCate")
                .tag(this)
                .params(parmsMap)
                .execute(new JsonCallBack<ShopSecondRateBean>(ShopSecondRateBean.class) {
                    @Override
                    public void onSuccess(Response<ShopSecondRateBean> response) {
                        hideLoadingDialog();
                        // The grid is shown only for a non-null body with code 200 and at least
                        // one category. A non-200 code and an empty list both show the empty view,
                        // not the error view.
                        if (null != response && null != response.body() && response.body().getCode() == 200) {
                            if (null != response.body().getData() && response.body().getData().size() > 0) {
                                loadService.showSuccess();
                                if (null != rateAdapter)
                                    rateAdapter.setNewData(response.body().getData());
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
                        // Network or parse failures show the error view, and tapping it triggers
                        // onReload.
                        loadService.showCallback(ErrorCallback.class);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }
}
