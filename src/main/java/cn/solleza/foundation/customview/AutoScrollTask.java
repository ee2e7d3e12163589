/*
 * Runs on the grid's handler during a drag and, while the finger is in the top or bottom fifth of
 * the grid, scrolls 20 pixels and reposts itself every 25 ms.
 */
package cn.solleza.foundation.customview;

class AutoScrollTask implements Runnable {
    final DraggableGridView gridView;
    AutoScrollTask(DraggableGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void run() {
        int speed = 0;
        if (gridView.getFirstVisiblePosition() == 0 || gridView.getLastVisiblePosition() == gridView.getCount() - 1) {
        //到达顶部,或者到达底部时,不滚动
            gridView.handler.removeCallbacks(gridView.autoScrollTask);
        }
        // moveY is the latest drag position, set by the grid on each move.
        if (gridView.moveY > gridView.scrollBottomEdge) {
        //滚动到Y轴底部
            speed = 20;
            gridView.handler.postDelayed(gridView.autoScrollTask, 25);
        } else if (gridView.moveY < gridView.scrollTopEdge) {
        //滚动到Y轴顶部
            speed = -20;
            gridView.handler.postDelayed(gridView.autoScrollTask, 25);
        } else {
            gridView.handler.removeCallbacks(gridView.autoScrollTask);
        }
        // In the middle band speed stays 0, so this call scrolls nothing.
        gridView.smoothScrollBy(speed, 10);
    }
}
