/*
 * On the keyboard's send action, submits the comment box text when it has 1 to 500 characters and
 * otherwise shows a length tip. A tag on the comment box, set by replyTo, makes the comment a
 * reply to that comment id. Returning false leaves the event unconsumed, so the default editor
 * handling still runs.
 */
package cn.solleza.dmarticle.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import cn.solleza.dmarticle.StringIds;
import cn.solleza.foundation.util.ToastUtils;

class CommentEditorActionListener implements TextView.OnEditorActionListener {
    final ArticleActivity activity;
    CommentEditorActionListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // String.length counts UTF-16 units: 0 shows the tip, 500 is sent, and 501 shows the
            // tip.
            if (v.getText().toString().length() > 0 && v.getText().toString().length() <= 500) {
                Long cid = null;
                // replyTo stores the comment id as the tag; toString followed by Long.valueOf
                // turns it back into a Long for respondToCommentId.
                if (activity.commentEdit.getTag() != null) {
                    cid = Long.valueOf(activity.commentEdit.getTag().toString());
                }
                activity.submitComment(v.getText().toString(), cid);
            } else {
                ToastUtils.show(activity, StringIds.comment_limit_tip, Toast.LENGTH_SHORT);
            }
        }
        return false;
    }
}
