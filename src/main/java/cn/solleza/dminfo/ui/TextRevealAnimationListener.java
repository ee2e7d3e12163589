/*
 * Chains the two steps of the "news loaded" tip: when the text's scale animation ends, the
 * prepared slide animator starts; the start and repeat events do nothing.
 */
package cn.solleza.dminfo.ui;

import android.animation.ObjectAnimator;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * When the tip text has scaled in, starts the slide that hides the tip.
 */
class TextRevealAnimationListener implements Animation.AnimationListener {
    final ChannelListFragment fragment;
    final TextView textView;
    final ObjectAnimator slideAnimator;

    TextRevealAnimationListener(ChannelListFragment fragment, TextView textView, ObjectAnimator slideAnimator) {
        this.fragment = fragment;
        this.textView = textView;
        this.slideAnimator = slideAnimator;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The slide animator arrives fully built, so this listener decides only when it runs, not
        // how far or how long.
        slideAnimator.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
