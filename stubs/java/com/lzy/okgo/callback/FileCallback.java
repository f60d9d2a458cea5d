/*
 * Replacement for OkGo's FileCallback, written for this app's callers: writes the body to a file
 * and reports downloadProgress on the main thread.
 */
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Callback whose body is the downloaded file, destFileDir/destFileName. Without a directory the
 * file goes to the external storage's "download" folder.
 */
public abstract class FileCallback extends AbsCallback<File> {

    /** Minimum time between two progress reports, in milliseconds. */
    private static final long PROGRESS_INTERVAL = 300;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileName) {
        this(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download", destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        dir.mkdirs();
        // A null destFileName is passed straight to File here and not filled in from the response,
        // unlike OkGo, which takes the name from the response headers or the url when none is
        // given.
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= PROGRESS_INTERVAL) {
                    lastReport = now;
                    postProgress(total, current, now - start);
                }
            }
        }
        postProgress(total, current, SystemClock.elapsedRealtime() - start);
        return file;
    }

    private void postProgress(long total, long current, long elapsed) {
        final Progress progress = new Progress();
        progress.totalSize = total;
        progress.currentSize = current;
        progress.fraction = total > 0 ? (float) current / total : 0;
        progress.speed = elapsed > 0 ? current * 1000 / elapsed : 0;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
