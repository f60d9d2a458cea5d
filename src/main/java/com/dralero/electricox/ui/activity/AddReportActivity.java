/*
 * Lets the user report another user. start launches the screen for a result with the reported uid,
 * and initData styles the title bar. The submit button sends the token, the uid and the typed
 * description through ApiUtils.reportuser. A code-200 reply shows the server message, sets
 * RESULT_OK and finishes, so the caller can tell a filed report from a back press, which finishes
 * without setting a result. Clicks reach onViewClicked through the binding class; setListener is
 * empty.
 */
package com.dralero.electricox.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class AddReportActivity extends BaseActivity {


    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.liftWithIcon)
    TextView liftWithIcon;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.desc)
    EditText desc;
    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Read from the "uid" extra that start puts in the intent.
     */
    private String uid;

    /**
     * Launching through this method puts the uid extra in place and ties the result to requestCode
     * in the caller's onActivityResult.
     */
    public static void start(Activity mContext, String uid, int requestCode) {
        Intent intent = new Intent(mContext, AddReportActivity.class);
        intent.putExtra("uid", uid);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        uid = getIntent().getStringExtra("uid");

        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_back_left_arrow);
        title.setText("举报");
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.backLayout, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.submit:
                // The reason argument is the fixed text "reason"; only the description comes from
                // the user. The description is sent as typed, without trimming, and nothing here
                // requires it to be non-empty.
                ApiUtils.getInstance().reportuser(SpUtils.getToken(), uid, "reason", desc.getText().toString(), new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String body, String message) {
                        // Parsing and reading the reply sit inside the try block. Any exception
                        // there ends in the generic "report failed" message, and the screen stays
                        // open.
                        try {
                            ActionResponse response = JsonUtils.parseByGson(body, ActionResponse.class);
                            if (response.getCode() == 200) {
                                ToastUtils.showToast(response.getMsg());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // Non-200 replies show the server message but keep the screen
                                // open, so the user can edit the description and submit again.
                                ToastUtils.showToast(response.getMsg());
                            }
                        } catch (Exception exp) {
                            exp.printStackTrace();
                            ToastUtils.showToast("举报失败");
                        }
                    }

                    // onFinish is empty because no loading dialog is shown for this request, so
                    // there is nothing to hide.
                    @Override
                    public void onFinish() {

                    }
                });

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_report;
    }
}
