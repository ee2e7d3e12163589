/*
 * Caches the child views of one comment row, so getView looks them up once when the row is
 * inflated and reuses them when the list recycles the row. CommentAdapter stores it as the row's
 * tag.
 */
package cn.solleza.dmarticle.comment;

import android.widget.ImageView;
import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class ViewHolder {

    final CommentAdapter adapter;
    /**
     * 头像
     */
    public CjjImageView avatarImage;
    /**
     * 笔名
     */
    public TextView nickText;
    /**
     * 评论时间
     */
    public TextView timeText;
    /**
     * 评论内容
     */
    public TextView contentText;
    /**
     * 赞
     */
    public ImageView praiseImage;
    /**
     * 赞数
     */
    public TextView praiseNumText;
    /**
     * 回复
     */
    public ImageView commentImage;

    /**
     * Arguments are taken in the order getView passes them. Swapping two TextView or ImageView
     * arguments still compiles but binds data to the wrong view.
     */
    public ViewHolder(CommentAdapter commentAdapter, CjjImageView avatarImage, TextView nickText,
                      TextView timeText, TextView contentText, ImageView praiseImage,
                      TextView praiseNumText, ImageView commentImage) {
        adapter = commentAdapter;
        this.avatarImage = avatarImage;
        this.nickText = nickText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.praiseImage = praiseImage;
        this.praiseNumText = praiseNumText;
        this.commentImage = commentImage;
    }
}
