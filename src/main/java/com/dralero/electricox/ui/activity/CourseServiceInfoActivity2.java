/*
 * Lets the user pick a car brand from a grouped list, then one of its series, and then opens the
 * course-choice screen for that series. initData builds the adapters and requests brands; the
 * response flattens grouped data into carInfoBean3s, which backs the brand ListView, the letter
 * index in alphaIndexer, the scroll overlay and the keyword search. Tapping a brand requests its
 * series, fills the right drawer and opens it. A floating TextView window shows the current group
 * key while the list scrolls or the letter bar is touched, and OverlayThread hides it 700 ms later
 * through the shared handler.
 */
package com.dralero.electricox.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseCarModelBean;
import com.dralero.electricox.bean.CourseCarModelOriginBean;
import com.dralero.electricox.bean.CourseCarSerBean;
import com.dralero.electricox.bean.CourseCarSerOriginBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.NewRelativeLayout;
import com.dralero.electricox.widget.sidebar.CityEntity;
import com.dralero.electricox.widget.sidebar.LetterListView2;
import com.dralero.electricox.widget.sidebar.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the scroll listener for the brand ListView and the click listener for the title-bar
 * right text.
 */
public class CourseServiceInfoActivity2 extends BaseActivity implements AbsListView.OnScrollListener, View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.drawlayout_course_service_info_content)
    DrawerLayout drawlayoutCourseServiceInfoContent;
    @BindView(R.id.iv_course_service_info_caricon)
    CircleImageView ivCourseServiceInfoCaricon;
    @BindView(R.id.tv_course_service_info_carname)
    TextView tvCourseServiceInfoCarname;
    @BindView(R.id.rlv_course_service_info_carlist)
    RecyclerView rlvCourseServiceInfoCarlist;
    @BindView(R.id.ll_course_service_info_right)
    LinearLayout llCourseServiceInfoRight;
    @BindView(R.id.total_city_lv)
    ListView totalCityLv;
    @BindView(R.id.total_city_letters_lv)
    LetterListView2 totalCityLettersLv;
    @BindView(R.id.search_city_lv)
    ListView searchCityLv;
    @BindView(R.id.no_search_result_tv)
    TextView noSearchResultTv;
    @BindView(R.id.et_course_service_info_search)
    EditText etCourseServiceInfoSearch;
    @BindView(R.id.ll_course_service_info_search)
    NewRelativeLayout llCourseServiceInfoSearch;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.search_car)
    TextView search_car;
    /**
     * Brand list adapter, rebuilt with a fresh list each time a non-empty brand response arrives.
     */
    protected ModelListAdapter cityListAdapter;
    /**
     * Series adapter for the right drawer; created in initData and refilled by getCarSerList
     * through setNewData.
     */
    private BaseQuickAdapter carListAdapter;
    /**
     * Becomes true once initOverlay has added the overlay window, so onScroll never touches
     * overlay before it exists.
     */
    private boolean mReady = false;
    /**
     * True only while the user drags or flings the brand list; other list movement leaves it
     * false, so it does not show the overlay.
     */
    private boolean isScroll = false;

    protected List<CityEntity> totalCityList = new ArrayList<>(); // 全部城市列表
    protected List<CityEntity> curCityList = new ArrayList<>(); // 当前选中城市

    protected SearchCityListAdapter searchCityListAdapter;
    protected List<CourseCarModelBean> searchCarList = new ArrayList<>(); // 搜索框过滤后的车型
    private TextView overlay; // 对话框首字母textview
    private OverlayThread overlayThread; // 隐藏首字母对话框
    /**
     * Posts OverlayThread on the main thread; the same instance is used to cancel hides that are
     * still pending.
     */
    private Handler handler;

    /**
     * Filled by ModelListAdapter's constructor and read by the letter-bar listener; stays null
     * until the first brand list loads.
     */
    private HashMap<String, Integer> alphaIndexer;// 存放存在的首字母和与之对应的列表位置

    private String locationCity; // 定位获取到的城市
    private String curSelCity; // 当前选中城市


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_service_info2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the search field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_service_info_title));
        // Both right-side title controls start hidden; the text is set so that only the visibility
        // needs to change to show the history link.
        tvTitleRight.setVisibility(View.GONE);
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText(getResources().getString(R.string.course_service_bought_log));

    }

    /**
     * Builds the series adapter, starts the brand request, locks the drawer, creates the overlay
     * helpers and wires both list views; the brand list gets its adapter only when the response
     * arrives.
     */
    @Override
    protected void initData() {

        // Series row binder: a null or empty name shows as an empty string, and the image is
        // loaded through GlideEngine into the row's logo view.
        carListAdapter = new BaseQuickAdapter<CourseCarSerBean, BaseViewHolder>(R.layout.item_activity_course_service_info_carname_rlv1) {
            @Override
            protected void convert(BaseViewHolder helper, CourseCarSerBean item) {
                helper.setText(R.id.item_activity_course_serviceinfo_carname, EmptyUtils.isEmpty(item.getName()) ? "" : item.getName());
                ImageView imageView = helper.itemView.findViewById(R.id.img_logo);
                GlideEngine.createGlideEngine().loadImage(CourseServiceInfoActivity2.this, item.getImage(), imageView);
            }
        };

        rlvCourseServiceInfoCarlist.setLayoutManager(new LinearLayoutManager(this));
        rlvCourseServiceInfoCarlist.setAdapter(carListAdapter);

        // The brand list stays empty until the response fills carInfoBean3s and sets the adapter.
        getCarModelList();

        // Locked closed so swipes can't open the drawer; getCarSerList opens it in code once a
        // brand's series arrive.
        drawlayoutCourseServiceInfoContent.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        handler = new Handler();

        // A single Runnable instance, so removeCallbacks can cancel the pending hide before a new
        // one is posted.
        overlayThread = new OverlayThread();

        // The search adapter wraps searchCarList itself, which is why that list is changed in
        // place and never replaced.
        searchCityListAdapter = new SearchCityListAdapter(this, searchCarList);
        searchCityLv.setAdapter(searchCityListAdapter);
        searchCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index searchCarList because that list is the search adapter's data.
                chooseCar(searchCarList.get(position));
            }
        });
        // Both city fields start with the same fixed value, so showSetCityDialog called with that
        // city only shows a toast.
        locationCity = "杭州";
        curSelCity = "杭州";


        // The activity itself receives scroll events, which drive isScroll and the overlay.
        totalCityLv.setOnScrollListener(this);
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field at click time; after a response it is the same list the brand
                // adapter was built from, so positions line up.
                chooseCar(carInfoBean3s.get(position));
            }
        });
        // Letter-bar touches move the list through alphaIndexer and show the touched letter in the
        // overlay.
        totalCityLettersLv.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // Adds the floating letter window; until this runs mReady is false and onScroll ignores
        // scrolling.
        initOverlay();
    }

    /** Shows the chosen brand and asks for its series. */
    private void chooseCar(CourseCarModelBean carInfoBean3) {
        // Shows the tapped brand right away; getCarSerList may overwrite both views with the title
        // from the series response.
        Glide.with(mContext).load(carInfoBean3.getImage()).into(ivCourseServiceInfoCaricon);
        tvCourseServiceInfoCarname.setText(carInfoBean3.getName());
        // The brand id becomes the brand_id parameter of the series request.
        getCarSerList(carInfoBean3.getId());
    }

    private String searchCarName = "";
    /**
     * Flat brand list in server order, one entry per brand with its group key copied in; the brand
     * adapter, its item clicks, the scroll overlay and the search filter all read it.
     */
    protected List<CourseCarModelBean> carInfoBean3s = new ArrayList<>();

    //获取车模型列表
    private void getCarModelList() {
        // Posts the token and searchCarName, tagged with this activity. Only a code-200 response
        // with a non-empty data list replaces carInfoBean3s and the brand adapter; any other
        // response leaves the screen as it was.
        OkGo.<CourseCarModelOriginBean>post("https://service.example/api/repairdata/car_brand_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("name", searchCarName)
                .execute(new JsonCallBack<CourseCarModelOriginBean>(CourseCarModelOriginBean.class) {
                    @Override
                    public void onSuccess(Response<CourseCarModelOriginBean> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            // Empty or missing data returns before carInfoBean3s is replaced, so
                            // an earlier list stays shown.
                            if(response.body().getData() == null || response.body().getData().size()<=0){
                                return;
                            }
                            List<CourseCarModelOriginBean.DataBean> beans = response.body().getData();
                            carInfoBean3s = new ArrayList<>();
                            // Each group's children are flattened in order and tagged with the
                            // group key; for example, groups A{x,y} and B{z} give x(A), y(A) and
                            // z(B) at positions 0, 1 and 2.
                            for (int index = 0; index < beans.size(); index++) {
                                for (int index1 = 0; index1 < beans.get(index).getList().size(); index1++) {
                                    CourseCarModelBean bean = new CourseCarModelBean();
                                    bean.setKey(beans.get(index).getKey());
                                    bean.setId(beans.get(index).getList().get(index1).getId());
                                    bean.setImage(beans.get(index).getList().get(index1).getImage());
                                    bean.setName(beans.get(index).getList().get(index1).getName());
                                    carInfoBean3s.add(bean);
                                }
                            }
                            // Building the adapter also rebuilds alphaIndexer from this list, so
                            // the letter bar and the list stay in step.
                            cityListAdapter = new ModelListAdapter(mContext, carInfoBean3s);
                            totalCityLv.setAdapter(cityListAdapter);
                        }
                    }
                });
    }

    private String brand_id = "";
    /**
     * Series of the last chosen brand, flattened from the grouped response and handed to
     * carListAdapter.
     */
    protected List<CourseCarSerBean> carSerBeans = new ArrayList<>();

    /**
     * Requests the series of one brand and, on a usable response, shows them in the right drawer;
     * sends the token, the id as a string and searchCarName.
     */
    private void getCarSerList(int id) {
        OkGo.<CourseCarSerOriginBean>post("https://service.example/api/repairdata/car_series_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("brand_id", id + "")
                .params("name", searchCarName)
                .execute(new JsonCallBack<CourseCarSerOriginBean>(CourseCarSerOriginBean.class) {
                    @Override
                    public void onSuccess(Response<CourseCarSerOriginBean> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            if(response.body().getData() == null){
                                return;
                            }
                            // The title carries the brand name and image shown above the series
                            // list.
                            CourseCarSerOriginBean.DataBean.TitleBean title = response.body().getData().getTitle();
                            // With an empty series list nothing changes: the drawer stays closed
                            // and the views keep what chooseCar set.
                            if(response.body().getData().getList().size() > 0){
                                List<CourseCarSerOriginBean.DataBean.ListBeanX> beans = response.body().getData().getList();
                                carSerBeans = new ArrayList<>();
                                for (int index = 0; index < beans.size(); index++) {
                                    // The child series of every group go into one flat list; the
                                    // group level is dropped, unlike the brand list, which keeps
                                    // its key.
                                    for (int index1 = 0; index1 < beans.get(index).getList().size(); index1++) {
                                        CourseCarSerBean bean = new CourseCarSerBean();
                                        bean.setId(beans.get(index).getList().get(index1).getId());
                                        bean.setImage(beans.get(index).getList().get(index1).getImage());
                                        bean.setName(beans.get(index).getList().get(index1).getName());
                                        carSerBeans.add(bean);
                                    }
                                }

                                //绑定车标
                                Glide.with(mContext).load(title.getImage()).into(ivCourseServiceInfoCaricon);
                                tvCourseServiceInfoCarname.setText(title.getName());
                                // Opened only after the data is in place; the lock mode set in
                                // initData blocks swipes, not this programmatic call.
                                drawlayoutCourseServiceInfoContent.openDrawer(llCourseServiceInfoRight);
                                // setNewData swaps in the new list, replacing any series from an
                                // earlier brand.
                                carListAdapter.setNewData(carSerBeans);
                            }

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the history link is handled; other ids fall through with no action.
        switch (v.getId()) {
            case R.id.tvTitleRight:
                jumpToCourseServiceInfoBoughtHistoryPage();
                break;
        }
    }

    //跳转到服务购买历史页
    private void jumpToCourseServiceInfoBoughtHistoryPage() {
        // toActivity comes from BaseActivity and starts the history screen with no extras.
        toActivity(CourseServiceInfoBoughtHistoryActivity.class);
    }

    //跳转到服务详情页
    private void jumpToCourseServiceInfoBuyingPage() {
        toActivity(CourseServiceInfoBuyingActivity.class);
    }

    //跳转去选择课程页
    private void jumpToCourseServiceInfoChoosePage(int id) {
        // The id travels as a string extra under ConstantHttp.ID; for example, series 42 is sent
        // as "42".
        Intent intent = new Intent(this, CourseServiceInfoChooseActivity.class);
        intent.putExtra(ConstantHttp.ID, id + "");
        startActivity(intent);
    }

    private void initOverlay() { // 初始化显示的对话框
        // Marks the overlay as usable for onScroll; this flag and the window are both set within
        // one main-thread call, so no scroll event sees them half-ready.
        mReady = true;
        overlay = (TextView) LayoutInflater.from(this).inflate(
                R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE); // 不显示对话框
        // A wrap-content window that is neither touchable nor focusable, so touches and key input
        // pass to the activity beneath it; it uses a translucent pixel format.
        WindowManager.LayoutParams param = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT); // 创建对话框
        WindowManager windowManager = (WindowManager) this
                .getSystemService(WINDOW_SERVICE);
        // The window lives outside the activity's view tree, so onDestroy must remove it.
        windowManager.addView(overlay, param); // 添加对话框
    }

    @Override
    protected void onDestroy() {
        // handler stays null if initData never ran.
        if (handler != null) {
            // Cancels any pending hide first, because OverlayThread dereferences overlay, which is
            // nulled just below.
            handler.removeCallbacks(overlayThread);
        }
        if (overlay != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeViewImmediate(overlay);
            overlay = null;
        }
        super.onDestroy();
    }

    /**
     * Wires the title click, series taps and the three search triggers: a cleared field, the
     * search button and the keyboard's search action.
     */
    @Override
    protected void setListener() {
        tvTitleRight.setOnClickListener(this);
        // carListAdapter exists only once initData has run; if this runs earlier, series taps get
        // no listener.
        if (null != carListAdapter) {
            carListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the adapter's own data, which after setNewData is carSerBeans.
                    CourseCarSerBean bean = (CourseCarSerBean) adapter.getData().get(position);
                    jumpToCourseServiceInfoChoosePage(bean.getId());
                    // Closes the right drawer after starting the next screen, so it is shut when
                    // the user comes back.
                    drawlayoutCourseServiceInfoContent.closeDrawer(Gravity.RIGHT);
                }
            });
        }

        etCourseServiceInfoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 清空搜索框时恢复全部列表
                String keyword = etCourseServiceInfoSearch.getText().toString().trim().toLowerCase();
                // Non-empty text does nothing here; filtering waits for the search button or the
                // keyboard's search action.
                if (keyword.trim().isEmpty()) {
                    setSearchCityList(keyword);
                }
            }

        });
        search_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same lowercase, trimmed keyword as the keyboard path, so both give
                // identical results.
                String keyword = etCourseServiceInfoSearch.getText().toString().trim().toLowerCase();
                setSearchCityList(keyword);
            }
        });

        etCourseServiceInfoSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before filtering; returning true consumes the action,
                    // so no default handling follows.
                    hideSoftInput(etCourseServiceInfoSearch.getWindowToken());
                    String keyword = etCourseServiceInfoSearch.getText().toString().trim().toLowerCase();
                    setSearchCityList(keyword);
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(IBinder token) {
        // A null token skips the call entirely.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            manager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setSearchCityList(String keyword) { // 设置搜索车型时的列表
        // Cleared first, so an empty keyword leaves searchCarList empty while the full list is
        // shown again.
        searchCarList.clear();
        if (TextUtils.isEmpty(keyword)) {
            totalCityLv.setVisibility(View.VISIBLE);
            totalCityLettersLv.setVisibility(View.VISIBLE);
            searchCityLv.setVisibility(View.GONE);
            noSearchResultTv.setVisibility(View.GONE);
        } else {
            totalCityLv.setVisibility(View.GONE);
            totalCityLettersLv.setVisibility(View.GONE);
            // Case-insensitive substring match on the brand name, since callers lowercase the
            // keyword; for example, keyword "al" keeps brands named "Alpha" and "Royal".
            for (int i = 0; i < carInfoBean3s.size(); i++) {
                CourseCarModelBean carInfoBean = carInfoBean3s.get(i);
                boolean isNameContains = carInfoBean.getName().toLowerCase().contains(keyword);
                if (isNameContains) {
                    searchCarList.add(carInfoBean);
                }
            }
            // Zero matches swap the result list for the no-result text; the full list stays hidden
            // either way.
            if (searchCarList.size() == 0) {
                noSearchResultTv.setVisibility(View.VISIBLE);
                searchCityLv.setVisibility(View.GONE);
            } else {
                noSearchResultTv.setVisibility(View.GONE);
                searchCityLv.setVisibility(View.VISIBLE);
            }
            // Needed because the adapter reads searchCarList directly and the list was changed in
            // place.
            searchCityListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // TOUCH_SCROLL and FLING both count as user scrolling; IDLE ends it.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                || scrollState == SCROLL_STATE_FLING) { // 滑动或抛移时
            isScroll = true;
        } else {
            isScroll = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) { // 列表滑动时
        // Skips callbacks that arrive while the user is not dragging or flinging, such as those
        // after a letter-bar jump.
        if (!isScroll) {
            return;
        }
        if (mReady) {
            // firstVisibleItem indexes carInfoBean3s because the brand adapter was built on that
            // same list.
            String firstLetter = getAlpha(carInfoBean3s.get(firstVisibleItem)
                    .getKey());
            overlay.setText(firstLetter);
            overlay.setVisibility(View.VISIBLE);
            // Dropping the pending hide and posting a new one keeps the overlay up while scrolling
            // continues, then hides it 700 ms after the last event.
            handler.removeCallbacks(overlayThread);
            handler.postDelayed(overlayThread, 700);
        }
    }

    /**
     * Not a thread: a Runnable posted to handler that hides the overlay on the main thread.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Letter-bar listener that moves the brand list to the first row of the touched group.
     */
    private class LetterListViewListener implements LetterListView2.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String letter) {
            // Cleared so that any onScroll following setSelection returns early instead of
            // replacing the touched letter in the overlay.
            isScroll = false;
            // Letters with no brand group, and touches before the list loads, do nothing.
            if (alphaIndexer != null && alphaIndexer.get(letter) != null) {
                int position = alphaIndexer.get(letter);
                totalCityLv.setSelection(position);
                overlay.setText(letter);
                overlay.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 700);
            }
        }

    }

    /**
     * Shows only a toast when the city equals curSelCity; otherwise it shows a yes/no dialog whose
     * buttons just close it, leaving curSelCity unchanged.
     */
    private void showSetCityDialog(final String city, final String locationCityCode) { // 设置当前城市

        if (city.equals(curSelCity)) {
            ToastUtils.show("当前定位城市" + city);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("是否设置 " + city + " 为您的当前城市？");
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    // 分组键直接作为首字母使用
    private String getAlpha(String str) {
        // Identity mapping, so a key such as "B" is shown and indexed as "B", and a longer key is
        // shown whole.
        return str;
    }

    /**
     * Grid adapter of CityEntity names using the holder pattern; a null list counts as zero items.
     */
    class HotCityListAdapter extends BaseAdapter { // 热门城市列表
        private List<CityEntity> cityEntities;
        private LayoutInflater inflater;

        HotCityListAdapter(Context context, List<CityEntity> cityEntities) {
            this.cityEntities = cityEntities;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return cityEntities == null ? 0 : cityEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return cityEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row gets a holder bound by ButterKnife and stored as the tag; recycled rows
            // reuse that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.city_list_grid_item_layout, null);
                ButterKnife.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CityEntity cityEntity = cityEntities.get(position);
            holder.cityNameTv.setText(cityEntity.getName());
            return convertView;
        }

        public class ViewHolder {
            @BindView(R.id.city_list_grid_item_name_tv)
            TextView cityNameTv;
        }
    }


    class ModelListAdapter extends BaseAdapter { // 全部车型列表
        /**
         * Three view types that all inflate the same layout; they keep recycled rows for positions
         * 0 and 1 apart from the rest.
         */
        final int VIEW_TYPE = 3;
        private Context context;
        private List<CourseCarModelBean> carInfoBean3s;
        private LayoutInflater inflater;

        /**
         * Wraps the given list without copying it, and indexes where each of its groups starts.
         */
        ModelListAdapter(Context context, List<CourseCarModelBean> cityEntities) {
            this.context = context;
            carInfoBean3s = cityEntities;
            inflater = LayoutInflater.from(context);
            // 存放存在的首字母和与之对应的列表位置
            alphaIndexer = new HashMap<>();
            for (int i = 0; i < cityEntities.size(); i++) {
                // 当前首字母
                String currentStr = cityEntities.get(i).getKey();
                // 上一个首字母，如果不存在为" "
                String previewStr = (i - 1) >= 0 ? cityEntities.get(i - 1).getKey() : " ";
                // Records the first position of each run of equal keys; for example, keys A, A, B,
                // C give A at 0, B at 2 and C at 3. A key that comes back after another run is
                // overwritten with the later start. Keys must not be null, since equals is called
                // on the previous key.
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(currentStr);
                    alphaIndexer.put(name, i);
                }
            }
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets type 0, position 1 type 1 and every other position type 2; for
            // example, position 5 is type 2.
            return position < 2 ? position : 2;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return carInfoBean3s == null ? 0 : carInfoBean3s.size();
        }

        @Override
        public Object getItem(int position) {
            return carInfoBean3s.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                switch (viewType) {
                    // Every type falls to default, so all rows use the same layout.
                    default:
                        convertView = inflater.inflate(R.layout.model_list_item_layout, null);
                        break;
                }
                ButterKnife.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // The key, name and logo are rebound on every call because a recycled row still holds
            // another brand's data.
            CourseCarModelBean carInfoBean3 = carInfoBean3s.get(position);
            holder.model_key_tv.setText(getAlpha(carInfoBean3.getKey()));
            holder.model_name_tv.setText(carInfoBean3.getName());
            // Glide loads the logo asynchronously into the recycled CircleImageView, using the
            // context passed at construction.
            Glide.with(context).load(carInfoBean3.getImage()).into(holder.model_logo_tv);

            // 当前首字母
            if (position >= 1) {
                String currentStr = carInfoBean3s.get(position).getKey();
                // 上一个首字母
                String previewStr = carInfoBean3s.get(position - 1).getKey();
                if (previewStr.equals(currentStr)) {
                    holder.model_key_tv.setVisibility(View.GONE);
                } else {
                    holder.model_key_tv.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }


        public class ViewHolder {
            @BindView(R.id.model_name_tv)
            TextView model_name_tv;

            @BindView(R.id.model_key_tv)
            TextView model_key_tv;

            @BindView(R.id.model_logo_tv)
            CircleImageView model_logo_tv;


        }

    }

    /**
     * Result rows reuse the brand row layout but, unlike ModelListAdapter, have a single view
     * type.
     */
    class SearchCityListAdapter extends BaseAdapter { // 搜索结果车型列表
        private List<CourseCarModelBean> carInfoBean3s;
        private LayoutInflater inflater;

        SearchCityListAdapter(Context context, List<CourseCarModelBean> cityEntities) {
            carInfoBean3s = cityEntities;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return carInfoBean3s == null ? 0 : carInfoBean3s.size();
        }

        @Override
        public Object getItem(int position) {
            return carInfoBean3s.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.model_list_item_layout, null);
                ButterKnife.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CourseCarModelBean carInfoBean3 = carInfoBean3s.get(position);
            holder.cityKeyTv.setVisibility(View.GONE);
            holder.cityKeyTv.setText(carInfoBean3.getKey());
            // Reset to visible before the check, so position 0, which skips it, never keeps a
            // header hidden by another row's recycled view.
            holder.cityKeyTv.setVisibility(View.VISIBLE);


            if (position >= 1) {
                String currentStr = carInfoBean3s.get(position).getKey();
                // 上一个首字母
                String previewStr = carInfoBean3s.get(position - 1).getKey();
                // A key that matches the previous result's key is hidden, so results are headed by
                // group like the full list.
                if (previewStr.equals(currentStr)) {
                    holder.cityKeyTv.setVisibility(View.GONE);
                } else {
                    holder.cityKeyTv.setVisibility(View.VISIBLE);
                }
            }

            holder.cityNameTv.setText(carInfoBean3.getName());
            Glide.with(mContext).load(carInfoBean3.getImage()).into(holder.model_logo_tv);
            return convertView;
        }

        public class ViewHolder {
            @BindView(R.id.model_name_tv)
            TextView cityNameTv;

            @BindView(R.id.model_key_tv)
            TextView cityKeyTv;

            @BindView(R.id.model_logo_tv)
            CircleImageView model_logo_tv;
        }
    }

}
