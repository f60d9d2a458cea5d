/*
 * Shows a centred list of claimable platform coupons fetched once with the stored token. The list
 * view and its adapter are built only inside the fetch callback over the coupon field, so adapter
 * stays null until a 200 response arrives. Each row's claim button calls getCoupon, which removes
 * the claimed coupon from that same list and closes the dialog when none are left. A 200 response
 * with an empty list or any other code closes the dialog at once.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.PlatCouponBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends ABSDialog {
    private RBaseAdapter<PlatCouponBean.DataBean> adapter;
    /**
     * Backing list shared with the adapter; it is refilled on fetch and shrunk by getCoupon, which
     * then tells the adapter which index was removed.
     */
    List<PlatCouponBean.DataBean> coupon = new ArrayList<>();
    public CouponDialog.OnClickListener onClickListener;
    public CouponDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is four fifths of the screen width, e.g. 864 px on a 1080 px screen; height wraps
        // the content.
        lp.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_coupon_layout;
    }

    @Override
    protected void initView() {
        // Tagging the request with this dialog lets OkGo cancel it by that tag.
        OkGo.<String>post("https://shop.example/api/Goods/platCoupon")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PlatCouponBean bean =
                                JsonUtils.parseByGson(response.body(), PlatCouponBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                // A 200 response with an empty list closes the dialog before any
                                // view is set up; a null list instead falls through and shows an
                                // empty list.
                                if(bean.getData() != null && bean.getData().size() == 0){
                                    dismiss();
                                    return;
                                }
                                // Copies the server list into coupon rather than using it
                                // directly, so removals in getCoupon do not touch the parsed
                                // response.
                                coupon.clear();
                                if (bean.getData() != null) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        coupon.add(bean.getData().get(i));
                                    }
                                }
                                RecyclerView recyclerView = getViewById(R.id.recycleview);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                adapter =
                                        new RBaseAdapter<PlatCouponBean.DataBean>(getContext(), R.layout.dialog_item_coupon_layout, coupon) {
                                            @Override
                                            protected int getViewType(PlatCouponBean.DataBean dataBean, int position) {
                                                return 0;
                                            }

                                            @Override
                                            protected void fillItem(final RViewHolder holder, final PlatCouponBean.DataBean item,
                                                                    int position) {

                                                // Only the integer part before the dot is shown:
                                                // money "20.00" with limit "100.00" yields 20 in the
                                                // amount field and 100 and 20 in the spend-and-save
                                                // text.
                                                String[] money = item.getMoney().split("\\.");
                                                String[] limit = item.getLimit().split("\\.");
                                                holder.setText(R.id.tv2, money[0]);
                                                holder.setText(R.id.tvMj,"满" + limit[0] + "减" + money[0]);
                                                holder.setText(R.id.tv3, item.getDescri());
                                                holder.setText(R.id.tvTime,"有效时间：" + item.getStart_time() + "--"+item.getEnd_time());

                                                TextView textView = holder.getView(R.id.tv4);
                                                textView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // getCoupon finds the row to remove by this coupon
                                                        // id, looked up when the response arrives.
                                                        getCoupon(item.getId(), holder.getAdapterPosition(), bean.getData());
                                                    }
                                                });
                                            }
                                        };
                                recyclerView.setAdapter(adapter);

                                // The view-all link does nothing unless a listener is set; with
                                // one, the dialog is dismissed first and then the listener runs.
                                getViewById(R.id.tvLook).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (onClickListener != null){
                                            dismiss();
                                            onClickListener.onClick();
                                        }
                                    }
                                });
                            } else {
                                // Any non-200 code shows the server message and closes the dialog;
                                // a null parse result leaves the dialog open and unchanged.
                                ToastUtils.showToast(bean.getMsg());
                                dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Claims one coupon. On 200 its row is removed by coupon id and the dialog closes after the
     * last one. On 202 the server message is shown, and any other code is ignored.
     */
    private void getCoupon(int id, int position,List<PlatCouponBean.DataBean> list) {
        // coupon_id is the id captured when the row was bound; the response handler compares it
        // against the ids still in coupon.
        OkGo.<String>post("https://shop.example/api/Goods/getCoupon")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("coupon_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (bean == null) {
                            return;
                        }
                        if (200 == bean.getCode()) {
                            // remove(int) removes by index, so the index is looked up in coupon,
                            // the list the adapter displays, when the response arrives.
                            int index = -1;
                            for (int i = 0; i < coupon.size(); i++) {
                                if (coupon.get(i).getId() == id) {
                                    index = i;
                                    break;
                                }
                            }
                            // If the id is no longer in the list, for example when a second tap's
                            // response arrives after the first one removed the row, nothing is
                            // removed and the adapter is not notified.
                            if (index != -1) {
                                coupon.remove(index);
                                adapter.notifyItemRemoved(index);
                            }
                            if(coupon.size() == 0){
                                dismiss();
                            }
                        } else if (202 == bean.getCode()) {
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }
                });
    }
    /**
     * Callback for the view-all link, registered with setOnClickListener and run after the dialog
     * is dismissed.
     */
    public interface OnClickListener{
        void onClick();
    }
    public void setOnClickListener(CouponDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
