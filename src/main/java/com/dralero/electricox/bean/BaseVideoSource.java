/*
 * Base model that implements IVideoSourceModel mostly with placeholder answers. getUrlSource,
 * getVidStsSource, getFirstFrame, getUUID, getMovie, getAvaurl and getCover_img all return null,
 * while getSourceType reports TYPE_URL. Subclasses override these to supply real media, as
 * MovieDetailBean.DataBean does. The class also stores per-item values (u_id, id, nickname,
 * is_focus, zannum, is_zan, judgenum, sharenum) through plain setters. The id and nickname getters
 * turn null into an empty string.
 */
package com.dralero.electricox.bean;

import com.aliyun.apsara.alivclittlevideo.view.video.videolist.IVideoSourceModel;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.VideoSourceType;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class BaseVideoSource implements IVideoSourceModel {

    private int u_id;
    private String id;
    private String nickname;
    private int is_focus;
    private int zannum;
    private int is_zan;
    private int judgenum;
    private int sharenum;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns "" instead of null, so callers can concatenate or compare without a null check.
     * MovieDetailBean.DataBean.getUUID relies on this: an unset id yields "" rather than the text
     * "null".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getU_id() {
        return u_id;
    }

    public void setU_id(int u_id) {
        this.u_id = u_id;
    }

    /**
     * Returns null here; a subclass that holds a media address must override it.
     */
    public String getMovie() {
        return null;
    }

    @Override
    public UrlSource getUrlSource() {
        return null;
    }

    @Override
    public VidSts getVidStsSource() {
        return null;
    }

    /**
     * Fixed to TYPE_URL even though getUrlSource returns null in this class. A subclass reporting
     * URL playback therefore has to override getUrlSource as well.
     */
    @Override
    public VideoSourceType getSourceType() {
        return VideoSourceType.TYPE_URL;
    }

    @Override
    public String getFirstFrame() {
        return null;
    }

    @Override
    public String getUUID() {
        return null;
    }

    public String getAvaurl() {
        return null;
    }

    public String getCover_img() {
        return null;
    }

    /**
     * The null-to-empty conversion happens on read, so the stored nickname field itself can still
     * be null.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public int getSharenum() {
        return sharenum;
    }

    public void setSharenum(int sharenum) {
        this.sharenum = sharenum;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getZannum() {
        return zannum;
    }

    public void setZannum(int zannum) {
        this.zannum = zannum;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public int getJudgenum() {
        return judgenum;
    }

    public void setJudgenum(int judgenum) {
        this.judgenum = judgenum;
    }
}
