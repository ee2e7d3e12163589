package cn.solleza.dmarticle.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.TagLink;

import com.custom.vg.list.OnItemClickListener;

class TagItemClickListener implements OnItemClickListener {

    final ArticleActivity activity;

    TagItemClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes articleInfo.getTags(), and each element is cast to TagLink before its
        // link is launched.
        ModuleLauncher.getInstance().launch(activity, ((TagLink) activity.articleInfo.getTags().get(position)).getLink());
    }
}
