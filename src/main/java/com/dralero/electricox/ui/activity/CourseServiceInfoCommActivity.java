/*
 * Shows a paged feed of forum posts grouped by category tabs, with liking, sharing, reporting,
 * image preview and video playback for each post. initData first loads the report reasons and the
 * category list; loading the categories builds the tab strip and fetches page one of the first
 * category through requestPost. Refresh and load-more reset or advance currentPage and call
 * requestPost again, which replaces or appends adapter rows. The fields index and indexId remember
 * which row the user last opened or liked, so that requestPost2, run from onResume or after a
 * like, can swap in only that row's refreshed copy through updateItem.
 */
package com.dralero.electricox.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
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
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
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
import com.dralero.electricox.bean.CourseServiceInfoCommCateBean;
import com.dralero.electricox.bean.CourseServiceInfoCommFollowBean;
import com.dralero.electricox.bean.MaintenanceExchangeBean;
import com.dralero.electricox.bean.MaintenanceExchangeDetailReportBean;
import com.dralero.electricox.bean.MaintenanceExchangeDetailShareBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.constant.AppConfig;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.ReportPostDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ShareUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseServiceInfoCommActivity extends BaseActivity {
/**
 * Holds one inflated TextView per category; a tab's child index equals its index in dataTitle
 * because both are filled in the same loop.
 */
@BindView(R.id.cate_parent)
    LinearLayout cateParent;
    /**
     * LoadSir wraps this container, so the empty and reload states cover the post list and not the
     * tab strip.
     */
    @BindView(R.id.recyclerView_p)
    LinearLayout recyclerViewP;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Pull-to-refresh and load-more host for the post list; colseRefreshAndLoadMore closes both of
     * its indicators after each list response.
     */
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initData; the request callbacks call it to show the list or the empty state, so a
     * response arriving before initData registers it would have no target.
     */
    private LoadService loadService;
    /**
     * Main feed adapter whose rows are filled by setPostData; updateItem replaces single rows in
     * it by position.
     */
    private BaseQuickAdapter postAdapter;
    /**
     * Categories from the last successful getCate response, in tab order.
     */
    List<CourseServiceInfoCommCateBean.DataBean> dataTitle= new ArrayList<>();
    /**
     * Reassigned to the newest page's list on each successful requestPost, and emptied by
     * clearListData.
     */
    List<MaintenanceExchangeBean.DataBeanX.DataBean> dataPost= new ArrayList<>();
    /**
     * Stays empty until getCate succeeds, and requestPost returns without any request while it is
     * empty.
     */
    String category_id="";
    /**
     * One-based page sent to the server; isHaveNext compares it with lastPage.
     */
    int currentPage=1;
    /**
     * Last page number from the most recent requestPost response; starts at 1, so load-more does
     * nothing before the first response.
     */
    int lastPage=1;
    /**
     * Page size sent as the limit parameter.
     */
    final int pagenum=10;

    /**
     * Id of the post that the next share, report or like request targets; each button's click
     * handler sets it just before sending.
     */
    String article_id="";
    /**
     * Report reasons from requestReportReason, handed to ReportPostDialog; it stays an empty list
     * until that request succeeds.
     */
    List<MaintenanceExchangeDetailReportBean.DataBean> data=new ArrayList<>();
    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_service_info_comm;
    }

    /**
     * Adds the back button and the fixed screen title on top of the base activity setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_service_info_comm_title));
    }

    @Override
    protected void setListener() {
    }

    /**
     * Wires the load state, refresh and load-more listeners and the feed adapter, then starts the
     * network loads; the category request is what selects a category and loads its first page.
     */
    @Override
    protected void initData() {
        // Fetched once, ahead of any report click, so the report dialog can open without waiting
        // for a request.
        requestReportReason();
        getCate();
        // A reload tap starts over from page one of the current category.
        loadService = LoadSir.getDefault().register(recyclerViewP, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                currentPage = 1;
                clearListData();
                requestPost(category_id);
            }
        });
        // A pull-to-refresh clears the list and resets the remembered row to -1, so updateItem
        // ignores later requestPost2 results until the user opens or likes a row again.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after one second, or earlier when the response arrives and
                // colseRefreshAndLoadMore runs.
                refreshLayout.finishRefresh(1000);
                clearListData();
                index = -1;
                indexId = -1;
                requestPost(category_id);
            }
        });
        // Load-more asks for the next page only while isHaveNext holds; with lastPage 3 and
        // currentPage 2 it fetches page 3, and on the next pull 3 > 3 fails, so only the indicator
        // closes.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                if (isHaveNext()) {
                    index=-1;
                    indexId=-1;
                    currentPage++;
                    requestPost(category_id);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });
        (postAdapter = new BaseQuickAdapter<MaintenanceExchangeBean.DataBeanX.DataBean,BaseViewHolder>(R.layout.item_course_service_info_comm) {
            // Each bound holder is stored in the shared helper field before the row is filled.
            @Override
            protected void convert(BaseViewHolder helper, MaintenanceExchangeBean.DataBeanX.DataBean item) {
                CourseServiceInfoCommActivity.this.helper=helper;
                setPostData(CourseServiceInfoCommActivity.this.helper.itemView,item,CourseServiceInfoCommActivity.this.helper);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // A tap on a row records its adapter position and post id before opening the detail
            // screen, so that onResume can later refresh only that row.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MaintenanceExchangeBean.DataBeanX.DataBean item = (MaintenanceExchangeBean.DataBeanX.DataBean) adapter.getData().get(position);
                index=position;
                indexId=item.getId();
                postDetail(item.getId()+"");
            }
        });
        // The adapter is set before the layout manager, and the first requestPost here returns at
        // once because category_id is still empty.
        recyclerView.setAdapter(postAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        requestPost(category_id);
    }

    /**
     * After a return from the create-post screen, the createPost flag set by the post button
     * triggers a full page reload and is then cleared; any other resume only refreshes the
     * remembered row through requestPost2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (createPost){
            requestPost(category_id);
            createPost=false;
        }else {
            requestPost2(category_id);
        }
    }

    /**
     * Clears the remembered row so no later updateItem call targets a row of this destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        index=-1;
        indexId=-1;
    }

    /**
     * Loads one page of posts for the given category into the feed; page one replaces the adapter
     * contents and later pages are appended.
     */
    private void requestPost(String category_id) {
        // No category is known until getCate succeeds, so no request is sent before then.
        if (category_id.isEmpty()){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("category_id", category_id);
        map.put("limit", String.valueOf(pagenum));
        map.put("page", String.valueOf(currentPage));
        // Tagged with this activity, so OkGo can find the request by tag; the same tag is used for
        // every request here.
        OkGo.<MaintenanceExchangeBean>post("https://forum-api.example/api/communicate/article_list")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeBean>(MaintenanceExchangeBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeBean> response) {
                        // Both indicators are closed on any successful response, whatever its code
                        // or contents.
                        colseRefreshAndLoadMore();
                        if (response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                if (response.body().getData() != null) {
                                    // lastPage is taken from every successful response, including
                                    // an empty one.
                                    lastPage = response.body().getData().getLast_page();
                                    if (response.body().getData().getData().size() > 0) {
                                        loadService.showSuccess();
                                        // The page list received is kept in dataPost, which
                                        // clearListData empties later.
                                        dataPost = response.body().getData().getData();
                                        // currentPage decides between replacing and appending: 1
                                        // after a refresh, tab change or reload, and higher only
                                        // after load-more.
                                        if (currentPage == 1) {
                                            postAdapter.setNewData(dataPost);
                                        } else {
                                            postAdapter.addData(dataPost);
                                        }
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        },0);
                                    } else {
                                        // An empty page shows the empty state over the whole list,
                                        // also when it comes from load-more.
                                        loadService.showCallback(EmptyCallback.class);
                                    }
                                } else {
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    // On a failed request only the indicators are closed; the list and load state
                    // stay as they were.
                    @Override
                    public void onError(Response<MaintenanceExchangeBean> response) {
                        super.onError(response);
                        colseRefreshAndLoadMore();
                    }

                });
    }

    /**
     * Scrolls the feed so adapter position n sits at the top, and does nothing while index is -1.
     * If n is on screen, its child is found by subtracting the first visible position; for example
     * with positions 5 to 9 visible and n = 7, child 2's top offset is scrolled away. Otherwise
     * the list jumps to n - 1, and to n if that call throws.
     */
    public void moveToPosition(int n) {
        if (index == -1) {
            return;
        }
        // First and last visible adapter positions, read from the first and last attached child
        // views.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (n >= firstItem && n <= lastItem) {
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            try {
                recyclerView.scrollToPosition(n - 1);
            } catch (Exception e) {
                recyclerView.scrollToPosition(n);
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the categories, rebuilds the tab strip from them, then selects the first category and
     * loads its first page.
     */
    private void getCate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        OkGo.<CourseServiceInfoCommCateBean>post("https://forum-api.example/api/communicate/get_category_list")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<CourseServiceInfoCommCateBean>(CourseServiceInfoCommCateBean.class) {
                    @Override
                    public void onSuccess(Response<CourseServiceInfoCommCateBean> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                if (response.body().getData() != null && response.body().getData().size() > 0) {
                                    // Only a non-empty category list replaces the tabs; an empty
                                    // or failed response leaves the strip and category_id
                                    // unchanged.
                                    dataTitle = response.body().getData();
                                    // Old tabs are removed so a repeated load does not add
                                    // duplicates.
                                    cateParent.removeAllViews();
                                    for (int i = 0; i < dataTitle.size(); i++) {
                                        TextView textView = (TextView) View.inflate(mContext, R.layout.fm_tab1_textview, null);
                                        textView.setText(dataTitle.get(i).getName());
                                        cateParent.addView(textView);
                                        // The highlight runs 30 ms after the last tab is added;
                                        // called without an argument, clearStatus marks the first
                                        // tab, matching the category chosen below.
                                        if (i == dataTitle.size() - 1) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    clearStatus();
                                                }
                                            },30);
                                        }
                                    }

                                    // Click handlers are attached in a second pass over the added
                                    // children.
                                    for (int i = 0; i < cateParent.getChildCount(); i++) {
                                        TextView n = (TextView) cateParent.getChildAt(i);
                                        dataTitle.get(i).getId();
                                        n.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The tab's index is read at click time and used to
                                                // find its category in dataTitle, relying on the
                                                // tabs being added in dataTitle order.
                                                int j = cateParent.indexOfChild(n);
                                                clearStatus(n);
                                                category_id=dataTitle.get(j).getId()+"";
                                                clearListData();
                                                requestPost(category_id);
                                            }
                                        });
                                    }
                                    // Always true inside this branch, since the list was checked
                                    // as non-empty above; it selects the first category without a
                                    // tap.
                                    if (dataTitle.size()>0) {
                                        category_id=dataTitle.get(0).getId()+"";
                                        clearListData();
                                        requestPost(category_id);
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Fills one feed row from its post: author, time, text, like state and count, the image grid
     * or video cover, the liker avatars and the preview comments. Every click listener is set
     * again on each bind, so it always refers to the item currently bound to this row.
     */
    private void setPostData(View itemView, MaintenanceExchangeBean.DataBeanX.DataBean item, BaseViewHolder helper) {
        CircleImageView img_head = itemView.findViewById(R.id.img_head);
        TextView name = itemView.findViewById(R.id.name);
        ImageView integral = itemView.findViewById(R.id.integral);
        TextView time = itemView.findViewById(R.id.time);
        TextView content_text = itemView.findViewById(R.id.content_text);
        TextView share = itemView.findViewById(R.id.share);
        TextView report = itemView.findViewById(R.id.report);
        TextView follow = itemView.findViewById(R.id.follow);
        TextView comm = itemView.findViewById(R.id.comm);
        // Stops touches on the empty area, the liker strip and the button bar from passing through
        // to the row below.
        disTouch(itemView);
        TextView follow_num = itemView.findViewById(R.id.follow_num);
        Glide.with(CourseServiceInfoCommActivity.this).load(item.getAvatar()).into(img_head);
        name.setText(item.getNickname());
        // The reward icon shows only for a positive reward value; zero or negative hides it.
        if (item.getReward()>0){
            integral.setVisibility(View.VISIBLE);
        }else{
            integral.setVisibility(View.GONE);
        }
        time.setText(item.getCreatetime());
        content_text.setText(item.getContent());
        if (item.isIs_star()){
            ViewUtils.setLeft(mContext,follow,R.mipmap.icon_follow_is);
        }else{
            ViewUtils.setLeft(mContext,follow,R.mipmap.icon_follow);
        }
        comm.setText(item.getComments() + "");
        comm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index=helper.getLayoutPosition();
                indexId=item.getId();
                postDetail(indexId+"");
            }
        });
        // The like count is placed inside a fixed label text.
        follow_num.setText("...等" + item.getStars() + "人点赞");
        RecyclerView media_img = itemView.findViewById(R.id.media_img);
        RoundImageView media_video = itemView.findViewById(R.id.media_video);
        FrameLayout media_videop = itemView.findViewById(R.id.media_videop);
        // The tap opens the player with position "0" and the post's video address.
        media_videop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpVideo("0", item.getVideo());

            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                article_id=item.getId()+"";
                requestShare();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                article_id=item.getId()+"";
                showReportDialog();
            }
        });

        follow.setText(item.getStars()+"");
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                article_id=item.getId()+"";
                index=helper.getLayoutPosition();
                indexId=item.getId();
                requestFollow(follow,item);
            }
        });
        // Posts of type "image" show the image grid; any other type shows the video cover when a
        // cover image exists, and hides all media otherwise.
        if (item.getContent_type().equals("image")) {
            media_img.setVisibility(View.VISIBLE);
            media_video.setVisibility(View.GONE);
            media_videop.setVisibility(View.GONE);
        } else {
            if (item.getCover_img() != null) {
                Glide.with(CourseServiceInfoCommActivity.this).load(item.getCover_img()).into(media_video);
                media_img.setVisibility(View.GONE);
                media_video.setVisibility(View.VISIBLE);
                media_videop.setVisibility(View.VISIBLE);
            } else {
                media_img.setVisibility(View.GONE);
                media_video.setVisibility(View.GONE);
                media_videop.setVisibility(View.GONE);
            }
        }
        // The three nested lists are filled last, each with its own new adapter built per bind.
        headImgList(itemView,item);
        postImgList(itemView,item);
        commTextList( itemView, item);
    }

    /**
     * Installs the touch-consuming listener on three regions of the row; the comm view is looked
     * up here but gets no listener.
     */
    private void disTouch(View itemView) {
        TextView comm=itemView.findViewById(R.id.comm);
        TextView empty=itemView.findViewById(R.id.empty);
        LinearLayout head_list_p=itemView.findViewById(R.id.head_list_p);
        LinearLayout button_group_p=itemView.findViewById(R.id.button_group_p);
        implementDisTouch(empty);implementDisTouch(head_list_p);implementDisTouch(button_group_p);
    }

    // Consumes every touch so it does not reach the item below
    private void implementDisTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Holder from the latest convert call in the feed adapter; it is overwritten on every bind.
     */
    BaseViewHolder helper=null;
    /**
     * Set by the post button and read by onResume to choose a full reload over a single-row
     * refresh.
     */
    boolean createPost=false;
    /**
     * Shows the avatars of the first likers in a horizontal list, hidden when the post has zero
     * likes.
     */
    private void headImgList(View itemView,MaintenanceExchangeBean.DataBeanX.DataBean item) {
        RecyclerView head_list = itemView.findViewById(R.id.head_list);

        // Visibility follows the like count and not the length of the avatar list.
        if(item.getStars()!=0){
            head_list.setVisibility(View.VISIBLE);
        }else{
            head_list.setVisibility(View.GONE);
        }
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_service_info_comm_head_item) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

                CircleImageView img = helper.itemView.findViewById(R.id.img);
                Glide.with(mContext).load(item).into(img);
            }
        };
        head_list.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        head_list.setLayoutManager(layoutManager);
        // The adapter is given the post's avatar list directly; each entry is loaded by Glide into
        // a circular image.
        adapter.setNewData(item.getFirst_star());

    }

    /**
     * Fills the three-column image grid of a post and makes a tap on it open the post detail,
     * while a tap on a single image opens the full-screen preview.
     */
    private void postImgList(View itemView, MaintenanceExchangeBean.DataBeanX.DataBean item) {
        RecyclerView media_img = itemView.findViewById(R.id.media_img);
        // On each ACTION_UP the outer row's position and post id are recorded before the detail
        // screen opens, as with a row tap.
        media_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (v.getId()) {

                    case 0:
                        break;
                    default:
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            int n = recyclerView.getChildPosition(itemView);
                            index=n;
                            indexId=item.getId();
                            postDetail(item.getId()+"");
                        }
                        break;
                }
                // Returning false lets the grid handle the same touch too, so scrolling and image
                // item clicks still work.
                return false;
            }
        });

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_service_info_comm_img_item) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                RoundImageView img = helper.itemView.findViewById(R.id.img);
                Glide.with(mContext).load(item).into(img);
            }
        };
        // The preview shows only the tapped image and offers saving to a folder under
        // AppConfig.PHOTO_PATH.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String pic = (String) adapter.getData().get(position);
                File file = new File(AppConfig.PHOTO_PATH, "dianniu");
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                        .saveImgDir(file);
                builder.previewPhoto(pic);
                mContext.startActivity(builder.build());
            }
        });
        media_img.setAdapter(adapter);
        // Three images per grid row.
        media_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter.setNewData(item.getImages());
    }

    /**
     * Shows up to four of the post's first comments in a card, hidden when there are none.
     */
    private void commTextList( View itemView,MaintenanceExchangeBean.DataBeanX.DataBean dataBean) {
        RecyclerView comm_list = itemView.findViewById(R.id.comm_list);
        RoundFrameLayout comm_list_p=itemView.findViewById(R.id.comm_list_p);
        // An empty first-comment list hides the whole card.
        if (dataBean.getFirst_comment().size()==0){
            comm_list_p.setVisibility(View.GONE);
        }else{
            comm_list_p.setVisibility(View.VISIBLE);
        }
        BaseQuickAdapter<MaintenanceExchangeBean.DataBeanX.DataBean.FirstCommentBean, BaseViewHolder> adapter = new BaseQuickAdapter<MaintenanceExchangeBean.DataBeanX.DataBean.FirstCommentBean, BaseViewHolder>(R.layout.item_course_service_info_comm_text_item) {
            @Override
            protected void convert(BaseViewHolder helper, MaintenanceExchangeBean.DataBeanX.DataBean.FirstCommentBean item) {
                TextView name_a = helper.itemView.findViewById(R.id.name_a);
                TextView replay = helper.itemView.findViewById(R.id.replay);
                TextView name_b = helper.itemView.findViewById(R.id.name_b);
                TextView msg = helper.itemView.findViewById(R.id.msg);
                name_a.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
                name_b.setVisibility(View.GONE);
                // Adapter position 3 is the fourth row; it shows the total comment count in place
                // of the comment, and only when the list has at least four entries.
                if (helper.getAdapterPosition() == 3) {
                    msg.setText("查看全部评论（" + dataBean.getComments() + "）");
                    msg.setTextColor(Color.parseColor("#989898"));
                } else {
                    msg.setTextColor(Color.parseColor("#282828"));
                    name_a.setVisibility(View.VISIBLE);
                    replay.setVisibility(View.GONE);
                    name_b.setVisibility(View.VISIBLE);
                    name_a.setText(item.getNickname() + ":");
                    msg.setText(item.getContent());
                }
            }

        };


        comm_list.setAdapter(adapter);
        comm_list.setLayoutManager(new LinearLayoutManager(mContext));
        List<MaintenanceExchangeBean.DataBeanX.DataBean.FirstCommentBean > currentData=new ArrayList<>();
        // More than four comments are cut to the first four; with six entries, indices 0 to 3 are
        // kept, and position 3 becomes the total-count row.
        if (dataBean.getFirst_comment().size()>4){
            for (int i = 0; i <4 ; i++) {
                currentData.add(dataBean.getFirst_comment().get(i));
            }
          adapter.setNewData(currentData);
        }else{
            adapter.setNewData(dataBean.getFirst_comment());
        }
        // Tapping any comment line opens the detail of the outer post and records that row as the
        // one to refresh.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int n = recyclerView.getChildPosition(itemView);
                index=n;
                indexId=dataBean.getId();
                postDetail(dataBean.getId()+"");
            }
        });
    }

    /**
     * Resets every tab to the unselected drawable and color, then highlights the tab given, or the
     * first tab when none is passed; it expects at least one tab, since child 0 is read in that
     * case.
     */
    private void clearStatus(TextView... n) {
        for (int j = 0; j < cateParent.getChildCount(); j++) {
            TextView tv = (TextView) cateParent.getChildAt(j);
            ViewUtils.setBottom(mContext,tv,R.drawable.bg_course_cateb2);
            tv.setTextColor(Color.parseColor("#333333"));
        }
        // Only the first of the varargs views is used.
        if (n.length > 0) {
            ViewUtils.setBottom(mContext,n[0],R.drawable.bg_course_cateb);
            n[0].setTextColor(Color.parseColor("#fffd7903"));
        } else {
            ViewUtils.setBottom(mContext,(TextView) cateParent.getChildAt(0),R.drawable.bg_course_cateb);
            ((TextView) cateParent.getChildAt(0)).setTextColor(Color.parseColor("#fffd7903"));
        }
    }

    /**
     * The flag is raised before the create screen opens, so the next onResume reloads the feed.
     */
    @OnClick(R.id.img_post)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_post:
                createPost=true;
                createPost();
                break;
        }
    }

    /**
     * Opens the create-post screen through the base activity helper.
     */
    private void createPost() {
        toActivity(CourseServiceCreatePostActivity.class);
    }

    /**
     * Opens the post detail screen, passing the post id as a string extra under ConstantHttp.ID.
     */
    private void postDetail(String currentId) {
        Intent intent = new Intent(this, CourseServiceDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, currentId);
        startActivity(intent);
    }

    /**
     * Passes both the position string and the video address to the player screen, and logs the
     * address.
     */
    private void jumpVideo(String position, String url) {
        Intent intent = new Intent(this, VideoPalyerActivity.class);
        intent.putExtra(ConstantHttp.ID,position);
        intent.putExtra("url",url);
        LogUtils.e("url链接"+url);
        startActivity(intent);
    }
    /**
     * Skips the call when the view binding is absent, which keeps late responses from touching a
     * null layout.
     */
    private void colseRefreshAndLoadMore() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Resets the page to 1 and empties dataPost; the adapter is notified only once it exists.
     */
    private void clearListData() {
        currentPage = 1;
        if (postAdapter != null) {
            dataPost.clear();
            postAdapter.notifyDataSetChanged();
        }
    }


    /**
     * True while pages remain past currentPage, as reported by the last response.
     */
    private boolean isHaveNext() {
        if (lastPage > currentPage) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Asks the server for the share details of the post in article_id and opens the share dialog
     * with them.
     */
    private void requestShare() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("article_id", article_id);
        OkGo.<MaintenanceExchangeDetailShareBean>post("https://forum-api.example/api/communicate/share")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailShareBean>(MaintenanceExchangeDetailShareBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailShareBean> response) {
                        // The dialog opens only for a code 200 response that carries data.
                        if (response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                if (response.body().getData() != null) {
                                    showShareDialog(response.body().getData());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the share picker; choices 1 to 3 share the link, title, summary and image to three
     * SHARE_MEDIA targets.
     */
    public void showShareDialog(MaintenanceExchangeDetailShareBean.DataBean dataBean) {
        String title = dataBean.getTitle();
        String content = dataBean.getSummary();
        String img = dataBean.getImage();
        String url = dataBean.getUrl();
        final ShareDialog dialog = new ShareDialog(mContext);
        dialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void onShareClick(int shareType, Dialog dialog) {
                // Each known choice closes the dialog whether or not the share ran; any other
                // value leaves it open.
                switch (shareType) {
                    case 1:
                        // An empty title skips the share but still closes the dialog.
                        if (StringUtils.isNotEmpty(title)) {
                            ShareUtils.shareMaintenanceExchangeDetailLink(mContext, title, content, img, url, SHARE_MEDIA.WEIXIN);
                        }
                        dialog.dismiss();
                        break;
                    case 2:
                        if (StringUtils.isNotEmpty(title)) {
                            ShareUtils.shareMaintenanceExchangeDetailLink(mContext, title, content, img, url, SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                        dialog.dismiss();
                        break;
                    case 3:
                        if (StringUtils.isNotEmpty(title)) {
                            ShareUtils.shareMaintenanceExchangeDetailLink(mContext, title, content, img, url, SHARE_MEDIA.QQ);
                        }
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Loads the list of report reasons; article_id is still empty when this runs from initData.
     */
    private void requestReportReason() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("article_id", article_id);
        OkGo.<MaintenanceExchangeDetailReportBean>post("https://forum-api.example/api/communicate/get_report_reason_list")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailReportBean>(MaintenanceExchangeDetailReportBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailReportBean> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                if (response.body().getData() != null) {
                                    // Only a code 200 response with data replaces the list, so the
                                    // dialog keeps the previous list after a failure.
                                    data = response.body().getData();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the reason picker and sends a report for the chosen reason's id against the post in
     * article_id.
     */
    private void showReportDialog() {
        // The dialog gets the list held in data at this moment; before requestReportReason
        // succeeds it is empty.
        ReportPostDialog dialog = new ReportPostDialog(mContext, data);
        dialog.setOnReportPostClickListener(new ReportPostDialog.OnReportPostClickListener() {
            @Override
            public void onClick(Map<String, String> map) {
                requestReport(map.get("id")+"");
            }
        });
        dialog.show();
    }

    /**
     * Sends a report of the post in article_id with the chosen reason id and shows the server's
     * message.
     */
    private void requestReport(String report_id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.remove("comment_id");
        map.put("article_id", article_id);
        map.put("reason_id", report_id);
        OkGo.<MaintenanceExchangeDetailReportBean>post("https://forum-api.example/api/communicate/report_article")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeDetailReportBean>(MaintenanceExchangeDetailReportBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeDetailReportBean> response) {
                        // Any exception while reading the message, such as a null body, is ignored
                        // and no toast appears.
                        try {
                            toast(response.body().getMsg());
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Toggles the like of the post in article_id; on success the current page is fetched again and
     * only the liked row is replaced.
     */
    private void requestFollow(TextView tv, MaintenanceExchangeBean.DataBeanX.DataBean item) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("article_id", article_id);
        OkGo.<CourseServiceInfoCommFollowBean>post("https://forum-api.example/api/communicate/article_star")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<CourseServiceInfoCommFollowBean>(CourseServiceInfoCommFollowBean.class) {
                    @Override
                    public void onSuccess(Response<CourseServiceInfoCommFollowBean> response) {
                        // The row is refreshed only for a code 200 response that carries data.
                        if (response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                               requestPost2(category_id);
                            }
                        }
                        // The server message is shown for every response, successful or not.
                        toast(response.body().getMsg());
                    }
                });
    }
    /**
     * Fetches the current page again without the empty-category check, and hands its posts to
     * updateItem in place of replacing the list.
     */
    private void requestPost2(String category_id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("category_id", category_id);
        map.put("limit", String.valueOf(pagenum));
        map.put("page", String.valueOf(currentPage));
        OkGo.<MaintenanceExchangeBean>post("https://forum-api.example/api/communicate/article_list")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MaintenanceExchangeBean>(MaintenanceExchangeBean.class) {
                    @Override
                    public void onSuccess(Response<MaintenanceExchangeBean> response) {
                        colseRefreshAndLoadMore();
                        // Non-200 or empty responses show the empty state, as in requestPost.
                        if (response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getData().size() > 0) {
                                           // Errors from updateItem are logged and dropped,
                                           // leaving the list unchanged.
                                           try {
                                               updateItem(response.body().getData().getData());
                                           }catch (Exception e){
                                               e.printStackTrace();
                                           }
                                    } else {
                                        loadService.showCallback(EmptyCallback.class);
                                    }
                                } else {
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<MaintenanceExchangeBean> response) {
                        super.onError(response);
                        colseRefreshAndLoadMore();
                    }

                });
    }

    /**
     * Adapter position of the row to refresh; -1 means none.
     */
    int index=0;
    /**
     * Server id of the post in that row; updateItem looks it up in the refreshed page.
     */
    int indexId=0;
    // Replaces the item at the remembered position with its refreshed copy
    private void updateItem(List<MaintenanceExchangeBean.DataBeanX.DataBean> data) throws Exception {
       // Both values are -1 after a refresh, load-more or destroy, and then no row is touched.
       if (index==-1&&indexId==-1){
           return;
       }
        MaintenanceExchangeBean.DataBeanX.DataBean item=null;
     // The remembered id is searched for in the refreshed page only; if the last match is absent,
     // item stays null and nothing changes.
     for (int i=0;i<data.size();i++){
         if (indexId==data.get(i).getId()){
             item=data.get(i);
         }
     }
     // With index 4 and a match found, row 4 of the feed gets the new copy, updating counts and
     // like state in place.
     if(item!=null) {
         recyclerView.getChildAt(index);
         LogUtils.e("================postAdapter.setData(index, bean)=");
         postAdapter.setData(index, item);

     }
    }
}
