/*
 * Shows one course's detail screen and handles what a user can do on it: read the description,
 * browse the catalog and recommended courses, collect, share, chat with the teacher and pay.
 * Intent extras supply the course id, charge state and an image. initData then registers the
 * activity for payment results, starts the detail request and builds the two list adapters and
 * three tabs. Network replies arrive in callbacks. The detail reply fills courseDetailData and
 * isBuy, and those two fields decide what catalog taps, the subscribe button and the pay dialog
 * do. Payment goes through balance, Alipay or WeChat. A successful balance or Alipay payment, and
 * the onPaySuccess callback, each re-fetch the details and select the first tab.
 */
package com.dralero.electricox.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.BalancePayBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.CourseDetailExplian;
import com.dralero.electricox.bean.CourseDetailListBean;
import com.dralero.electricox.bean.CourseRecommdBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.db.RongUser;
import com.dralero.electricox.pay.PayListenerUtils;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.pay.PayResultListener;
import com.dralero.electricox.ui.dialog.CourseShareDialog;
import com.dralero.electricox.ui.dialog.CourseSubscribeDialog;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.QRCodeUtil;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ShareUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.WebViewUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as its own click, tab-selection and payment-result listener, so all three kinds of event
 * end up in methods of this class and work on the same fields.
 */
public class CourseDetailActivity extends BaseActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener, PayResultListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_course_detail_title)
    ImageView ivCourseDetailTitle;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.newRell)
    RelativeLayout newRell;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_course_detail_course_name)
    TextView tvCourseDetailCourseName;
    @BindView(R.id.tv_course_detail_course_share)
    TextView tvCourseDetailCourseShare;
    @BindView(R.id.tv_course_detail_course_learnall_number)
    TextView tvCourseDetailCourseLearnallNumber;
    @BindView(R.id.tablayout_course_detail_course_tab)
    TabLayout tablayoutCourseDetailCourseTab;
    @BindView(R.id.tv_course_detail_course_learnlast_number)
    TextView tvCourseDetailCourseLearnlastNumber;
    @BindView(R.id.tv_course_detail_course_collection)
    TextView tvCourseDetailCourseCollection;
    @BindView(R.id.ll_course_detail_course_explain)
    LinearLayout llCourseDetailCourseExplain;
    @BindView(R.id.ll_include_teacher_explain)
    LinearLayout llIncludeTeacherExplain;
    @BindView(R.id.tv_include_teacher_name)
    TextView tvIncludeTeacherName;
    @BindView(R.id.tv_include_teacher_explain)
    TextView tvIncludeTeacherExplain;
    @BindView(R.id.iv_include_teacher_icon)
    RoundedImageView ivIncludeTeacherIcon;
    @BindView(R.id.tv_include_course_explain)
    WebView tvIncludeCourseExplain;
    @BindView(R.id.fbtn_course_detail_msg)
    CircleImageView fbtnCourseDetailMsg;
    @BindView(R.id.rv_course_detail_course_list)
    RecyclerView rvCourseDetailCourseList;
    @BindView(R.id.tv_include_course_icon)
    RecyclerView tvIncludeCourseIcon;
    /**
     * Adapter for the catalog tab. loadCourseList overwrites each row's type with the course-level
     * Falg before the rows are shown.
     */
    private BaseQuickAdapter curseListAdapter;
    /**
     * Adapter for the recommendation tab. Tapping a row reloads this same screen for the tapped
     * course rather than opening a new activity.
     */
    private BaseQuickAdapter curseRecommendAdapter;

    @BindView(R.id.rv_course_detail_course_recommend)
    RecyclerView rvCourseDetailCourseRecommend;
    @BindView(R.id.iv_activity_course_detail_share)
    ImageView ivActivityCourseDetailShare;
    @BindView(R.id.rl_activity_course_detail_share)
    RelativeLayout rlActivityCourseDetailShare;
    @BindView(R.id.btn_course_detail_subscribe)
    TextView btnCourseDetailSubscribe;
    @BindView(R.id.ll_activity_course_detail_sub)
    LinearLayout llActivityCourseDetailSub;

    /**
     * Stays null when the ID extra is absent, and then loadCourseExplain and loadCourseRecommend
     * send nothing. A tap on a recommended course replaces it.
     */
    private String id;//课程id
    private String classid;//分类id
    /**
     * Assigned only 1 or 2, by upDateCourseDetail or by upDateCollectionState after the server
     * confirms a toggle.
     */
    private int collectionState = 1; // 1，未收藏，2已收藏
    /**
     * Only the value 1 hides the subscribe bar. The default -1, which means no COURSETYPE extra,
     * and every other value show it.
     */
    private int chargestate = -1;//付费状态，1免费，2付费
    private int classtype = 0;
    /**
     * Holds the last detail reply with code 200 and is null until one arrives. Catalog taps,
     * sharing, chat, the subscribe button and the pay dialog all check it first and do nothing
     * while it is null.
     */
    private CourseDetailExplian courseDetailData = null;//记录详情的数据
    /**
     * Holds the last catalog reply with code 200. jumpChoicePage reads its Falg to choose between
     * the video player, the audio player and the text reader.
     */
    private CourseDetailListBean listData = null;//记录目录的数据
    /**
     * The teacher's user id, copied from the detail reply. It stays 0 until that reply arrives.
     */
    private int teacherId;

    private String url = "http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4";

    /**
     * Base link for course shares. showSecondShareDialog appends the current course id to it as an
     * id parameter.
     */
    private String shareUrl = "http://learn-platform.example/h5/#/pages/courseMessage/courseMessage";
    /**
     * The text encoded into the QR code that showShareDialog draws.
     */
    private String apkUrl = "http://learn-platform.example/app-release.apk";
    /**
     * Refreshed from is_buy in each detail reply and set by balance payment. Catalog entries of a
     * paid course open only while it is not 0.
     */
    private int isBuy = 0;// 是否购买课程，0 否 1 是
    private String paymoney;
    /**
     * The what-code on the Message that carries an Alipay result from the worker thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * When non-empty it is loaded into the teacher avatar in initData. It also stops
     * upDateCourseDetail from replacing that avatar with the one in the detail reply.
     */
    private String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so any setup the base class starts from there
        // already sees the course id, charge state and image. For example, an int ID extra of 42
        // gives id "42". An ID extra stored under another type reads as the default and gives
        // "-1".
        if (getIntent() != null) {
            if (getIntent().hasExtra(ConstantHttp.ID)) {
                id = getIntent().getIntExtra(ConstantHttp.ID, -1) + "";
            }
            if (getIntent().hasExtra(ConstantHttp.CLASSIFYID)) {
                classid = getIntent().getStringExtra(ConstantHttp.CLASSIFYID);
            }
            if (getIntent().hasExtra(ConstantHttp.COURSETYPE)) {
                chargestate = getIntent().getIntExtra(ConstantHttp.COURSETYPE, -1);
            }
            if (getIntent().hasExtra(ConstantHttp.URL)) {
                imageUrl = getIntent().getStringExtra(ConstantHttp.URL);
            }
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in initData, so payment callbacks stop reaching this activity
        // once it is destroyed.
        PayListenerUtils.getInstance(mContext).removeListener(this);
    }

    @Override
    protected void initData() {
        // Registered before any payment can start, so onPaySuccess, onPayCancel and onPayError can
        // be delivered to this activity through PayListenerUtils.
        PayListenerUtils.getInstance(mContext).addListener(this);
        if (EmptyUtils.isNotEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).dontAnimate().into(ivIncludeTeacherIcon);
        }
        // Every branch except chargestate == 1 makes the bar visible, so the nested checks amount
        // to hiding it only for that value. For example, with no COURSETYPE extra chargestate
        // stays -1 and the bar shows.
        if (EmptyUtils.isNotEmpty(chargestate)) {
            if (chargestate != -1) {
                if (chargestate == 1) {
                    llActivityCourseDetailSub.setVisibility(View.GONE);//隐藏
                } else {
                    llActivityCourseDetailSub.setVisibility(View.VISIBLE);//显示
                }
            } else {
                llActivityCourseDetailSub.setVisibility(View.VISIBLE);//显示
            }
        } else {
            llActivityCourseDetailSub.setVisibility(View.VISIBLE);//显示
        }
        // The detail request runs asynchronously. Starting it before initView works because its
        // callback only touches bound views and the fields of this activity, not the adapters.
        loadCourseExplain();
        initView();
        tablayoutCourseDetailCourseTab.addTab(tablayoutCourseDetailCourseTab.newTab().
                setText(getResources().getText(R.string.course_detail_tablayout_course_explain)));
        tablayoutCourseDetailCourseTab.addTab(tablayoutCourseDetailCourseTab.newTab().
                setText(getResources().getText(R.string.course_detail_tablayout_course_list)));
        tablayoutCourseDetailCourseTab.addTab(tablayoutCourseDetailCourseTab.newTab().
                setText(getResources().getText(R.string.course_detail_tablayout_course_recommend)));
        // This listener consumes every touch except pointer-up before the TabLayout sees it, so
        // tapping a tab does not switch tabs. Selection changes only come from code, such as
        // getTabAt(0).select() after a recommended-course tap or a payment.
        tablayoutCourseDetailCourseTab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 只放行 ACTION_POINTER_UP，其余触摸事件都被拦截
                if (event.getAction() == MotionEvent.ACTION_POINTER_UP) {
                    return false;
                }
                return true;
            }
        });

    }

    private void initView() {
        // Each catalog row shows the entry name and an icon chosen from its type. loadCourseList
        // stamps every item with the same course-level Falg, so all rows of one course get the
        // same icon. A type other than 1, 2 or 3 loads no icon.
        curseListAdapter = new BaseQuickAdapter<CourseDetailListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_activity_course_detail_rlv_courselist) {
            @Override
            protected void convert(BaseViewHolder helper, CourseDetailListBean.DataBeanX.DataBean item) {
                helper.setText(R.id.item_activity_course_detail_course_name, item.getCatalog_name());
                ImageView imageView = helper.getView(R.id.item_activity_course_detail_course_icon);
                if (EmptyUtils.isNotEmpty(item.getType())) {
                    int classType = item.getType();// 目录的类型，1，视频，2音频，3文档
                    switch (classType) {
                        case 1:
                            Glide.with(CourseDetailActivity.this.mContext).load(R.mipmap.video).into(imageView);
                            break;
                        case 2:
                            Glide.with(CourseDetailActivity.this.mContext).load(R.mipmap.icon_kf).into(imageView);
                            break;
                        case 3:
                            Glide.with(CourseDetailActivity.this.mContext).load(R.mipmap.icon_article).into(imageView);
                            break;
                        default:
                            break;
                    }

                }
            }
        };
        // Fills each row through upDateCourseItemData and skips null items.
        curseRecommendAdapter = new BaseQuickAdapter<CourseRecommdBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_course_rlv_course) {
            @Override
            protected void convert(BaseViewHolder helper, CourseRecommdBean.DataBean.ListBean item) {
                if (item != null) {
                    upDateCourseItemData(helper, item);
                    helper.setText(R.id.item_course_tv_title, EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());

                }
            }
        };
        rvCourseDetailCourseList.setLayoutManager(new LinearLayoutManager(CourseDetailActivity.this));
        rvCourseDetailCourseRecommend.setLayoutManager(new LinearLayoutManager(CourseDetailActivity.this));
        rvCourseDetailCourseList.setAdapter(curseListAdapter);
        rvCourseDetailCourseRecommend.setAdapter(curseRecommendAdapter);
    }

    @Override
    protected void setListener() {
        tablayoutCourseDetailCourseTab.addOnTabSelectedListener(this);
        tvCourseDetailCourseShare.setOnClickListener(this);
        tvCourseDetailCourseCollection.setOnClickListener(this);
        btnCourseDetailSubscribe.setOnClickListener(this);
        llIncludeTeacherExplain.setOnClickListener(this);
        fbtnCourseDetailMsg.setOnClickListener(this);
        rlActivityCourseDetailShare.setOnClickListener(this);
        // curseListAdapter is used here without a null check, so initView must have created it
        // before this method runs.
        curseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A catalog entry needs the detail reply before it can open. A course of type 1
                // opens the entry directly. For any other type the entry opens only when isBuy is
                // not 0; otherwise the pay dialog appears. For example, type 2 with isBuy 0 shows
                // the pay dialog instead of the player.
                CourseDetailListBean.DataBeanX.DataBean item = (CourseDetailListBean.DataBeanX.DataBean) adapter.getData().get(position);
                if (!EmptyUtils.isNotEmpty(courseDetailData)) {
                    return;
                }
                if (!EmptyUtils.isNotEmpty(courseDetailData.getData().getType()))
                    return;
                if (courseDetailData.getData().getType() == 1) {
                    jumpChoicePage(listData, item);
                } else {
                    if (EmptyUtils.isNotEmpty(isBuy)) {
                        if (isBuy == 0) {//是否购买课程，0 否 1 是
                            showPayDialog();
                        } else {
                            jumpChoicePage(listData, item);
                        }
                    }
                }
            }
        });
        if (curseRecommendAdapter != null) {
            curseRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    CourseRecommdBean.DataBean.ListBean listBean = (CourseRecommdBean.DataBean.ListBean) adapter.getData().get(position);
                    // Switches this screen to the tapped course in place. It replaces id and
                    // chargestate, recomputes the subscribe bar with the same rule as initData,
                    // then reloads the details and selects the first tab. Until new replies
                    // arrive, listData and isBuy still describe the previous course.
                    id = listBean.getId() + "";
                    chargestate = Integer.valueOf(listBean.getType());
                    if (EmptyUtils.isNotEmpty(chargestate)) {
                        if (chargestate != -1) {
                            if (chargestate == 1) {
                                llActivityCourseDetailSub.setVisibility(View.GONE);//隐藏
                            } else {
                                llActivityCourseDetailSub.setVisibility(View.VISIBLE);//显示
                            }
                        } else {
                            llActivityCourseDetailSub.setVisibility(View.VISIBLE);//显示
                        }
                    } else {
                        llActivityCourseDetailSub.setVisibility(View.VISIBLE);//显示
                    }
                    loadCourseExplain();
                    // If tab 0 is already selected, select() fires only onTabReselected, which is
                    // empty. In that case the loadCourseExplain call just above is the only
                    // refresh of the details.
                    tablayoutCourseDetailCourseTab.getTabAt(0).select();
                }
            });
        }
    }

    private void jumpChoicePage(CourseDetailListBean listData, CourseDetailListBean.DataBeanX.DataBean item) {
        // The page to open follows the catalog-level Falg, not the item's own value; the item type
        // is only checked for being non-empty. A document entry also needs non-empty details,
        // which become the reader's text. Nothing opens until a catalog reply has been stored in
        // listData.
        if (!EmptyUtils.isNotEmpty(listData))
            return;
        if (EmptyUtils.isNotEmpty(listData.getData().getFalg()) && EmptyUtils.isNotEmpty(item.getType())) {
            int flag = listData.getData().getFalg();//其他课程的类型 ，1，视频，2音频，3文档
            switch (flag) {
                case 1:
                    jumpMoreInfoClass(String.valueOf(item.getId()), item.getMatter());//视频
                    break;
                case 2:
                    jumpToAudioPalyerPage(String.valueOf(item.getId()), item.getMatter());//音频
                    break;
                case 3:
                    if (EmptyUtils.isNotEmpty(item.getDetails()))
                        jumpToCourseTextReadPage(item.getCatalog_name(), String.valueOf(item.getDetails()), String.valueOf(item.getId()));//文档
                    break;
                default:
                    break;
            }
        }
    }

    private void jumpToAudioPalyerPage(String id, String url) {
        Intent intent = new Intent(CourseDetailActivity.this, MusicPlayerActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        try {
            String encodeUrl = URLEncoder.encode(url, "UTF-8");
            String getUrl = encodeUrl.replaceAll("http%3A%2F%2F", "http://");
            Log.e("tag", "音频播放:" + getUrl);
            intent.putExtra("url", getUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * Passes the catalog entry name as the title, its details as the body text and its id as a
     * String.
     */
    private void jumpToCourseTextReadPage(String title, String text, String id) {
        Intent intent = new Intent(CourseDetailActivity.this, CousreTextReadActivity.class);
        intent.putExtra(ConstantHttp.TEXT, text);
        intent.putExtra(ConstantHttp.TITLE, title);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }

    /**
     * The raw url is put in first and then overwritten by the encoded form. After encoding, only
     * one fixed host prefix is turned back into readable form, so a URL on any other host reaches
     * the player with its scheme and slashes still percent-encoded.
     */
    private void jumpMoreInfoClass(String id, String url) {
        Intent intent = new Intent(CourseDetailActivity.this, VideoPalyerActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        intent.putExtra("url", url);
        LogUtils.e("url链接" + url);
        try {
            String encodeUrl = URLEncoder.encode(url, "UTF-8");
            String getUrl = encodeUrl.replaceAll("http%3A%2F%2Fmovie.learn-platform.example%2F", "http://movie.learn-platform.example/");
            Log.e("tag", "视频播放:" + getUrl);
            intent.putExtra("url", getUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * 分享
     */
    public void showSecondShareDialog() {
        // All three targets build the same link, title and intro and differ only in the
        // SHARE_MEDIA value. The dialog closes even when nothing was shared because the id or
        // detail data was missing. An unknown type leaves the dialog open.
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void onShareClick(int type, Dialog dialog) {
                String noIntroDes = "快来电牛学习技术了";
                String noNameTitle = "课程";
                switch (type) {
                    case 1://微信
                        if (StringUtils.isNotEmpty(id) && courseDetailData != null && courseDetailData.getData() != null) {
                            // The link is shareUrl with the course id added through
                            // AppUtil.getAppendUrl. A missing course name or class intro falls
                            // back to the fixed title and description defined above. The image is
                            // the course cover from the detail reply.
                            Map<String, String> params = new HashMap<>();
                            params.put("id", id);
                            String content = AppUtil.getAppendUrl(shareUrl, params);
                            String title = EmptyUtils.isEmpty(courseDetailData.getData().getCourse_name()) ? noNameTitle : courseDetailData.getData().getCourse_name();
                            String intro = EmptyUtils.isEmpty(courseDetailData.getData().getClassify_intro()) ? noIntroDes :
                                    courseDetailData.getData().getClassify_intro();
                            String imageUrl = courseDetailData.getData().getCourse_image();
                            ShareUtils.shareCourseLink(mContext, title, intro, imageUrl, content, SHARE_MEDIA.WEIXIN);
                        }
                        dialog.dismiss();
                        break;
                    case 2://朋友圈
                        if (StringUtils.isNotEmpty(id) && courseDetailData != null && courseDetailData.getData() != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put("id", id);
                            String content = AppUtil.getAppendUrl(shareUrl, params);
                            String title = EmptyUtils.isEmpty(courseDetailData.getData().getCourse_name()) ? noNameTitle
                                    : courseDetailData.getData().getCourse_name();
                            String intro = EmptyUtils.isEmpty(courseDetailData.getData().getClassify_intro()) ?
                                    noIntroDes : courseDetailData.getData().getClassify_intro();
                            String imageUrl = courseDetailData.getData().getCourse_image();
                            ShareUtils.shareCourseLink(mContext, title, intro, imageUrl, content, SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                        dialog.dismiss();
                        break;
                    case 3://QQ
                        if (StringUtils.isNotEmpty(id) && courseDetailData != null && courseDetailData.getData() != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put("id", id);
                            String content = AppUtil.getAppendUrl(shareUrl, params);
                            String title = EmptyUtils.isEmpty(courseDetailData.getData().getCourse_name()) ?
                                    noNameTitle
                                    : courseDetailData.getData().getCourse_name();
                            String intro = EmptyUtils.isEmpty(courseDetailData.getData().getClassify_intro()) ?
                                    noIntroDes
                                    : courseDetailData.getData().getClassify_intro();
                            String imageUrl = courseDetailData.getData().getCourse_image();
                            ShareUtils.shareCourseLink(mContext, title, intro, imageUrl, content, SHARE_MEDIA.QQ);
                        }
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        shareDialog.show();

    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden panels take no space. onTabSelected calls it for
     * all three panels each time, which keeps exactly one of them visible.
     */
    private void isShowView(View view, Boolean isShow) {
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void showShareDialog() {
        // A QR code of apkUrl is generated on the calling thread and handed to Glide for the
        // dialog's image. Each callback passes the dialog's bitmap either to ShareUtils, with a
        // SHARE_MEDIA target, or to saveMyBitmap.
        CourseShareDialog shareDialog = new CourseShareDialog(mContext);
        if (EmptyUtils.isNotEmpty(shareUrl)) {
            shareDialog.setImageUrl(CourseDetailActivity.this, shareUrl);
        }
        ImageView ivShow = shareDialog.findViewById(R.id.iv_dialog_course_share_erweima);
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(apkUrl, 300, 300);
        Glide.with(CourseDetailActivity.this).load(bitmap).into(ivShow);
        shareDialog.setOnShareClickListener(new CourseShareDialog.OnShareClickListener() {
            @Override
            public void OnShareQQ(Dialog dialog, Bitmap bitmap) {
                ShareUtils.shareWeChatImage(mContext, bitmap, SHARE_MEDIA.QQ);
            }

            @Override
            public void OnShareWeibo(Dialog dialog, Bitmap bitmap) {
                ShareUtils.shareWeChatImage(mContext, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void OnShareWeChat(Dialog dialog, Bitmap bitmap) {
                ShareUtils.shareWeChatImage(mContext, bitmap, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void OnSaveImage(Dialog dialog, Bitmap bitmap) {
                // The dialog closes first. The save then runs on a background thread under one
                // fixed name, so each save overwrites the file written by the previous one.
                dialog.dismiss();
                saveMyBitmap("电牛", bitmap);
            }
        });
        shareDialog.show();
    }

    /**
     * 课程弹出的订阅界面
     */
    public void showSubcribeDialog() {
        // Neither callback dismisses the dialog here. Each one only opens another screen on top of
        // it.
        CourseSubscribeDialog subscribeDialog = new CourseSubscribeDialog(mContext);
        subscribeDialog.setOnDialogClickListener(new CourseSubscribeDialog.OnDialogClickListener() {
            @Override
            public void onDoorClick(Dialog dialog) {
                toActivity(InfoAuthenticationActivity.class);
            }

            @Override
            public void onVipClick(Dialog dialog) {
                toActivity(VipCenterActivity.class);
            }
        });
        subscribeDialog.show();
    }

    /**
     * 拉去课程详情
     */
    public void loadCourseExplain() {
        // Sends nothing without an id. The token is sent both as a header and as a form field. On
        // code 200 the reply updates isBuy and the subscribe bar, then is stored and rendered even
        // when its data part is null, in which case upDateCourseDetail draws nothing. For example,
        // type 2 with is_buy 0 shows the bar and sets isBuy to 0, so catalog taps then open the
        // pay dialog.
        if (EmptyUtils.isNotEmpty(id)) {
            Map<String, String> param = new HashMap<>();
            param.put(ConstantHttp.ID, id);
            param.put(ConstantHttp.TOKEN, SpUtils.getToken());
            OkGo.<CourseDetailExplian>post("https://learn-platform.example/admin.php/api/course/course")
                    .headers(ConstantHttp.TOKEN, SpUtils.getToken())
                    .tag(this).params(param).execute(new JsonCallBack<CourseDetailExplian>(CourseDetailExplian.class) {
                @Override
                public void onSuccess(Response<CourseDetailExplian> response) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            if (EmptyUtils.isNotEmpty(response.body().getData().getType())) {
                                // isBuy changes only when the reply's type is non-empty. Otherwise
                                // the value left by an earlier course or payment stays.
                                isBuy = response.body().getData().getIs_buy();
                                if (response.body().getData().getType() == 1) {
                                    llActivityCourseDetailSub.setVisibility(View.GONE);//隐藏
                                } else {//是否购买课程，0 否 1 是
                                    if (EmptyUtils.isNotEmpty(response.body().getData().getIs_buy())) {
                                        if (response.body().getData().getIs_buy() == 1) {
                                            llActivityCourseDetailSub.setVisibility(View.GONE);//隐藏
                                        } else {
                                            llActivityCourseDetailSub.setVisibility(View.VISIBLE);//显示
                                        }
                                    }
                                }
                            }
                        }
                        courseDetailData = response.body();
                        upDateCourseDetail(response.body());
                    }
                }
            });
        }
    }

    private void upDateCourseDetail(CourseDetailExplian body) {//详情
        if (body != null && body.getData() != null) {
            CourseDetailExplian.DataBean item = body.getData();
            // setSelected(true) is what makes a TextView with marquee ellipsizing scroll, so a
            // long name can move across the title area.
            tvCourseDetailCourseName.setSelected(true);
            tvCourseDetailCourseName.setText(StringUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
            tvCourseDetailCourseLearnlastNumber.setText("最近学习人数:" +
                    item.getSum_num());
            tvCourseDetailCourseLearnallNumber.setText("累计学习人数:" +
                    item.getGrand_num());
            // Cases 1 and 2 also store collectionState. Any other value draws the uncollected look
            // but leaves collectionState unchanged, so the next toggle starts from the earlier
            // state.
            int collect = item.getCollect();//1,未收藏2 是收藏
            switch (collect) {
                case 1:
                    collectionState = 1;//未收藏
                    tvCourseDetailCourseCollection.setText(getResources().getString(R.string.common_collection));
                    tvCourseDetailCourseCollection.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_normal);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCourseDetailCourseCollection.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 2:
                    collectionState = 2;//已收藏
                    tvCourseDetailCourseCollection.setText(getResources().getString(R.string.common_collectioned));
                    tvCourseDetailCourseCollection.setTextColor(Color.parseColor("#fffe7f02"));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_collect_select);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvCourseDetailCourseCollection.setCompoundDrawables(drawable1, null, null, null);
                    break;
                default:
                    tvCourseDetailCourseCollection.setText(getResources().getString(R.string.common_collection));
                    tvCourseDetailCourseCollection.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_collect_normal);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvCourseDetailCourseCollection.setCompoundDrawables(drawable2, null, null, null);
                    break;
            }
            tvIncludeTeacherName.setText(StringUtils.isEmpty(item.getName()) ? "" : item.getName());
            // The avatar from the reply is used only when no image came in the intent. The intent
            // image therefore keeps priority, even after a recommended-course tap loads another
            // course.
            if (EmptyUtils.isNotEmpty(item.getAvaurl()) && EmptyUtils.isEmpty(imageUrl)) {
                Glide.with(this).load(item.getAvaurl()).into(ivIncludeTeacherIcon);
            }
            tvIncludeTeacherExplain.setText(StringUtils.isEmpty(item.getIntro()) ? "" : item.getIntro());
            // The class intro is passed to WebViewUtils.setH5Data for the WebView. An empty intro
            // does not clear the WebView, so whatever it showed before stays.
            if (EmptyUtils.isNotEmpty(item.getClassify_intro())) {
                WebViewUtils.setH5Data(tvIncludeCourseExplain, item.getClassify_intro());
            }
            // teacherId is used only for the teacher page. The chat target is read directly from
            // courseDetailData.
            teacherId = item.getUser_id();
            if (StringUtils.isNotEmpty(item.getCourse_image()))
                Glide.with(CourseDetailActivity.this).load(item.getCourse_image()).into(ivCourseDetailTitle);
        }
    }

    public void loadCourseList() {
        // This loader has no id check, so it sends even when id is null. On code 200, listData is
        // replaced even if the list is empty. Every item's type is then overwritten with the
        // course-level Falg before display, which makes the row icon and jumpChoicePage agree. A
        // missing or empty list shows the empty view instead.
        Map<String, String> param = new HashMap<>();
        param.put(ConstantHttp.ID, id);
        param.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<CourseDetailListBean>post("https://learn-platform.example/api/course/courses").tag(this)
                .params(param).execute(new JsonCallBack<CourseDetailListBean>(CourseDetailListBean.class) {
            @Override
            public void onSuccess(Response<CourseDetailListBean> response) {

                if (curseListAdapter != null && response.body() != null && response.body().getCode() == 200) {
                    listData = response.body();
                    if (response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                        LogUtils.e("课程的类型"+response.body().getData().getFalg());
                        for (int i = 0; i < response.body().getData().getData().size(); i++) {
                            response.body().getData().getData().get(i).setType(response.body().getData().getFalg());
                        }
                        curseListAdapter.setNewData(response.body().getData().getData());
                    } else {
                        if (curseListAdapter != null) {
                            curseListAdapter.setEmptyView(createEmptyView());
                        }
                    }
                }
            }
        });
    }

    public void loadCourseRecommend() {
        if (EmptyUtils.isNotEmpty(id)) {
            // A non-200 code, or missing data or list, shows the empty view. A list that is
            // present but empty goes to setNewData like any other.
            OkGo.<CourseRecommdBean>post("https://learn-platform.example/admin.php/api/kc/recommend").tag(this)
                    .params(ConstantHttp.ID, id)
                    .params(ConstantHttp.TOKEN, SpUtils.getToken())
                    .execute(new JsonCallBack<CourseRecommdBean>(CourseRecommdBean.class) {
                        @Override
                        public void onSuccess(Response<CourseRecommdBean> response) {
                            if (curseRecommendAdapter != null && response.body() != null && response.body().getCode() == 200
                                    && response.body().getData() != null && response.body().getData().getList() != null) {
                                curseRecommendAdapter.setNewData(response.body().getData().getList());
                            } else {
                                if (curseRecommendAdapter != null) {
                                    curseRecommendAdapter.setEmptyView(createEmptyView());
                                }
                            }
                        }
                    });
        }

    }

    private void jumpTeacherDetailPage() {
        // The teacher id is put as an int extra, unlike the String ids passed to the players.
        // teacherId is 0 until the details load.
        if (EmptyUtils.isNotEmpty(teacherId)) {
            Intent intent = new Intent(CourseDetailActivity.this, CourseTeacherDetailActivity.class);
            intent.putExtra(ConstantHttp.ID, teacherId);
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course_detail_course_collection://收藏
                upDateCollectionStateFromNet();
                break;
            case R.id.btn_course_detail_subscribe://订阅
                // Only paid courses, type 2, react to the subscribe button. Before the details
                // load, or for any other type, the tap is ignored.
                if (courseDetailData != null && courseDetailData.getData() != null) {
                    if (EmptyUtils.isNotEmpty(courseDetailData.getData().getType())) {
                        if (courseDetailData.getData().getType() == 2) { //类型 2 付费
                            showPayDialog();
                        }
                    }
                }
                break;
            case R.id.ll_include_teacher_explain:
                jumpTeacherDetailPage();
                break;
            case R.id.fbtn_course_detail_msg:
                //跳转到聊天消息界面
                LogUtils.e("点击消息");
                jumpToMessagePage();
                break;
            case R.id.tv_course_detail_course_share:
            // Both share views open the link-share dialog, not the QR image dialog.
            case R.id.rl_activity_course_detail_share:
                showSecondShareDialog();//分享
                break;
        }
    }

    private void jumpToMessagePage() {
        // Does nothing before the details load. Otherwise, if RongUser has no record of the
        // teacher for the current UID, one is stored with the teacher's name and avatar. RongIM
        // then opens a private conversation with the teacher's user id as the target and the name
        // as the title.
        if (courseDetailData != null && courseDetailData.getData() != null) {
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            int intTargetId = courseDetailData.getData().getUser_id();
            String strTargetId = String.valueOf(intTargetId);//对方的用户id
            if (!RongUser.exist(SpUtils.getUID(), strTargetId)) {
                RongUser.add(SpUtils.getUID(), strTargetId, courseDetailData.getData().getName(), courseDetailData.getData().getAvaurl());
            }
            String name = courseDetailData.getData().getName();//对方的用户名字
            LogUtils.e("用户的聊天id" + strTargetId);
            RongIM.getInstance().startConversation(mContext, conversationType, strTargetId, name, null);
        }
    }

    private void upDateCollectionStateFromNet() {
        // The request carries only the course id and token, with no wanted state. The screen flips
        // collectionState itself, and only after code 200, so a failed request leaves the label
        // unchanged.
        Map<String, String> param = new HashMap<>();
        param.put(ConstantHttp.ID, id);
        param.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<CommonBean>post("https://learn-platform.example/admin.php/api/course/collect").tag(this)
                .params(param).execute(new JsonCallBack<CommonBean>(CommonBean.class) {
            @Override
            public void onSuccess(Response<CommonBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    upDateCollectionState();
                }
            }
        });
    }

    private void showPayDialog() {//付款对话框
        // Opens only when the detail reply, its data and its money field are all present. The
        // money value is passed to the dialog.
        if (EmptyUtils.isNotEmpty(courseDetailData) && EmptyUtils.isNotEmpty(courseDetailData.getData()) && EmptyUtils.isNotEmpty(courseDetailData.getData().getMoney())) {
            SelectPayTypeDialog dialog = new SelectPayTypeDialog(mContext, courseDetailData.getData().getMoney());
            dialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                @Override
                public void ClickType(int type) {//1，余额，2支付宝，3，微信
                    switch (type) {
                        case 1:
                            // Balance payment needs a payment password. If one is set, the
                            // password pad opens; otherwise the user is asked to set a password
                            // first.
                            if (SpUtils.getPwdState() == 1) {//0,没设置，1，设置
                                showPayPswDialog();
                            } else {
                                showChoiceJumpDialog();
                            }
                            break;
                        case 2:
                            aliPay();//支付宝支付
                            break;
                        case 3:
                            weChatPay();//微信支付
                            break;
                    }
                }

                @Override
                public void canclePay(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    private void showChoiceJumpDialog() {
        AlertViewFactory.getInstance().getCoustomeAlert(CourseDetailActivity.this, "", "", "您未设置支付密码,请设置密码", new com.dralero.electricox.widget.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only position 0 leads to the password setting page. Any other position does
                // nothing in this handler.
                if (position == 0) {
                    jumpToPwdSettingPage();
                }
            }
        }).show();
    }

    private void jumpToPwdSettingPage() {
        toActivity(PayPwdActivity.class);
    }

    /**
     * 微信支付
     */
    private void weChatPay() {
        // Asks the server to create the order for this course id. On code 200 the returned signing
        // fields go to loadWeChatPay; otherwise the server message is shown as a toast. The final
        // payment outcome is not read here. It reaches this activity through the PayResultListener
        // methods, if it is reported there.
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.COURSEID, id);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<WeChatPayBean>post("https://learn-platform.example/api/Course/wxpayCourse").tag(this)
                .params(params).execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {
            @Override
            public void onSuccess(Response<WeChatPayBean> response) {
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    loadWeChatPay(response.body().getData().getResult());
                } else {
                    if (response != null && response.body() != null)
                        ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean result) {

        // Every field except the app id and packageValue comes from the server reply. packageValue
        // is the fixed "Sign=WXPay" that the WeChat SDK uses for app payments, and the numeric
        // timestamp is sent as a string. sendReq only hands the request over to WeChat.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNoncestr();
        request.timeStamp = String.valueOf(result.getTimestamp());
        request.sign = result.getSign();
        api.sendReq(request);
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        // Requests signed order info for this course. On code 200 the returned data string goes
        // straight to loadAliPay. Both the failure branch and onError show the server message when
        // a body exists.
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.COURSEID, id);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<AlipayBean>post("https://learn-platform.example/api/Course/alipayCourse").tag(this)
                .params(params).execute(new JsonCallBack<AlipayBean>(AlipayBean.class) {
            @Override
            public void onSuccess(Response<AlipayBean> response) {
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    loadAliPay(response.body().getData());
                } else {
                    if (response != null && response.body() != null)
                        ToastUtils.showToast(response.body().getMsg());
                }
            }

            @Override
            public void onError(Response<AlipayBean> response) {
                super.onError(response);
                if (response != null && response.body() != null && response.body().getMsg() != null)
                    ToastUtils.showToast(response.body().getMsg());
            }
        });
    }

    private void loadAliPay(final String data) {
        // PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread.
        // The true argument asks the SDK to show its loading view. The result map goes back to the
        // main thread through mHandler, tagged with SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CourseDetailActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the main thread with the no-argument constructor, so handleMessage runs there and
     * may update views and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The result map is wrapped in PayResult to read its status. On success the
                    // details are reloaded so isBuy and the subscribe bar update, the first tab is
                    // selected, and the pay success page opens with a tag extra. Any other status,
                    // including a missing one, only shows the failure toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        loadCourseExplain();
                        tablayoutCourseDetailCourseTab.getTabAt(0).select();
                        Intent intent = new Intent(CourseDetailActivity.this, PaySuccessActivity.class);
                        intent.putExtra("tag", "tag");
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }


    };


    private void showPayPswDialog() {
        // The pad reports the password only once input is complete. It is passed through
        // RSAUtils.enccriptData before it leaves this method, and the dialog closes right away,
        // before the server answers.
        PayPwdDilaog payPwdDilaog = new PayPwdDilaog(CourseDetailActivity.this);
        PayPwdEditText passwordEdit = payPwdDilaog.findViewById(R.id.ed_ppet);
        //设置密码边框
        passwordEdit.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
        passwordEdit.setFocus();
        payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
            @Override
            public void canclePay(Dialog dialog) {
                dialog.dismiss();//取消
            }
        });
        passwordEdit.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                // 密码输入完成后加密并发起余额支付
                String enccriptData = RSAUtils.enccriptData(password);
                loadBalancePay(enccriptData);
                payPwdDilaog.dismiss();
            }
        });
        payPwdDilaog.show();
    }

    /**
     * 余额支付
     */
    private void loadBalancePay(String enccriptData) {
        // Sends the encrypted password with the course id and token. Code 200 marks the course as
        // bought locally and refreshes the page. Any other code sets isBuy back to 0 and shows the
        // server message.
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.PSW, enccriptData);
        params.put(ConstantHttp.COURSEID, id);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BalancePayBean>post("https://learn-platform.example/api/Course/balanceCourse").tag(this)
                .params(params).execute(new JsonCallBack<BalancePayBean>(BalancePayBean.class) {
            @Override
            public void onSuccess(Response<BalancePayBean> response) {
                if (response != null && response.body().getCode() == 200) {
                    ToastUtils.showToast("余额支付成功");
                    isBuy = 1;
                    //支付成功
                    refreshPage();
                } else {
                    isBuy = 0;
                    if (response != null && response.body() != null)
                        ToastUtils.showToast(response.body().getMsg());

                }
            }

            @Override
            public void onError(Response<BalancePayBean> response) {
                super.onError(response);
                if (response != null && response.body() != null)
                    ToastUtils.showToast(response.body().getMsg());
            }
        });

    }

    /**
     * Used by balance payment and by onPaySuccess. If tab 0 is already selected, select() fires
     * only the empty onTabReselected, so the details load once. From another tab, onTabSelected
     * runs as well and loads them a second time.
     */
    private void refreshPage() {
        loadCourseExplain();
        tablayoutCourseDetailCourseTab.getTabAt(0).select();
        jumpToPaySuccessPage();
    }

    private void jumpToPaySuccessPage() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("tag", "tag");
        startActivity(intent);
    }

    private void upDateCollectionState() {
        // Called only after the server confirms a toggle. A state of 1 becomes 2, with the
        // selected icon and highlight color. Any other state becomes 1, with the normal icon and
        // grey text.
        if (collectionState == 1) {
            collectionState = 2;
            tvCourseDetailCourseCollection.setText(getResources().getString(R.string.common_collectioned));
            tvCourseDetailCourseCollection.setTextColor(Color.parseColor("#fffe7f02"));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_select);
            // setCompoundDrawables uses the bounds already set on the drawable, so the bounds are
            // set to its minimum size first; otherwise the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCourseDetailCourseCollection.setCompoundDrawables(drawable, null, null, null);
        } else {
            collectionState = 1;
            tvCourseDetailCourseCollection.setText(getResources().getString(R.string.common_collection));
            tvCourseDetailCourseCollection.setTextColor(getResources().getColor(R.color.color_999999));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCourseDetailCourseCollection.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Shows exactly one of the three panels and re-fetches that panel's data every time its
        // tab becomes selected, so returning to a tab always reloads it.
        switch (tab.getPosition()) {
            case 0:
                isShowView(rvCourseDetailCourseRecommend, false);
                isShowView(rvCourseDetailCourseList, false);
                isShowView(llCourseDetailCourseExplain, true);
                loadCourseExplain();
                break;
            case 1:
                isShowView(rvCourseDetailCourseRecommend, false);
                isShowView(rvCourseDetailCourseList, true);
                isShowView(llCourseDetailCourseExplain, false);
                loadCourseList();
                break;
            case 2:
                isShowView(rvCourseDetailCourseRecommend, true);
                isShowView(rvCourseDetailCourseList, false);
                isShowView(llCourseDetailCourseExplain, false);
                loadCourseRecommend();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public CourseDetailExplian getCourseDetailData() {
        // Returns the field as it is: null before the first detail reply with code 200.
        if (courseDetailData != null) {
            return courseDetailData;
        }
        return null;
    }

    /**
     * 保存图片到相册
     */
    public void saveMyBitmap(final String bitName, final Bitmap mBitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Writes on a worker thread to DCIM/Camera under external storage as the given
                // name plus ".png". An existing file of that name is overwritten. PNG is lossless,
                // so the quality argument of 100 has no effect. The file path is sent to handler,
                // which registers the image with the gallery on the main thread.
                String path = Environment
                        .getExternalStorageDirectory().getPath();
                File f = new File(path + "/DCIM/Camera/" + bitName + ".png");
                try {
                    f.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(f);
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    Message message = Message.obtain();
                    message.obj = f.getPath();
                    handler.sendMessage(message);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The last path segment becomes the gallery title; for example,
            // ".../DCIM/Camera/a.png" gives "a.png". insertImage adds the image to MediaStore, and
            // the scan broadcast then makes the written file itself visible to the gallery.
            String filePath = (String) msg.obj;
            String[] split = filePath.split("/");
            String fileName = split[split.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), filePath, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //最后通知图库更新
            CourseDetailActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            Toast.makeText(mContext, "图片保存图库成功", Toast.LENGTH_LONG).show();
        }
    };

    private void upDateCourseItemData(BaseViewHolder helper, CourseRecommdBean.DataBean.ListBean item) {
        // Fills one recommended-course row. The charge label reads free for type 1, charged for
        // any other non-empty type, and is blank when the type is empty. The learner count comes
        // from grand_num.
        helper.setText(R.id.item_course_tv_title, EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
        helper.setText(R.id.item_course_tv_course_charge_state, !EmptyUtils.isEmpty(item.getType()) ? Integer.valueOf(item.getType()) == 1 ? "免费" : "收费" : "");
        helper.setText(R.id.item_course_tv_course_learn_amount, !EmptyUtils.isEmpty(Integer.valueOf(item.getGrand_num())) ? "学习人数:" + item.getGrand_num() : "学习人数:");
        RoundedImageView riv = helper.getView(R.id.item_course_riv_url);
        // Clearing the ImageView when there is no image stops a recycled row from still showing
        // the cover of the course it displayed before.
        if (EmptyUtils.isNotEmpty(item.getCourse_image()))
            Glide.with(this).load(item.getCourse_image()).into(riv);
        else
            Glide.with(this).clear(riv);
        // Progress shows when either count is present, as end count, slash and total. For example,
        // 3 of 10 finished gives "3/ 10".
        if (EmptyUtils.isNotEmpty(item.getEnd_num()) || EmptyUtils.isNotEmpty(item.getCourse_num())) {
            helper.setText(R.id.item_course_tv_course_progress, item.getEnd_num() + "/ " + item.getCourse_num());
        }
        if (EmptyUtils.isNotEmpty(item.getIs_end())) {
            // 1 shows completed. 2 and any other value show updating.
            int state = item.getIs_end();//1 完成，2更新中
            switch (state) {
                case 1:
                    helper.setText(R.id.item_course_tv_course_state, "完成");
                    break;
                case 2:
                    helper.setText(R.id.item_course_tv_course_state, "更新中");
                    break;
                default:
                    helper.setText(R.id.item_course_tv_course_state, "更新中");
                    break;
            }
        }
        if (EmptyUtils.isNotEmpty(item.getFalg())) {
            // Values 1 to 3 get video, audio or picture-text labels; any other value falls back to
            // a generic course label.
            int type = item.getFalg();
            switch (type) {
                case 1://课程分类的类型(1.视频课程2.音频课程3.图文课程
                    helper.setText(R.id.item_course_tv_course_type, "视频课程");
                    break;
                case 2:
                    helper.setText(R.id.item_course_tv_course_type, "音频课程");
                    break;
                case 3:
                    helper.setText(R.id.item_course_tv_course_type, "图文课程");
                    break;
                default:
                    helper.setText(R.id.item_course_tv_course_type, "课程");
                    break;
            }
        }
    }

    /**
     * Invoked through the listener registered in initData. Runs the same refresh as a successful
     * balance payment.
     */
    @Override
    public void onPaySuccess() {
        //支付成功以后的回调
        refreshPage();
    }

    /**
     * Cancel and error need no screen change, so isBuy and the subscribe bar keep their current
     * values.
     */
    @Override
    public void onPayCancel() {
        //支付被取消以后的回调
    }

    @Override
    public void onPayError() {
        //支付失败以后的回调
    }
}
