/*
 * Shows a fixed account-cancellation notice. onCreate sets up the back button and title, and
 * initData writes the explanatory text into the bound text view; there are no listeners or network
 * calls.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;

/**
 * 账户注销
 */
public class MyCenterLogoutActivity extends BaseActivity {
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
    @BindView(R.id.tv_logout_account_content)
    TextView tvLogoutAccountContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_center_logout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("账户注销");
    }

    @Override
    protected void initData() {
        // One fixed string, with a line break separating the application process from the warning
        // that the data cannot be recovered.
        tvLogoutAccountContent.setText(
                "如需要注销账号，可致电客服电话400-000-0000,进行咨询，服务时间：周一至周日 8:00-24:00。需用户本人向示例应用提出申请关闭本人示例应用账户，" +
                        "且经过示例应用审核后确认可以注销的，示例应用账户关闭，注销账户将导致本公司终止为该用户提供服务。确认注销后3个工作日内完成注销。" +
                        "\n" +
                        "特别说明：一旦确定注销，原账户信息数据均不予保留（用户等级/积分/订单数据等），也将无法恢复。由此引发的后果，我方不进行负责。");
    }

    /**
     * Left empty because the screen only displays text.
     */
    @Override
    protected void setListener() {

    }
}
