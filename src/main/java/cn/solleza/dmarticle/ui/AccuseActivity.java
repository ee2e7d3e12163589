/*
 * Shows a screen for reporting a comment whose id arrives in the "cid" query parameter of the
 * launching intent's data URI. Without data, onCreate stops after setting the layout, so no views
 * are wired and no request is sent. Otherwise initViews sets the title, wires the back and submit
 * clicks and fetches the reason options by GET. submitAccuse posts the chosen reason as JSON, with
 * the device id, comment id, user id and token. Both replies go to callback objects that receive
 * this activity.
 */
package cn.solleza.dmarticle.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.solleza.dmarticle.IdResources;
import cn.solleza.dmarticle.LayoutResources;
import cn.solleza.dmarticle.StringIds;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AccuseActivity extends BaseActivity{
    /**
     * Package-visible so helper classes in the same package, which receive this activity, can
     * reach it.
     */
    RadioGroup reasonGroup;
    /**
     * Stays 0 when the intent carries no data; in that case initViews never runs, so nothing can
     * submit it.
     */
    private long commentId;

    /**
     * Both listeners are built during field initialization and hold this activity; they are
     * attached to views only in initViews.
     */
    private View.OnClickListener backClickListener = new AccuseCloseListener(AccuseActivity.this);
    private View.OnClickListener submitClickListener = new AccuseSubmitListener(AccuseActivity.this);
    private void initViews() {
        ((TextView)findViewById(IdResources.title_text)).setText(StringIds.accuse);
        reasonGroup = (RadioGroup) findViewById(IdResources.accuse_radiogroup);
        findViewById(IdResources.accuse_text).setOnClickListener(submitClickListener);
        findViewById(IdResources.title_back).setOnClickListener(backClickListener);
        loadReasons();
    }

    /**
     * Gson serializes the map into the JSON body, so the keys become field names and commentId, a
     * long, is written as a number.
     */
    final void submitAccuse(String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(AccuseActivity.this));
        params.put("commentId", commentId);
        params.put("reason", reason);
        params.put("uid", UserStore.getInstance().getUserId());
        params.put("userToken", UserStore.getInstance().getUserToken());
        HttpHelper.post(UrlBuilder.buildUrl(AccuseActivity.this, ApiEndpoints.accuseUrl), new Gson().toJson(params), new AccuseSubmitCallback(AccuseActivity.this));
    }

    /**
     * The query map is empty, so the request carries only what UrlBuilder.buildUrl adds.
     */
    private void loadReasons() {
        Map<String, String> params = new HashMap<>();
        HttpHelper.get(UrlBuilder.buildUrl(AccuseActivity.this, ApiEndpoints.accusationOptionsUrl), params, new AccuseOptionsCallback(AccuseActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView, and setFeatureInt only
        // after it, so these three calls must stay in this order.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutResources.activity_accuse);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutResources.title_common);
        if (getIntent().getData() == null) {
            return;
        }
        // A missing or non-numeric cid makes Integer.valueOf throw; the parsed int is widened into
        // the long field.
        commentId = Integer.valueOf(getIntent().getData().getQueryParameter("cid"));
        initViews();
    }
}
