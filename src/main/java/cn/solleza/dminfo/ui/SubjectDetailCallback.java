/*
 * Handles one page of a subject's detail. On success it fills the header from the page and builds
 * the tag header only once. It files each article under its group in the activity's map, then
 * redraws, expands every group and ends the pull; the last page turns pulling off. On failure it
 * undoes the page counter the pull raised, so the same page is asked for again.
 */
package cn.solleza.dminfo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.foundation.util.Utils;
import cn.solleza.projectfoundation.adapter.TagAdapter;
import cn.solleza.projectfoundation.model.ArticleSummary;
import cn.solleza.projectfoundation.model.TagLink;
import cn.solleza.projectfoundation.model.TopicPage;

import com.custom.vg.list.CustomListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a subject: the header (name, picture, favourite state, share info), on the first
 * page the tags, and the page's articles appended to their groups. The last page ends pulling.
 */
class SubjectDetailCallback extends JsonCallback<TopicPage> {
    final SubjectDetailActivity activity;

    SubjectDetailCallback(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TopicPage page) {
        activity.loadingDialog.dismiss();
        activity.titleText.setText(page.getName());
        activity.subjectTitleText.setText(page.getName());
        activity.headerImage.setPlaceholder(R.drawable.ic_default_subject).loadUrl(page.getPicUrl());
        activity.shareInfo = page.getShare();
        activity.updateFavoriteState(page.getMySubject() == 1);
        // Tags come from the first page that carries them; once subjectTags is set, later pages
        // skip this block, so the header is added only once.
        if (activity.subjectTags == null && page.getTags() != null) {
            activity.subjectTags = page.getTags();
            ExpandableListView list = activity.listView.getRefreshableView();
            View tagHeader = LayoutInflater.from(activity).inflate(R.layout.header_subject_tags, list, false);
            List<String> names = new ArrayList<>();
            for (TagLink tag : page.getTags()) {
                names.add(tag.getName());
            }
            CustomListView tags = (CustomListView) tagHeader.findViewById(R.id.subjectTags);
            tags.setDividerHeight(Utils.dpToPx(activity, 10));
            tags.setDividerWidth(Utils.dpToPx(activity, 10));
            tags.setAdapter(new TagAdapter(activity, names));
            // The click listener indexes subjectTags by position, which lines up because the names
            // were built in the same order.
            tags.setOnItemClickListener(activity.tagClickListener);
            list.addHeaderView(tagHeader);
        }
        if (page.getArticles() != null) {
            for (ArticleSummary article : page.getArticles()) {
                // Articles of the same group from several pages share one list in arrival order; a
                // group first seen on a later page is created then.
                if (!activity.itemsByGroup.containsKey(article.getGroup())) {
                    activity.itemsByGroup.put(article.getGroup(), new ArrayList<ArticleSummary>());
                }
                activity.itemsByGroup.get(article.getGroup()).add(article);
            }
        }
        activity.subjectAdapter.notifyDataSetChanged();
        // Groups that are new on this page exist only after the redraw, so expanding comes after
        // it.
        activity.expandAllGroups();
        activity.listView.onRefreshComplete();
        // Only a value of 1 ends paging; any other value leaves the pull-up active.
        if (page.getLastPage() == 1) {
            activity.listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        activity.loadingDialog.dismiss();
        activity.listView.onRefreshComplete();
        // The page that failed is asked for again on the next pull.
        if (activity.pageNo > 1) {
            activity.pageNo--;
        }
        ToastUtils.show(activity, error != null ? error.getMessage() : activity.getString(R.string.error_message), Toast.LENGTH_SHORT);
    }
}
