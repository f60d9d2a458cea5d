/*
 * Shows one bought offline course. It takes a purchase id from the launching intent, posts it to
 * the backend, and fills a card with the course title, price, image, buyer name, phone, pay time
 * and pay method. LoadSir wraps the card so that it shows a loading, empty or error view until
 * data arrives, and the error view's reload runs the same request again. A successful response
 * also stores an offline course id, which a tap on the content row later passes on to
 * CourseOfflineDetailActivity.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseBoughtDetailBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CourseBoughtDetailActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.cardv_course_bought_detail_content)
    CardView cardvCourseBoughtDetailContent;
    @BindView(R.id.item_course_bought_detail_riv_url)
    RoundedImageView itemCourseBoughtDetailRivUrl;
    @BindView(R.id.item_course_bought_detail_tv_title)
    TextView itemCourseBoughtDetailTvTitle;
    @BindView(R.id.item_course_bought_detail_tv_course_charge_state)
    TextView itemCourseBoughtDetailTvCourseChargeState;
    @BindView(R.id.item_course_bought_detail_tv_course_learn_amount)
    TextView itemCourseBoughtDetailTvCourseLearnAmount;
    @BindView(R.id.tv_course_bought_detail_name)
    TextView tvCourseBoughtDetailName;
    @BindView(R.id.tv_course_bought_detail_phone)
    TextView tvCourseBoughtDetailPhone;
    @BindView(R.id.tv_course_bought_detail_pay_time)
    TextView tvCourseBoughtDetailPayTime;
    @BindView(R.id.tv_course_bought_detail_pay_type)
    TextView tvCourseBoughtDetailPayType;
    @BindView(R.id.ll_course_bought_detail_content)
    LinearLayout llCourseBoughtDetailContent;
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

    /**
     * Purchase id from the intent, or -1 when the extra is missing. It is sent as the request's id
     * parameter.
     */
    private int id;
    /**
     * Offline course id from the last successful response. It stays null until then, which makes
     * getOfflineId return -1.
     */
    private String offlineID;
    /**
     * Placeholder controller over the content card. It is created in initData and switched by the
     * request callbacks.
     */
    private LoadService loadService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_bought_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (getIntent() != null) {
            id = getIntent().getIntExtra(ConstantHttp.ID,-1);
        }

        super.onCreate(savedInstanceState);

        setBackVisibily();
        setTitle(getResources().getString(R.string.common_detail));

    }

    @Override
    protected void initData() {

        // The reload listener runs the same request again, so tapping the error or empty view
        // retries with the unchanged id.
        loadService = LoadSir.getDefault().register(cardvCourseBoughtDetailContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadCourseBoughtDetail();
            }
        });

        // 数据加载
        loadCourseBoughtDetail();

    }

    @Override
    protected void setListener() {
        llCourseBoughtDetailContent.setOnClickListener(this);
    }

    private void loadCourseBoughtDetail() {

        Map<String,String> params = new HashMap<>();
        // The id is sent as text, so -1 becomes "-1" when no extra was passed.
        params.put(ConstantHttp.ID, id + "");

        // JsonCallBack parses the JSON body into CourseBoughtDetailBean. Tagging the request with
        // this activity groups it under the activity in OkGo.
        OkGo.<CourseBoughtDetailBean>post("https://backend.example/admin.php/api/kc/buy_offline_details")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<CourseBoughtDetailBean>(CourseBoughtDetailBean.class) {

                    @Override
                    public void onSuccess(Response<CourseBoughtDetailBean> response) {

                        // Success needs a body, HTTP 200 and a non-null data object. Anything else
                        // shows the empty view instead of a half-filled card.
                        if(response.body() != null && response.code() == 200 && response.body().getData() != null){

                            // Saved before the UI update so that the content-row click can pass it
                            // on.
                            offlineID = response.body().getData().getOffline_id();
                            loadService.showSuccess();
                            upDateCourseBoughtDetailData(response.body().getData());

                        }else{
                            loadService.showCallback(EmptyCallback.class);
                        }

                    }

                    @Override
                    public void onError(Response<CourseBoughtDetailBean> response) {
                        super.onError(response);
                        // Swaps the card for the error view. Its reload goes back through
                        // loadCourseBoughtDetail.
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    private void upDateCourseBoughtDetailData(CourseBoughtDetailBean.DataBean dataBean) {

        tvCourseBoughtDetailName.setText(StringUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
        tvCourseBoughtDetailPayTime.setText(StringUtils.isEmpty(dataBean.getZftime()) ? "" : dataBean.getZftime());
        tvCourseBoughtDetailPhone.setText(StringUtils.isEmpty(dataBean.getPhone()) ? "" : dataBean.getPhone());
        itemCourseBoughtDetailTvTitle.setText(StringUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle());
        // The price always carries the yuan sign: money "99" shows "¥99", and an empty value shows
        // just "¥".
        itemCourseBoughtDetailTvCourseChargeState.setText(StringUtils.isEmpty(dataBean.getMoney()) ? "¥" : ("¥" + dataBean.getMoney()));

        // With no image URL, no load starts and the view keeps whatever the layout gives it.
        if(EmptyUtils.isNotEmpty(dataBean.getImage())){
            Glide.with(this).load(dataBean.getImage()).into(itemCourseBoughtDetailRivUrl);
        }

        // Flags 1, 2 and 3 pick one of three fixed payment-method labels. Any other value leaves
        // the text as the layout set it.
        switch (dataBean.getFalg()){
            case 1:
                tvCourseBoughtDetailPayType.setText("余额支付");
                break;
            case 2:
                tvCourseBoughtDetailPayType.setText("微信");
                break;
            case 3:
                tvCourseBoughtDetailPayType.setText("支付宝");
                break;
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.ll_course_bought_detail_content://跳转到线下课程详情页
                jumpToCourseOfflineDetailPage();
                break;
        }

    }

    private int getOfflineId() {
        // Parses the stored offline id, so "12" gives 12. A null or empty value gives -1.
        return StringUtils.isNotEmpty(offlineID) ? Integer.parseInt(offlineID) : -1;
    }

    private void jumpToCourseOfflineDetailPage(){
        // Navigation only needs this page's own purchase id to be positive. The target receives
        // the offline id, which is -1 if the detail has not loaded yet.
        if(EmptyUtils.isNotEmpty(id) && id > 0){
            Intent intent  = new Intent(this, CourseOfflineDetailActivity.class);
            intent.putExtra(ConstantHttp.ID, getOfflineId());
            startActivity(intent);
        }
    }
   
}
