/*
 * Shows a remaining-characters counter as a comment approaches 500 characters. The counter appears
 * from 495 characters, with the remaining count in red and "/ 500" in blue, and the editor drops
 * to two lines. Below 495 the counter is hidden and the editor allows three lines.
 */
package cn.solleza.dmarticle.ui;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;

class CommentLengthWatcher implements TextWatcher {

    final ArticleActivity activity;

    CommentLengthWatcher(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter covers the last five characters: length 495 shows "5 / 500" and length 500
        // shows "0 / 500".
        if (s.length() >= 495) {
            activity.commentEdit.setMaxLines(2);
            activity.leftWordsView.setVisibility(View.VISIBLE);
            // The builder is created once and then cleared and refilled on later changes, with
            // both spans set again each time.
            if (activity.spannableBuilder == null) {
                activity.spannableBuilder = new SpannableStringBuilder((500 - s.length()) + " / 500");
            } else {
                activity.spannableBuilder.clear();
                activity.spannableBuilder.append((500 - s.length()) + " / 500");
            }
            // The span ranges assume a one-digit count: in "5 / 500", red covers "5 " (0 to 2) and
            // blue covers "/ 500" (2 to 7).
            activity.spannableBuilder.setSpan(activity.redSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.spannableBuilder.setSpan(activity.blueSpan, 2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.leftWordsView.setText(activity.spannableBuilder);
        } else {
            activity.commentEdit.setMaxLines(3);
            activity.leftWordsView.setVisibility(View.GONE);
        }
    }
}
