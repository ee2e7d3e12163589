/*
 * Blocks reordering in DraggableGridView while a reorder animation runs, clearing reorderEnabled
 * at the start and setting it again at the end.
 */
package cn.solleza.foundation.customview;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class ReorderAnimatorListener extends AnimatorListenerAdapter {
    final DraggableGridView gridView;
    ReorderAnimatorListener(DraggableGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        gridView.reorderEnabled = true;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        gridView.reorderEnabled = false;
    }
}
