/*
 * initData sets up the result list and a Baidu suggestion search, then starts a one-shot location
 * fix if location permission is or becomes granted. The fix fills city, lat and lng, which every
 * later suggestion request carries. When nothing has been typed yet, the fix also asks for places
 * near the found address. Each edit of the search box with non-blank text sends another request,
 * and every answer replaces the list. Tapping a row returns its coordinates; the finish button
 * closes without a result.
 */
package com.dralero.electricox.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Picks the wholesaler's shop address for InfoAuthenticationCertifiedWholesalerActivity: places
 * near the current location are suggested first, then those matching the text typed in
 * search_address. A tapped place finishes with its "lat" and "lng" as text, which the caller turns
 * back into an address.
 */
public class WholesalerSelectAddressActivity extends BaseActivity {

    @BindView(R.id.tt_content)
    TextView ttContent;
    @BindView(R.id.tt_finish)
    ImageView ttFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_address)
    EditText search_address;

    private BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> adapter;
    private LocationClient mLocationClient;
    private SuggestionSearch suggestionSearch;
    /**
     * city, lat and lng stay null, 0.0 and 0.0 until the first fix arrives, and requests sent
     * before then use those values.
     */
    private String city;
    private double lat;
    private double lng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesaler_select_address;
    }

    @Override
    protected void initData() {
        ttFinish.setVisibility(View.VISIBLE);
        ttContent.setText("选择店铺地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows show the suggestion's key as the name and its district as the address, with the
        // layout's choose_job_type view hidden.
        adapter = new BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(R.layout.item_address_) {
            @Override
            protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
                helper.setText(R.id.name, item.getKey());
                helper.setText(R.id.address, item.getDistrict());
                helper.setGone(R.id.choose_job_type, true);
            }
        };
        recyclerView.setAdapter(adapter);

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // Every answer replaces the whole list, whichever keyword it was asked for.
                adapter.setNewData(suggestionResult.getAllSuggestions());
            }
        });

        RxPermissions rxPermissions = new RxPermissions(this);
        // Without the permission only a toast is shown; typed searches still run, but without a
        // city or a real centre.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocation();
        } else {
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                initLocation();
                            } else {
                                ToastUtils.showToast("请开启定位权限！");
                            }
                        }
                    });
        }
    }

    @Override
    protected void setListener() {
        ttFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        search_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // A cleared or blank box sends no request, so the last list stays.
                if (!keyword.isEmpty()) {
                    requestSuggestion(keyword);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                SuggestionResult.SuggestionInfo info = adapter.getData().get(position);
                Intent intent = new Intent();
                // Both coordinates go back as text, e.g. 30.5 becomes "30.5".
                intent.putExtra("lat", String.valueOf(info.pt.latitude));
                intent.putExtra("lng", String.valueOf(info.pt.longitude));
                // Only this path sets a result; leaving through ttFinish or back leaves the caller
                // with RESULT_CANCELED and no data.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * One fix is asked for; its address seeds the first suggestions.
     */
    private void initLocation() {
        // Built on the application context, and stored so onDestroy can stop it.
        mLocationClient = new LocationClient(mContext.getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                city = location.getCity();
                lat = location.getLatitude();
                lng = location.getLongitude();
                // Seeding only an empty box keeps a late fix from replacing results for text the
                // user has already typed; the null check covers search_address no longer being
                // bound.
                if (search_address != null && search_address.getText().toString().trim().isEmpty()) {
                    requestSuggestion(location.getAddrStr());
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        // The address is needed for getCity and getAddrStr to be filled.
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Coordinates come back in Baidu's bd09ll latitude and longitude.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // One fix only: the listener runs once per start, and nothing here restarts the client.
        option.setOnceLocation(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void requestSuggestion(String keyword) {
        // Each request carries the stored city and coordinates alongside the keyword.
        suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .city(city)
                .location(new LatLng(lat, lng))
                .keyword(keyword));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if permission was granted and initLocation ran.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
