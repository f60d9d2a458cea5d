/*
 * Shows the signed-in user's delivery addresses and lets them add one, edit one, delete one, set
 * one as default, or pick one to hand back to the calling screen. initData posts the token to the
 * list endpoint on every onResume and switches between an empty-state layout and the list
 * container. It then builds a fresh BaseQuickAdapter whose row binder wires each row's default,
 * delete and edit buttons. Those buttons call loadSetDefaultAddress and DelAddress, which on a 200
 * code patch the adapter's list in place instead of reloading it. The adapter field is shared by
 * all of these and stays null until a load returns code 200.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.bean.AddressListBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListActivity extends BaseActivity {

    /**
     * Empty-state layout, shown when the server returns no addresses; fl holds the list and is
     * shown otherwise.
     */
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Recreated on every successful load in initData and read by the row click handlers,
     * handlerAdapterData and DelAddress.
     */
    private BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("收货地址");
        // The right-hand title text serves as the add-address entry, so the title image is hidden
        // in its place.
        tvTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("添加地址");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the list again whenever the screen returns
        // to the front, so changes made in EditAddressActivity appear on return.
        initData();
    }

    @Override
    protected void initData() {
        // Every load shows a loading dialog, which is hidden in onSuccess or onError.
        showLoadingDialog();
        // The request is tagged with this activity so OkGo can cancel it by tag; the token from
        // SpUtils identifies the user.
        OkGo.<String>post("https://shop-api.example/api/Address/list").tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        AddressListBean bean = JsonUtils.parseByGson(response.body(), AddressListBean.class);
                        // A body that Gson cannot parse leaves the views as they were; the dialog
                        // is already hidden above.
                        if (bean == null) return;
                        if (200 == bean.getCode()) {
                            List<AddressListBean.DataBean> data = bean.getData();
                            // Only one of the two containers is visible: an empty data list shows
                            // LL and hides fl, while three entries hide LL and show fl.
                            if (data.size() == 0) {
                                LL.setVisibility(View.VISIBLE);
                                fl.setVisibility(View.GONE);
                            } else {
                                LL.setVisibility(View.GONE);
                                fl.setVisibility(View.VISIBLE);
                            }
                            // The layout manager and adapter are rebuilt on every load, so
                            // listeners set on an earlier adapter do not carry over.
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            adapter = new BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder>(R.layout.item_activity_address_list_layout) {

                                @Override
                                protected void convert(BaseViewHolder baseViewHolder, AddressListBean.DataBean item) {
                                    TextView tvName = baseViewHolder.getView(R.id.tvName);
                                    TextView tvPhone = baseViewHolder.getView(R.id.tvPhone);
                                    TextView tvDetailAddress = baseViewHolder.getView(R.id.tvDetailAddress);
                                    TextView tvNormal = baseViewHolder.getView(R.id.tvNormal);
                                    TextView tvDelete = baseViewHolder.getView(R.id.tvDelete);
                                    TextView tvEdit = baseViewHolder.getView(R.id.tvEdit);
                                    tvName.setText(item.getName());
                                    tvPhone.setText(item.getTel());
                                    // The parts are joined with no separator, in province, city,
                                    // area, street order.
                                    String address = item.getProvince() + item.getCity() + item.getArea() + item.getAddress();
                                    tvDetailAddress.setText(address);
                                    // Only the string "1" counts as default; any other value draws
                                    // the unchecked icon.
                                    if (item.getIs_default().equals("1")) {
                                        ViewUtils.setLeft(mContext, tvNormal, R.mipmap.icon_fd_dui);
                                    } else {
                                        ViewUtils.setLeft(mContext, tvNormal, R.mipmap.icon_address_nochoice);
                                    }

                                    //是否设为默认地址
                                    tvNormal.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The position is read at click time rather than at
                                            // bind time, so it matches the row even after earlier
                                            // removals have shifted the list.
                                            AddressListBean.DataBean dataBean = adapter.getData().get(baseViewHolder.getAdapterPosition());
                                            loadSetDefaultAddress(dataBean.getId(),baseViewHolder.getAdapterPosition() );
                                        }
                                    });
                                    //删除地址
                                    tvDelete.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The current adapter position is passed so DelAddress
                                            // can remove that row locally once the server
                                            // confirms.
                                            DelAddress(item.getId(), baseViewHolder.getAdapterPosition());
                                        }
                                    });
                                    //编辑地址
                                    tvEdit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Passes every field of the row so the edit screen can
                                            // fill its form; add_id identifies the address being
                                            // edited.
                                            Intent intent = new Intent(mContext, EditAddressActivity.class);
                                            intent.putExtra("add_id", item.getId());//地址id
                                            intent.putExtra("is_default", item.getIs_default());//是否设置默认
                                            intent.putExtra("province", item.getProvince());//省
                                            intent.putExtra("city", item.getCity());//市
                                            intent.putExtra("area", item.getArea());
                                            intent.putExtra("name", item.getName());//姓名
                                            intent.putExtra("tel", item.getTel());//电话
                                            intent.putExtra("address", item.getAddress());//详细地址
                                            startActivity(intent);
                                        }
                                    });
                                }
                            };
                            //是否选择使用地址准备
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    AddressListBean.DataBean datasBean = (AddressListBean.DataBean) adapter.getData().get(position);
                                    Intent intent = new Intent();
                                    intent.putExtra("name", datasBean.getName());
                                    intent.putExtra("tel", datasBean.getTel());
                                    intent.putExtra("province", datasBean.getProvince());
                                    intent.putExtra("city", datasBean.getCity());
                                    intent.putExtra("area", datasBean.getArea());

                                    intent.putExtra("address", datasBean.getAddress());
                                    intent.putExtra("add_id", datasBean.getId());
                                    setResult(2020, intent);
                                    finish();
                                }
                            });
                            recyclerView.setAdapter(adapter);
                            // Fills the new adapter with the parsed list; later local changes act
                            // on adapter.getData().
                            adapter.setNewData(bean.getData());
                        }
                    }
                });
    }


    /**
     *  设置默认地址
     */
    private void loadSetDefaultAddress(String  addId , int position){
        // Sent as form parameters: the user token and the id of the address to make default.
        Map<String,String> map = new HashMap<>();
        map.put(ConstantHttp.TOKEN,SpUtils.getToken());
        map.put(ConstantHttp.ADD_ID,addId);
        // JsonCallBack parses the body into BaseBean, so onSuccess receives a typed response; only
        // code 200 changes the local list, and no reload follows.
        OkGo.<BaseBean>post("https://shop-api.example/api/Address/setDefault").tag(this).params(map).execute(new JsonCallBack<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                if(response == null || response.body() == null){
                    return;
                }
                BaseBean baseBean = response.body();
                if(baseBean.getCode() == 200){
                    handlerAdapterData(position);
                }
            }
        });
    }


    /**
     *  适配器刷新
     */
    private void handlerAdapterData(int position) {
        // Does nothing until a load has built the adapter.
        if(adapter !=null){
            List<AddressListBean.DataBean> list = adapter.getData();
            // Clears the default mark on every entry, then sets it on the chosen one. Example:
            // with three addresses where index 0 is default and position is 2, all three become
            // "3", then index 2 becomes "1", and after the redraw only row 2 shows the checked
            // icon.
            for (int i =0 ;i<list.size();i++){
               list.get(i).setIs_default("3");
            }
            AddressListBean.DataBean dataBean = adapter.getData().get(position);
            dataBean.setIs_default("1");
            list.set(position,dataBean);
            // Hands the patched list back and forces a full redraw so that convert rebinds every
            // row's icon.
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * itemId carries the adapter position of the row, while add_id is what the server uses to find
     * the address.
     */
    private void DelAddress(String add_id, int itemId) {
        showLoadingDialog();
        OkGo.<String>post("https://shop-api.example/api/Address/delAddress").tag(this)
                .params("token", SpUtils.getToken())
                .params("add_id", add_id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        // A 200 code removes the row at that position locally; any other code
                        // leaves the list unchanged.
                        if (200 == bean.getCode()) {
                            adapter.remove(itemId);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // Both the title action and the empty-state add button open EditAddressActivity with no
        // extras, unlike the row edit button, which passes the address fields.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(EditAddressActivity.class);
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(EditAddressActivity.class);
            }
        });
        // Registers a child-click listener only if an adapter already exists when setListener
        // runs; the row buttons are handled by listeners set in convert.
        if (adapter != null){
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.tvNormal:
                            break;
                        case R.id.tvDelete:
                            break;
                        case R.id.tvEdit:
                            break;
                    }
                }
            });
        }
    }

}
