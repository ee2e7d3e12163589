/*
 * Shows a reorderable list of channels and rearranges its own list when a tab moves. Rows are
 * rebuilt from scratch on every getView: in edit mode rows from the third on show a delete button
 * tagged with their position, and outside edit mode a tap passes the row position to
 * DraggableItemClickListener. onTabSelected hides the row at the selected position and redraws.
 */
package cn.solleza.dminfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solleza.dminfo.ColorResources;
import cn.solleza.dminfo.IdResources;
import cn.solleza.dminfo.LayoutIds;
import cn.solleza.foundation.customview.callback.TabListener;
import cn.solleza.projectfoundation.misc.SelectableItem;
import cn.solleza.projectfoundation.model.Channel;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

public class DraggableChannelAdapter extends BaseAdapter implements TabListener {
    private View.OnClickListener itemDeleteListener;
    /**
     * -1 matches no row, so nothing is hidden until onTabSelected stores a position.
     */
    private int selectedPosition = -1;
    private View.OnClickListener itemClickListener = new DraggableItemClickListener(this);
    private List<Channel> channels;
    Context context;
    boolean editable;

    @Override
    public void onDragStarted() {
        EventBus.getDefault().post(new SelectableItem());
    }


    @Override
    public void onTabSelected(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    public void onTabMoved(int fromPosition, int toPosition) {
        // Moves the item by adjacent swaps: moving index 1 to 3 in [A,B,C,D] gives [A,C,B,D] then
        // [A,C,D,B], shifting the items in between one step toward the old slot. The list is
        // changed in place and no redraw is requested here.
        Channel fromItem = this.channels.get(fromPosition);
        //move other items
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(this.channels, i, i + 1);
            }
        } else if (fromPosition > toPosition) {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(this.channels, i, i - 1);
            }
        }

        this.channels.set(toPosition, fromItem);
    }

    public DraggableChannelAdapter(Context context, List<Channel> channels, boolean editable) {
        this.channels = channels;
        this.context = context;
        this.editable = editable;
    }

    public void setDeleteListener(View.OnClickListener onClickListener) {
        this.itemDeleteListener = onClickListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return this.channels.size();
    }

    @Override
    public Object getItem(int position) {
        return this.channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the colour and visibility changes below start
        // from the layout's defaults rather than from a recycled row's state.
        convertView = LayoutInflater.from(this.context).inflate(LayoutIds.list_channel_draggable_item, parent, false);
        TextView textView = (TextView) convertView.findViewById(IdResources.channel_draggable_text);
        ImageView deleteButton = (ImageView) convertView.findViewById(IdResources.deleteChannel);
        // The delete listener learns which row to remove through this tag.
        deleteButton.setTag(Integer.valueOf(position));
        if (null != itemDeleteListener) {
            deleteButton.setOnClickListener(this.itemDeleteListener);
        }
        if (0 == position) {
            textView.setTextColor(context.getResources().getColor(ColorResources.app_red));
        }
        // Rows 0 and 1 are never deletable; other rows show the button only in edit mode, and
        // INVISIBLE keeps the button's space so the row layout does not shift.
        if (0 != position && 1 != position && true == editable) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.INVISIBLE);
        }
        textView.setText(channels.get(position).getChannelName());

        if (position == this.selectedPosition) {
            convertView.setVisibility(View.INVISIBLE);
        }
        // DraggableItemClickListener reads this Integer tag as the chosen index.
        convertView.setTag(position);
        if (false == editable) {
            convertView.setOnClickListener(this.itemClickListener);
        } else {
            convertView.setOnClickListener(null);
        }

        return convertView;
    }

}
