/*
 * Switches the bottom bar between compact and editing modes as the comment box gains or loses
 * focus. On gaining focus, disabled comments and anonymous users are turned away by clearing
 * focus, and anonymous users are first sent to the login route. A logged-in user gets the comment,
 * share and favourite buttons hidden, a full-width editor of up to three lines and the keyboard.
 * Losing focus restores the buttons, shrinks the editor to 180 dp and one line, clears the
 * editor's tag, resets the hint and hides the keyboard.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.solleza.dmarticle.StringIds;
import cn.solleza.foundation.util.KeyboardUtils;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.foundation.util.Utils;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

class CommentFocusChangeListener implements View.OnFocusChangeListener {

    final ArticleActivity activity;

    CommentFocusChangeListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (activity.articleInfo.getDisableComment() == 1) {
                ToastUtils.show(activity, StringIds.not_support_comment, Toast.LENGTH_SHORT);
                // Clearing focus re-enters this listener with hasFocus false. Because
                // commentLayout is still visible, the restore branch does nothing.
                activity.commentEdit.clearFocus();
            } else {
                String userId = UserStore.getInstance().getUserId();
                if (StringUtils.isNotEmpty(userId)) {
                    activity.commentLayout.setVisibility(View.GONE);
                    activity.shareLayout.setVisibility(View.GONE);
                    activity.favouriteLayout.setVisibility(View.GONE);
                    activity.commentEdit.setMaxLines(3);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The margins (20, 10, 10, 10 dp) are the same in both modes; only the width
                    // changes between MATCH_PARENT and 180 dp.
                    params.setMargins(Utils.dpToPx(activity, 20), Utils.dpToPx(activity, 10), Utils.dpToPx(activity, 10), Utils.dpToPx(activity, 10));
                    activity.commentEditLayout.setLayoutParams(params);
                    KeyboardUtils.showKeyboard(activity);
                } else {
                    // Focus is cleared after launching login, so the bar stays in compact mode.
                    ModuleLauncher.getInstance().launch(activity, "dmlife://login?isGoBack=true");
                    activity.commentEdit.clearFocus();
                }
            }
        } else {
            // commentLayout's visibility marks edit mode, so a repeated focus loss, or a loss
            // after a rejected focus, skips the restore.
            if (activity.commentLayout.getVisibility() != View.VISIBLE) {
                activity.commentLayout.setVisibility(View.VISIBLE);
                activity.shareLayout.setVisibility(View.VISIBLE);
                activity.favouriteLayout.setVisibility(View.VISIBLE);
                activity.commentEdit.setMaxLines(1);
                // Drops any tag set on the editor during editing, so the next comment starts
                // without it.
                activity.commentEdit.setTag(null);
                activity.commentEdit.setHint(StringIds.write_comment);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        Utils.dpToPx(activity, 180),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(Utils.dpToPx(activity, 20), Utils.dpToPx(activity, 10), Utils.dpToPx(activity, 10), Utils.dpToPx(activity, 10));
                activity.commentEditLayout.setLayoutParams(params);
                KeyboardUtils.hide(activity, activity.commentEdit.getWindowToken());
            }
        }
    }
}
