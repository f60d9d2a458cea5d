/*
 * Lets the user pick or type an order search keyword, and returns it to the caller with result
 * code 2020 and the extra "search". The history list is built on the first resume and refetched
 * from the server on every resume. Each history chip sends its own text back, and its delete icon
 * asks the server to remove that entry by id. clean sends id 0 and empties the list on success.
 * Pressing Enter returns the trimmed typed text, while back navigation returns an empty string.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ShopCenterOrderManagerSearchHistoryBean;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 作用:搜索
 */
public class ShopCenterOrderManagerSearchActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content)
    EditText content;
    /**
     * Holds the entries last received from the server. The delete handler removes items from it by
     * the row's position.
     */
    private List<ShopCenterOrderManagerSearchHistoryBean.DataBean> mHistoryKeywords = new ArrayList<>();
    private BaseQuickAdapter historyAdapter;
    /**
     * Text that back() returns. It is re-read from the input on each key event and reset to ""
     * before back navigation.
     */
    String contentS = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("搜索");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_order_manager_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout manager and adapter are created only on the first resume; later resumes only
        // refetch the history.
        if (historyAdapter == null) {
            // Flexbox places chips in rows that wrap, and the override turns off vertical
            // scrolling.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };
            recyclerView.setLayoutManager(flexboxLayoutManager);
            historyAdapter = new BaseQuickAdapter<ShopCenterOrderManagerSearchHistoryBean.DataBean, BaseViewHolder>(R.layout.flow_item_search_layout312) {
                @Override
                protected void convert(BaseViewHolder helper, ShopCenterOrderManagerSearchHistoryBean.DataBean item) {
                    helper.setText(R.id.btn_flow, item.getContent());
                    TextView btn_flow = helper.itemView.findViewById(R.id.btn_flow);
                    ImageView del = helper.itemView.findViewById(R.id.del_history);
                    // Listeners are set again each time a row is bound, so they capture that row's
                    // item and holder.
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PostRequest<String> request = OkGo.<String>post("https://api.example/api/store/del_search_history").tag(this)
                                    .params("token", SpUtils.getToken());
                            request.params("id", item.getId());
                            request.execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        toast(jsonObject.getString("msg"));
                                        // The server's msg is shown whatever the code. Only on
                                        // code 200 is the row removed, at its current layout
                                        // position, from the list and the adapter. JSON parse
                                        // failures are printed.
                                        if (jsonObject.getInt("code") == 200) {
                                            mHistoryKeywords.remove(helper.getLayoutPosition());
                                            historyAdapter.notifyItemRemoved(helper.getLayoutPosition());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
                    btn_flow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("search", item.getContent());
                            // A chip returns its text with the same result code and extra as a
                            // typed search, so the order screen handles both the same way.
                            setResult(2020, intent);
                            finish();
                        }
                    });
                }
            };
            recyclerView.setAdapter(historyAdapter);
        }
        initHistoryData();
    }

    /**
     * Empties the local list and the adapter's data before the request, so the list shows empty
     * until a response with code 200 arrives.
     */
    private void initHistoryData() {
        mHistoryKeywords.clear();
        historyAdapter.getData().clear();
        historyAdapter.notifyDataSetChanged();
        PostRequest<ShopCenterOrderManagerSearchHistoryBean> request = OkGo.<ShopCenterOrderManagerSearchHistoryBean>post("https://api.example/api/store/get_search_history").tag(this)
                .params("token", SpUtils.getToken());
        request.execute(new JsonCallBack<ShopCenterOrderManagerSearchHistoryBean>(ShopCenterOrderManagerSearchHistoryBean.class) {
            @Override
            public void onSuccess(Response<ShopCenterOrderManagerSearchHistoryBean> response) {
                if (response.body().getCode() == 200) {
                    mHistoryKeywords = response.body().getData();
                    historyAdapter.setNewData(mHistoryKeywords);
                }
            }
        });
    }

    /**
     * Does nothing; the back icon's click runs it after onViewClicked(View).
     */
    @OnClick(R.id.ivTitleLeftBack)
    public void onViewClicked() {
    }

    @OnClick({R.id.ivTitleLeftBack, R.id.clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTitleLeftBack:
                // Resets the text so that going back returns an empty search.
                contentS = "";
                back();
                break;
            case R.id.clear_history:
                clean();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        contentS = "";
        back();
    }

    /**
     * Always sets result 2020 with the "search" extra, so the caller's onActivityResult gets a
     * value, possibly empty.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("search", contentS);
        setResult(2020, intent);
        finish();
    }

    public void clean() {
        PostRequest<String> request = OkGo.<String>post("https://api.example/api/store/del_search_history").tag(this)
                .params("token", SpUtils.getToken());
        // Sends id 0 instead of an entry's id. On code 200, the local list and the adapter are
        // emptied.
        request.params("id", 0);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    toast(jsonObject.getString("msg"));
                    if (jsonObject.getInt("code") == 200) {
                        mHistoryKeywords.clear();
                        if (historyAdapter != null) {
                            historyAdapter.setNewData(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // Every key event re-reads the trimmed text, but only Enter key-up acts on it. Empty text
        // shows a prompt and consumes the event; otherwise back() returns the text. All other
        // events return false, so the field still handles them.
        content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                contentS = content.getText().toString().trim();
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (contentS.isEmpty()) {
                        toast("请输入订单号或手机号");
                        return true;
                    }
                }
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    back();
                }
                return false;
            }
        });
    }
}
