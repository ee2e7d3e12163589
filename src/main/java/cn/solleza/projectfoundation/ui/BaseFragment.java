package cn.solleza.projectfoundation.ui;

import android.support.v4.app.Fragment;

/**
 * Tracks whether the fragment is shown to the user, as a pager page (setUserVisibleHint) or as a
 * tab (onHiddenChanged), and calls onShow each time it becomes visible.
 */
public class BaseFragment extends Fragment {

    protected boolean visible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (visible) {
            onShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
        if (visible) {
            onShow();
        }
    }

    protected void onShow() {
    }
}
