/*
 * Shows the user's invite totals, QR code image and invite code, and shares a registration link
 * that carries that code to WeChat, WeChat Moments or QQ. initData posts the stored token to the
 * myQrcode endpoint. A code-200 reply fills the views and sets the inviteCode field.
 * showShareDialog reads inviteCode when an option is tapped, so a share before a successful reply
 * only closes the dialog. getAppendUrl builds the query string added to the base link, and onClick
 * sends the other two taps to the invited-user list and the invitation result screen.
 */
package com.dralero.electricox.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.MyQrcodeBean;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ShareUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class InvitedFriendActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;

    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvInvitedFriend)
    TextView tvInvitedFriend;
    @BindView(R.id.tvWenHao)
    TextView tvWenHao;
    @BindView(R.id.ivQrcode)
    ImageView ivQrcode;
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tvInvitedFriendCode)
    TextView tvInvitedFriendCode;
    @BindView(R.id.tvOk)
    TextView tvOk;
    /**
     * Base link that is shared; each share branch adds the invite code to it through getAppendUrl.
     */
    private String url = "http://app.example/h5/#/pages/register/register";
    /**
     * Holds "" until a successful myQrcode reply replaces it, and each share branch checks it is
     * non-empty before sharing anything.
     */
    private String inviteCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right-hand title icon is shown and given a share image, and onClick treats it the
        // same as tvOk.
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_white_share);

        setBackVisibily();
        setTitle("邀请玩伴");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invited_friend_layout;
    }

    @Override
    protected void initData() {
        LoadInvitedFriendInfo();
    }

    @Override
    protected void setListener() {
        ivTitleRight.setOnClickListener(this);
        tvInvitedFriend.setOnClickListener(this);
        tvWenHao.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only views given this listener in setListener reach here, and unknown ids fall through
        // with no effect.
        switch (v.getId()) {
            case R.id.ivTitleRight:
                showShareDialog();
                break;
            case R.id.tvOk:
                showShareDialog();
                break;
            case R.id.tvInvitedFriend:
                toActivity(InvitedFriendListActivity.class);
                break;
            case R.id.tvWenHao:
                toActivity(InvitationFriendResultActivity.class);
                break;
        }
    }

    public void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void onShareClick(int i, Dialog dialog) {
                // Per the inline comments, option 1 is WeChat, 2 is Moments and 3 is QQ. Any other
                // value matches no case, so the dialog stays open.
                switch (i) {
                    case 1://微信
                        if (StringUtils.isNotEmpty(inviteCode)) {
                            Map<String, String> params = new HashMap<>();
                            params.put("inviteCode", inviteCode);
                            // With inviteCode "AB12", urls becomes url + "?inviteCode=AB12".
                            String urls = getAppendUrl(url,params);
                            ShareUtils.shareInviteFriendLink(mContext, "邀请玩伴", "来小牛,一起happy吧", urls, SHARE_MEDIA.WEIXIN);
                        }
                        // Dismissed whether or not a share was started, so an empty invite code
                        // gives no feedback.
                        dialog.dismiss();
                        break;
                    case 2://朋友圈
                        if (StringUtils.isNotEmpty(inviteCode)) {
                            Map<String, String> params = new HashMap<>();
                            params.put("inviteCode", inviteCode);
                            String urls = getAppendUrl(url,params);
                            ShareUtils.shareInviteFriendLink(mContext, "邀请玩伴", "来小牛,一起happy吧", urls, SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                        dialog.dismiss();
                        break;
                    case 3://QQ
                        if (StringUtils.isNotEmpty(inviteCode)) {
                            Map<String, String> params = new HashMap<>();
                            params.put("inviteCode", inviteCode);
                            String urls = getAppendUrl(url,params);
                            ShareUtils.shareInviteFriendLink(mContext, "邀请玩伴", "来小牛,一起happy吧", urls, SHARE_MEDIA.QQ);
                        }
                        dialog.dismiss();
                        break;
                }
            }
        });
        shareDialog.show();
    }

    private void LoadInvitedFriendInfo() {
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>post("https://app.example/api/Mine/myQrcode")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyQrcodeBean bean = JsonUtils.parseByGson(response.body(), MyQrcodeBean.class);
                        // A reply that fails to parse or has a code other than 200 leaves the
                        // views and inviteCode unchanged and shows nothing.
                        if (bean != null && 200 == bean.getCode()) {
                            tvNum.setText(bean.getData().getSuminvite());
                            tvMoney.setText(bean.getData().getSummoney());
                            Glide.with(mContext).load(bean.getData().getPath()).into(ivQrcode);
                            // The round image gets the app's logo from AppUtil, not data from the
                            // reply.
                            riv.setImageBitmap(AppUtil.getLogoBitmap(mContext));
                            tvInvitedFriendCode.setText(bean.getData().getInvite_code());
                            // A null or empty invite code is stored as "", which makes every share
                            // branch skip sharing.
                            inviteCode = EmptyUtils.isEmpty(bean.getData().getInvite_code()) ? "" : bean.getData().getInvite_code();
                        }
                    }
                });
    }
    /**
     * 获取拼接后的url
     *
     * @param baseUrl 原生的url
     * @param params  所需要任拼接的参数
     * @return 拼接后的url地址
     */
    public static String getAppendUrl(String baseUrl, Map<String, String> params) {
        // A null or empty map returns baseUrl unchanged.
        if (params != null && !params.isEmpty()) {
            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // The buffer is empty only before the first entry, so that entry gets "?" and
                // later ones get "&". For example, {a=1, b=2} gives "?a=1&b=2" in HashMap
                // iteration order. Keys and values are appended exactly as given.
                if (StringUtils.isEmpty(sb.toString())) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
            }
            baseUrl+=sb.toString();
        }
        return baseUrl;
    }
}
