/*
 * Handles taps on the rows of ArticleActivity's action dialog. It first picks the comment from the
 * list type and position stored in the dialog. It then chooses the action by comparing the tapped
 * row's text with the localized reply, copy, delete and accuse strings, so the row labels must
 * match those resources exactly. The dialog is dismissed after any tap, even one that matches no
 * label.
 */
package cn.solleza.dmarticle.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.solleza.dmarticle.StringIds;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.model.Comment;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

class CommentActionListener implements View.OnClickListener{
    final ArticleActivity activity;

    CommentActionListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The row tapped, in the list the dialog was opened from: list type 1 is the hot list, any
        // other value the latest list.
        Comment comment = (activity.actionDialog.getListType() == 1 ? activity.hotestComments : activity.latestComments)
                .get(activity.actionDialog.getPosition());
        // Replying needs a stored user id; without one the login route is opened with
        // isGoBack=true and the reply box is left unchanged.
        if(((TextView)v).getText().equals(activity.getResources().getString(StringIds.reply))) {
            if(StringUtils.isEmpty(UserStore.getInstance().getUserId())){
                ModuleLauncher.getInstance().launch(activity, "dmlife://login?isGoBack=true");
            }else{
                activity.replyTo(comment);
            }
        } else if (((TextView)v).getText().equals(activity.getResources().getString(StringIds.copy))) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            String copyString = comment.getComment();
            // Removes user links with userLinkRegex before copying, so the clipboard gets only the
            // visible text.
            ClipData clip = ClipData.newPlainText("simple_text", copyString.replaceAll(activity.userLinkRegex, ""));
            clipboard.setPrimaryClip(clip);
            ToastUtils.show(activity, StringIds.copyed, Toast.LENGTH_SHORT);
        } else if (((TextView)v).getText().equals(activity.getResources().getString(StringIds.delete))) {
            activity.deleteComment(comment);
        } else if (((TextView)v).getText().equals(activity.getResources().getString(StringIds.accuse))) {
            // The comment id travels as the cid query parameter, which AccuseActivity parses in
            // onCreate.
            ModuleLauncher.getInstance().launch(activity, "dmlife://accuse?cid=" + comment.getCid());
        }
        // The dialog is checked before dismissing, so this is skipped when it is missing or
        // already closed.
        if(activity.actionDialog != null && activity.actionDialog.isShowing()) {
            activity.actionDialog.dismiss();
        }
    }
}
