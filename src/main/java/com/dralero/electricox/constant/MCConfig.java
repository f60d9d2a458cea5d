/*
 * Builds three directory paths under the external storage root, for pictures, videos and office
 * files, each computed once when the interface is first initialized.
 */
package com.dralero.electricox.constant;

import android.os.Environment;

public interface MCConfig {
    String PICTURE_DIR = Environment.getExternalStorageDirectory() + "/dsc/photo";//图片存储地址

    String VIDEO_DIR = Environment.getExternalStorageDirectory() + "/dsc/video";//视频存储地址

    String OFFICE_DIR = Environment.getExternalStorageDirectory() + "/dsc/office";//Office文件存储地址
}
