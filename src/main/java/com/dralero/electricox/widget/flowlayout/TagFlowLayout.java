package com.dralero.electricox.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link FlowLayout} of selectable tags from a {@link TagAdapter}. Each tag is wrapped in a
 * {@link TagView}; a tap toggles its selection (within the maximum set by setMaxSelectCount) and
 * then reports the tap to the tag click listener.
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * -1 allows any number. With 1, selecting a tag clears the previous one.
     */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    /**
     * Replaces all children with the adapter's tags, none of them selected.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagViewContainer = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            // The tag's own layout params (with its margins) move to the wrapper.
            if (tagView.getLayoutParams() != null) {
                tagViewContainer.setLayoutParams(tagView.getLayoutParams());
            } else {
                tagViewContainer.setLayoutParams(generateDefaultLayoutParams());
            }
            tagViewContainer.addView(tagView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(tagViewContainer);

            final int position = i;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagViewContainer, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    public void setMaxSelectCount(int count) {
        this.mSelectedMax = count;
    }

    /**
     * Positions of the selected tags, as a copy.
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer preIndex = mSelectedView.iterator().next();
                ((TagView) getChildAt(preIndex)).setChecked(false);
                mSelectedView.remove(preIndex);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            child.setChecked(true);
            mSelectedView.add(position);
        } else {
            child.setChecked(false);
            mSelectedView.remove(position);
        }
    }

    /**
     * Called after a tag's selection has been toggled. The return value is not used.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
