/*
 * One-shot listener that starts the reorder animation just before the grid's next draw, then
 * records the target as the new drag position.
 */
package cn.solleza.foundation.customview;

import android.view.ViewTreeObserver;

/**排序预绘制监听*/
class ReorderPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
    final DraggableGridView gridView;
    final int targetPosition;
    final ViewTreeObserver observer;

    ReorderPreDrawListener(DraggableGridView gridView, ViewTreeObserver observer, int targetPosition) {
        this.gridView = gridView;
        this.observer = observer;
        this.targetPosition = targetPosition;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so it runs once; animateReorder must read the old dragPosition before it
        // is overwritten.
        observer.removeOnPreDrawListener(this);
        gridView.animateReorder(gridView.dragPosition, targetPosition); //开启排序,添加动画
        gridView.dragPosition = targetPosition;  //设置当前位置为拖动到的位置
        return true;
    }
}
