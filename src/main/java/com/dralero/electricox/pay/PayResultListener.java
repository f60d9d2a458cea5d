package com.dralero.electricox.pay;

/**
 * Implemented by pay screens registered with {@link PayListenerUtils} to hear how a payment made
 * outside the screen ended.
 */
public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
