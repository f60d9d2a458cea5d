/*
 * Shows a right-side filter panel, four fifths of the screen wide, where the user picks one of
 * four tags and a location, then confirms. Each tag sets selectPos and a rate string and
 * highlights only itself, while the city and coordinates arrive through onLocation from a
 * registered fragment or through setLoaction. OK hands city, rate, lng and lat to the
 * OnFilterClickListener and closes the panel. Cancel clears highlights and values but keeps it
 * open, and location reset clears selectPos and selectLocal and notifies the listener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.dralero.electricox.R;
import com.dralero.electricox.ui.fragment.GoodsListsShopFragment;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.widget.ABSDialog;

public class GoodsShopFilterTagDialog extends ABSDialog implements View.OnClickListener, GoodsListsShopFragment.OnLocationListener {
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    /**
     * selectPos is the chosen tag index from 0 to 3; selectLocal becomes 1 once the location label
     * is tapped and is 0 otherwise.
     */
    int selectPos = 0;
    int selectLocal = 0;
    private TextView tvLocationReset;
    private TextView tvLocation;
    public LocationClient mLocationClient = null;
    private String city = "";
    private String rate = "";
    private String lng = "";
    private String lat = "";
    private StringBuffer word_ids = new StringBuffer();

    public GoodsShopFilterTagDialog(Context context) {
        super(context, R.style.RightInRightOutDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Integer arithmetic: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864.
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_shop_filter_tag_layout;
    }

    @Override
    protected void initView() {
        TextView tvCancle = getViewById(R.id.tvCancle);
        TextView tvOk = getViewById(R.id.tvOk);
        tv1 = getViewById(R.id.tv1);
        tv2 = getViewById(R.id.tv2);
        tv3 = getViewById(R.id.tv3);
        tv4 = getViewById(R.id.tv4);
        tvLocation = getViewById(R.id.tv_location);
        tvLocationReset = getViewById(R.id.tv_location_reset);
        tvCancle.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tvLocationReset.setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        // Applies the stored selection state to the freshly bound views.
        defaultSelectPos();
    }

    /**
     * Tag highlights are reapplied only when selectPos is above zero; the location highlight
     * always follows selectLocal.
     */
    private void defaultSelectPos() {
        if (selectPos > 0) {
            setOnViewSelectState(false, false, false, false);
            switch (selectPos) {
                case 0:
                    tv1.setSelected(true);
                    break;
                case 1:
                    tv2.setSelected(true);
                    break;
                case 2:
                    tv3.setSelected(true);
                    break;
                case 3:
                    tv4.setSelected(true);
                    break;
                default:
                    break;
            }
        }
        if (selectLocal > 0) {
            tvLocation.setSelected(true);
        } else {
            tvLocation.setSelected(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                selectPos = 0;
                rate = "100";
                setOnViewSelectState(true, false, false, false);
                break;
            case R.id.tv2:
                selectPos = 1;
                rate = "99";
                setOnViewSelectState(false, true, false, false);
                break;
            case R.id.tv3:
                selectPos = 2;
                rate = "98";
                setOnViewSelectState(false, false, true, false);
                break;
            case R.id.tv4:
                selectPos = 3;
                rate = "97";
                setOnViewSelectState(false, false, false, true);
                break;
            case R.id.tv_location:
                selectLocal = 1;
                tvLocation.setSelected(true);
                break;
            case R.id.tvOk:
                if (onFilterClickListener != null) {
                    // Values are passed as they stand, so after cancel the city and rate are null
                    // and lng and lat are empty strings.
                    onFilterClickListener.onClick(city, rate, lng, lat);
                }
                dismiss();
                break;
            case R.id.tvCancle:
                // Clears highlights and values without closing; selectPos and selectLocal keep
                // their values.
                setOnViewSelectState(false, false, false, false);
                tvLocation.setSelected(false);
                city = null;
                rate = null;
                lng = "";
                lat = "";
                break;
            case R.id.tv_location_reset:
                // Resets the stored indices and notifies the listener, but leaves highlights,
                // rate, city and coordinates unchanged.
                selectPos = 0;
                selectLocal = 0;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onLocationReset();
                }
                break;
        }
    }

    public void setOnViewSelectState(boolean btn1, boolean btn2, boolean btn3, boolean btn4) {
        tv1.setSelected(btn1);
        tv2.setSelected(btn2);
        tv3.setSelected(btn3);
        tv4.setSelected(btn4);
    }

    @Override
    public void onLocation(String city,String lng,String lat) {
        // Coordinates are always replaced, but the city and its label change only for a non-empty
        // city, so an empty result keeps the previous one.
        this.lng = lng;
        this.lat = lat;
        LogUtils.e("弹出框定位");
        if (StringUtils.isNotEmpty(city)) {
           this.city=city;
            tvLocation.setText(city);
        }
    }

    public void setOnLocationListener(GoodsListsShopFragment goodsListsShopFragment) {
        // Registers this dialog with the fragment so the fragment's location results reach
        // onLocation.
        goodsListsShopFragment.setOnLocationListener(this);
    }


    private OnFilterClickListener onFilterClickListener;

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public void setLoaction(String ownerCity,String lng,String lat) {
        city=ownerCity;
        this.lng=lng;
        this.lat=lat;
        // tvLocation stays null until initView runs, so the label update is skipped before then
        // while the values are still stored for OK.
        if (tvLocation!=null) {
            tvLocation.setText(ownerCity);
        }
    }

    public interface OnFilterClickListener {
        /**
         * The first argument receives the city value.
         */
        void onClick(String permissions,String rate,String lng,String lat);
        void onLocationReset();
    }
}
