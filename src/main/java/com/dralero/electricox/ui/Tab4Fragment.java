/*
 * Builds the "mine" tab of the app: it shows the signed-in user's profile, counters and order
 * badges, and routes taps to other screens. Each time the fragment resumes, initData first shows
 * or hides role-specific sections from the locally stored user type. It then fires two requests,
 * for profile data and for points, and orderCount fires a third, for order counts. Each response
 * callback writes straight into the bound views. onClick is the single listener registered by
 * setListener for every tappable view, and it dispatches by view id. The order-related entries are
 * gated on the same stored user type.
 */
package com.dralero.electricox.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.GetSignBean;
import com.dralero.electricox.bean.OrderCountBean;
import com.dralero.electricox.bean.PersonInfoBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.activity.CommentCenterActivity;
import com.dralero.electricox.ui.activity.CourseApplyBeTeacherActivity;
import com.dralero.electricox.ui.activity.FindJobHistoryActivity;
import com.dralero.electricox.ui.activity.InfoActivity;
import com.dralero.electricox.ui.activity.InvitedFriendActivity;
import com.dralero.electricox.ui.activity.MyAttetionActivity;
import com.dralero.electricox.ui.activity.MyCollectActivity;
import com.dralero.electricox.ui.activity.MyCouponListActivity;
import com.dralero.electricox.ui.activity.MyIntegralActivity;
import com.dralero.electricox.ui.activity.MyLearnCenterActivity;
import com.dralero.electricox.ui.activity.MyOrderActivity;
import com.dralero.electricox.ui.activity.MyTeacherCenterActivity;
import com.dralero.electricox.ui.activity.MyWalletActivity;
import com.dralero.electricox.ui.activity.OperationCenterActivity;
import com.dralero.electricox.ui.activity.PersonDataActivity;
import com.dralero.electricox.ui.activity.ReturnMoneyActivity;
import com.dralero.electricox.ui.activity.SettingActivity;
import com.dralero.electricox.ui.activity.ShopCarActivity;
import com.dralero.electricox.ui.activity.ShopCenterActivity;
import com.dralero.electricox.ui.activity.SignActivity;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.ui.activity.VipCenterActivity;
import com.dralero.electricox.ui.login.LoginActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

/**
 * Fragment whose views are injected by ButterKnife from the layout returned by getLayoutId, so the
 * fields below are only usable once the base class has bound them.
 */
public class Tab4Fragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAdmin)
    TextView tvAdmin;
    @BindView(R.id.ivSign)
    ImageView ivSign;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * Bound to R.id.tv3 even though the field is named tv3card; onClick matches it through
     * R.id.tv3, so a rename must keep the id.
     */
    @BindView(R.id.tv3)
    TextView tv3card;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.black_bg)
    LinearLayout blackBg;
    @BindView(R.id.LLorder)
    LinearLayout LLorder;
    @BindView(R.id.tvIslogin)
    TextView tvIslogin;
    @BindView(R.id.tvWaitPay)
    TextView tvWaitPay;
    @BindView(R.id.tvWaitFh)
    TextView tvWaitFh;
    @BindView(R.id.tvWaitRecevice)
    TextView tvWaitRecevice;
    @BindView(R.id.tvWaitComment)
    TextView tvWaitComment;
    @BindView(R.id.tvReturnMoney)
    TextView tvReturnMoney;
    /**
     * tvNum1 to tvNum5 are badge counters over the order shortcuts; orderCount fills or hides each
     * one.
     */
    @BindView(R.id.tvNum1)
    TextView tvNum1;
    @BindView(R.id.tvNum2)
    TextView tvNum2;
    @BindView(R.id.tvNum3)
    TextView tvNum3;
    @BindView(R.id.tvNum4)
    TextView tvNum4;
    @BindView(R.id.tvNum5)
    TextView tvNum5;
    @BindView(R.id.tvWallet)
    TextView tvWallet;
    @BindView(R.id.tvServiceDate)
    TextView tvServiceDate;
    @BindView(R.id.tvVip)
    TextView tvVip;
    @BindView(R.id.tvJfdh)
    TextView tvJfdh;
    @BindView(R.id.tvInvitedFriend)
    TextView tvInvitedFriend;
    /**
     * Whole order section, hidden for stored user type 4 in initData.
     */
    @BindView(R.id.ll_order_content)
    LinearLayout llOrderContent;
    @BindView(R.id.tvMyFouce)
    TextView tvMyFouce;
    @BindView(R.id.tvLearnCenter)
    TextView tvLearnCenter;
    @BindView(R.id.tvMyZone)
    TextView tvMyZone;
    @BindView(R.id.tvTeacherCenter)
    TextView tvTeacherCenter;
    @BindView(R.id.tvYYCenter)
    TextView tvYYCenter;
    /**
     * tvTeacherCenterP and tvYYCenterp are the parent rows; initData toggles the teacher row only
     * through this parent, while the operation row toggles both parent and child.
     */
    @BindView(R.id.tvTeacherCenterP)
    LinearLayout tvTeacherCenterP;
    @BindView(R.id.tvYYCenterp)
    LinearLayout tvYYCenterp;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    /**
     * find_job_p and shop_center_p are container rows used directly as click targets in onClick.
     */
    @BindView(R.id.find_job_p)
    LinearLayout find_job_p;
    @BindView(R.id.shop_center_p)
    LinearLayout shop_center_p;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_tab4;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        orderCount();
    }

    /**
     * Posts the stored token and, on a 200 response code, maps the five counts to badges: waitpay
     * to tvNum1, send to tvNum2, receive to tvNum3, judge to tvNum4 and after to tvNum5.
     */
    private void orderCount() {
        OkGo.<String>post("https://app.example/api/Mine/orderCount")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderCountBean bean = JsonUtils.parseByGson(response.body(), OrderCountBean.class);
                        // Only a parsed bean with code 200 updates the badges; any other response
                        // or an HTTP error leaves them exactly as they were.
                        if (bean != null && 200 == bean.getCode()) {
                            // Assumes getData() is non-null whenever the code is 200.
                            int afternum = bean.getData().getAfternum();
                            int judgenum = bean.getData().getJudgenum();
                            int receivenum = bean.getData().getReceivenum();
                            int sendnum = bean.getData().getSendnum();
                            int waitpaynum = bean.getData().getWaitpaynum();
                            // Each badge shows the count only when it is positive: waitpaynum 3
                            // shows "3", while 0 or a negative value hides the badge with GONE, so
                            // it takes no space.
                            if(waitpaynum>0){
                                tvNum1.setVisibility(View.VISIBLE);
                                tvNum1.setText(String.valueOf(waitpaynum));
                            }else{
                                tvNum1.setVisibility(View.GONE);
                            }
                            if(sendnum>0){
                                tvNum2.setVisibility(View.VISIBLE);
                                tvNum2.setText(String.valueOf(sendnum));
                            }else{
                                tvNum2.setVisibility(View.GONE);
                            }
                            if(receivenum>0){
                                tvNum3.setVisibility(View.VISIBLE);
                                tvNum3.setText(String.valueOf(receivenum));
                            }else{
                                tvNum3.setVisibility(View.GONE);
                            }
                            if(judgenum>0){
                                tvNum4.setVisibility(View.VISIBLE);
                                tvNum4.setText(String.valueOf(judgenum));
                            }else{
                                tvNum4.setVisibility(View.GONE);
                            }
                            if(afternum>0){
                                tvNum5.setVisibility(View.VISIBLE);
                                tvNum5.setText(String.valueOf(afternum));
                            }else{
                                tvNum5.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // When no user type is stored, none of the visibility rules run and the sections keep
        // whatever visibility they already had.
        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
            // Type 4 hides the order section; every other stored type shows it.
            if (SpUtils.getUserType() == 4){
                llOrderContent.setVisibility(View.GONE);
            }else{
                llOrderContent.setVisibility(View.VISIBLE);
            }
            // The operation center entry is visible only for types 6 and 7, matching
            // jumpToYYCenterPage being reachable only for them.
            if (SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                tvYYCenter.setVisibility(View.VISIBLE);
                tvYYCenterp.setVisibility(View.VISIBLE);
            } else {
                tvYYCenter.setVisibility(View.GONE);
                tvYYCenterp.setVisibility(View.GONE);
            }
            // The teacher row shows for types 1 and 8, the same two types onClick handles for
            // tvTeacherCenter.
            if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 8) {
                tvTeacherCenterP.setVisibility(View.VISIBLE);
            } else {
                tvTeacherCenterP.setVisibility(View.GONE);
            }
            // The shop center row shows for types 2, 4 and 5.
            if (SpUtils.getUserType() == 2 || SpUtils.getUserType() == 4|| SpUtils.getUserType() == 5) {
                shop_center_p.setVisibility(View.VISIBLE);
            } else {
                shop_center_p.setVisibility(View.GONE);
            }
        }
        // 获取个人信息
        OkGo.<String>post("https://app.example/api/Mine/personInfo")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    // Profile callback; like the other callbacks, it does nothing unless the code
                    // is 200.
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonInfoBean bean = JsonUtils.parseByGson(response.body(), PersonInfoBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            // Glide loads the avatar URL into the circular image, bound to the
                            // fragment's context.
                            Glide.with(mContext).load(bean.getData().getAvaurl()).into(civ);
                            // Counter texts are a label, a newline and the server count, so each
                            // shows on two lines.
                            tv2.setText("优惠券\n " + bean.getData().getCoupon_num());
                            tv3card.setText("购物车\n " + bean.getData().getCart_num());
                            tv4.setText("收藏夹\n " + bean.getData().getCollect_num());
                            tvName.setText(bean.getData().getNickname());
                            //按权限类型显示用户身份
                            int u_type = bean.getData().getU_type();
                            // The label comes from the server's u_type, not from the stored type
                            // that drove visibility, so the two can disagree until the stored
                            // value changes. A value outside 1 to 8 leaves the previous label text
                            // untouched.
                            switch (u_type) {
                                case 1:
                                    tvAdmin.setText("普通用户");
                                    break;
                                case 2:
                                    tvAdmin.setText("认证门店");
                                    break;
                                case 3:
                                    tvAdmin.setText("超级用户");
                                    break;
                                case 4:
                                    tvAdmin.setText("省批发商");
                                    break;
                                case 5:
                                    tvAdmin.setText("县批发商");
                                    break;
                                case 6:
                                    tvAdmin.setText("省运营商");
                                    break;
                                case 7:
                                    tvAdmin.setText("县运营商");
                                    break;
                                case 8:
                                    tvAdmin.setText("讲师");
                                    break;
                            }
                        }
                    }
                });
        // 获取个人积分
        OkGo.<String>post("https://app.example/admin.php/api/user/get_sign")
                .tag(this)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Points request; on success the score becomes the second line of tv1.
                        GetSignBean bean = JsonUtils.parseByGson(response.body(), GetSignBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            tv1.setText("我的积分\n " + bean.getData().getScore());
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        tvName.setOnClickListener(this);
        tvAdmin.setOnClickListener(this);
        civ.setOnClickListener(this);
        tvIslogin.setOnClickListener(this);
        ivSign.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        ivInfo.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3card.setOnClickListener(this);
        tv4.setOnClickListener(this);
        LLorder.setOnClickListener(this);
        tvWaitPay.setOnClickListener(this);
        tvWaitFh.setOnClickListener(this);
        tvWaitRecevice.setOnClickListener(this);
        tvWaitComment.setOnClickListener(this);
        tvReturnMoney.setOnClickListener(this);
        tvVip.setOnClickListener(this);
        tvWallet.setOnClickListener(this);
        tvJfdh.setOnClickListener(this);
        tvInvitedFriend.setOnClickListener(this);
        tvMyFouce.setOnClickListener(this);
        tvLearnCenter.setOnClickListener(this);
        tvMyZone.setOnClickListener(this);
        tvTeacherCenter.setOnClickListener(this);
        tvYYCenter.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        find_job_p.setOnClickListener(this);
        shop_center_p.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Avatar, role label and nickname fall through to the same profile screen.
            case R.id.civ:
            case R.id.tvAdmin:
            case R.id.tvName:
                toActivity(PersonDataActivity.class);
                break;
            case R.id.ivSetting:
                toActivity(SettingActivity.class);
                break;
            case R.id.ivInfo:
                toActivity(InfoActivity.class);
                break;
            case R.id.tvIslogin:
                toActivity(LoginActivity.class);
                break;
            case R.id.tvLearnCenter://学习中心
                toActivity(MyLearnCenterActivity.class);
                break;
            case R.id.ivSign://签到
                toActivity(SignActivity.class);
                break;
            case R.id.tv1://积分
                toActivity(MyIntegralActivity.class);
                break;
            case R.id.tv2://优惠券
                toActivity(MyCouponListActivity.class);
                break;
            case R.id.tv3://购物车
                toActivity(ShopCarActivity.class);
                break;
            case R.id.tv4://收藏夹
                toActivity(MyCollectActivity.class);
                break;
            case R.id.tvWallet://我的钱包
                toActivity(MyWalletActivity.class);
                break;
            case R.id.tvVip://升级会员
                toActivity(VipCenterActivity.class);
                break;
            case R.id.tvPhone://客服电话
                // Builds the call dialog from whatever text tvPhone currently shows, so the dialed
                // number is the displayed one.
                AlertViewFactory.getInstance().getCallAlert(mContext, tvPhone.getText().toString()).show();
                break;
            case R.id.tvJfdh://积分兑换
                // Points exchange opens the same activity as the points counter in tv1.
                toActivity(MyIntegralActivity.class);
                break;
            case R.id.tvMyFouce:
                toActivity(MyAttetionActivity.class);
                break;
            case R.id.tvInvitedFriend:
                toActivity(InvitedFriendActivity.class);
                break;
            case R.id.tvTeacherCenter:
                // Type 1 goes to the apply-to-teach screen and type 8 to the teacher center; any
                // other type, or no stored type, makes the tap do nothing.
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    if (SpUtils.getUserType() == 1) {
                        toActivity(CourseApplyBeTeacherActivity.class);
                    } else if (SpUtils.getUserType() == 8) {
                        toActivity(MyTeacherCenterActivity.class);
                    }
                }
                break;
            case R.id.tvMyZone:
                // This declares the intent variable for the rest of the switch block; later cases
                // assign to it without declaring it, so removing or moving this case breaks them.
                Intent intent = new Intent(getActivity(), VideoUserInfoActivity.class);
                // Opens the user page in "mine" mode for the stored uid.
                intent.putExtra("isMine", true);
                intent.putExtra("uid", SpUtils.getUID());
                getActivity().startActivity(intent);
                break;
            case R.id.shop_center_p:
                toActivity(ShopCenterActivity.class);
                break;
            case R.id.tvYYCenter://运营中心
                jumpToYYCenterPage();
                break;
            case R.id.find_job_p:
                toActivity(FindJobHistoryActivity.class);
                break;
            // Example: stored type 2 opens the order list with type 0, type 6 shows the permission
            // toast, and no stored type opens the list unchecked.
            case R.id.LLorder://查看全部订单
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    // Types 1, 6, 7 and 8 are refused; any other known type passes.
                    if (SpUtils.getUserType() != 1 && SpUtils.getUserType() != 6 && SpUtils.getUserType() != 7 && SpUtils.getUserType() != 8) {
                        intent = new Intent(mContext, MyOrderActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }else{
                        ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                    }
                }else{
                    intent = new Intent(mContext, MyOrderActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;
            // Same rule as the order entries, but it opens the refund screen with no extra.
            case R.id.tvReturnMoney://退款退货
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    if (SpUtils.getUserType() != 1 && SpUtils.getUserType() != 6 && SpUtils.getUserType() != 7 && SpUtils.getUserType() != 8) {
                        toActivity(ReturnMoneyActivity.class);
                    }else{
                        ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                    }
                }else{
                    toActivity(ReturnMoneyActivity.class);
                }
                break;
            // Same gate, with extra type 1 for the awaiting-payment list.
            case R.id.tvWaitPay://待支付
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    if (SpUtils.getUserType() != 1 && SpUtils.getUserType() != 6 && SpUtils.getUserType() != 7 && SpUtils.getUserType() != 8) {
                        intent = new Intent(mContext, MyOrderActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }else{
                        ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                    }
                }else{
                    intent = new Intent(mContext, MyOrderActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            // Same gate, with extra type 2 for the awaiting-shipment list.
            case R.id.tvWaitFh://待发货
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    if (SpUtils.getUserType() != 1 && SpUtils.getUserType() != 6 && SpUtils.getUserType() != 7 && SpUtils.getUserType() != 8) {
                        intent = new Intent(mContext, MyOrderActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }else{
                        ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                    }
                }else{
                    intent = new Intent(mContext, MyOrderActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }

                break;
            // Same gate, with extra type 3 for the awaiting-receipt list.
            case R.id.tvWaitRecevice://待收货
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                    if (SpUtils.getUserType() != 1 && SpUtils.getUserType() != 6 && SpUtils.getUserType() != 7 && SpUtils.getUserType() != 8) {
                        intent = new Intent(mContext, MyOrderActivity.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                    }else{
                        ToastUtils.showToast("对不起您没有此权限请及时认证开通权限");
                    }
                }else{
                    intent = new Intent(mContext, MyOrderActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                break;
            // Unlike the other order shortcuts, the review entry has no user-type check.
            case R.id.tvWaitComment://待评价
                toActivity(CommentCenterActivity.class);
                break;

        }
    }

    /**
     * Opens the operation center without extras; only the tvYYCenter case calls it, and that view
     * is shown only for types 6 and 7.
     */
    private void jumpToYYCenterPage() {
        Intent intent = new Intent(mContext, OperationCenterActivity.class);
        getActivity().startActivity(intent);
    }
}
