package com.dralero.electricox.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Starts a countdown on a "send code" button as soon as it is made: the view is disabled and shows
 * the seconds left ("59s"), then is enabled again with "重新获取".
 */
public class CountDownTimeHelper {

    public CountDownTimeHelper(int seconds, final TextView view) {
        view.setEnabled(false);
        view.setText(seconds + "s");
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取");
            }
        }.start();
    }
}
