/*
 * A keyword search screen. It stores location and category extras from the launching intent, shows
 * past keywords as wrapping chips, and opens the goods-list screen for a typed or tapped keyword.
 * History is kept in SpUtils as one comma-joined string. initHistoryData splits that string into
 * mHistoryKeywords and the adapter, save puts the current input in front of both, and clean
 * empties both. The IME search action and the tvSearch button both save the input and open the
 * results screen, while tapping a chip only opens the results screen.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.SearchKeyBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tfl_activity_search_searchhistory)
    RecyclerView tflActivitySearchSearchhistory;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.iv_activity_search_clean)
    ImageView ivActivitySearchClean;


    /**
     * Filled from intent extras in onCreate. Only latitude, longitude, firstCid and city are
     * forwarded to the results screen.
     */
    private String latitude;
    private String longitude;
    private String second_cid;
    private String firstCid;
    private String thrid_id;
    /**
     * In-memory history, newest first. It stays the initial empty list unless stored history is
     * non-empty when initHistoryData runs.
     */
    private List<String> mHistoryKeywords = new ArrayList<>();
    private BaseQuickAdapter historyAdapter;
    private List<SearchKeyBean.DataBean> hotkeyList = new ArrayList<>();
    private String city="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are copied into fields before super.onCreate runs.
        if (getIntent() != null) {
            latitude = getIntent().getStringExtra(ConstantHttp.LAT);
            longitude = getIntent().getStringExtra(ConstantHttp.LNG);
            second_cid = getIntent().getStringExtra(ConstantHttp.SECOND_CID);
            firstCid = getIntent().getStringExtra(ConstantHttp.FIRST_CID);
            city = getIntent().getStringExtra(ConstantHttp.CITY);
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected void initData() {
        etContent.setHint(getResources().getString(R.string.hint_search_course));
        // Chips flow left to right and wrap onto new rows. With vertical scrolling turned off, the
        // RecyclerView itself never scrolls its rows vertically.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        tflActivitySearchSearchhistory.setLayoutManager(layoutManager);
        // Each history keyword is shown as the text of btn_flow in its own chip item.
        historyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.flow_item_search_layout3) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.btn_flow, item);
            }
        };
        tflActivitySearchSearchhistory.setAdapter(historyAdapter);
        setMoniHotData();
        initHistoryData();//请求历史搜索
    }

    private void setMoniHotData() {
    }

    /**
     * Splits the stored string on commas. For example, "a,b," gives ["a","b"], because
     * String.split drops trailing empty strings. A keyword that itself contains a comma comes back
     * as separate chips.
     */
    private void initHistoryData() {
        String searchHistory = SpUtils.getSearchHistory();
        if (StringUtils.isNotEmpty(searchHistory)) {
            List<String> list = new ArrayList<>();
            String[] split = searchHistory.split(",");
            for (String s : split) {
                list.add(s);
            }
            // The same list instance becomes both the in-memory history and the adapter data.
            mHistoryKeywords = list;
            historyAdapter.setNewData(list);
        }
    }


    @Override
    protected void setListener() {
        tvSearch.setOnClickListener(this);
        ivActivitySearchClean.setOnClickListener(this);
        // The chip click listener is attached only if historyAdapter already exists, which
        // requires initData to have run before setListener.
        if (historyAdapter != null) {
            historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a chip reads the keyword from the adapter's current data and
                    // searches without saving it again, so history order does not change.
                    String content = (String) adapter.getData().get(position);
                    jumpToSearchCoursePage(content);
                }
            });
        }
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean didAction = false;
                // Only the IME search action is handled and consumed, even when the input is empty
                // and only a toast is shown. Every other action returns false, so default handling
                // still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = etContent.getText().toString();
                    if (!TextUtils.isEmpty(search)) {
                        // save rereads etContent rather than using search, so it stores the same
                        // text.
                        save();
                        jumpToSearchCoursePage(search);
                    } else {
                        ToastUtils.showToast("请输入搜索的关键字");
                    }
                    didAction = true;
                }
                return didAction;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_search_clean: {
                clean();
                break;
            }

            // This runs jump before save, the reverse of the IME path. The saved history is the
            // same either way.
            case R.id.tvSearch: {
                String content = etContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    jumpToSearchCoursePage(content);
                    save();
                } else {
                    ToastUtils.showToast("请输入搜索的关键字");
                }
                break;
            }
        }
    }

    /**
     * The keyword goes under "content" and the city under the literal key "city". The other three
     * values pass through String.valueOf, so an extra that was absent arrives as the text "null".
     */
    private void jumpToSearchCoursePage(String keywords) {
        Intent intent = new Intent(this, SearchGoodsListActivity2.class);
        intent.putExtra("content", keywords);
        intent.putExtra(ConstantHttp.FIRST_CID, String.valueOf(firstCid));
        intent.putExtra(ConstantHttp.LAT, String.valueOf(latitude));
        intent.putExtra("city", city);
        intent.putExtra(ConstantHttp.LNG, String.valueOf(longitude));
        startActivity(intent);
    }


    /**
     * 保存到本地
     */
    public void save() {
        // Duplicates are not removed. With old "b" and input "a", the stored string becomes "a,b"
        // and the list becomes ["a","b"]. Searching "a" again stores "a,a,b".
        String search = etContent.getText().toString();
        String old = SpUtils.getSearchHistory();//读取之前的数据
        if (!TextUtils.isEmpty(search)) {//保存的时候，如果搜索输入框内容不为空，则读取原先的历史纪录数据，然后把“搜索框内容”添加到历史纪录里面，放在首位
            SpUtils.saveSearchHistory(search + "," + old);//然后放到本地sharepreference数据
            mHistoryKeywords.add(0, search);
        }
        // The adapter is given the history list again even when nothing was added.
        if (historyAdapter != null) {
            historyAdapter.setNewData(mHistoryKeywords);
        }
    }

    /**
     * 清理数据
     */
    public void clean() {
        // Persisted and in-memory history are both cleared. The adapter then gets a fresh empty
        // list rather than mHistoryKeywords.
        SpUtils.removeSearchHistory();
        mHistoryKeywords.clear();
        if (historyAdapter != null) {
            historyAdapter.setNewData(new ArrayList<String>());
        }
    }
}
