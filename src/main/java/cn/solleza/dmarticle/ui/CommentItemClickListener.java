/*
 * Opens a three-action CommentActionDialog for a tapped comment, replacing any dialog that is
 * already showing. For the logged-in user's own comment the labels read delete (in red), reply and
 * copy. For anyone else's comment they read reply, copy and accuse. All three buttons share the
 * activity's dialogActionListener.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.solleza.dmarticle.ColorResources;
import cn.solleza.dmarticle.StringIds;
import cn.solleza.dmarticle.comment.CommentAdapter;
import cn.solleza.dmarticle.dialog.CommentActionDialog;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.model.Comment;
import cn.solleza.projectfoundation.store.UserStore;

class CommentItemClickListener implements AdapterView.OnItemClickListener {

    final ArticleActivity activity;

    CommentItemClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppLogger.error("article", "" + position);
        // Only the showing dialog is dismissed; the reference is then overwritten, so at most one
        // dialog is open.
        if (activity.actionDialog != null && activity.actionDialog.isShowing()) {
            activity.actionDialog.dismiss();
        }
        activity.actionDialog = new CommentActionDialog(activity);
        TextView topView = activity.actionDialog.getView(0);
        TextView centerView = activity.actionDialog.getView(1);
        TextView bottomView = activity.actionDialog.getView(2);
        // The comment's uid is compared with the stored user id. When that id is null, equals is
        // false, so the comment gets the reply/copy/accuse actions.
        if (((Comment) parent.getItemAtPosition(position)).getUid().equals(UserStore.getInstance().getUserId())) {
            topView.setText(StringIds.delete);
            topView.setTextColor(activity.getResources().getColor(ColorResources.app_red));
            centerView.setText(StringIds.reply);
            bottomView.setText(StringIds.copy);
        } else {
            topView.setText(StringIds.reply);
            topView.setTextColor(activity.getResources().getColor(ColorResources.app_black));
            centerView.setText(StringIds.copy);
            bottomView.setText(StringIds.accuse);
        }
        activity.actionDialog.setPosition(position);
        // The position and the adapter's list type go with the dialog to dialogActionListener.
        activity.actionDialog.setListType(((CommentAdapter) parent.getAdapter()).getListType());
        activity.actionDialog.setTopClickListener(activity.dialogActionListener).setCenterClickListener(activity.dialogActionListener).setBottomClickListener(activity.dialogActionListener).show();
    }
}
