/*
 * Handles taps on category rows: a row whose tag holds a Channel posts it as a SelectableItem and
 * turns red, while a row with no tag posts an empty SelectableItem.
 */
package cn.solleza.dminfo.adapter;

import android.view.View;
import android.widget.TextView;

import cn.solleza.dminfo.ColorResources;
import cn.solleza.projectfoundation.misc.SelectableItem;
import cn.solleza.projectfoundation.model.Channel;

import de.greenrobot.event.EventBus;

class CategoryClickListener implements View.OnClickListener {
    final ChannelAdapter adapter;

    CategoryClickListener(ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (null != v.getTag()) {
            EventBus.getDefault().post(new SelectableItem((Channel) v.getTag(), false));
            TextView textView = (TextView) v;
            textView.setTextColor(adapter.context.getResources().getColor(ColorResources.app_red));
            // Clearing the tag marks the row as chosen, so a second tap takes the empty-event
            // branch until getView sets the tag again.
            v.setTag(null);
        } else {
            //已选中的栏目，发送空事件
            EventBus.getDefault().post(new SelectableItem());
        }
    }
}
