/*
 * Runs a background thread that checks the current RongCloud call once a second while the IM
 * client is connected. While a call is answered, it counts seconds in time. On the first second
 * and every 60 seconds after, if the current user placed the call, it reads a type from the call's
 * JSON extra and calls getPrice and kou with the log id fields. When the call is unanswered or
 * gone, the counters and price are reset. The fields are shared state written only by that thread,
 * which onStartCommand starts and onDestroy stops.
 */
package com.dralero.electricox.im.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeService extends Service {
    /**
     * Seconds of the answered call seen so far; it rises by one per pass only while the call is
     * active and returns to 0 whenever the call is unanswered or gone.
     */
    private int time = 0;
    private String s_uid = "0";
    private String b_uid = "0";
    /**
     * run declares a local with the same name, so this field is not changed or read by the billing
     * pass.
     */
    private String type = "0";//扩展字段type
    /**
     * The three log ids are passed unchanged into kou on each billing pass and are set back to "0"
     * only when there is no call session, not when a call is merely unanswered.
     */
    private String z_logid = "0";//总的logid
    private String b_logid = "0";//被叫方的logid
    private String s_logid = "0";//发信息的logid
    private double totalPrice = 2;//总的花费
    /**
     * Starts at 1 but is set to 0 by either reset branch, and a 0 here is what makes a billing
     * pass call getPrice first.
     */
    private double price = 1;//每分钟的价格
    /**
     * Created by the first onStartCommand and kept for the service's life, so later start commands
     * do not add more threads.
     */
    private DelayTimeThread thread;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("tag", "服务onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (thread == null) {
            thread = new DelayTimeThread();
            thread.start();
        }
        // The start result comes from the base Service, so restart behaviour after the process is
        // killed is the default one.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            // The interrupt ends the loop through the InterruptedException from sleep; if it lands
            // mid-pass, the interrupt flag makes the next sleep throw at once.
            thread.interrupt();
        }
        Log.e("tag", "服务onDestroy");
    }

    /**
     * 获取打扰扣费
     *
     * @param type
     * @param uid
     */
    private void getPrice(String type, String uid) {
    }

    /**
     * 打扰扣费
     */
    private void kou(String targetId, String callerUserId, String type, String zLogid, String bLogid, String sLogid) {
    }

    /**
     * Loops one pass per second until onDestroy interrupts it, so time counts the seconds of an
     * answered call.
     */
    private class DelayTimeThread extends Thread implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    // While the IM connection is down nothing is checked or reset; the thread just
                    // sleeps and tries again, so time and price keep their last values.
                    if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        if (RongCallClient.getInstance() != null) {
                            RongCallSession callSession = RongCallClient.getInstance().getCallSession();


                            if (callSession != null) {
                                callSession.getCallId();//呼叫id
                                String callerUserId = callSession.getCallerUserId();//主叫id
                                String extra = callSession.getExtra();//{"type":"1"}
                                Log.e("tag", "扩展字段:{\"type\":\"1\"}  -->>>" + extra);
                                if (callSession.getActiveTime() != 0) {//当被接听后,不为零,开始计时

                                    // With time starting at 0, this holds on the first answered
                                    // pass and then at 60, 120 and so on, so a 150-second call
                                    // gets billing passes at seconds 0, 60 and 120.
                                    if (time % 60 == 0) {//time % 60 == 0说明一分钟执行一次
                                        // Only the caller's device bills; on the callee's side the
                                        // pass just counts time.
                                        if (callerUserId.equals(RongIMClient.getInstance().getCurrentUserId())) {//如果主叫是“我”,也就是当前的用户id

                                            try {
                                                if (extra != null) {
                                                    Log.e("tag", "扩展字段不为null " + extra);
                                                    // A malformed extra throws JSONException, caught
                                                    // below, which skips billing for this pass but still
                                                    // lets time advance.
                                                    JSONObject jsonObject = new JSONObject(extra);
                                                    // This local type hides the field of the same name
                                                    // and is the value passed on to kou.
                                                    String type = jsonObject.optString("type");
                                                    // optString returns empty text when the key is
                                                    // missing, so an extra without type skips billing.
                                                    if (!"".equals(type)) {
                                                        if ("1".equals(type)) {
                                                            //1、获取价格
                                                            if (price == 0) {
                                                                // Only type 1 passes the call's target id, both to
                                                                // getPrice and to kou; the other branches use an
                                                                // empty uid and a target of "0".
                                                                getPrice("1", callSession.getTargetId());
                                                            }
                                                            kou(callSession.getTargetId(), callerUserId, type, z_logid, b_logid, s_logid);

                                                        } else if ("2".equals(type)) {
                                                            if (price == 0) {
                                                                getPrice("2", "");
                                                            }
                                                            kou("0", callerUserId, type, z_logid, b_logid, s_logid);

                                                        } else {
                                                            // Every type other than 1 and 2 lands here and is
                                                            // priced as "3", while kou still receives the
                                                            // original type text.
                                                            if (price == 0) {
                                                                getPrice("3", "");
                                                            }
                                                            kou("0", callerUserId, type, z_logid, b_logid, s_logid);
                                                        }
                                                    }

                                                } else {
                                                    Log.e("tag", "扩展字段为null");
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                                    // Incremented after the check, so the check sees 0 on the
                                    // first answered second.
                                    time++;

                                } else {//未接通时置零,之前可能存过数据在里面,直接去除
                                    //把时间，花费，和每分钟的价钱清零
                                    time = 0;
                                    price = 0;
                                    totalPrice = 0;
                                }


                                Log.e("tag", "callSession不为null:" + callSession.getActiveTime());
                            } else {
                                //当挂断后，置0
                                time = 0;
                                price = 0;
                                totalPrice = 0;
                                // Unlike the unanswered branch, this one also resets the three log
                                // ids, so the next call starts from "0".
                                z_logid = "0";
                                b_logid = "0";
                                s_logid = "0";
                                Log.e("tag", "callSession为null:");
                            }
                        }
                    }

                    // Runtime errors are caught inside the loop, so the thread keeps polling
                    // after one; an interrupt ends it.
                    Thread.sleep(1000);

                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    // Returning here is the only way out of the loop.
                    return;
                }

            }
        }
    }
}
