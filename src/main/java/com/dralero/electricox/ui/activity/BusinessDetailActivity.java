/*
 * Shows one shop's details (logo, name, follower count, follow state, three average scores and
 * contact data) for the shop_id passed in the launching intent, and lets the user follow the shop.
 * initData reads shop_id before requestData posts it with the stored token, so both requests use
 * the id read there. The follow button calls FouceData, which shows a loading dialog that its
 * success and error callbacks both hide, and on a 200 code marks the button as followed.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.ShopInfoBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class BusinessDetailActivity extends BaseActivity {
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tvMallName)
    TextView tvMallName;
    @BindView(R.id.tvFouceNum)
    TextView tvFouceNum;
    @BindView(R.id.tvFouce)
    TextView tvFouce;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.tvNum1)
    TextView tvNum1;
    @BindView(R.id.tvNum2)
    TextView tvNum2;
    @BindView(R.id.tvNum3)
    TextView tvNum3;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvServicePhone)
    TextView tvServicePhone;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvSilence)
    TextView tvSilence;
    /**
     * Set once in initData from the intent extra; both requests read it.
     */
    private String shop_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_detial_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        // The title means shop details.
        setTitle("店铺详情");
    }

    @Override
    protected void initData() {
        shop_id = getIntent().getStringExtra("shop_id");
        requestData();
    }

    private void requestData(){
        // When the body parses to a bean with code 200, every view is filled from its data; other
        // results leave the layout's defaults in place.
        OkGo.<String>post("https://api.example/api/Goods/shopInfo").tag(this).params("token",SpUtils.getToken()).params("shop_id",shop_id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopInfoBean bean = JsonUtils.parseByGson(response.body(), ShopInfoBean.class);
                if(bean != null && 200 == bean.getCode()){
                    Glide.with(mContext).load(bean.getData().getShoplogo()).into(riv);
                    tvMallName.setText(bean.getData().getShopname());
                    // The follower count gets the suffix 人关注 (people following), so 12 gives
                    // 12人关注; is_focus 0 shows 关注 (follow), and any other value shows 已关注
                    // (followed).
                    tvFouceNum.setText(bean.getData().getFocus_num()+"人关注");
                    if(bean.getData().getIs_focus() == 0){
                        tvFouce.setText("关注");
                    }else{
                        tvFouce.setText("已关注");
                    }
                    // Each score string is split at its decimal point, and only the whole part
                    // drives the bar while the label shows the full text: "4.8" gives progress 4
                    // and label 4.8, and "5" with no point gives progress 5.
                    String[] scores = bean.getData().getAvg_descri_score().split("\\.");
                    progressBar1.setProgress(Integer.valueOf(scores[0]));
                    tvNum1.setText(bean.getData().getAvg_descri_score());
                    String[] scores2 = bean.getData().getAvg_service_score().split("\\.");
                    progressBar2.setProgress(Integer.valueOf(scores2[0]));
                    tvNum2.setText(bean.getData().getAvg_service_score());
                    String[] scores3 = bean.getData().getAvg_post_score().split("\\.");
                    progressBar3.setProgress(Integer.valueOf(scores3[0]));
                    tvNum3.setText(bean.getData().getAvg_post_score());
                    tvName.setText(bean.getData().getShopname());
                    tvServicePhone.setText(bean.getData().getService_mobile());
                    tvCity.setText(bean.getData().getCity());
                }
            }
        });
    }

    @Override
    protected void setListener() {
        tvFouce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FouceData();
            }
        });
    }

    private void FouceData(){
        // Shown before the request; each callback below hides it, so the dialog closes on success
        // and on error alike.
        showLoadingDialog();
        OkGo.<String>post("https://api.example/api/Goods/focusShop").tag(this).params("token",SpUtils.getToken()).params("shop_id",shop_id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if(bean != null && 200 == bean.getCode()){
                    // The server's message is toasted and the button switches to 已关注 only on code
                    // 200; other codes leave the button as it was.
                    ToastUtils.showToast(bean.getMsg());
                    tvFouce.setText("已关注");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }
}
