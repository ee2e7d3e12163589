/*
 * Grid whose items can be reordered by long-press dragging. On a down over a draggable item,
 * dispatchTouchEvent records the item, snapshots it as a bitmap and posts LongPressTask; if the
 * finger stays on the item for longPressDelay milliseconds, the task hides the item and floats the
 * bitmap in a window overlay. onTouchEvent then moves the overlay, asks the adapter, which must
 * implement TabListener, to move items when the finger crosses another cell, animates the shifted
 * cells just before the next draw, and posts AutoScrollTask near the edges. Release removes the
 * overlay and shows the item again.
 */
package cn.solleza.foundation.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import cn.solleza.foundation.customview.callback.TabListener;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

public class DraggableGridView extends BaseGridView {

    /**
     * 长按开始拖拽的延时
     */
    private long longPressDelay = 1000L;
    /**
     * 是否开始拖拽了
     */
    boolean dragging = false;
    /**
     * 拖拽的view
     */
    View dragView = null;
    /**
     * 当前拖拽view的位置
     */
    int dragPosition;
    /**
     * 拖拽view的Bitmap
     */
    Bitmap dragBitmap;
    /**
     * 是否可以排序,排序动画进行中为false
     */
    boolean reorderEnabled = true;

    /**
     * 不拖拽的位置
     */
    private List<Integer> nonDraggablePositions;

    /**
     * Set by setAdapter, which rejects other adapter types; told about moves, the selected cell
     * and the start of a drag.
     */
    TabListener dragAdapter;

    /**
     * Layout of the floating copy; its x and y are window coordinates rebuilt on every move.
     */
    private WindowManager.LayoutParams dragParams;
    private WindowManager windowManager;
    /**
     * 长按拖拽时开启震动效果
     */
    boolean vibrateOnDrag;
    Vibrator vibrator;

    /**
     * Queue shared by the long-press and auto-scroll tasks; a release removes both from it.
     */
    Handler handler = new Handler();
    /**
     * 长按Runnable
     */
    private Runnable longPressTask = new LongPressTask(this);
    /**
     * 拖拽到边界滚动Runnable
     */
    Runnable autoScrollTask = new AutoScrollTask(this);

    /**
     * 拖拽view
     */
    private ImageView dragImage;
    /**
     * 按下点到item顶端的距离,用于绘制拖拽的view
     */
    private int touchOffsetY;
    /**
     * 按下点到item左侧的距离,用于绘制拖拽的view
     */
    private int touchOffsetX;
    /**
     * GridView顶端到屏幕顶端的距离,用于绘制拖拽的view
     */
    private int rawOffsetY;
    /**
     * GridView左侧到屏幕左侧的距离,用于绘制拖拽的view
     */
    private int rawOffsetX;
    /**
     * 状态栏高度
     */
    private int statusBarHeight;

    /**
     * 按下的坐标
     */
    int downX, downY;
    /**
     * Latest drag position in grid coordinates, set on each move during a drag. AutoScrollTask
     * compares moveY with the edges below, which each down sets to 1/5 and 4/5 of the grid height.
     */
    int moveX, moveY;
    /**
     * 滚动范围
     */
    int scrollTopEdge, scrollBottomEdge;
    /**
     * Number of columns. Set to -1 for auto fill.
     */
    private int numColumns;
    /**
     * Set by setNumColumns, so a count already applied during superclass construction is not
     * replaced with AUTO_FIT by the constructor.
     */
    private boolean numColumnsSet;
    /**
     * Width of each column.
     */
    private int columnWidth;
    /**
     * Horizontal spacing between columns.
     */
    private int horizontalSpacing;
    /**
     * Vertical spacing between rows.
     */
    private int verticalSpacing;


    public DraggableGridView(Context context) {
        this(context, null);
    }

    public DraggableGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = getStatusBarHeight(context);
        if (!numColumnsSet) {
            numColumns = GridView.AUTO_FIT;
        }
    }

    /**
     * Needs an Activity context because of the cast. Takes the top of the window's visible display
     * frame; if that is 0, it reads the platform status_bar_height dimension through the internal
     * resource class by reflection, and if that throws the result stays 0.
     */
    private static int getStatusBarHeight(Context context) {
        Rect rect = new Rect();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;

        if (statusBarHeight == 0) {
            // 获取status_bar_height资源的ID
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(o).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * 创建平移动画
     */
    private AnimatorSet createSlideAnimator(View view, float fromX, float toX, float fromY, float toY) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX, translationY);
        return animatorSet;
    }

    /**
     * 移除拖动的ImageView
     */
    private void removeDragImage() {
        if (dragImage != null) {
            windowManager.removeView(dragImage);
            dragImage = null;
        }
    }

    /**
     * 移动拖拽的ImageView
     */
    private void moveDragImage(int x, int y) {
        // Grid to screen: subtract the finger's offset inside the item, add the grid's screen
        // offset, subtract the status bar. E.g. x 300, touchOffsetX 40, rawOffsetX 0 gives 260.
        dragParams.x = x - touchOffsetX + rawOffsetX;
        dragParams.y = y - touchOffsetY + rawOffsetY - statusBarHeight;
        windowManager.updateViewLayout(dragImage, dragParams);
        // Each move checks for a reorder and posts one auto-scroll run, which reposts itself while
        // the finger stays near an edge.
        handleDragOver(x, y); // 处理排序
        handler.post(autoScrollTask); // 处理滚动
    }

    /**
     * 创建拖拽的ImageView
     */
    void createDragImage(Bitmap bitmap, int downX, int downY) {
        // Uses the same offsets as moveDragImage, so the copy appears exactly over the pressed
        // item.
        dragParams = new WindowManager.LayoutParams();
        dragParams.format = PixelFormat.TRANSLUCENT;
        dragParams.gravity = Gravity.TOP | Gravity.LEFT;
        dragParams.x = downX - touchOffsetX + rawOffsetX;
        dragParams.y = downY - touchOffsetY + rawOffsetY - statusBarHeight;
        dragParams.alpha = 0.55f; // 透明度
        dragParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dragParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable or touchable, so touch events keep reaching the grid while the copy
        // follows them.
        dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        dragImage = new ImageView(getContext());
        dragImage.setImageBitmap(bitmap);
        windowManager.addView(dragImage, dragParams);
    }

    /**
     * 是否在区域内
     */
    private boolean isPointInView(View view, int x, int y) {
        if (view != null) {
            int viewX = view.getLeft();
            int viewY = view.getTop();
            if (x < viewX || x > viewX + view.getWidth() || y < viewY || y > viewY + view.getHeight()) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 停止拖动
     */
    private void endDrag() {
        // dragPosition follows each reorder, so the view made visible is the one at the last
        // target cell; the adapter is then told -1 as the selection.
        View view = getChildAt(dragPosition - getFirstVisiblePosition());
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        dragAdapter.onTabSelected(-1);
        removeDragImage();
    }

    /**
     * 处理拖动变换的item
     */
    private void handleDragOver(int x, int y) {
        // Acts only when the finger is over a different, valid, draggable cell and no reorder
        // animation is running. The adapter is told at once, but the animation waits for the next
        // pre-draw pass, where ReorderPreDrawListener also updates dragPosition.
        int position = pointToPosition(x, y);
        if (position != dragPosition && position != AdapterView.INVALID_POSITION && reorderEnabled
                && (nonDraggablePositions == null || !nonDraggablePositions.contains(position))) {
            dragAdapter.onTabMoved(dragPosition, position);
            dragAdapter.onTabSelected(position);
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnPreDrawListener(new ReorderPreDrawListener(this, observer, position));
        }
    }

    /**
     * 排序动画
     */
    final void animateReorder(int oldPosition, int newPosition) {
        // Needs numColumns to be a real count, which onMeasure computes from AUTO_FIT. Each cell
        // between the two positions starts one slot away and slides to 0. Forward from 2 to 5 with
        // 4 columns: cells 2 and 4 start one cell to the right, while cell 3, last in its row,
        // starts three cells left and one row down, where position 4 sits. Backward, a cell in the
        // first column starts at the end of the row above instead.
        boolean isForward = newPosition > oldPosition;
        List<Animator> resultList = new LinkedList<Animator>();
        if (isForward) {
            for (int pos = oldPosition; pos < newPosition; pos++) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                if ((pos + 1) % numColumns == 0) {
                    resultList.add(createSlideAnimator(view, -(view.getWidth() + horizontalSpacing) * (numColumns - 1), 0, view.getHeight() + verticalSpacing, 0));
                } else {
                    resultList.add(createSlideAnimator(view, view.getWidth() + horizontalSpacing, 0, 0, 0));
                }
            }
        } else {
            for (int pos = oldPosition; pos > newPosition; pos--) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                if ((pos) % numColumns == 0) {
                    resultList.add(createSlideAnimator(view, (view.getWidth() + horizontalSpacing) * (numColumns - 1), 0, -view.getHeight() - verticalSpacing, 0));
                } else {
                    resultList.add(createSlideAnimator(view, -view.getWidth() - horizontalSpacing, 0, 0, 0));
                }
            }
        }

        AnimatorSet resultSet = new AnimatorSet();
        resultSet.playTogether(resultList);
        resultSet.setDuration(300);
        resultSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The listener blocks further reorders until this 300 ms set finishes.
        resultSet.addListener(new ReorderAnimatorListener(this));
        resultSet.start();
    }

    /**
     * 设置长按时间
     */
    public DraggableGridView setLongPressDelay(long longPressDelay) {
        this.longPressDelay = longPressDelay;
        return this;
    }

    /**
     * 设置不拖拽的位置
     */
    public DraggableGridView setNonDraggablePositions(List<Integer> nonDraggablePositions) {
        // The list is kept by reference; null lets every position be dragged and targeted.
        this.nonDraggablePositions = nonDraggablePositions;
        return this;
    }

    /**
     * 设置是否开启震动
     */
    public DraggableGridView setVibrateOnDrag(boolean vibrateOnDrag) {
        this.vibrateOnDrag = vibrateOnDrag;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // pointToPosition returns the adapter position under the finger, or
                // INVALID_POSITION over gaps and padding.
                dragPosition = pointToPosition(downX, downY);  //通过坐标 行，列
                if (dragPosition == AdapterView.INVALID_POSITION
                        || (nonDraggablePositions != null && nonDraggablePositions.contains(dragPosition))) {
                    // Invalid or excluded positions skip all drag setup.
                    return super.dispatchTouchEvent(ev);
                }
                // Armed before the snapshot; it fires after longPressDelay unless a move leaves
                // the item or the finger lifts first.
                handler.postDelayed(longPressTask, longPressDelay);

                dragView = getChildAt(dragPosition - getFirstVisiblePosition());
                touchOffsetY = downY - dragView.getTop();
                touchOffsetX = downX - dragView.getLeft();
                // The grid's screen offset, found as the raw minus the local coordinates of the
                // same touch.
                rawOffsetY = (int) (ev.getRawY() - downY);
                rawOffsetX = (int) (ev.getRawX() - downX);
                // E.g. a 1000 px tall grid gets edges at 200 and 800.
                scrollTopEdge = getHeight() / 5;
                scrollBottomEdge = getHeight() * 4 / 5;
                dragView.setDrawingCacheEnabled(true); // 启用缓存
                // The copy is what survives the destroyDrawingCache call on the next line.
                dragBitmap = Bitmap.createBitmap(dragView.getDrawingCache()); //根据拖动view的位置获取其图像
                dragView.destroyDrawingCache();  //销毁缓存，释放内存
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // Leaving the pressed item's bounds cancels the pending long press.
                if (!isPointInView(dragView, x, y)) {
                    handler.removeCallbacks(longPressTask);
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Cancels both pending tasks; an active drag is ended in onTouchEvent.
                handler.removeCallbacks(longPressTask);
                handler.removeCallbacks(autoScrollTask);
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resolves AUTO_FIT once into the most columns of columnWidth plus spacing that fit. E.g.
        // width 1000, columnWidth 300, spacing 20: 1000 / 300 = 3, and 3 columns need 940, so 3
        // stays. Without a column width it falls back to 2.
        if (numColumns == GridView.AUTO_FIT) {
            if (columnWidth > 0) {
                int gridWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), 0);
                numColumns = gridWidth / columnWidth;
                if (numColumns <= 0) {
                    numColumns = 1;
                } else {
                    while (numColumns != 1 && (columnWidth * numColumns) + (horizontalSpacing * (numColumns - 1)) > gridWidth) {
                        numColumns--;
                    }
                }
            } else {
                numColumns = 2;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // During a drag every event is consumed, but only move, up and cancel act on it.
        if (dragging && dragImage != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    moveX = (int) ev.getX();
                    moveY = (int) ev.getY();
                    moveDragImage(moveX, moveY);
                    break;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // endDrag nulls dragImage, which also keeps later events out of this branch.
                    endDrag();
                    dragging = false;
                    break;
                }
            }
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof TabListener) {
            dragAdapter = (TabListener) adapter;
        } else {
            throw new IllegalStateException("the adapter must be implements DragGridAdapter");
        }
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        super.setColumnWidth(columnWidth);
        this.columnWidth = columnWidth;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        super.setHorizontalSpacing(horizontalSpacing);
        this.horizontalSpacing = horizontalSpacing;
    }

    /**
     * AUTO_FIT passed here still lets onMeasure work out the count.
     */
    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        this.numColumnsSet = true;
        this.numColumns = numColumns;
    }

    @Override
    public void setVerticalSpacing(int verticalSpacing) {
        super.setVerticalSpacing(verticalSpacing);
        this.verticalSpacing = verticalSpacing;
    }
}
