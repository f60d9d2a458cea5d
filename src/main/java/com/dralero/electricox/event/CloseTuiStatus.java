package com.dralero.electricox.event;

/**
 * Posted when a refund application was submitted; the service type screen passes it on as
 * {@link CloseShouStatus} and closes.
 */
public class CloseTuiStatus {
}
