/*
 * Shows one article's detail screen: the author header, title and text, media as an image grid or
 * a video cover, likes, and a paged list of comments with nested replies, plus liking, reporting,
 * sharing and posting comments. initData sends three OkGo POSTs without waiting between them
 * (detail, report reasons, first comment page), so their responses may arrive in any order; each
 * success callback fills its own field or views. Click handlers do not pass their target to the
 * request methods as arguments. They first set shared fields (followType, reportType, commType,
 * commId), and the request method then reads those fields, so the fields must be set before each
 * call. After a successful like or comment, the screen requests the detail again and/or resets
 * page to 1 and reloads the comments, so counts and icons come from the server.
 */
package com.dralero.electricox.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundFrameLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseServiceInfoCommFollowBean;
import com.dralero.electricox.bean.MaintenanceExchangeDetailBean;
import com.dralero.electricox.bean.MaintenanceExchangeDetailCommBean;
import com.dralero.electricox.bean.MaintenanceExchangeDetailCommPostBean;
import com.dralero.electricox.bean.MaintenanceExchangeDetailReportBean;
import com.dralero.electricox.bean.MaintenanceExchangeDetailShareBean;
import com.dralero.electricox.constant.AppConfig;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.CenterTipsIntegralDialog;
import com.dralero.electricox.ui.dialog.ReportPostDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ShareUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.view.KeyboardLayout;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其他地方跳转的传递参数：ID 文章id
 */
public class CourseServiceDetailActivity extends BaseActivity {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.comm_list)
    RecyclerView commList;
    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.commE)
    EditText commE;
    @BindView(R.id.comm)
    TextView comm;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.integral)
    ImageView integral;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.media_img)
    RecyclerView mediaImg;
    @BindView(R.id.media_video)
    RoundImageView mediaVideo;
    @BindView(R.id.media_videop)
    FrameLayout mediaVideop;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.head_list)
    RecyclerView headList;
    @BindView(R.id.follow_num)
    TextView followNum;
    @BindView(R.id.comm_num)
    TextView commNum;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Starts as an empty bean so the field is not null before the detail request returns; each
     * successful detail response replaces it.
     */
    MaintenanceExchangeDetailBean.DataBean datailBean = new MaintenanceExchangeDetailBean.DataBean();
    String id; //文章id
    String reportType = "post"; //举报类型：post-帖子，comm-评论
    /**
     * Holds the report reasons loaded once by requestReportReason. Until that response arrives it
     * is an empty list, so a report dialog opened that early receives no reasons.
     */
    List<MaintenanceExchangeDetailReportBean.DataBean> data = new ArrayList<>();   //文章举报接口传递
    /**
     * The 1-based comment page sent as "page". It is reset to 1 on pull-to-refresh, after a
     * comment like and after posting, and it is advanced only by load-more when isHaveNext allows.
     */
    int page = 1;
    /**
     * Page size sent as "limit"; isHaveNext also uses it to turn totalnum into a page count.
     */
    final int pagenum = 10;
    /**
     * Shared target for comment actions. A comment's like, report or reply tap sets it, and
     * requestFollow, requestReport or publishComm reads it later, so the comment tapped last is
     * the one acted on.
     */
    String commId;   //评论ID
    /**
     * Created on the first comment page and rebuilt on every later page-1 load; while it is
     * non-null, requestComments appends further pages instead of rebuilding.
     */
    BaseQuickAdapter commAdapterP;   //评论适配器
    String followType = "post";    //关注的类型：post-文章点赞；comm-评论点赞
    String commType = "comm";    //文章下的评论-comm;回复评论下的评论-reply
    /**
     * Backs the comment adapter. A page-1 response replaces it, later pages extend it in place,
     * and commParentTextList reads each row's replies from it by row position.
     */
    List<MaintenanceExchangeDetailCommBean.DataBeanX.DataBean> commDataS = new ArrayList<>();
    boolean showAllChildComm = false;     //子评论隐藏状态
    /**
     * Total comment count from the last comment-list response, used only for paging.
     */
    private int totalnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The article id comes from the launching intent and is read before super.onCreate.
        // Without the extra it stays null, and that null is what every article request puts under
        // article_id.
        if (getIntent() != null && getIntent().hasExtra(ConstantHttp.ID)) {
            id = getIntent().getStringExtra(ConstantHttp.ID);
        }
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setBackVisibily();
        setTitle(getResources().getString(R.string.common_detail));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_service_detail;
    }

    /**
     * The three requests below do not depend on one another, so the detail, the report reasons and
     * the comments each appear as their own response arrives.
     */
    @Override
    protected void initData() {
        //键盘弹起与隐藏时布局自动移动
        moveEditTextLayout();
        //详情接口
        requestDetailData();
        //举报理由
        requestReportReason();
        //评论列表
        requestComments();
    }
    //键盘弹起与隐藏时布局自动移动
    private void moveEditTextLayout() {
        // Moves the input bar (ll) with the soft keyboard: up by the keyboard height when the
        // keyboard shows, back to translation 0 when it hides.
        keyboard_layout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                if (isActive) {//软键盘弹出
                    openKeyboard();
                } else {//软键盘关闭
                    // Clearing focus on hide takes the cursor out of the comment box. The
                    // translation is reset with zero duration, so the bar snaps straight back into
                    // place.
                    commE.clearFocus();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ll, "translationY", 0);
                    animator.setDuration(0);
                    animator.start();
                }
            }
        });
    }

    //键盘弹出
    private void openKeyboard() {
        //输入框获去焦点……
        int allHiehgt = keyboard_layout.getKeyboardHeight();
        // A negative translationY lifts the bar. For example, a keyboard height of 800 px moves ll
        // 800 px up over 50 ms, keeping the comment box above the keyboard. The height is read
        // from the layout rather than from the listener's argument.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll, "translationY", -allHiehgt);
        animator.setDuration(50);
        animator.start();
    }

    //详情接口
    private void requestDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("article_id", id);
        // Tagged with the activity so OkGo can group these requests by tag. A response without
        // code 200 or without data is ignored silently, and the screen keeps whatever detail it
        // showed before.
        OkGo.<MaintenanceExchangeDetailBean>post("https://api.example/api/communicate/get_article_detail")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailBean>(MaintenanceExchangeDetailBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 200 && response.body().getData() != null) {
                                if (response.body().getData() != null) {
                                    datailBean = response.body().getData();
                                    setData(datailBean);
                                }
                            }
                        }
                    }
                });
    }

    //页面数据填充
    private void setData(MaintenanceExchangeDetailBean.DataBean bean) {
        //用户头像
        Glide.with(this).load(bean.getAvatar()).into(imgHead);
        //用户昵称
        name.setText(bean.getNickname());
        //是否有积分
        if (bean.getReward() > 0) {
            // The reward marker shows only for a reward above 0; zero or a negative value hides
            // it.
            integral.setVisibility(View.VISIBLE);
        } else {
            integral.setVisibility(View.GONE);
        }
        //帖子发布时间
        String createtime = bean.getCreatetime();
        if (createtime.contains("小时") || createtime.contains("分钟")) {
            createtime = "" + bean.getCreatetime();
        }
        time.setText(createtime);
        //标题
        contentText.setText(bean.getTitle());
        //文本说明
        detail.setText(bean.getContent());
        //点赞数
        follow.setText(bean.getStars() + "");
        //是否点赞
        if (bean.isIs_star()) {
            // The liked state selects the filled icon; otherwise the plain icon is passed to
            // ViewUtils.setLeft for the like count.
            ViewUtils.setLeft(mContext, follow, R.mipmap.icon_follow_is);
        } else {
            ViewUtils.setLeft(mContext, follow, R.mipmap.icon_follow);
        }
        // The listener is set again on every setData, replacing the earlier one. It marks the
        // action as an article like before requestFollow reads followType.
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followType = "post";
                requestFollow(follow);
            }
        });
        //评论数
        comm.setText(bean.getComments() + "");
        //...等N人点赞
        followNum.setText("...等" + bean.getStars() + "人点赞");
        //媒体资源
        if (bean.getContent_type().equals("image")) {
            // An article whose content_type is "image" shows only the image grid; this branch is
            // checked first, so a cover image on such an article is ignored.
            mediaImg.setVisibility(View.VISIBLE);
            mediaVideo.setVisibility(View.GONE);
            mediaVideop.setVisibility(View.GONE);
            postImgList(bean);
        } else if (bean.getCover_img() != null) {
            // Otherwise a non-null cover_img means a video article: the cover is shown, and
            // tapping its frame opens the player.
            mediaImg.setVisibility(View.GONE);
            mediaVideo.setVisibility(View.VISIBLE);
            mediaVideop.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getCover_img()).into(mediaVideo);
            mediaVideop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The player receives "0" as its id and the article's video address as "url".
                    jumpMoreInfoClass("0", bean.getVideo());
                }
            });
        } else {
            // With neither images nor a cover, all three media views are hidden.
            mediaImg.setVisibility(View.GONE);
            mediaVideo.setVisibility(View.GONE);
            mediaVideop.setVisibility(View.GONE);
        }
        //全部评论（N条）
        commNum.setText("全部评论（" + bean.getComments() + "）");
        //...等n个人点赞
        headImgList(bean);
    }

    //文章点赞或评论点赞 接口
    private void requestFollow(TextView view) {
        // followType chooses the endpoint and the key. "post" sends the article id as article_id
        // to the article-like endpoint; any other value sends commId as comment_id to the
        // comment-like endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        String url;
        if (followType.equals("post")) {
            map.put("article_id", id);
            url = "https://api.example/api/communicate/article_star";
        } else {
            map.put("comment_id", commId);
            url = "https://api.example/api/communicate/comment_star";
        }
        OkGo.<CourseServiceInfoCommFollowBean>post(url)
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<CourseServiceInfoCommFollowBean>(CourseServiceInfoCommFollowBean.class) {
                    @Override
                    public void onSuccess(Response<CourseServiceInfoCommFollowBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 200 && response.body().getData() != null) {
                                // The server reports the resulting action in option. Any value
                                // other than "unstar" counts as liked, so the tapped view gets the
                                // filled icon at once, before the reload refreshes the count.
                                if (!response.body().getData().getOption().equals("unstar")) {
                                    ViewUtils.setLeft(mContext, view, R.mipmap.icon_follow_is);
                                } else {
                                    ViewUtils.setLeft(mContext, view, R.mipmap.icon_follow);
                                }
                                // An article like reloads the detail to get a fresh count. A
                                // comment like resets to page 1 and reloads the comments, which
                                // also rebuilds the comment adapter.
                                if (followType.equals("post")) {
                                    //详情接口
                                    requestDetailData();
                                } else {
                                    //评论列表
                                    page = 1;
                                    requestComments();
                                }

                            }
                            // The server message is shown whenever a body arrives, including when
                            // code is not 200.
                            toast(response.body().getMsg());
                        }
                    }

                });
    }

    //...等N人点赞
    private void headImgList(MaintenanceExchangeDetailBean.DataBean bean) {
        // A new adapter and a horizontal layout manager are built on every detail load, so each
        // reload replaces the row of first-liker avatars; each item is an image address from
        // first_star.
        BaseQuickAdapter headAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_service_info_comm_head_item) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                CircleImageView img = helper.itemView.findViewById(R.id.img);
                Glide.with(mContext).load(item).into(img);
            }
        };
        headList.setAdapter(headAdapter);
        LinearLayoutManager headManager = new LinearLayoutManager(mContext);
        headManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headList.setLayoutManager(headManager);
        headAdapter.setNewData(bean.getFirst_star());
    }

    //文章的资源列表
    private void postImgList(MaintenanceExchangeDetailBean.DataBean bean) {
        // Returning false leaves the touch event unconsumed, so scrolling and item clicks on the
        // grid still work.
        mediaImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (view.getId()) {
                    case R.id.img:

                        break;
                }
                return false;
            }
        });
        // Each item is an image address, loaded into a rounded image view.
        BaseQuickAdapter adapterImg = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_service_info_comm_img_item) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                RoundImageView img = helper.itemView.findViewById(R.id.img);
                Glide.with(mContext).load(item).into(img);
            }
        };
        adapterImg.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Previews only the tapped image. The preview screen gets the "dianniu" folder
                // under AppConfig.PHOTO_PATH as its save directory.
                String url = (String) adapter.getData().get(position);
                String savePath = AppConfig.PHOTO_PATH;
                File downloadDir = new File(savePath, "dianniu");
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                        .saveImgDir(downloadDir);
                builder.previewPhoto(url);
                mContext.startActivity(builder.build());
            }
        });
        mediaImg.setAdapter(adapterImg);
        // Three columns; for example, 5 images fill one row of 3 and a second row of 2.
        mediaImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapterImg.setNewData(bean.getImages());
    }

    //文章下的评论
    private void requestComments() {
        // Requests page `page` with `pagenum` comments for the article. page is read when the call
        // is made, so callers set it first.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("article_id", id);
        map.put("limit", String.valueOf(pagenum));
        map.put("page", String.valueOf(page));
        OkGo.<MaintenanceExchangeDetailCommBean>post("https://api.example/api/communicate/get_comment_list")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailCommBean>(MaintenanceExchangeDetailCommBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailCommBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 200 && response.body().getData() != null) {
                                // The total is stored before branching, so isHaveNext sees the
                                // latest count even for an appended page.
                                totalnum = response.body().getData().getTotal();
                                // Page 1, or no adapter yet, replaces the list and builds a fresh
                                // adapter; later pages are appended. With 25 comments, page 1
                                // shows 10, load-more adds page 2 for 20, and page 3 brings it to
                                // 25.
                                if (page == 1 || commAdapterP == null) {
                                    clearListData();
                                    commDataS = response.body().getData().getData();
                                    commParentTextList();
                                } else {
                                    commDataS.addAll(response.body().getData().getData());
                                    // Appending to commDataS and notifying the existing adapter is
                                    // how later pages appear without rebuilding the rows.
                                    commAdapterP.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                });
    }

    //评论列表适配器
    private void commParentTextList() {
        // One row per top-level comment, showing avatar, name, reward, text, time and likes, with
        // the row's replies nested inside it.
        commAdapterP = new BaseQuickAdapter<MaintenanceExchangeDetailCommBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_course_service_detail_comm_text_item) {
            @Override
            protected void convert(BaseViewHolder helper, MaintenanceExchangeDetailCommBean.DataBeanX.DataBean item) {
                CircleImageView imgHead = helper.itemView.findViewById(R.id.img_head);      //头像
                TextView name = helper.itemView.findViewById(R.id.name);                    //姓名
                TextView plus = helper.itemView.findViewById(R.id.plus);                    //加号
                TextView integralNum = helper.itemView.findViewById(R.id.integral_pay);     //积分
                TextView content = helper.itemView.findViewById(R.id.comm_content);         //评论内容
                TextView time = helper.itemView.findViewById(R.id.comm_time);               //评论时间
                ImageView report = helper.itemView.findViewById(R.id.report);               //举报
                ImageView imgComm = helper.itemView.findViewById(R.id.icon_comm);           //评论
                TextView imgFollow = helper.itemView.findViewById(R.id.icon_follow);        //点赞
                RecyclerView commList = helper.itemView.findViewById(R.id.comm_item_list);  //子评论列表
                View commTextItemLine = helper.itemView.findViewById(R.id.comm_text_item_line);  //线

                Glide.with(mContext).load(item.getAvatar()).into(imgHead);
                name.setText(item.getNickname());
                // A positive got_reward shows the plus sign and the amount with the points label,
                // so 5 shows "5积分"; otherwise both are hidden. The explicit GONE is needed because
                // rows are recycled.
                if (item.getGot_reward() > 0) {
                    plus.setVisibility(View.VISIBLE);
                    integralNum.setVisibility(View.VISIBLE);
                    integralNum.setText(item.getGot_reward() + "积分");
                } else {
                    plus.setVisibility(View.GONE);
                    integralNum.setVisibility(View.GONE);
                }
                content.setText(item.getContent() + "");
                String createtime = item.getCreatetime();
                if (createtime.contains("小时") || createtime.contains("分钟")) {
                    createtime = "" + item.getCreatetime();
                }
                time.setText(createtime);
                // The row's like icon follows is_star the same way the article header does.
                if (item.isIs_star()) {
                    ViewUtils.setLeft(mContext, imgFollow, R.mipmap.icon_follow_is);
                } else {
                    ViewUtils.setLeft(mContext, imgFollow, R.mipmap.icon_follow);
                }
                // The listener captures this row's item, so the tap points commId at this comment
                // just before requestFollow reads it.
                imgFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //评论点赞
                        followType = "comm";
                        commId = item.getId() + "";
                        requestFollow(imgFollow);
                    }
                });
                // Marks the report as a comment report and records this comment's id, then opens
                // the dialog with the reasons already loaded.
                report.setOnClickListener(new View.OnClickListener() {  //举报父评论
                    @Override
                    public void onClick(View v) {
                        reportType = "comm";
                        commId = item.getId() + "";
                        showReportDialog(data);
                    }
                });
                // Turns the next publish into a reply to this comment. commType stays "reply"
                // until the next publishComm success callback sets it back to "comm".
                imgComm.setOnClickListener(new View.OnClickListener() {     //评论父评论
                    @Override
                    public void onClick(View v) {
                        commType = "reply";                 //文章下的评论-comm;回复评论下的评论-reply
                        commId = "" + item.getId();   //评论ID
                        ViewUtils.openKeybord(commE, CourseServiceDetailActivity.this);
                    }
                });
                // The replies are looked up in commDataS by layout position rather than taken from
                // item, so adapter rows must line up one-to-one with commDataS.
                commChildTextList(helper, commDataS.get(helper.getLayoutPosition()).getReply());
                imgFollow.setText("" + item.getStars());    //点赞数
                //最后一条没有线
                commTextItemLine.setVisibility(View.GONE);
                if (getData().size() != 0 && helper.getLayoutPosition() != getData().size() - 1) {
                    commTextItemLine.setVisibility(View.VISIBLE);
                }
            }
        };
        commList.setAdapter(commAdapterP);
        commList.setLayoutManager(new LinearLayoutManager(mContext));
        commAdapterP.setNewData(commDataS);
    }

    //清空
    private void clearListData() {
        // Resets paging. The list is cleared and notified only when an adapter exists, since
        // before the first page there are no rows.
        page = 1;
        if (commAdapterP != null) {
            commDataS.clear();
            commAdapterP.notifyDataSetChanged();
        }
    }

    //子评论列表
    private void commChildTextList(BaseViewHolder childHelper, List<MaintenanceExchangeDetailCommBean.DataBeanX.DataBean.ReplyBean> dataChildBeans) {
        // With no replies, the reply box is hidden and the method returns early, so no reply
        // adapter is built for that row.
        RoundFrameLayout commList = childHelper.itemView.findViewById(R.id.comm_item_list_p);
        //子评论
        if (dataChildBeans.size() != 0) {
            commList.setVisibility(View.VISIBLE);
        } else {
            commList.setVisibility(View.GONE);
            return;
        }
        //评论适配器
        RecyclerView commChildList = childHelper.itemView.findViewById(R.id.comm_item_list);
        // A new reply adapter is built each time the parent row is bound, so any earlier expansion
        // ends when the row binds again.
        BaseQuickAdapter commChildAdapter = new BaseQuickAdapter<MaintenanceExchangeDetailCommBean.DataBeanX.DataBean.ReplyBean, BaseViewHolder>(R.layout.item_course_service_info_comm_text_item) {
            @Override
            protected void convert(BaseViewHolder childHelper, MaintenanceExchangeDetailCommBean.DataBeanX.DataBean.ReplyBean item) {
                TextView nameA = childHelper.itemView.findViewById(R.id.name_a);    //评论人姓名
                TextView replay = childHelper.itemView.findViewById(R.id.replay);    //回复
                TextView nameB = childHelper.itemView.findViewById(R.id.name_b);    //被评论人姓名
                TextView msg = childHelper.itemView.findViewById(R.id.msg);          //评论内容

                // The three name views start hidden and are shown only for real reply rows. A row
                // left with all three hidden is the "view all" prompt, which the click listener
                // below checks for.
                nameA.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
                nameB.setVisibility(View.GONE);
                // Shows a normal reply unless the list is cut short and this is position 3. With 6
                // replies, only 4 are bound: rows 0–2 show names and text, and row 3 becomes the
                // prompt "查看全部评论（6）". With 4 or fewer replies, or after expanding, the sizes match
                // and every row is a reply.
                if (getData().size() == dataChildBeans.size() || childHelper.getAdapterPosition() != 3) {
                    msg.setTextColor(Color.parseColor("#282828"));
                    nameA.setVisibility(View.VISIBLE);
                    replay.setVisibility(View.VISIBLE);
                    nameB.setVisibility(View.VISIBLE);
                    nameA.setText(item.getNickname());
                    nameB.setText(item.getReply_nickname());
                    msg.setText(item.getContent());
                } else {
                    msg.setText("查看全部评论（" + dataChildBeans.size() + "）");
                    msg.setTextColor(Color.parseColor("#989898"));
                    showAllChildComm = false;
                }
            }
        };

        commChildList.setAdapter(commChildAdapter);
        commChildList.setLayoutManager(new LinearLayoutManager(mContext));
        List<MaintenanceExchangeDetailCommBean.DataBeanX.DataBean.ReplyBean> data = new ArrayList<>();
        // More than 4 replies are cut to the first 4, whose last slot becomes the prompt; 4 or
        // fewer are bound as given. For example, 7 replies bind 4 rows: 3 replies and the prompt
        // for 7.
        if (dataChildBeans.size() > 4) {
            for (int i = 0; i < 4; i++) {
                data.add(dataChildBeans.get(i));
            }
            commChildAdapter.setNewData(data);
        } else {
            commChildAdapter.setNewData(dataChildBeans);
        }
        commChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView nameA = view.findViewById(R.id.name_a);
                TextView replayX = view.findViewById(R.id.replay);
                TextView nameB = view.findViewById(R.id.name_b);
                MaintenanceExchangeDetailCommBean.DataBeanX.DataBean.ReplyBean tChildBean = (MaintenanceExchangeDetailCommBean.DataBeanX.DataBean.ReplyBean) adapter.getData().get(position);
                // A tap on the prompt row (all three names GONE) binds the full reply list, so
                // every row then renders as a reply. A tap on a real reply instead starts a reply
                // to that reply.
                if (nameA.getVisibility() == View.GONE && replayX.getVisibility() == View.GONE && nameB.getVisibility() == View.GONE) {
                    //显示全部评论
                    showAllChildComm = true;
                    commChildAdapter.setNewData(dataChildBeans);
                } else {
                    //评论子评论
                    commType = "reply";
                    commId = "" + tChildBean.getId();   //评论ID
                    ViewUtils.openKeybord(commE, CourseServiceDetailActivity.this);
                }
            }
        });
    }

    //跳转播放视频界面
    private void jumpMoreInfoClass(String id, String url) {
        // The caller's id goes under ConstantHttp.ID and the video address under "url".
        Intent intent = new Intent(this, VideoPalyerActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        intent.putExtra("url", url);
        LogUtils.e("url链接" + url);
        startActivity(intent);
    }

    @Override
    protected void setListener() {
        //下拉刷新，上拉加载
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) ends the indicator after a fixed delay instead of waiting
                // for the response. clearListData resets page to 1 first, so the request fetches
                // the first page.
                refreshlayout.finishRefresh(1000);
                clearListData();//清空
                showAllChildComm = false;
                requestComments();    //接口请求
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested only when isHaveNext reports more; the load-more
                // indicator is closed either way.
                if(isHaveNext()){
                    page++;
                    requestComments();    //接口请求
                }
                refreshlayout.finishLoadMore(1000);
            }
        });
    }
    @OnClick({R.id.share, R.id.report, R.id.publish, R.id.comm,R.id.ivTitleLeftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm:
                //键盘弹出获取焦点
                ViewUtils.openKeybord(commE, CourseServiceDetailActivity.this);
                break;
            case R.id.publish:
                // The text is trimmed, so blank or whitespace-only input shows a tip and sends
                // nothing.
                String commString = commE.getText().toString().trim();
                if (commString.isEmpty()) {
                    toast("有爱评论，说点好听的~");
                    return;
                }
                //发布评论
                publishComm(commString);
                break;
            case R.id.report:
                // The header report button always targets the article, overriding a "comm" left in
                // reportType by an earlier comment report.
                reportType = "post";
                showReportDialog(data);
                break;
            case R.id.share:
                requestShare();
                break;
        }
    }

    //文章分享接口
    private void requestShare() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("article_id", id);
        // The server supplies the title, summary, image and link. The share dialog opens only when
        // a response has code 200 and data.
        OkGo.<MaintenanceExchangeDetailShareBean>post("https://api.example/api/communicate/share")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailShareBean>(MaintenanceExchangeDetailShareBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailShareBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 200 && response.body().getData() != null) {
                                if (response.body().getData() != null) {
                                    showShareDialog(response.body().getData());
                                }
                            }
                        }
                    }
                });
    }

    //分享
    public void showShareDialog(MaintenanceExchangeDetailShareBean.DataBean bean) {
        String title = bean.getTitle();
        String content = bean.getSummary();
        String icon = bean.getImage();
        String url = bean.getUrl();
        ShareDialog dialog = new ShareDialog(mContext);
        dialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void onShareClick(int shareType, Dialog dialog) {
                // Types 1, 2 and 3 map to three share targets. A share is skipped when the title
                // is empty, but the dialog still closes; any other type leaves it open.
                switch (shareType) {
                    case 1:
                        if (StringUtils.isNotEmpty(title)) {
                            ShareUtils.shareMaintenanceExchangeDetailLink(mContext, title, content, icon, url, SHARE_MEDIA.WEIXIN);
                        }
                        dialog.dismiss();
                        break;
                    case 2:
                        if (StringUtils.isNotEmpty(title)) {
                            ShareUtils.shareMaintenanceExchangeDetailLink(mContext, title, content, icon, url, SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                        dialog.dismiss();
                        break;
                    case 3:
                        if (StringUtils.isNotEmpty(title)) {
                            ShareUtils.shareMaintenanceExchangeDetailLink(mContext, title, content, icon, url, SHARE_MEDIA.QQ);
                        }
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }

    //举报理由
    private void requestReportReason() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("article_id", id);
        OkGo.<MaintenanceExchangeDetailReportBean>post("https://api.example/api/communicate/get_report_reason_list")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailReportBean>(MaintenanceExchangeDetailReportBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailReportBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 200 && response.body().getData() != null) {
                                if (response.body().getData() != null) {
                                    // Replaces the reason list. A failed response leaves the
                                    // previous list, which starts out empty.
                                    data = response.body().getData();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the reason picker. The chosen reason's "id" entry becomes reason_id, while reportType
     * and commId decide what is reported.
     */
    private void showReportDialog(List<MaintenanceExchangeDetailReportBean.DataBean> data) {
        ReportPostDialog dialog = new ReportPostDialog(mContext, data);
        dialog.setOnReportPostClickListener(new ReportPostDialog.OnReportPostClickListener() {
            @Override
            public void onClick(Map<String, String> map) {
                // This local id is the reason id and shadows the article id field; requestReport
                // reads the article id through this.id.
                String id = map.get("id");
                requestReport(id + "");
            }
        });
        dialog.show();
    }

    //举报接口
    private void requestReport(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        String url;
        // "post" reports the article by this.id; any other reportType reports the comment in
        // commId.
        if (reportType.equals("post")) {
            map.remove("comment_id");
            map.put("article_id", this.id);
            url = "https://api.example/api/communicate/report_article";
        } else {
            map.remove("article_id");
            map.put("comment_id", commId);
            url = "https://api.example/api/communicate/report_comment";
        }
        map.put("reason_id", id);
        OkGo.<MaintenanceExchangeDetailReportBean>post(url)
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailReportBean>(MaintenanceExchangeDetailReportBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailReportBean> response) {
                        // The try covers a response with no body; any exception is swallowed, so a
                        // failure shows no message.
                        try {
                            toast(response.body().getMsg());
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //发布评论接口    reply_id -非必填
    private void publishComm(String comm) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.remove("reply_id");
        map.put("article_id", id);
        //文章下的评论-comm;回复评论下的评论-reply
        if (commType.equals("reply")) {
            map.put("reply_id", commId);
        }
        map.put("content", comm);
        OkGo.<MaintenanceExchangeDetailCommPostBean>post("https://api.example/api/communicate/write_comment")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailCommPostBean>(MaintenanceExchangeDetailCommPostBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailCommPostBean> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 200 && response.body().getData() != null) {
                                MaintenanceExchangeDetailCommPostBean.DataBean dataBean = response.body().getData();
                                // A positive got_reward opens a tips dialog showing the points
                                // earned.
                                if (dataBean.getGot_reward() > 0) {
                                    //奖励说明
                                    CenterTipsIntegralDialog tips = new CenterTipsIntegralDialog(dataBean.getGot_reward() + "", mContext);
                                    tips.show();
                                }
                                //详情接口
                                requestDetailData();
                                //评论列表
                                page = 1;
                                // Both reloads are needed: the detail updates the comment count,
                                // and page 1 rebuilds the list so the new comment appears.
                                requestComments();
                                commE.getText().clear();
                                toast(response.body().getMsg());
                                ViewUtils.closeKeyboard(mContext);
                            }
                        }
                        // Reset in every success callback whatever the code, so the next publish
                        // is a top-level comment unless another reply is tapped.
                        commType = "comm";    //文章下的评论-comm;回复评论下的评论-reply
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closing the keyboard in onFinish hides it after the request ends,
                        // whether it succeeded or failed.
                        ViewUtils.closeKeyboard(mContext);
                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen loses the foreground.
        ViewUtils.closeKeyboard(mContext);
    }

    /**
     * 拼接get请求的url和参数
     *
     * @param url       url
     * @param paramsMap 参数
     * @return 地址
     */
    public static String getAppendUrl(String url, Map<String, String> paramsMap) {
        // Builds a query string. The first pair gets "?" and later pairs "&", in the map's
        // iteration order, and keys and values are appended without encoding. For example, "u"
        // with {a=1, b=2} can give "u?a=1&b=2". A null or empty map returns url unchanged.
        if (paramsMap != null && !paramsMap.isEmpty()) {
            StringBuffer params = new StringBuffer();
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                // The separator depends on whether anything has been appended yet, so only the
                // first pair starts with "?".
                if (StringUtils.isEmpty(params.toString())) {
                    params.append("?");
                } else {
                    params.append("&");
                }
                params.append(entry.getKey());
                params.append("=");
                params.append(entry.getValue());
            }
            url += params.toString();
        }
        return url;
    }
    private boolean isHaveNext() {
        // Rounds the page count up. With totalnum 25 and pagenum 10, allpage is 2.5 and i is 2, so
        // i becomes 3; with totalnum 20, allpage equals i at 2 and stays 2; with 0 comments it is
        // 0.
        double allpage = Double.valueOf(totalnum) / Double.valueOf(pagenum);
        int i = totalnum / pagenum;
        if (allpage > i) {
            i += 1;
        }
        // More pages exist only when the page count exceeds the current page. With 3 pages, page 1
        // or 2 returns true and page 3 returns false; with 0 comments it is always false.
        if (i > page) {
            return true;
        } else {
            return false;
        }
    }
}
