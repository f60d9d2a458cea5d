/*
 * Shows five message-push toggles (tv1 to tv5) and keeps them in step with the server. initData
 * loads the current flags from seePushSet and marks each view as selected or not. Each tap in
 * onClick flips one toggle and then calls RequestData, which posts to setPush. Each toggle has
 * three parallel pieces of state: a boolean that drives the view's selected state, a "1"/"0"
 * string in the server's format, and an int that only taps set. RequestData adds a toggle's
 * parameter only when that toggle is on; toggles that are off are left out of the request.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.SeePushSetBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class InfoSettingActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    /**
     * On/off state of each toggle, matched to the selected state of tv1 to tv5 and flipped on
     * every tap.
     */
    private boolean interactSelected = false;
    private boolean orderSelected = false;
    private boolean articleSelected = false;
    private boolean chatSelected=false;
    private  boolean sysSelected=false;
    /**
     * Flags in the server's format: "1" means on. They are filled from seePushSet and rewritten on
     * each tap.
     */
    private String is_interact_msg;
    private String is_order_msg;
    private String is_article_msg;
    private String is_chat_msg;
    private String is_sys_msg;
    /**
     * Set to 1 or 0 only in onClick. Until a toggle is tapped its value stays 0, so RequestData
     * then falls back to the matching is_*_msg string.
     */
    private int num1 = 0;
    private int num2 = 0;
    private int num3 = 0;
    private int num4 = 0;
    private int num5 = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_setting_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("消息");
    }

    @Override
    protected void initData() {
        // 1 开启  0 不开启
         SpUtils.getToken();
        // tag(this) links the request to this activity, so OkGo can cancel it by that tag.
        OkGo.<String>post("https://server.example/api/Mine/seePushSet")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null parse result is ignored, which leaves every toggle off as
                        // initialised.
                        SeePushSetBean bean = JsonUtils.parseByGson(response.body(), SeePushSetBean.class);
                        if (bean != null) {
                            // Only code 200 counts as success. Any other code shows the server's
                            // message and leaves all state as it was.
                            if (200 == bean.getCode()) {
                                is_interact_msg = bean.getData().getIs_interact_msg();
                                is_order_msg = bean.getData().getIs_order_msg();
                                is_article_msg = bean.getData().getIs_article_msg();
                                is_chat_msg=bean.getData().getIs_chat_msg();
                                is_sys_msg= bean.getData().getIs_sys_msg();

                                // Only an exact "1" turns a toggle on; null, "0" or any other
                                // value leaves it off. For example, is_order_msg "1" sets
                                // orderSelected to true and selects tv2.
                                if ("1".equals(bean.getData().getIs_interact_msg())) {
                                    interactSelected = true;
                                    tv1.setSelected(true);
                                } else {
                                    interactSelected = false;
                                    tv1.setSelected(false);
                                }
                                if ("1".equals(bean.getData().getIs_order_msg())) {
                                    orderSelected = true;
                                    tv2.setSelected(true);
                                } else {
                                    orderSelected = false;
                                    tv2.setSelected(false);
                                }
                                if ("1".equals(bean.getData().getIs_article_msg())) {
                                    articleSelected = true;
                                    tv3.setSelected(true);
                                } else {
                                    articleSelected = false;
                                    tv3.setSelected(false);
                                }
                                if ("1".equals(bean.getData().getIs_chat_msg())) {
                                    chatSelected = true;
                                    tv4.setSelected(true);
                                } else {
                                    chatSelected = false;
                                    tv4.setSelected(false);
                                }
                                if ("1".equals(bean.getData().getIs_sys_msg())) {
                                    sysSelected = true;
                                    tv5.setSelected(true);
                                } else {
                                    sysSelected = false;
                                    tv5.setSelected(false);
                                }
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // All five views share this activity as their listener, and onClick tells them apart by
        // view id.
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every case follows the same steps: flip the boolean, write 1/"1" or 0/"0", update the
        // selected state, then send at once. The local change comes before the request and the
        // callback does not undo it. For example, tapping tv1 while interactSelected is false
        // gives num1=1, is_interact_msg="1", a selected tv1 and a setPush call.
        switch (v.getId()) {
            case R.id.tv1:
                interactSelected = !interactSelected;
                if (interactSelected) {
                    num1=1;
                    is_interact_msg = "1";
                } else {
                    num1=0;
                    is_interact_msg = "0";
                }
                tv1.setSelected(interactSelected);
                RequestData();
                break;
            case R.id.tv2:
                orderSelected = !orderSelected;
                if (orderSelected) {
                    num2=1;
                    is_order_msg = "1";
                } else {
                    num2=0;
                    is_order_msg = "0";
                }
                tv2.setSelected(orderSelected);
                RequestData();
                break;
            case R.id.tv3:
                articleSelected = !articleSelected;

                if (articleSelected) {
                    num3=1;
                    is_article_msg = "1";
                } else {
                    num3=0;
                    is_article_msg = "0";
                }
                tv3.setSelected(articleSelected);
                RequestData();
                break;
            case R.id.tv4:
                chatSelected = !chatSelected;
                if (chatSelected) {
                    num4=1;
                    is_chat_msg = "1";
                } else {
                    num4=0;
                    is_chat_msg = "0";
                }
                tv4.setSelected(chatSelected);
                RequestData();
                break;
            case R.id.tv5:
                sysSelected = !sysSelected;
                if (sysSelected) {
                    num5=1;
                    is_sys_msg = "1";
                } else {
                    num5=0;
                    is_sys_msg = "0";
                }
                tv5.setSelected(sysSelected);
                RequestData();
                break;
        }
    }

    /**
     * Builds a single setPush request that carries every toggle currently on, not only the one
     * just tapped.
     */
    private void RequestData() {
        PostRequest<String> request = OkGo.<String>post("https://server.example/api/Mine/setPush")
                .tag(this)
                .params("token", SpUtils.getToken());
        // Example: is_interact_msg is loaded as "1" and the user then turns tv2 off. num1 is still
        // 0, but the string check sends is_interact_msg=1, while is_order_msg is left out of the
        // request.
        if (num1 ==1){
            request.params("is_interact_msg", String.valueOf(num1));
        }else if (TextUtils.equals("1",is_interact_msg)){
            request.params("is_interact_msg", String.valueOf(is_interact_msg));
        }
        if (num2 ==1){
            request.params("is_order_msg", String.valueOf(num2));
        }else if (TextUtils.equals("1",is_order_msg)){
            request.params("is_order_msg", String.valueOf(is_order_msg));
        }
        if (num3 ==1){
            request.params("is_article_msg", String.valueOf(num3));
        }else if (TextUtils.equals("1",is_article_msg)){
            request.params("is_article_msg", String.valueOf(is_article_msg));
        }
        if (num4 ==1){
            request.params("is_chat_msg", String.valueOf(num4));
        }else if (TextUtils.equals("1",is_chat_msg)){
            request.params("is_chat_msg", String.valueOf(is_chat_msg));
        }
        if (num5 ==1){
            request.params("is_sys_msg", String.valueOf(num5));
        }else if (TextUtils.equals("1",is_sys_msg)){
            request.params("is_sys_msg", String.valueOf(is_sys_msg));
        }
        // The callback only shows the server's message and changes no state from the response.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (bean != null) {
                    ToastUtils.showToast(bean.getMsg());
                }
            }
        });
    }
}
