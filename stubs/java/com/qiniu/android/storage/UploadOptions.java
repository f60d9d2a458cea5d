/*
 * Plain stand-in for the Qiniu Android SDK's UploadOptions, written for this app's callers.
 */
package com.qiniu.android.storage;

import java.util.Map;

/**
 * Options of one upload: extra parameters, mime type, CRC check, progress and cancellation. The
 * stand-in upload sends nothing, so none of them is used.
 */
public final class UploadOptions {

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
    }
}
