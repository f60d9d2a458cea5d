/*
 * Collects a recipient name, phone, region and street address, plus a default flag, and posts them
 * with the login token to the add or edit address endpoint. Edit mode depends only on a non-empty
 * add_id from the intent, and the same field adds the add_id parameter. The region picker reads
 * three parallel lists built once from the bundled JSON in initJsonData. Its selection writes
 * province, city and area, which saveAddress sends. is_default is toggled in memory and shown as
 * an icon by showDefault.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.JsonBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.GetJsonDataUtil;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Adds a shipping address, or edits one when AddressListActivity passes add_id with the address's
 * is_default, province, city, area, name, tel and address. The region comes from a three-level
 * picker filled from the asset province.json. Saving finishes the screen; the list reloads on
 * resume.
 */
public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvDefault)
    TextView tvDefault;
    @BindView(R.id.tvSave)
    TextView tvSave;

    /**
     * Empty when adding; the id of the edited address otherwise.
     */
    private String add_id;
    /**
     * Region parts as chosen in the picker or passed in for editing; saveAddress checks only that
     * province is set.
     */
    private String province;
    private String city;
    private String area;
    /**
     * "1" for the default address, "2" otherwise.
     */
    private String is_default = "2";
    /**
     * Picker levels built by initJsonData: index i is a province, options2Items.get(i) holds its
     * city names, and options3Items.get(i).get(c) holds the areas of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(StringUtils.isNotEmpty(add_id) ? "编辑地址" : "添加地址");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing or empty add_id keeps the screen in add mode with every field blank.
        add_id = intent.getStringExtra("add_id");
        if (StringUtils.isNotEmpty(add_id)) {
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            area = intent.getStringExtra("area");
            etName.setText(intent.getStringExtra("name"));
            etTel.setText(intent.getStringExtra("tel"));
            etAddress.setText(intent.getStringExtra("address"));
            // The parts are joined with no separator, the same way the picker shows a new
            // selection.
            tvArea.setText(province + city + area);
            // Any is_default other than "1", including none, leaves the default "2".
            if ("1".equals(intent.getStringExtra("is_default"))) {
                is_default = "1";
            }
        }
        // Called in both modes so the icon matches is_default before any tap.
        showDefault();
        // The region list is parsed before the area field can be tapped, so the picker always
        // gets the three whole lists.
        initJsonData();
    }

    @Override
    protected void setListener() {
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so it does not cover the picker.
                ViewUtils.closeKeyboard(mContext);
                // A new picker is built on every tap. Its callback relies on the three lists
                // sharing indices, so a city without areas yields area "" and the label shows only
                // province and city.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        province = options1Items.get(options1).getPickerViewText();
                        city = options2Items.get(options1).get(options2);
                        area = options3Items.get(options1).get(options2).get(options3);
                        tvArea.setText(province + city + area);
                    }
                }).build();
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            }
        });
        tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between the two values: "2" becomes "1" and "1" becomes "2"; showDefault
                // then swaps the icon.
                is_default = "1".equals(is_default) ? "2" : "1";
                showDefault();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAddress();
            }
        });
    }

    private void showDefault() {
        if ("1".equals(is_default)) {
            ViewUtils.setLeft(mContext, tvDefault, R.mipmap.icon_fd_dui);
        } else {
            ViewUtils.setLeft(mContext, tvDefault, R.mipmap.icon_address_nochoice);
        }
    }

    /**
     * Posts to Address/add, or to Address/edit with add_id, and finishes on code 200.
     */
    private void saveAddress() {
        // Inputs are trimmed, so a name of only spaces counts as empty.
        String name = etName.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // Checks run in form order and stop at the first failure with its own toast.
        if (name.isEmpty()) {
            toast("请输入收货人姓名");
            return;
        }
        if (tel.isEmpty()) {
            toast("请输入手机号码");
            return;
        }
        if (!AppUtil.checkPhoneNum2(tel)) {
            toast("手机号码格式错误");
            return;
        }
        // City and area are not checked on their own; the picker sets all three together, and edit
        // mode takes them from the intent.
        if (StringUtils.isEmpty(province)) {
            toast("请选择所在地区");
            return;
        }
        if (address.isEmpty()) {
            toast("请输入详细地址");
            return;
        }
        boolean isEdit = StringUtils.isNotEmpty(add_id);
        showLoadingDialog();
        PostRequest<CommonBean> request = OkGo.<CommonBean>post(isEdit ? Urls.ADDRESS_EDIT : Urls.ADDRESS_ADD)
                .tag(this)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .params(ConstantHttp.NAME, name)
                .params("tel", tel)
                .params("province", province)
                .params(ConstantHttp.CITY, city)
                .params(ConstantHttp.AREA, area)
                .params("address", address)
                .params("is_default", is_default);
        if (isEdit) {
            // add_id is added only in edit mode, after the shared parameters.
            request.params(ConstantHttp.ADD_ID, add_id);
        }
        request.execute(new JsonCallBack<CommonBean>(CommonBean.class) {
            @Override
            public void onSuccess(Response<CommonBean> response) {
                // The dialog is hidden before the body is checked, so a null body still clears it.
                hideLoadingDialog();
                CommonBean bean = response.body();
                if (bean == null) return;
                // The server's message is shown on every non-null reply; only code 200 closes the
                // screen, so the form stays open for correction otherwise.
                toast(bean.getMsg());
                if (200 == bean.getCode()) {
                    finish();
                }
            }

            @Override
            public void onError(Response<CommonBean> response) {
                // super.onError runs first, then the loading dialog is dismissed.
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Fills the three picker levels. A city without areas gets one empty area, so the three lists
     * always line up.
     */
    private void initJsonData() {
        String jsonData = new GetJsonDataUtil().getJson(mContext, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(jsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
            // For a province with two cities where only the second lacks areas, cityList becomes
            // [first, second] and provinceAreaList becomes [[its areas], [""]].
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                cityList.add(jsonBean.get(i).getCityList().get(c).getName());
                ArrayList<String> cityAreaList = new ArrayList<>();
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    cityAreaList.add("");
                } else {
                    cityAreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                provinceAreaList.add(cityAreaList);
            }
            // Both outer lists grow by one entry per province, in the same order as options1Items.
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
    }

    private ArrayList<JsonBean> parseData(String result) {
        // Any exception stops the loop and returns the provinces parsed so far, possibly none.
        // This includes a non-object element, for which optJSONObject gives null.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
