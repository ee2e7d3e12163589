/*
 * Callbacks for tab selection, for moving a tab between positions, and for the start of a drag.
 */
package cn.solleza.foundation.customview.callback;

public interface TabListener {
    void onTabSelected(int position);

    void onTabMoved(int fromPosition, int toPosition);

    void onDragStarted();
}
