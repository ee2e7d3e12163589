package cn.solleza.dmarticle.ui;

import android.net.Uri;
import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class WebSourceClickListener implements View.OnClickListener {

    final ArticleActivity activity;

    WebSourceClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the article's source URL through the dmlife webSource route, encoded after "link=",
        // so its own query stays in it.
        String link = "dmlife://webSource?link=" + Uri.encode(activity.articleInfo.getSourceUrl());
        ModuleLauncher.getInstance().launch(activity, link);
    }
}
