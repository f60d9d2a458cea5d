package com.dralero.electricox;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralero.electricox.ui.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the courses, forum and repair data areas share. */
public abstract class CourseTestBase extends AppTest {

    /** The launcher activity on its home tab, with what its start opened forgotten. */
    protected static MainActivity home() throws Exception {
        MainActivity main = (MainActivity) start(launcherActivity(), new Intent());
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * Taps a row of a list. A row of BRVAH's BaseQuickAdapter is tapped the way its row listener
     * does it: that listener asks the ViewHolder for getBindingAdapterPosition(), which
     * recyclerview 1.1.0 lacks.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static void clickItem(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
            adapter.getOnItemClickListener().onItemClick(adapter, row, position);
        } else {
            row.performClick();
        }
        settle();
    }
}
