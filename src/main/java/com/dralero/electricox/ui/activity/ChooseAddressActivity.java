/*
 * Lets the user pick an address in one of three ways and returns it to the caller as
 * activity-result extras keyed by "type". initData reads the caller's type and coordinates, builds
 * the list, then asks for fine location permission; once it is granted, initBaiDuMap starts a
 * single Baidu location fix and creates the suggestion search. The location listener stores city,
 * coordinates and province, and its first fix runs a suggestion search on the located address;
 * typed searches reuse the same search object. Each suggestion result refills the list and marks
 * rows whose point equals the caller's coordinates. Tapping a row, layout1 or layout2 sets the
 * result and finishes.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.quick.RBaseQuickAdapter;
import com.dralero.electricox.adapter.quick.RBaseViewHolder;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseAddressActivity extends BaseActivity {
    /**
     * These view fields are filled by ChooseAddressActivity_ViewBinding, which throws if any of
     * these ids is missing from the inflated layout.
     */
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
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.cityName)
    TextView cityName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.choose1)
    ImageView choose1;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.choose2)
    ImageView choose2;
    @BindView(R.id.layout2)
    RelativeLayout layout2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void initData() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_back_left_arrow);
        title.setText("地址选择");
        // The coordinates default to 0.0 when the caller passes none; they are only used to mark
        // suggestions that match them exactly.
        type = getIntent().getIntExtra("type", 0);
        initLat = getIntent().getDoubleExtra("lat", 0.0);
        initLng = getIntent().getDoubleExtra("lng", 0.0);
        initPermission();
        // Any type other than 0 or 1, such as 2 from a list pick, leaves both check marks hidden.
        switch (type) {
            case 0:
                choose1.setVisibility(View.VISIBLE);
                break;
            case 1:
                choose2.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * initList runs first so the adapter exists before any suggestion result calls setNewData.
     * Without the permission initBaiDuMap never runs, so suggestionSearch stays null and the
     * search button does nothing.
     */
    private void initPermission() {
        initList();
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            rxPermissions.request(
                    Manifest.permission.ACCESS_FINE_LOCATION).
                    subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean q) throws Exception {
                            if (q) {
                                initBaiDuMap();
                            } else {
                                ToastUtils.showToast("请开启定位权限！");
                            }
                        }
                    });
        } else {
            initBaiDuMap();
        }
    }

    @OnClick({R.id.backLayout, R.id.search, R.id.layout1, R.id.layout2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            // Result type 0 carries no location: lat and lng are put as int 0, address and
            // province are empty strings, and no city extra is added.
            case R.id.layout1:
                choose2.setVisibility(View.GONE);
                choose1.setVisibility(View.VISIBLE);
                hideAll();
                Intent intent = new Intent();
                intent.putExtra("type", 0);
                intent.putExtra("lat", 0);
                intent.putExtra("lng", 0);
                intent.putExtra("address", "");
                intent.putExtra("province","");
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Result type 1 returns the last located coordinates, which are still 0.0 if no fix
            // has arrived yet. A null city or province is sent as an empty string.
            case R.id.layout2:
                choose1.setVisibility(View.GONE);
                choose2.setVisibility(View.VISIBLE);
                hideAll();
                Intent intent1 = new Intent();
                intent1.putExtra("type", 1);
                intent1.putExtra("lat", lat);
                intent1.putExtra("lng", lng);
                intent1.putExtra("address", "");
                intent1.putExtra("city", city==null?"":city);
                intent1.putExtra("province", province==null?"":province);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            // Searches the typed text near the last fix, scoped to the located city; the results
            // arrive in the listener set in initBaiDuMap.
            case R.id.search:
                if (suggestionSearch == null) break;
                suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                        .city(city)
                        .location(new LatLng(lat, lng))
                        .keyword(content.getText().toString()));

                break;
        }
    }

    private void hideAll() {
    }

    @Override
    protected void setListener() {
    }

    /**
     * Last reported location, written by MyLocationListener and read by the search button and the
     * layout2 branch.
     */
    private double lat;
    private double lng;
    private String city;
    /**
     * province also acts as a first-fix flag: while it is null, the next fix starts an automatic
     * search.
     */
    private String province;
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;

    /**
     * Creates the location client and the suggestion search; it is called only once the permission
     * is confirmed.
     */
    private void initBaiDuMap() {
        mLocationClient = new LocationClient(mContext);
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll is Baidu's latitude/longitude system, so the lat and lng returned for type 1 are
        // in it too.
        option.setCoorType("bd09ll");
        option.setScanSpan(900);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, that is five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        // Requests a single fix rather than repeated updates.
        option.setOnceLocation(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null list is treated as empty, so the adapter is cleared rather than left
                // showing stale rows.
                List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
                if (allSuggestions == null) allSuggestions = new ArrayList<>();
                // map is rebuilt for each result because its keys are positions in this result
                // only.
                map.clear();
                for (int i = 0; i < allSuggestions.size(); i++) {
                    LatLng pt = allSuggestions.get(i).getPt();
                    // Uses exact double equality. For example, with initLat 30.5 and initLng
                    // 114.3, a suggestion at index 3 with exactly that point puts 3 into map, so
                    // row 3 shows its mark.
                    if (pt .latitude== initLat&&pt .longitude==initLng){
                        map.put(i,i);
                    }
                }
                adapter.setNewData(allSuggestions);
            }
        });

    }

    // Positions of suggestions that sit exactly at the initially passed coordinates
    Map<Integer,Integer> map=new HashMap<>();

    /**
     * Updates the shared fields before the automatic search, so that search uses this fix's city
     * and point.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            city = bdLocation.getCity();
            lat = bdLocation.getLatitude();
            lng = bdLocation.getLongitude();
            if (cityName != null) {
                // city + "" shows the text "null" when the fix has no city.
                cityName.setText(city + "");
            }
            // Checked before province is assigned below, so only a fix arriving while province is
            // still null searches with the located address as keyword.
            if(province==null && bdLocation.getAddrStr()!=null){
                suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                        .city(city)
                        .location(new LatLng(lat, lng))
                        .keyword(bdLocation.getAddrStr().toString()));
            }
            province=bdLocation.getProvince();
        }
    }

    private void request(int page) {
    }

    MineListAdapter adapter;
    private PoiSearch mPoiSearch;
    private SuggestionSearch suggestionSearch;

    /**
     * Coordinates passed by the caller, compared with each suggestion's point to decide which rows
     * get a mark.
     */
    private double initLat;
    private double initLng;
    private int type;



    /**
     * A row tap returns result type 2, built from the tapped suggestion.
     */
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineListAdapter(R.layout.item_address_);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RBaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RBaseQuickAdapter adapter, View view, int position) {
                SuggestionResult.SuggestionInfo bean = (SuggestionResult.SuggestionInfo) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                intent.putExtra("lat", bean.pt.latitude);
                intent.putExtra("lng", bean.pt.longitude);
                intent.putExtra("address", bean.address);
                // The suggestion's district goes out under the "province" key, and its city under
                // "city".
                intent.putExtra("province", bean.district);
                intent.putExtra("city", bean.city);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Load-more is off, so each search shows one full batch from setNewData.
        adapter.setEnableLoadMore(false);
    }

    /**
     * Unregisters and stops the location client and destroys the suggestion search so no callback
     * reaches a destroyed activity. Each one is null-checked because it exists only after the
     * permission was granted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
    }

    /**
     * Launches the picker for a result. The caller gets back the extras set by onViewClicked or
     * the row click under the same requestCode.
     */
    public static void start(Activity context, int type, double lat, double lng, int requestCode) {
        Intent intent = new Intent(context, ChooseAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Binds each suggestion's key as the name and its district as the address line.
     */
    private class MineListAdapter extends RBaseQuickAdapter<SuggestionResult.SuggestionInfo, RBaseViewHolder> {

        public MineListAdapter(int layout) {
            super(layout);
        }

        @Override
        protected void convert(RBaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
            TextView name = (TextView) helper.getView(R.id.name);
            TextView address = (TextView) helper.getView(R.id.address);
            name.setText(item.getKey());
            address.setText(item.getDistrict());

            ImageView choose_job_type = (ImageView) helper.getView(R.id.choose_job_type);
            // getAdapterPosition lines up with the map keys because map and the list come from the
            // same suggestion result.
            if (map.containsKey(helper.getAdapterPosition())) {
                choose_job_type.setVisibility(View.VISIBLE);
            }else {
                choose_job_type.setVisibility(View.GONE);
            }
        }

    }


}
