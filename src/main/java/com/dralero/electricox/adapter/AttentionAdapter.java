/*
 * Binds a list of followed entries in three row kinds: types 2 and 3 are people, shown with avatar
 * and nickname in one shared layout, and type 1 is a shop, shown with logo, name and follower
 * count. Tapping a person row opens the video profile screen, as the viewer's own profile when the
 * ids match, and tapping a shop row opens the shop detail screen. The two buttons in each row do
 * no work here. They only report the row position, the tapped view and the row type to the
 * listener set through setOnChildClickListener.
 */
package com.dralero.electricox.adapter;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.bean.AttentionBean;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.List;

public class AttentionAdapter extends BaseMultiItemQuickAdapter<AttentionBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Receives every button tap from the rows; while it is null, the taps are ignored.
     */
    private OnChildClickListener onChildClickListener;

    public AttentionAdapter(List<AttentionBean.DataBean.ListBean> data) {
        super(data);
        // Types 3 and 2 share one layout with the same view ids, so convert binds them with the
        // same steps; type 1 uses the shop layout with its own ids.
        addItemType(3, R.layout.item_activity_myattention);
        addItemType(2, R.layout.item_activity_myattention);
        addItemType(1, R.layout.item_activity_myattention_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionBean.DataBean.ListBean item) {
        // The branch follows the item's own type value, not helper.getItemViewType(). A value
        // other than 1, 2 or 3 binds nothing, so the recycled row keeps the text, image and
        // listeners from its last use.
        switch (Integer.valueOf(item.getType())) {
            case 3:
                helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The logged-in uid from SpUtils is compared as a string with focus_uid,
                        // so a focus_uid of 42 matches a stored "42". On a match the profile opens
                        // with isMine true and no uid extra; otherwise jumpToMyVideoCenterPage
                        // passes the uid.
                        if (SpUtils.getUID().equals(item.getFocus_uid()+"")) {
                            Intent intent = new Intent(getContext(), VideoUserInfoActivity.class);
                            intent.putExtra("isMine", true);
                            getContext().startActivity(intent);
                        } else {
                            jumpToMyVideoCenterPage(item.getFocus_uid() + "");
                        }
                    }
                });
                helper.getView(R.id.tv_my_attention_cancle_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChildClickListener != null) {
                            // The position is read when the tap happens, not when the row was
                            // bound, so it follows inserts and removals. It can be
                            // RecyclerView.NO_POSITION (-1) while the row is being removed. Both
                            // buttons report type 3, so the listener tells them apart by the view.
                            onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 3);
                        }
                    }
                });
                helper.getView(R.id.tv_my_attention_cancle_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChildClickListener != null) {
                            onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 3);
                        }
                    }
                });
                CircleImageView civ_my_attention_icon = (CircleImageView) helper.getView(R.id.civ_my_attention_icon);
                if (EmptyUtils.isNotEmpty(item.getAvaurl())) {
                    Glide.with(getContext()).load(item.getAvaurl()).into(civ_my_attention_icon);
                } else {
                    // Clearing first cancels any Glide load still pending on this recycled view,
                    // so an earlier item's avatar cannot arrive after the image is set to null.
                    Glide.with(getContext()).clear(civ_my_attention_icon);
                    civ_my_attention_icon.setImageDrawable(null);
                }
                // When EmptyUtils reports the nickname empty, an empty string is shown instead.
                helper.setText(R.id.tv_my_attention_name, !EmptyUtils.isEmpty(item.getNickname()) ? item.getNickname() : "");
                break;
            // Bound exactly like type 3; the only difference is that the listener receives 2 as
            // the type.
            case 2:
                helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SpUtils.getUID().equals(item.getFocus_uid() + "")) {
                            Intent intent = new Intent(getContext(), VideoUserInfoActivity.class);
                            intent.putExtra("isMine", true);
                            getContext().startActivity(intent);
                        } else {
                            jumpToMyVideoCenterPage(item.getFocus_uid() + "");
                        }
                    }
                });
                helper.getView(R.id.tv_my_attention_cancle_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChildClickListener != null) {
                            onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 2);
                        }
                    }
                });
                helper.getView(R.id.tv_my_attention_cancle_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChildClickListener != null) {
                            onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 2);
                        }
                    }
                });
                CircleImageView civ_my_attention_icon1 = (CircleImageView) helper.getView(R.id.civ_my_attention_icon);
                if (EmptyUtils.isNotEmpty(item.getAvaurl())) {
                    Glide.with(getContext()).load(item.getAvaurl()).into(civ_my_attention_icon1);
                } else {
                    Glide.with(getContext()).clear(civ_my_attention_icon1);
                    civ_my_attention_icon1.setImageDrawable(null);
                }
                helper.setText(R.id.tv_my_attention_name, !EmptyUtils.isEmpty(item.getNickname()) ? item.getNickname() : "");
                break;
            case 1:
                RoundedImageView riv_title = (RoundedImageView) helper.getView(R.id.riv_title);
                if (EmptyUtils.isNotEmpty(item.getShoplogo())) {
                    Glide.with(getContext()).load(item.getShoplogo()).into(riv_title);
                } else {
                    Glide.with(getContext()).clear(riv_title);
                    riv_title.setImageDrawable(null);
                }
                // Both shop buttons report type 1, with the position read at tap time as above.
                helper.getView(R.id.tv_my_attentionshop_cancle_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChildClickListener != null) {
                            onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 1);
                        }
                    }
                });
                helper.getView(R.id.tv_my_attentionshop_cancle_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChildClickListener != null) {
                            onChildClickListener.OnChildClick(helper.getAdapterPosition(), v, 1);
                        }
                    }
                });

                helper.setText(R.id.tv_my_attentionshop_name, !EmptyUtils.isEmpty(item.getShopname()) ? item.getShopname() : "");
                // The count is shown with a fixed follower suffix; an empty focusnum is shown as 0
                // with the same suffix.
                helper.setText(R.id.tv_my_attentionshop_num, EmptyUtils.isEmpty(item.getFocusnum()) ? "0人关注" : item.getFocusnum() + "人关注");
                helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MallDetialActivity.class);
                        // The shop id is passed as a string extra, built by concatenation from
                        // whatever getShop_id returns.
                        intent.putExtra("shop_id", "" + item.getShop_id());
                        getContext().startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Opens another user's profile with isMine false and the uid as a string extra, the
     * counterpart of the isMine true branch in convert.
     */
    private void jumpToMyVideoCenterPage(String focus_uid) {
        Intent intent = new Intent(getContext(), VideoUserInfoActivity.class);
        intent.putExtra("isMine", false);
        intent.putExtra("uid", focus_uid);
        getContext().startActivity(intent);
    }

    /**
     * Replaces any earlier listener; passing null makes the row buttons do nothing.
     */
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        /**
         * position is the adapter position at tap time, view is the tapped button, and type is 1,
         * 2 or 3, matching the row kind.
         */
        void OnChildClick(int position, View view, int type);
    }
}
