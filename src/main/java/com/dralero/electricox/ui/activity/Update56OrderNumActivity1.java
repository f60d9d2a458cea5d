/*
 * Picker that lists logistics companies from the server, lets the user select one and saves it
 * back to the caller. initData loads the list and builds an adapter. Tapping a row records its id
 * and name, and storing the row position in type moves the check mark. The title bar's text button
 * saves: it requires a selection and returns id and postname with result code 0x460, the code
 * Update56OrderNumActivity checks.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.PostListBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;

/**
 * 上传物流单号
 */
public class Update56OrderNumActivity1 extends BaseActivity {

    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Position of the selected row, or -1 before any tap, so at first no row shows the check mark.
     */
    private int type = -1;
    /**
     * id and postname hold the selected row's values and are returned to the caller on save.
     */
    private String id;
    private String postname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("上传物流单号");
        // The title bar's right icon is hidden, and its text slot shows the save label instead.
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");


    }

    @Override
    protected void initData() {
        // The list request carries no parameters. If the reply does not parse or has a code other
        // than 200, no adapter is set and the list shows nothing.
        OkGo.<String>post("https://api.backend.example/api/Index/postList").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PostListBean bean = JsonUtils.parseByGson(response.body(), PostListBean.class);
                        if(bean != null && 200 == bean.getCode()){
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            BaseQuickAdapter<PostListBean.DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<PostListBean.DataBean, BaseViewHolder>(R.layout.item_activity_update_56_order_num1_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, PostListBean.DataBean item) {
                                    helper.setText(R.id.tvName,item.getPostname());
                                    ImageView iv1 = helper.getView(R.id.iv1);
                                    // The check image appears only on the row at position type.
                                    // Every other row hides it, which also clears the image from
                                    // recycled views.
                                    iv1.setVisibility(type == helper.getLayoutPosition() ? View.VISIBLE : View.GONE);
                                }
                            };
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    PostListBean.DataBean item = (PostListBean.DataBean) adapter.getData().get(position);
                                    id = item.getId();
                                    postname = item.getPostname();
                                    type = position;
                                    // Rebinding every row moves the check mark: the row selected
                                    // before hides iv1 and the tapped row shows it.
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            recyclerView.setAdapter(adapter);
                            adapter.setNewData(bean.getData());
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a tap no id is set, so saving is refused with a message.
                if(TextUtils.isEmpty(id)){
                    ToastUtils.showToast("物流不能为空");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("postname",postname);
                // 0x460 matches the result code Update56OrderNumActivity checks in
                // onActivityResult.
                setResult(0x460,intent);
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_56_order_num1_layout;
    }
}
