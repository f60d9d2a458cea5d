/*
 * Runs the search screen: it fills a wrapping list of past keywords from stored preferences and a
 * tag cloud of hot keywords from a server request, and opens SearchCourseActivity with the chosen
 * keyword. A keyword typed and submitted by the search key or the search button is prepended to
 * the stored comma-joined history string and to the in-memory list, which is then handed to the
 * history adapter; the clean icon wipes both. History taps and hot-tag taps open the search page
 * without changing history. setListener attaches the history click handler only when the adapter
 * exists, so it must run after initData.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.SearchKeyBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.flowlayout.FlowLayout;
import com.dralero.electricox.widget.flowlayout.TagAdapter;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the search button and the clean icon through a single switch on
 * view id.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.iv_activity_search_clean)
    ImageView ivActivitySearchClean;
    @BindView(R.id.tfl_activity_search_searchhistory)
    RecyclerView tflActivitySearchSearchhistory;
    @BindView(R.id.tfl_activity_serch_hot)
    TagFlowLayout tflActivitySerchHot;

    /**
     * Created in initData; until then it is null, which is why the methods using it check first.
     */
    private BaseQuickAdapter historyAdapter;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    /**
     * Kept newest first; after initHistoryData it is the same list object the adapter shows, so
     * save mutates the displayed data directly.
     */
    private List<String> mHistoryKeywords = new ArrayList<>();
    /**
     * Replaced by the server list on a good reply; the tag click handler indexes into it, so it
     * must match the list the tag adapter was built from.
     */
    private List<SearchKeyBean.DataBean> hotkeyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected void initData() {
        // The hot-keyword request is asynchronous, so the tag cloud stays empty until its reply
        // arrives.
        loadSearchKey();

        etContent.setHint(getResources().getString(R.string.hint_search_course));

        // Turning off vertical scrolling makes the history list lay out as wrapping rows that do
        // not scroll on their own.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        tflActivitySearchSearchhistory.setLayoutManager(manager);

        historyAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.flow_item_search_layout31) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.btn_flow,item);
            }
        };

        tflActivitySearchSearchhistory.setAdapter(historyAdapter);

        tflActivitySerchHot.setMaxSelectCount(1);
        setMoniHotData();
        initHistoryData();
    }

    /**
     * With empty stored history nothing is set, so mHistoryKeywords stays the initial empty list
     * and the adapter keeps its default data.
     */
    private void initHistoryData() {
        String history = SpUtils.getSearchHistory();
        if (StringUtils.isNotEmpty(history)){
            List<String> strings = new ArrayList<>();
            // String.split drops trailing empty parts, so a stored value of "abc," gives just
            // ["abc"].
            String[] split = history.split(",");
            for (String s : split) {
                strings.add(s);
            }
            mHistoryKeywords = strings;
            historyAdapter.setNewData(strings);
        }
    }

    @Override
    protected void setListener() {
        tvSearch.setOnClickListener(this);
        ivActivitySearchClean.setOnClickListener(this);

        // If setListener ran before initData the adapter would be null and history taps would do
        // nothing.
        if (historyAdapter !=null){
            historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String s = (String) adapter.getData().get(position);
                    jumpToSearchCoursePage(s);
                }
            });
        }

        // Returning false from the tag click leaves the flow layout's own handling in place.
        tflActivitySerchHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Index position comes from the tag adapter built from the same response list
                // assigned to hotkeyList, so the two line up; tags with an empty name are ignored.
                if (EmptyUtils.isNotEmpty(hotkeyList) && hotkeyList.size()>0 ){
                    if (EmptyUtils.isNotEmpty(hotkeyList.get(position).getCourse_name())){
                        jumpToSearchCoursePage(hotkeyList.get(position).getCourse_name());
                    }
                }
                return false;
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed with true; other editor actions
                // return false and keep their default behaviour.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String string = etContent.getText().toString();
                        if (!TextUtils.isEmpty(string)) {
                            String str = etContent.getText().toString();
                            // Saving before opening the page means the new keyword is stored even
                            // if the user never returns here.
                            save();
                            jumpToSearchCoursePage(str);
                        } else {
                            ToastUtils.showToast("请输入搜索的关键字");
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Here the page opens before save, the reverse of the editor path; both read the field
            // at call time, so the saved text is the same.
            case R.id.tvSearch:
                String string = etContent.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    jumpToSearchCoursePage(string);
                    save();
                } else {
                    ToastUtils.showToast("请输入搜索的关键字");
                }
                break;
            case R.id.iv_activity_search_clean:
                clean();
                break;
        }
    }

    private void jumpToSearchCoursePage(String str) {
        Intent intent = new Intent(this, SearchCourseActivity.class);
        intent.putExtra(ConstantHttp.HISTORY, str);
        startActivity(intent);
    }

    /**
     * Duplicates are not filtered: searching "a" twice with stored "b" gives "a,a,b" and the list
     * [a, a, b].
     */
    public void save() {
        String string = etContent.getText().toString();
        String history = SpUtils.getSearchHistory();
        if (!TextUtils.isEmpty(string)) {
            // When the stored history is empty the result is "abc,", which initHistoryData later
            // splits to the single keyword "abc".
            SpUtils.saveSearchHistory(string + "," + history);
            mHistoryKeywords.add(0,string);
        }

        // The same list instance is handed back so the adapter shows the new first entry.
        if (historyAdapter !=null){
            historyAdapter.setNewData(mHistoryKeywords);
        }
    }

    /**
     * Clears the stored string, the in-memory list and the adapter, so a restart and the current
     * screen both show no history.
     */
    public void clean() {
        SpUtils.removeSearchHistory();
        mHistoryKeywords.clear();
        if (historyAdapter !=null){
            historyAdapter.setNewData(new ArrayList<>());
        }
    }

    private void setMoniHotData() {
    }

    /**
     * Sends a form-encoded POST with no parameters; failures are not handled here, so the tag
     * cloud just stays empty.
     */
    public void loadSearchKey(){
        PostRequest<SearchKeyBean> searchKeyBeanPostRequest = OkGo.<SearchKeyBean>post("https://shop.example/admin.php/api/kc/hinge").tag(this);
        searchKeyBeanPostRequest.headers("Content-Type", "application/x-www-form-urlencoded");

        searchKeyBeanPostRequest.execute(new JsonCallBack<SearchKeyBean>(SearchKeyBean.class) {
            @Override
            public void onSuccess(Response<SearchKeyBean> response) {

                // A null body, a code other than 200, or missing or empty data leave the hot tags
                // and hotkeyList unchanged.
                if (null == response.body() || response.body().getCode() != 200 || null == response.body().getData() || response.body().getData().size()<=0) {
                    return;
                }
                hotkeyList = response.body().getData();
                tflActivitySerchHot.setAdapter(new TagAdapter<SearchKeyBean.DataBean>(response.body().getData()) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchKeyBean.DataBean o) {
                        // Inflating against the flow layout without attaching applies its layout
                        // params while leaving the adding of the view to the flow layout.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_search_layout3, tflActivitySerchHot, false);
                        TextView btnFlow = (TextView) view.findViewById(R.id.btn_flow);
                        // A missing course name shows as an empty tag, which the click handler
                        // then ignores.
                        btnFlow.setText(EmptyUtils.isEmpty(o.getCourse_name()) ? "" : o.getCourse_name());
                        return view;
                    }
                });

            }
        });
    }


}
