/*
 * Handles taps on one related-article entry. It holds the activity, the TextView showing the entry
 * and that entry's LinkTitle, and on a tap recolours that TextView before handing the link to
 * ModuleLauncher.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;
import android.widget.TextView;

import cn.solleza.dmarticle.ColorResources;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.LinkTitle;

class RelatedArticleClickListener implements View.OnClickListener {

    final ArticleActivity activity;
    /**
     * The view that gets greyed, which need not be the clicked view v.
     */
    final TextView textView;
    final LinkTitle link;

    RelatedArticleClickListener(ArticleActivity activity, TextView textView, LinkTitle link) {
        this.activity = activity;
        this.textView = textView;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // Greys the link text to mark it as visited, then opens the link through ModuleLauncher.
        textView.setTextColor(activity.getResources().getColor(ColorResources.app_grey));
        ModuleLauncher.getInstance().launch(activity, link.getLink());
    }
}
