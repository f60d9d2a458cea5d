/*
 * Replacement for PDFViewPager's DownloadFile, written for this app's callers.
 */
package es.voghdev.pdfviewpager.library.remote;

/**
 * A file download; its Listener hears, on the main thread, how it goes.
 */
public interface DownloadFile {

    /**
     * Told the download's progress, its local file when done, or why it failed.
     */
    interface Listener {

        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** Bytes read so far and the file's size (-1 if the server did not say). */
        void onProgressUpdate(int progress, int total);
    }
}
