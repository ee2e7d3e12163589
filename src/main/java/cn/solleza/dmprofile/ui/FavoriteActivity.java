/*
 * Lists the signed-in user's favourite articles, loading one page at a time when the list is
 * pulled from its end. It deletes an entry after the user taps the confirm dialog. The favorites
 * list is handed to ArticleListAdapter. FavoriteListCallback and FavoriteDeleteCallback receive
 * the page number or row index of their request. The screen opens with the loading layout visible
 * and the list invisible.
 */
package cn.solleza.dmprofile.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.LayoutResources;
import cn.solleza.dmprofile.StringResources;
import cn.solleza.dmprofile.newslist.ArticleListAdapter;
import cn.solleza.dmprofile.dialog.OneLineDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.model.FavoriteItem;
import cn.solleza.projectfoundation.model.FavoritePage;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteActivity extends BaseActivity {

    PullToRefreshListView listView;

    RelativeLayout contentEmptyLayout;

    View loadingLayout;

    ArticleListAdapter adapter;

    /**
     * This same instance is passed to the adapter at creation, and deleteFavorite reads rows from
     * it by index.
     */
    List<FavoriteItem> favorites = new ArrayList<FavoriteItem>();

    FavoritePage pageResult;

    /**
     * Starts at 1, and initViews requests that first page.
     */
    int pageNo = 1;

    /**
     * Only the latest dialog is kept; showDeleteDialog dismisses one that is still showing before
     * replacing it.
     */
    OneLineDialog deleteDialog;

    private View.OnClickListener deleteClickListener = new FavoriteDeleteClickListener(this);

    private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new FavoriteLoadMoreListener(this);

    private void initViews() {
        TextView title = (TextView) findViewById(IdResources.title_text);
        title.setText(StringResources.profile_favourite);

        View closeView = findViewById(IdResources.title_back);
        closeView.setOnClickListener(closeListener);

        listView = (PullToRefreshListView) this.findViewById(IdResources.listView);
        contentEmptyLayout = (RelativeLayout)this.findViewById(IdResources.no_favorite_relative);

        loadingLayout = this.findViewById(IdResources.loading_relative);

        loadingLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.INVISIBLE);

        // Only pulling up at the bottom triggers refreshListener, so the gesture loads further
        // pages rather than refreshing from the top.
        listView.setMode(Mode.PULL_FROM_END);

        adapter = new ArticleListAdapter(this, favorites);
        listView.setAdapter(adapter);

        listView.setOnRefreshListener(refreshListener);

        // Here the first page is requested from inside initViews, while NewsPushActivity requests
        // it from onCreate.
        loadFavorites(pageNo);
    }

    /**
     * i must be a valid index into favorites, or get throws. The item id and item type of that row
     * become query parameters, and i is also handed to the callback.
     */
    final void deleteFavorite(final int i) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("itemId", favorites.get(i).getItemId());
        params.put("itemType", String.valueOf(favorites.get(i).getItemType()));

        // The user id fills the endpoint pattern. Deleting uses userFavoritesListUrl, while paging
        // uses userFavoritesPageUrl.
        String endPoint = String.format(ApiEndpoints.userFavoritesListUrl,
                UserStore.getInstance().getUserId());

        String fullUrl = UrlBuilder.buildUrl(this, params, endPoint);

        HttpHelper.delete(fullUrl, new FavoriteDeleteCallback(this, i));
    }

    final void loadFavorites(final int pageNumber) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", String.valueOf(pageNumber));

        String endPoint = String.format(ApiEndpoints.userFavoritesPageUrl,
                UserStore.getInstance().getUserId());

        String fullUrl = UrlBuilder.buildUrl(this, params, endPoint);

        Map<String, String> headers = new HashMap<String, String>();
        // An empty header map is sent, and the page number goes both into the query and to the
        // callback.
        HttpHelper.get(fullUrl, headers, new FavoriteListCallback(this, pageNumber));
    }

    /**
     * One deleteClickListener serves every dialog, so the row position is stored on the dialog to
     * tell rows apart.
     */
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
        this.setContentView(LayoutResources.activity_favorite);
        this.getWindow()
                .setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutResources.title_common);
        initViews();

    }
}
