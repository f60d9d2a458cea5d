/*
 * Shows a two-page goods search screen with a sort control, built from the intent's coordinates,
 * search text and category id. It opens on page 1, which tv2 also selects. Taps on tv2 and tv3
 * send sort codes to the goods listener, and keyboard searches send it the search text. That
 * listener is set only through its public setter; while it is null, taps still change the selected
 * tab but nothing is sent. ivTitleRight opens ShopCarActivity.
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
import android.widget.TextView;

import butterknife.BindView;

import com.dralero.electricox.R;
import com.dralero.electricox.adapter.FragmentAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.fragment.GoodsListFragment12;
import com.dralero.electricox.ui.fragment.GoodsListFragment22;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListActivity2 extends BaseActivity {
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    private String longitude;
    private String latitude;
    private List<BaseFragment> mFragmentList;
    private String content;
    private OnShopSearchListener onShopSearchListener;
    private OnGoodsSearchListener onGoodsSearchListener;
    private boolean isChange = true;
    private String city,firstCid;
    private int type = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods_list_layout2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        tvSearch.setVisibility(View.GONE);
        tv2.setSelected(true);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Coordinate keys come from ConstantHttp here, while SearchGoodsListActivity reads literal
        // "latitude" and "longitude" keys.
        latitude = intent.getStringExtra(ConstantHttp.LAT);
        longitude = intent.getStringExtra(ConstantHttp.LNG);
        content = intent.getStringExtra("content");
        city = intent.getStringExtra("city");
        // The category id is read once and passed to both pages under the "firstCid" key.
        firstCid = getIntent().getStringExtra(ConstantHttp.FIRST_CID);
        etContent.setText(content);
        mFragmentList = new ArrayList<>();
        GoodsListFragment22 fragment2 = new GoodsListFragment22();
        fragment2.setOnShopSearchListener(this);
        Bundle bundle2 = new Bundle();
        bundle2.putString("good_name", etContent.getText().toString().trim());
        bundle2.putString("lon", longitude);
        bundle2.putString("lat", latitude);
        bundle2.putString("firstCid",firstCid);
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);

        GoodsListFragment12 fragment1 = new GoodsListFragment12();
        fragment1.setOnGoodsSearchListener(this);
        Bundle bundle1 = new Bundle();
        // This page reads the search text under the "content" key, while the other page gets it as
        // "good_name".
        bundle1.putString("content", etContent.getText().toString().trim());
        bundle1.putString("lon", longitude);
        bundle1.putString("lat", latitude);
        bundle1.putString("firstCid",firstCid);
        fragment1.setArguments(bundle1);
        // fragment2 (GoodsListFragment22) becomes page 0 and fragment1 (GoodsListFragment12)
        // becomes page 1.
        mFragmentList.add(fragment1);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);
        // Opens on page 1, matching tv2 being selected in onCreate.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void setListener() {
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(ShopCarActivity.class);
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                type = 1;
                viewPager.setCurrentItem(1);
                tv2.setSelected(true);
                tv3.setSelected(false);
                if (onGoodsSearchListener != null) {
                  // Code 1 is sent on every tap of tv2; tv3 uses codes 2 and 3.
                  onGoodsSearchListener.onGoodsPriceSort(1);
                }
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap keeps the current page and type and only changes the selected tab, the
                // sort code and the icon.
                tv2.setSelected(false);
                tv3.setSelected(true);
                // Codes alternate starting from 3: isShowPrice starts false, so the first tap
                // sends 3 with the down icon and sets the flag, the second sends 2 with the up
                // icon and clears it, and so on.
                if (isShowPrice){//升序
                    isShowPrice = false;
                    if (onGoodsSearchListener!= null){
                        onGoodsSearchListener.onGoodsPriceSort(2);
                    }
                    ViewUtils.setRight(mContext,tv3,R.mipmap.icon_price_up);
                }else {
                    if (onGoodsSearchListener!= null){
                        onGoodsSearchListener.onGoodsPriceSort(3);
                    }
                    isShowPrice = true;
                    ViewUtils.setRight(mContext,tv3,R.mipmap.icon_price_down);
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = etContent.getText().toString();
                    if (!TextUtils.isEmpty(trim)) {
                        if (onGoodsSearchListener != null) {
                            // Keyboard searches always go to the goods listener, whatever type
                            // holds; input of only spaces passes the empty check and is sent
                            // untrimmed.
                            onGoodsSearchListener.onGoodsSearch(trim);
                        }
                        LogUtils.e(trim);
                    } else {
                        LogUtils.e("请输入关键词");
                    }
                    // The search action is consumed even when nothing was sent; other actions
                    // return false and keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Starts false when the activity is constructed, before any tap, so the first tv3 tap takes
     * the else branch.
     */
    private boolean isShowPrice = false;// true 降序
    public void setOnShopSearchListener(OnShopSearchListener listener) {
        this.onShopSearchListener = listener;
    }

    public interface OnShopSearchListener {
        void onShopSearch(String search);
    }

    public void setOnGoodsSearchListener(OnGoodsSearchListener listener) {
        this.onGoodsSearchListener = listener;
    }

    /**
     * Besides text searches, the goods listener receives sort codes 1, 2 or 3 from taps on tv2 and
     * tv3.
     */
    public interface OnGoodsSearchListener {
        void onGoodsSearch(String search);
        void onGoodsPriceSort(int order);
    }

}
