/*
 * Unsubscribes the tapped row's channel: it removes the channel from the store by id, then has
 * ChannelAdapter upload the list and restyle the button, and shows a centred toast.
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

class UnsubscribeClickListener implements View.OnClickListener {
  final ChannelAdapter adapter;

  UnsubscribeClickListener(ChannelAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // Reads the Channel from the button tag, because the listener is shared by all rows.
    Channel channel = (Channel) view.getTag();
    ChannelStore.getInstance().removeNavigator(channel.getChannelId());
    // Runs after the removal, so the uploaded list no longer holds this channel.
    adapter.syncNavigators();
    adapter.updateSubscribeButton(false, (TextView) view);
    ToastUtils.show(adapter.context,
      StringResources.channel_remove_success,
      Toast.LENGTH_SHORT,
      Gravity.CENTER);
  }
}
