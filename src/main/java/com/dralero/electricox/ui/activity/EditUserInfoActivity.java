/*
 * Shows a toolbar built from views looked up by id, an editor prefilled with the desc extra, and a
 * save action. Saving sends the text with the login token through ApiUtils.moviedescri. The caller
 * opens the screen through start and reads the saved text from the result. Leaving by the back
 * control sets no result.
 */
package com.dralero.electricox.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

/**
 * Edits the user's video-profile description. Saving sends it with moviedescri; once the server
 * accepts it the screen finishes with RESULT_OK and the text as the "content" extra.
 */
public class EditUserInfoActivity extends BaseActivity {

    private EditText etContent;

    /**
     * Opens the screen for a result; desc is the current description to edit.
     */
    public static void start(Activity context, String desc, int requestCode) {
        // requestCode comes back to the caller's onActivityResult, along with the content extra on
        // success.
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.putExtra("desc", desc);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initData() {
        // The toolbar views are looked up here rather than bound; only their look and the two
        // click handlers are set.
        LinearLayout bg = findViewById(R.id.bg);
        LinearLayout backLayout = findViewById(R.id.backLayout);
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        TextView rightWithIcon = findViewById(R.id.rightWithIcon);
        etContent = findViewById(R.id.et_content);

        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_back_left_arrow);
        title.setText(R.string.videoscreens_edit_desc_title);
        rightWithIcon.setVisibility(View.VISIBLE);
        rightWithIcon.setText(R.string.videoscreens_edit_desc_save);
        // A null desc extra leaves the editor empty.
        etContent.setText(getIntent().getStringExtra("desc"));
        // Puts the cursor after the current text.
        etContent.setSelection(etContent.getText().length());

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set here, so the caller sees RESULT_CANCELED.
                finish();
            }
        });
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void setListener() {

    }

    private void save() {
        // The text is sent untrimmed and may be empty. It is captured by the callback, so the
        // returned extra is exactly what was sent even if the editor changes meanwhile.
        final String content = etContent.getText().toString();
        showLoadingDialog();
        ApiUtils.getInstance().moviedescri(SpUtils.getToken(), content, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String msg) {
                ActionResponse response = JsonUtils.parseByGson(json, ActionResponse.class);
                // A reply that fails to parse is ignored, leaving the screen open with no message.
                if (response != null) {
                    if (response.getCode() == 200) {
                        Intent intent = new Intent();
                        intent.putExtra("content", content);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // On a non-200 code the server's message is shown and the editor stays
                        // open for another try.
                        ToastUtils.showToast(response.getMsg());
                    }
                }
            }

            @Override
            public void onFinish() {
                // The loading dialog is dismissed in onFinish, not in onSuccess, so hiding it does
                // not depend on the reply's code.
                hideLoadingDialog();
            }
        });
    }
}
