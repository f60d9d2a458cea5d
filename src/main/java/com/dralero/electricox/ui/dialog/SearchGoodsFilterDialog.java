/*
 * Shows a filter panel that slides in from the right, four fifths of the screen wide and full
 * height, for narrowing a goods search. On construction it posts the search name and shop id to
 * fetch third-level categories and shows them as tags. The first category with a non-empty id, or
 * any category tag tapped later, triggers a second post that loads that category's brands and
 * keyword groups. Brand taps set brand_id, and keyword taps set each child's selected flag.
 * Confirm checks that a category and a brand are set, joins the selected child ids with commas,
 * dismisses and passes all three values to the registered listener.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dralero.electricox.bean.BrandAndTagBean;
import com.dralero.electricox.bean.ThirdRateUseNameBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.flowlayout.FlowLayout;
import com.dralero.electricox.widget.flowlayout.TagAdapter;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;
import com.dralero.electricox.widget.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGoodsFilterDialog extends ABSDialog {

    /**
     * flowLayout1 holds category tags and flowLayout2 holds brand tags; both are bound in initView
     * and must exist before the constructor's setListener call and any network callback.
     */
    private TagFlowLayout flowLayout1, flowLayout2;
    /**
     * Brand list behind the current brand tags, indexed by tag position; a response without brands
     * leaves the earlier list here even though the brand tags were cleared.
     */
    private List<BrandAndTagBean.DataBean.BrandBean> brands;
    /**
     * Selected category id as a string; set by the automatic first-category pick or a category
     * tap, and required on confirm.
     */
    private String third_cid;
    /**
     * Reused for every brand load; put overwrites the same two keys each time.
     */
    private Map<String, String> brandParams = new HashMap<>();
    private OnClickListener onClickListener;
    /**
     * Null after every category load until a brand tag is tapped; an empty brand id stores "",
     * which confirm rejects just like null.
     */
    private String brand_id;
    private RecyclerView recyclerView;
    private RBaseAdapter<BrandAndTagBean.DataBean.KeywordBean> rBaseAdapter;
    /**
     * Keyword groups from the latest load, the same list the RecyclerView adapter shows; null
     * until a load returns keywords.
     */
    private List<BrandAndTagBean.DataBean.KeywordBean> filterTagList;
    /**
     * Rebuilt from the selected flags on confirm; the keyword click handler only does work while
     * this list is empty.
     */
    private List<String> selectRuleIds = new ArrayList<>();
    private List<String> selectRuleNames = new ArrayList<>();
    /**
     * Keyed by adapter position of a keyword group: selectMaps holds the chosen child's id and
     * selectValues its name.
     */
    private Map<Integer, String> selectMaps = new HashMap<>();
    private Map<Integer, String> selectValues = new HashMap<>();
    /**
     * Reused between confirms and emptied at the start of each one.
     */
    private StringBuffer word_ids = new StringBuffer();
    /**
     * Comma-joined selected child ids, or null when nothing is selected.
     */
    private String wordIdsText;
    private String serachName;
    private String shopid;
    /**
     * Hidden when the category request returns no categories.
     */
    private final TextView tv1;

    public SearchGoodsFilterDialog(Context context, String searchName, String shopID) {
        super(context, R.style.RightInRightOutDialogStyle);
        this.serachName = searchName;
        this.shopid = shopID;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is four fifths of the screen width in integer math, e.g. 1080 px gives 1080 * 4 /
        // 5 = 864 px; gravity RIGHT pins it to the right edge.
        params.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        getWindow().setAttributes(params);
        // Looked up after super, which has already inflated the layout, so the view exists here.
        tv1 = (TextView) getViewById(R.id.tv1);
        initData(serachName, shopID);
        // The brand tags set brand_id, which confirming requires.
        setListener();
    }

    /**
     * 搜索更多的标签的出现
     */
    private void initData(String searchName, String shopID) {
        // Tagging the request with this dialog lets OkGo cancel requests by that tag.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://shop-api.example/api/Goods/thirdCateFromShopGoodname").tag(this);
        stringPostRequest.params(ConstantHttp.TOKEN, SpUtils.getToken());
        // Null or empty shop id and search name are sent as empty strings instead of being
        // omitted.
        stringPostRequest.params(ConstantHttp.SHOP_ID, StringUtils.isEmpty(shopID) ? "" : shopID);
        stringPostRequest.params(ConstantHttp.GOOD_NAME, StringUtils.isEmpty(searchName) ? "" : searchName);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // An unparsable body or a code other than 200 leaves the dialog untouched.
                ThirdRateUseNameBean thirdRateUseNameBean = JsonUtils.parseByGson(response.body(), ThirdRateUseNameBean.class);
                if (thirdRateUseNameBean != null && 200 == thirdRateUseNameBean.getCode()) {
                    if (thirdRateUseNameBean.getData() == null || thirdRateUseNameBean.getData().size() == 0) {
                        tv1.setVisibility(View.GONE);
                    } else {
                        tv1.setVisibility(View.VISIBLE);
                    }
                    // Auto-selects the first category so brands and keywords load without a tap;
                    // skipped when its id is empty.
                    if (thirdRateUseNameBean.getData() != null && thirdRateUseNameBean.getData().size() > 0
                            && EmptyUtils.isNotEmpty(thirdRateUseNameBean.getData().get(0).getThird_cid())) {
                        third_cid = String.valueOf(thirdRateUseNameBean.getData().get(0).getThird_cid());
                        loadBrandAndTagList();
                    }
                    flowLayout1.setAdapter(new TagAdapter<ThirdRateUseNameBean.DataBean>(thirdRateUseNameBean.getData()) {
                        @Override
                        public View getView(FlowLayout parent, int position, ThirdRateUseNameBean.DataBean dataBean) {

                            View layout = LayoutInflater.from(getContext()).inflate(R.layout.flow_item_layout, flowLayout1, false);
                            TextView tv_flow = layout.findViewById(R.id.tv_flow);
                            tv_flow.setText(dataBean.getThird_name());
                            return layout;
                        }
                    });
                    flowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // The tapped position indexes the same data list the adapter was built
                            // from, so the id matches the tag shown.
                            third_cid = String.valueOf(thirdRateUseNameBean.getData().get(position).getThird_cid());
                            loadBrandAndTagList();
                            return true;
                        }
                    });
                }

            }
        });


    }

    /**
     * Must run after initView; the lookup relies on brands being the list that filled flowLayout2,
     * so positions line up.
     */
    public void setListener() {
        flowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                brand_id = EmptyUtils.isEmpty(brands.get(position).getId()) ? "" : String.valueOf(brands.get(position).getId());
                return true;
            }
        });
    }

    /**
     * 加载品牌和标签
     */
    public void loadBrandAndTagList() {
        // Clearing brand and keyword state first means a brand or keywords from the previous
        // category cannot reach confirm while the new request is pending.
        brand_id = null;
        flowLayout2.removeAllViews();
        filterTagList = null;
        brandParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        brandParams.put(ConstantHttp.THIRD_CID, StringUtils.isEmpty(third_cid) ? "" : third_cid);
        // The raw casts let params and tag be chained on a request whose result is typed as
        // BrandAndTagBean.
        PostRequest<BrandAndTagBean> postRequest = (PostRequest<BrandAndTagBean>) ((PostRequest) OkGo.post("https://shop-api.example/api/Goods/wordFromThirdCate")
                .params(brandParams))
                .tag(this);
        // JsonCallBack turns the body into a BrandAndTagBean before onSuccess; any of the three
        // guards below ends the update.
        postRequest.execute(new JsonCallBack<BrandAndTagBean>(BrandAndTagBean.class) {
            @Override
            public void onSuccess(Response<BrandAndTagBean> response) {
                if (response.body() == null) return;
                if (response.body().getCode() != 200) return;
                if (response.body().getData() == null) return;
                // Brand tags are only rebuilt when the list is non-empty; otherwise flowLayout2
                // stays empty and no brand can be picked.
                if (response.body().getData().getBrand() != null && response.body().getData().getBrand().size() > 0) {
                    brands = response.body().getData().getBrand();
                    flowLayout2.setAdapter(new TagAdapter<BrandAndTagBean.DataBean.BrandBean>(response.body().getData().getBrand()) {
                        @Override
                        public View getView(FlowLayout parent, int position, BrandAndTagBean.DataBean.BrandBean brandBean) {

                            View layout = LayoutInflater.from(getContext()).inflate(R.layout.flow_item_layout, flowLayout2, false);
                            TextView tv_flow = layout.findViewById(R.id.tv_flow);
                            tv_flow.setText(brandBean.getName());
                            return layout;
                        }
                    });
                }


                if (response.body().getData().getKeyword() != null && response.body().getData().getKeyword().size() > 0) {//规则rv
                    rBaseAdapter = new RBaseAdapter<BrandAndTagBean.DataBean.KeywordBean>(getContext(), R.layout.item_dialog_mall_classify_layout, response.body().getData().getKeyword()) {
                        @Override
                        protected int getViewType(BrandAndTagBean.DataBean.KeywordBean bean, int position) {
                            // Every keyword group uses the same row layout, so one view type.
                            return 0;
                        }

                        @Override
                        protected void fillItem(RViewHolder holder, final BrandAndTagBean.DataBean.KeywordBean item, final int position) {
                            ((TextView) (holder.getView(R.id.tvTag))).setText(item.getName());
                            final TagFlowLayout flowLayout3 = (TagFlowLayout) holder.getView(R.id.flowLayout3);

                            // Rows are recycled, so a reused flowLayout3 may still hold another
                            // group's tags.
                            flowLayout3.removeAllViews();//刷新之前先清空

                            // Captured position keys selectMaps and selectValues for this group
                            // inside the click handler.
                            int pos = holder.getAdapterPosition();

                            final List<BrandAndTagBean.DataBean.KeywordBean.ChildBean> childBeanList = item.getChild();
                            // Builds one tag view per child, carrying its name, selected state and
                            // index; a null child list skips the loop.
                            for (int i = 0; childBeanList != null && i < childBeanList.size(); i++) {
                                View speceView = View.inflate(getContext(), R.layout.item1_dialog_spece_layout, null);
                                TextView tagSpece = speceView.findViewById(R.id.tv_flow);

                                tagSpece.setText(childBeanList.get(i).getName());
                                tagSpece.setSelected(childBeanList.get(i).isSelected());
                                // The index stored here is what the click handler reads back to
                                // know which child was tapped.
                                tagSpece.setTag(i);
                                tagSpece.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int selectIndex = (int) v.getTag(); // 当前点击项索引
                                        int size = childBeanList.size(); // 标签列表长度
                                        // Runs only while selectRuleIds is empty; once it fills,
                                        // later taps do nothing until confirm clears it.
                                        if (selectRuleIds.isEmpty()) {
                                            /// 遍历
                                            boolean isTag = true;
                                            // Marks only the tapped child selected in this group
                                            // and records its id and name under the group's
                                            // position.
                                            for (int tagIndex = 0; tagIndex < size; tagIndex++) {
                                                BrandAndTagBean.DataBean.KeywordBean.ChildBean bean = childBeanList.get(tagIndex);
                                                boolean select = (selectIndex == tagIndex);
                                                bean.setSelected(select); // 设置选中状态
                                                if (bean.isSelected()) {
                                                    selectMaps.put(pos, String.valueOf(bean.getId()));
                                                    selectValues.put(pos, bean.getName());
                                                }
                                            }
                                            /// 遍历
                                            for (int i = 0; i < rBaseAdapter.data.size(); i++) {
                                                List<BrandAndTagBean.DataBean.KeywordBean.ChildBean> childs = rBaseAdapter.data.get(i).getChild();
                                                for (int k = 0; k < childs.size(); k++) {
                                                    BrandAndTagBean.DataBean.KeywordBean.ChildBean bean = childs.get(k);
                                                    if (selectMaps.containsKey(i)) {
                                                        selectRuleIds.add(String.valueOf(bean.getId()));
                                                        selectRuleNames.add(bean.getName());
                                                    } else {
                                                        isTag = false;
                                                    }
                                                }
                                            }
                                            // The toast shows when no child belongs to an unchosen
                                            // group, e.g. every group has a selection.
                                            if (isTag) {
                                                ToastUtils.showToast("请选中");
                                            } else {
                                                rBaseAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                });
                            }
                            if (item.getChild() != null && item.getChild().size() > 0) {
                                // One selection per keyword group.
                                flowLayout3.setMaxSelectCount(1);
                                flowLayout3.setAdapter(new TagAdapter<BrandAndTagBean.DataBean.KeywordBean.ChildBean>(item.getChild()) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, BrandAndTagBean.DataBean.KeywordBean.ChildBean childBean) {

                                        View layout = LayoutInflater.from(getContext()).inflate(R.layout.flow_item_layout, flowLayout3, false);
                                        TextView tv_flow = layout.findViewById(R.id.tv_flow);
                                        tv_flow.setText(childBean.getName());
                                        return layout;
                                    }
                                });

                            }

                            // Copies each TagView's checked state into its child's selected flag,
                            // relying on the layout's children matching item.getChild() in order;
                            // confirm reads only these flags.
                            flowLayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    for (int j = 0; j < item.getChild().size(); j++) {
                                        item.getChild().get(j).setSelected(((TagView) parent.getChildAt(j)).isChecked());
                                    }
                                    return true;
                                }
                            });
                        }
                    };
                    // Kept so confirm can walk the same objects whose flags the tag clicks change.
                    filterTagList = response.body().getData().getKeyword();
                    recyclerView.setAdapter(rBaseAdapter);
                }
            }

            @Override
            public void onError(Response<BrandAndTagBean> response) {
                // Errors get only the base callback's handling; the cleared brand and keyword
                // views stay empty.
                super.onError(response);
            }
        });
    }

    /**
     * Binds the buttons, tag layouts and RecyclerView; every other method depends on these fields.
     */
    @Override
    protected void initView() {
        TextView tvCancle = (TextView) getViewById(R.id.tvCancle);
        TextView tvOk = (TextView) getViewById(R.id.tvOk);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category is checked before brand, so with neither set only the category message
                // appears.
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
                // Clearing here discards anything the keyword click handler added, so the result
                // reflects only the current selected flags.
                selectRuleIds.clear();
                wordIdsText = null;
                if (filterTagList != null) {
                    for (BrandAndTagBean.DataBean.KeywordBean keywordBean : filterTagList) {
                        if (keywordBean.getChild() == null) continue;
                        for (BrandAndTagBean.DataBean.KeywordBean.ChildBean childBean : keywordBean.getChild()) {
                            if (childBean.isSelected()) selectRuleIds.add(String.valueOf(childBean.getId()));
                        }
                    }
                }

                // Joins with trailing commas and drops the last one, e.g. ids 12 and 7 give
                // "12,7," then "12,7".
                if (selectRuleIds.size() > 0) {
                    for (int i = 0; i < selectRuleIds.size(); i++) {
                        word_ids.append(selectRuleIds.get(i) + ",");
                    }
                    wordIdsText = word_ids.deleteCharAt(word_ids.length() - 1).toString();
                }
                // The dialog is dismissed even with no listener; the listener gets wordIdsText as
                // null when nothing was selected.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(third_cid, brand_id, wordIdsText);
                    dismiss();
                }

            }
        });
        // Bound after the button listeners; those callbacks read them only later, when tapped.
        flowLayout1 = (TagFlowLayout) getViewById(R.id.flowLayout1);
        flowLayout2 = (TagFlowLayout) getViewById(R.id.flowLayout2);
        recyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_mall_classify_layout;
    }

    /**
     * With no listener set, confirm still validates and dismisses but passes nothing on.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the category id, the brand id and the comma-joined keyword child ids, which may be
     * null.
     */
    public interface OnClickListener {
        void onClick(String third_cid, String brand_id, String filte);

    }
}
