/*
 * Receives the result of a navigator update made for NewsListAdapter and only logs it; neither
 * outcome changes any state.
 */
package cn.solleza.dmsearch.adapter;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;

import com.squareup.okhttp.Request;

class NavigatorUpdateCallback extends JsonCallback<String> {
  final NewsListAdapter owner;

  NavigatorUpdateCallback(NewsListAdapter owner) {
    this.owner = owner;
  }

  /**
   * Logs with the same "updateNavigators" tag and messages as ChannelNavigatorCallback, so the log
   * line does not show which adapter sent the request.
   */
  @Override public void onError(Request request, Exception e, ErrorResponse errorResponse) {
    AppLogger.log("updateNavigators", "fail", e);
  }

  @Override public void onSuccess(String s) {
    AppLogger.log("updateNavigators", "success");
  }
}
