package com.dralero.electricox;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.CooperationHomeBannerDetailActivity;
import com.dralero.electricox.ui.activity.CooperationHomeSchoolCompanyActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cooperation: the hub, job seekers, job openings, recruiter verification, schools and companies. */
public class JobsTest extends AppTest {

    /** The first view of the given class under root, depth first, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the given id and starts the activity that the tap asked for. */
    static <T extends android.app.Activity> T tapTo(android.app.Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        settle();
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        return start(next, started);
    }

    static List<String> shown(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void homeOpensTheCooperationHubWithJobSeekersOpeningsAndArticles() throws Exception {
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        CooperationHomeSchoolCompanyActivity hub = tapTo(main, R.id.tvCooperation, CooperationHomeSchoolCompanyActivity.class);
        List<String> texts = shown(hub);
        assertTrue(texts.toString(), texts.containsAll(List.of("校企合作", "电动车维修技师", "5-8k", "3年", "郑州市", "工资面议", "1年")));

        hub.findViewById(R.id.publish_job).performClick();
        settle();
        texts = shown(hub);
        assertTrue(texts.toString(), texts.containsAll(List.of("门店维修师傅", "6-10k", "绿源电动车郑州旗舰店", "五险一金", "工资面议")));
        assertTrue(texts.toString(), !texts.contains("电动车维修技师"));

        find(hub.findViewById(R.id.banner), RoundedImageView.class).performClick();
        settle();
        assertEquals("11", server.last("/api/partner/article_detail").params.get("aid"));
        Intent article = Shadows.shadowOf(hub).getNextStartedActivity();
        CooperationHomeBannerDetailActivity detail = start(CooperationHomeBannerDetailActivity.class, article);
        assertEquals("电动车维修人才校...", ((android.widget.TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(Shadows.shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("定向培养"));
    }

    @Test
    public void aFailedJobSeekerListShowsTheEmptyPage() {
        server.answer("/api/partner/job_apply_list", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        CooperationHomeSchoolCompanyActivity hub = start(CooperationHomeSchoolCompanyActivity.class, new Intent());
        assertEquals(View.GONE, hub.findViewById(R.id.recyclerView1_p).getVisibility());
        assertEquals("1", server.last("/api/partner/job_apply_list").params.get("page"));
    }
}
