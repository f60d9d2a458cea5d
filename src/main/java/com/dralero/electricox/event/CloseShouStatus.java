package com.dralero.electricox.event;

/**
 * Posted once a refund application went through, telling the order detail screens behind it to
 * close.
 */
public class CloseShouStatus {
}
