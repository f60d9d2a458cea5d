/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left and a
 * three-column grid of their children on the right, both filled from one POST to a category
 * endpoint. Tapping a left entry scrolls the grid to that category's section. Scrolling the grid
 * passes the owning category index of the first visible cell to the left adapter, and once
 * scrolling stops it also updates a sticky title. On each resume the fragment asks for location
 * permission; when it is granted, a location client writes latitude, longitude and city into
 * fields, which are copied into the intents for the search and goods-list screens.
 */
package com.dralero.electricox.ui;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.LeftAdapter;
import com.dralero.electricox.adapter.RightAdapter;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.CateListBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.ui.activity.GoodsListsActivity;
import com.dralero.electricox.ui.activity.InfoAuthenticationActivity;
import com.dralero.electricox.ui.activity.SearchGoodsListActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.receylerviewmanger.CenterLayoutManager;
import com.dralero.electricox.util.receylerviewmanger.DataUtil;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;
import com.dralero.electricox.widget.alertview.OnItemClickListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/*
供应链fragment
 */
public class Tab5Fragment extends BaseFragment implements View.OnClickListener{



    @BindView(R.id.recycleview1)
    RecyclerView recycleview1;
    @BindView(R.id.recycleview2)
    RecyclerView recycleview2;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.tv_fm_stickey_title)
    TextView tvFmStickeyTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;

    private int clickPosition = 0;
    private RightAdapter rightAdapter;
    private LeftAdapter leftAdapter;
    /**
     * Holds the last fix from MyLocationListener. Until the first callback these stay 0.0 and city
     * stays null, so intents built before a fix, or after a denial, carry "0.0" and a null city.
     */
    private double latitude;
    private double longitude;
    private String city;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the permission request, and initBdMap if it is granted, happen
        // each time the fragment returns to the foreground. RxPermissions emits a single true only
        // when both permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            initBdMap();
                        } else {
                            // On denial no client is started, and the coordinate fields keep
                            // whatever values they already hold.
                            ToastUtils.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_tab5;
    }

    @Override
    protected void initData() {
        // The request starts before the adapters are created. Its response arrives asynchronously,
        // and the callback null-checks both adapters before filling them.
        loadSupplyChainTagList();
        leftAdapter = new LeftAdapter(mContext);
        recycleview1.setLayoutManager(new CenterLayoutManager(mContext));
        recycleview1.setAdapter(leftAdapter);
        // Starts with an empty list, which setNewData replaces in full when the category response
        // arrives. The grid uses three columns per row.
        rightAdapter = new RightAdapter(new ArrayList<CateListBean.DataBean.ChildBean>());
        recycleview2.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleview2.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener(new LeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A left tap does three things: it scrolls the left list to the tapped row, tells
                // the left adapter which row is current, and jumps the grid so that category's
                // section sits at the top.
                recycleview1.smoothScrollToPosition(position);
                leftAdapter.notifyGlobal(position);
                GridLayoutManager layoutManager = (GridLayoutManager) recycleview2.getLayoutManager();
                if (layoutManager != null) {
                    // The value that DataUtil.getTitlePosSa() holds for the left index is used as
                    // the grid adapter position. An offset of 0 aligns that row with the top edge.
                    layoutManager.scrollToPositionWithOffset(DataUtil.getTitlePosSa().get(position), 0);
                }
            }
        });

        recycleview2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Shared by the two callbacks: onScrolled records the first visible grid position, and
            // onScrollStateChanged reuses that value when scrolling settles.
            public int firstVisibleItemPosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recycleview2.getLayoutManager();
                if (layoutManager != null) {
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // The layout manager returns NO_POSITION (-1) when no grid item is visible,
                    // for example before data arrives. Returning here avoids indexing the data
                    // list with -1.
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Each grid cell carries the index of its left-hand category in getPosition.
                    // For example, if the first visible cell belongs to the third category, the
                    // left adapter is told 2 on every scroll frame.
                    int position = rightAdapter.getData().get(firstVisibleItemPosition).getPosition();
                    leftAdapter.notifyGlobal(position);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The sticky title is updated and the left list is scrolled only once the grid is
                // idle, not on every frame. An empty item title hides the header with INVISIBLE,
                // so the header keeps its layout space.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = rightAdapter.getData().get(firstVisibleItemPosition).getPosition();
                    String itemTitle = rightAdapter.getData().get(firstVisibleItemPosition).getItemTitle();
                    if (StringUtils.isEmpty(itemTitle)) {
                        tvFmStickeyTitle.setVisibility(View.INVISIBLE);
                    } else {
                        tvFmStickeyTitle.setVisibility(View.VISIBLE);
                        tvFmStickeyTitle.setText(itemTitle);
                    }
                    // Brings the left row of the current section into view, to match the index
                    // passed to the left adapter while scrolling.
                    recycleview1.smoothScrollToPosition(position);
                }
            }
        });
    }

    private void loadSupplyChainTagList() {
        // The request is tagged with this fragment, so OkGo can cancel it by that tag. The token
        // from SpUtils is sent as a form parameter.
        OkGo.<CateListBean>post("https://shop.example/api/Index/cateList")
                .tag(this)
                .params("token",SpUtils.getToken())
                .execute(new JsonCallBack<CateListBean>(CateListBean.class) {
                    @Override
                    public void onSuccess(Response<CateListBean> response) {
                        // Only a non-null body with code 200 fills the lists. Any other code, or a
                        // failed request, leaves both panes as they were.
                        if(response.body()!=null && response.body().getCode()==200){
                            CateListBean bean = response.body();
                            List<CateListBean.DataBean> leftData = DataUtil.getLeftData(bean);
                            List<CateListBean.DataBean.ChildBean> rightData = DataUtil.getRightData(bean);
                            if(leftAdapter!=null){
                                // addData appends to the left list, while setNewData replaces the
                                // grid's whole list.
                                leftAdapter.addData(leftData);
                            }
                            if(rightAdapter!=null){
                                rightAdapter.setNewData(rightData);
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        tvSearch.setOnClickListener(this);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CateListBean.DataBean.ChildBean bean = (CateListBean.DataBean.ChildBean) adapter.getData().get(position);
                if(bean!=null){
                    // Only cells whose item type is 2 react to a tap; cells of any other type are
                    // ignored.
                    if(bean.getItemType()==2){
                        if (EmptyUtils.isNotEmpty(SpUtils.getUserType()) && SpUtils.getUserType() == 1 && SpUtils.getUserType() == 8) {
                            //无权限时先判断权限。无权限申请
                            showApplyAuthority();
                        }else{
                            // The cell's id is passed as the second-level category id that the
                            // goods list receives.
                            jumpToGoodsListPage(bean.getId());
                        }
                    }
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's search action. It returns true even for blank text, so
                // the action is consumed either way, while any other action id returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(EmptyUtils.isNotEmpty(etContent.getText().toString().trim())){
                        jumpToSearchGoodListPage();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void showApplyAuthority() {
        // Shows a custom alert with the permission message. Only the button reported as position 0
        // opens the authentication page; any other position does nothing further here.
        AlertViewFactory.getInstance().getCoustomeAlert(mContext,"","","您暂时无好看商品的权限,需要申请此权限", new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(position==0){
                    jumpToApplyAuthorityPage();
                }
            }
        }).show();

    }

    private void jumpToApplyAuthorityPage() {
        toActivity(InfoAuthenticationActivity.class);
    }

    @Override
    public void onClick(View view) {
        // setListener registers only the search button with this listener, so any other view id
        // falls through without effect.
        switch (view.getId()){
            case R.id.tvSearch:
                jumpToSearchGoodListPage();
                break;
        }
    }

    private void jumpToSearchGoodListPage() {
        // Because of the trim, whitespace-only input counts as empty and nothing starts. This
        // guard also covers the search-button path, which has no check of its own.
        if(TextUtils.isEmpty(etContent.getText().toString().trim())){
            return;
        }
        Intent intent = new Intent(mContext, SearchGoodsListActivity.class);
        // Coordinates are sent as strings built with String.valueOf, the same form
        // jumpToGoodsListPage uses.
        intent.putExtra("latitude",String.valueOf(latitude));
        intent.putExtra("city",city);
        intent.putExtra("content",etContent.getText().toString().trim());
        intent.putExtra("longitude",String.valueOf(longitude));
        startActivity(intent);
    }

    /**
     * 跳转商品列表界面
     * @param id
     */
    private void jumpToGoodsListPage(int id) {
        Intent intent = new Intent(mContext,GoodsListsActivity.class);
        //传secondCid
        intent.putExtra(ConstantHttp.SECOND_CID, String.valueOf(id));
        // Coordinates use the ConstantHttp key constants, while city uses a literal key.
        intent.putExtra(ConstantHttp.LAT,String.valueOf(latitude));
        intent.putExtra("city",city);
        intent.putExtra(ConstantHttp.LNG,String.valueOf(longitude));
        startActivity(intent);
    }

    /**
     * Stays null until permission is first granted. setUserVisibleHint checks for null, so
     * visibility changes before then do nothing.
     */
    public LocationClient mLocationClient = null;
    /**
     * One listener instance, registered once, when the client is created.
     */
    private MyLocationListener myListener = new MyLocationListener();
    private void initBdMap(){
        // Creates the client on the first call and restarts it on later calls. Address lookup is on
        // so getCity can be filled. Fixes
        // come in bd09ll coordinates every 3000 ms, and Wi-Fi cache results are accepted for 5 *
        // 60 * 1000 = 300000 ms.
        if (mLocationClient != null) {
            mLocationClient.start();
            return;
        }
        // The client is given the application context rather than the fragment's activity.
        mLocationClient = new LocationClient(mContext.getApplicationContext());  //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(3000);
        option.setOpenGps(true); // 打开gps
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }
    /**
     * 实现实位回调监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            // Overwrites all three fields on each fix. The values are read only when an intent is
            // built, so a later fix does not change a screen that is already open.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            city = location.getCity();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the client when the page becomes visible and stops it when the page is hidden, so
        // fixes are taken only while it is shown. onResume can also start it again through
        // initBdMap after permission is granted.
        if(isVisibleToUser){
            if(mLocationClient!=null){
                mLocationClient.start();
            }
        }else{
            if(mLocationClient!=null){
                mLocationClient.stop();
            }
        }
    }
}
