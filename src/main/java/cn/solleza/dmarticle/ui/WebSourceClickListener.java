package cn.solleza.dmarticle.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class WebSourceClickListener implements View.OnClickListener {

    final ArticleActivity activity;

    WebSourceClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the article's source URL through the dmlife webSource route, appended as is after
        // "link=".
        String link = "dmlife://webSource?link=" + activity.articleInfo.getSourceUrl();
        ModuleLauncher.getInstance().launch(activity, link);
    }
}
