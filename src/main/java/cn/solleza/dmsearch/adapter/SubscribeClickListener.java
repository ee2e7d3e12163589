/*
 * Subscribes the tapped row's channel: it adds the channel to the store, then has ChannelAdapter
 * upload the list and restyle the button, and shows a centred toast.
 */
package cn.solleza.dmsearch.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.store.ChannelStore;

class SubscribeClickListener implements View.OnClickListener {
  final ChannelAdapter adapter;

  SubscribeClickListener(ChannelAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // The Channel comes from the button's tag set in getView, not from a position, because one
    // listener serves all rows.
    Channel channel = (Channel) view.getTag();
    ChannelStore.getInstance().addNavigator(channel, true);
    // Must run after the store change, because syncNavigators serializes the store's current list.
    adapter.syncNavigators();
    adapter.updateSubscribeButton(true, (TextView) view);
    ToastUtils.show(adapter.context,
      StringResources.channel_add_success,
      Toast.LENGTH_SHORT,
      Gravity.CENTER);
  }
}
