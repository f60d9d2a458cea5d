/*
 * Shows a course's text content in a WebView and, when the screen stops, reports how long it was
 * visible. onCreate takes the text, title and id from the launching intent, and initData wraps the
 * text into an HTML page through setH5Data. onResume stamps the start time; onStop, if an id was
 * given, posts the id with the elapsed seconds through loadUpdateVideoLearnProgress. Because
 * onResume resets lastTime each time, each report covers only the stretch since the latest resume.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class CousreTextReadActivity extends BaseActivity {
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv_activity_show_text)
    WebView tvActivityShowText;
    /**
     * HTML fragment from the intent extra; when it is empty or absent, initData loads nothing into
     * the WebView.
     */
    private String content;
    private String title;
    /**
     * Course id from the intent; without it onStop sends no report.
     */
    private String id;
    /**
     * Wall-clock millis of the latest onResume, read by getStayTime; null until the first resume.
     */
    private Long lastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set for anything
        // the superclass runs while creating the screen. A missing extra leaves its field null.
        if(getIntent()!=null){
            if(getIntent().hasExtra(ConstantHttp.TEXT)){
                this.content=getIntent().getStringExtra(ConstantHttp.TEXT);
            }
            if(getIntent().hasExtra(ConstantHttp.TITLE)){
                this.title=getIntent().getStringExtra(ConstantHttp.TITLE);
            }
            if(getIntent().hasExtra(ConstantHttp.ID)){
                this.id=getIntent().getStringExtra(ConstantHttp.ID);
            }
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        // Only a non-empty title replaces the screen title.
        if(StringUtils.isNotEmpty(title)){
            setTitle(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarted on every resume, so time spent paused or in the background before it is not
        // counted.
        lastTime=System.currentTimeMillis();
    }

    @Override
    protected void initData() {
       if(StringUtils.isNotEmpty(content)){
           setH5Data(tvActivityShowText,content);
       }
    }

    /**
     * Wraps data in a full UTF-8 document with a device-width viewport that disables user zoom,
     * then rewrites tags by plain text replacement. Every "<img" gets a block style and 100%
     * width, and every "<p" gets zero margin. For example, <p>Hi</p><img src="a.png"> becomes <p
     * style="margin:0">Hi</p><img style="display:block;" width="100%" src="a.png">.
     */
    public static void setH5Data(WebView mWebView, String data) {
        mWebView.loadDataWithBaseURL(null, new StringBuffer()
                        .append("<!DOCTYPE html>\n")
                        .append("<html>\n")
                        .append("  <head>\n")
                        .append("    <meta charset=\"utf-8\">\n")
                        .append("    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=0\">\n")
                        .append("    <title></title>\n")
                        .append("  </head>\n")
                        .append("  <body>\n")
                        .append(data)
                        .append("</body></html>").toString().replace("<img", "<img style=\"display:block;\" width=\"100%\"")
                .replace("<p", "<p style=\"margin:0\""), "text/html",
                "utf-8", null);
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void onStop() {
        super.onStop();
        // A report goes out only for content launched with an id, and one goes out on every stop,
        // so leaving the screen twice sends two reports.
        if(EmptyUtils.isNotEmpty(id)){
            LogUtils.e("请求网络");
            loadUpdateVideoLearnProgress();
        }

    }

    /**
     * Posts the stored token, the seconds from getStayTime, the id, a type of "1" and an empty
     * out-time. onSuccess does nothing with the response.
     */
    public void loadUpdateVideoLearnProgress(){
        Map<String,String> params=new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.STAYTIME,getStayTime());
        params.put(ConstantHttp.ID,id);
        params.put(ConstantHttp.TYPE,String.valueOf(1));
        params.put(ConstantHttp.OUTTIME,"");
        OkGo.<BaseBean>post("https://app-server.example/api/course/viewing")
                .params(params)
                .execute(new JsonCallBack<BaseBean>(BaseBean.class) {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {

                    }
                });
    }

    /**
     * Returns whole seconds since lastTime, truncated by integer division: a stay of 65,400 ms
     * gives "65", and one under a second gives "0". It returns an empty string when EmptyUtils
     * treats lastTime as empty.
     */
    private String getStayTime() {
        if(EmptyUtils.isNotEmpty(lastTime)){
            long sl=System.currentTimeMillis()-lastTime;
            long mms=sl/1000;
            return String.valueOf(mms);
        }else
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cousre_text_read;
    }
}
