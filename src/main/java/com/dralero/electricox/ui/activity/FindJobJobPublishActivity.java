/*
 * A job-posting form screen that gathers the posting's fields and posts them to the recruit
 * endpoint. On start, initData locks and clears the salary inputs and loads four lists: the
 * provinces, then the cities of the first province, and the benefits, working-years and education
 * tag lists shown in flow layouts. All clicks go through onViewClicked, which covers the job-type
 * toggle, the negotiable toggle, the position-type dialog, the in-page city wheel overlay and
 * submit. The province and city lists and their picker indices are shared by the loaders, the
 * wheels and the confirm button. While the overlay is open, dispatchTouchEvent swallows down and
 * up taps that fall outside the wheel area.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CooperationFindJobPosBean;
import com.dralero.electricox.bean.PositionTypeChooseBean;
import com.dralero.electricox.ui.dialog.PositionTypeChooseDialog;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonFormat;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.view.WheelView;
import com.dralero.electricox.widget.flowlayout.FlowLayout;
import com.dralero.electricox.widget.flowlayout.TagAdapter;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class FindJobJobPublishActivity extends BaseActivity {

    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.choose_job_type)
    RoundLinearLayout chooseJobType;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.input_job_num)
    EditText inputJobNum;
    @BindView(R.id.full_time)
    TextView fullTime;
    @BindView(R.id.part_time)
    TextView partTime;
    @BindView(R.id.input_start_money)
    EditText inputStartMoney;
    @BindView(R.id.negotiable)
    TextView negotiable;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.input_job_des)
    EditText inputJobDes;
    @BindView(R.id.submit)
    RoundTextView submit;
    @BindView(R.id.choose_city)
    RoundLinearLayout chooseCity;
    @BindView(R.id.intput_ent_money)
    EditText intputEntMoney;
    @BindView(R.id.welfare)
    RecyclerView welfare;
    @BindView(R.id.welfare_f)
    TagFlowLayout welfareF;
    @BindView(R.id.year)
    RecyclerView year;
    @BindView(R.id.year_f)
    TagFlowLayout yearF;
    @BindView(R.id.education)
    RecyclerView education;
    @BindView(R.id.education_f)
    TagFlowLayout educationF;

    List<PositionTypeChooseBean.DataBean> data = new ArrayList<>();
    /**
     * True means the salary is negotiable. It starts true, so initData locks the salary fields.
     * Submit sends it as "1" or "0" and asks for a salary range only when it is false.
     */
    boolean negotiableB = true;
    /**
     * Province list filled by initProvince. The list below holds only the cities of the province
     * loaded last, and initCity clears and refills it. Confirm reads both lists with
     * pickerProvinceIndex and pickerCityIndex.
     */
    private ArrayList<CooperationFindJobPosBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<CooperationFindJobPosBean.DataBean> options2Items = new ArrayList<>();
    private String pickerArea;//地区
    private String pickerCity;//城市
    private String pickerProvince;//省份
    private String area;//地区
    private String cityT;//城市
    private String province;//省份
    /**
     * Set only in the tv_confirm branch, together with the city label, and sent as city_id.
     */
    private String cityIdT;//城市id


    /**
     * Raw salary texts read at submit time. An empty value is sent as "0", which is always the
     * case when negotiable, because moneyOnTouch clears both fields.
     */
    private String start;
    private String end;
    private String name;
    private String positionS;
    private String jobNum;
    private String jobDes;


    /**
     * Set from the position-type dialog's "id" entry and sent as job_title_id. Submit checks only
     * the position label, which the same dialog callback fills.
     */
    private String positionIdS;
    private String tel;
    private String address;
    /**
     * "1" is set by the full_time view and "2" by part_time. The default matches full_time being
     * the checked one on start.
     */
    private String job_type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("招聘发布");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_job_job_publish;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // moneyOnTouch runs first, with the initial true flag, so both salary fields start empty
        // and ignore touches.
        moneyOnTouch(negotiableB);
        // initProvince goes on to initCity for the first province, so a city list is normally
        // loaded before the picker is opened.
        initProvince();
        initWelFare();
        initYear();
        initEducation();
    }

    /**
     * Posts the token, reads the "data" array and turns each entry into a string. The new list is
     * then the tag adapter's backing list. A parse failure is only printed and the flow layout
     * stays without tags.
     */
    private void initWelFare() {
        OkGo.<String>post("https://service.example/api/partner/benefits_list")
                .tag(this)//
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The field is replaced before parsing, and the same list is given to
                            // the adapter. Submit maps selected tag positions back through this
                            // list, so indices match only while both use one list.
                            listWelFare = new ArrayList<>();
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                listWelFare.add(data.get(i).toString());
                            }
                            welfareF.setAdapter(new TagAdapter<String>(listWelFare) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_find_job_job_publish_layout, welfareF, false);
                                    TextView tvFlow = view.findViewById(R.id.tv_flow);
                                    tvFlow.setText(s);
                                    return view;
                                }
                            });

                            // This listener only returns true. The tags selected here are read
                            // later by submit through getSelectedList.
                            welfareF.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    return true;
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    ArrayList<String> listWelFare = new ArrayList<>();


    /**
     * Same pattern as initWelFare, for the working-years tags. Submit reads yearF's selected
     * positions through listYear.
     */
    private void initYear() {
        OkGo.<String>post("https://service.example/api/partner/working_years_list")
                .tag(this)//
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            listYear = new ArrayList<>();
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                listYear.add(data.get(i).toString());
                            }
                            yearF.setAdapter(new TagAdapter<String>(listYear) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_find_job_job_publish_layout, yearF, false);
                                    TextView tvFlow = view.findViewById(R.id.tv_flow);
                                    tvFlow.setText(s);
                                    return view;
                                }
                            });

                            yearF.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    return true;
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    ArrayList<String> listYear = new ArrayList<>();


    /**
     * Same pattern again, for the education tags, backed by listEducation.
     */
    private void initEducation() {
        OkGo.<String>post("https://service.example/api/partner/education_list")
                .tag(this)//
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            listEducation = new ArrayList<>();
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                listEducation.add(data.get(i).toString());
                            }
                            educationF.setAdapter(new TagAdapter<String>(listEducation) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_find_job_job_publish_layout, educationF, false);
                                    TextView tvFlow = view.findViewById(R.id.tv_flow);
                                    tvFlow.setText(s);
                                    return view;
                                }
                            });

                            educationF.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    return true;
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    ArrayList<String> listEducation = new ArrayList<>();


    /**
     * A single handler for every clickable view. iv_cancel and tv_confirm are the buttons on the
     * city wheel overlay, and choose_city opens that overlay.
     */
    @OnClick({R.id.choose_job_type, R.id.full_time, R.id.part_time, R.id.negotiable, R.id.submit, R.id.choose_city, R.id.iv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_job_type:
                showDialog();
                break;
            case R.id.full_time:
                // The job-type value and the two check icons change together. Tapping the selected
                // option again sets the same state.
                job_type = "1";
                ViewUtils.setLeft(mContext, fullTime, R.mipmap.icon_job_type_checked);
                ViewUtils.setLeft(mContext, partTime, R.mipmap.icon_job_type_uncheck);
                break;
            case R.id.part_time:
                job_type = "2";
                ViewUtils.setLeft(mContext, fullTime, R.mipmap.icon_job_type_uncheck);
                ViewUtils.setLeft(mContext, partTime, R.mipmap.icon_job_type_checked);
                break;
            case R.id.negotiable:
                // Flips the flag and the icon. moneyOnTouch then reinstalls the touch listeners
                // with the new value and also clears both salary fields, so switching either way
                // erases any typed salary.
                if (negotiableB) {
                    ViewUtils.setLeft(mContext, negotiable, R.mipmap.icon_uncheck_negotiable);
                    negotiableB = false;
                } else {
                    ViewUtils.setLeft(mContext, negotiable, R.mipmap.icon_check_negotiable);
                    negotiableB = true;
                }
                moneyOnTouch(negotiableB);
                break;
            case R.id.choose_city:
                // cityPicker2 declares throws Exception. Any failure while setting up the wheels
                // is printed and the tap is ignored.
                try {
                    cityPicker2();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.submit:
                // Each field is read and trimmed once here, into fields that submit() uses
                // afterwards. The city text comes from the label that tv_confirm fills.
                name = inputName.getText().toString().trim();
                positionS = position.getText().toString().trim();
                jobNum = inputJobNum.getText().toString().trim();
                cityT = city.getText().toString().trim();
                jobDes = inputJobDes.getText().toString().trim();

                start = inputStartMoney.getText().toString().trim();
                end = intputEntMoney.getText().toString().trim();
                // The checks run in form order. The first empty field shows its toast and returns,
                // so submit() runs only when every required value is present.
                if (name.isEmpty()) {
                    toast("请填写职位名称");
                    return;
                }
                if (positionS.isEmpty()) {
                    toast("请选择职位类别");
                    return;
                }
                if (jobNum.isEmpty()) {
                    toast("请输入招聘人数");
                    return;
                }
                if (!negotiableB) {
                    // Salary bounds are required only when not negotiable, and both must be
                    // non-empty. For example, start "3000" with end "" stops here.
                    if (start.isEmpty() || end.isEmpty()) {
                        toast("请输入期望薪资");
                        return;
                    }
                }
                if (cityT.isEmpty()) {
                    toast("请选择工作城市");
                    return;
                }
                if (jobDes.isEmpty()) {
                    toast("请填写工作描述");
                    return;
                }
                submit();

                break;
            case R.id.iv_cancel:
                // Hides the overlay and clears citySelectOpen so taps are no longer filtered. The
                // indices and the city label keep their earlier values.
                citySelectOpen = false;
                wheelView_p_p.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                try {
                    // Uses the indices last reported by the wheels. With province index 2 and city
                    // index 0, the label is the two picker texts joined with no separator. If the
                    // city list is still empty, get throws, the catch shows a toast and the
                    // overlay stays open.
                    cityIdT = options2Items.get(pickerCityIndex).getId();
                    city.setText(options1Items.get(pickerProvinceIndex).getPickerViewText() + options2Items.get(pickerCityIndex).getPickerViewText());
                    citySelectOpen = false;
                    wheelView_p_p.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("请选择工作城市");
                }
                break;
        }
    }

    private void submit() {
        // Builds the form map from the fields captured in the submit click branch, so this must
        // run only after that branch has read them.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("job_title_id", positionIdS);
        map.put("job_name", name);
        map.put("num", jobNum);
        map.put("job_type", job_type);
        map.put("city_id", cityIdT);
        map.put("description", jobDes);
        map.put("salary_negotiable", negotiableB == true ? 1 + "" : 0 + "");
        // An empty bound becomes "0". A negotiable posting therefore sends "0" for both bounds.
        map.put("min_salary", start.isEmpty() ? "0" : start);
        map.put("max_salary", end.isEmpty() ? "0" : end);
        // Selected tag positions are mapped back to their texts. ArrayList.toString gives "[A,
        // B]", and removing the brackets leaves "A, B", so values are joined by a comma and a
        // space. Any bracket inside a tag's own text is removed as well.
        Set<Integer> selectedList = welfareF.getSelectedList();
        ArrayList<String> list = new ArrayList<>();
        for (int i : selectedList) {
            list.add(listWelFare.get(i));
        }
        map.put("benefits", list.toString().replace("[", "").replace("]", ""));
        // Same joining for the selected education tags.
        Set<Integer> selectedList2 = educationF.getSelectedList();
        ArrayList<String> list2 = new ArrayList<>();
        for (int i : selectedList2) {
            list2.add(listEducation.get(i));
        }
        map.put("education", list2.toString().replace("[", "").replace("]", ""));
        // Same joining for the selected working-years tags.
        Set<Integer> selectedList3 = yearF.getSelectedList();
        ArrayList<String> list3 = new ArrayList<>();
        for (int i : selectedList3) {
            list3.add(listYear.get(i));
        }
        map.put("working_years", list3.toString().replace("[", "").replace("]", ""));
        // the session token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtils.e("=================" + JsonFormat.toFormat(logMap));
        // The server's msg is toasted on every parsed reply, and the screen closes only when code
        // is 200. A body that fails to parse shows the retry toast instead.
        OkGo.<String>post("https://service.example/api/partner/write_recruit")
                .tag(this)//
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            toast(jsonObject.getString("msg"));
                            if (200 == jsonObject.getInt("code")) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("发布失败，请重试");
                        }
                    }
                });
    }

    /**
     * Clears focus and text and resets the hints on both salary inputs, then installs touch
     * listeners that return the passed flag. Returning true consumes the touch, so the field
     * cannot be tapped into. The parameter shadows the field, and each listener keeps the value it
     * had at call time. That is why the negotiable toggle calls this again.
     */
    private void moneyOnTouch(final boolean negotiableB) {
        inputStartMoney.clearFocus();
        intputEntMoney.clearFocus();
        inputStartMoney.getText().clear();
        intputEntMoney.getText().clear();
        inputStartMoney.setHint("请输入");
        intputEntMoney.setHint("请输入");
        inputStartMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return negotiableB;
            }
        });
        intputEntMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return negotiableB;
            }
        });
    }

    /**
     * Fetches the job-title list on every tap. The dialog opens only when the reply has code 200
     * and non-null data. Its callback gives a map whose "id" and "name" entries fill positionIdS
     * and the position label.
     */
    private void showDialog() {
        OkGo.<CooperationFindJobPosBean>post("https://service.example/api/partner/job_title_list")
                .tag(this)//
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {
                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null) {
                            PositionTypeChooseDialog dialog = new PositionTypeChooseDialog(mContext, response.body().getData());
                            dialog.setOnReportPostClickListener(new PositionTypeChooseDialog.OnReportPostClickListener() {
                                @Override
                                public void onClick(Map<String, String> map) {
                                    positionIdS = "" + map.get("id");
                                    position.setText(map.get("name"));
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }


    /**
     * Clears the province list before the request. On a good reply it appends the provinces and
     * loads the cities of the first one, which pairs with pickerProvinceIndex starting at 0.
     */
    private void initProvince() {
        options1Items.clear();
        OkGo.<CooperationFindJobPosBean>post("https://service.example/api/partner/get_city_list")
                .tag(this)//
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {
                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null) {
                            options1Items.addAll(response.body().getData());
                            initCity(options1Items.get(0).getId());
                        }
                    }
                });


    }

    /**
     * The province whose cities were requested last. initCity uses it to drop replies to older
     * requests.
     */
    private String currentProvinceId;

    /**
     * Clears the city list right away and records the province as current. When a reply arrives
     * for a different province than the current one, nothing changes. For example, scrolling
     * province A then B sends two requests, and a late reply for A returns early, so the A cities
     * never mix into B's list.
     */
    private void initCity(final String provinceId) {
        options2Items.clear();
        currentProvinceId = provinceId;
        OkGo.<CooperationFindJobPosBean>post("https://service.example/api/partner/get_city_list")
                .tag(this)//
                .params("token", SpUtils.getToken())
                .params("province", provinceId)
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {
                        if (!provinceId.equals(currentProvinceId)) {
                            return;
                        }
                        // On a good reply the city index resets to 0, so confirm then picks the
                        // first city until the wheel reports a new selection.
                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null && !provinceId.isEmpty()) {
                            options2Items.addAll(response.body().getData());
                            pickerCityIndex = 0;
                            wheelView_city.setCurrentItem(pickerCityIndex);
                        }
                        // The adapter is reset even on a failed reply, so the wheel always shows
                        // the current contents of the city list, even when that list is empty.
                        wheelView_city.setAdapter(new ArrayWheelAdapter<>(options2Items));
                    }
                });

    }

    /**
     * The province index survives closing and reopening the overlay, while initCity resets the
     * city index to 0 on every city load.
     */
    private int pickerProvinceIndex = 0;
    private int pickerCityIndex = 0;

    /**
     * Line-spacing multiplier passed to both wheels.
     */
    int space = 2;
    @BindView(R.id.wheelView_p_p)
    LinearLayout wheelView_p_p;
    @BindView(R.id.wheelView_province)
    WheelView wheelView_province;
    @BindView(R.id.wheelview_city)
    WheelView wheelView_city;
    /**
     * The wheel area itself. While the overlay is open, taps pass through only inside this view's
     * screen bounds.
     */
    @BindView(R.id.wheelView_p)
    LinearLayout wheelView_p;

    /**
     * Shows the overlay and sets up both wheels from the current lists and saved indices. The
     * listeners are re-set on every opening. Picking a province stores its index and reloads its
     * cities. Picking a city only stores its index, which is read by tv_confirm.
     */
    private void cityPicker2() throws Exception {
        wheelView_p_p.setVisibility(View.VISIBLE);
        wheelView_province.setCyclic(false);
        wheelView_province.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheelView_province.setCurrentItem(pickerProvinceIndex);//初始化时显示的数据
        wheelView_province.setTextSize(14f);
        wheelView_province.setLineSpacingMultiplier(space);// 条目间距倍数

        wheelView_province.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                pickerProvinceIndex = index;
                initCity(options1Items.get(index).getId());

            }
        });


        wheelView_city.setCyclic(false);
        wheelView_city.setCurrentItem(pickerCityIndex);
        wheelView_city.setTextSize(14f);
        wheelView_city.setLineSpacingMultiplier(space);// 条目间距倍数
        wheelView_city.setAdapter(new ArrayWheelAdapter<>(options2Items));

        wheelView_city.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                pickerCityIndex = index;
            }
        });

        // This turns on the outside-tap filter in dispatchTouchEvent. Only iv_cancel and a
        // successful tv_confirm turn it off.
        citySelectOpen = true;

    }

    boolean citySelectOpen = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates, so they compare directly with getLocationOnScreen in
        // touchEventInView.
        float x = ev.getRawX();
        float y = ev.getRawY();
        // while the city picker is open, swallow taps outside of it
        if (citySelectOpen) {
            // Only down and up actions are filtered, so move events still pass through. Returning
            // true consumes the event before any child view sees it.
            if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
                if (!touchEventInView(wheelView_p, x, y)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares a screen point with the view's on-screen rectangle, using the measured size and
     * inclusive edges. A null view counts as outside.
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int left = loc[0];
        int top = loc[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // A view at (0, 1200) measuring 1080 by 600 spans y from 1200 to 1800. A tap at y=1500 is
        // inside, and one at y=1100 is outside.
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

}
