/*
 * Shows one column as a header with its picture, title, description, share and subscribe controls,
 * above a pull-to-refresh list of its items. The column id comes from the "cid" query parameter of
 * the launching intent's data. Pulling down calls loadColumn and pulling up calls loadMore, which
 * adds issuedAt when one is known. Both loads tag their request with the column id, keep it in
 * pendingRequest and pass the reply to callbacks that are given this activity.
 */
package cn.solleza.dmcolumn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import cn.solleza.dmcolumn.DrawableRes;
import cn.solleza.dmcolumn.IdRes;
import cn.solleza.dmcolumn.LayoutRes;
import cn.solleza.dmcolumn.StringIds;
import cn.solleza.dmcolumn.adapter.ArticleAdapter;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.Column;
import cn.solleza.projectfoundation.model.ColumnDetail;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.b.a.a.b.j;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ColumnDetailActivity extends BaseActivity {
    // parameters
    String columnId;

    // data

    private j pendingRequest;
    LoadingDialog loadingDialog;

    // views
    PullToRefreshListView columnList;
    ArticleAdapter columnAdapter;
    TextView columnTitle;
    TextView columnDesp;
    CjjImageView columnImg;
    TextView titleText;
    /**
     * HeaderCaptureTask draws headerTempImg into a cache and applies the result to headerImg.
     */
    CjjImageView headerTempImg;
    CjjImageView headerImg;
    private TextView subscribeText;
    private CjjImageView subscribeImg;

    //  model
    ColumnDetail columnDetail = new ColumnDetail();
    Column column = new Column();

    /**
     * columnId must already be read from the intent, because it is stored in columnDetail and
     * decides the first subscribe state.
     */
    private void initViews() {
        titleText = (TextView) findViewById(IdRes.title_text);
        columnList = (PullToRefreshListView) findViewById(IdRes.listView);
        columnList.setOnRefreshListener(refreshListener);
        // columnDetail starts with an empty item list and the adapter is built from it, so the
        // list shows nothing until a load returns.
        columnDetail.setColumnItems(new ArrayList<>());
        columnDetail.setColumnId(columnId);
        columnAdapter = new ArticleAdapter(this, columnDetail.getColumnItems());
        // BOTH enables pull-down and pull-up, which ColumnDetailRefreshListener maps to loadColumn
        // and loadMore.
        columnList.setMode(PullToRefreshBase.Mode.BOTH);
        updatePullLabels();

        ListView list = columnList.getRefreshableView();
        View header = LayoutInflater.from(this).inflate(LayoutRes.header_column, list, false);
        headerImg = (CjjImageView) header.findViewById(IdRes.header_column);
        headerTempImg = (CjjImageView) header.findViewById(IdRes.header_column_temp);
        // Posted so the capture runs on a later pass of the UI thread, not during inflation.
        headerImg.post(new HeaderCaptureTask(this));
        header.findViewById(IdRes.share_column).setOnClickListener(this.shareListener);
        header.findViewById(IdRes.share_text_column).setOnClickListener(this.shareListener);

        columnImg = (CjjImageView) header.findViewById(IdRes.column_img);
        columnTitle = (TextView) header.findViewById(IdRes.column_title);
        columnDesp = (TextView) header.findViewById(IdRes.column_desp);
        subscribeText = (TextView) header.findViewById(IdRes.subscribe_text_column);
        subscribeImg = (CjjImageView) header.findViewById(IdRes.subscribe_column);
        // The first subscribe state comes from the local ChannelStore, not from the server.
        updateSubscribeView(ChannelStore.getInstance().containsColumn(columnId));

        // The header is added before the adapter is set, the order that older ListView versions
        // require.
        list.addHeaderView(header);
        list.setAdapter(columnAdapter);
    }

    /**
     * The text and the image share one listener, so a tap on either acts. The listener is swapped
     * along with the label, so the next tap does the opposite.
     */
    final void updateSubscribeView(boolean isSubscribed) {
        if (isSubscribed) {
            subscribeText.setText(StringIds.subscribed);
            subscribeImg.setImageResource(DrawableRes.ic_column_mark);

            subscribeText.setOnClickListener(this.unsubscribeListener);
            subscribeImg.setOnClickListener(this.unsubscribeListener);
        } else {
            subscribeText.setText(StringIds.subscribe);
            subscribeImg.setImageResource(DrawableRes.ic_column_subscribe);

            subscribeText.setOnClickListener(this.subscribeListener);
            subscribeImg.setOnClickListener(this.subscribeListener);
        }
    }

    /**
     * Sends the device id, the column id, the user id when one is logged in, and the common
     * parameters. No issuedAt is sent, which is what sets it apart from loadMore.
     */
    final void loadColumn() {
        Map<String, String> params = new HashMap<>();
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(this));
        params.put("columnId", columnId);

        String uid = UserStore.getInstance().getUserId();
        if (!StringUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }

        String loadUrl = ApiEndpoints.columnPagesUrl + columnId;
        UrlBuilder.putCommonParams(this, params);

        pendingRequest = HttpHelper.getWithTag(loadUrl, params, new ColumnDetailRefreshCallback(this), columnId);
    }

    final void loadMore() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(this));
        params.put("columnId", columnId);

        String uid = UserStore.getInstance().getUserId();
        if (!StringUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }

        // Zero means no cursor is known yet; the request then matches loadColumn's in everything
        // but its callback.
        if (columnDetail.getIssuedAt() != 0) {
            params.put("issuedAt", String.valueOf(columnDetail.getIssuedAt()));
        }

        UrlBuilder.putCommonParams(this, params);

        pendingRequest = HttpHelper.getWithTag(ApiEndpoints.columnPagesUrl + columnId, params, new ColumnDetailLoadMoreCallback(this), columnId);
    }

    /**
     * Only the labels of the pull-up end change, since getLoadingLayoutProxy(false, true) selects
     * the end. Any non-zero lastPage shows the no-more-data text in all three states.
     */
    final void updatePullLabels() {
        ILoadingLayout loadingLayout = columnList.getLoadingLayoutProxy(false, true);

        if (columnDetail.getLastPage() == 0) { // 0 -- has more items
            loadingLayout.setPullLabel(getString(StringIds.pullup_to_load_more));
            loadingLayout.setRefreshingLabel(getString(StringIds.getting_more));
            loadingLayout.setReleaseLabel(getString(StringIds.release_to_get_more));
        } else {
            loadingLayout.setPullLabel(getString(StringIds.no_more_data));
            loadingLayout.setRefreshingLabel(getString(StringIds.no_more_data));
            loadingLayout.setReleaseLabel(getString(StringIds.no_more_data));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // no request is started when the intent carries no column id
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    /*** lifecycles ***/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, and setFeatureInt after it, for
        // the custom title to take effect.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutRes.activity_column);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutRes.title_common);

        findViewById(IdRes.title_back).setOnClickListener(this.closeListener);

        // Without intent data the screen stays a bare title bar: initViews never runs, so the
        // list, the header and the subscribe views are not set up.
        if (getIntent().getData() == null) {
            return;
        }

        columnId = getIntent().getData().getQueryParameter("cid");

        initViews();

        // An empty or missing cid still builds the views, but shows no dialog and loads nothing.
        if (!StringUtils.isEmpty(columnId)) {
            loadingDialog = new LoadingDialog(this, StringIds.loading, true);
            loadingDialog.show();
            loadColumn();
        }
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so these listeners
     * already exist when initViews installs them, even though they are declared last.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new ColumnDetailRefreshListener(this);

    private View.OnClickListener shareListener =  new ColumnShareClickListener(this);

    private View.OnClickListener subscribeListener = new SubscribeClickListener(this);

    private View.OnClickListener unsubscribeListener = new CancelSubscribeClickListener(this);
}
