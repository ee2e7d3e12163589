/*
 * Opens a sub-article from a group row. It marks the sub-article read and refreshes the list so
 * its title turns grey. It then launches the sub-article's link and saves the changed sub-article
 * through ChannelRepository under its article id.
 */
package cn.solleza.dmsearch.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.repository.ChannelRepository;
import cn.solleza.projectfoundation.model.SubArticle;

class SubItemClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;
    final SubArticle subItem;

    SubItemClickListener(NewsListAdapter adapter, SubArticle subItem) {
        this.adapter = adapter;
        this.subItem = subItem;
    }

    @Override
    public void onClick(View v) {
        subItem.setRead(true);
        adapter.notifyDataSetChanged();
        // launch
        ModuleLauncher.getInstance().launch(adapter.context, subItem.getLink());

        // update
        new ChannelRepository(adapter.context).updateArticle(subItem.getArticleId(), subItem);
    }
}
