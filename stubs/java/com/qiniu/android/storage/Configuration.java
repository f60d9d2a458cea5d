/*
 * Plain stand-in for the Qiniu Android SDK's Configuration (Qiniu is a cloud storage service that
 * can't be reached here), written for this app's callers.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

/**
 * Upload settings. Nothing is uploaded here, so the builder takes them and keeps none.
 */
public final class Configuration {

    private Configuration() {
    }

    /** Takes the settings the app gives: timeouts, https, concurrent resumable upload, zone. */
    public static class Builder {

        public Builder connectTimeout(int seconds) {
            return this;
        }

        public Builder responseTimeout(int seconds) {
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean useConcurrentResumeUpload) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder zone(FixedZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
