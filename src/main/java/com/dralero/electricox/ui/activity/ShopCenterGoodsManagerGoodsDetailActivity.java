/*
 * Shows one managed store item to its seller. On each resume it reads the item id from the
 * launching intent and fires three independent POST requests, for the item detail, its
 * specification options and its reviews, each tagged with this activity and sent with the saved
 * token. Each callback stores its response in a field and then fills views: the detail fills the
 * banner, price, name and a WebView of the HTML description; reviews set the count and a list of
 * at most two rows with a footer link; spec data is kept for the picker opened from the type row.
 * Click handlers open the full review list or the edit screen, or send a delete request that
 * closes the screen when the server answers code 200.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.GoodsSpaceBean;
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsDetailBean;
import com.dralero.electricox.bean.ShopCenterGoodsManagerGoodsDetailJudgeBean;
import com.dralero.electricox.ui.dialog.GoodsManagerGoodsSpaceDialog;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 商品管理--商品详情界面
 */
public class ShopCenterGoodsManagerGoodsDetailActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_activity_detail_morecomment)
    TextView tvActivityDetailMorecomment;
    @BindView(R.id.web_content)
    WebView webContent;
    /**
     * Set from the "goods_id" intent extra in onResume before any request is sent; every request
     * and every launched screen reuses it.
     */
    private String good_id;
    /**
     * Replaced by each detail response; the banner's tap handler reads its image list for the
     * full-screen preview.
     */
    ShopCenterGoodsManagerGoodsDetailBean.DataBean bean = new ShopCenterGoodsManagerGoodsDetailBean.DataBean();
    /**
     * Rebuilt in setGoodsDetail, one LocalMedia per image URL with the URL stored as its compress
     * path.
     */
    List<LocalMedia> localMedia = new ArrayList<>();
    /**
     * Holds the last spec response with code 200; the picker dialog is built from it.
     */
    GoodsSpaceBean dialogData = new GoodsSpaceBean();
    ShopCenterGoodsManagerGoodsDetailJudgeBean.DataBeanX judgeListBean = new ShopCenterGoodsManagerGoodsDetailJudgeBean.DataBeanX();
    /**
     * Created anew in setJudge each time reviews arrive, then filled by requestJudge's callback.
     */
    BaseQuickAdapter<ShopCenterGoodsManagerGoodsDetailJudgeBean.DataBeanX.DataBean, BaseViewHolder> adapterJudge;
    /**
     * Cached picker, set to null when new spec data arrives so the next open builds it from that
     * data.
     */
    private GoodsManagerGoodsSpaceDialog spaceDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_goods_manager_goods_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The requests rerun on every resume, so coming back from the edit screen reloads detail,
        // specs and reviews; without the extra nothing is requested and the views keep their
        // layout defaults.
        if (getIntent() != null && getIntent().getStringExtra("goods_id") != null) {
            good_id = getIntent().getStringExtra("goods_id");
            requestGoodsDetail();
            requestGoodsSku();
            requestJudge();
        }
    }

    /**
     * Posts for the review list; on code 200 it stores the page, rebuilds the adapter via
     * setJudge, then gives it at most the first two reviews.
     */
    private void requestJudge() {
        OkGo.<ShopCenterGoodsManagerGoodsDetailJudgeBean>post("https://shop-api.example/api/store/good_judgelist")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("goods_id", good_id)
                .execute(new JsonCallBack<ShopCenterGoodsManagerGoodsDetailJudgeBean>(ShopCenterGoodsManagerGoodsDetailJudgeBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerGoodsDetailJudgeBean> response) {
                        if (response.body().getCode() == 200) {
                            judgeListBean = response.body().getData();
                            // setJudge must run first because it creates adapterJudge, which the
                            // next lines fill.
                            setJudge();
                            // Example: a total of 5 shows reviews 0 and 1 plus the footer added in
                            // setJudge; a total of 2 shows the whole returned list with no footer.
                            if(judgeListBean.getTotal()>2){
                                List<ShopCenterGoodsManagerGoodsDetailJudgeBean.DataBeanX.DataBean> lists = judgeListBean.getData().subList(0, 2);
                                adapterJudge.setNewData(lists);
                            }else {
                                adapterJudge.setNewData(judgeListBean.getData());
                            }

                        }
                    }
                });
    }

    /**
     * 设置评论
     */
    private void setJudge() {
        // Shows the server's total review count, not the number of rows displayed.
        tvComment.setText(String.valueOf(judgeListBean.getTotal()));
        // With nested scrolling off, the list scrolls along with the enclosing page rather than on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterJudge = new BaseQuickAdapter<ShopCenterGoodsManagerGoodsDetailJudgeBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_activity_goods_list_detail_layout) {

            @Override
            protected void convert(BaseViewHolder helper, ShopCenterGoodsManagerGoodsDetailJudgeBean.DataBeanX.DataBean dataBean) {
                CircleImageView imageView = helper.getView(R.id.civ);
                Glide.with(mContext).load(dataBean.getAvaurl()).into(imageView);
                helper.setText(R.id.tvName, dataBean.getNickname());
                RatingBar rbar = helper.getView(R.id.rbar);
                // The average score is a string parsed to a float here; a value that is not
                // numeric throws NumberFormatException while binding the row.
                rbar.setRating(Float.valueOf(dataBean.getAvg_score()));
                helper.setText(R.id.tvContent, dataBean.getContent());
                RecyclerView imagelist = helper.getView(R.id.recyclerView);
                // Each review row gets its own four-column grid of image URLs, with a new inner
                // adapter on every bind.
                imagelist.setLayoutManager(new GridLayoutManager(mContext, 4));
                BaseQuickAdapter<String, BaseViewHolder> pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_layout) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        RoundedImageView riv = helper.getView(R.id.riv);
                        Glide.with(mContext).load(item).into(riv);
                    }
                };
                pictureAdapter.setNewData(dataBean.getImages());
                imagelist.setAdapter(pictureAdapter);
            }
        };
        //判断是否大于两个，大于两个就设置尾部
        if (judgeListBean.getTotal() > 2) {
            View footerView = View.inflate(mContext, R.layout.item_footer_activity_goods_list_detail_layout, null);
            TextView tvLookAll = footerView.findViewById(R.id.tvLookAll);
            tvLookAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same destination and extra key as the comment branch in onViewClicked.
                    Intent intent = new Intent(mContext, CommentListActivity.class);
                    intent.putExtra("good_id", good_id);
                    startActivity(intent);
                }
            });
            adapterJudge.addFooterView(footerView);
        }

        // The list stays empty until requestJudge's callback hands the new adapter its rows.
        recyclerView.setAdapter(adapterJudge);
    }

    /**
     * Posts for the spec options; on code 200 keeps the whole response for the dialog and drops
     * any cached dialog.
     */
    private void requestGoodsSku() {
        OkGo.<GoodsSpaceBean>post("https://shop-api.example/api/store/goods_sku")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("goods_id", good_id)
                .execute(new JsonCallBack<GoodsSpaceBean>(GoodsSpaceBean.class) {
                    @Override
                    public void onSuccess(Response<GoodsSpaceBean> response) {
                        if (response.body().getCode() == 200) {
                            dialogData = response.body();
                            spaceDialog = null;
                        }
                    }
                });
    }

    /**
     * 商品详情请求
     */
    private void requestGoodsDetail() {
        // This endpoint takes the id under the key "id", unlike the other two requests; a response
        // without data leaves the previously shown detail in place.
        OkGo.<ShopCenterGoodsManagerGoodsDetailBean>post("https://shop-api.example/api/store/goods_detail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("id", good_id)
                .execute(new JsonCallBack<ShopCenterGoodsManagerGoodsDetailBean>(ShopCenterGoodsManagerGoodsDetailBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerGoodsDetailBean> response) {
                        if (response.body().getData() == null) {
                            return;
                        }
                        bean = response.body().getData();
                        setGoodsDetail();
                    }
                });
    }

    private void setGoodsDetail() {
        localMedia = new ArrayList<>();
        for (int i = 0; i < bean.getImages().size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(bean.getImages().get(i));
            localMedia.add(media);
        }
        // The banner gets the raw URL list; ImageAdapter loads each page with Glide and opens a
        // preview on tap.
        banner.setAdapter(new ImageAdapter(bean.getImages()));
        banner.setIndicator(new CircleIndicator(mContext));
        tvMoney.setText(bean.getPrice());
        tvDesc.setText(bean.getName());
        // The description's images are resized to the WebView width before loading; with a null
        // base URL, relative links in the HTML resolve against about:blank.
        String newContent = getNewContent(bean.getDescri());
        webContent.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
    }


    @OnClick({R.id.tvType, R.id.tv_activity_detail_morecomment, R.id.comm_more, R.id.del, R.id.edit})
    public void onViewClicked(View view) {
        // tvType opens the spec picker, the two comment views share one branch, and del and edit
        // act on good_id.
        switch (view.getId()) {
            case R.id.tvType:
                showSpaceDialog();
                break;
            case R.id.tv_activity_detail_morecomment:
            case R.id.comm_more:
                Intent intent = new Intent(mContext, CommentListActivity.class);
                intent.putExtra("good_id", good_id);
                startActivity(intent);
                break;
            case R.id.del:
                // The server's msg is toasted whatever the code and only code 200 closes this
                // screen; a body that is not JSON or lacks msg or code is caught and only logged.
                OkGo.<String>post("https://shop-api.example/api/store/delete_goods")
                        .tag(this)
                        .params("token",SpUtils.getToken())
                        .params("id",good_id)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    toast(jsonObject.getString("msg"));
                                    if(jsonObject.getInt("code")==200){
                                        ShopCenterGoodsManagerGoodsDetailActivity.this.finish();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.edit:
                // Passes the id under "goods_id", the key this screen's onResume reads.
                Intent intent1 = new Intent(mContext, ShopCenterGoodsManagerGoodsEditActivity.class);
                intent1.putExtra("goods_id",good_id);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 显示选择规格的dialog
     */
    private void showSpaceDialog() {
        if (dialogData == null) {
            return;
        }
        // The cached dialog is reused until requestGoodsSku clears it, while the selection
        // listener is set again on every open.
        if (spaceDialog == null) {
            spaceDialog = new GoodsManagerGoodsSpaceDialog(mContext, dialogData);
        }
        spaceDialog.setOnDialogClickListener(new GoodsManagerGoodsSpaceDialog.OnDialogClickListener() {
            @Override
            public void OnSelected(String goods_sku_id, String sku_value, String sku_price, String sku_stock) {
                // A chosen spec overwrites the type label and the displayed price; the choice goes
                // nowhere else here.
                tvType.setText(sku_value);
                tvMoney.setText(sku_price);

            }
        });
        spaceDialog.show();
    }


    /**
     * Binds banner pages to image URLs, one full-size, center-cropped ImageView per page.
     */
    public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<String> mDatas) {
            super(mDatas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            Glide.with(mContext).load(data).into(holder.imageView);
            // A tap previews the whole image list starting at the tapped page, e.g. tapping the
            // third image opens the preview at index 2; the cast needs the bean's list to be an
            // ArrayList.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext);
                    photoPreviewIntentBuilder.previewPhotos((ArrayList<String>) bean.getImages())
                            .currentPosition(position); // 当前预览图片的索引
                    mContext.startActivity(photoPreviewIntentBuilder.build());
                }
            });
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

    /**
     * Parses the HTML with Jsoup, sets width 100% and height auto on every img element, and
     * returns the re-serialised document, including the html, head and body wrappers Jsoup adds
     * around a fragment.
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
}
