/*
 * Queries the media store for external videos, newest added first, and turns each row into a
 * FileInfo holding its path and duration; the cursor is closed in a finally block whether or not
 * reading succeeds.
 */
package com.dralero.electricox.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads media files from the system media store.
 */
public class ContentProviderUtils {

    /** Every video in external storage, newest first. */
    public static List<FileInfo> getAllVideo(Context context) {
        List<FileInfo> list = new ArrayList<>();
        // The column order here fixes the indexes read below: index 0 is the file path, index 1
        // the duration.
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor yields the empty list, so callers always get a list and need no null
        // check.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(new FileInfo(cursor.getString(0), cursor.getLong(1)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** One media file: its path and its duration in milliseconds. */
    public static class FileInfo {
        private final String filePath;
        private final long duration;
        private boolean selected;

        public FileInfo(String filePath, long duration) {
            this.filePath = filePath;
            this.duration = duration;
        }

        public String getFilePath() {
            return filePath;
        }

        public long getDuration() {
            return duration;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
