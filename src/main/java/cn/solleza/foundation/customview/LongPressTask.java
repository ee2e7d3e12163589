/*
 * Runs once a press on a grid item has lasted the long-press delay: it switches the grid into drag
 * mode, notifies the adapter, vibrates for 50 ms if enabled, hides the pressed item and floats its
 * snapshot at the press point.
 */
package cn.solleza.foundation.customview;

import android.view.View;

/**
 * 长按拖拽Task
 */
class LongPressTask implements Runnable {
    final DraggableGridView gridView;

    LongPressTask(DraggableGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void run() {
        gridView.dragging = true;
        //告诉父控件在我的控件上的不要拦截我的事件
        gridView.getParent().requestDisallowInterceptTouchEvent(true);
        gridView.dragAdapter.onDragStarted();

        if (gridView.vibrateOnDrag) {
            gridView.vibrator.vibrate(50);
        }
        gridView.dragView.setVisibility(View.INVISIBLE);
        gridView.createDragImage(gridView.dragBitmap, gridView.downX, gridView.downY);
    }
}
