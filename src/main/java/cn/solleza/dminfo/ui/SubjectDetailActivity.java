/*
 * Shows a subject's articles grouped under headings in an expandable list, below a header with the
 * title, image, share and favorite controls. The subject comes from the sid query parameter of a
 * data URI. onCreate sets up the views, then shows a loading dialog and calls loadSubject, whose
 * SubjectDetailCallback receives the reply. The adapter reads itemsByGroup directly, so groups
 * show in insertion order. Favoriting goes through favoriteSubject and unfavoriteSubject.
 * updateFavoriteState keeps the favorited field matching the header text and icon.
 */
package cn.solleza.dminfo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.solleza.dminfo.R;
import cn.solleza.dminfo.adapter.SubjectArticleAdapter;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.model.ArticleSummary;
import cn.solleza.projectfoundation.model.ShareInfo;
import cn.solleza.projectfoundation.model.TagLink;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.custom.vg.list.OnItemClickListener;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SubjectDetailActivity extends BaseActivity {
    PullToRefreshExpandableListView listView;
    LoadingDialog loadingDialog;
    SubjectArticleAdapter subjectAdapter;
    CjjImageView headerImage;
    TextView titleText;
    TextView subjectTitleText;

    private View headerView;

    List<TagLink> subjectTags;
    /**
     * A LinkedHashMap, so groups keep the order in which they were put in.
     */
    Map<String, List<ArticleSummary>> itemsByGroup = new LinkedHashMap<String, List<ArticleSummary>>();

    /**
     * Starts at 1. A value of -1 leaves the pageNo parameter out of the request.
     */
    int pageNo = 1;

    /**
     * Stays null when the activity is opened without a data URI, and then nothing is loaded.
     */
    private String subjectId = null;

    ShareInfo shareInfo;

    private CjjImageView shareImage;
    private TextView shareText;
    TextView favoriteText;
    CjjImageView favoriteImage;
    boolean favorited;

    int offset = 0;

    private PullToRefreshBase.OnRefreshListener<ExpandableListView> refreshListener = new SubjectRefreshListener(this);

    private ExpandableListView.OnGroupClickListener groupClickListener = new GroupClickBlocker(this);

    OnItemClickListener tagClickListener = new SubjectTagClickListener(this);

    private View.OnClickListener shareListener = new ShareClickListener(this);

    private View.OnClickListener favoriteListener = new FavoriteClickListener(this);

    private void setupViews() {
        findViewById(R.id.title_back).setOnClickListener(closeListener);
        titleText = (TextView) findViewById(R.id.title_text);

        listView = (PullToRefreshExpandableListView) findViewById(R.id.contentList);

        headerView = LayoutInflater.from(this).inflate(R.layout.header_subject_detail, listView.getRefreshableView(),
                false);

        subjectTitleText = (TextView) headerView.findViewById(R.id.subjectTitle);

        shareImage = (CjjImageView) headerView.findViewById(R.id.share_subject);
        shareText = (TextView) headerView.findViewById(R.id.share_text_subject);

        shareImage.setOnClickListener(shareListener);
        shareText.setOnClickListener(shareListener);

        favoriteImage = (CjjImageView) headerView.findViewById(R.id.favorite_subject);
        favoriteImage.setOnClickListener(favoriteListener);
        favoriteText = (TextView) headerView.findViewById(R.id.favorite_text_subject);
        favoriteText.setOnClickListener(favoriteListener);

        headerImage = (CjjImageView) headerView.findViewById(R.id.contentHeaderImage);

        listView.getRefreshableView().addHeaderView(headerView);

        // Only a pull at the bottom of the list starts a refresh. Pulling down at the top does
        // nothing.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        subjectAdapter = new SubjectArticleAdapter(this, itemsByGroup);

        // Passing null removes the expand and collapse arrow drawn beside group rows.
        listView.getRefreshableView().setGroupIndicator(null);

        // Group taps go through GroupClickBlocker before any default expand or collapse.
        listView.getRefreshableView().setOnGroupClickListener(groupClickListener);

        listView.getRefreshableView().setAdapter(subjectAdapter);
        listView.setOnRefreshListener(refreshListener);
    }

    /**
     * Records the state in favorited as well as in the header, so listeners can read which action
     * applies next.
     */
    final void updateFavoriteState(boolean isFavorited) {
        favorited = isFavorited;
        if (isFavorited) {
            favoriteText.setText(R.string.favourited);
            favoriteImage.setImageResource(R.drawable.ic_favourited);
        } else {
            favoriteText.setText(R.string.favourite);
            favoriteImage.setImageResource(R.drawable.ic_favourite);
        }
    }

    /**
     * The uid is sent only when a user id is present. The page number is sent unless pageNo is -1.
     * The URL is subjectDetailsUrl followed directly by the subject id.
     */
    final void loadSubject() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("subjectId", subjectId);

        String userId = UserStore.getInstance().getUserId();

        if (!StringUtils.isEmpty(userId)) {
            params.put("uid", userId);
        }

        if (-1 != pageNo) {
            params.put("pageNo", String.valueOf(pageNo));
        }

        UrlBuilder.putCommonParams(this, params);

        HttpHelper.get(ApiEndpoints.subjectDetailsUrl + subjectId, params, new SubjectDetailCallback(this));
    }

    /**
     * Expands, without animation, each group the adapter reports at the time of the call. Groups
     * added later stay collapsed until it is called again.
     */
    final void expandAllGroups() {
        int groupCount = subjectAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            listView.getRefreshableView().expandGroup(i, false);
        }
    }

    /**
     * POSTs the params map serialized as a JSON body, not as form fields, to the user favorites
     * URL formatted with the user id. itemType "3" marks the item as a subject.
     */
    final void favoriteSubject() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("itemId", subjectId);
        params.put("itemType", "3");
        params.put("uid", UserStore.getInstance().getUserId());

        HttpHelper.post(
                UrlBuilder.buildUrl(this,
                        String.format(ApiEndpoints.userFavoritesUrl, UserStore.getInstance().getUserId())),
                new Gson().toJson(params), new FavoriteCallback(this));
    }

    /**
     * DELETEs at the user favorites list URL with itemId, itemType "3" and uid as query parameters.
     */
    final void unfavoriteSubject() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("itemId", subjectId);
        params.put("itemType", "3");
        params.put("uid", UserStore.getInstance().getUserId());

        HttpHelper.delete(
                UrlBuilder.buildUrl(this, params,
                        String.format(ApiEndpoints.userFavoritesListUrl, UserStore.getInstance().getUserId())),
                new UnfavoriteCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, and the title layout is set
        // after it. setupViews then finds title_back in that layout.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_subject_detail);

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_common);
        setupViews();

        // The views are always set up, but the loading dialog and the request happen only when a
        // data URI is present.
        if (this.getIntent().getData() != null) {
            subjectId = this.getIntent().getData().getQueryParameter("sid");
            // Kept in a field, so classes in this package can reach the dialog after the request.
            loadingDialog = new LoadingDialog(this, R.string.loading, true);
            loadingDialog.show();
            loadSubject();
        }

    }

}
