/*
 * Payment-success screen that offers two ways out: tv1 goes to MainActivity and tv2 opens the
 * order list with type 0. Both close this screen. An optional "tag" intent extra hides the order
 * button, and the back key is ignored, so only these two buttons leave the screen.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.util.StringUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

//支付成功
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * The empty override swallows the back key entirely.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Stays empty unless the launching intent carries a "tag" extra.
     */
    private String tag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is read before super.onCreate, so the field is already set for anything the
        // base onCreate triggers.
        if (getIntent() != null && getIntent().hasExtra("tag")) {
            tag = getIntent().getStringExtra("tag");
        }
        super.onCreate(savedInstanceState);

        setTitle("支付成功");
    }

    @Override
    protected void initData() {
        // Any non-empty tag value hides the order button; its content is never examined.
        if (StringUtils.isNotEmpty(tag)) {
            tv2.setVisibility(View.GONE);
        } else {
            tv2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(MainActivity.class);
                // Finishing after navigation keeps this screen off the back stack.
                PaySuccessActivity.this.finish();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyOrderActivity.class);
                // The extra "type" is set to 0 for MyOrderActivity.
                intent.putExtra("type", 0);
                PaySuccessActivity.this.startActivity(intent);
                PaySuccessActivity.this.finish();
            }
        });
    }

    /**
     * 融云跳转到消息列表页面
     */
    private static void jumpToMessageListPage(Context context) {
        Map<String, Boolean> map = new HashMap<>();
        map.put("" + Conversation.ConversationType.PRIVATE.getValue(), false);
        RongIM.getInstance().startConversationList(context, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success_layout;
    }
}
