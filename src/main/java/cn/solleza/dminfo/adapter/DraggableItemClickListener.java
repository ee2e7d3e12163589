/*
 * On a tap outside edit mode, posts the tapped row's index as an IntHolder and finishes the
 * activity the adapter was built with.
 */
package cn.solleza.dminfo.adapter;

import android.app.Activity;
import android.view.View;

import cn.solleza.projectfoundation.misc.IntHolder;

import de.greenrobot.event.EventBus;

class DraggableItemClickListener implements View.OnClickListener {
    final DraggableChannelAdapter adapter;

    DraggableItemClickListener(DraggableChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be an Activity, or the cast below throws ClassCastException.
        if (false == adapter.editable && null != view.getTag()) {
            EventBus.getDefault().post(new IntHolder((Integer) view.getTag()));
            ((Activity) adapter.context).finish();
        }
    }
}
