/*
 * Shows a paged list of course notices, lets the user mark one or all of them read, and opens the
 * course detail page for a tapped notice. doWork sets up the header and the LoadSir state view
 * first, then builds the adapter and starts the first page load, whose callbacks use that state
 * view. The page, pageNum and totalNum fields are shared by the refresh, load-more and request
 * callbacks to decide which page to ask for and whether another exists. Read state lives in each
 * item's is_read string, which the adapter binding turns into the red dot's visibility.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.bean.CouseNotifyBean;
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
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 课程通知页面
 */
public class CourseMessageActivity extends BaseActivity implements OnRefreshLoadMoreListener{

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
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Wraps llContent so the list area can switch between the empty, error and content states.
     */
    private LoadService loadSir;
    /**
     * 1-based index of the last page requested; moved by refresh, load-more and a failed
     * load-more.
     */
    private int page = 1;
    private BaseQuickAdapter adapter;
    /**
     * Page size sent as PAGENUM; also the divisor in isHaveNext.
     */
    private int pageNum = 10;
    /**
     * Total notice count from the server, refreshed by every successful list response.
     */
    private int totalNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_message;
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        initList();
    }

    /**
     * Must run before initList, because the list request callbacks call loadSir.
     */
    private void initTitle() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The reload listener does nothing, so tapping the empty or error view does not reload the
        // list.
        loadSir = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_back_left_arrow);
        title.setText("课程通知");
        rightWithIcon.setVisibility(View.VISIBLE);
        rightWithIcon.setText("一键阅读");
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRequestChangeAllArticleRedState();
            }
        });
    }

    //标为已读 一键阅读
    private void loadRequestChangeAllArticleRedState() {
        PostRequest request = OkGo.post("https://api.example/api/Notice/readCourseNoticeAll");
        request.tag(this)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .execute(new JsonCallBack<BaseBean>(BaseBean.class) {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        if (response == null || response.body() == null) return;
                        if (response.body().getCode() == 200) {
                            UnReadMessage.clear(SpUtils.getUID(), "5");
                            EventBus.getDefault().post(new NewMessageEvent("5"));
                            if (adapter == null) return;
                            if (adapter.getData() == null || adapter.getData().size() <= 0)
                                return;

                            List<CouseNotifyBean.DataBean.ListBean> newDatas = adapter.getData();
                            for (int i = 0; i < newDatas.size(); i++) newDatas.get(i).setIs_read("1");
                            adapter.setNewData(newDatas);
                        }
                    }
                });
    }

    //标为已读  single  article  CourseDetailActivity
    private void loadRequestChangeSingleArticleRedState(int articleId, int position, int course_id) {
        PostRequest request = OkGo.post("https://api.example/api/Notice/readCourseNotice");
        request.tag(this)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .params(ConstantHttp.ID, articleId)
                .execute(new JsonCallBack<BaseBean>(BaseBean.class) {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        if (response == null || response.body() == null) return;
                        if (response.body().getCode() == 200) {
                            if (adapter == null) return;
                            if (adapter.getData() == null || adapter.getData().size() <= 0)
                                return;

                            List<CouseNotifyBean.DataBean.ListBean> newDatas = adapter.getData();

                            for (CouseNotifyBean.DataBean.ListBean listBean : newDatas)
                                if (listBean.getId() == articleId) listBean.setIs_read("1");
                            adapter.setNewData(newDatas);

                            jumpToCourseDetailPage(course_id);
                        }
                    }
                });
    }

    private void jumpToCourseDetailPage(int courseId) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, courseId);
        startActivity(intent);
    }


    /**
     * Runs after the adapter is attached, so the first page load has a list to append to.
     */
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CouseNotifyBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_course_message_list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CouseNotifyBean.DataBean.ListBean couseNotifyBean) {
                setDataForItemLayout(baseViewHolder, couseNotifyBean);
            }
        };
        recyclerView.setAdapter(adapter);
        loadCouseNotification();

        //设置列表Item点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CouseNotifyBean.DataBean.ListBean listBean = (CouseNotifyBean.DataBean.ListBean)
                        baseQuickAdapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(listBean.getIs_read())) {
                    if (Integer.valueOf(listBean.getIs_read()).intValue() == 1)
                        jumpToCourseDetailPage(listBean.getCourse_id());
                    else
                        loadRequestChangeSingleArticleRedState(listBean.getId(), position, listBean.getCourse_id());
                }
            }
        });
    }


    //item 上的数据内容
    private void setDataForItemLayout(BaseViewHolder baseViewHolder, CouseNotifyBean.DataBean.ListBean pCouseNotifyBean) {
        if (pCouseNotifyBean == null) return;
        if (pCouseNotifyBean == null) return;
        baseViewHolder.setText(R.id.title, EmptyUtils.isEmpty(pCouseNotifyBean.getCourse_name()) ? "" : pCouseNotifyBean.getCourse_name());
        baseViewHolder.setText(R.id.content, EmptyUtils.isEmpty(pCouseNotifyBean.getCatalog_name()) ? "" : pCouseNotifyBean.getCatalog_name());
        baseViewHolder.setText(R.id.time, EmptyUtils.isEmpty(pCouseNotifyBean.getAddtime()) ? "" : pCouseNotifyBean.getAddtime());
        // The red dot is hidden for is_read 1 and shown for any other non-empty value. An empty
        // value leaves the dot's visibility untouched.
        if (EmptyUtils.isNotEmpty(pCouseNotifyBean.getIs_read()))
            if (Integer.valueOf(pCouseNotifyBean.getIs_read()).intValue() == 1)
                baseViewHolder.setGone(R.id.view_red_state, true);
            else
                baseViewHolder.setGone(R.id.view_red_state, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this call returns.
        ButterKnife.bind(this);


    }


    /**
     * Pages are only advanced when isHaveNext allows it; otherwise the load-more indicator is
     * stopped at once.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            ++page;
            loadCouseNotification();
        } else {
            smartRefresh.finishLoadMore();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 and clearing the adapter is needed because loads append with
        // addData; without the clear, refreshed rows would appear twice.
        page = 1;
        if (adapter != null)
            adapter.setNewData(new ArrayList<CouseNotifyBean.DataBean.ListBean>());
        loadCouseNotification();
    }


    /**
     * 加载取课程通知列表
     */
    private void loadCouseNotification() {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.PAGE, String.valueOf(page));
        params.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        PostRequest request = OkGo.post("https://api.example/api/Notice/courseNoticeList");
        request.tag(this)
                .params(params)
                .execute(new JsonCallBack<CouseNotifyBean>(CouseNotifyBean.class) {
                    @Override
                    public void onSuccess(Response<CouseNotifyBean> response) {
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                        if (response == null || response.body() == null ||
                                response.body().getCode() != 200 || response.body().getData() == null
                                || response.body().getData().getList() == null) {
                            // The empty view is shown only for page 1. On a later page an empty or
                            // failed body keeps the rows already shown.
                            if (page == 1) loadSir.showCallback(EmptyCallback.class);
                        } else {
                            totalNum = response.body().getData().getTotalnum();
                            if (response.body().getData().getList().size() > 0 && adapter != null) {
                                loadSir.showSuccess();
                                adapter.addData(response.body().getData().getList());
                            } else {
                                if (page == 1) loadSir.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<CouseNotifyBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        // For a later page, page is stepped back so the next load-more asks for
                        // the same page again. For example, a failure on page 3 leaves page at 2.
                        if (page == 1) loadSir.showCallback(ErrorCallback.class);
                        else page--;
                        clearRefreshAndLoadMoreState();
                    }

                    // Runs after success or error, so the dialog and the refresh indicators are
                    // always cleared again here.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    /**
     * 清除刷新状态
     */
    private void clearRefreshAndLoadMoreState() {
        // smartRefresh is null after unbind, so a response that arrives after that skips this
        // step.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * 判断是否有下一页
     */
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalNum) / Double.valueOf(pageNum);
        int num1 = totalNum / pageNum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1++;
        }
        if (num1 > page) {
            return true;
        }
        return false;
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

}
