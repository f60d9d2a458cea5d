/*
 * Shows a user's profile page, either the signed-in user's own (the isMine extra) or another
 * user's (the uid extra), with a header, a grid of video works and a paged list of exchange posts.
 * initData sets up the post list and its pull-to-refresh and load-more paging through request(),
 * while onResume calls getInfo() each time to reload the header and the works grid. The
 * currentPage field is shared by both loaders. Follow and unfollow reset it to 1 and call
 * getInfo() again. The two tabs switch between the works panel and the exchange panel, and the
 * exchange tab label carries the post count.
 */
package com.dralero.electricox.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.base.utils.FastClickUtil;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.quick.RBaseQuickAdapter;
import com.dralero.electricox.adapter.quick.RBaseViewHolder;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.bean.FriendResponse;
import com.dralero.electricox.bean.MaintenanceExchangeMyBean;
import com.dralero.electricox.bean.MineIndexResponse;
import com.dralero.electricox.bean.VideoResponse;
import com.dralero.electricox.config.LittleVideoParamConfig;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.event.RefreshFlowStatus;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.BlackUserDialog;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.util.transform.GlideTopTransform;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.RoundImageView;
import com.dralero.electricox.widget.ShareDialog;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Views are injected into the fields below by field binding from the layout that getLayoutId
 * returns, and clicks on the listed ids are routed to onViewClicked.
 */
public class VideoUserInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.userIcon)
    CircleImageView userIcon;
    @BindView(R.id.flow)
    TextView flow;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.num3)
    TextView num3;
    @BindView(R.id.num4)
    TextView num4;

    /**
     * Wraps the exchange post list and drives its refresh and load-more callbacks.
     */
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Hosts the works grid, which uses MineListAdapter on the user's own profile and
     * FriendListAdapter on another user's profile.
     */
    @BindView(R.id.recyclerViewa)
    RecyclerView recyclerViewa;
    /**
     * Hosts the exchange post list backed by postAdapter.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewb;
    /**
     * Tab header and panel pairs: tapping a tab shows its panel and hides the other one.
     */
    @BindView(R.id.a)
    LinearLayout worksTab;
    @BindView(R.id.a1)
    LinearLayout worksPanel;
    @BindView(R.id.b)
    LinearLayout exchangeTab;
    @BindView(R.id.b1)
    LinearLayout exchangePanel;
    @BindView(R.id.v)
    View tabDivider;
    /**
     * Exchange tab label, rewritten with the server's post total after each load and after each
     * delete.
     */
    @BindView(R.id.num4b)
    TextView num4b;
    @BindView(R.id.v2)
    View tabDivider2;

    /**
     * Created lazily the first time works data arrives; later loads reuse it.
     */
    private MineListAdapter adapter;
    private FriendListAdapter adapter2;

    /**
     * Overwritten in initData from the intent extra, which defaults to false, so this initial true
     * has no effect once initData has run.
     */
    private boolean isMine = true;
    /**
     * Taken from the intent and can be null when the extra is absent; it is sent to every per-user
     * request and is also the block and report target.
     */
    private String uid = "";
    /**
     * Filled from the chat token in the other-user response and passed to the more dialog.
     */
    private String ronguid = "";
    /**
     * Holds the background image location: a server value after loading, or a local file path
     * after the background is changed.
     */
    private String pic = "";
    /**
     * Current profile description, passed to the edit screen so it opens prefilled.
     */
    private String desc = "";

    /**
     * Adapter for the exchange post list. Its rows show a delete button only on the user's own
     * profile.
     */
    BaseQuickAdapter postAdapter;
    /**
     * Reassigned to the list from the most recently loaded page, so after load-more it holds only
     * that page's items.
     */
    List<MaintenanceExchangeMyBean.DataBeanX.DataBean> dataPost = new ArrayList<>();

    /**
     * 1-based page index, shared by request() and getInfo(). Page 1 means replace the shown data,
     * and any later page means append.
     */
    private int currentPage = 1;
    /**
     * Last page index reported by the server. isHaveNext compares it with currentPage.
     */
    private int lastPage = 1;
    private int pagenum = 10;
    /**
     * Total post count shown in the exchange tab label. It is decremented locally after a delete
     * so the label updates without a reload.
     */
    int count = 0;
    private String friendName = "";
    /**
     * Follow, block and report flags for the viewed user. They are refreshed from each page-1
     * other-user response, and isBlack is also flipped locally after a block.
     */
    private boolean isFlow = false;
    private boolean isBlack = false;
    private boolean isReport = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_user_info;
    }

    @Override
    protected void initData() {
        isMine = getIntent().getBooleanExtra("isMine", false);
        uid = getIntent().getStringExtra("uid");
        // Own profile: the record button is shown, the more menu is hidden, and the follow button
        // becomes an always-visible edit button.
        if (isMine) {
            record.setVisibility(View.VISIBLE);
            more.setVisibility(View.GONE);
            flow.setText("编辑");
            flow.setVisibility(View.VISIBLE);
        } else {
            record.setVisibility(View.GONE);
            more.setVisibility(View.VISIBLE);
            // For another user only the label is set here. The button is made visible once the
            // profile response arrives.
            flow.setText("+关注");
        }
        postAdapter = new BaseQuickAdapter<MaintenanceExchangeMyBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_user_maintenance_exchange_info) {
            @Override
            protected void convert(BaseViewHolder helper, MaintenanceExchangeMyBean.DataBeanX.DataBean item) {
                RoundImageView image = helper.itemView.findViewById(R.id.image);
                TextView title = helper.itemView.findViewById(R.id.title);
                TextView time = helper.itemView.findViewById(R.id.time);
                TextView follow = helper.itemView.findViewById(R.id.follow);
                TextView comm = helper.itemView.findViewById(R.id.comm);
                CircleImageView imgVideo = helper.itemView.findViewById(R.id.img_video);
                // Only the content type "image" hides the video marker; every other type shows it.
                if (item.getContent_type().equals("image")) {
                    imgVideo.setVisibility(View.GONE);
                }else {
                    imgVideo.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(item.getImage()).into(image);
                title.setText(item.getTitle());
                time.setText(item.getCreatetime());
                follow.setText(item.getStars() + "");
                comm.setText(item.getComments() + "");
                LinearLayout ll_show = helper.itemView.findViewById(R.id.ll_show);
                // The delete area is bound on every row, so a recycled row always gets the right
                // visibility for the current mode.
                if (isMine) {
                    ll_show.setVisibility(View.VISIBLE);
                } else {
                    ll_show.setVisibility(View.GONE);
                }
                Button del = helper.itemView.findViewById(R.id.del);
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the layout position at click time rather than at bind time, so the
                        // index still matches after earlier rows have been removed.
                        delMyPost(helper.getLayoutPosition());
                    }
                });
            }
        };
        // Starts the first page load before the adapter is attached. The response arrives
        // asynchronously and fills the adapter later.
        request();

        recyclerViewb.setAdapter(postAdapter);
        recyclerViewb.setLayoutManager(new LinearLayoutManager(mContext));

        // Pull-to-refresh closes its indicator after a fixed 1000 ms whether or not the request
        // has finished, then resets to page 1 and reloads.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                clearListData();
                request();
            }
        });

        // Load-more works the same way. For example, with lastPage 3 and currentPage 2 it moves to
        // page 3 and requests it; at page 3 it only finishes the indicator.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                if (isHaveNext()) {
                    currentPage++;
                    request();
                } else {
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Deletes one of the user's own posts by the id of the item at the given index in dataPost.
     * The server message is shown whether or not the delete succeeded.
     */
    private void delMyPost(int position) {
        MaintenanceExchangeMyBean.DataBeanX.DataBean dataBean = dataPost.get(position);
        OkGo.<String>post("https://api.example/api/communicate/del_my_article")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("id", String.valueOf(dataBean.getId()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            toast(jsonObject.getString("msg"));
                            // Only a code of 200 removes the row and lowers the count. A body that
                            // is not JSON or has no msg field is caught and only printed.
                            if (jsonObject.getInt("code") == 200) {
                                postAdapter.remove(position);
                                count = count - 1;
                                num4b.setText("维修交流(" + count + ")");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads one page of exchange posts for currentPage with a page size of pagenum. The own-list
     * endpoint or the other-user endpoint is chosen by isMine.
     */
    private void request() {
        // Clears the list before sending, so a first-page load blanks the list right away.
        if (currentPage == 1) {
            clearListData();
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("limit", String.valueOf(pagenum));
        map.put("u_id", String.valueOf(uid));
        map.put("page", String.valueOf(currentPage));

        String url = "";
        if (isMine) {
            url = "https://api.example/api/communicate/my_article_list";
        } else {
            url = "https://api.example/api/communicate/get_user_article_list";
        }

        OkGo.<MaintenanceExchangeMyBean>post(url)
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeMyBean>(MaintenanceExchangeMyBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeMyBean> response) {
                        // Clears again when the response arrives, so a page-1 result replaces
                        // anything added while the request was in flight.
                        if (currentPage == 1) {
                            clearListData();
                        }
                        // On page 1, a null body or a code other than 200 leaves the list in the
                        // cleared state set just above.
                        if (response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                if (response.body().getData() != null) {
                                    // lastPage is updated from every successful response,
                                    // including one with an empty page.
                                    lastPage = response.body().getData().getLast_page();
                                    if (response.body().getData().getData().size() > 0) {
                                        // The label uses the server total rather than the page
                                        // size. For example, a total of 23 with a limit of 10
                                        // shows 23 while the list holds 10 rows.
                                        count = response.body().getData().getTotal();
                                        num4b.setText("维修交流(" + count + ")");
                                        dataPost = response.body().getData().getData();
                                        if (currentPage == 1) {
                                            // Page 1 replaces the adapter's data, and any later
                                            // page appends to it.
                                            postAdapter.setNewData(dataPost);
                                        } else {
                                            postAdapter.addData(dataPost);
                                        }
                                    } else {
                                        // An empty page sets the label to zero and leaves the
                                        // adapter unchanged.
                                        num4b.setText("维修交流(0)");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // The item click is registered only if postAdapter already exists, so it depends on
        // initData having run first.
        if (postAdapter != null) {
            postAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Takes the item from the adapter's full data rather than dataPost, so the
                    // position matches across all loaded pages.
                    MaintenanceExchangeMyBean.DataBeanX.DataBean dataBean = (MaintenanceExchangeMyBean.DataBeanX.DataBean) adapter.getData().get(position);
                    Intent intent = new Intent(mContext, CourseServiceDetailActivity.class);
                    intent.putExtra(ConstantHttp.ID, dataBean.getId() + "");
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick({R.id.back, R.id.more, R.id.record, R.id.bg1, R.id.flow,R.id.a,R.id.b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.more://分享
                // The dialog gets the current uid, chat token and block flag at the moment it
                // opens, so it reflects the latest profile load and any local block toggle.
                ShareDialog shareDialog = new ShareDialog(this, uid, ronguid, isBlack, R.style.BottomDialogStyle);
                shareDialog.setListener(new ShareDialog.OnDialogClickListener() {
                    @Override
                    public void share(String uid) {
                        // A second share dialog, opened from the share choice of the first one.
                        com.dralero.electricox.ui.dialog.ShareDialog dialog = new com.dralero.electricox.ui.dialog.ShareDialog(VideoUserInfoActivity.this);
                        dialog.setOnShareTypeClickListener(new com.dralero.electricox.ui.dialog.ShareDialog.OnShareTypeClickListener() {
                            @Override
                            public void onShareClick(int code, Dialog dialog) {

                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void chat(String ronguid, String uid) {
                        //聊天
                        RongIM.getInstance().startPrivateChat(VideoUserInfoActivity.this, uid, friendName);
                    }

                    @Override
                    public void report(String uid) {
                        //举报
                        AddReportActivity.start(VideoUserInfoActivity.this, uid, 3);
                    }

                    @Override
                    public void black() {
                        //拉黑
                        BlackUserDialog dialog = new BlackUserDialog(VideoUserInfoActivity.this);
                        dialog.setOnDialogClcikListener(new BlackUserDialog.OnDialogClickListener() {
                            @Override
                            public void onPayClick(Dialog dialog, String pwd) {
                                // Blocks the field uid. On a 200 reply isBlack is flipped locally,
                                // so the next more dialog shows the new state without a reload.
                                ApiUtils.getInstance().blockuser(SpUtils.getToken(), uid, new AbsPostJsonStringCb() {
                                    @Override
                                    public void onSuccess(String s, String msg) {
                                        try {
                                            if (JsonUtils.parseByGson(s, ActionResponse.class).getCode() == 200) {
                                                isBlack = !isBlack;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                });
                shareDialog.showDialog();
                break;
            case R.id.record://录像
                // Taps that come too close to an earlier one are ignored, so the recorder does not
                // start twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                jumpToRecorder();
                break;
            case R.id.bg1://更换背景
                // Only the owner can change the background. The result comes back to
                // onActivityResult with request code 2.
                if (isMine){
                    UpdateImgeActivity.start(this,pic,2);
                }
                break;
            case R.id.flow://关注
                // On the own profile this button opens the description editor, whose result comes
                // back with request code 1. On another user's profile it follows or unfollows
                // based on isFlow from the last profile load.
                if (isMine) {
                    //编辑
                    EditUserInfoActivity.start(this,desc,1);
                } else {//关注或取消关注
                    if (isFlow) {
                        //取消关注
                        unflow();
                    } else {//关注
                        flow();
                    }
                }
                break;
            // Shows the works panel and moves the highlight colour and underline drawable to the
            // works label. The branch below is its mirror image.
            case R.id.a:
                worksPanel.setVisibility(View.VISIBLE);
                exchangePanel.setVisibility(View.GONE);
                num4.setTextColor(Color.parseColor("#FD7903"));
                ViewUtils.setBottom(mContext,num4,R.drawable.line_fd7903);
                num4b.setTextColor(Color.parseColor("#666666"));
                ViewUtils.setBottom(mContext,num4b,R.drawable.line_ffffff);
                break;
            case R.id.b:
                worksPanel.setVisibility(View.GONE);
                exchangePanel.setVisibility(View.VISIBLE);
                num4b.setTextColor(Color.parseColor("#FD7903"));
                ViewUtils.setBottom(mContext,num4b,R.drawable.line_fd7903);
                num4.setTextColor(Color.parseColor("#666666"));
                ViewUtils.setBottom(mContext,num4,R.drawable.line_ffffff);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the recorder with fixed settings, including a 60000 ms (60 s) maximum and a 2000 ms (2
     * s) minimum clip length. Quality and codec come from LittleVideoParamConfig.
     */
    private void jumpToRecorder() {
        AlivcSvideoRecordActivity.startRecord(this,
                new AlivcRecordInputParam.Builder()
                        .setResolutionMode(3)
                        .setRatioMode(2)
                        .setMaxDuration(60000)
                        .setMinDuration(2000)
                        .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                        .setGop(5)
                        .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                        .setVideoRenderingMode(RenderingMode.Race)
                        .build());
    }

    /**
     * 关注
     */
    private void flow() {
        // Follows the viewed user. On a 200 reply it resets currentPage to 1 so getInfo reloads
        // the header, and it posts RefreshFlowStatus with true so other subscribers can update. A
        // parse failure or a null response shows nothing.
        ApiUtils.getInstance().focusperson(SpUtils.getToken(), uid, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String msg) {
                try {
                    ActionResponse response = JsonUtils.parseByGson(s, ActionResponse.class);
                    if (response != null) {
                        if (response.getCode() == 200) {
                            // The reset is needed because getInfo only fills the header when
                            // currentPage is 1. It also restarts the exchange list paging state.
                            currentPage = 1;
                            getInfo();
                            RefreshFlowStatus status = new RefreshFlowStatus(uid, true);
                            EventBus.getDefault().post(status);
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 取消关注
     */
    private void unflow() {
        // Mirror of flow(): it cancels the follow and posts RefreshFlowStatus with false.
        ApiUtils.getInstance().cancelfocus(SpUtils.getToken(), uid, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String msg) {
                try {
                    ActionResponse response = JsonUtils.parseByGson(s, ActionResponse.class);
                    if (response != null) {
                        if (response.getCode() == 200) {
                            currentPage = 1;
                            getInfo();
                            RefreshFlowStatus status = new RefreshFlowStatus(uid, false);
                            EventBus.getDefault().post(status);
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the header and works on every resume, including returns from the editor, the
        // recorder and detail screens.
        getInfo();
    }

    /**
     * Loads the header and works grid. The own branch chains the works request after a successful
     * profile reply. The other-user branch sends the profile and works requests together, so they
     * may finish in either order.
     */
    private void getInfo() {
        if (isMine) {
            // Requests the own profile with currentPage and a fixed page size of "10".
            ApiUtils.getInstance().mineindex(SpUtils.getToken(), currentPage + "", "10", new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String s, String msg) {
                    try {
                        MineIndexResponse response = JsonUtils.parseByGson(s, MineIndexResponse.class);
                        if (response != null) {
                            if (response.getCode() == 200) {
                                MineIndexResponse.DataBean dataBean = response.getData();
                                // The header and the works grid are filled only when currentPage
                                // is 1. On other pages only desc is updated.
                                if (currentPage == 1) {
                                    Glide.with(VideoUserInfoActivity.this).load(dataBean.getAvaurl()).into(userIcon);
                                    Glide.with(VideoUserInfoActivity.this).load(dataBean.getMovie_backimg()).transform(new GlideTopTransform(1.85f)).into(bg1);
                                    nickName.setText(dataBean.getNickname());
                                    content.setText(dataBean.getMovie_descri());
                                    num1.setText(dataBean.getZannum() + "");
                                    num2.setText(dataBean.getSelf_focusenum() + "");
                                    num3.setText(dataBean.getOther_focusnum() + "");
                                    // Requests the own works with a null user id, page "1" and a
                                    // limit of "10000", so all works arrive in one response.
                                    ApiUtils.getInstance().getMovieList(SpUtils.getToken(), null, null, "1", "10000", new AbsPostJsonStringCb() {
                                        @Override
                                        public void onSuccess(String s, String msg) {
                                            try {
                                                VideoResponse response = JsonUtils.parseByGson(s, VideoResponse.class);
                                                if (response != null) {
                                                    if (response.getCode() == 200) {
                                                        VideoResponse.DataBean data = response.getData();
                                                        num4.setText("作品(" + data.getTotalnum() + ")");
                                                        List<VideoResponse.DataBean.ListBean> list = data.getList();
                                                        // Puts a drafts tile at the front, built from the
                                                        // profile's unpublished cover and count with id "0"
                                                        // and no movie. MineListAdapter renders position 0
                                                        // as that tile, and a click on it opens drafts.
                                                        VideoResponse.DataBean.ListBean listBean = new VideoResponse.DataBean.ListBean();
                                                        pic = dataBean.getMovie_backimg();
                                                        listBean.setCover_img(dataBean.getNopush_movie_img());
                                                        listBean.setId("0");
                                                        listBean.setMovie("");
                                                        listBean.setZannum(dataBean.getNopush_movie_num());
                                                        list.add(0, listBean);
                                                        initMineList(list);
                                                    } else {
                                                        // A non-200 works reply still shows the drafts tile
                                                        // alone, followed by the server message.
                                                        pic = dataBean.getMovie_backimg();
                                                        List<VideoResponse.DataBean.ListBean> list = new ArrayList<>();
                                                        VideoResponse.DataBean.ListBean listBean = new VideoResponse.DataBean.ListBean();
                                                        listBean.setCover_img(dataBean.getNopush_movie_img());
                                                        listBean.setId("0");
                                                        listBean.setMovie("");
                                                        listBean.setZannum(dataBean.getNopush_movie_num());
                                                        list.add(0, listBean);
                                                        initMineList(list);
                                                        ToastUtils.showToast(response.getMsg());
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFinish() {
                                        }
                                    });
                                }
                                // Saved whenever the profile call succeeds, so the edit screen
                                // opens with the current description.
                                desc = dataBean.getMovie_descri();
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        } else {
            // Requests the other user's profile. On page 1 it sets the follow button state, the
            // block and report flags, the header, friendName and the chat token, and only then
            // shows the follow button.
            ApiUtils.getInstance().otherindex(SpUtils.getToken(), uid, currentPage + "", "10", new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String s, String msg) {
                    try {
                        FriendResponse response = JsonUtils.parseByGson(s, FriendResponse.class);
                        if (response != null) {
                            if (response.getCode() == 200) {
                                FriendResponse.DataBean dataBean = response.getData();
                                if (currentPage == 1) {
                                    // An is_focus of 1 means already followed: the button is
                                    // selected and set to the unfollow label. Any other value
                                    // restores the follow label.
                                    if (dataBean.getIs_focus() == 1) {//已经关注
                                        isFlow = true;
                                        flow.setSelected(true);
                                        flow.setText("取消关注");
                                    } else {//未关注
                                        isFlow = false;
                                        flow.setSelected(false);
                                        flow.setText("+关注");
                                    }
                                    if (dataBean.getIs_block() == 1) {
                                        isBlack = true;
                                    } else {
                                        isBlack = false;
                                    }
                                    if (dataBean.getIs_report() == 1) {
                                        isReport = true;
                                    } else {
                                        isReport = false;
                                    }

                                    Glide.with(VideoUserInfoActivity.this).load(dataBean.getAvaurl()).into(userIcon);
                                    Glide.with(VideoUserInfoActivity.this).load(dataBean.getMovie_backimg()).into(bg1);
                                    nickName.setText(dataBean.getNickname());
                                    content.setText(dataBean.getMovie_descri());
                                    friendName = dataBean.getNickname();
                                    num1.setText(dataBean.getZannum() + "");
                                    num2.setText(dataBean.getSelf_focusenum() + "");
                                    num3.setText(dataBean.getOther_focusnum() + "");
                                    flow.setVisibility(View.VISIBLE);
                                    ronguid = dataBean.getChat_token();
                                }
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {

                }
            });
            // Loads all of the viewed user's works in one request (page "1", limit "10000")
            // without waiting for the profile reply.
            ApiUtils.getInstance().getMovieList(SpUtils.getToken(), uid, null, "1", "10000", new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String s, String msg) {
                    try {
                        VideoResponse response = JsonUtils.parseByGson(s, VideoResponse.class);
                        if (response != null) {
                            if (response.getCode() == 200) {
                                VideoResponse.DataBean dataBean = response.getData();
                                List<VideoResponse.DataBean.ListBean> list = dataBean.getList();
                                initFriendList(list);
                                num4.setText("作品(" + dataBean.getTotalnum() + ")");
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Creates the two-column vertical grid and MineListAdapter on first use. After that it
     * replaces the data when currentPage is 1 and appends it otherwise.
     */
    private void initMineList(List<VideoResponse.DataBean.ListBean> list) {
        if (adapter == null) {
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerViewa.setLayoutManager(manager);
            adapter = new MineListAdapter(R.layout.item_user_info_index);
            adapter.setOnItemClickListener(new RBaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RBaseQuickAdapter adapter, View view, int position) {
                    // Clicks act only on the own profile. Position 0 is the drafts tile and opens
                    // the mode screen with 4; any other position opens that work's detail with 0.
                    if (isMine) {//我的信息
                        if (position == 0) {//草稿箱
                            VideoModeActivity.start(VideoUserInfoActivity.this, 4);
                        } else {
                            VideoResponse.DataBean.ListBean dataBean = (VideoResponse.DataBean.ListBean) adapter.getItem(position);
                            VideoDetailActivity.start(VideoUserInfoActivity.this, dataBean.getId() + "", 0);
                        }
                    }
                }
            });
            recyclerViewa.setHasFixedSize(true);
            recyclerViewa.setAdapter(adapter);
        }
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * Creates the two-column grid and FriendListAdapter on first use and installs them on the same
     * recyclerViewa. The data is replaced or appended by currentPage, as in initMineList.
     */
    private void initFriendList(List<VideoResponse.DataBean.ListBean> list) {
        if (adapter2 == null) {
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerViewa.setLayoutManager(manager);
            adapter2 = new FriendListAdapter(R.layout.item_user_info_index);
            adapter2.setOnItemClickListener(new RBaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RBaseQuickAdapter adapter, View view, int position) {
                    VideoResponse.DataBean.ListBean dataBean = (VideoResponse.DataBean.ListBean) adapter.getItem(position);
                    // An empty or null uid becomes "0" before parsing. A uid that is not numeric
                    // makes Integer.parseInt throw.
                    if ("".equals(uid)||null == uid) {
                        uid = "0";
                    }
                    VideoDetailActivity.start(VideoUserInfoActivity.this, dataBean.getId() + "", Integer.parseInt(uid));
                }
            });
            recyclerViewa.setAdapter(adapter2);
        }
        if (currentPage == 1) {
            adapter2.setNewData(list);
        } else {
            adapter2.addData(list);
        }
    }

    /**
     * Handles only RESULT_OK. Code 1 brings the edited description back in the "content" extra.
     * Code 2 brings a local image path in "image", which is loaded as a File.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //编辑信息结果
                    desc = data.getStringExtra("content");
                    content.setText(desc);
                    break;
                case 2:
                    //更换图片
                    pic = data.getStringExtra("image");
                    Glide.with(this).load(new File(pic)).into(bg1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resets paging to page 1 and empties the current page list, so the next request() replaces
     * the data instead of appending to it.
     */
    private void clearListData() {
        currentPage = 1;
        if (postAdapter != null) {
            dataPost.clear();
            postAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True only while pages remain. For example, lastPage 3 with currentPage 3 gives false, and
     * lastPage 0 after an empty reply also gives false.
     */
    private boolean isHaveNext() {
        if (lastPage > currentPage) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Grid cell for the own profile. The first cell is the drafts tile, and the rest show a cover
     * and a like count.
     */
    private class MineListAdapter extends RBaseQuickAdapter<VideoResponse.DataBean.ListBean, RBaseViewHolder> {

        public MineListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(RBaseViewHolder baseHolder, VideoResponse.DataBean.ListBean item) {
            ImageView icon = baseHolder.getView(R.id.icon);
            TextView cnum = baseHolder.getView(R.id.cnum);
            TextView num = baseHolder.getView(R.id.num);
            num.setText(item.getZannum() + "");
            LinearLayout caogaoLayout = baseHolder.getView(R.id.caogaoLayout);
            Glide.with(VideoUserInfoActivity.this).load(item.getCover_img()).into(icon);
            Log.e("tag",item.getCover_img());
            // Uses the adapter position, so only the first row gets the drafts layout, with its
            // count shown in cnum and the like count hidden. Other rows reset these views because
            // cells are recycled.
            if (baseHolder.getAdapterPosition() == 0) {
                caogaoLayout.setVisibility(View.VISIBLE);
                num.setVisibility(View.GONE);
                cnum.setText(item.getZannum() + "作品");
            } else {
                caogaoLayout.setVisibility(View.GONE);
                cnum.setText("");
                num.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Grid cell for another user's works. Every cell hides the drafts layout and shows the cover
     * and like count.
     */
    private class FriendListAdapter extends RBaseQuickAdapter<VideoResponse.DataBean.ListBean, RBaseViewHolder> {

        public FriendListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(RBaseViewHolder baseHolder, VideoResponse.DataBean.ListBean item) {
            ImageView icon = baseHolder.getView(R.id.icon);
            TextView cnum = baseHolder.getView(R.id.cnum);
            TextView num = baseHolder.getView(R.id.num);
            num.setText(item.getZannum() + "");
            LinearLayout caogaoLayout = baseHolder.getView(R.id.caogaoLayout);
            Glide.with(VideoUserInfoActivity.this).load(item.getCover_img()).into(icon);
            caogaoLayout.setVisibility(View.GONE);
            cnum.setText("");
            num.setVisibility(View.VISIBLE);
        }
    }
}
