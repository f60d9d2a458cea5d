/*
 * Builds a two-pane category browser from one CATE_LIST reply. setData flattens the reply into
 * leftList for the left pane and rightList, holding title rows and their children, for the right
 * grid. The same two list objects feed ItemHeaderDecoration, the adapters and the span lookup, so
 * setData clears and refills them in place. Left taps and the decoration's check callback both go
 * through setChecked, which moves the other pane. Location is asked for on every resume once
 * permission is granted, and a single LocationClient is reused across resumes until onDestroy
 * stops it.
 */
package com.dralero.electricox.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.ClassifyDetailAdapter;
import com.dralero.electricox.adapter.SortAdapter;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.CateListBean;
import com.dralero.electricox.bean.RightBean;
import com.dralero.electricox.callback.CheckListener;
import com.dralero.electricox.callback.ItemHeaderDecoration;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.ui.activity.GoodsListsActivity;
import com.dralero.electricox.ui.activity.SearchActivity2;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 分类: first-level categories on the left (recycleview1) and, on the right (recycleview2), every
 * category's title row followed by its second-level categories, three a line. Tapping a left title
 * scrolls the right list to its group; scrolling the right list pins the current group's title and
 * checks it on the left through CheckListener. A second-level category opens its goods list, the
 * search entry on top the goods and shop search. With the location permission it asks Baidu's
 * LocationClient for a fix and saves it in SpUtils, where the goods lists and searches read it.
 */
public class Tab7Fragment extends BaseFragment implements CheckListener {

    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.recycleview1)
    RecyclerView recycleview1;
    @BindView(R.id.recycleview2)
    RecyclerView recycleview2;

    private SortAdapter sortAdapter;
    private ClassifyDetailAdapter classifyDetailAdapter;
    private ItemHeaderDecoration mDecoration;
    private GridLayoutManager mManager;
    /**
     * Titles of the first-level categories in reply order; index i is group i.
     */
    private List<String> leftList = new ArrayList<>();
    /**
     * Flat rows for the right grid: each group's title row (type 0), then its children (type 1).
     * Every row is tagged with its group index as a string.
     */
    private List<RightBean> rightList = new ArrayList<>();
    private LocationClient locationClient;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_tab7;
    }

    @Override
    protected void initData() {
        sortAdapter = new SortAdapter(R.layout.item_fm_tab31);
        recycleview1.setLayoutManager(new LinearLayoutManager(mContext));
        recycleview1.setAdapter(sortAdapter);

        classifyDetailAdapter = new ClassifyDetailAdapter();
        mManager = new GridLayoutManager(mContext, 3);
        // A title row takes the whole line, a category one of the three cells.
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a group with four children lays out as its title alone on one line,
                // three children on the next, and the fourth child alone on a third line, because
                // the next title again needs all three spans.
                return rightList.get(position).getItemType() == 0 ? 3 : 1;
            }
        });
        recycleview2.setLayoutManager(mManager);
        recycleview2.setAdapter(classifyDetailAdapter);
        // The decoration gets the same list objects that setData later refills, and reports the
        // group in view back through check.
        mDecoration = new ItemHeaderDecoration(mContext, rightList, leftList);
        mDecoration.setCheckListener(this);
        recycleview2.addItemDecoration(mDecoration);

        // Until the reply arrives both lists are empty and the panes show nothing.
        loadCateList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked on every resume. A grant starts or refreshes location; a refusal only shows a
        // toast and leaves the saved location as it was.
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            initBdMap();
                        } else {
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    private void initBdMap() {
        // On later resumes the existing client is reused: a running one is asked for a fresh fix,
        // and a stopped one is started again.
        if (locationClient != null) {
            if (locationClient.isStarted()) {
                locationClient.requestLocation();
            } else {
                locationClient.start();
            }
            return;
        }
        // Built on the application context rather than the fragment's, so the client does not hold
        // on to the activity.
        LocationClient client = new LocationClient(mContext.getApplicationContext());
        locationClient = client;
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Each fix overwrites the saved latitude, longitude and city, which the search
                // entry and the goods list later put into their intents.
                SpUtils.saveLatitude(String.valueOf(location.getLatitude()));
                SpUtils.saveLongitude(String.valueOf(location.getLongitude()));
                SpUtils.saveCity(location.getCity());
            }
        });
        LocationClientOption option = new LocationClientOption();
        // Address data is requested so that location.getCity() has a value; coordinates come in
        // the bd09ll system.
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        client.setLocOption(option);
        client.start();
    }

    @Override
    public void onDestroy() {
        // The client is stopped here and nowhere else. Nulling it makes initBdMap build a new
        // client if it is called again.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        // The search entry opens the goods and shop search around the saved location.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchActivity2.class);
                intent.putExtra(ConstantHttp.LAT, SpUtils.getLatitude());
                intent.putExtra(ConstantHttp.LNG, SpUtils.getLongitude());
                intent.putExtra(ConstantHttp.CITY, SpUtils.getCity());
                startActivity(intent);
            }
        });
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A left position equals the group index, which is also the tag setData gave that
                // group's rows.
                setChecked(position, true);
            }
        });
        classifyDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is rightList, so position indexes the flat list, title rows
                // included. Only type 1 rows open a goods list; a tap on a title row does nothing.
                RightBean bean = (RightBean) adapter.getData().get(position);
                if (bean.getItemType() == 1) {
                    jumpToGoodsListPage(bean.getId());
                }
            }
        });
    }

    private void loadCateList() {
        OkGo.<CateListBean>post(Urls.CATE_LIST)
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CateListBean>(CateListBean.class) {
                    @Override
                    public void onSuccess(Response<CateListBean> response) {
                        // Only a reply with code 200 and a data list is shown. Any other reply, or
                        // a failed request, leaves the panes as they were.
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                            setData(response.body().getData());
                        }
                    }
                });
    }

    /**
     * The tag of every row is its group's index, which the decoration reports back through check.
     */
    private void setData(List<CateListBean.DataBean> data) {
        // Cleared first, so a second reply replaces the old groups instead of appending to them.
        leftList.clear();
        rightList.clear();
        for (int i = 0; i < data.size(); i++) {
            CateListBean.DataBean dataBean = data.get(i);
            leftList.add(dataBean.getTitle());
            RightBean title = new RightBean();
            title.setItemType(0);
            title.setTitleName(dataBean.getTitle());
            // Example: with groups A (children a1, a2) and B (no children), rightList becomes
            // title A, a1 and a2 tagged "0", then title B tagged "1", and leftList is A, B.
            title.setTag(String.valueOf(i));
            rightList.add(title);
            // A group with no child list still gets its title row, so every left title has a row
            // to scroll to in the right grid.
            if (dataBean.getChild() != null) {
                for (CateListBean.DataBean.ChildBean child : dataBean.getChild()) {
                    RightBean item = new RightBean();
                    item.setItemType(1);
                    item.setId(child.getId());
                    item.setName(child.getTitle());
                    item.setImgsrc(child.getPath());
                    item.setTitleName(dataBean.getTitle());
                    item.setTag(String.valueOf(i));
                    rightList.add(item);
                }
            }
        }
        sortAdapter.setNewData(leftList);
        classifyDetailAdapter.setmDatas(rightList);
        classifyDetailAdapter.setOriginDataS(data);
        classifyDetailAdapter.setNewData(rightList);
        mDecoration.setData(rightList, leftList, this);
    }

    /**
     * Checks the left title at position. From a left tap the right list also scrolls to that
     * group's title row; from the decoration the left list scrolls to show the title.
     */
    private void setChecked(int position, boolean isLeft) {
        sortAdapter.setCheckedPosition(position);
        if (isLeft) {
            // Stays 0 if no title row carries the tag, so the grid then jumps to the top.
            int titlePosition = 0;
            for (int i = 0; i < rightList.size(); i++) {
                // Example: tapping left position 1 in the A/B case matches title B at index 3,
                // which scrollToPositionWithOffset puts at the top with no offset.
                if (rightList.get(i).getItemType() == 0 && String.valueOf(position).equals(rightList.get(i).getTag())) {
                    titlePosition = i;
                    break;
                }
            }
            ItemHeaderDecoration.setCurrentTag(String.valueOf(position));
            mManager.scrollToPositionWithOffset(titlePosition, 0);
        } else {
            // From the decoration only the left list moves; the right grid stays where the user
            // scrolled it.
            recycleview1.smoothScrollToPosition(position);
        }
    }

    @Override
    public void check(int position, boolean isScroll) {
        // The decoration's isScroll flag is passed on as isLeft: true also scrolls the right grid
        // to the group's title, while false only scrolls the left list.
        setChecked(position, isScroll);
    }

    /**
     * 跳转商品列表界面
     */
    private void jumpToGoodsListPage(int id) {
        // The goods list receives the second-level id as a string plus the saved location; the
        // city goes under the literal key "city".
        Intent intent = new Intent(mContext, GoodsListsActivity.class);
        //传secondCid
        intent.putExtra(ConstantHttp.SECOND_CID, String.valueOf(id));
        intent.putExtra(ConstantHttp.LAT, SpUtils.getLatitude());
        intent.putExtra("city", SpUtils.getCity());
        intent.putExtra(ConstantHttp.LNG, SpUtils.getLongitude());
        startActivity(intent);
    }
}
