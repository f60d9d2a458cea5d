/*
 * Replacement for PDFViewPager's RemotePDFViewPager, written for this app's callers.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A PDF pager that starts downloading its URL into the app's cache folder as soon as it is made,
 * and tells the listener the progress and the local file (or the failure) on the main thread.
 */
public class RemotePDFViewPager extends ViewPager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DownloadFile.Listener listener;

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        this.listener = listener;
        String name = Uri.parse(pdfUrl).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = Integer.toHexString(pdfUrl.hashCode()) + ".pdf";
        }
        download(pdfUrl, new File(context.getCacheDir(), name));
    }

    private void download(final String url, final File destination) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                reportFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    final int total = (int) body.contentLength();
                    int read = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
                        byte[] buffer = new byte[8192];
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                            read += count;
                            final int progress = read;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgressUpdate(progress, total);
                                }
                            });
                        }
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(url, destination.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    reportFailure(e);
                }
            }
        });
    }

    private void reportFailure(final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(e);
            }
        });
    }
}
