/*
 * Backs a comment list on an article screen. getView binds each Comment to a recycled row whose
 * child views are cached in a ViewHolder, and it colours @-mentions and wires praise and reply
 * taps. The row position travels as the view tag, which CommentPraiseClickListener and
 * ReplyClickListener read back to index comments. sendPraise posts a JSON body, and
 * CommentPraiseCallback passes success to ArticleActivity together with listType. The Context
 * given to the constructor must therefore be an ArticleActivity for the praise and reply paths.
 */
package cn.solleza.dmarticle.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solleza.dmarticle.ColorResources;
import cn.solleza.dmarticle.DrawableResources;
import cn.solleza.dmarticle.IdResources;
import cn.solleza.dmarticle.LayoutResources;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.Comment;
import cn.solleza.projectfoundation.store.UserStore;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 文稿详情-评论列表adapter
 */
public class CommentAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference, not copied. getCount, getView and both listeners index this same list, so
     * changes made by the owner show up after notifyDataSetChanged.
     */
    List<Comment> comments;
    /**
     * The pattern puts the locale's AM/PM marker before a 24-hour time, so in an English locale
     * 14:07 on 5 March reads 03-05 PM14:07.
     */
    private SimpleDateFormat dateFormat;
    private String userLinkRegex = "`dmlife://user\\?uid=(.*?)`";
    private String mentionRegex = "@[^@]*`dmlife://user\\?uid=(.*?)`";
    int listType = 0;
    /**
     * A single instance of each listener serves every row; it finds the row through the position
     * stored in the clicked view's tag.
     */
    private View.OnClickListener praiseListener = new CommentPraiseClickListener(this);
    private View.OnClickListener replyListener = new ReplyClickListener(this);
    /**
     * One builder is reused for every row: it is created on the first getView call, then cleared
     * and refilled on later calls.
     */
    private SpannableStringBuilder spannedContent;

    @SuppressLint("SimpleDateFormat")
    public CommentAdapter(Context context, List<Comment> comments, int listType) {
        this.context = context;
        this.comments = comments;
        dateFormat = new SimpleDateFormat("MM-dd aHH:mm");
        this.listType = listType;
    }

    /**
     * 发送点赞请求
     */
    final void sendPraise(final int position, final ImageView praiseImage) {
        // Every value is a string, so Gson writes a flat JSON object; for example, comment id 17
        // becomes "commentId":"17". userToken is added only when it is non-empty.
        Map<String, String> params = new HashMap<>();
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(context));
        params.put("commentId", String.valueOf(comments.get(position).getCid()));
        params.put("uid", UserStore.getInstance().getUserId());
        if (StringUtils.isNotEmpty(UserStore.getInstance().getUserToken())) {
            params.put("userToken", UserStore.getInstance().getUserToken());
        }
        // The callback keeps only the position, which it later passes with listType to
        // ArticleActivity.markPraised.
        HttpHelper.post(ApiEndpoints.praiseCommentUrl, new Gson().toJson(params), new CommentPraiseCallback(this, position));
    }

    public int getListType() {
        return listType;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Comment comment = comments.get(position);
        ViewHolder holder;
        // Views are looked up once per inflated row and cached in the tag. Every field set below
        // must be set on each call, because a recycled row still shows its previous comment.
        if (convertView == null) {
            // inflate
            convertView = LayoutInflater.from(context).inflate(LayoutResources.item_comment, parent, false);
            CjjImageView avatarImage = (CjjImageView) convertView.findViewById(IdResources.avatar_image);
            TextView nickText = (TextView) convertView.findViewById(IdResources.nick_text);
            TextView timeText = (TextView) convertView.findViewById(IdResources.comment_time_text);
            TextView contentText = (TextView) convertView.findViewById(IdResources.comment_content_text);
            ImageView praiseImage = (ImageView) convertView.findViewById(IdResources.praise_image);
            TextView praiseNumText = (TextView) convertView.findViewById(IdResources.praise_num_text);
            ImageView commentImage = (ImageView) convertView.findViewById(IdResources.comment_image);
            holder = new ViewHolder(this, avatarImage, nickText, timeText, contentText, praiseImage, praiseNumText, commentImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 头像
        if (comment.getAvatar().contains("null")) {
            holder.avatarImage.setImageResource(DrawableResources.ic_renwu);
        } else {
            holder.avatarImage.setPlaceholder(DrawableResources.ic_renwu).loadUrl(comment.getAvatar());
        }
        // 笔名
        holder.nickText.setText(comment.getNickname());
        // 评论时间
        holder.timeText.setText(dateFormat.format(new Date(comment.getCommentAt())));
        // 评论内容
        if (spannedContent == null) {
            spannedContent = new SpannableStringBuilder(comment.getComment().replaceAll(userLinkRegex, ""));
        } else {
            spannedContent.clear();
            spannedContent.append(comment.getComment().replaceAll(userLinkRegex, ""));
        }
        String content = comment.getComment();
        Pattern userLinkPattern = Pattern.compile(userLinkRegex);
        Pattern mentionPattern = Pattern.compile(mentionRegex);
        Matcher mentionMatcher = mentionPattern.matcher(content);
        while (mentionMatcher.find()) {
            ForegroundColorSpan span = new ForegroundColorSpan(
                    context.getResources().getColor(ColorResources.app_blue));
            Matcher userLinkMatcher = userLinkPattern.matcher(content.substring(mentionMatcher
                    .start(), mentionMatcher.end()));
            if (userLinkMatcher.find()) {
                spannedContent.setSpan(
                        span,
                        mentionMatcher.start(),
                        mentionMatcher.end() - (userLinkMatcher.end() - userLinkMatcher.start()),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content = content.replaceFirst(userLinkRegex, "");
                mentionMatcher = mentionPattern.matcher(content);
            }
        }
        holder.contentText.setText(spannedContent);
        // 赞
        holder.praiseImage.setImageResource(comment.isMyLike() == 1 ?
                DrawableResources.ic_dianzan : DrawableResources.ic_dianzanshu);
        holder.praiseImage.setTag(position);
        holder.praiseNumText.setText("" + comment.getPraiseNum());
        // A count above zero is drawn in app_red; zero or less is drawn in app_black.
        holder.praiseNumText.setTextColor(context.getResources().getColor(comment.getPraiseNum() > 0 ?
                ColorResources.app_red : ColorResources.app_black));
        holder.praiseImage.setOnClickListener(praiseListener);
        // 回复
        holder.commentImage.setOnClickListener(replyListener);
        holder.commentImage.setTag(position);
        return convertView;
    }
}
