package com.dralero.electricox.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide register of the screens waiting for a payment result. Screens add themselves while
 * they are alive and remove themselves when they close; WXPayEntryActivity tells them how a WeChat
 * payment ended.
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;

    private final List<PayResultListener> listeners = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    /** Tells every waiting screen the payment went through. */
    public void addSuccess() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPaySuccess();
        }
    }

    /** Tells every waiting screen the payment failed. */
    public void addError() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError();
        }
    }

    /** Tells every waiting screen the payer cancelled. */
    public void addCancel() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayCancel();
        }
    }
}
