/*
 * Handles praise taps for every row. The row index is parsed from the tapped view's tag, which
 * getView sets, and a request goes out only while that comment's isMyLike is 0.
 */
package cn.solleza.dmarticle.comment;

import android.view.View;
import android.widget.ImageView;

/**
 * 点赞点击事件
 */
class CommentPraiseClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    CommentPraiseClickListener(CommentAdapter commentAdapter) {
        adapter = commentAdapter;
    }

    @Override
    public void onClick(View v) {
        int position = Integer.valueOf(v.getTag().toString());
        if (adapter.comments.get(position).isMyLike() == 0) {
            // 未点赞
            adapter.sendPraise(position, (ImageView) v);
        }

    }
}
