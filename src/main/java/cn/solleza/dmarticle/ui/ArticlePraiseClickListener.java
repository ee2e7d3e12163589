/*
 * Praises the current article by posting a JSON body to the article's /praise endpoint and showing
 * the praised icon with the count raised by one straight away. The body always holds articleId and
 * the device id under cjjId. It carries uid only when a user is logged in, so an anonymous praise
 * is identified by the device alone.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;

import cn.solleza.dmarticle.DrawableResources;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.UserStore;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

class ArticlePraiseClickListener implements View.OnClickListener {

    final ArticleActivity activity;

    ArticlePraiseClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("articleId", activity.articleId);
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(activity));
        String userId = UserStore.getInstance().getUserId();
        if (!StringUtils.isEmpty(userId)) {
            params.put("uid", userId);
        }
        // For articleId 42 this gives articlePagesUrl + "/42/praise", which is then passed through
        // UrlBuilder.buildUrl.
        String url = ApiEndpoints.articlePagesUrl + "/" + activity.articleId + "/praise";
        HttpHelper.post(UrlBuilder.buildUrl(activity, url),
                new JSONObject(params).toString(),
                new ArticlePraiseCallback(this));
        // ArticlePraiseCallback ignores the result, so this view is kept even if the request fails.
        activity.praiseView.setCompoundDrawablesWithIntrinsicBounds(DrawableResources.ic_praised, 0, 0, 0);
        // Shows praisedNum plus one (7 becomes 8). articleInfo itself is not changed, so tapping
        // again shows the same number.
        activity.praiseView.setText(String.valueOf((activity.articleInfo.getPraisedNum() + 1L)));
    }
}
