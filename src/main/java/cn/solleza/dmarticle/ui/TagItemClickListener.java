package cn.solleza.dmarticle.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.solleza.projectfoundation.ModuleLauncher;

import com.custom.vg.list.OnItemClickListener;

class TagItemClickListener implements OnItemClickListener {

    final ArticleActivity activity;

    TagItemClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes articleInfo.getTags(), a list of TagLink, and the tapped tag's
        // link is launched.
        ModuleLauncher.getInstance().launch(activity, activity.articleInfo.getTags().get(position).getLink());
    }
}
