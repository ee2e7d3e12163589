/*
 * Hides the soft keyboard when the search field's editor action fires, then returns false so the
 * action is not marked as handled and default handling still takes place.
 */
package cn.solleza.dmsearch.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.solleza.foundation.util.KeyboardUtils;

class ChannelSearchEditorActionListener implements TextView.OnEditorActionListener {
    final ChannelSearchActivity activity;

    ChannelSearchEditorActionListener(ChannelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        KeyboardUtils.hideKeyboard(activity);
        return false;
    }
}
