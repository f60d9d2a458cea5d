/*
 * Shows a paged list of job postings from the backend, filtered by a keyword, a job title and a
 * province/city pair. initData sets up the pull-to-refresh and load-more listeners, then starts
 * loading the job-title list, the province list and the first page of postings. Each filter change
 * does the same three things: it stores its value in a field, calls clearListData1 to reset to
 * page 1 and empty the adapter, then calls requestFindJob. The search button, a title click,
 * picker confirm and pull-to-refresh all follow this path. requestFindJob sends every current
 * filter field; page 1 replaces the list and later pages append. The province and city wheels
 * share options1Items, options2Items and the picker index fields, and choosing a province
 * refetches its cities.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.flyco.roundview.RoundTextView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CooperationFindJobBean;
import com.dralero.electricox.bean.CooperationFindJobPosBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CooperationJobFindActivity extends BaseActivity {

    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.iv_cancel)
    RoundTextView ivCancel;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.is_new)
    TextView isNew;
    @BindView(R.id.tv_confirm)
    RoundTextView tvConfirm;
    @BindView(R.id.wheelview_city)
    WheelView wheelview_city;
    @BindView(R.id.wheelView_province)
    WheelView wheelview_province;
    @BindView(R.id.wheelView_p)
    LinearLayout wheelView_p;
    @BindView(R.id.wheelView_p_p)
    LinearLayout wheelview_p;
    @BindView(R.id.recyclerView_p)
    LinearLayout recyclerViewP;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_job_pos_p)
    LinearLayout recyclerViewJobPosP;
    @BindView(R.id.recyclerView_job_pos)
    RecyclerView recyclerViewJobPos;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    BaseQuickAdapter findJobAdapter;
    /**
     * Holds only the most recently received page, not the whole list shown; the adapter keeps the
     * accumulated rows.
     */
    List<CooperationFindJobBean.DataBeanX.DataBean> findJobs = new ArrayList<>();
    BaseQuickAdapter findJobPosAdapter;
    /**
     * Position 0 is the "全部" entry with empty id, so list indices match adapter positions used by
     * the click handler and divider logic.
     */
    List<CooperationFindJobPosBean.DataBean> findJobPositions = new ArrayList<>();
    private LoadService loadService1;
    /**
     * Provinces for the left wheel, starting with a "全部" entry whose id is "", filled by
     * initProvince.
     */
    private ArrayList<CooperationFindJobPosBean.DataBean> options1Items = new ArrayList<>();
    /**
     * Cities for the right wheel, always starting with the "全部" entry; rebuilt by initCity
     * whenever a province is picked.
     */
    private ArrayList<CooperationFindJobPosBean.DataBean> options2Items = new ArrayList<>();
    /**
     * Wheel indices follow scrolling; the ids are only copied from the lists when the picker is
     * confirmed, and stay null until then.
     */
    private int pickerProviceIndex = 0;
    private String pickerProviceId;
    private int pickerCityIndex = 0;
    private String pickerCityId;
    /**
     * Paging state: lastPageFindJob comes from the server's last_page, currentPageFindJob is
     * 1-based and pagenumFindJob is sent as the limit.
     */
    int lastPageFindJob = 1;
    int currentPageFindJob = 1;
    final int pagenumFindJob = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_job_find;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used straight after super.onCreate, so they must already be bound at
        // this point.
        setBackVisibily();
        etContent.setHint("搜索关键字");
        etContent.setHintTextColor(Color.parseColor("#cccccc"));
        tvSearch.setText("搜索");
    }

    @Override
    protected void initData() {
        // LoadSir wraps the list so showSuccess and showCallback can swap between the list and the
        // empty view; the reload listener is empty, so tapping the empty view does not refetch.
        loadService1 = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh is told to end after one second, but colseRefreshAndLoadMore can end
                // it sooner once the response arrives. The keyword is re-read so text typed
                // without pressing search still applies, even when empty.
                refreshlayout.finishRefresh(1000);
                searchS = etContent.getText().toString().trim();
                clearListData1();
                requestFindJob();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loads another page only while last_page is greater than the current page; with
                // last_page 3 and page 3 it just ends the load-more animation.
                if (isHaveNext1()) {
                    // The page is advanced before the request; onError steps it back if the
                    // request fails.
                    currentPageFindJob++;
                    requestFindJob();
                } else {
                    refreshlayout.finishLoadMore(1000);
                }
            }
        });
        initFindJobPosition();
        initProvince();
        initFindJob();
    }

    private void initFindJobPosition() {
        findJobPosAdapter = new BaseQuickAdapter<CooperationFindJobPosBean.DataBean, BaseViewHolder>(R.layout.item_cooperation_job_find_position) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CooperationFindJobPosBean.DataBean dataBean) {
                TextView position = baseViewHolder.itemView.findViewById(R.id.name);
                position.setText(dataBean.getName());
                View view = baseViewHolder.itemView.findViewById(R.id.line);
                // Hides the divider only on the last row, which depends on findJobPositions
                // holding the same items as the adapter.
                if (baseViewHolder.getLayoutPosition() != (findJobPositions.size() - 1)) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        };
        findJobPosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                recyclerViewJobPosP.setVisibility(View.GONE);
                // The "全部" entry has an empty id, so choosing it sends an empty job_title_id and
                // drops the title filter.
                positionS = findJobPositions.get(position).getId();
                clearListData1();
                requestFindJob();
            }
        });
        requestFindJobPos();
        recyclerViewJobPos.setAdapter(findJobPosAdapter);
        recyclerViewJobPos.setLayoutManager(new LinearLayoutManager(mContext));

    }

    private void requestFindJobPos() {
        OkGo.<CooperationFindJobPosBean>post("https://backend.example/api/partner/job_title_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {
                        // Bad or failed responses are ignored silently, leaving the title panel
                        // with whatever it already had.
                        if (response.body() == null) return;
                        if (200 != response.body().getCode()) return;
                        if (response.body().getData() == null) return;
                        // The "全部" entry is added first so that it sits at position 0 above the
                        // server's titles.
                        CooperationFindJobPosBean.DataBean dataBean = new CooperationFindJobPosBean.DataBean();
                        dataBean.setName("全部");
                        dataBean.setId("");
                        findJobPositions.add(dataBean);
                        findJobPositions.addAll(response.body().getData());
                        findJobPosAdapter.setNewData(findJobPositions);
                    }
                });
    }

    private void initFindJob() {
        findJobAdapter = new BaseQuickAdapter<CooperationFindJobBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_cooperation_job_find) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CooperationFindJobBean.DataBeanX.DataBean dataBeanX) {
                TextView title = baseViewHolder.itemView.findViewById(R.id.title);
                TextView money = baseViewHolder.itemView.findViewById(R.id.money);
                TextView year = baseViewHolder.itemView.findViewById(R.id.year);
                TextView type = baseViewHolder.itemView.findViewById(R.id.type);
                TextView address = baseViewHolder.itemView.findViewById(R.id.address);
                TextView time = baseViewHolder.itemView.findViewById(R.id.time);

                title.setText(dataBeanX.getJob_name());
                // Negotiable salaries show fixed text; otherwise "k" is stripped from the minimum
                // only, so min "5k" and max "8k" show as "5-8k".
                if (dataBeanX.isSalary_negotiable()) {
                    money.setText("工资面议");
                } else {
                    money.setText(dataBeanX.getMin_salary().replace("k", "") + "-" + dataBeanX.getMax_salary());
                }
                // Any "年" is stripped and then one is appended, so both "3年" and "3" display as
                // "3年".
                year.setText(dataBeanX.getWorking_years().replace("年", "") + "年");
                type.setText(dataBeanX.getJob_type());
                address.setText(dataBeanX.getCity());
                time.setText(dataBeanX.getCreatetime());
                baseViewHolder.itemView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
        };
        findJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data rather than findJobs, because findJobs holds only
                // the latest page while positions span all loaded pages.
                CooperationFindJobBean.DataBeanX.DataBean item = (CooperationFindJobBean.DataBeanX.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, CooperationJobFindDetailActivity.class);
                // The id is joined with "" so the extra is always passed as a String.
                intent.putExtra(ConstantHttp.ID, item.getId() + "");
                startActivity(intent);
            }
        });

        // The request is asynchronous, so the adapter is attached to the RecyclerView before the
        // response can arrive.
        requestFindJob();

        recyclerView.setAdapter(findJobAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void requestFindJob() {
        // Sends every filter at once: search and job_title_id default to "", and province_id and
        // city_id are null until a picker selection is confirmed.
        OkGo.<CooperationFindJobBean>post("https://backend.example/api/partner/job_apply_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(currentPageFindJob))
                .params("limit", String.valueOf(pagenumFindJob))
                .params("search", searchS)
                .params("job_title_id", positionS)
                .params("province_id", pickerProviceId)
                .params("city_id", pickerCityId)
                .execute(new JsonCallBack<CooperationFindJobBean>(CooperationFindJobBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobBean> response) {
                        // The list is shown and the indicators are closed before the body is
                        // checked, so a null body leaves the current rows visible. A non-200 code
                        // or missing data shows the empty view instead.
                        loadService1.showSuccess();
                        colseRefreshAndLoadMore();
                        if (response.body() == null) return;
                        if (200 != response.body().getCode() || response.body().getData() == null) {
                            loadService1.showCallback(EmptyCallback.class);
                            return;
                        }
                        // last_page is what isHaveNext1 compares against on the next load-more.
                        lastPageFindJob = response.body().getData().getLast_page();
                        // findJobs is replaced by the latest page's list. clearListData1 clears the
                        // adapter's own data.
                        findJobs = response.body().getData().getData();
                        // Page 1 replaces the adapter's rows and later pages append, e.g. page 2
                        // adds up to ten more below the first ten.
                        if (currentPageFindJob == 1) {
                            findJobAdapter.setNewData(findJobs);
                        } else {
                            findJobAdapter.addData(findJobs);
                        }
                    }

                    @Override
                    public void onError(Response<CooperationFindJobBean> response) {
                        super.onError(response);
                        // Stepping the page back makes the next load-more retry the same page; a
                        // failure on page 1 shows the empty view instead.
                        if (currentPageFindJob > 1) {
                            currentPageFindJob--;
                        } else {
                            loadService1.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so the refresh and load-more animations end
                        // either way.
                        colseRefreshAndLoadMore();
                    }
                });
    }

    /**
     * Current keyword and job-title filters, sent by requestFindJob; "" means no filter.
     */
    String searchS = "";
    String positionS = "";

    @OnClick({R.id.job, R.id.city, R.id.is_new, R.id.tv_confirm, R.id.tvSearch, R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The job tab closes the city picker, highlights itself and toggles the title panel,
            // so a second tap hides it.
            case R.id.job:
                wheelview_p.setVisibility(View.GONE);
                changeTextColor(job, city, isNew);
                recyclerViewJobPosP.setVisibility(recyclerViewJobPosP.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.city:
                recyclerViewJobPosP.setVisibility(View.GONE);
                changeTextColor(city, job, isNew);
                // Any exception while building the picker is printed and the click still
                // completes.
                try {
                    cityPicker2();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // This tab only changes the highlight and closes both panels; it starts no request.
            case R.id.is_new:
                recyclerViewJobPosP.setVisibility(View.GONE);
                wheelview_p.setVisibility(View.GONE);
                changeTextColor(isNew, city, job);
                break;
            // Cancel closes the panels without applying anything. The wheel indices keep the last
            // scrolled position, so reopening shows that position rather than the last confirmed
            // one.
            case R.id.iv_cancel:
                recyclerViewJobPosP.setVisibility(View.GONE);
                wheelview_p.setVisibility(View.GONE);
                citySelectOpen = false;
                break;
            case R.id.tv_confirm:
                // Confirm posts MESSAGE_CITY with a zero delay; the handler reads the wheels and
                // applies the selection.
                handler.sendEmptyMessageDelayed(MESSAGE_CITY, dealy);
                break;
            case R.id.tvSearch:
                wheelview_p.setVisibility(View.GONE);
                recyclerViewJobPosP.setVisibility(View.GONE);
                searchS = etContent.getText().toString().trim();
                // An empty keyword only shows a toast, leaving the page and the list as they are.
                if (TextUtils.isEmpty(searchS)) {
                    toast("请输入搜索关键字");
                    return;
                }
                clearListData1();
                requestFindJob();
                break;
        }
    }

    /**
     * Line-spacing multiplier shared by both wheels.
     */
    int space = 2;

    private void cityPicker2() throws Exception {
        // Each call toggles the picker panel and rebuilds both wheels, so provinces that loaded
        // after an earlier open now appear.
        wheelview_p.setVisibility(wheelview_p.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        wheelview_province.setCyclic(false);
        wheelview_province.setAdapter(new ArrayWheelAdapter(options1Items));
        wheelview_province.setCurrentItem(pickerProviceIndex);
        wheelview_province.setTextSize(14);
        wheelview_province.setLineSpacingMultiplier(space);
        wheelview_province.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // A new province resets the city index and fetches its cities; initCity
                // immediately reduces the city wheel to the "全部" entry.
                pickerProviceIndex = i;
                pickerCityIndex = 0;
                initCity(options1Items.get(i).getId());
            }
        });
        // Before any province is chosen, the city wheel still gets the "全部" entry, so confirming
        // can read index 0.
        if (options2Items.size() == 0) {
            CooperationFindJobPosBean.DataBean dataBean = new CooperationFindJobPosBean.DataBean();
            dataBean.setName("全部");
            dataBean.setId("");
            options2Items.add(dataBean);
        }
        wheelview_city.setCyclic(false);
        wheelview_city.setCurrentItem(pickerCityIndex);
        wheelview_city.setTextSize(14);
        wheelview_city.setLineSpacingMultiplier(space);
        wheelview_city.setAdapter(new ArrayWheelAdapter(options2Items));
        wheelview_city.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                pickerCityIndex = i;
            }
        });
        citySelectOpen = true;
    }

    /**
     * The first view gets the highlight colour and the other two are greyed, whatever the
     * parameter is named.
     */
    private void changeTextColor(TextView city, TextView p1, TextView p2) {
        city.setTextColor(Color.parseColor("#FD7A04"));
        p1.setTextColor(Color.parseColor("#666666"));
        p2.setTextColor(Color.parseColor("#666666"));
    }

    private void initProvince() {
        // Cleared before the request so a second call does not duplicate provinces; the "全部" entry
        // is again added first.
        options1Items.clear();
        OkGo.<CooperationFindJobPosBean>post("https://backend.example/api/partner/get_city_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {
                        if (response.body() == null) return;
                        if (200 != response.body().getCode()) return;
                        if (response.body().getData() == null) return;
                        CooperationFindJobPosBean.DataBean dataBean = new CooperationFindJobPosBean.DataBean();
                        dataBean.setName("全部");
                        dataBean.setId("");
                        options1Items.add(dataBean);
                        options1Items.addAll(response.body().getData());
                    }
                });
    }

    private void initCity(String id) {
        // The city tab label and the city wheel are reset right away, so cities of the previous
        // province are never shown while the request is pending.
        city.setText("全部");
        options2Items.clear();
        CooperationFindJobPosBean.DataBean dataBean = new CooperationFindJobPosBean.DataBean();
        dataBean.setName("全部");
        dataBean.setId("");
        options2Items.add(dataBean);
        pickerCityIndex = 0;
        wheelview_city.setAdapter(new ArrayWheelAdapter<CooperationFindJobPosBean.DataBean>(options2Items));
        wheelview_city.setCurrentItem(pickerCityIndex);
        OkGo.<CooperationFindJobPosBean>post("https://backend.example/api/partner/get_city_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("province", id)
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {
                        // Responses for a province that is no longer selected are ignored, and the
                        // list is rebuilt from empty, starting with the "全部" placeholder.
                        if (!TextUtils.equals(id, options1Items.get(pickerProviceIndex).getId())) return;
                        options2Items.clear();
                        if (options2Items.size() == 0) {
                            options2Items.add(dataBean);
                        } else {
                            if (!options2Items.get(0).getPickerViewText().equals("全部")) {
                                options2Items.add(dataBean);
                            }
                        }
                        // Cities are appended only for a successful response and a non-empty id,
                        // so for the "全部" province the wheel keeps just the "全部" entry.
                        if (response.body() != null && 200 == response.body().getCode()
                                && response.body().getData() != null && !id.isEmpty()) {
                            options2Items.addAll(response.body().getData());
                            pickerCityIndex = 0;
                        }
                        wheelview_city.setAdapter(new ArrayWheelAdapter<CooperationFindJobPosBean.DataBean>(options2Items));
                        wheelview_city.setCurrentItem(pickerCityIndex);
                    }
                });
    }

    boolean citySelectOpen = false;
    // Applies the province/city chosen in the wheel picker and reloads the list
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Reads the items the wheels currently show, not the stored indices. If both are
                // "全部" the tab shows "城市"; otherwise it shows the city text, which is "全部" when
                // only a province was picked.
                String provice = options1Items.get(wheelview_province.getCurrentItem()).getPickerViewText();
                String city = options2Items.get(wheelview_city.getCurrentItem()).getPickerViewText();
                if (provice.equals("全部") && city.equals("全部")) {
                    CooperationJobFindActivity.this.city.setText("城市");
                } else {
                    CooperationJobFindActivity.this.city.setText(city);
                }
                wheelview_p.setVisibility(View.GONE);
                CooperationJobFindActivity.this.citySelectOpen = false;

                // The ids are copied only here, so requestFindJob uses a location filter only
                // after confirm; the "全部" entries give "".
                pickerProviceId = options1Items.get(wheelview_province.getCurrentItem()).getId();
                pickerCityId = options2Items.get(wheelview_city.getCurrentItem()).getId();

                clearListData1();
                requestFindJob();
                recyclerViewJobPosP.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private boolean isHaveNext1() {
        // For example, last page 3 and current page 2 gives true; equal values give false.
        return lastPageFindJob > currentPageFindJob;
    }

    private void colseRefreshAndLoadMore() {
        // Ends both indicators, whichever of them was started.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    private void clearListData1() {
        // Resets to page 1 and clears the adapter's list in place; findJobs is left untouched.
        currentPageFindJob = 1;
        if (findJobAdapter != null) {
            findJobAdapter.getData().clear();
            findJobAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Message code for the picker-confirm handler; the delay of 0 ms lets the handler run on the
     * next pass of the message loop.
     */
    final int MESSAGE_CITY = 1;
    final int dealy = 0;

    @Override
    protected void setListener() {

    }

    /**
     * Checks whether a screen coordinate falls inside the view's on-screen bounds, edges included.
     * For example, a view at (100, 200) measuring 50×40 accepts x from 100 to 150 and y from 200
     * to 240. A null view gives false.
     */
    private boolean touchEventInView(View v, float x, float y) {
        if (v != null) {
            int left = 0;
            int top = 0;
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            left = location[0];
            top = location[1];
            int right = left + v.getMeasuredWidth();
            int bottom = top + v.getMeasuredHeight();
            if (y >= top && y <= bottom && x >= left && x <= right) {
                return true;
            }
            return false;
        }
        return false;
    }
}
