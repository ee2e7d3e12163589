/*
 * Opens one fixed link with the adapter's context; a group row and its more link share one
 * instance.
 */
package cn.solleza.dmsearch.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class UrlClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;
    final String url;

    UrlClickListener(NewsListAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.getInstance().launch(adapter.context, url);
    }
}
