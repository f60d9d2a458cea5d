/*
 * Hosts a two-page search screen for shops and goods, started with a search text, coordinates and
 * a city in its intent. initData builds both pages with the same trimmed search text and
 * coordinates. The tabs tv1 and tv2 switch pages, record the current mode in type and forward the
 * search text to the matching listener. Keyboard searches go to the listener that matches type,
 * while tv3 opens a filter dialog whose choice is sent out as a broadcast instead of being passed
 * to a page directly. The two listener fields are filled only through the public setters, so each
 * forward is skipped while its listener is null.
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
import com.dralero.electricox.ui.dialog.GoodsAllDialog;
import com.dralero.electricox.ui.dialog.SearchMallClassifyDialog;
import com.dralero.electricox.ui.fragment.GoodsListFragment1;
import com.dralero.electricox.ui.fragment.GoodsListFragment2;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListActivity extends BaseActivity {
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Coordinates arrive as strings from the intent and are passed on unchanged to both pages and
     * to the category filter broadcast.
     */
    private String longitude;
    private String latitude;
    private List<BaseFragment> mFragmentList;
    private String content;
    private OnShopSearchListener onShopSearchListener;
    private OnGoodsSearchListener onGoodsSearchListener;
    GoodsListFragment1 fragment1;
    GoodsListFragment2 fragment2;
    /**
     * Tracks which icon ivTitleRight shows; starts true to match the icon set in onCreate.
     */
    private boolean isChange = true;
    private String city;
    /**
     * Mode of the current page: 2 for page 0 (shop listener, GoodsAllDialog filter), 1 for page 1
     * (goods listener, SearchMallClassifyDialog filter). Starts at 2 because the pager opens on
     * page 0.
     */
    private int type = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so the base class must have set the
        // layout and bound the fields by this point.
        setBackVisibily();
        tvSearch.setVisibility(View.GONE);
        ivTitleRight.setVisibility(View.INVISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_hp);
        // Marks tv1 as the active tab, matching the pager's starting page and type 2.
        tv1.setSelected(true);
        tv2.setSelected(false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        content = intent.getStringExtra("content");
        city = intent.getStringExtra("city");
        // Setting the text first lets both bundles read the same trimmed value from the field; for
        // example, an incoming "  drill " reaches both pages as "drill". With no content extra,
        // the field is empty and both pages get an empty name.
        etContent.setText(content);
        mFragmentList = new ArrayList<>();
        fragment2 = new GoodsListFragment2();
        // Each page is given this activity through its own setter before it is added to the list.
        fragment2.setOnShopSearchListener(this);
        Bundle bundle2 = new Bundle();
        bundle2.putString("good_name", etContent.getText().toString().trim());
        bundle2.putString("lon", longitude);
        bundle2.putString("lat", latitude);
        fragment2.setArguments(bundle2);
        // List order fixes page order: fragment2 is page 0 and fragment1 is page 1, which the tab
        // handlers rely on.
        mFragmentList.add(fragment2);

        fragment1 = new GoodsListFragment1();
        fragment1.setOnGoodsSearchListener(this);
        Bundle bundle1 = new Bundle();
        bundle1.putString("good_name", etContent.getText().toString().trim());
        bundle1.putString("lon", longitude);
        bundle1.putString("lat", latitude);
        fragment1.setArguments(bundle1);
        mFragmentList.add(fragment1);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void setListener() {
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag, swaps the icon to match, and sends the new value to any receiver
                // of the IsChange action.
                isChange = !isChange;
                if (isChange){
                    ivTitleRight.setImageResource(R.mipmap.icon_hp);
                }else {
                    ivTitleRight.setImageResource(R.mipmap.icon_fp);
                }
                Intent intent = new Intent("IsChange");
                intent.putExtra("isChange",isChange);
                sendBroadcast(intent);
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting page 0 also sends the current untrimmed text to the shop listener,
                // even when it is empty, unlike the keyboard search below.
                type = 2;
                viewPager.setCurrentItem(0);
                tv1.setSelected(true);
                tv2.setSelected(false);
                if (onShopSearchListener != null) {
                    String s = etContent.getText().toString();
                    onShopSearchListener.onShopSearch(s);
                }
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               type = 1;
                viewPager.setCurrentItem(1);
                tv1.setSelected(false);
                tv2.setSelected(true);
                if (onGoodsSearchListener != null) {
                    String s = etContent.getText().toString();
                    onGoodsSearchListener.onGoodsSearch(s);
                }
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog offered depends on the current mode; any type other than 2 gets the
                // category dialog.
                if (type == 2){
                    GoodsAllDialog dialog = new GoodsAllDialog(mContext,city);
                    dialog.setOnClickListener(new GoodsAllDialog.OnClickListener() {
                        @Override
                        public void onClick(String rate,String city) {
                            // Nothing is broadcast while the search box is empty or holds only
                            // spaces; a toast is shown instead.
                            if (EmptyUtils.isNotEmpty(etContent.getText().toString().trim())){
                                Intent intent = new Intent("Rate_City");
                                intent.putExtra("rate",rate);
                                intent.putExtra("city",city);
                                intent.putExtra("content",etContent.getText().toString().trim());
                                sendBroadcast(intent);
                            }else {
                                ToastUtils.showToast("商品名称不能为空");
                            }

                        }
                    });
                    dialog.show();
                }else {
                    SearchMallClassifyDialog dialog = new SearchMallClassifyDialog(mContext);
                    dialog.setOnClickListener(new SearchMallClassifyDialog.OnClickListener() {
                        @Override
                        public void onClick(String cid, String brand_id, String word_ids) {
                            if (EmptyUtils.isNotEmpty(etContent.getText().toString().trim())){
                                Intent intent = new Intent("FIRSTCATE");
                                intent.putExtra("third_cid",cid);
                                intent.putExtra("brand_id",brand_id);
                                intent.putExtra("word_ids",word_ids);
                                // Unlike the Rate_City broadcast, this one also carries the
                                // coordinates from the intent.
                                intent.putExtra("longitude", longitude);
                                intent.putExtra("latitude", latitude);
                                intent.putExtra("content",etContent.getText().toString().trim());
                                sendBroadcast(intent);
                            }else {
                                ToastUtils.showToast("商品名称不能为空");
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = etContent.getText().toString();
                    // The check uses the untrimmed text, so input of only spaces still passes and
                    // is forwarded as is.
                    if (!TextUtils.isEmpty(trim)) {
                        if (type == 1) {
                            if (onGoodsSearchListener != null) {
                                onGoodsSearchListener.onGoodsSearch(trim);
                            }
                        } else {
                            if (onShopSearchListener != null) {
                                onShopSearchListener.onShopSearch(trim);
                            }
                        }
                        LogUtils.e(trim);
                    } else {
                        LogUtils.e("请输入关键词");
                    }
                    // Returns true to consume the search action even when the text was empty and
                    // nothing was sent.
                    return true;
                }
                return false;
            }
        });
    }



    /**
     * Only one shop listener is kept; a later call replaces the earlier one, and passing null
     * turns forwarding off.
     */
    public void setOnShopSearchListener(OnShopSearchListener listener) {
        this.onShopSearchListener = listener;
    }

    /**
     * Receives the raw search text for page 0 when tv1 is tapped or a keyboard search runs in mode
     * 2.
     */
    public interface OnShopSearchListener {
        void onShopSearch(String search);
    }

    public void setOnGoodsSearchListener(OnGoodsSearchListener listener) {
        this.onGoodsSearchListener = listener;
    }

    /**
     * Receives the raw search text for page 1 when tv2 is tapped or a keyboard search runs in mode
     * 1.
     */
    public interface OnGoodsSearchListener {
        void onGoodsSearch(String search);
    }

}
