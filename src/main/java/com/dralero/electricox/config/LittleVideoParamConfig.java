package com.dralero.electricox.config;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

/**
 * Settings of the short-video tools.
 */
public class LittleVideoParamConfig {

    /** Settings of the recorder. */
    public static class Recorder {

        /** Encoding quality of recorded clips. */
        public static final VideoQuality VIDEO_QUALITY = VideoQuality.HD;

        /** Encoder of recorded clips: hardware H.264. */
        public static final VideoCodecs VIDEO_CODEC = VideoCodecs.H264_HARDWARE;
    }
}
