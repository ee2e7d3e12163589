/*
 * Binds a list of Channel search results to rows with an image, a name and a subscribe button, and
 * keeps each button in step with the navigator list in the ChannelStore singleton. Two listener
 * instances serve every row. Each reads the Channel from the button's tag, edits the store, then
 * calls back into syncNavigators and updateSubscribeButton. syncNavigators saves the list locally,
 * posts a CounterHolder event and PUTs the list to the server.
 */
package cn.solleza.dmsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmsearch.ColorResources;
import cn.solleza.dmsearch.DrawableResources;
import cn.solleza.dmsearch.IdResources;
import cn.solleza.dmsearch.LayoutResources;
import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.misc.CounterHolder;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelAdapter extends BaseAdapter {

  /**
   * Held by reference, so getCount and getView read the caller's list as it is at the time of each
   * call.
   */
  private List<Channel> channels;
  /**
   * One listener of each kind serves all rows, and they find the tapped channel only through the
   * tag that getView sets on the button.
   */
  private View.OnClickListener subscribeListener = new SubscribeClickListener(this);
  private View.OnClickListener unsubscribeListener = new UnsubscribeClickListener(this);

  Context context;
  public ChannelAdapter(Context context, List<Channel> channels) {
    this.context = context;
    this.channels = channels;
  }

  @Override public int getCount() {
    return channels.size();
  }

  @Override public Object getItem(int i) {
    return channels.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  /**
   * Inflates the row and caches its three child views in a ChannelViewHolder only when no recycled
   * row is passed in; every view is rebound below, so nothing from the row's previous position is
   * left.
   */
  @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
    ChannelViewHolder channelViewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context)
        .inflate(LayoutResources.list_item_channel_searched, viewGroup, false);
      CjjImageView image = (CjjImageView) convertView.findViewById(IdResources.channelImage);
      TextView title = (TextView) convertView.findViewById(IdResources.channelTitle);
      TextView subscribe = (TextView) convertView.findViewById(IdResources.channelSubscribe);
      channelViewHolder = new ChannelViewHolder(this, image, title, subscribe);
      convertView.setTag(channelViewHolder);
    } else {
      channelViewHolder = (ChannelViewHolder) convertView.getTag();
    }
    // A null or empty picture URL makes isNotEmpty false, so such a channel gets the default
    // channel drawable.
    if(StringUtils.isNotEmpty(channels.get(position).getChannelPicUrl())) {
      channelViewHolder.image.loadUrl(channels.get(position).getChannelPicUrl());
    } else {
      channelViewHolder.image.loadResource(DrawableResources.ic_default_channel);
    }
    Channel channel = channels.get(position);
    channelViewHolder.title.setText(channel.getChannelName());
    // Must be set on each bind: the shared listeners cast this tag to Channel, and a recycled
    // button would otherwise still point at its old channel.
    channelViewHolder.subscribe.setTag(channel);
    // The store, not the Channel object, decides the button state, so a change made elsewhere
    // shows up the next time the row is bound.
    boolean isSubscribe = ChannelStore.getInstance().containsNavigator(channel.getChannelId());
    updateSubscribeButton(isSubscribe, channelViewHolder.subscribe);

    return convertView;
  }



  // Stores the navigators locally, notifies listeners and uploads them for the device or the signed-in user
  final void syncNavigators() {
    // Serializes the store's current navigators, so the caller has to make its add or remove in
    // the store before calling this.
    String json = new Gson().toJson(ChannelStore.getInstance().getNavigators());
    ChannelStore.getInstance().setNavigatorsJson(json);
    // Posts a new CounterHolder to EventBus subscribers before the upload starts and whatever its
    // result.
    EventBus.getDefault().post(new CounterHolder());

    String finalUrl;
    // With no signed-in user the upload goes to the app URL keyed by the device id, otherwise to
    // the user URL; String.replace swaps every "$" in the template, not just the first.
    if(StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
      finalUrl = ApiEndpoints.appNavigatorUrl.replace("$", DeviceIdentity.getUniqueDeviceId(context));
    } else {
      finalUrl = ApiEndpoints.userNavigatorUrl.replace("$",UserStore.getInstance().getUserId());
    }
    JSONObject jsonObject = new JSONObject();
    try {
      // Parses the Gson output again into a JSONArray under the key "navigator"; if that throws,
      // the stack trace is printed and the body sent is "{}".
      jsonObject.put("navigator", new JSONArray(json));
    }catch (Exception e) {
      e.printStackTrace();
    }


    // The result reaches only ChannelNavigatorCallback, which logs it, so a failed upload leaves
    // the local store and the button as already changed.
    HttpHelper.put(
      UrlBuilder.buildUrl(context, finalUrl),
      jsonObject.toString(),
      new ChannelNavigatorCallback(this));
  }



  /**
   * Text, colour, background and click listener change together, so a subscribed button's next tap
   * removes the channel and an unsubscribed button's next tap adds it.
   */
  final void updateSubscribeButton(boolean isSub, TextView view) {
    if(isSub) {
      view.setText(StringResources.channel_subscribed);
      view.setTextColor(context.getResources().getColor(ColorResources.app_grey));
      view.setBackgroundResource(DrawableResources.border_grey_small_fill2);
      view.setOnClickListener(unsubscribeListener);
    } else {
      view.setText(StringResources.channel_subscribe);
      view.setTextColor(context.getResources().getColor(ColorResources.app_dark_red));
      view.setBackgroundResource(DrawableResources.border_grey_small_radius2);
      view.setOnClickListener(subscribeListener);
    }
  }



}
