/*
 * Receives the result of the navigator PUT sent by ChannelAdapter.syncNavigators and only logs it;
 * the store was changed before the request, so a failure is not undone here.
 */
package cn.solleza.dmsearch.adapter;

import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.log.AppLogger;

import com.squareup.okhttp.Request;

class ChannelNavigatorCallback extends JsonCallback<String> {
  final ChannelAdapter adapter;

  ChannelNavigatorCallback(ChannelAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Logs the exception under the "updateNavigators" tag; no toast or retry follows.
   */
  @Override public void onError(Request request, Exception e, ErrorResponse errorResponse) {
    AppLogger.log("updateNavigators", "fail", e);
  }

  @Override public void onSuccess(String s) {
    AppLogger.log("updateNavigators", "success");
  }
}
