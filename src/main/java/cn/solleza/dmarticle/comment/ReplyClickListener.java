/*
 * Handles reply taps for every row. With no stored user id it opens the login route through
 * ModuleLauncher with isGoBack=true. Otherwise it hands the tapped comment to ArticleActivity,
 * which must be the adapter's context.
 */
package cn.solleza.dmarticle.comment;

import android.view.View;

import cn.solleza.dmarticle.ui.ArticleActivity;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

/**
 * 回复点击事件
 */
class ReplyClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    ReplyClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

        if (StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            ModuleLauncher.getInstance().launch(adapter.context, "dmlife://login?isGoBack=true");
        } else {
            // The position comes from the tag that getView sets on commentImage, and it is read
            // only once a user id is present.
            int position = Integer.valueOf(view.getTag().toString());
            ((ArticleActivity) adapter.context).replyTo(adapter.comments.get(position));
        }
    }
}
