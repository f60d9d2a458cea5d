/*
 * Right-side filter panel for the mall search. When it is built, it posts the saved token to load
 * categories and brands into two tag rows. Tapping a category posts again to load that category's
 * word groups into a list. Each word group allows one choice, and every tap rebuilds the shared
 * selection maps and id lists that the OK button joins into a comma-separated id string. OK needs
 * both a category and a brand, then dismisses and passes category id, brand id and word ids to the
 * registered listener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.bean.SearchFirstCatesBean;
import com.dralero.electricox.bean.WordsFromFirstCateBean;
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

public class SearchMallClassifyDialog extends ABSDialog {

    private TagFlowLayout flowLayout1, flowLayout2;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new adapter on every successful word-group load; the click handler walks its
     * data list to gather selections across all groups.
     */
    private RBaseAdapter<WordsFromFirstCateBean.DataBean> rBaseAdapter;
    private OnClickListener onClickListener;
    /**
     * Id of the tapped entry from the first tag row; while it is empty or null, OK refuses to
     * close.
     */
    private String third_cid;
    /**
     * Id of the tapped brand, set only by taps in the second tag row; OK requires it too.
     */
    private String brand_id;
    /**
     * Result of the last comma join; a later OK with no selected words leaves it unchanged.
     */
    private String wordIds;
    /**
     * Ids and names of the selected words across all groups, rebuilt on each word tap and read by
     * the OK button.
     */
    private List<String> selectRuleIds = new ArrayList<>();
    private List<String> selectRuleNames = new ArrayList<>();
    /**
     * Keyed by list row position, these hold the chosen word's id and name, so there is at most
     * one entry per group.
     */
    private Map<Integer, String> selectMaps = new HashMap<>();
    private Map<Integer, String> selectValues = new HashMap<>();
    /**
     * Reused buffer for the comma join, emptied before each OK.
     */
    private StringBuffer word_ids = new StringBuffer();
    private final TextView tv1;

    public SearchMallClassifyDialog(@NonNull Context context) {
        super(context, R.style.RightInRightOutDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The panel takes four fifths of the screen width at full height, pinned to the right: a
        // 1080 px wide screen gives 864 px.
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        getWindow().setAttributes(params);
        tv1 = getViewById(R.id.tv1);
        // Loading starts as soon as the dialog is built, not when it is shown.
        initData();
    }

    /**
     * Posts the token and, on a 200 reply, fills both tag rows; a failed parse or any other code
     * leaves the panel as it was.
     */
    private void initData() {
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Goods/firstCates")
                .tag(this);
        request.params("token", SpUtils.getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SearchFirstCatesBean bean = JsonUtils.parseByGson(response.body(), SearchFirstCatesBean.class);
                if (bean == null) return;
                if (200 == bean.getCode()) {
                    // The tv1 view is shown only when at least one category came back.
                    if (bean.getData().getFirst_cates().size() == 0) {
                        tv1.setVisibility(View.GONE);
                    } else {
                        tv1.setVisibility(View.VISIBLE);
                    }
                    flowLayout1.setAdapter(new TagAdapter<SearchFirstCatesBean.DataBean.FirstCatesBean>(bean.getData().getFirst_cates()) {
                        @Override
                        public View getView(FlowLayout parent, int position, SearchFirstCatesBean.DataBean.FirstCatesBean item) {
                            View inflate = LayoutInflater.from(SearchMallClassifyDialog.this.getContext()).inflate(R.layout.flow_item_layout, flowLayout1, false);
                            TextView tvFlow = (TextView) inflate.findViewById(R.id.tv_flow);
                            tvFlow.setText(item.getTitle());
                            return inflate;
                        }
                    });
                    // The listeners capture the parsed bean, so a tapped position indexes the same
                    // list the adapter displays.
                    flowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            SearchFirstCatesBean.DataBean data1 = bean.getData();
                            third_cid = data1.getFirst_cates().get(position).getId();
                            // Each category tap sends a fresh word-group request; an earlier brand
                            // choice is kept.
                            requestData(third_cid);
                            return true;
                        }
                    });

                    flowLayout2.setAdapter(new TagAdapter<SearchFirstCatesBean.DataBean.BrandsBean>(bean.getData().getBrands()) {
                        @Override
                        public View getView(FlowLayout parent, int position, SearchFirstCatesBean.DataBean.BrandsBean item) {
                            View inflate = LayoutInflater.from(SearchMallClassifyDialog.this.getContext()).inflate(R.layout.flow_item_layout, flowLayout2, false);
                            TextView tvFlow = (TextView) inflate.findViewById(R.id.tv_flow);
                            tvFlow.setText(item.getName());
                            return inflate;
                        }
                    });
                    flowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            SearchFirstCatesBean.DataBean data1 = bean.getData();
                            // Brand taps only store the id; nothing is fetched.
                            brand_id = data1.getBrands().get(position).getId();
                            return true;
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the word groups for a category id. On 200 it clears every selection and installs a new
     * adapter, so picks from the previous category never carry over. On any other code the list is
     * hidden and detached; a null parse returns early and keeps the old list.
     */
    private void requestData(String first_cids) {
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Goods/getWordsFromFirstCate")
                .tag(this);
        request.params("token", SpUtils.getToken());
        request.params("first_cid", first_cids);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                WordsFromFirstCateBean bean = JsonUtils.parseByGson(response.body(), WordsFromFirstCateBean.class);
                if (bean == null) return;
                if (200 == bean.getCode()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    selectRuleIds.clear();
                    selectRuleNames.clear();
                    selectMaps.clear();
                    selectValues.clear();
                    rBaseAdapter = new RBaseAdapter<WordsFromFirstCateBean.DataBean>(getContext(), R.layout.item_dialog_mall_classify_layout, bean.getData()) {
                        @Override
                        protected void fillItem(RViewHolder holder, WordsFromFirstCateBean.DataBean item, int position) {

                            TextView tvTag = holder.getView(R.id.tvTag);
                            tvTag.setText(item.getName());

                            TagFlowLayout flowLayout3 = holder.getView(R.id.flowLayout3);
                            // Rows are recycled, so the word views are removed and rebuilt on each
                            // bind; the selected look comes from each child's isSelected flag, not
                            // from the old views.
                            flowLayout3.removeAllViews();

                            // Captured at bind time and used as the map key when a word in this
                            // row is tapped.
                            int adapterPosition = holder.getAdapterPosition();//当前行的位置
                            List<WordsFromFirstCateBean.DataBean.ChildBean> child = item.getChild();
                            for (int i = 0; i < child.size(); i++) {
                                View view = View.inflate(SearchMallClassifyDialog.this.getContext(), R.layout.item1_dialog_spece_layout,null);
                                final TextView tv_flow = (TextView) view.findViewById(R.id.tv_flow);
                                tv_flow.setText(child.get(i).getName());
                                tv_flow.setSelected(child.get(i).isSelected());
                                tv_flow.setTag(i);//初始化记录规格子项位置
                                flowLayout3.addView(view);
                                tv_flow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final int childposition = (int) v.getTag();//获取当前点击的子项位置值
                                        int size = child.size();
                                        // Both lists are cleared first, so the block below runs on
                                        // every tap and rebuilds them from all groups.
                                        selectRuleIds.clear();
                                        selectRuleNames.clear();
                                        if (selectRuleIds.isEmpty()) {//在没有选中的规格中
                                            boolean flag = true;
                                            // Only the tapped child in this group ends up
                                            // selected, and this row's position is mapped to its
                                            // id and name, replacing any earlier pick in the
                                            // group.
                                            for (int j = 0; j < size; j++) {
                                                WordsFromFirstCateBean.DataBean.ChildBean value = child.get(j);
                                                value.setSelected(childposition == j);//选中状态
                                                if (value.isSelected()) {
                                                    selectMaps.put(adapterPosition, value.getId());
                                                    selectValues.put(adapterPosition, value.getName());
                                                }
                                            }
                                            // Walks every group: selected children of groups
                                            // present in selectMaps go into the id and name lists,
                                            // while any child of a group without a pick clears
                                            // flag. Example: three groups with picks in rows 0 and
                                            // 2 give two ids plus the toast for row 1.
                                            for (int i = 0; i < rBaseAdapter.data.size(); i++) {
                                                List<WordsFromFirstCateBean.DataBean.ChildBean> child = rBaseAdapter.data.get(i).getChild();
                                                for (int j = 0; j < child.size(); j++) {
                                                    WordsFromFirstCateBean.DataBean.ChildBean val = child.get(j);
                                                    if (selectMaps.containsKey(i)) {
                                                        if (val.isSelected()) {
                                                            selectRuleIds.add(val.getId());
                                                            selectRuleNames.add(val.getName());
                                                        }
                                                    } else {
                                                        flag = false;//没有选中
                                                    }
                                                }
                                            }
                                            // The toast only prompts; the partial selection is
                                            // kept, and OK does not check it.
                                            if (!flag) {
                                                ToastUtils.showToast("请选中");
                                            }
                                            // Rebinds all rows so each word view shows its new
                                            // selected state.
                                            rBaseAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }

                        // Every row uses the same view type.
                        @Override
                        protected int getViewType(WordsFromFirstCateBean.DataBean dataBean, int position) {
                            return 0;
                        }
                    };

                    recyclerView.setAdapter(rBaseAdapter);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    recyclerView.setAdapter(null);
                }
            }
        });
    }

    /**
     * Wires the buttons and looks up the two tag rows and the list that the network callbacks fill
     * later.
     */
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
                // Category and brand are both required; if either is missing, a toast shows and
                // the dialog stays open.
                if (TextUtils.isEmpty(third_cid)) {
                    ToastUtils.showToast("分类不能为空");
                    return;
                }
                if (TextUtils.isEmpty(brand_id)) {
                    ToastUtils.showToast("品牌不能为空");
                    return;
                }
                if (word_ids.length() != 0) {
                    word_ids.setLength(0);
                }
                // Appends each id with a comma, then drops the last character: ids 5 and 9 give
                // "5,9," and then "5,9". With no selected ids, wordIds keeps its earlier value,
                // which is null if it was never set.
                if (selectRuleIds.size() > 0) {
                    for (int i = 0; i < selectRuleIds.size(); i++) {
                        String s = selectRuleIds.get(i);
                        word_ids.append(s + ",");
                    }
                    wordIds = word_ids.deleteCharAt(word_ids.length() - 1).toString();
                }
                // The dialog is dismissed before the listener runs.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(third_cid, brand_id, wordIds);
                }
            }
        });
        flowLayout1 = getViewById(R.id.flowLayout1);
        flowLayout2 = getViewById(R.id.flowLayout2);
        recyclerView = getViewById(R.id.recyclerView);
        // Word groups are stacked vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_mall_classify_layout;
    }

    /**
     * Receives the category id, the brand id and the comma-joined word ids; the word ids may be
     * null.
     */
    public interface OnClickListener {
        void onClick(String third_cid, String brand_id, String word_ids);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
