/*
 * Shows the system notices as a paged list with pull-to-refresh and load-more. Opening the screen
 * clears the user's unread records under key "6" and posts an event about it. Each load sends the
 * token, the page number and the page size, and the rows it gets back are appended to the adapter.
 * The page, pageNum and totalNum fields decide whether load-more asks for another page. A failed
 * or empty load either rolls the page back or swaps in a placeholder view.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.quick.RBaseQuickAdapter;
import com.dralero.electricox.adapter.quick.RBaseViewHolder;
import com.dralero.electricox.bean.SystemMessageListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.event.NewMessageEvent;
import com.dralero.electricox.im.BaseActivity;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.im.db.UnReadMessage;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class SystemMessageActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    /**
     * Wraps llContent so that it can be swapped for an empty or error placeholder, or back to the
     * content.
     */
    private LoadService loadSir;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.liftWithIcon)
    TextView liftWithIcon;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private BaseQuickAdapter adapter;
    /**
     * Page numbers start at 1. The page is raised before a load-more request and lowered again by
     * showLoadFailure if that load fails.
     */
    private int page = 1;
    private int pageNum = 10;
    /**
     * Total number of items reported by the last successful reply. It starts at 0, so isHaveNext
     * returns false until a reply arrives.
     */
    private int totalNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void doWork() {
        super.doWork();
        // The title bar is set up first, then the list, whose setup also starts the first page
        // load.
        initTitle();
        initList();
    }

    private void initTitle() {
        bg.setBackgroundColor(this.getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_back_left_arrow);
        title.setText("系统通知");
        // The right-hand button is given text and an empty click handler but stays invisible.
        rightWithIcon.setVisibility(View.INVISIBLE);
        rightWithIcon.setText("一键阅读");
        rightWithIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initList() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        //占位
        loadSir = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row is filled through setDataForItemLayout with the item_course_message_list
        // layout.
        adapter = new BaseQuickAdapter<SystemMessageListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_course_message_list) {


            @Override
            protected void convert(BaseViewHolder helper, SystemMessageListBean.DataBean.ListBean item) {
                setDataForItemLayout(helper, item);
            }
        };
        recyclerView.setAdapter(adapter);
        loadSystemMessageList();
    }

    private void setDataForItemLayout(BaseViewHolder helper, SystemMessageListBean.DataBean.ListBean item) {
        if (item != null) {
            // Empty or missing title, content or time are shown as "" so that a recycled row never
            // keeps text from an earlier item.
            helper.setText(R.id.title, EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            helper.setText(R.id.content, EmptyUtils.isEmpty(item.getContent()) ? "" : item.getContent());
            helper.setText(R.id.time, !EmptyUtils.isEmpty(item.getAddtime()) ? item.getAddtime() : "");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The unread records are cleared before the event is posted, so listeners that react to
        // the event see the cleared state.
        UnReadMessage.clear(SpUtils.getUID(), "6");
        //发送消息红点动作
        EventBus.getDefault().post(new NewMessageEvent("6"));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // At the last page, no request is sent and the load-more spinner is simply stopped.
        if (isHaveNext()) {
            page++;
            loadSystemMessageList();
        } else {
            clearRefreshAndLoadMoreState();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Replies are appended with addData, so the old rows must be removed before page 1 is
        // loaded again or they would appear twice.
        page = 1;
        if (adapter != null) {
            adapter.setNewData(new ArrayList());
        }
        loadSystemMessageList();
    }

    private void request(int state) {
    }

    private void loadSystemMessageList() {
        // The loading dialog is hidden in both onSuccess and onError.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.PAGE, String.valueOf(page));
        map.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        OkGo.<SystemMessageListBean>post("https://api.example/api/Index/sysList")
                .tag(this).params(map)
                .execute(new JsonCallBack<SystemMessageListBean>(SystemMessageListBean.class) {

                    @Override
                    public void onSuccess(Response<SystemMessageListBean> response) {
                        hideLoadingDialog();
                        // Both spinners are stopped before the reply is checked, so no branch
                        // below leaves a spinner running.
                        clearRefreshAndLoadMoreState();

                        if (null == response || null == response.body()) {
                            showLoadFailure(EmptyCallback.class);
                            return;
                        }


                        if (200 == response.body().getCode() && null != response.body().getData() && null != response.body().getData().getList()) {
                            // totalNum changes only on a code 200 reply that has a list, including
                            // a list that is empty.
                            totalNum = response.body().getData().getTotalnum();
                            // An empty page leads to showLoadFailure. On page 1 that shows the
                            // empty placeholder, and on a later page it only moves the page number
                            // back.
                            if (response.body().getData().getList().size() > 0 && null != adapter) {
                                loadSir.showSuccess();
                                adapter.addData(response.body().getData().getList());
                            } else {
                                showLoadFailure(EmptyCallback.class);
                            }
                        } else {
                            showLoadFailure(EmptyCallback.class);
                        }

                    }

                    @Override
                    public void onError(Response<SystemMessageListBean> response) {
                        super.onError(response);
                        clearRefreshAndLoadMoreState();
                        hideLoadingDialog();
                        // A network or parse failure shows the error placeholder on page 1, and on
                        // later pages only rolls the page back.
                        showLoadFailure(ErrorCallback.class);
                    }
                });
    }

    private void clearRefreshAndLoadMoreState() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * On a later page, the failed page is undone so the next load-more asks for the same page
     * again, and the rows already loaded stay on screen. For example, if page 3 fails, page
     * returns to 2. On page 1 the given placeholder replaces the content.
     */
    private void showLoadFailure(Class<? extends Callback> callback) {
        if (page > 1) {
            page--;
        } else {
            loadSir.showCallback(callback);
        }
    }


    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }


    private class MessageListAdapter extends RBaseQuickAdapter<SystemMessageListBean.DataBean.ListBean, RBaseViewHolder> {
        public MessageListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(RBaseViewHolder helper, SystemMessageListBean.DataBean.ListBean item) {
            // Fills the same three fields the same way as setDataForItemLayout, but on an
            // RBaseViewHolder.
            helper.setText(R.id.title, EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            helper.setText(R.id.content, EmptyUtils.isEmpty(item.getContent()) ? "" : item.getContent());
            helper.setText(R.id.time, !EmptyUtils.isEmpty(item.getAddtime()) ? item.getAddtime() : "");
        }
    }

    /**
     * Works out the page count as a ceiling division. With totalNum 25 and pageNum 10, numO is 2.5
     * and num1 is 2, so allPage is 3; page 2 then gives true and page 3 gives false. With totalNum
     * 20, numO equals num1, so allPage is 2. With totalNum 0, allPage is 0 and the result is
     * always false.
     */
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalNum) / Double.valueOf(pageNum);
        int num1 = totalNum / pageNum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);

        int allPage = numO > num1 ? num1 + 1 : num1;
        if (allPage > page) {
            return true;
        } else {
            return false;
        }
    }
}
