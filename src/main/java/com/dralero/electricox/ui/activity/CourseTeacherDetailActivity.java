/*
 * Shows one lecturer's profile screen: the lecturer id arrives as an intent extra, and two tagged
 * POST requests then fetch the profile and the lecturer's course list. These fill the header views
 * and a RecyclerView adapter. The profile reply is kept in teacherData and sets attention, the
 * follow state that the follow button's request later flips between 1 and 2 and relabels. The
 * message button opens a private RongIM conversation with the lecturer, first recording the name
 * and avatar locally when they are known. Tapping a course row opens CourseDetailActivity. The
 * adapter is created in initData, so initData must run before setListener registers its item click
 * listener.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.CourseBean;
import com.dralero.electricox.bean.CourseTeacherBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.db.RongUser;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程讲师详情页
 */
public class CourseTeacherDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.riv_course_teacher_detail_teacherimage)
    CircleImageView rivCourseTeacherDetailTeacherimage;
    @BindView(R.id.tv_course_teacher_detail_name)
    TextView tvCourseTeacherDetailName;
    @BindView(R.id.tv_course_teacher_detail_level)
    TextView tvCourseTeacherDetailLevel;
    @BindView(R.id.tv_course_teacher_detail_explain)
    TextView tvCourseTeacherDetailExplain;
    @BindView(R.id.ll_course_teacher_detail_explain)
    LinearLayout llCourseTeacherDetailExplain;
    @BindView(R.id.rlv_course_teacher_detail_course_list)
    RecyclerView rlvCourseTeacherDetailCourseList;
    @BindView(R.id.tv_course_teacher_detail_attention)
    TextView tvCourseTeacherDetailAttention;
    @BindView(R.id.tv_course_teacher_detail_msg)
    TextView tvCourseTeacherDetailMsg;

    /**
     * Lecturer id from the ConstantHttp.ID extra. It stays -1 when the extra is absent, and it is
     * sent as UID, as TEACHERID and as the chat target id.
     */
    private int userId;
    /**
     * Created in initData and appended to by loadTeacherCourseList; setListener dereferences it,
     * so it must exist before setListener runs.
     */
    private BaseQuickAdapter courseTeacherDetailAdapter;
    /**
     * Follow state, 1 not followed and 2 followed, starting at 1 until the profile reply
     * overwrites it. upDateAttentionStateNet flips it only on a 200 reply; any other value makes
     * that switch do nothing.
     */
    private int attention = 1;
    /**
     * Profile data from the last successful reply, null until then; while null, jumpToMessagePage
     * opens the chat with an empty title and stores no local user record.
     */
    private CourseTeacherBean.DataBean teacherData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_teacher_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //讲师的id
        if (getIntent() != null) {
            // The id is read before super.onCreate, so it is already set for any setup the base
            // class runs from there.
            userId = getIntent().getIntExtra(ConstantHttp.ID, -1);
        }

        super.onCreate(savedInstanceState);

        setBackVisibily();
        setTitle(getResources().getString(R.string.course_teacher_title));
    }

    @Override
    protected void initData() {
        rlvCourseTeacherDetailCourseList.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds one course entry from the course list reply: convert sets the title, and
        // upDateCourseItemData fills the rest of the row.
        courseTeacherDetailAdapter = new BaseQuickAdapter<CourseBean.DataBean.ListBean,BaseViewHolder>(R.layout.item_activity_course_rlv_course){

            @Override
            protected void convert(BaseViewHolder helper, CourseBean.DataBean.ListBean item) {
                helper.setText(R.id.item_course_tv_title,EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
                upDateCourseItemData(helper,item);
            }
        };
        rlvCourseTeacherDetailCourseList.setAdapter(courseTeacherDetailAdapter);

        // The two requests are independent and may finish in either order; each callback updates
        // only its own views.
        loadTeacherDetailInfo();
        loadTeacherCourseList();
    }

    @Override
    protected void setListener() {
        // Both buttons share this activity as listener and are told apart by view id in onClick.
        tvCourseTeacherDetailAttention.setOnClickListener(this);
        tvCourseTeacherDetailMsg.setOnClickListener(this);

        //跳转课程详情页
        courseTeacherDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean.DataBean.ListBean data =  (CourseBean.DataBean.ListBean)adapter.getData().get(position);
                // Position indexes the adapter's data, so the entry is one added by
                // loadTeacherCourseList. getType is a numeric string parsed with Integer.valueOf,
                // which throws NumberFormatException on text that is not a number.
                jumpCourseDetailPage(data.getId(),data.getId(),Integer.valueOf(data.getType()));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course_teacher_detail_attention://关注
                upDateAttentionStateNet();
                break;
            case R.id.tv_course_teacher_detail_msg://私信
                jumpToMessagePage();
                break;
        }
    }


    /**
     * 网络请求：加载讲师详细数据
     */
    public void loadTeacherDetailInfo(){
        // UID carries the lecturer id and TOKEN the stored login token; the request is tagged with
        // this activity.
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.UID,"" + userId);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        ((PostRequest)OkGo.<CourseTeacherBean>post("https://api.example/admin.php/api/course/lecturer")
                .tag(this)
                .params(params))
                .execute(new JsonCallBack<CourseTeacherBean>(CourseTeacherBean.class) {
                    @Override
                    public void onSuccess(Response<CourseTeacherBean> response) {
                        // A reply with no body or with a code other than 200 is ignored, leaving
                        // the header empty and attention at 1.
                        if(response.body() != null && response.body().getCode() == 200) {
                            upDateCourseTeacherDetail(response.body());
                        }
                    }
                });
    }



    /**
     * 数据更新讲师资料
     * @param courseTeacherBean
     */
    private void upDateCourseTeacherDetail(CourseTeacherBean courseTeacherBean) {
        if(courseTeacherBean.getData() != null) {//数据为空--不解析
            teacherData = courseTeacherBean.getData();
            tvCourseTeacherDetailName.setText(StringUtils.isEmpty(courseTeacherBean.getData().getName()) ? "" : courseTeacherBean.getData().getName());
            // Technical title and limit are joined with no separator, e.g. "A" and "B" give "AB".
            // An empty technical title shows nothing even when limit is set, and an empty limit
            // shows the title alone.
            tvCourseTeacherDetailLevel.setText(StringUtils.isEmpty(courseTeacherBean.getData().getTechnical()) ? "" : (courseTeacherBean.getData().getTechnical() + (StringUtils.isEmpty(courseTeacherBean.getData().getLimit()) ? "" :  courseTeacherBean.getData().getLimit())));

            // With no avatar URL the image view keeps whatever the layout gives it.
            if(!StringUtils.isEmpty(courseTeacherBean.getData().getAvaurl())) {
                Glide.with(mContext)
                        .load(courseTeacherBean.getData().getAvaurl())
                        .into(rivCourseTeacherDetailTeacherimage);
            }
            tvCourseTeacherDetailExplain.setText(StringUtils.isEmpty(courseTeacherBean.getData().getReferral()) ? "" : courseTeacherBean.getData().getReferral());


            // Focus 1 shows the grey normal label and icon, and 2 the orange followed label and
            // icon; any other value leaves the button as it was.
            if(EmptyUtils.isNotEmpty(courseTeacherBean.getData().getFocus())) {
                switch (courseTeacherBean.getData().getFocus()){
                    case 1://未关注
                        tvCourseTeacherDetailAttention.setText(getResources().getString(R.string.common_attention));
                        tvCourseTeacherDetailAttention.setTextColor(getResources().getColor(R.color.color_666666));
                        Drawable normalAttentionImage = getResources().getDrawable(R.mipmap.btn_activity_teacher_detail_attention_normal);
                        // setCompoundDrawables draws nothing for a drawable without bounds, so the
                        // bounds are first set to the drawable's own minimum size.
                        normalAttentionImage.setBounds(0,0,
                                normalAttentionImage.getMinimumWidth(),
                                normalAttentionImage.getMinimumHeight());
                        tvCourseTeacherDetailAttention.setCompoundDrawables(normalAttentionImage, null, null, null);
                        break;
                    case 2://已关注
                        tvCourseTeacherDetailAttention.setText(getResources().getString(R.string.common_attentioned));
                        tvCourseTeacherDetailAttention.setTextColor(0xfffe7f02);
                        Drawable attentionImage = getResources().getDrawable(R.mipmap.btn_activity_teacher_detail_attention);
                        attentionImage.setBounds(0,0,
                                attentionImage.getMinimumWidth(),
                                attentionImage.getMinimumHeight());
                        tvCourseTeacherDetailAttention.setCompoundDrawables(attentionImage, null, null, null);
                        break;
                }

            }
            // attention takes the server's focus value as is, so a value other than 1 or 2 makes
            // the follow button's toggle do nothing.
            attention = courseTeacherBean.getData().getFocus();
        }
    }

    /**
     * 网络请求：加载讲师课程列表
     */
    public void loadTeacherCourseList() {
        Map<String, String> params = new HashMap<>();
        // TEACHERID carries the lecturer id; the request is tagged with this activity like the
        // profile load.
        params.put(ConstantHttp.TEACHERID,"" + userId);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        ((PostRequest)OkGo.<CourseBean>post("https://api.example/admin.php/api/kc/teacher_course")
                .tag(this)
                .params(params))
                .execute(new JsonCallBack<CourseBean>(CourseBean.class) {
                    @Override
                    public void onSuccess(Response<CourseBean> response) {
                        // Rows are added only for a 200 reply with a non-empty list, so an empty
                        // or failed reply leaves the list unchanged. addData appends, so each
                        // successful call adds to the rows already present.
                        if(courseTeacherDetailAdapter != null && response.body() != null
                                && response.body().getCode() == 200
                                && response.body().getData() != null
                                && response.body().getData().getList() != null
                                && response.body().getData().getList().size() > 0) {
                            courseTeacherDetailAdapter.addData(response.body().getData().getList());
                        }
                    }
                });
    }

    /**
     * 网络请求：关注
     */
    public void upDateAttentionStateNet() {
        // Sends the same lecturer UID and token as the profile load; unlike the two loads, this
        // request carries no tag.
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.UID,""+userId);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        ((PostRequest)OkGo.<CommonBean>post("https://api.example/admin.php/api/course/attention")
                .params(params))
                .execute(new JsonCallBack<CommonBean>(CommonBean.class) {
                    @Override
                    public void onSuccess(Response<CommonBean> response) {
                        if(response.body() != null && response.body().getCode() == 200) {
                            // The reply carries no new state, so the local value is flipped: 1
                            // becomes 2 and 2 becomes 1. Only the label changes here; the colour
                            // and icon stay as the profile load set them.
                            switch (attention){
                                case 1://未关注
                                    attention = 2;
                                    tvCourseTeacherDetailAttention.setText(getResources().getString(R.string.common_attentioned));
                                    break;
                                case 2://已关注
                                    attention = 1;
                                    tvCourseTeacherDetailAttention.setText(getResources().getString(R.string.common_attention));
                                    break;
                            }
                        }
                    }
                });
    }



    /**
     * 跳转到课程讲师的聊天
     */
    private void jumpToMessagePage() {
        if(EmptyUtils.isNotEmpty(userId)) {//聊天对象：用户id为空--> 不跳转
            // The chat target is the lecturer id as text, e.g. 42 becomes "42".
            String TargetID = String.valueOf(userId);
            String title = "";
            if(teacherData != null) {
                if(!EmptyUtils.isEmpty(teacherData.getName())) {
                    title = teacherData.getName();
                }
                // The local record is keyed by the current user's UID and the target id, and is
                // added only when it is not already present, using the profile's name and avatar.
                if(!RongUser.exist(SpUtils.getUID(),TargetID)) {
                    RongUser.add(SpUtils.getUID(),TargetID,teacherData.getName(),teacherData.getAvaurl());
                }
            }
            // The title stays empty when the profile is missing or has no name.
            RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, TargetID,title, null);
        }
    }

    /**
     * 跳转课程详情页面
     * @param couserId  课程Id
     * @param classificationId  课程分类的id
     */
    private void jumpCourseDetailPage(int couserId,int classificationId,int courseType) {
        // The course id goes in as an int, the classification id as a string and the course type
        // as an int, each under its ConstantHttp key.
        Intent intent = new Intent(mContext,CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID,couserId);
        intent.putExtra(ConstantHttp.CLASSIFYID,""+classificationId);
        intent.putExtra(ConstantHttp.COURSETYPE,courseType);
        startActivity(intent);
    }



    /**
     * 给每个课程Item数据进行更新的扩展
     * @param item
     */
    private void upDateCourseItemData(BaseViewHolder helper,CourseBean.DataBean.ListBean item) {
        helper.setText(R.id.item_course_tv_title, EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());//课程名称

        // Type "1" shows 免费, any other numeric type shows 收费, and an empty type shows an empty
        // label.
        helper.setText(R.id.item_course_tv_course_charge_state,
                EmptyUtils.isEmpty(item.getType()) ? "" : (Integer.valueOf(item.getType()) == 1 ? "免费" : "收费"));//1：免费，2：收费

        // Shows the label followed by grand_num, e.g. 35 gives "学习人数:35"; an empty count leaves
        // the bare label.
        helper.setText(R.id.item_course_tv_course_learn_amount,
                !EmptyUtils.isEmpty(item.getGrand_num()) ? "学习人数:" + item.getGrand_num() : "学习人数:");//学习数量=后台的grand_num

        RoundedImageView round = helper.getView(R.id.item_course_riv_url);
        // A recycled row would otherwise keep the previous course's image, so a missing URL clears
        // the view instead.
        if(EmptyUtils.isNotEmpty(item.getCourse_image())) {
            Glide.with(this).load(item.getCourse_image()).into(round);
        } else {
            Glide.with(this).clear(round);
        }

        // Shows finished over total, e.g. end_num 3 and course_num 10 give "3/ 10". When both are
        // empty the view keeps its earlier text.
        if(EmptyUtils.isNotEmpty(item.getEnd_num()) || EmptyUtils.isNotEmpty(item.getCourse_num())) {//课程进度
            helper.setText(R.id.item_course_tv_course_progress, item.getEnd_num() + "/ " + item.getCourse_num());
        }

        // Is_end 1 shows 完成; 2 and any other value show 更新中. An empty value leaves the state text
        // untouched.
        if(EmptyUtils.isNotEmpty(item.getIs_end())) {//课程状态：是否完成 1：完成，2：更新中
            switch (item.getIs_end()) {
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

        // Falg 1, 2 and 3 map to video, audio and picture-text labels, and any other value maps to
        // the plain 课程 label.
        if(EmptyUtils.isNotEmpty(item.getFalg())) {//课程类型
            switch (item.getFalg()) {//标签类型1.视频。 2音频，3图文
                case 1:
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



}
