/*
 * Binds each short-video item to a player row, showing title, author, zan, share and comment
 * counts, and wires each row's buttons to server requests sent through ApiUtils with the saved
 * token. The row and the item it reads change only after a reply with code 200, so a failed
 * request leaves both as they were. Focus changes are copied to every item by the same uploader
 * and posted through EventBus. The iconCanClick flag switches rows between browsing mode, where
 * the avatar opens the uploader's profile, and owner mode, where the user's own videos show a
 * delete button.
 */
package com.dralero.electricox.adapter.video;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.apsara.alivclittlevideo.view.video.videolist.BaseVideoListAdapter;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.bean.BaseVideoSource;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.event.RefreshFlowVideo;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.ui.dialog.CenterTipsDialog;
import com.dralero.electricox.ui.dialog.CommentDialog;
import com.dralero.electricox.ui.dialog.ShareDialog;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ShareUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.List;

import org.simple.eventbus.EventBus;

public class VideoListAdapter
        extends BaseVideoListAdapter<VideoListAdapter.MyHolder, BaseVideoSource> {

    /**
     * Tag used when logging holder creation.
     */
    public static final String TAG = VideoListAdapter.class.getSimpleName();

    /**
     * Told about a deletion before the item leaves the list; while it is null, deletion still
     * updates the list.
     */
    public OnVideoDeleteCallBack callBack;
    /**
     * True by default: avatar taps open a profile and the delete button stays hidden. False turns
     * off avatar taps and lets the user's own videos show delete.
     */
    public boolean iconCanClick = true;

    /**
     * onBindViewHolder reads this flag for visibilities and listeners, so set it before rows are
     * bound; rows already bound keep their setup until they are bound again.
     */
    public void setUserIconCanClick(boolean iconCanClick) {
        this.iconCanClick = iconCanClick;
    }

    public VideoListAdapter(Context context) {
        super(context);
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself; the view type i is ignored, so every row uses one layout.
     */
    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_main_video, viewGroup, false);
        return new MyHolder(view);
    }

    /**
     * Calls the base bind first, then fills the row from the item at position i and installs new
     * listeners on every bind, because holders are reused. The listeners capture the item itself,
     * while the focus handlers also use i to choose each row's payload.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyHolder myHolder, int i) {
        super.onBindViewHolder(myHolder, i);
        final BaseVideoSource video = list.get(i);
        myHolder.content.setText(video.getUrlSource().getTitle());
        myHolder.title.setText("@" + video.getNickname());
        // The empty-string prefix turns the int counts into text: num1 shows zannum, num2 sharenum
        // and num3 judgenum.
        myHolder.num1.setText("" + video.getZannum());
        myHolder.num2.setText("" + video.getSharenum());
        myHolder.num3.setText("" + video.getJudgenum());
        // The selected state mirrors is_zan, so the icon style follows the stored flag.
        myHolder.num1.setSelected(video.getIs_zan() == 1);
        myHolder.num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the item at tap time, not from the text view, so repeated
                // taps start from the value the last successful reply stored. Example: zannum 10
                // with is_zan 0 calls zan(true, id, num1, 11, true, video).
                int zannum = video.getZannum();
                // 0：未点赞  1：已点赞
                if (video.getIs_zan() == 1) {
                    zan(false, video.getId(), myHolder.num1, zannum - 1, false, video);
                } else {
                    zan(true, video.getId(), myHolder.num1, zannum + 1, true, video);
                }
            }
        });
        myHolder.num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link embeds the video id; it is built on each tap and captured by the
                // share callbacks below.
                String path = "http://share.example/h5/#/pages/video/video?id=" + video.getId();
                final ShareDialog dialog = new ShareDialog(context);
                dialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
                    @Override
                    public void onShareClick(int type, Dialog dialog) {
                        // Types 1, 2 and 3 pick one of three share targets with identical listener
                        // logic; any other type does nothing.
                        switch (type) {
                            case 1:
                                ShareUtils.shareVideo(context, video.getNickname(), video.getUrlSource().getTitle(), video.getCover_img(), path, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        // Only a completed share is reported to the server through
                                        // shareMovie; a cancel or an error is not.
                                        ToastUtils.showToast("分享成功");
                                        shareMovie(video.getId());
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        // An error with a null throwable shows no toast.
                                        if (throwable != null) {
                                            ToastUtils.showToast("分享失败");
                                        }
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        ToastUtils.showToast("分享取消");
                                    }
                                });
                                break;
                            case 2:
                                ShareUtils.shareVideo(context, video.getNickname(), video.getUrlSource().getTitle(), video.getCover_img(), path, SHARE_MEDIA.WEIXIN_CIRCLE, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        ToastUtils.showToast("分享成功");
                                        shareMovie(video.getId());
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        if (throwable != null) {
                                            ToastUtils.showToast("分享失败");
                                        }
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        ToastUtils.showToast("分享取消");
                                    }
                                });
                                break;
                            case 3:
                                ShareUtils.shareVideo(context, video.getNickname(), video.getUrlSource().getTitle(), video.getCover_img(), path, SHARE_MEDIA.QQ, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        ToastUtils.showToast("分享成功");
                                        shareMovie(video.getId());
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        if (throwable != null) {
                                            ToastUtils.showToast("分享失败");
                                        }
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        ToastUtils.showToast("分享取消");
                                    }
                                });
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
        myHolder.num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reports the new comment count, and only the num3 text view is updated
                // with it.
                CommentDialog dialog = new CommentDialog(context, R.style.BottomInBottomOutDialogStyle);
                dialog.setListener(new CommentDialog.OnSayNumberChangedListener() {
                    @Override
                    public void onChanged(int sayNum) {
                        myHolder.num3.setText("" + sayNum);
                    }
                });
                dialog.setMovieId(video.getId());
                dialog.show();
            }
        });
        // is_focus 0 shows the add icon; any other value shows the confirmed icon.
        if (video.getIs_focus() == 0) {
            myHolder.subscribe.setImageResource(R.mipmap.icon_video_add);
        } else {
            myHolder.subscribe.setImageResource(R.mipmap.icon_video_white_sure);
        }
        myHolder.subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.getIs_focus() == 0) {
                    // The server call goes first, and the item and icon change only in onSuccess,
                    // so a refused request leaves the row untouched.
                    flow("" + video.getU_id(), new OnResponseListener() {
                        @Override
                        public void onSuccess() {
                            video.setIs_focus(1);
                            myHolder.subscribe.setImageResource(R.mipmap.icon_video_white_sure);
                            RefreshFlowVideo refreshEvent = new RefreshFlowVideo("" + video.getU_id(), true);
                            // Other subscribers learn the uploader id and the new state, true for
                            // focus, so their own lists can catch up.
                            EventBus.getDefault().post(refreshEvent);
                            String uid = "" + video.getU_id();
                            // One uploader can have several videos in the list, so every item with
                            // the same u_id gets the new state; for example, u_id 42 at positions
                            // 0 and 3 both become 1.
                            if (uid != null && !"".equals(uid)) {
                                int id = Integer.parseInt(uid);
                                List<BaseVideoSource> dataList = getDataList();
                                for (int j = 0; j < dataList.size(); j++) {
                                    if (id == dataList.get(j).getU_id()) {
                                        dataList.get(j).setIs_focus(1);
                                    }
                                    // Every row is notified: the tapped row i gets payload false
                                    // and every other row payload true, so the payload tells the
                                    // tapped row from the rest.
                                    if (j == i) {
                                        notifyItemChanged(j, false);
                                    } else {
                                        notifyItemChanged(j, true);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Mirrors the branch above, using cancelfocus, is_focus 0, the add icon and a
                    // false event flag.
                    unflow("" + video.getU_id(), new OnResponseListener() {
                        @Override
                        public void onSuccess() {
                            video.setIs_focus(0);
                            myHolder.subscribe.setImageResource(R.mipmap.icon_video_add);
                            RefreshFlowVideo refreshEvent = new RefreshFlowVideo("" + video.getU_id(), false);
                            EventBus.getDefault().post(refreshEvent);
                            String uid = "" + video.getU_id();
                            if (uid != null && !"".equals(uid)) {
                                int id = Integer.parseInt(uid);
                                List<BaseVideoSource> dataList = getDataList();
                                for (int j = 0; j < dataList.size(); j++) {
                                    if (id == dataList.get(j).getU_id()) {
                                        dataList.get(j).setIs_focus(0);
                                    }
                                    if (j == i) {
                                        notifyItemChanged(j, false);
                                    } else {
                                        notifyItemChanged(j, true);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        myHolder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconCanClick) {
                    // The stored user id is compared as a string with the uploader id. Own videos
                    // open the profile with isMine true and no uid; other videos pass isMine false
                    // and the uploader's uid.
                    if (SpUtils.getUID().equals("" + video.getU_id())) {
                        Intent intent = new Intent(context, VideoUserInfoActivity.class);
                        intent.putExtra("isMine", true);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, VideoUserInfoActivity.class);
                        intent.putExtra("isMine", false);
                        intent.putExtra("uid", "" + video.getU_id());
                        context.startActivity(intent);
                    }
                }
            }
        });
        // Glide loads the avatar asynchronously into the reused view.
        Glide.with(context).load(video.getAvaurl()).into(myHolder.userIcon);
        // Users cannot focus themselves, so the focus button is hidden on their own videos.
        if (SpUtils.getUID().equals("" + video.getU_id())) {
            myHolder.subscribe.setVisibility(View.GONE);
        } else {
            myHolder.subscribe.setVisibility(View.VISIBLE);
        }
        // In browsing mode delete is hidden and gets no listener. Otherwise it shows only on the
        // user's own videos.
        if (iconCanClick) {
            myHolder.delete.setVisibility(View.GONE);
        } else {
            if (SpUtils.getUID().equals("" + video.getU_id())) {
                myHolder.delete.setVisibility(View.VISIBLE);
            } else {
                myHolder.delete.setVisibility(View.GONE);
            }
            myHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion needs confirmation: only the dialog's sure() sends deletepushmovie.
                    CenterTipsDialog dialog = new CenterTipsDialog(context, R.style.CenterDialogStyle);
                    dialog.initContent("是否删除视频?");
                    dialog.setListener(new CenterTipsDialog.OnDialogClickListener() {
                        @Override
                        public void sure() {
                            ApiUtils.getInstance().deletepushmovie(SpUtils.getToken(), video.getId(), new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String json, String extra) {
                                    // Parse errors are caught and printed, and the list stays
                                    // unchanged.
                                    try {
                                        ActionResponse response = JsonUtils.parseByGson(json, ActionResponse.class);
                                        if (200 == response.getCode()) {
                                            ToastUtils.showToast(response.getMsg());
                                            // The callback runs before the item leaves the list,
                                            // so it still receives the item's current position.
                                            int pos = list.indexOf(video);
                                            if (callBack != null) {
                                                callBack.onVideoDelete(video.getId(), pos);
                                            }
                                            list.remove(pos);
                                            // Removing from list before notifyItemRemoved keeps
                                            // the adapter's count matched to the data, so the
                                            // later rows shift without a full rebind.
                                            notifyItemRemoved(pos);
                                        } else {
                                            ToastUtils.showToast(response.getMsg());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                        }
                    });
                    dialog.showDialog();
                }
            });
        }
    }

    /**
     * Records a completed share on the server. Both branches only show the server's message, and
     * the shown share count stays as it was.
     */
    private void shareMovie(String id) {
        ApiUtils.getInstance().sharemovie(SpUtils.getToken(), id, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String extra) {
                try {
                    ActionResponse response = JsonUtils.parseByGson(json, ActionResponse.class);
                    if (200 == response.getCode()) {
                        ToastUtils.showToast(response.getMsg());
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the toggle with only the token and id, so the server decides the direction, while num
     * and sel carry the state the client expects. On code 200 both the view and source get them,
     * so later taps and rebinds agree. Example: num 11 and sel true set the text to 11, select it,
     * and store zannum 11 and is_zan 1.
     */
    private void zan(boolean is_zan, String id, final TextView item, final int num, final boolean sel, final BaseVideoSource source) {
        ApiUtils.getInstance().zanorcancelmovie(SpUtils.getToken(), id, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String extra) {
                ActionResponse response = JsonUtils.parseByGson(json, ActionResponse.class);
                if (response.getCode() == 200) {
                    ToastUtils.showToast(response.getMsg());
                    // A null view skips both the view update and the item update.
                    if (item != null) {
                        item.setText(String.valueOf(num));
                        item.setSelected(sel);
                        source.setZannum(num);
                        if (sel) {
                            source.setIs_zan(1);
                        } else {
                            source.setIs_zan(0);
                        }
                    }
                } else {
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Holds the row's views, looked up once per inflation. The three overrides hand the base class
     * the cover image, the container and the play icon.
     */
    public final class MyHolder extends BaseHolder {
        private ViewGroup mRootView;
        private ImageView thumb;
        private ImageView mPlayIconImageView;
        public FrameLayout playerView;
        private TextView title;
        private TextView content;
        private TextView num1;
        private TextView num2;
        private TextView num3;
        private CircleImageView userIcon;
        private ImageView subscribe;
        private ImageView delete;

        MyHolder(View view) {
            super(view);
            Log.d(TAG, "new PlayerManager");
            title = view.findViewById(R.id.title);
            thumb = (ImageView) view.findViewById(R.id.img_thumb);
            playerView = (FrameLayout) view.findViewById(R.id.player_view);
            mRootView = (ViewGroup) view.findViewById(R.id.root_view);
            mPlayIconImageView = (ImageView) view.findViewById(R.id.iv_play_icon);
            content = view.findViewById(R.id.content);
            num1 = view.findViewById(R.id.num1);
            num2 = view.findViewById(R.id.num2);
            num3 = view.findViewById(R.id.num3);
            userIcon = view.findViewById(R.id.userIcon);
            subscribe = view.findViewById(R.id.subscribe);
            delete = view.findViewById(R.id.delete);
        }

        @Override
        public ImageView getCoverView() {
            return thumb;
        }

        @Override
        public ViewGroup getContainerView() {
            return mRootView;
        }

        @Override
        public ImageView getPlayIcon() {
            return mPlayIconImageView;
        }
    }

    /**
     * Run by flow and unflow only when the server answers with code 200.
     */
    public interface OnResponseListener {
        void onSuccess();
    }

    /**
     * Sends focusperson for uid. A null response, a non-200 code or a parse error never reaches
     * the listener, and only a non-200 code shows the server message.
     */
    private void flow(String uid, OnResponseListener responseListener) {
        ApiUtils.getInstance().focusperson(SpUtils.getToken(), uid, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String extra) {
                try {
                    ActionResponse response = JsonUtils.parseByGson(json, ActionResponse.class);
                    if (response != null) {
                        if (response.getCode() == 200) {
                            if (responseListener != null) {
                                responseListener.onSuccess();
                            }
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same flow of steps as the focus request above, but sends cancelfocus.
     */
    private void unflow(String uid, OnResponseListener responseListener) {
        ApiUtils.getInstance().cancelfocus(SpUtils.getToken(), uid, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String extra) {
                try {
                    ActionResponse response = JsonUtils.parseByGson(json, ActionResponse.class);
                    if (response != null) {
                        if (response.getCode() == 200) {
                            if (responseListener != null) {
                                responseListener.onSuccess();
                            }
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void flow(boolean b, String id) {
    }

    /**
     * Sets is_focus on every item whose u_id equals uid, then redraws all rows. Example: uid "42"
     * with flow true sets is_focus 1 on each item by uploader 42. A null or empty uid does
     * nothing; otherwise uid must parse as an int.
     */
    public void refreshFlowStatus(String uid, boolean flow) {
        if (uid != null && !"".equals(uid)) {
            int id = Integer.parseInt(uid);
            List<BaseVideoSource> dataList = getDataList();
            for (int i = 0; i < dataList.size(); i++) {
                if (id == dataList.get(i).getU_id()) {
                    dataList.get(i).setIs_focus(flow ? 1 : 0);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces any earlier callback; null stops the notifications.
     */
    public void setCallBack(OnVideoDeleteCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * position is the item's index before it is removed from the list.
     */
    public interface OnVideoDeleteCallBack {
        void onVideoDelete(String videoId, int position);
    }
}
