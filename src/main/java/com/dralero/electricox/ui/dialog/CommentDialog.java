/*
 * Shows a bottom-sheet comment list for one movie id, with paging, likes, expandable replies and a
 * posting box. setMovieId stores the id and fetches a page through request, which replaces the
 * adapter data on page 1 and appends on later pages, then updates the total label and the optional
 * count listener. Taps on a comment or reply set the shared pid, firstId and secondId fields. The
 * publish button sends them through say with the typed text, and a successful post resets them to
 * "0" and reloads page 1. Reply rows are nested lists rebuilt on each bind from the list held in
 * the comment item.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.adapter.quick.RBaseQuickAdapter;
import com.dralero.electricox.adapter.quick.RBaseViewHolder;
import com.dralero.electricox.bean.ActionResponse;
import com.dralero.electricox.bean.CommentResponse;
import com.dralero.electricox.bean.CommentSubResponse;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.DisplayUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog extends ABSDialog {
    private ImageView close;
    private EditText content;
    private TextView publish;

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;
    /**
     * Page of top-level comments last requested, starting at 1; both load-more listeners increment
     * it before calling request, while pull-to-refresh and a successful post reset it to 1.
     */
    private int page = 1;
    private MineListAdapter mineListAdapter;
    private TextView total;
    private String movieId;//请求一级评论
    /**
     * Reply target sent with the next post: a top-level row tap sets pid and firstId to that row's
     * id and secondId to "0", a reply tap copies that reply's p_id, first_id and second_id, and a
     * successful post resets all three to "0".
     */
    private String pid = "0";//发表评论
    private String firstId = "0";//发表评论
    private String secondId = "0";//发表评论

    /**
     * Row index and page offset that requestPage reads to pick which row's replies to extend and
     * which page to ask for.
     */
    private int clickPosition = 0;
    private int clickPage =0;

    public CommentDialog(Context context, int themeId) {
        super(context, themeId);
        // Stretches the window to full width and a height of 400 dp converted to pixels, anchored
        // to the bottom edge; this is set in the constructor, so it is in place before the dialog
        // can be shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = DisplayUtils.dp2px(context,400);
        lp.gravity = Gravity.BOTTOM;//显示在底部
        getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void initView() {
        Log.e("tag",""+movieId);
        total = getViewById(R.id.total);
        smartRefresh = getViewById(R.id.smartRefresh);
        close = getViewById(R.id.close);
        content = getViewById(R.id.content);
        publish = getViewById(R.id.publish);
        total = getViewById(R.id.total);
        recyclerView = getViewById(R.id.sayLayout);
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument order matters here: say takes secondId before firstId and forwards them
                // as ocid and oid, so pushmoviejudge receives movieId, pid, firstId, secondId in
                // that order.
                say(pid, movieId, secondId, firstId, content.getText().toString(), new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String o, String o1) {
                        try {
                            // A parse failure or a null response throws inside the try and is only
                            // printed, so the typed text and reply target stay as they were.
                            ActionResponse response = JsonUtils.parseByGson(o, ActionResponse.class);
                            String msg = response.getMsg();
                            if (response.getCode() == 200) {
                                ToastUtils.showToast(msg);
                                // On success the reply target, text and hint are reset and page 1
                                // is requested again, so the list and count are reloaded from the
                                // server.
                                pid = "0";
                                secondId = "0";
                                firstId = "0";
                                content.setText("");
                                content.setHint("有爱评论，说点好听的~");
                                page = 1;
                                request(page);
                            } else {
                                ToastUtils.showToast(msg);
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

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerView();
    }

    /**
     * Fetches page clickPage + 1, 10 per page, of replies under the current pid and appends them
     * to the row at clickPosition; that row's page counter is bumped as soon as any response
     * arrives, before the code is checked.
     */
    private void requestPage() {
        int i = clickPage + 1;
        ApiUtils.getInstance().movieSecondjudgelist(SpUtils.getToken(), pid, ""+i, "10", new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String o, String o1) {
                CommentResponse.DataBean.ListBean item = mineListAdapter.getItem(clickPosition);
                item.setPage(item.getPage()+1);
                try {
                    Log.e("tag", "视频二级评论");
                    CommentSubResponse response = JsonUtils.parseByGson(o, CommentSubResponse.class);
                    if (response == null) {
                        return;
                    }
                    if (response.getCode() == 200) {
                        List<CommentSubResponse.DataBean.ListBean> list1 = response.getData().getList();
                        ArrayList<CommentSubResponse.DataBean.ListBean> list = item.getList();
                        list.addAll(list1);
                        item.setList(list);
                        // below_judgenum counts replies not yet shown, so it shrinks by the number
                        // just received.
                        item.setBelow_judgenum(item.getBelow_judgenum() - list1.size());
                        mineListAdapter.notifyItemChanged(clickPosition);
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

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mineListAdapter = new MineListAdapter(R.layout.item_comment);
        recyclerView.setAdapter(mineListAdapter);
        // Tapping a top-level comment targets it for a reply: pid and firstId both become its id
        // and the hint names its author.
        mineListAdapter.setOnItemClickListener(new RBaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RBaseQuickAdapter adapter, View view, int position) {
                CommentResponse.DataBean.ListBean item = (CommentResponse.DataBean.ListBean) adapter.getItem(position);
                pid = "" + item.getId();
                secondId = "0";
                firstId = "" + item.getId();
                content.setHint("评论" + item.getNickname());
            }
        });
        // This adapter hook and the SmartRefreshLayout load-more hook below both advance the
        // shared page counter and call request, which appends because page is then above 1.
        mineListAdapter.setOnLoadMoreListener(new RBaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                CommentDialog.this.page += 1;
                request(page);
            }
        }, recyclerView);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                request(page);
                // The refresh and load-more spinners are closed after a fixed 1000 ms delay, not
                // when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                request(page);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Fetches the current page right away; request's handler writes to mineListAdapter and total,
     * so initView must have run before the response is handled, or the update throws inside its
     * try and is only printed.
     */
    public void setMovieId(String movieId) {
        this.movieId = movieId;
        request(page);
    }

    /**
     * Asks for one page of 10 top-level comments; page is final so the callback sees the value
     * sent, e.g. page 1 replaces the list via setNewData while page 3 appends via addData.
     */
    private void request(final int page) {
        ApiUtils.getInstance().moviejudgelist(SpUtils.getToken(), movieId, "" + page, "10", new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String o, String o1) {
                try {
                    Log.e("tag", "视频一级评论");
                    CommentResponse response = JsonUtils.parseByGson(o, CommentResponse.class);
                    if (response == null) {
                        return;
                    }
                    if (response.getCode() == 200) {
                        CommentResponse.DataBean data = response.getData();
                        List<CommentResponse.DataBean.ListBean> list = data.getList();
                        if (page == 1) {
                            mineListAdapter.setNewData(list);
                        } else {
                            mineListAdapter.addData(list);
                        }
                        // The listener gets judgenum, the server's total count, not the size of
                        // the page just loaded.
                        if (listener != null) {
                            listener.onChanged(data.getJudgenum());
                        }
                        total.setText(data.getJudgenum() + "条评论");
                        // loadMoreEnd(true) is called after every successful page, whatever its
                        // size.
                        mineListAdapter.loadMoreEnd(true);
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
     * Binds each top-level comment: avatar, name, text with timestamp, like count and toggle, the
     * expand-replies label and a nested list of the replies loaded so far.
     */
    private class MineListAdapter extends RBaseQuickAdapter<CommentResponse.DataBean.ListBean, RBaseViewHolder> {
        public MineListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final RBaseViewHolder helper, final CommentResponse.DataBean.ListBean item) {
            final CircleImageView logo = (CircleImageView) helper.getView(R.id.userLogo);
            Glide.with(mContext).load(item.getAvaurl()).into(logo);
            TextView subNum = (TextView) helper.getView(R.id.subnum);
            final TextView name = (TextView) helper.getView(R.id.name);
            final TextView content = (TextView) helper.getView(R.id.content);
            final TextView num = (TextView) helper.getView(R.id.num);

            name.setText(item.getNickname());
            content.setText(item.getContent());
            num.setText("" + item.getNum());
            content.setText(item.getContent() + " " + item.getTimesolt());

            num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same endpoint is called for liking and unliking; the item's own is_zan
                    // decides which local change to apply on success.
                    ApiUtils.getInstance().moviejudgezan(SpUtils.getToken(), "" + item.getId(), new AbsPostJsonStringCb() {
                        @Override
                        public void onSuccess(String o, String o1) {
                            ActionResponse response = JsonUtils.parseByGson(o, ActionResponse.class);
                            if (response == null) {
                                return;
                            }
                            //点赞取消
                            if (response.getCode() == 200) {
                                // The count shown is adjusted locally rather than read from the
                                // response: with num 5 and is_zan 0 a success shows 6 and selects
                                // the view, and a second success goes back to 5.
                                if (item.getIs_zan() == 1) {
                                    int number = item.getNum() - 1;
                                    num.setText("" + number);
                                    num.setSelected(false);
                                    item.setNum(number);
                                    item.setIs_zan(0);
                                } else {
                                    int number = item.getNum() + 1;
                                    num.setText("" + number);
                                    num.setSelected(true);
                                    item.setNum(number);
                                    item.setIs_zan(1);
                                }
                                mineListAdapter.notifyDataSetChanged();
                                ToastUtils.showToast(response.getMsg());
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            });

            // Selected state is set on every bind because row views are recycled and would
            // otherwise keep the previous item's state.
            if (item.getIs_zan() == 1) {
                num.setSelected(true);
            } else {
                num.setSelected(false);
            }

            // The label is hidden when no replies remain unshown; e.g. with 12 pending it shows
            // 12, drops to 2 after a page of 10 arrives, and hides once the last 2 arrive.
            if (item.getBelow_judgenum() == 0) {
                subNum.setVisibility(View.GONE);
                subNum.setText("展开" + item.getBelow_judgenum() + "条回复");
            } else {
                subNum.setVisibility(View.VISIBLE);
                subNum.setText("展开" + item.getBelow_judgenum() + "条回复");
            }

            subNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap asks for the page after the item's own page counter, which only
                    // advances on a 200 response, so a failed request is retried with the same
                    // page next time.
                    int i = item.getPage() + 1;
                    ApiUtils.getInstance().movieSecondjudgelist(SpUtils.getToken(), item.getId(), "" + i, "10", new AbsPostJsonStringCb() {
                        @Override
                        public void onSuccess(String o, String o1) {
                            // The item bound when the request was sent is updated, since the holder
                            // can be recycled for another row while the request is pending.
                            try {
                                Log.e("tag", "视频二级评论");
                                CommentSubResponse response = JsonUtils.parseByGson(o, CommentSubResponse.class);
                                if (response == null) {
                                    return;
                                }
                                if (response.getCode() == 200) {
                                    item.setPage(item.getPage()+1);
                                    List<CommentSubResponse.DataBean.ListBean> list1 = response.getData().getList();
                                    ArrayList<CommentSubResponse.DataBean.ListBean> list = item.getList();
                                    // Appends to the list the nested adapter was built from;
                                    // notifyDataSetChanged then rebinds the rows, creating a fresh
                                    // nested adapter over the longer list.
                                    list.addAll(list1);
                                    item.setList(list);
                                    item.setBelow_judgenum(item.getBelow_judgenum() - list1.size());
                                    mineListAdapter.notifyDataSetChanged();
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

            RecyclerView childRecyclerView = (RecyclerView) helper.getView(R.id.childRecyclerView);
            // A new layout manager and adapter are created on every bind, so nested list state is
            // not carried across rebinds.
            childRecyclerView.setLayoutManager(new LinearLayoutManager(CommentDialog.this.getContext()));
            ArrayList<CommentSubResponse.DataBean.ListBean> list = item.getList();
            final RBaseAdapter<CommentSubResponse.DataBean.ListBean> adapter = new RBaseAdapter<CommentSubResponse.DataBean.ListBean>(CommentDialog.this.getContext(), R.layout.item_comment_sub, list) {
                @Override
                protected int getViewType(CommentSubResponse.DataBean.ListBean bean, int position) {
                    return 0;
                }

                @Override
                protected void fillItem(RViewHolder holder, final CommentSubResponse.DataBean.ListBean bean, int position) {
                    CircleImageView logo = (CircleImageView) holder.getView(R.id.userLogo2);
                    Glide.with(MineListAdapter.this.mContext).load(bean.getAvaurl()).into(logo);
                    final TextView name2 = (TextView) holder.getView(R.id.name2);
                    final TextView content2 = (TextView) holder.getView(R.id.content2);
                    final TextView num = (TextView) holder.getView(R.id.num2);
                    name2.setText(bean.getNickname());
                    num.setText("" + bean.getNum());
                    String s = "";
                    // Replies with a nonzero second_id are prefixed with the name they answer;
                    // when content is null or empty only that prefix is shown, without the
                    // timestamp.
                    if (bean.getSecond_id() == 0) {
                        s = "";
                    } else {
                        s = "回复" + bean.getBackuser() + ":";
                    }
                    if (bean.getContent() == null || "".equals(bean.getContent())) {
                        content2.setText("" + s);
                    } else {
                        content2.setText(s + bean.getContent() + " " + bean.getTimesolt());
                    }
                    num.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same local like toggle as the top-level rows, but it refreshes only
                            // this nested adapter.
                            ApiUtils.getInstance().moviejudgezan(SpUtils.getToken(), "" + bean.getId(), new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String o, String o1) {
                                    ActionResponse response = JsonUtils.parseByGson(o, ActionResponse.class);
                                    if (response == null) {
                                        return;
                                    }
                                    //点赞取消
                                    if (response.getCode() == 200) {
                                        if (bean.getIs_zan() == 1) {
                                            int number = bean.getNum() - 1;
                                            num.setText("" + number);
                                            num.setSelected(false);
                                            bean.setNum(number);
                                            bean.setIs_zan(0);
                                        } else {
                                            int number = bean.getNum() + 1;
                                            num.setText("" + number);
                                            num.setSelected(true);
                                            bean.setNum(number);
                                            bean.setIs_zan(1);
                                        }
                                        notifyDataSetChanged();
                                        ToastUtils.showToast(response.getMsg());
                                    } else {
                                        ToastUtils.showToast(response.getMsg());
                                    }
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                        }
                    });
                    if (bean.getIs_zan() == 1) {
                        num.setSelected(true);
                    } else {
                        num.setSelected(false);
                    }
                }
            };
            // Tapping a reply copies its ids into the shared reply target so the next post goes
            // under the same thread; the hint's prefix depends on whether the reply's u_id matches
            // the stored user id.
            adapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RViewHolder holder, View view, int position) {
                    CommentSubResponse.DataBean.ListBean itemData = adapter.getItemData(position);
                    firstId = "" + itemData.getFirst_id();
                    pid = "" + itemData.getP_id();
                    secondId = "" + itemData.getSecond_id();
                    if (("" + itemData.getU_id()).equals(SpUtils.getUID())) {
                        CommentDialog.this.content.setHint("回复" + itemData.getNickname());
                    } else {
                        CommentDialog.this.content.setHint("评论" + itemData.getNickname());
                    }
                }
            });
            childRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Only an exactly empty string is rejected, with a toast and no request; whitespace-only text
     * is sent. The ids reach pushmoviejudge in the order movieId, pid, oid, ocid.
     */
    public void say(String pid, String movieId, String ocid, String oid, String content, AbsPostJsonStringCb cb) {
        if ("".equals(content)) {
            ToastUtils.showToast("请输入您要评论内容!");
            return;
        }
        ApiUtils.getInstance().pushmoviejudge(SpUtils.getToken(), movieId, pid, oid, ocid, content, cb);
    }

    /**
     * Optional; request calls it with the total comment count after each successful page and skips
     * it when null.
     */
    public OnSayNumberChangedListener listener;

    public void setListener(OnSayNumberChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSayNumberChangedListener {
        void onChanged(int number);
    }
}
