/*
 * Shop front page. initData reads shop_id from the Intent and builds four fragments that each
 * receive that id as an argument. It wires them to a ViewPager and TabLayout, then requests the
 * shop header (logo, name, follower count, follow state, notice) from the shopInfo endpoint. That
 * response is kept in data, which jumpToMessagePage later reads for the chat title and the local
 * chat user record. Click handlers follow or unfollow the shop, fetch a phone number to call, or
 * open a private chat; the last two are refused for user type 1.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.ViewPagerFragmentAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.ShopInfoBean;
import com.dralero.electricox.im.db.RongUser;
import com.dralero.electricox.ui.fragment.MallDetialFragment1;
import com.dralero.electricox.ui.fragment.MallDetialFragment2;
import com.dralero.electricox.ui.fragment.MallDetialFragment3;
import com.dralero.electricox.ui.fragment.MallDetialFragment4;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MallDetialActivity extends BaseActivity {


    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvMallName)
    TextView tvMallName;
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tvFouceNum)
    TextView tvFouceNum;
    @BindView(R.id.tvFouce)
    TextView tvFouce;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.fbtn_course_detail_msg)
    CircleImageView fbtnCourseDetailMsg;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_mall_detail_talk)
    TextView tvMallDetailTalk;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.ll_mall_detail_bottom_button)
    LinearLayout llMallDetailBottomButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_detial_layout;
    }

    /**
     * Set in initData from the Intent and then read by every click handler and request; it is null
     * if the extra is missing.
     */
    private String shop_id;

    @Override
    protected void setListener() {
        // Opens the shop's detail page for the same shop_id.
        tvMallName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext,BusinessDetailActivity.class);
                intent.putExtra("shop_id",shop_id);
                startActivity(intent);
            }
        });
        tvFouce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestSuccess is false while a follow request is in flight, so repeated taps
                // are ignored until onFinish resets it.
                if(!requestSuccess){
                    return;
                }
                FouceData();
            }
        });
        tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // User type 1 gets a prompt to certify a store instead of the phone lookup; any
                // other type fetches the number.
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType()) && SpUtils.getUserType() == 1) {
                    toast("您当前无此权限，请去认证门店!");
                }else {
                    OkGo.<String>post("https://shop.example/api/goods/contact_store").tag(this)
                            .params("token", SpUtils.getToken())
                            .params("shop_id", shop_id)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        if (jsonObject.getInt("code") == 200) {
                                            // The number sits two levels down, under
                                            // data.data.tel. A missing key throws a JSONException,
                                            // which the catch turns into a failure toast, while a
                                            // code other than 200 shows nothing at all.
                                            String tel = jsonObject.getJSONObject("data").getJSONObject("data").getString("tel");
                                            AlertViewFactory.getInstance().getCallAlert(mContext, tel).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showToast("获取联系方式失败");
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastUtils.showToast("获取联系方式失败");
                                }
                            });

                }

            }
        });
        tvMallDetailTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same user type rule as the call button applies before the chat opens.
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType()) && SpUtils.getUserType() == 1) {
                    toast("您当前无此权限，请去认证门店!");
                } else {
                    jumpToMessagePage();
                }
            }
        });
    }

    /**
     * 打开与店铺的私聊会话，本地没有店铺用户信息时先保存店铺名称和头像
     */
    private void jumpToMessagePage() {
        // Nothing happens without a shop_id; the shop id doubles as the chat target id.
        if(EmptyUtils.isNotEmpty(shop_id)){
            Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
            String mTargetId = String.valueOf(shop_id);
            String mTitle = "";
            // data stays null until shopInfo succeeds. Before that, the chat opens with an empty
            // title and no local user record is written.
            if (null != data) {

                if (!EmptyUtils.isEmpty(data.getShopname())) {
                    mTitle = data.getShopname();
                }
                // The local record is keyed by the current user's UID and the shop id, and it is
                // only added when absent.
                if (!RongUser.exist(SpUtils.getUID(), mTargetId)) {
                    RongUser.add(SpUtils.getUID(), shop_id, data.getShopname(), data.getShoplogo());
                }
            }
            // The last argument passes no extra bundle to the conversation screen.
            RongIM.getInstance().startConversation(mContext, mConversationType, mTargetId, mTitle, null);
        }

    }

    /**
     * Holds the getCoupon Intent extra; initViewPage and initTabLayout each read it again.
     */
    private String getCoupon="";
    private boolean isFoucs=false;
    /**
     * True when no follow request is pending; FouceData clears it and onFinish restores it.
     */
    private boolean requestSuccess=true;
    /**
     * Sends the same focusShop request whether or not the shop is currently followed. The new
     * label is taken from the returned message: a message containing the unfollow word sets the
     * follow label, and any other success message sets the followed label.
     */
    private void FouceData() {
        requestSuccess=false;
        showLoadingDialog();
        OkGo.<String>post("https://shop.example/api/Goods/focusShop").tag(this).params("token", SpUtils.getToken()).params("shop_id",shop_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // A null parse or a non-200 code leaves the label unchanged. The loading
                        // dialog is hidden in both onSuccess and onError.
                        CommonBean bean= JsonUtils.parseByGson(response.body(),CommonBean.class);
                        if(bean!=null){
                            if(200==bean.getCode()){
                                isFoucs=true;
                                ToastUtils.showToast(bean.getMsg());
                                if(bean.getMsg().contains("取消")){
                                    tvFouce.setText("关注");
                                }else{
                                    tvFouce.setText("已关注");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so the tap guard reopens
                        // however the request ended.
                        requestSuccess=true;
                    }
                });
    }

    @Override
    protected void initData() {
        // The bottom call and chat bar is made visible only when a user type is present and is not
        // 1; otherwise it keeps the layout's own visibility.
        if (EmptyUtils.isNotEmpty(SpUtils.getUserType()) && SpUtils.getUserType() != 1) {
            llMallDetailBottomButton.setVisibility(View.VISIBLE);
        }
        tvNotice.setSelected(true);
        shop_id=getIntent().getStringExtra("shop_id");
        // Pages are added in the order of fragment classes 3, 1, 2, 4, and the titles below follow
        // the same order. Index 2 is fragment2, which onPageSelected refreshes, and index 3 is the
        // coupon page that the getCoupon extra opens.
        tabLayout.removeAllTabs();
        List<Fragment> fragments=new ArrayList<>();
        MallDetialFragment3 fragment3=new MallDetialFragment3();
        Bundle bundle3=new Bundle();
        bundle3.putString("shop_id",shop_id);
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);
        MallDetialFragment1 fragment1=new MallDetialFragment1();
        Bundle bundle1=new Bundle();
        bundle1.putString("shop_id",shop_id);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        // Kept in a field so the page listener can call requestData2 on it.
        fragment2=new MallDetialFragment2();
        Bundle bundle2=new Bundle();
        bundle2.putString("shop_id",shop_id);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        MallDetialFragment4 fragment4=new MallDetialFragment4();
        Bundle bundle4=new Bundle();
        bundle4.putString("shop_id",shop_id);
        fragment4.setArguments(bundle4);
        fragments.add(fragment4);
        List<String> titles = new ArrayList<>();
        titles.add("店铺宝贝");
        titles.add("新品专区");
        titles.add("特惠专区");
        titles.add("优惠券");
        // initViewPage must run before initTabLayout, because setupWithViewPager creates the tabs
        // that initTabLayout then fetches by index.
        initViewPage(fragments,titles);
        initTabLayout(titles);
        requestData();
    }
    /**
     * The last successful shopInfo payload; it is null until that request succeeds.
     */
    private ShopInfoBean.DataBean data;
    private void requestData() {
        OkGo.<String>post("https://shop.example/api/Goods/shopInfo").tag(this).params("token", SpUtils.getToken()).params("shop_id",shop_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ShopInfoBean bean= JsonUtils.parseByGson(response.body(),ShopInfoBean.class);
                        if(bean!=null){
                            if(200==bean.getCode()){
                                data=bean.getData();
                                Glide.with(mContext).load(bean.getData().getShoplogo()).into(riv);
                                tvMallName.setText(bean.getData().getShopname());
                                tvFouceNum.setText(bean.getData().getFocus_num()+"人关注");
                                // is_focus 0 shows the follow label; any other value shows the
                                // followed label.
                                if(bean.getData().getIs_focus()==0){
                                    tvFouce.setText("关注");
                                    isFoucs=false;
                                }else{
                                    isFoucs=true;
                                    tvFouce.setText("已关注");
                                }
                                // isHide hides both contact buttons and otherwise shows them,
                                // separately from the user type check in initData that governs
                                // their container.
                                if (bean.getData().isHide()) {
                                    tvCallPhone.setVisibility(View.GONE);
                                    tvMallDetailTalk.setVisibility(View.GONE);
                                } else {
                                    tvCallPhone.setVisibility(View.VISIBLE);
                                    tvMallDetailTalk.setVisibility(View.VISIBLE);
                                }

                                tvNotice.setText("公告："+bean.getData().getNotice());
                            }
                        }
                    }
                });
    }


    /**
     * Gives each tab created by setupWithViewPager the view_tab layout and colours its title at
     * size 15. The highlighted title is the coupon tab (index 3) when getCoupon equals
     * "getCoupon", and otherwise the first tab. For example, when launched without the extra,
     * getStringExtra returns null, equals throws, and the catch applies the first-tab highlight
     * for that tab.
     */
    private void initTabLayout(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.view_tab);
            TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.tab);
            tabTitle.setText(titles.get(i));
            try {
                getCoupon=getIntent().getStringExtra("getCoupon");
                if(getCoupon.equals("getCoupon")){
                    if (i == 3) {
                        tabTitle.setTextColor(getResources().getColor(R.color.color_fd7903));
                    } else {
                        tabTitle.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                    tabTitle.setTextSize(15);
                }else{
                    if (i == 0) {
                        tabTitle.setTextColor(getResources().getColor(R.color.color_fd7903));
                    } else {
                        tabTitle.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                    tabTitle.setTextSize(15);
                }
            }catch (Exception e){
                if (i == 0) {
                    tabTitle.setTextColor(getResources().getColor(R.color.color_fd7903));
                } else {
                    tabTitle.setTextColor(getResources().getColor(R.color.color_666666));
                }
                tabTitle.setTextSize(15);
                e.printStackTrace();
            }

        }

        // The listener is added after the initial colours are set, so only later selection changes
        // recolour titles.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }
    /**
     * Keeps the highlighted title in step with the selection. The selected title gets the accent
     * colour resource and the one being left gets the grey resource, both at size 15.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            // Tabs without a custom view are skipped.
            if (view == null) {
                return;
            }
            //自定义的TextView，这里需要获取使用
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab);
            textView.setTextSize(15);
            textView.setTextColor(getResources().getColor(R.color.color_fd7903));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            if (view == null) {
                return;
            }
            //自定义的TextView，这里需要获取使用
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab);
            textView.setTextSize(15);
            textView.setTextColor(getResources().getColor(R.color.color_666666));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    MallDetialFragment2 fragment2=null;
    /**
     * Attaches all fragments through ViewPagerFragmentAdapter, links the TabLayout to the pager,
     * and starts on page 3 when the getCoupon extra asks for it.
     */
    private void initViewPage(List<Fragment> fragments,List<String> titles) {
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(),fragments,titles));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each time page 2 is shown, fragment2 reloads its content through requestData2.
                if(null!=fragment2&&position==2){
                    fragment2.requestData2();
                }
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
        //重要这个相当理解为ViewPager预加载数据措施
        viewPager.setOffscreenPageLimit(fragments.size());
        try {
            getCoupon = getIntent().getStringExtra("getCoupon");
            // A missing extra makes equals throw, and the catch leaves the pager on page 0.
            if (getCoupon.equals("getCoupon")) {
                viewPager.setCurrentItem(3);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
