/*
 * Task that moves focus to the column search field and then opens the soft keyboard for the
 * activity.
 */
package cn.solleza.dmsearch.ui;

import cn.solleza.foundation.util.KeyboardUtils;

class ColumnSearchFocusRunnable implements Runnable {
    final ColumnSearchActivity activity;

    ColumnSearchFocusRunnable(ColumnSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchText.requestFocus();
        KeyboardUtils.showKeyboard(activity);
    }
}
