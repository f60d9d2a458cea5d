/*
 * Slides in from the right as a full-height filter panel for a given second-level category id. In
 * it the user picks one third-level category, one brand and one option per keyword group. The
 * constructor sizes the window and starts a POST that fetches those lists. Its success callback
 * fills two tag flow layouts and a RecyclerView of keyword groups, whose chip taps update shared
 * selection maps and lists. On confirm, the OK handler checks that a category and a brand were
 * picked, joins the recorded keyword ids with commas and hands the three values to the registered
 * listener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.bean.ThirdCatesBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.flowlayout.FlowLayout;
import com.dralero.electricox.widget.flowlayout.TagAdapter;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallClassifyDialog extends ABSDialog {
    private RecyclerView recyclerView;
    private TagFlowLayout flowLayout1;
    private TagFlowLayout flowLayout2;
    /**
     * second_cid filters the request. third_cid and brand_id hold the last tag tapped in each flow
     * layout and stay null until a tap, which the OK handler checks for.
     */
    private String second_cid;
    private String third_cid;
    private String brand_id;
    private List<ThirdCatesBean.DataBean.KeywordBean> keywords;
    private RBaseAdapter<ThirdCatesBean.DataBean.KeywordBean> rBaseAdapter;
    /**
     * selectRuleIds and selectRuleNames are rebuilt on every keyword chip tap from the selected
     * flags of all groups. The OK handler reads selectRuleIds.
     */
    private List<String> selectRuleIds = new ArrayList<>();
    private List<String> selectRuleNames = new ArrayList<>();
    /**
     * These maps are keyed by keyword group position and keep the id and name of the latest chip
     * chosen in that group. A later tap in the same group overwrites the entry, so each group has
     * at most one.
     */
    private Map<Integer, String> selectMaps = new HashMap<>();
    private Map<Integer, String> selectValues = new HashMap<>();
    /**
     * word_ids is reused across confirms and reset before each join. s holds the joined keyword id
     * string that is passed to the listener.
     */
    private StringBuffer word_ids = new StringBuffer();
    private String s;
    private final TextView tv1;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_mall_classify_layout;
    }

    public MallClassifyDialog(Context context, String second_cid) {
        super(context, R.style.RightInRightOutDialogStyle);
        this.second_cid = second_cid;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        getWindow().setAttributes(params);
        // tv1 is looked up here rather than in initView. Its visibility is later tied to whether
        // any third-level categories came back.
        tv1 = getViewById(R.id.tv1);
        // The response handler uses flowLayout1, flowLayout2 and recyclerView, which only initView
        // assigns.
        initData(second_cid);
    }

    private void initData(String second_cid) {
        // Tagging the request with the dialog lets OkGo find and cancel it by that tag.
        PostRequest<String> request = OkGo.<String>post("https://shop-server.example/api/Goods/thirdCates").
                tag(this);
        request.params("token", SpUtils.getToken());
        // A null or empty second_cid leaves the parameter out instead of sending an empty value.
        if (!TextUtils.isEmpty(second_cid)) {
            request.params("second_cid", second_cid);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ThirdCatesBean bean = JsonUtils.parseByGson(response.body(), ThirdCatesBean.class);
                // If parsing yields null or the code is not 200, nothing is filled and no message
                // is shown.
                if (null != bean) {
                    if (200 == bean.getCode()) {
                        if(bean.getData().getThird_cid().size() == 0){
                            tv1.setVisibility(View.GONE);
                        }else{
                            tv1.setVisibility(View.VISIBLE);
                        }
                        // Each tag shows a category title. flowLayout2 below does the same with
                        // brand names.
                        flowLayout1.setAdapter(new TagAdapter<ThirdCatesBean.DataBean.ThirdCidBean>(bean.getData().getThird_cid()) {
                            @Override
                            public View getView(FlowLayout parent, int position, ThirdCatesBean.DataBean.ThirdCidBean dataBean) {
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.flow_item_layout, flowLayout1, false);
                                TextView tvFlow = view.findViewById(R.id.tv_flow);
                                tvFlow.setText(dataBean.getTitle());
                                return view;
                            }
                        });
                        flowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // The position indexes the same list given to the adapter, so the
                                // tapped tag maps straight to its id. Only the last tap is kept.
                                ThirdCatesBean.DataBean.ThirdCidBean thirdCidBean = bean.getData().getThird_cid().get(position);
                                third_cid = thirdCidBean.getId();
                                return true;
                            }
                        });
                        flowLayout2.setAdapter(new TagAdapter<ThirdCatesBean.DataBean.BrandBean>(bean.getData().getBrand()) {
                            @Override
                            public View getView(FlowLayout parent, int position, ThirdCatesBean.DataBean.BrandBean dataBean) {
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.flow_item_layout, flowLayout2, false);
                                TextView tvFlow = view.findViewById(R.id.tv_flow);
                                tvFlow.setText(dataBean.getName());
                                return view;
                            }
                        });
                        flowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                ThirdCatesBean.DataBean.BrandBean brandBean = bean.getData().getBrand().get(position);
                                brand_id = brandBean.getId();
                                return true;
                            }
                        });
                        keywords = bean.getData().getKeyword();
                        rBaseAdapter = new RBaseAdapter<ThirdCatesBean.DataBean.KeywordBean>(getContext(), R.layout.item_dialog_mall_classify_layout, bean.getData().getKeyword()) {
                            @Override
                            protected int getViewType(ThirdCatesBean.DataBean.KeywordBean item, int position) {
                                // All keyword groups share one row layout, so a single view type
                                // is enough.
                                return 0;
                            }

                            @Override
                            protected void fillItem(RViewHolder holder, ThirdCatesBean.DataBean.KeywordBean child, int p) {
                                TextView tvTag = holder.getView(R.id.tvTag);
                                TagFlowLayout tagFlowLayout = holder.getView(R.id.flowLayout3);
                                tvTag.setText(child.getName());
                                // Rows are recycled, so the old chips are removed before this
                                // group's chips are added.
                                tagFlowLayout.removeAllViews();
                                // position is read once when the row is bound and is captured by
                                // every chip listener in it. It is the key used in selectMaps and
                                // selectValues.
                                int position = holder.getAdapterPosition();
                                // 为每个子项创建标签视图
                                final List<ThirdCatesBean.DataBean.KeywordBean.ChildBean> child1 = child.getChild();
                                for (int x = 0; x < child1.size(); x++) {
                                    View view = View.inflate(getContext(), R.layout.item1_dialog_spece_layout, null);
                                    TextView tv_flow = view.findViewById(R.id.tv_flow);
                                    tv_flow.setText(child1.get(x).getName());
                                    //  设置默认选中状态
                                    tv_flow.setSelected(child1.get(x).isSelected());
                                    // The tag stores the chip's index so its listener knows which
                                    // chip was tapped.
                                    tv_flow.setTag(x);
                                    tv_flow.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int pposition = (int) v.getTag();
                                            int size = child1.size();
                                            // The recorded ids and names are rebuilt on every tap.
                                            selectRuleIds.clear();
                                            selectRuleNames.clear();
                                            if (selectRuleIds.isEmpty()) {
                                                boolean isAllSelect = true;
                                                for (int i = 0; i < size; i++) {
                                                    ThirdCatesBean.DataBean.KeywordBean.ChildBean childBean = child1.get(i);
                                                    // Exactly one chip in the tapped group ends up
                                                    // selected. Tapping index 1 of 3 sets the flags to
                                                    // false, true, false and records that chip under the
                                                    // group's position.
                                                    childBean.setSelected(pposition == i);
                                                    if (childBean.isSelected()) {
                                                        selectMaps.put(position, childBean.getId() + "");
                                                        selectValues.put(position, childBean.getName());
                                                    }
                                                }
                                                // Each group with a recorded choice adds the id and
                                                // name of its selected chip. A chip in a group without
                                                // one sets isAllSelect to false. Example: group A
                                                // has 3 chips and is chosen, group B has 2 and is
                                                // not. A adds 1 id, B makes isAllSelect false.
                                                for (int i = 0; i < rBaseAdapter.data.size(); i++) {
                                                    List<ThirdCatesBean.DataBean.KeywordBean.ChildBean> child = rBaseAdapter.data.get(i).getChild();
                                                    for (int j = 0; j < child.size(); j++) {
                                                        ThirdCatesBean.DataBean.KeywordBean.ChildBean childBean = child.get(j);
                                                        if (selectMaps.containsKey(i)) {
                                                            if (childBean.isSelected()) {
                                                                selectRuleIds.add(childBean.getId() + "");
                                                                selectRuleNames.add(childBean.getName());
                                                            }
                                                        } else {
                                                            isAllSelect = false;
                                                        }
                                                    }
                                                }
                                                // When a group has no choice yet a toast is shown.
                                                // The list is then redrawn to show the new
                                                // selected state.
                                                if (!isAllSelect) {
                                                    ToastUtils.showToast("请选中");
                                                }
                                                rBaseAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                    tagFlowLayout.addView(view);
                                }
                            }
                        };
                        // The adapter is attached only after a successful response, so the keyword
                        // list stays empty until then.
                        recyclerView.setAdapter(rBaseAdapter);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        TextView tvCancle = getViewById(R.id.tvCancle);
        TextView tvOk = getViewById(R.id.tvOk);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category and brand are required. The first one missing stops the confirm with a
                // toast, and the dialog stays open.
                if (TextUtils.isEmpty(third_cid)) {
                    ToastUtils.showToast("分类不能为空");
                    return;
                }
                if (TextUtils.isEmpty(brand_id)) {
                    ToastUtils.showToast("品牌不能为空");
                    return;
                }
                // The buffer is shared across confirms, so it is cleared before being rebuilt.
                if (word_ids.length() != 0) {
                    word_ids.setLength(0);
                }
                if (selectRuleIds.size() > 0) {
                    for (int i = 0; i < selectRuleIds.size(); i++) {
                        word_ids.append(selectRuleIds.get(i) + ",");
                    }
                    // The trailing comma is dropped, so ids 12 and 7 build "12,7," and become
                    // "12,7". When no ids are recorded, s is not rebuilt, and the listener
                    // receives its earlier value, or null if none was ever built.
                    s = word_ids.deleteCharAt(word_ids.length() - 1).toString();
                }
                dismiss();
                if (null != onClickListener) {
                    // The listener receives the category id, the brand id and the joined keyword
                    // ids, in that order, after the dialog is dismissed.
                    onClickListener.onClick(third_cid, brand_id, s);
                }
            }
        });
        // These views are assigned here and are read by the request callback and its adapters.
        flowLayout1 = getViewById(R.id.flowLayout1);
        flowLayout2 = getViewById(R.id.flowLayout2);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public interface OnClickListener {
        void onClick(String one_cid, String two_cid, String three_cid);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
