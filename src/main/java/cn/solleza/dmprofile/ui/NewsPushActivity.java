/*
 * Shows pushed news messages in a list that loads more when pulled from its end, and lets the user
 * delete a message or mark it read on the server. Each request goes to the per-user endpoint when
 * UserStore has a non-empty user id, and otherwise to the per-device endpoint. The raw server
 * messages live in newsList, while the adapter shows newsItems, the Article forms built by
 * convertNews. The row index i given to deleteNews and markNewsRead is looked up in newsList, so
 * the two lists have to stay in the same order.
 */
package cn.solleza.dmprofile.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.LayoutResources;
import cn.solleza.dmprofile.StringResources;
import cn.solleza.dmprofile.newslist.PushListAdapter;
import cn.solleza.dmprofile.dialog.OneLineDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.MessageItem;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class NewsPushActivity extends BaseActivity {

    PullToRefreshListView listView;
    View loadingLayout;
    View contentEmptyLayout;

    PushListAdapter adapter;

    /**
     * Raw messages, indexed by row position when building delete and mark-read requests.
     */
    List<MessageItem> newsList = new ArrayList<MessageItem>();

    /**
     * Articles bound to PushListAdapter, one per message in newsList.
     */
    List<Article> newsItems = new ArrayList<Article>();

    int pageNo = 1;

    OneLineDialog deleteDialog;

    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new NewsPushLoadMoreListener(this);

    private View.OnClickListener deleteClickListener = new NewsPushDeleteClickListener(this);

    // Each message carries its article as JSON; a "viewed" status marks it as read.
    List<Article> convertNews(List<MessageItem> msgItems) {
        // A null input yields an empty list, never null, and the output keeps the order of
        // msgItems.
        List<Article> articles = new ArrayList<Article>();
        if (msgItems != null) {
            for (MessageItem item : msgItems) {
                Gson gson = new Gson();
                Article article = gson.fromJson(item.getItemMeta(), Article.class);
                // A null status counts as unread. The check is an exact, case-sensitive equals, so
                // only the string viewed marks an article as read.
                article.setRead(item.getViewedStatus() == null ? false
                        : item.getViewedStatus().equals("viewed"));
                articles.add(article);
            }
        }
        return articles;
    }

    /**
     * The endpoint rule is the same one used by deleteNews and markNewsRead. Here the parameters
     * are passed to HttpHelper.get separately instead of being folded into the URL.
     */
    final void loadNews(int pageNumber) {
        String endPoint;
        if (StringUtils.isNotEmpty(UserStore.getInstance().getUserId())) {
            endPoint = String.format(ApiEndpoints.userNewsPushUrl,
                    UserStore.getInstance().getUserId());
        } else {
            endPoint = String.format(ApiEndpoints.appNewsPushUrl,
                    DeviceIdentity.getUniqueDeviceId(this));
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", String.valueOf(pageNumber));

        // Common request parameters are added to the same map that already holds pageNo.
        UrlBuilder.putCommonParams(this, params);

        HttpHelper.get(endPoint, params, new NewsPushListCallback(this, pageNumber));
    }

    /**
     * i indexes newsList, the raw messages, not newsItems, and it is handed to the callback with
     * the request.
     */
    final void deleteNews(final int i) {
        String endPoint;

        if (StringUtils.isNotEmpty(UserStore.getInstance().getUserId())) {
            endPoint = String.format(ApiEndpoints.userNewsPushUrl,
                    UserStore.getInstance().getUserId());
        } else {
            endPoint = String.format(ApiEndpoints.appNewsPushUrl,
                    DeviceIdentity.getUniqueDeviceId(this));
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("messageId", String.valueOf(newsList.get(i).getMsgId()));
        // Unlike markNewsRead, the messageId travels in the query string built by buildUrl.
        final String url = UrlBuilder.buildUrl(this, params, endPoint);

        HttpHelper.delete(url, new NewsPushDeleteCallback(this, i));
    }

    public void initViews() {

        TextView title = (TextView) findViewById(IdResources.title_text);
        title.setText(StringResources.profile_pushed_news);

        View backView = findViewById(IdResources.title_back);
        backView.setOnClickListener(closeListener);

        listView = (PullToRefreshListView) this.findViewById(IdResources.news_listView);
        loadingLayout = findViewById(IdResources.news_loading_relative);
        contentEmptyLayout = findViewById(IdResources.no_news_relative);

        listView.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // All three views get an explicit starting state: loading shown, list hidden, empty view
        // gone.
        contentEmptyLayout.setVisibility(View.GONE);

        listView.setMode(Mode.PULL_FROM_END);

        adapter = new PushListAdapter(this, newsItems);

        // The adapter is set on the inner ListView from getRefreshableView, whereas
        // FavoriteActivity sets it on the pull-to-refresh wrapper.
        listView.getRefreshableView().setAdapter(adapter);

        listView.setOnRefreshListener(refreshListener);
    }

    public void showDeleteDialog(int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new OneLineDialog(this);
        deleteDialog.setMessage(StringResources.delete);
        deleteDialog.setPosition(position);

        deleteDialog.setConfirmListener(deleteClickListener);

        deleteDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(LayoutResources.activity_newspush);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutResources.title_common);
        initViews();
        // The first page is requested only after initViews has created listView and the adapter.
        loadNews(pageNo);
    }

    /**
     * i must be a valid index into newsList, and it is passed on to NewsPushViewedCallback.
     */
    public void markNewsRead(final int i) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("messageId", String.valueOf(newsList.get(i).getMsgId()));
        String endPoint;
        if (StringUtils.isNotEmpty(UserStore.getInstance().getUserId())) {
            endPoint = String.format(ApiEndpoints.userNewsPushUrl,
                    UserStore.getInstance().getUserId());
        } else {
            endPoint = String.format(ApiEndpoints.appNewsPushUrl,
                    DeviceIdentity.getUniqueDeviceId(this));
        }

        // This buildUrl overload takes no parameter map, so the URL carries no messageId.
        final String url = UrlBuilder.buildUrl(this, endPoint);

        // For this PUT, messageId goes as a JSON object body serialized by Gson.
        HttpHelper.put(url, new Gson().toJson(params), new NewsPushViewedCallback(this, i));

    }
}
