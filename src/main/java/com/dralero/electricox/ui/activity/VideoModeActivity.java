/*
 * Shows the user's items fetched by nopushmovielist in a RecyclerView and lets the user open,
 * select and delete them. The right header button toggles isEditMode, which both the item click
 * handler and the adapter's convert read. Outside edit mode a tap opens PublishVideoActivity for
 * that item; inside it, a tap toggles the item's selected flag. Selection lives on each ListBean,
 * so select-all and delete read and write the adapter's data list directly. Deleting sends the
 * selected ids as one comma-joined string and, on a 200 reply, drops the selected items from the
 * list in place.
 */
package com.dralero.electricox.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.quick.RBaseQuickAdapter;
import com.dralero.electricox.adapter.quick.RBaseViewHolder;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.bean.CaoGaoXiang;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoModeActivity extends BaseActivity {
    @BindView(R.id.statusBar)
    View statusBar;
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
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.selectAll)
    TextView selectAll;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * Created in initList; the header button's listener uses it, so initList must run before that
     * button can be tapped.
     */
    private MineListAdapter adapter;
    /**
     * Number of the last requested page; it starts at 1 and only load-more raises it.
     */
    private int page = 1;
    /**
     * Read by the item click handler and by MineListAdapter.convert, so any change needs
     * notifyDataSetChanged to redraw the checkboxes.
     */
    private boolean isEditMode = false;

    /**
     * Starts the screen for a result under the caller's request code.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, VideoModeActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_back_left_arrow);
        title.setText("草稿箱");
        rightWithIcon.setVisibility(View.VISIBLE);
        rightWithIcon.setText("选择");
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode shows the bottom bar holding select-all and delete; leaving
                // it hides the bar but keeps each item's selected flag.
                if (!isEditMode) {
                    isEditMode = true;
                    rightWithIcon.setText("完成");
                    bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    isEditMode = false;
                    rightWithIcon.setText("选择");
                    bottomLayout.setVisibility(View.GONE);
                }
                // A full redraw makes convert show or hide every row's checkbox for the new mode.
                adapter.notifyDataSetChanged();
            }
        });
        initList();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineListAdapter(R.layout.item_activity_video_mode);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RBaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RBaseQuickAdapter adapter, View view, int position) {
                // In edit mode a tap flips that item's flag, then rescans all items to sync the
                // select-all view: with three items and two selected, tapping the third makes
                // isAll true.
                if (isEditMode) {
                    CaoGaoXiang.DataBean.ListBean item = (CaoGaoXiang.DataBean.ListBean) adapter.getItem(position);
                    item.setSelected(!item.isSelected());
                    List<CaoGaoXiang.DataBean.ListBean> data = adapter.getData();
                    boolean isAll = true;
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).isSelected()) {
                            isAll = false;
                        }
                    }
                    selectAll.setSelected(isAll);
                    adapter.notifyDataSetChanged();
                } else {
                    CaoGaoXiang.DataBean.ListBean item = (CaoGaoXiang.DataBean.ListBean) adapter.getItem(position);
                    // The item id is passed as text twice, along with its content, movie and cover
                    // image.
                    PublishVideoActivity.start(VideoModeActivity.this,""+item.getId(),item.getContent(),
                            item.getMovie(),item.getCover_img(),""+item.getId());
                }
            }
        });
        // Each load-more request asks for the next page, raising the field before the call.
        adapter.setOnLoadMoreListener(new RBaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                request(page);
            }
        }, recyclerView);
        request(page);
    }

    /**
     * The page parameter shadows the field; page 1 replaces the adapter data and any other page
     * appends, each with a page size of 1000.
     */
    private void request(int page) {
        ApiUtils.getInstance().nopushmovielist(SpUtils.getToken(), page + "", "1000", new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String msg) {
                try {
                    CaoGaoXiang caoGaoXiang = JsonUtils.parseByGson(json, CaoGaoXiang.class);
                    if (caoGaoXiang != null) {
                        if (caoGaoXiang.getCode() == 200) {
                            // A reply whose data is missing throws here; the exception is caught
                            // below and only printed.
                            List<CaoGaoXiang.DataBean.ListBean> list = caoGaoXiang.getData().getList();
                            for (int i = 0; i < list.size(); i++) {
                                // Fresh items start unselected, so delete and select-all see only
                                // choices made on this screen.
                                list.get(i).setSelected(false);
                            }

                            if (page == 1) {
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                            }
                            // Called after every successful page, whichever page it was.
                            adapter.loadMoreEnd(true);
                        } else {
                            ToastUtils.showToast(caoGaoXiang.getMsg());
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
    protected void setListener() {

    }

    @OnClick({R.id.backLayout, R.id.selectAll, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.selectAll:
                // Select-all flips its own state and copies it to every item, so tapping it while
                // only some items are selected selects all of them.
                selectAll.setSelected(!selectAll.isSelected());
                List<CaoGaoXiang.DataBean.ListBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelected(selectAll.isSelected());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                //删除
                List<CaoGaoXiang.DataBean.ListBean> datas = adapter.getData();
                // Ids are gathered, in list order, from the items whose selected flag is set.
                List<Integer> ids = new ArrayList<>();
                for(int i=0;i<datas.size();i++){
                    CaoGaoXiang.DataBean.ListBean listBean = datas.get(i);
                    if(listBean.isSelected()){
                        int id = listBean.getId();
                        ids.add(id);
                    }
                }
                // With nothing selected, no request is made.
                if(ids.size()==0){
                    ToastUtils.showToast("请选择要删除的视频");
                    return;
                }
                // Joins the ids with commas and no trailing comma: 4, 7 and 9 become "4,7,9".
                StringBuffer sb = new StringBuffer();
                for(int i=0;i<ids.size();i++){
                    if(i==ids.size()-1){
                        sb.append(ids.get(i));
                    }else {
                        sb.append(ids.get(i)+",");
                    }
                }
                ApiUtils.getInstance().deletenopushmovie(SpUtils.getToken(), sb.toString(), new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // A null parse result ends the callback without any message.
                        ActionResponse response = JsonUtils.parseByGson(json, ActionResponse.class);
                        if (response == null) {
                            return;
                        }
                        if (200 == response.getCode()) {
                            ToastUtils.showToast(response.getMsg());
                            // Selected items are removed using the flags as they stand when the
                            // reply arrives; iterator.remove lets items be dropped from the
                            // adapter's own list while walking it, without skipping entries or a
                            // concurrent modification error.
                            List<CaoGaoXiang.DataBean.ListBean> data = adapter.getData();
                            Iterator<CaoGaoXiang.DataBean.ListBean> iterator = data.iterator();
                            while (iterator.hasNext()){
                                CaoGaoXiang.DataBean.ListBean next = iterator.next();
                                if(next.isSelected()){
                                    iterator.remove();
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_mode;
    }


    /**
     * Binds each row: cover image via Glide, content text, and a checkbox whose selected state
     * mirrors the item and which is visible only in edit mode.
     */
    private class MineListAdapter extends RBaseQuickAdapter<CaoGaoXiang.DataBean.ListBean, RBaseViewHolder> {

        public MineListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(RBaseViewHolder helper, CaoGaoXiang.DataBean.ListBean item) {
            ImageView videoIcon = helper.getView(R.id.videoIcon);
            TextView videoDesc = helper.getView(R.id.videoDesc);
            Glide.with(VideoModeActivity.this).load(item.getCover_img()).into(videoIcon);
            // Concatenating with an empty string turns any content value, null included, into
            // text.
            videoDesc.setText("" + item.getContent());
            TextView checkbox = helper.getView(R.id.checkbox);
            checkbox.setSelected(item.isSelected());
            if (isEditMode) {
                checkbox.setVisibility(View.VISIBLE);
            } else {
                checkbox.setVisibility(View.GONE);
            }
        }
    }
}
