/*
 * Shows a month calendar on which the days the user has signed in are marked, and lets the user
 * sign in for today. Opening the screen and choosing a date both build a six-digit year-month key
 * and pass it to getData. getData asks the server for that month's signed days and redraws the
 * marks from them. If today is among the returned days, it also switches the button to its
 * signed-in state. The signstate flag is shared by getData, the button listener and sign_in, and
 * it keeps the button from sending a second sign-in request.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.GetsigndateBean;
import com.dralero.electricox.bean.UserSignInBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.dialog.SignDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    @BindView(R.id.tvSignBtn)
    TextView tvSignBtn;
    @BindView(R.id.tvSignDay)
    TextView tvSignDay;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivPre)
    ImageView ivPre;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Year-month key of the month shown when the screen opens, in yyyyMM form; the onSuccess
     * callback declares its own local of the same name.
     */
    String nowDate;
    /**
     * Set to true when today is found among the fetched days or after a sign-in succeeds, and
     * never set back to false in this class.
     */
    private boolean signstate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("签到");
    }

    @Override
    protected void initData() {
        tvDate.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

        // Months below 10 get a leading zero so the key always has six digits. For a year Y, month
        // 3 gives Y followed by "03" and month 11 gives Y followed by "11"; without the zero,
        // month 3 would give a five-digit key.
        if (calendarView.getCurMonth() < 10) {
            nowDate = (calendarView.getCurYear() + "0" + calendarView.getCurMonth());
        } else {
            nowDate = ("" + calendarView.getCurYear() + calendarView.getCurMonth());
        }
        getData(nowDate);
    }

    /**
     * Posts the month key and the stored token. Only a parsed reply with code 200 changes the
     * screen: the streak text, the scheme map and possibly the button state.
     */
    private void getData(String dates) {
        OkGo.<String>post("https://api.example/admin.php/api/user/getsigndate")
                .tag(this)
                .params("dates", dates)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        GetsigndateBean bean = JsonUtils.parseByGson(response.body(), GetsigndateBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            tvSignDay.setText("您已连签到" + bean.getData().getSign_num() + "天，请继续加油哦!");
                            // Every call builds a fresh map from only the days in this reply, so
                            // the marks follow the month that was requested.
                            Map<String, Calendar> cc = new HashMap<>();
                            List<GetsigndateBean.DataBean.LitsBean> d = bean.getData().getLits();
                            Date nowDate = new Date(System.currentTimeMillis());
                            for (int i = 0; i < d.size(); i++) {
                                GetsigndateBean.DataBean.LitsBean litsBean = d.get(i);
                                // Two equal Calendar objects are built for each day. The first
                                // one's toString() serves as the map key, which is how the
                                // calendar view looks up the scheme for each cell.
                                cc.put(getSchemeCalendar(litsBean.getYear(), litsBean.getMonth(), litsBean.getDays(),
                                        R.color.color_fff3f3, "假").toString(), getSchemeCalendar(litsBean.getYear(), litsBean.getMonth(), litsBean.getDays(),
                                        R.color.color_fff3f3, "假"));

                                // Compares against the view's current day, month and year, so only
                                // a returned entry for today flips the button. Entries for any
                                // other day are only marked on the calendar.
                                if (EmptyUtils.isNotEmpty(litsBean.getDays()) && calendarView != null) {
                                    int date = calendarView.getCurDay();

                                    if (date == litsBean.getDays() && calendarView.getCurYear() == litsBean.getYear()
                                            && calendarView.getCurMonth() == litsBean.getMonth()) {
                                        tvSignBtn.setText("已签到");
                                        signstate = true;
                                    }
                                }
                            }
                            // Passes the map to the calendar view, which shows the "假" scheme text
                            // on each listed day.
                            calendarView.setSchemeDate(cc);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.d("111","222");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_layout;
    }

    @Override
    protected void setListener() {
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        tvSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network call happens only while signstate is false. Otherwise the button
                // just shows a toast.
                if (!signstate) {
                    sign_in();
                } else {
                    ToastUtils.showToast("已经签到过");
                }

            }
        });
        ivPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToPre(true);
            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToNext(true);
            }
        });
    }

    /**
     * Sends only the token, with no date. The server's message is toasted whatever the code is.
     */
    private void sign_in() {
        OkGo.<String>post("https://api.example/admin.php/api/user/sign_in")
                .tag(this)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserSignInBean bean = JsonUtils.parseByGson(response.body(), UserSignInBean.class);
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                            // Any code other than 200 leaves signstate false, so tapping the
                            // button again retries the request.
                            if (200 == bean.getCode()) {
                                signstate=true;
                                tvSignBtn.setText("已签到");

                                // The score from the reply is shown in a SignDialog built on the
                                // base class's mContext.
                                SignDialog signDialog = new SignDialog(mContext, bean.getData().getScore());
                                signDialog.show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        tvDate.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        if (calendar.getMonth() < 10) {
            getData((calendar.getYear() + "0" + calendar.getMonth()));
        } else {
            getData(("" + calendar.getYear() + calendar.getMonth()));
        }
    }

    @Override
    public void onYearChange(int year) {
    }

    /**
     * Formats the current time as yyyyMMdd and parses it into an eight-digit int: four digits of
     * year, then two of month and two of day.
     */
    private int getNowDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        Date nowDate = new Date(System.currentTimeMillis());
        return Integer.parseInt(df.format(nowDate));
    }

    /**
     * Builds a Calendar for the given date that carries text as its scheme.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }
}
