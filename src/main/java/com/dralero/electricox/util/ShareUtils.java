package com.dralero.electricox.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares links, images and videos to WeChat, WeChat Moments or QQ through the UMeng share SDK.
 * The context must be an Activity.
 */
public class ShareUtils {

    /** Shares a course or goods page as a link card with the given thumbnail URL. */
    public static void shareCourseLink(Context context, String title, String description, String imageUrl,
                                       String url, SHARE_MEDIA platform) {
        shareWeb(context, title, description, new UMImage(context, imageUrl), url, platform);
    }

    /** Shares a maintenance-exchange post as a link card with the given thumbnail URL. */
    public static void shareMaintenanceExchangeDetailLink(Context context, String title, String description,
                                                          String imageUrl, String url, SHARE_MEDIA platform) {
        shareWeb(context, title, description, new UMImage(context, imageUrl), url, platform);
    }

    /** Shares the invitation link with the app icon as thumbnail. */
    public static void shareInviteFriendLink(Context context, String title, String description, String url,
                                             SHARE_MEDIA platform) {
        shareWeb(context, title, description, new UMImage(context, AppUtil.getLogoBitmap(context)), url, platform);
    }

    /** Shares a picture, e.g. a course poster. */
    public static void shareWeChatImage(Context context, Bitmap bitmap, SHARE_MEDIA platform) {
        UMImage image = new UMImage(context, bitmap);
        image.setThumb(new UMImage(context, bitmap));
        new ShareAction((Activity) context).withMedia(image).setPlatform(platform).share();
    }

    /** Shares a video page link; the listener hears the SDK's start, result, error and cancel. */
    public static void shareVideo(Context context, String title, String description, String thumbUrl, String url,
                                  SHARE_MEDIA platform, UMShareListener listener) {
        UMVideo video = new UMVideo(url);
        video.setTitle(title);
        video.setDescription(description);
        video.setThumb(new UMImage(context, thumbUrl));
        new ShareAction((Activity) context).withMedia(video).setPlatform(platform).setCallback(listener).share();
    }

    private static void shareWeb(Context context, String title, String description, UMImage thumb, String url,
                                 SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(thumb);
        new ShareAction((Activity) context).withMedia(web).setPlatform(platform).share();
    }
}
