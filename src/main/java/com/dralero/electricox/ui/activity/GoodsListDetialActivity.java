/*
 * Shows one product's detail page and the actions a shopper can take on it. Each onResume sends
 * four independent OkGo POSTs: product detail, default address, SKU and price, and, 500 ms later
 * through the handler, the first page of reviews. Each success callback writes straight into the
 * bound views and into shared fields. The detail response fills data, hide, is_forbid and shop_id,
 * and the SKU response fills dialogData, sku, SkuId and Num. Click handlers read these fields to
 * gate actions by user type, to open the spec dialog for the cart or checkout, and to share,
 * toggle the favourite or open a chat. Because the responses can arrive in any order, price
 * masking is recomputed in several callbacks.
 */
package com.dralero.electricox.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.bean.CheckOrderBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.DefaultAddressBean;
import com.dralero.electricox.bean.GoodDetailBean;
import com.dralero.electricox.bean.GoodJudgeListBean;
import com.dralero.electricox.bean.GoodsSpeceBean;
import com.dralero.electricox.bean.JsonBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.db.RongUser;
import com.dralero.electricox.ui.dialog.GoodsSpeceDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.ui.dialog.SweetTipsDialog;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GetJsonDataUtil;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ShareUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 商品详情
 */
public class GoodsListDetialActivity extends BaseActivity {
    /**
     * Product id taken from the launching intent's "good_id" extra. It is sent with the detail,
     * SKU, review, favourite and cart-adjacent requests, and it is also put into share links and
     * comment-list intents.
     */
    private String good_id;
    /**
     * Detail payload from the goodDetail response. It stays null until a code-200 response
     * arrives, so sharing, checkout, the spec dialog and chat all check it for null before reading
     * it.
     */
    private GoodDetailBean.DataBean data;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tv_fragment_goods_suggest_retailprice)
    TextView tvFragmentGoodsSuggestRetailprice;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.recyclerViewTitle)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.web_content)
    WebView web_content;
    private String mobile;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.LLComment)
    LinearLayout LLComment;
    /**
     * Overlay that disableTouch makes visible and sets to consume every touch during the second
     * before the page closes.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;//联系客服
    @BindView(R.id.tvShopCar)
    TextView tvShopCar;//购物车
    @BindView(R.id.tvJoinShopCar)
    TextView tvJoinShopCar;//加入购物车
    @BindView(R.id.tv_activity_detail_morecomment)
    TextView tvActivityDetailMorecomment;
    @BindView(R.id.tvType)
    TextView tvType;
    /**
     * Favourite checkbox. Its checked state, label and colour are always set from isCollectGoods
     * in code, not left to the user's tap.
     */
    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    /**
     * Description section. The third title tab scrolls the page to this view's top.
     */
    @BindView(R.id.cl3)
    ConstraintLayout cl3;

    /**
     * Spec picker created lazily on the first showSpaceDialog call, using the dialogData present
     * at that moment. It is then reused, and it is not rebuilt when loadGoodsPrice later replaces
     * dialogData.
     */
    private GoodsSpeceDialog speceDialog;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    @BindView(R.id.tvMallName)
    TextView tvMallName;
    @BindView(R.id.tvFouce)
    TextView tvFouce;
    @BindView(R.id.tvShop)
    TextView tvShop;
    @BindView(R.id.tvBuy)
    TextView tvBuy;

    /**
     * Three parallel lists filled by initJsonData on a worker thread. Index i in options2Items and
     * options3Items belongs to province i in options1Items. Index c inside those lists belongs to
     * city c of that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Quantity kept as a string. loadGoodsPrice resets it to "1" and each spec-dialog selection
     * overwrites it. The cart request and the checkout total both read it.
     */
    private String Num;
    /**
     * SKU id chosen in one of two ways: matching the default attr_ids in loadGoodsPrice, or taken
     * from the spec dialog's selection.
     */
    private String SkuId;
    /**
     * The review request sends page and pagenum. page stays 1 in this class, and only the first
     * two returned reviews are shown on this page.
     */
    int page = 1;
    final int pagenum = 10;
    /**
     * Flag from the detail response. "1" makes add-to-cart show SweetTipsDialog instead of the
     * spec dialog, and it masks the matched SKU price in loadGoodsPrice.
     */
    private String is_forbid;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.LLTitle)
    LinearLayout LLTitle;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivRightShare)
    ImageView ivRightShare;//分享

    /**
     * Local favourite state. It is set from is_collect on each detail load and flipped after each
     * successful collectGood call.
     */
    private boolean isCollectGoods = false;
    /**
     * Base page for share links. showShareDialog appends the product id as the "id" parameter
     * through AppUtil.getAppendUrl.
     */
    private String shareUrl = "http://shop.example/h5/#/pages/index/index";
    private List<String> selectRuleIds = new ArrayList<>();
    StringBuffer stringBufferName = new StringBuffer();
    StringBuffer stringBufferId = new StringBuffer();
    private List<String> selectRuleNames = new ArrayList<>();
    private String attrids;
    /**
     * Handler created while the activity is constructed, so its messages run on the main thread.
     * Only what == 1 does anything: it loads the review list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loadGoodsListJudgeListData();
            }
        }
    };
    /**
     * True when the detail marks the price as hidden. While it is true, add-to-cart and buy stop
     * at the permission toast. The detail, SKU and dialog-selection callbacks all set it, and
     * whichever runs last decides the value.
     */
    private boolean hide = false;
    /**
     * Shop id from the detail response. It is the chat target and the extra passed to the shop
     * page. jumpToMessagePage does nothing while it is empty.
     */
    private String shop_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The extra is read before super.onCreate, so good_id is already set while the base
        // class's onCreate runs.
        if (getIntent() != null) {
            good_id = getIntent().getStringExtra("good_id");
        }
        super.onCreate(savedInstanceState);

        AppManager.getAppManager().addActivity(this);


        setBackVisibily();

        // Tab labels in the order the tab click switch expects: 0 scrolls to the top, 1 to the
        // reviews and 2 to the description.
        List<String> strings = new ArrayList<>();
        strings.add("商品");
        strings.add("评价");
        strings.add("详情");
        initView(strings);
        // Province data is parsed off the main thread. The worker assigns options1Items and
        // appends to the other two lists from that thread.
        initCityData();
        nestScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is the bottom edge of the title bar: its top plus its measured
                // height. For example, with top 0 and height 150, any scrollY of 150 or more shows
                // a fully white bar.
                if (scrollY >= (LLTitle.getTop() + LLTitle.getMeasuredHeight())) {
                    //滑到标题时
                    LLTitle.setVisibility(View.VISIBLE);
                    LLTitle.setBackgroundResource(R.color.white);
                } else if (scrollY > 0) {
                    // Below the threshold, alpha grows in proportion to scrollY. With a threshold
                    // of 150 and scrollY 75, alpha is 75/150*255 = 127.5, truncated to 127. The
                    // float multiply keeps the division from collapsing to 0 as integer division
                    // would.
                    int alpha = (int) ((float) scrollY * 1.0f / (LLTitle.getTop() + LLTitle.getMeasuredHeight()) * 255);
                    int color = Color.argb(alpha, 255, 255, 255);
                    LLTitle.setBackgroundColor(color);
                } else {
                    // At scrollY 0 the bar is hidden entirely rather than drawn transparent.
                    LLTitle.setVisibility(View.GONE);
                }


            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog is dismissed by the detail or the review success callback, whichever
        // finishes first.
        showLoadingDialog();
        // Everything is reloaded on every resume, so returning from the address list, the cart or
        // authentication refreshes the page. The requests run with no ordering between them.
        LoadGoodsListDetailData();
        loadDefaultAddress();
        loadGoodsPrice();
        Message message = new Message();
        message.what = 1;
        // The review request is posted 500 ms after the other three rather than in the same burst.
        handler.sendMessageDelayed(message, 500);


    }

    /**
     * Posts only the token. On code 200 it shows province, city, area and street joined with no
     * separators. Any other code, or a response that fails to parse, leaves the label as it was.
     */
    private void loadDefaultAddress() {
        OkGo.<String>post("https://shop.example/api/Address/defaultAddress").tag(this)
                .params("token", SpUtils.getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultAddressBean bean = JsonUtils.parseByGson(response.body(), DefaultAddressBean.class);
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        tvAddress.setText(bean.getData().getProvince() + bean.getData().getCity() + bean.getData().getArea() + bean.getData().getAddress());
                    }
                }

            }
        });
    }

    private void initCityData() {
        //子线程中解析省市区数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        }).start();
    }

    /**
     * Reads province.json from assets and converts it into the three picker levels. For example, a
     * province with two cities, where the second city has no areas, yields a city list [c1, c2]
     * and area lists [[areas of c1], [""]].
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(mContext, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The empty-string placeholder gives every city exactly one area entry or
                    // more, so a three-level picker always has something to show at the third
                    // level.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Parses the text as an org.json array and maps each element to JsonBean with Gson. Any
     * exception is printed and the entries parsed so far are returned, so empty or malformed input
     * yields an empty or partial list rather than null.
     */
    private ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    /**
     * Configures the description WebView (JavaScript, wide viewport, overview mode, single-column
     * layout, zoom, largest text) and builds the horizontal tab strip. Both must be set up before
     * any response loads HTML or scrolls to a section.
     */
    private void initView(List<String> strings) {
        WebSettings settings = web_content.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        web_content.setWebViewClient(new MyWebViewClient());
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        layout.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewTitle.setLayoutManager(layout);
        RBaseAdapter titleAdapter = new RBaseAdapter<String>(mContext, R.layout.item_title_layout, strings) {

            @Override
            protected void fillItem(RViewHolder holder, String bean, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                View line = holder.getView(R.id.line);
                tvName.setText(bean);
                // The tab at clickPosition is drawn in the darker text colour with a coloured
                // underline. Every other tab gets the lighter colour and a transparent line.
                tvName.setTextColor(GoodsListDetialActivity.this.mContext.getResources().getColor(clickPosition == position ? R.color.color_333333 : R.color.color_666666));
                line.setBackgroundResource(clickPosition == position ? R.color.color_f12d35 : R.color.transparent);
            }

            @Override
            protected int getViewType(String item, int position) {
                return 0;
            }
        };

        titleAdapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RViewHolder holder, View view, int position) {
                // clickPosition is stored before notifyDataSetChanged, so the redraw highlights
                // the tapped tab. Scrolling the page by hand never changes it.
                clickPosition = position;
                switch (position) {
                    case 0:
                        nestScrollView.scrollTo(0, 0);
                        break;
                    case 1:
                        // getTop is relative to the direct parent, so the reviews tab uses the top
                        // of LLComment's container rather than LLComment itself.
                        nestScrollView.scrollTo(0, ((View) LLComment.getParent()).getTop());
                        break;
                    case 2:
                        nestScrollView.scrollTo(0, cl3.getTop());
                        break;
                }


                titleAdapter.notifyDataSetChanged();
            }
        });
        recyclerViewTitle.setAdapter(titleAdapter);
    }

    /**
     * Index of the highlighted tab. It starts at 0 and changes only when a tab is tapped.
     */
    private int clickPosition = 0;

    /**
     * Parses the HTML with Jsoup, sets width="100%" and height="auto" on every img, and returns
     * the whole document including the html, head and body wrappers. For example, <img src="a">
     * becomes <img src="a" width="100%" height="auto">, so images fit the WebView's width.
     */
    public String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (int i = 0; i < elements.size(); i++) {
            Element element = elements.get(i);
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Requests review page 1 with 10 items per page. On code 200 it shows the total count and
     * builds a new adapter for the review list. Any other code leaves the list as it was.
     */
    private void loadGoodsListJudgeListData() {
        OkGo.<String>post("https://shop.example/api/Goods/goodJudgeList").tag(this)
                .params("token", SpUtils.getToken())
                .params("good_id", good_id)
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        GoodJudgeListBean bean = JsonUtils.parseByGson(response.body(), GoodJudgeListBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                tvComment.setText(String.valueOf(bean.getData().getTotalnum()));
                                // Turning off nested scrolling lets the list scroll with the outer
                                // NestedScrollView instead of on its own.
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                // A fresh adapter is built on every response, so repeated resumes
                                // never stack a second footer onto an old adapter.
                                BaseQuickAdapter<GoodJudgeListBean.DataBean.ListBean, BaseViewHolder> adapter =
                                        new BaseQuickAdapter<GoodJudgeListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_goods_list_detail_layout) {

                                            @Override
                                            protected void convert(BaseViewHolder holder, GoodJudgeListBean.DataBean.ListBean item) {
                                                CircleImageView civ = holder.getView(R.id.civ);
                                                Glide.with(mContext).load(item.getAvaurl()).into(civ);
                                                holder.setText(R.id.tvName, item.getNickname());
                                                RatingBar rbar = holder.getView(R.id.rbar);
                                                // avg_score arrives as a string. Float.valueOf
                                                // throws NumberFormatException if it is not numeric.
                                                rbar.setRating(Float.valueOf(item.getAvg_score()));

                                                holder.setText(R.id.tvContent, item.getContent());
                                                RecyclerView recyclerView1 = holder.getView(R.id.recyclerView);
                                                // Each review's pictures are laid out in a 4-column
                                                // grid inside the row.
                                                recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 4));
                                                BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_layout) {
                                                    @Override
                                                    protected void convert(BaseViewHolder holder, String item) {
                                                        RoundedImageView riv = holder.getView(R.id.riv);
                                                        Glide.with(mContext).load(item).into(riv);
                                                    }
                                                };
                                                baseQuickAdapter.setNewData(item.getImages());
                                                recyclerView1.setAdapter(baseQuickAdapter);
                                            }
                                        };
                                // When there are more than two reviews, a "look all" footer is
                                // added that opens CommentListActivity for this good_id.
                                if (bean.getData().getTotalnum() > 2) {
                                    View footerView = View.inflate(mContext, R.layout.item_footer_activity_goods_list_detail_layout, null);
                                    footerView.findViewById(R.id.tvLookAll).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(mContext, CommentListActivity.class);
                                            intent.putExtra("good_id", good_id);
                                            startActivity(intent);
                                        }
                                    });
                                    adapter.addFooterView(footerView);
                                }
                                recyclerView.setAdapter(adapter);

                                if (bean.getData().getTotalnum() > 2) {
                                    // Only two rows are shown here. For example, a totalnum of 7
                                    // shows list items 0 and 1, and the footer leads to the rest.
                                    adapter.setNewData(bean.getData().getList().subList(0, 2));
                                } else {
                                    adapter.setNewData(bean.getData().getList());
                                }
                            }

                        }
                    }
                });
    }

    /**
     * On code 200 it stores data and shop_id, sets hide and is_forbid, and fills the banner, name,
     * favourite state, shop block, follower count and description. Any other code shows the server
     * message and closes the page through disableTouch.
     */
    private void LoadGoodsListDetailData() {
        OkGo.<String>post("https://shop.example/api/Goods/goodDetail").tag(this)
                .params("token", SpUtils.getToken())
                .params("good_id", good_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        GoodDetailBean bean = JsonUtils.parseByGson(response.body(), GoodDetailBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                data = bean.getData();
                                mobile = bean.getData().getShop_mobile();

                                ImageLoader.getInstance();


                                shop_id = bean.getData().getShop_id();


                                if (data != null) {
                                    // A hidden price is masked at once. Otherwise the price label
                                    // is left for loadGoodsPrice to fill.
                                    if (data.getHide()) {
                                        hide = true;
                                        tvMoney.setText("***");
                                    } else {
                                        hide = false;
                                    }
                                } else {
                                    hide = false;
                                }

                                // The banner shows the product images. Tapping one opens a
                                // full-screen preview at that position.
                                banner.setAdapter(new ImageAdapter(bean.getData().getImages()));
                                banner.setIndicator(new CircleIndicator(mContext));


                                is_forbid = bean.getData().getIs_forbid();


                                tvDesc.setText(bean.getData().getName());

                                //根据请求结果, 该产品是已收藏(true)或则(false)状态
                                if (1 == bean.getData().getIs_collect()) {
                                    isCollectGoods = true;
                                    cb_collect.setChecked(true);
                                    cb_collect.setText("已收藏");
                                    cb_collect.setTextColor(getResources().getColor(R.color.yellow_color));
                                } else {
                                    isCollectGoods = false;
                                    cb_collect.setChecked(false);
                                    cb_collect.setText("收藏");
                                    cb_collect.setTextColor(getResources().getColor(R.color.color_999999));
                                }

                                Glide.with(mContext).load(bean.getData().getShoplogo()).into(riv);
                                tvMallName.setText(bean.getData().getShopname());

                                tvFouce.setText(bean.getData().getFocus_num() + "人关注");


                                // The rewritten description is loaded inline as UTF-8 text/html.
                                // With a null base URL, the WebView uses about:blank as the base.
                                web_content.loadDataWithBaseURL(null, getNewContent(bean.getData().getDescri()), "text/html", "utf-8", null);


                            } else {
                                disableTouch(bean);
                            }
                        }
                    }
                });
    }

    //提示错误信息后屏蔽页面触摸, 1秒后关闭页面
    private void disableTouch(GoodDetailBean bean) {
        // Shows the server message, then blocks all touches with the overlay so nothing can be
        // tapped, and finishes the activity after 1000 ms.
        toast(bean.getMsg());
        view.setVisibility(View.VISIBLE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes each event, so views under the overlay never receive it.
                return true;
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list_detail_layout;
    }

    @Override
    protected void initData() {

    }


    /**
     * Wires every button. Most handlers gate on SpUtils.getUserType(): type 1 gets an
     * authentication prompt, and the listed other types get a permission toast.
     */
    @Override
    protected void setListener() {
        tvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMessagePage();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart button blocks types 1, 6 and 7. Any other type, or an empty user type,
                // opens ShopCarActivity.
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                        // Type 1 sees the authentication prompt, and the cart page is not opened
                        // on this path.
                        if (SpUtils.getUserType() == 1) {
                            showAuthHintDialog();
                        } else {
                            ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                            return;
                        }

                    } else {
                        toActivity(ShopCarActivity.class);
                    }
                } else {
                    toActivity(ShopCarActivity.class);
                }
            }
        });
        tvJoinShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hidden-price check runs before any user-type check.
                if (hide) {
                    ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                    return;
                }
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    // Add-to-cart also blocks type 8, which the buy button and the cart button
                    // allow.
                    if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7 || SpUtils.getUserType() == 8) {
                        if (SpUtils.getUserType() == 1) {
                            showAuthHintDialog();
                        } else {
                            ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                            return;
                        }

                    } else {
                        // A forbidden product shows SweetTipsDialog and never reaches the spec
                        // dialog.
                        if ("1".equals(is_forbid)) {
                            new SweetTipsDialog(mContext).show();
                            return;
                        }
                        // Type 1 makes the spec dialog's selection trigger JoinShopCar.
                        showSpaceDialog(1);
                    }
                } else {
                    if ("1".equals(is_forbid)) {
                        new SweetTipsDialog(mContext).show();
                        return;
                    }
                    showSpaceDialog(1);
                }

            }
        });

        // Both share icons open the same dialog.
        ivRightShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();

            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        // The reviews header and the "more comments" link both open the full comment list for this
        // good_id.
        LLComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommentListActivity.class);
                intent.putExtra("good_id", good_id);
                startActivity(intent);
            }
        });
        tvActivityDetailMorecomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommentListActivity.class);
                intent.putExtra("good_id", good_id);
                startActivity(intent);
            }
        });

        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 only updates the selection labels and the shared SKU fields; it neither
                // adds to the cart nor checks out.
                showSpaceDialog(3);
            }
        });
        cb_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The favourite toggle is sent only when good_id is non-empty.
                if (EmptyUtils.isNotEmpty(good_id))
                    loadUpdateCollectGoodsState(good_id);
            }
        });

        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same gate as the cart button applies. Allowed users open AddressListActivity
                // with request code 2022, which onActivityResult handles.
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                        if (SpUtils.getUserType() == 1) {
                            showAuthHintDialog();
                        } else {
                            ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                            return;
                        }

                    } else {
                        Intent intent = new Intent(mContext, AddressListActivity.class);
                        startActivityForResult(intent, 2022);
                    }
                } else {
                    Intent intent = new Intent(mContext, AddressListActivity.class);
                    startActivityForResult(intent, 2022);
                }

            }
        });

        // The shop block and the shop button both open the shop page.
        cl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMallDetailPage();
            }
        });
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMallDetailPage();

            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Buy blocks a hidden price, then types 1, 6 and 7 with a toast; type 1 gets no
                // authentication prompt here. Every other user reaches the spec dialog in checkout
                // mode.
                if (hide) {
                    ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                    return;
                }
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {

                    if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                        ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                    } else {
                        showSpaceDialog(2);
                    }
                } else {
                    showSpaceDialog(2);
                }


            }
        });
    }

    /**
     * Shows the store-authentication alert. The button at position 0 opens
     * InfoAuthenticationActivity only if the user is still type 1 when it is tapped.
     */
    private void showAuthHintDialog() {
        AlertViewFactory.getInstance().getCoustomeAlert(mContext, "", "", "需要去认证门店才可以看到", new com.dralero.electricox.widget.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    if (SpUtils.getUserType() == 1) {
                        toActivity(InfoAuthenticationActivity.class);
                    }
                }
            }
        });
    }


    /**
     * Builds a share dialog whose three types each send a product link to a different SHARE_MEDIA
     * target. Every branch needs both good_id and data, and dismisses the dialog whether or not
     * anything was shared.
     */
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext);

        shareDialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void onShareClick(int type, Dialog dialog) {
                // These defaults are used only when the product name is empty. Otherwise the name
                // serves as both title and description.
                String defaultContent = "快来电牛学习技术了";
                String defaultName = "课程";
                switch (type) {
                    case 1:
                        if (StringUtils.isNotEmpty(good_id)) {
                            if (data != null) {
                                Map<String, String> params = new HashMap<>();
                                params.put("id", good_id);
                                String appendUrl = AppUtil.getAppendUrl(shareUrl, params);
                                ShareUtils.shareCourseLink(mContext, !EmptyUtils.isEmpty(data.getName()) ? data.getName() : defaultName, !EmptyUtils.isEmpty(data.getName()) ? data.getName() : defaultContent, data.getImage(), appendUrl, SHARE_MEDIA.WEIXIN);
                            }

                        }
                        dialog.dismiss();
                        break;
                    case 2:
                        if (StringUtils.isNotEmpty(good_id)) {
                            if (data != null) {
                                Map<String, String> params = new HashMap<>();
                                params.put("id", good_id);
                                String appendUrl = AppUtil.getAppendUrl(shareUrl, params);
                                ShareUtils.shareCourseLink(mContext, !EmptyUtils.isEmpty(data.getName()) ? data.getName() : defaultName, !EmptyUtils.isEmpty(data.getName()) ? data.getName() : defaultContent, data.getImage(), appendUrl, SHARE_MEDIA.WEIXIN_CIRCLE);
                            }
                        }
                        dialog.dismiss();

                        break;
                    case 3:
                        if (StringUtils.isNotEmpty(good_id)) {
                            if (data != null) {
                                Map<String, String> params = new HashMap<>();
                                params.put("id", good_id);
                                String appendUrl = AppUtil.getAppendUrl(shareUrl, params);
                                ShareUtils.shareCourseLink(mContext, !EmptyUtils.isEmpty(data.getName()) ? data.getName() : defaultName, !EmptyUtils.isEmpty(data.getName()) ? data.getName() : defaultContent, data.getImage(), appendUrl, SHARE_MEDIA.QQ);
                            }
                        }
                        dialog.dismiss();

                        break;
                }

            }


        });

        shareDialog.show();
    }

    /**
     * The order holder and its two lists are fields reused across purchases, which is why
     * jumpToCheckOrderPage clears them first.
     */
    private CheckOrderBean checkOrderBean = new CheckOrderBean();
    private ArrayList<CheckOrderBean.OrderBean> datas = new ArrayList<>();
    private ArrayList<CheckOrderBean.OrderBean.DataBean> beans = new ArrayList<>();

    /**
     * Builds a one-shop, one-item order from the current selection and opens CheckOrderActivity.
     * Clearing the reused lists stops a second purchase from carrying the first one's item.
     */
    private void jumpToCheckOrderPage() {
        if (datas.size() > 0) {
            datas.clear();
        }
        if (beans.size() > 0) {
            beans.clear();
        }
        CheckOrderBean.OrderBean orderBean = new CheckOrderBean.OrderBean();
        CheckOrderBean.OrderBean.DataBean dataBean = new CheckOrderBean.OrderBean.DataBean();
        if (data != null) {
            orderBean.setMallName(EmptyUtils.isEmpty(data.getShopname()) ? "" : data.getShopname());
            orderBean.setShop_id(data.getShop_id());
            dataBean.setDesc(EmptyUtils.isEmpty(data.getName()) ? "" : data.getName());
            dataBean.setImg(EmptyUtils.isEmpty(data.getImage()) ? "" : data.getImage());
            orderBean.setPost_limit(EmptyUtils.isEmpty(data.getPost_limit()) ? "" : data.getPost_limit());
        }
        // The unit price is read from the price label, so it is whatever text the latest callback
        // put there.
        dataBean.setMoney(tvMoney.getText().toString());
        dataBean.setNum(String.valueOf(Num));
        dataBean.setSpeceName(tvType.getText().toString().trim());
        dataBean.setSku_id(EmptyUtils.isEmpty(SkuId) ? "" : SkuId);
        dataBean.setStock(skuLimit1);
        beans.add(dataBean);


        orderBean.setBeans(beans);
        datas.add(orderBean);
        checkOrderBean.setData(datas);
        // The total is unit price times quantity, formatted to two decimals. For example, "12.5"
        // times "3" gives 37.5, shown as "37.50".
        double price = Double.valueOf(tvMoney.getText().toString()) * Double.valueOf(Num);
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        String sumMoney = df.format(price);//返回的是String类型的
        checkOrderBean.setSumMoney(sumMoney);
        Intent intent = new Intent(mContext, CheckOrderActivity.class);
        // The order goes to CheckOrderActivity as the "bean" extra, with type "single".
        intent.putExtra("bean", checkOrderBean);
        intent.putExtra("type", "single");
        startActivity(intent);
    }

    /**
     * Opens the shop page for shop_id, which stays null until the detail response arrives.
     */
    private void jumpToMallDetailPage() {
        Intent intent = new Intent(mContext, MallDetialActivity.class);
        intent.putExtra("shop_id", shop_id);
        startActivity(intent);
    }

    /**
     * @param type 1加入到购物车    2购买
     */
    private void showSpaceDialog(int type) {
        // Does nothing until both the SKU response (dialogData) and the detail response (data)
        // have been stored.
        if (dialogData == null || data == null) {
            return;
        }
        if (speceDialog == null) {
            try {
                speceDialog = new GoodsSpeceDialog(mContext, data.getHide(), dialogData);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The listener is replaced on each call, so the type passed to the latest call decides
        // what a selection does.
        speceDialog.setOnDialogClickListener(new GoodsSpeceDialog.OnDialogClickListener() {
            @Override
            public void OnSelected(int skuLimit, String skuId, String specname, String num, String price, String referencePrice) {
                // The chosen stock limit, SKU and quantity go into the shared fields that
                // JoinShopCar and jumpToCheckOrderPage read.
                skuLimit1 = skuLimit;
                SkuId = skuId;
                Num = num;
                tvType.setText(specname);
                if (data != null) {
                    if (data.getHide()) {
                        hide = true;
                        tvMoney.setText("***");
                    } else {
                        hide = false;
                        tvMoney.setText(price);

                    }
                } else {
                    hide = false;
                    tvMoney.setText(price);
                }

                // The suggested retail price is masked for types 1, 6 and 7. Otherwise it shows
                // the reference price, or only the ¥ prefix when that price is empty.
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                        tvFragmentGoodsSuggestRetailprice.setText("建议零售价:¥***");
                    } else {
                        tvFragmentGoodsSuggestRetailprice.setText(EmptyUtils.isEmpty(referencePrice) ? "建议零售价:¥" : "建议零售价:¥" + referencePrice);
                    }
                } else {
                    tvFragmentGoodsSuggestRetailprice.setText(EmptyUtils.isEmpty(referencePrice) ? "建议零售价:¥" : "建议零售价:¥" + referencePrice);
                }

                // 1 adds to the cart, 2 goes to checkout and 3 only keeps the selection.
                switch (type) {
                    case 1:

                        JoinShopCar();

                        break;
                    case 2:
                        jumpToCheckOrderPage();
                        break;
                    case 3:


                        break;
                }
            }
        });
        speceDialog.show();
    }

    /**
     * Posts the current SkuId and Num. The server message is toasted first, then a second success
     * toast follows on code 200.
     */
    private void JoinShopCar() {
        OkGo.<String>post("https://shop.example/api/cart/inCart").tag(this)
                .params("token", SpUtils.getToken())
                .params("sku_id", SkuId)
                .params("num", Num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                            if (200 == bean.getCode()) {
                                ToastUtils.showToast("加入购物车成功");
                            }
                        }
                    }
                });
    }

    /*
     * 收藏指定产品的行为
     * */
    public void loadUpdateCollectGoodsState(String goodID) {
        // Request keys come from ConstantHttp. Every success flips the local favourite state
        // without reading the response body, so the call is treated as a toggle of the server
        // state.
        Map<String, String> map = new HashMap<>();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.GOOD_ID, goodID);
        OkGo.<BaseBean>post("https://shop.example/api/Goods/collectGood")
                .tag(this)
                .params(map).execute(new JsonCallBack<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                if (isCollectGoods) {
                    isCollectGoods = false;
                    cb_collect.setChecked(false);
                    cb_collect.setText("收藏");
                    cb_collect.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    isCollectGoods = true;
                    cb_collect.setChecked(true);
                    cb_collect.setText("已收藏");
                    cb_collect.setTextColor(getResources().getColor(R.color.yellow_color));

                }
            }
        });
    }

    /**
     * Only request 2022 with result code 2020 is handled. The returned province, city, area and
     * street replace the address label in the same joined form that loadDefaultAddress uses.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 2022 && resultCode == 2020) {
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String area = data.getStringExtra("area");
                String name = data.getStringExtra("name");
                String tel = data.getStringExtra("tel");
                String address = data.getStringExtra("address");

                tvAddress.setText(province + city + area + address);


            }
        }

    }

    /**
     * Opens a private chat with shop_id as the target, titled with the shop name when it is known.
     * The shop is first added to the local RongUser records for this user's UID if it is not
     * already there.
     */
    private void jumpToMessagePage() {
        if (EmptyUtils.isNotEmpty(shop_id)) {
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            String targetId = String.valueOf(shop_id);
            String title = "";
            if (data != null) {
                if (!EmptyUtils.isEmpty(data.getShopname())) {
                    title = data.getShopname();
                }
                if (!RongUser.exist(SpUtils.getUID(), targetId)) {
                    RongUser.add(SpUtils.getUID(), shop_id, data.getShopname(), data.getShoplogo());
                }

            }

            // The chat opens even when data is still null, in which case the title is empty and no
            // RongUser record is added.
            RongIM.getInstance().startConversation(mContext, conversationType, targetId, title, null);
        }
    }


    /**
     * Banner adapter that shows each image URL in a full-size view built in code. A tap opens a
     * full-screen preview of all product images.
     */
    public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
        public ImageAdapter(List<String> datas) {
            super(datas);
        }

        //此方法用于初始化Holder
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The ImageView fills the banner and center-crops, so images of any aspect ratio cover
            // the slot.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, final int position, int size) {
            Glide.with(mContext).load(data).into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext);

                    // The preview reads the outer activity's image list, cast to ArrayList, rather
                    // than this adapter's list, and starts at the tapped position.
                    photoPreviewIntentBuilder.previewPhotos((ArrayList<String>) GoodsListDetialActivity.this.data.getImages()) // 当前预览的图片路径集合
                            .currentPosition(position);

                    mContext.startActivity(photoPreviewIntentBuilder.build());
                }
            });
        }

        /**
         * Holder that keeps the single ImageView it wraps.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView view) {
                super(view);
                this.imageView = view;
            }
        }

    }

    /**
     * Loads every link inside the same WebView. Returning true tells the WebView the client has
     * handled the URL itself.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Loads the SKU list. It stores the whole response as dialogData, shows the goods-level price,
     * then picks the SKU whose attr_ids match the default and shows its price, suggested retail
     * price and spec name. On success with at least one SKU, the quantity is reset to "1".
     */
    public void loadGoodsPrice() {
        OkGo.<String>post("https://shop.example/api/Goods/skuDetail").tag(this)
                .params("token", SpUtils.getToken())
                .params("good_id", good_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GoodsSpeceBean bean = JsonUtils.parseByGson(response.body(), GoodsSpeceBean.class);
                        if (bean != null) {
                            // dialogData is assigned whenever the body parses, even for a non-200
                            // code, so showSpaceDialog can open with such a response.
                            dialogData = JsonUtils.parseByGson(response.body(), GoodsSpeceBean.class);
                            if (200 == bean.getCode()) {

                                if (bean.getData() != null) {
                                    if (bean.getData().getSku() != null) {
                                        if (bean.getData().getSku().size() > 0) {
                                            // The goods-level price is shown first and masked when
                                            // hide is set. A matched SKU below may replace it.
                                            if (data != null) {
                                                if (data.getHide()) {
                                                    hide = true;
                                                    tvMoney.setText("***");
                                                } else {
                                                    hide = false;
                                                    tvMoney.setText(EmptyUtils.isEmpty(bean.getData().getPrice()) ? "" : bean.getData().getPrice());
                                                }
                                            } else {
                                                hide = false;
                                                tvMoney.setText(EmptyUtils.isEmpty(bean.getData().getPrice()) ? "" : bean.getData().getPrice());
                                            }
                                            sku = bean.getData().getSku();
                                            // The default SKU is found by exact string equality of
                                            // attr_ids. With no match, SkuId keeps its old value
                                            // and the goods-level price stays on screen.
                                            if (EmptyUtils.isNotEmpty(bean.getData().getAttr_ids())) {
                                                String attr_ids = bean.getData().getAttr_ids();
                                                for (int i = 0; i < sku.size(); i++) {
                                                    if (attr_ids.equals(sku.get(i).getAttr_ids())) {
                                                        SkuId = sku.get(i).getSku_id();
                                                        String price = sku.get(i).getPrice();
                                                        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                                            // Types 1, 6 and 7 and is_forbid "1" mask the SKU
                                                            // price. If the detail response has not arrived yet,
                                                            // is_forbid is null and "1".equals returns false.
                                                            if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                                                                tvMoney.setText("***");
                                                            } else {
                                                                if ("1".equals(is_forbid)) {
                                                                    tvMoney.setText("***");
                                                                } else {
                                                                    if (data != null) {
                                                                        if (data.getHide()) {
                                                                            tvMoney.setText("***");
                                                                            hide = true;
                                                                        } else {
                                                                            tvMoney.setText(price);
                                                                            hide = false;
                                                                        }
                                                                    } else {
                                                                        tvMoney.setText(price);
                                                                        hide = false;
                                                                    }


                                                                }
                                                            }
                                                        } else {
                                                            if ("1".equals(is_forbid)) {
                                                                tvMoney.setText("***");
                                                            } else {
                                                                if (data != null) {
                                                                    if (data.getHide()) {
                                                                        tvMoney.setText("***");
                                                                        hide = true;
                                                                    } else {
                                                                        tvMoney.setText(price);
                                                                        hide = false;
                                                                    }
                                                                } else {
                                                                    tvMoney.setText(price);
                                                                    hide = false;
                                                                }
                                                            }
                                                        }

                                                        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                                            if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                                                                tvFragmentGoodsSuggestRetailprice.setText("建议零售价:¥***");
                                                            } else {
                                                                // When the reference price is empty this path shows
                                                                // the label without the ¥ sign, unlike the
                                                                // dialog-selection path.
                                                                tvFragmentGoodsSuggestRetailprice.setText(EmptyUtils.isEmpty(sku.get(i).getReference_price()) ? "建议零售价:" : "建议零售价:¥" + sku.get(i).getReference_price());
                                                            }
                                                        } else {
                                                            tvFragmentGoodsSuggestRetailprice.setText(EmptyUtils.isEmpty(sku.get(i).getReference_price()) ? "建议零售价:" : "建议零售价:¥" + sku.get(i).getReference_price());
                                                        }


                                                        tvType.setText(EmptyUtils.isEmpty(sku.get(i).getAnames()) ? "" : sku.get(i).getAnames());
                                                    }
                                                }
                                            }

                                            // The quantity starts at 1 on each successful load
                                            // that has SKUs.
                                            Num = String.valueOf(1);

                                        }
                                    }

                                }


                            }
                        }

                    }
                });
    }

    /**
     * Stock limit reported by the spec dialog's last selection. It is passed to checkout as the
     * item's stock and stays 0 until a selection is made.
     */
    private int skuLimit1;
    /**
     * SKU list from the last successful loadGoodsPrice, searched for the default attr_ids.
     */
    private List<GoodsSpeceBean.DataBean.SkuBean> sku;
    /**
     * Full SKU response handed to GoodsSpeceDialog. showSpaceDialog returns early while it is
     * null.
     */
    private GoodsSpeceBean dialogData;

}
