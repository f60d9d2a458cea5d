package com.dralero.electricox.base;

import androidx.fragment.app.Fragment;

/**
 * Loads a fragment's data the first time it is shown to the user, rather than when a ViewPager
 * creates it ahead of time.
 */
public abstract class BaseLazyFragment extends Fragment {

    private boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !loaded && isResumed()) {
            loaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}
