/*
 * Searches a tapped hot word. The word at the clicked position in the activity's hotWords becomes
 * the input, the keyboard is hidden, and a page-one search runs on the input text.
 */
package cn.solleza.dmsearch.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.solleza.foundation.util.KeyboardUtils;

class HotWordClickListener implements AdapterView.OnItemClickListener {
    final HotWordsCallback owner;

    HotWordClickListener(HotWordsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flag and page are set before setText, because setText fires the text watcher.
        owner.activity.keywordPicked = true;
        owner.activity.page = 1;
        owner.activity.searchText.setText(owner.activity.hotWords.getHotSearchWords().get
                (position));
        owner.activity.searchText.clearFocus();
        KeyboardUtils.hideKeyboard(owner.activity);
        owner.activity.search(owner.activity.searchText.getEditableText().toString());
    }
}
