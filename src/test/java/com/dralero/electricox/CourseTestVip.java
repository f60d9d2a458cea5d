/*
 * Checks the two ways into the VIP center: the mine tab entry, whose back button closes the
 * center, and the upgrade choice in the dialog a plain user gets when the home screen starts.
 */
package com.dralero.electricox;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.ui.activity.VipCenterActivity;
import com.dralero.electricox.ui.dialog.IsUpdateDialog;
import com.dralero.electricox.util.sp.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses: the VIP center, from the mine tab and from the start's upgrade choices. */
public class CourseTestVip extends CourseTestBase {

    @Test
    public void theMineTabOpensTheVipCenter() throws Exception {
        MainActivity main = home();
        ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(4).performClick();
        settle();
        // The VIP entry is on the mine tab, index 4 of the radio group.
        main.findViewById(R.id.tvVip).performClick();
        VipCenterActivity vip = start(VipCenterActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(texts(vip.getWindow().getDecorView()).containsAll(List.of("会员中心", "升级会员", "升级为会员后，可学习会员课程")));
        vip.findViewById(R.id.ivTitleLeftBack).performClick();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void aPlainUsersUpgradeChoiceOpensTheVipCenter() throws Exception {
        // A plain user with u_type 1, together with the version reply, makes the home screen show
        // an IsUpdateDialog.
        server.answer("/api/Mine/personInfo", "{\"code\":200,\"data\":{\"nickname\":\"李四\",\"u_type\":1,\"set_pwd\":0}}");
        server.answer("/api/Index/version", "{\"code\":200,\"data\":{\"andriod_version\":\"1.0.0\"}}");
        SpUtils.saveUserType(1);
        MainActivity main = home();
        Dialog choices = null;
        // Keeps the last IsUpdateDialog among all shown dialogs, since other dialogs can be shown
        // too; if none is shown, choices stays null and the click below throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof IsUpdateDialog) {
                choices = dialog;
            }
        }
        // The update button of that dialog opens the VIP center.
        choices.findViewById(R.id.tvUpdate).performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
