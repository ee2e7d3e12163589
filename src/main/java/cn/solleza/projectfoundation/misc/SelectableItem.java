/*
 * Pairs a Channel with a selected flag. The empty constructor leaves the channel null and the flag
 * false.
 */
package cn.solleza.projectfoundation.misc;

import cn.solleza.projectfoundation.model.Channel;

public class SelectableItem {
    public Channel item;
    public boolean selected;

    public SelectableItem() {

    }

    public SelectableItem(Channel item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }
}
