package cn.solleza.dminfo.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * After the list has slid up over the "N news loaded" tip: removes the tip and puts the list back.
 */
class HeaderRemoveAnimatorListener extends AnimatorListenerAdapter {
    final ChannelListFragment fragment;
    final View tipView;

    HeaderRemoveAnimatorListener(ChannelListFragment fragment, View tipView) {
        this.fragment = fragment;
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.listView.getRefreshableView().removeHeaderView(tipView);
        fragment.listView.setTranslationY(0f);
    }
}
